/*
 * Names the week, month and year subscription periods.
 */
package com.work.rockremote.util

enum class ParamValue {
    week, month, year
}
