/*
 * Holds the week, month and year subscription product ids, the legal page URLs and the support
 * email address.
 */
package com.work.rockremote.util

object Constants {
    const val SUB_WEEK_ID = "week_1"
    const val SUB_MONTH_ID = "month_1"
    const val SUB_YEAR_ID = "year_1"

    const val TERMS = "https://legal.example/app/terms.html"
    const val PRIVACY = "https://legal.example/app/privacy.html"
    const val EMAIL = "support@mail.example"
}
