package com.work.rockremote.activity.base.billing

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.work.rockremote.activity.base.admob.AdMobActivity
import com.work.rockremote.util.Constants
import com.work.rockremote.util.Event
import com.work.rockremote.util.Param
import com.work.rockremote.util.ParamValue
import com.work.rockremote.util.Preferences
import com.work.rockremote.util.sendAmplitudeEvent

/**
 * This is a base class and is not declared in the manifest.
 *
 * Connects to the billing client, loads the three subscriptions into [billingViewModel], keeps
 * IS_SUBSCRIBED in step with the store's owned purchases and runs the purchase flow. Only the
 * store's answer marks a purchase.
 */
@SuppressLint("Registered")
open class BillingActivity : AdMobActivity() {

    /**
     * Scoped to the activity, so fragments get this same instance with activityViewModels.
     */
    val billingViewModel: BillingViewModel by viewModels {
        BillingViewModelFactory(application)
    }

    private lateinit var billingClient: BillingClient

    /**
     * The caller of the purchase in flight; told once, then cleared.
     */
    private var subscribeListener: SubscribeListener? = null

    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        onPurchasesUpdated(billingResult, purchases)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        billingClient = BillingClient.newBuilder(this)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryProductDetails()
                    queryPurchases()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    override fun onDestroy() {
        if (::billingClient.isInitialized) billingClient.endConnection()
        super.onDestroy()
    }

    /**
     * Launches the purchase of the selected product (month until another is chosen). The listener
     * hears true only when the store reports the purchase PURCHASED.
     */
    fun purchase(listener: SubscribeListener) {
        val productId = billingViewModel.selectedProduct.value ?: Constants.SUB_MONTH_ID
        val productDetails = billingViewModel.getProductDetails(productId)
        val offerToken = productDetails?.subscriptionOfferDetails?.firstOrNull()?.offerToken
        if (productDetails == null || offerToken == null) {
            purchaseFailed(listener, "no product details for $productId")
            return
        }

        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )
            )
            .build()

        subscribeListener = listener
        val billingResult = billingClient.launchBillingFlow(this, params)
        // A flow that did not start sends nothing to purchasesUpdatedListener, so it ends here.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            subscribeListener = null
            purchaseFailed(listener, reason(billingResult))
        }
    }

    private fun queryProductDetails() {
        val products = listOf(Constants.SUB_WEEK_ID, Constants.SUB_MONTH_ID, Constants.SUB_YEAR_ID)
            .map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            }
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(products)
            .build()

        billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                productDetailsList.forEach { billingViewModel.setProductDetails(it) }
            }
        }
    }

    /**
     * Only an OK answer changes the stored state, so a failed query keeps the last known one.
     */
    private fun queryPurchases() {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                setSubscribed(purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED })
            }
        }
    }

    /**
     * Also hears purchases that complete later (a pending one), when no listener waits any more.
     */
    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val listener = subscribeListener
        subscribeListener = null

        val purchase = purchases?.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchase != null) {
            setSubscribed(true)
            sendAmplitudeEvent(Event.purchase, Param.type, paramValue(purchase.products.firstOrNull())?.name)
            listener?.onResult(true)
        } else {
            val reason = when {
                billingResult.responseCode != BillingClient.BillingResponseCode.OK -> reason(billingResult)
                purchases?.any { it.purchaseState == Purchase.PurchaseState.PENDING } == true -> "pending"
                else -> "no purchase"
            }
            purchaseFailed(listener, reason)
        }
    }

    private fun purchaseFailed(listener: SubscribeListener?, reason: String) {
        sendAmplitudeEvent(Event.purchase_fail, Param.reason, reason)
        listener?.onResult(false)
    }

    private fun setSubscribed(isSubscribed: Boolean) {
        Preferences.putBoolean(this, Preferences.Key.IS_SUBSCRIBED.name, isSubscribed)
        billingViewModel.setSubscribed(isSubscribed)
    }

    /**
     * The store's debug message, or the response code when it gave none.
     */
    private fun reason(billingResult: BillingResult): String =
        billingResult.debugMessage.ifBlank { billingResult.responseCode.toString() }

    private fun paramValue(productId: String?): ParamValue? = when (productId) {
        Constants.SUB_WEEK_ID -> ParamValue.week
        Constants.SUB_MONTH_ID -> ParamValue.month
        Constants.SUB_YEAR_ID -> ParamValue.year
        else -> null
    }
}
