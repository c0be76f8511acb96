package com.work.rockremote.activity.base.billing

/**
 * Tells the caller of [BillingActivity.purchase] how the purchase ended: true only for a
 * completed (PURCHASED) purchase.
 */
interface SubscribeListener {

    fun onResult(isSubscribed: Boolean)
}
