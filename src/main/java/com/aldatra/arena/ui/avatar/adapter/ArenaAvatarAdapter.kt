/*
 * Lists avatar cells. Each row inflates the avatar item layout and gets two binding variables: the
 * cell model and the avatars view model. Rows with the same id count as the same avatar, and a row
 * is redrawn only when data-class equality fails, that is, when any of its fields changed.
 */
package com.aldatra.arena.ui.avatar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.aldatra.arena.databinding.ItemArenaAvatarBinding
import com.aldatra.arena.ui.avatar.ArenaAvatarsViewModel
import com.aldatra.core.adapter.BaseListAdapter

class ArenaAvatarAdapter(val listener: ArenaAvatarsViewModel) :
    BaseListAdapter<ArenaAvatarAdapterModel>(DIFF) {

    override fun getBinding(parent: ViewGroup, viewType: Int): ViewBinding =
        ItemArenaAvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(holder: BaseViewHolder, item: ArenaAvatarAdapterModel, position: Int) {
        with(holder.binding as ItemArenaAvatarBinding) {
            setModel(listener)
            setAvatarItem(item)
            // Applies the bindings at once, so a recycled row does not show the previous item
            // until the next frame.
            executePendingBindings()
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ArenaAvatarAdapterModel>() {
            override fun areItemsTheSame(oldItem: ArenaAvatarAdapterModel, newItem: ArenaAvatarAdapterModel) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ArenaAvatarAdapterModel, newItem: ArenaAvatarAdapterModel) =
                oldItem == newItem
        }
    }
}
