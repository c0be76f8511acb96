package com.work.rockremote.activity.base.billing

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails
import com.work.rockremote.util.Constants
import com.work.rockremote.util.Preferences

class BillingViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Starts from the stored IS_SUBSCRIBED; BillingActivity updates it from the store's owned
     * purchases and from completed purchases.
     */
    private val _isSubscribed = MutableLiveData(
        Preferences.getBoolean(app, Preferences.Key.IS_SUBSCRIBED.name, false)
    )
    val isSubscribed: LiveData<Boolean> = _isSubscribed

    /**
     * Empty until the store answers; the price bindings skip a null value.
     */
    private val _productDetailsWeek = MutableLiveData<ProductDetails>()
    val productDetailsWeek: LiveData<ProductDetails> = _productDetailsWeek

    private val _productDetailsMonth = MutableLiveData<ProductDetails>()
    val productDetailsMonth: LiveData<ProductDetails> = _productDetailsMonth

    private val _productDetailsYear = MutableLiveData<ProductDetails>()
    val productDetailsYear: LiveData<ProductDetails> = _productDetailsYear

    /**
     * Month until another offer is chosen, matching SubscribeViewModel, which starts on offer 1.
     */
    private val _selectedProduct = MutableLiveData(Constants.SUB_MONTH_ID)
    val selectedProduct: LiveData<String> = _selectedProduct

    fun setSubscribed(value: Boolean) {
        _isSubscribed.value = value
    }

    /**
     * Files the details under their product id; details of any other product are ignored.
     */
    fun setProductDetails(productDetails: ProductDetails) {
        when (productDetails.productId) {
            Constants.SUB_WEEK_ID -> _productDetailsWeek.value = productDetails
            Constants.SUB_MONTH_ID -> _productDetailsMonth.value = productDetails
            Constants.SUB_YEAR_ID -> _productDetailsYear.value = productDetails
        }
    }

    /**
     * The loaded details of one of the three products, or null before the store answered.
     */
    fun getProductDetails(productId: String): ProductDetails? = when (productId) {
        Constants.SUB_WEEK_ID -> _productDetailsWeek.value
        Constants.SUB_MONTH_ID -> _productDetailsMonth.value
        Constants.SUB_YEAR_ID -> _productDetailsYear.value
        else -> null
    }

    fun setSelectedProduct(id: String) {
        _selectedProduct.value = id
    }
}
