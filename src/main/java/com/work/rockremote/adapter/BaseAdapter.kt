package com.work.rockremote.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter whose rows are inflated from [layoutId] through data binding; each row
 * is handed to [bind] with its item.
 */
abstract class BaseAdapter<B : ViewDataBinding, T>(private var items: List<T>) :
    RecyclerView.Adapter<BaseAdapter.ViewHolder<B>>() {

    abstract val layoutId: Int

    abstract fun bind(binding: B, item: T)

    fun updateData(list: List<T>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<B> =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder<B>, position: Int) {
        bind(holder.binding, items[position])
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
}
