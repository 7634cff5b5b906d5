/*
 * Shows debug config parameters as a list with one row per parameter. List diffing matches rows by
 * parameter name and redraws a row when any field changes. Each bound row sends taps to the
 * listener with that row's parameter. A row shows a switch for boolean parameters and the raw
 * value text for every other type.
 */
package com.aldatra.remoteconfig.localdebugconfig.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

import com.aldatra.core.adapter.BaseListAdapter
import com.aldatra.remoteconfig.databinding.ItemConfigBinding
import com.aldatra.remoteconfig.localdebugconfig.model.LocalDebugConfigParam
import com.aldatra.remoteconfig.localdebugconfig.ui.listeners.LocalDebugConfigItemClickListener

class ConfigAdapter(
    val localDebugConfigItemClickListener: LocalDebugConfigItemClickListener
) : BaseListAdapter<LocalDebugConfigParam>(
    object : DiffUtil.ItemCallback<LocalDebugConfigParam>() {
        /**
         * Rows are matched by name, so two parameters that share a name count as the same item.
         */
        override fun areItemsTheSame(
            oldItem: LocalDebugConfigParam,
            newItem: LocalDebugConfigParam
        ): Boolean = oldItem.name == newItem.name

        /**
         * Data-class equality compares name, type and value, so a changed value redraws the row.
         */
        override fun areContentsTheSame(
            oldItem: LocalDebugConfigParam,
            newItem: LocalDebugConfigParam
        ): Boolean = oldItem == newItem
    },
) {

    override fun getBinding(parent: ViewGroup, viewType: Int): ViewBinding = ItemConfigBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )

    override fun bind(
        holder: BaseListAdapter.BaseViewHolder,
        item: LocalDebugConfigParam,
        position: Int
    ) {
        (holder.binding as ItemConfigBinding).apply {
            // The click listener is set again on each bind, so a recycled row reports its current
            // item.
            root.setOnClickListener {
                localDebugConfigItemClickListener.onLocalConfigItemClick(item)
            }
            name.text = item.name
            switchSetting.isVisible = item.isSwitcherAvailable()
            switchSetting.isChecked = item.isSwitcherSelected()
            valueText.isVisible = !item.isSwitcherAvailable()
            valueText.text = item.value
        }
    }
}
