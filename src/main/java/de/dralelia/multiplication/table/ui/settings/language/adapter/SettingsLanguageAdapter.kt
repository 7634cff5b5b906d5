/*
 * List adapter for the language rows. Rows are matched by language and compared by value, and each
 * row gets the view model as its listener.
 */
package de.dralelia.multiplication.table.ui.settings.language.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.aldatra.core.adapter.BaseListAdapter
import de.dralelia.multiplication.table.databinding.ItemSettingsLanguageBinding
import de.dralelia.multiplication.table.ui.settings.language.SettingsLanguageViewModel
import de.dralelia.multiplication.table.ui.settings.language.models.SettingsLanguageViewItem

class SettingsLanguageAdapter(val viewModel: SettingsLanguageViewModel) : BaseListAdapter<SettingsLanguageViewItem>(
    object : DiffUtil.ItemCallback<SettingsLanguageViewItem>() {
        /**
         * Matched by language: a new selection changes isChecked on the old and new rows, so only
         * those two rebind.
         */
        override fun areItemsTheSame(oldItem: SettingsLanguageViewItem, newItem: SettingsLanguageViewItem): Boolean =
            oldItem.language == newItem.language

        override fun areContentsTheSame(oldItem: SettingsLanguageViewItem, newItem: SettingsLanguageViewItem): Boolean =
            oldItem == newItem
    }
) {

    override fun getBinding(parent: ViewGroup, viewType: Int): ViewBinding =
        ItemSettingsLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(holder: BaseViewHolder, item: SettingsLanguageViewItem, position: Int) {
        with(holder.binding as ItemSettingsLanguageBinding) {
            // The view model is passed as the row's listener.
            setListener(viewModel)
            setItem(item)
            // Applies the bindings at once, so recycled rows show the new checked state right
            // away.
            executePendingBindings()
        }
    }
}
