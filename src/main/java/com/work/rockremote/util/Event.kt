/*
 * Lists analytics event names; sendAmplitudeEvent logs each one by its enum name.
 */
package com.work.rockremote.util

enum class Event {
    launch_first_time, ad_view,
    launch_TV, launch_TV_fail, launch_TV_try,
    purchase, purchase_fail, purchase_try,
    tap_remote, tap_remote_fail
}
