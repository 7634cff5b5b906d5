/*
 * List adapter for the settings rows. Rows are matched by type and compared by value, and each
 * bind hands the row both the view model and its item.
 */
package de.dralelia.multiplication.table.ui.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.aldatra.core.adapter.BaseListAdapter
import de.dralelia.multiplication.table.databinding.ItemSettingsBinding
import de.dralelia.multiplication.table.ui.settings.SettingsViewModel
import de.dralelia.multiplication.table.ui.settings.models.SettingsViewItem

class SettingsAdapter(val viewModel: SettingsViewModel) : BaseListAdapter<SettingsViewItem>(
    object : DiffUtil.ItemCallback<SettingsViewItem>() {
        /**
         * Rows are matched by type, so toggling the extended table keeps the same row and only
         * rebinds its contents.
         */
        override fun areItemsTheSame(oldItem: SettingsViewItem, newItem: SettingsViewItem): Boolean =
            oldItem.type == newItem.type

        override fun areContentsTheSame(oldItem: SettingsViewItem, newItem: SettingsViewItem): Boolean =
            oldItem == newItem
    }
) {

    override fun getBinding(parent: ViewGroup, viewType: Int): ViewBinding =
        ItemSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(holder: BaseViewHolder, item: SettingsViewItem, position: Int) {
        with(holder.binding as ItemSettingsBinding) {
            setSettingsViewModel(viewModel)
            setSettingItem(item)
            // Applies the bindings now rather than on the next frame, so a recycled row never
            // shows the previous item.
            executePendingBindings()
        }
    }
}
