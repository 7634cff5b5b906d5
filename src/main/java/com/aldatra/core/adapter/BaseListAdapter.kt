package com.aldatra.core.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A ListAdapter whose rows are view bindings: subclasses make the binding for a view type and
 * fill it for an item.
 */
abstract class BaseListAdapter<T : Any>(callback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseListAdapter.BaseViewHolder>(callback) {

    abstract fun getBinding(parent: ViewGroup, viewType: Int): ViewBinding

    abstract fun bind(holder: BaseViewHolder, item: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(getBinding(parent, viewType))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        bind(holder, getItem(position), position)
    }

    open class BaseViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}

/** Hands [items] to the BaseListAdapter of this RecyclerView; [commitCallback] runs once shown. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> RecyclerView.submitList(items: List<T>?, commitCallback: Runnable? = null) {
    (adapter as? BaseListAdapter<T>)?.submitList(items, commitCallback)
}
