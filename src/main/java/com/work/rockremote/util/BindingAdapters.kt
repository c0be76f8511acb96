/*
 * Data-binding adapters that set the visibility, background, tint and text color of toolbar,
 * device-list, menu and subscription views from bound values. The toolbar adapters compare an Int
 * against ToolbarState codes. Each "this vs selected/current" pair highlights the one view whose
 * own value equals the shared selection, and clears the highlight on every other view. The price
 * adapters read the first pricing phase of the first subscription offer. Adapters declared with
 * requireAll = true are used only when the layout sets every listed attribute.
 */
package com.work.rockremote.util

import android.content.res.ColorStateList
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProductDetails
import com.connectsdk.device.ConnectableDevice
import com.google.android.gms.ads.AdView
import com.work.rockremote.R
import com.work.rockremote.fragment.found.FoundAdapter

/**
 * Visible for SHOW_BACK, SHOW_NAME and SHOW_MENU (codes 0, 1, 3) and gone for SHOW_CONTROL (2),
 * SHOW_SUB (4) or any other Int; for example, state 2 gives GONE.
 */
@BindingAdapter("app:showTop")
fun showTopToolbar(view: View, toolbarState: Int) {
    val elements = toolbarState == ToolbarState.SHOW_NAME.state || toolbarState == ToolbarState.SHOW_MENU.state
    val actions = toolbarState == ToolbarState.SHOW_BACK.state
    view.visibility = if (elements || actions) View.VISIBLE else View.GONE
}

/**
 * Only SHOW_BACK (0) shows this view.
 */
@BindingAdapter("app:showBack")
fun showBack(view: View, toolbarState: Int) {
    view.visibility = if (toolbarState == ToolbarState.SHOW_BACK.state) View.VISIBLE else View.GONE
}

/**
 * Hidden for SHOW_NAME, SHOW_BACK and SHOW_SUB (1, 0, 4), so only SHOW_CONTROL and SHOW_MENU, or
 * unknown codes, show the bottom bar.
 */
@BindingAdapter("app:showBottom")
fun showBottomToolbar(view: View, toolbarState: Int) {
    val elements = toolbarState == ToolbarState.SHOW_NAME.state || toolbarState == ToolbarState.SHOW_BACK.state
    val actions = toolbarState == ToolbarState.SHOW_SUB.state
    view.visibility = if (elements || actions) View.GONE else View.VISIBLE
    // The background is reset on every call, so moving from SHOW_CONTROL to SHOW_MENU replaces the
    // toolbar shape with transparent.
    view.setBackgroundResource(
        if (toolbarState == ToolbarState.SHOW_CONTROL.state) R.drawable.shape_toolbar_bg else android.R.color.transparent
    )
}

/**
 * A null set leaves the list untouched. The set is copied into a list in HashSet iteration order,
 * which is not stable. If no adapter is attached yet, the update is dropped, so setFoundAdapter
 * must bind first. Any adapter other than FoundAdapter makes the cast throw.
 */
@BindingAdapter("app:updateTvList")
fun updateTvList(recyclerView: RecyclerView, hashSet: HashSet<ConnectableDevice>?) {
    if (hashSet == null) return
    recyclerView.adapter?.let {
        (it as FoundAdapter).updateData(ArrayList(hashSet))
    }
}

/**
 * A null adapter keeps whatever is attached; each non-null binding also installs a new vertical
 * LinearLayoutManager.
 */
@BindingAdapter("app:setFoundAdapter")
fun setFoundAdapter(recyclerView: RecyclerView, adapter: FoundAdapter?) {
    adapter?.let {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }
}

/**
 * Selection uses ConnectableDevice equality, and a null selectedTv highlights nothing. Setting the
 * tint to null restores the plain background on rows that were highlighted before.
 */
@BindingAdapter(value = ["app:thisTv", "selectedTv"], requireAll = true)
fun tvBg(view: LinearLayout, thisTv: ConnectableDevice, selectedTv: ConnectableDevice?) {
    val selected = selectedTv != null && thisTv == selectedTv
    if (selected) {
        view.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                view.context,
                R.color.onPrimaryLite
            )
        )
    } else view.backgroundTintList = null
}

@BindingAdapter(value = ["app:thisTv", "selectedTv"], requireAll = true)
fun tvIc(view: ImageView, thisTv: ConnectableDevice, selectedTv: ConnectableDevice?) {
    val selected = selectedTv != null && thisTv == selectedTv
    if (selected) {
        view.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                view.context,
                R.color.onPrimary
            )
        )
    } else view.imageTintList = null
}

/**
 * Same selection test as tvBg; unselected rows get title2 instead of keeping the old color.
 */
@BindingAdapter(value = ["app:thisTv", "selectedTv"], requireAll = true)
fun tvText(view: TextView, thisTv: ConnectableDevice, selectedTv: ConnectableDevice?) {
    val selected = selectedTv != null && thisTv == selectedTv
    if (selected) {
        view.setTextColor(ContextCompat.getColor(view.context, R.color.onPrimary))
    } else view.setTextColor(ContextCompat.getColor(view.context, R.color.title2))
}

/**
 * The tab whose state equals currentState gets the selected shape, and every other tab gets the
 * plain one.
 */
