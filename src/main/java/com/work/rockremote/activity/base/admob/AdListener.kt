/*
 * A single callback that tells a caller an interstitial flow has ended.
 */
package com.work.rockremote.activity.base.admob

interface AdListener {

    fun onClosed()
}
