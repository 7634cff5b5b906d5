/*
 * Binds one avatar cell in the avatar list, taking its data from an ArenaAvatarAdapterModel item
 * and sending taps to the shared ArenaAvatarsViewModel. setModel sets bit 0x1, setAvatarItem sets
 * 0x2, and invalidateAll sets 0x4. When bit 0x2 or 0x4 is set, executeBindings reads the item's
 * count, owned state, image and availability, then derives the alpha, the owned-mark visibility
 * and the count text and applies them. The whole-cell click listener is attached only on a full
 * bind. Bits 0x8 to 0x100 are set on the local copy during a pass to record which branch each
 * derived value took, and only 0x20 is read afterwards.
 */
package com.aldatra.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import de.dralelia.multiplication.table.BR;
import de.dralelia.multiplication.table.R;
import com.aldatra.arena.generated.callback.OnClickListener;

public class ItemArenaAvatarBindingImpl extends ItemArenaAvatarBinding implements OnClickListener.Listener {

    /**
     * Only the Space sits in the id table (slot 4); slots 0–3 are the tagged root and the three
     * bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    private long dirtyFlags = -1L;

    public ItemArenaAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemArenaAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Space) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.countText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ownedImage.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted, avatarsViewModel and item; any other id returns false.
        if (BR.avatarsViewModel == variableId) {
            setModel((com.aldatra.arena.ui.avatar.ArenaAvatarsViewModel) variable);
        }
        else if (BR.item == variableId) {
            setAvatarItem((com.aldatra.arena.ui.avatar.adapter.ArenaAvatarAdapterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x6 tests and the 0x4 test, so a full bind refreshes the
                // cell and attaches the click listener.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 is not in any mask executeBindings tests, so a model change alone updates no view;
     * the tap handler reads mModel when tapped.
     */
    public void setModel(@Nullable com.aldatra.arena.ui.avatar.ArenaAvatarsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.avatarsViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in the 0x6 mask, so a new item rebinds the image, alpha, count text and owned
     * mark.
     */
    public void setAvatarItem(@Nullable com.aldatra.arena.ui.avatar.adapter.ArenaAvatarAdapterModel AvatarItem) {
        this.mAvatarItem = AvatarItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localVariableId, Object localVariable, int localFieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.aldatra.arena.ui.avatar.ArenaAvatarsViewModel model = mModel;
        com.aldatra.arena.ui.avatar.adapter.ArenaAvatarAdapterModel avatarItem = mAvatarItem;
        if (model != null) {
            model.onAvatarClick(avatarItem);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String countLabel = null;
        java.lang.String avatarItemText = null;
        int avatarItemOwnedVisibility = 0;
        int avatarItemCount = 0;
        boolean avatarItemIsSingle = false;
        // The item is read before the flags are taken; with a null item every local keeps its
        // default: count 0, not owned, image 0, unavailable.
        com.aldatra.arena.ui.avatar.adapter.ArenaAvatarAdapterModel avatarItem = this.mAvatarItem;
        int avatarItemImageRes = 0;
        boolean avatarItemIsAvailable = false;
        boolean avatarItemIsOwned = false;
        float avatarItemAlpha = 0;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // Example with a null item: alpha becomes 0.3, the owned mark INVISIBLE, image
                // resource 0, and count 0 is not 1, so the plural string is formatted with 0.
                if (avatarItem != null) {
                    // read avatarItem.getCount()
                    avatarItemCount = avatarItem.getCount();
                    // read avatarItem.isOwned()
                    avatarItemIsOwned = avatarItem.isOwned();
                    // read avatarItem.getImageRes()
                    avatarItemImageRes = avatarItem.getImageRes();
                    // read avatarItem.isAvailable()
                    avatarItemIsAvailable = avatarItem.isAvailable();
                }
        // The owned and available branch bits only record the choice within this pass; nothing
        // reads them again.
        if ((dirtyFlags & 0x6L) != 0) {
            if(avatarItemIsOwned) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if(avatarItemIsAvailable) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
                // read (avatarItem.count) == (1)
                avatarItemIsSingle = (avatarItemCount) == (1);
                // read (avatarItem.isOwned()) ? (View.VISIBLE) : (View.INVISIBLE)
                avatarItemOwnedVisibility = ((avatarItemIsOwned) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read (avatarItem.isAvailable()) ? (1) : (0.3F)
                avatarItemAlpha = ((avatarItemIsAvailable) ? (1.0F) : (0.3F));
        // Example: count 1 sets 0x40 and later picks the single-count string; count 3 sets 0x20,
        // so the plural string is formatted with 3 before the choice below.
        if ((dirtyFlags & 0x6L) != 0) {
            if(avatarItemIsSingle) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        }

        // Formatted only when the count is not 1, so single avatars skip the plural lookup.
        if ((dirtyFlags & 0x20L) != 0) {
                countLabel = this.countText.getResources().getString(R.string.arena_avatar_count_many, avatarItemCount);
        }

        // With count 1 the text is the single-count string; otherwise it takes countLabel from the
        // step above.
        if ((dirtyFlags & 0x6L) != 0) {
                if(avatarItemIsSingle) {
                        avatarItemText = this.countText.getResources().getString(R.string.arena_avatar_count_one);
                }
                else {
                        avatarItemText = countLabel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // setAlpha exists from API 11; unavailable items draw image and text at 0.3 opacity,
            // available ones at full opacity.
            if(getBuildSdkInt() >= 11) {

                this.avatarImage.setAlpha(avatarItemAlpha);
                this.countText.setAlpha(avatarItemAlpha);
            }
            // A null item passes resource 0 here, as traced above.
            this.avatarImage.setImageResource(avatarItemImageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, avatarItemText);
            // Owned items show the mark; others get INVISIBLE, which still keeps its space in the
            // layout, unlike GONE.
            this.ownedImage.setVisibility(avatarItemOwnedVisibility);
        }
        // The listener does not depend on the item, so it is attached only on a full bind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): avatarItem
        flag 2 (0x4L): null
        flag 3 (0x8L): avatarItem.owned ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): avatarItem.owned ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): avatarItem.count == 1
        flag 6 (0x40L): avatarItem.count == 1
        flag 7 (0x80L): avatarItem.available ? 1 : 0.3F
        flag 8 (0x100L): avatarItem.available ? 1 : 0.3F
    flag mapping end*/
}