@BindingAdapter(value = ["app:thisState", "currentState"], requireAll = true)
fun bottomLayout(view: LinearLayout, thisState: Int, currentState: Int) {
    if (thisState != currentState) view.setBackgroundResource(R.drawable.shape_rectangle)
    else view.setBackgroundResource(R.drawable.shape_rectangle_selected_2)

    // The control tab is disabled while no device screen is active. For example, thisState 2 with
    // currentState 0 gives alpha 0.3, no clicks and the inactive shape, which overrides the
    // background set above.
    if (thisState == ToolbarState.SHOW_CONTROL.state &&
        (currentState == ToolbarState.SHOW_NAME.state || currentState == ToolbarState.SHOW_BACK.state)
    ) {
        view.alpha = .3f
        view.isEnabled = false
        view.setBackgroundResource(R.drawable.shape_rectangle_inactive)
    } else {
        // Restores full opacity and clicks, because the same view is rebound when currentState
        // changes.
        view.alpha = 1f
        view.isEnabled = true
    }
}

@BindingAdapter(value = ["app:thisState", "currentState"], requireAll = true)
fun bottomIc(view: ImageView, thisState: Int, currentState: Int) {
    if (thisState != currentState) view.imageTintList = null
    else view.imageTintList = ColorStateList.valueOf(
        ContextCompat.getColor(view.context, R.color.onPrimary)
    )
}

@BindingAdapter(value = ["app:thisState", "currentState"], requireAll = true)
fun bottomText(view: TextView, thisState: Int, currentState: Int) {
    if (thisState != currentState) view.setTextColor(
        ContextCompat.getColor(view.context, R.color.title3)
    )
    else view.setTextColor(ContextCompat.getColor(view.context, R.color.onPrimary))
}

/**
 * Menu items are compared by Int id; only the matching item gets the onPrimaryLite tint, and all
 * others are cleared.
 */
@BindingAdapter(value = ["app:thisItem", "selectedItem"], requireAll = true)
fun menuItemBg(view: FrameLayout, thisItem: Int, selectedItem: Int) {
    if (thisItem != selectedItem) {
        view.backgroundTintList = null
    } else view.backgroundTintList = ColorStateList.valueOf(
        ContextCompat.getColor(view.context, R.color.onPrimaryLite)
    )
}

@BindingAdapter(value = ["app:thisItem", "selectedItem"], requireAll = true)
fun menuItemIc(view: ImageView, thisItem: Int, selectedItem: Int) {
    if (thisItem != selectedItem) {
        view.imageTintList = null
    } else view.imageTintList = ColorStateList.valueOf(
        ContextCompat.getColor(view.context, R.color.onPrimary)
    )
}

@BindingAdapter(value = ["app:thisItem", "selectedItem"], requireAll = true)
fun menuItemText(view: TextView, thisItem: Int, selectedItem: Int) {
    if (thisItem != selectedItem) view.setTextColor(
        ContextCompat.getColor(view.context, R.color.title3)
    )
    else view.setTextColor(ContextCompat.getColor(view.context, R.color.onPrimary))
}

/**
 * A null product leaves the text unchanged. Micros are divided by 1,000,000, so 4990000 becomes
 * 4.99, which is passed with the currency code to R.string.price.
 */
@BindingAdapter("app:price")
fun setPrice(view: TextView, productDetails: ProductDetails?) {
    if(productDetails == null) return
    val price = productDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0]
        .priceAmountMicros.toDouble() / 1000000
    val currency = productDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0]
        .priceCurrencyCode
    view.text = view.context.getString(R.string.price, price, currency)
}

/**
 * A Long divided by a Float gives a Float. For example, 29990000 micros over 4.0 weeks gives
 * 7.4975, and rounding is left to the x_per_week format. A weeks value of 0 gives Infinity.
 */
@BindingAdapter(value = ["app:priceTotal", "app:weeks"], requireAll = true)
fun setPerWeek(view: TextView, productDetails: ProductDetails?, weeks: Float) {
    if(productDetails == null) return
    val price = productDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0]
        .priceAmountMicros / (1000000 * weeks)
    val currency = productDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0]
        .priceCurrencyCode
    view.text = view.context.getString(R.string.x_per_week, price, currency)
}

/**
 * A value of 0 makes the view INVISIBLE, so it keeps its space; the text is formatted either way.
 */
@BindingAdapter("app:save")
fun save(view: TextView, save: Int) {
    if (save == 0) view.visibility = View.INVISIBLE
    view.text = view.context.getString(R.string.save, save)
}

/**
 * Highlights the offer whose id equals the selected one; both attributes are needed.
 */
@BindingAdapter("app:thisOffer", "app:selectedOffer")
fun setOfferBg(view: LinearLayout, thisOffer: Int, selectedOffer: Int) {
    if (thisOffer == selectedOffer) view.setBackgroundResource(R.drawable.shape_rectangle_sub_selected)
    else view.setBackgroundResource(R.drawable.shape_rectangle_sub)
}

@BindingAdapter("app:thisOffer", "app:selectedOffer")
fun setPriceColor(view: TextView, thisOffer: Int, selectedOffer: Int) {
    if (thisOffer == selectedOffer) view.setTextColor(ContextCompat.getColor(view.context, android.R.color.white))
    else view.setTextColor(ContextCompat.getColor(view.context, R.color.title2))
}

@BindingAdapter("app:isSubscribed")
fun loadBanner(view: AdView, isSubscribed: Boolean) {
    if (isSubscribed) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.GONE
    }
}

/**
 * colorRes is a color resource id, resolved inside TextView.colorize.
 */
@BindingAdapter("app:colorize")
fun colorize(view: TextView, colorRes: Int) {
    view.colorize(colorRes)
}
