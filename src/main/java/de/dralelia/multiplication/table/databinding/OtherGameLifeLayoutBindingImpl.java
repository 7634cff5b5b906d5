/*
 * Shows one life slot of a game: the life state's enabled flag chooses between the ic_life_enabled
 * and ic_life_disabled drawables, which are loaded for the icon view and passed to it. setLife
 * marks a dirty bit and requests a rebind, and executeBindings consumes the bits.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import de.dralelia.multiplication.table.R;

public class OtherGameLifeLayoutBindingImpl extends OtherGameLifeLayoutBinding  {

    private static final SparseIntArray sIncludes = null;public OtherGameLifeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are collected: the root frame at 0 and the life icon at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sIncludes));
    }
    private OtherGameLifeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.lifeIcon.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This sets 0x2 over the all-ones initializer. Since 0x2 & 0x3 is nonzero, the icon is
        // chosen on the first pass even before a life state is set.
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (super received 0), so false is returned for every
        // notification.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is stored under dirty bit 0x1; the variable ids and the flag bits are
        // numbered independently.
        if (2 == variableId) {
            setLife((gamelives.LifeState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLife(gamelives.LifeState Life) {
        this.life = Life;
        synchronized(this) {
            // Bit 0x1 is inside the 0x3 mask, so each new life state recomputes and reapplies the
            // icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock so a setLife call made
            // mid-bind causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean lifeEnabled = false;
        gamelives.LifeState life = this.life;
        android.graphics.drawable.Drawable lifeEnabledLifeIconDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null life state leaves enabled as false, so the disabled drawable is chosen.
                if (life != null) {
                    // read life.enabled
                    lifeEnabled = life.isEnabled();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(lifeEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read lifeEnabled ? @drawable/ic_life_enabled : @drawable/ic_life_disabled
                lifeEnabledLifeIconDrawable = (lifeEnabled) ? (f.a_2.b(lifeIcon.getContext(), R.drawable.ic_life_enabled)) : (f.a_2.b(lifeIcon.getContext(), R.drawable.ic_life_disabled));
        }
        // The same 0x3 test as above guards the apply step, so the drawable is set only in the
        // passes where it was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            f0.c_2.a(this.lifeIcon, lifeEnabledLifeIconDrawable);
        }
    }
    // views
    private final FrameLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): life
        flag 1 (0x2L): null
    flag mapping end*/
}
