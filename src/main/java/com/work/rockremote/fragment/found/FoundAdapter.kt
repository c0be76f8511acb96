/*
 * Binds each ConnectableDevice in the list to the item_tv layout and gives every row the shared
 * ConnectSdkViewModel, so the row layout can reference it alongside the device.
 */
package com.work.rockremote.fragment.found

import androidx.annotation.LayoutRes
import com.connectsdk.device.ConnectableDevice
import com.work.rockremote.R
import com.work.rockremote.activity.base.connectsdk.ConnectSdkViewModel
import com.work.rockremote.adapter.BaseAdapter
import com.work.rockremote.databinding.ItemTvBinding

class FoundAdapter(private val connectSdkViewModel: ConnectSdkViewModel) :
    BaseAdapter<ItemTvBinding, ConnectableDevice>(listOf()) {

    @get:LayoutRes
    override val layoutId: Int = R.layout.item_tv

    override fun bind(binding: ItemTvBinding, item: ConnectableDevice) {
        binding.tv = item
        binding.connectSdkViewModel = connectSdkViewModel
        // Applies the new variables at once rather than on the next frame, so a recycled row does
        // not briefly show the previous device.
        binding.executePendingBindings()
    }

}
