/*
 * Binds a Tutorial2048GameActivity.TutorialItem to a card that holds an icon and a title text.
 * setTutorial stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings copies
 * and clears the flags under the lock. When either the item bit or the full-rebind bit 0x2 is set,
 * it writes the icon resource and the title from the current item. The card has no click handling.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dralelia.multiplication.table.ui.other_games.game2048.Tutorial2048GameActivity;

public class ItemList2048TutorialBindingImpl extends ItemList2048TutorialBinding {

    private static final SparseIntArray sViewsWithIds = null;
    private final CardView mboundView0;
    private final ImageView iconView;

    public ItemList2048TutorialBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root CardView, 1 is the title text handed to the base class, and 2
        // is the icon, kept in a private field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemList2048TutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone matches the 0x3 mask in executeBindings, so a full rebind rewrites
            // both the icon and the title.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setTutorial((Tutorial2048GameActivity.TutorialItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTutorial(Tutorial2048GameActivity.TutorialItem Tutorial) {
        this.tutorial = Tutorial;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports id 2 to property listeners, then leaves the view updates to executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tutorialIcon = 0;
        String tutorialTitle = null;
        Tutorial2048GameActivity.TutorialItem tutorial = this.tutorial;

        // Mask 0x3 covers the tutorial bit 0x1 and the full-rebind bit 0x2. For example, flags 0x1
        // after setTutorial give 0x1 & 0x3 = 0x1, so both views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no item, the icon stays resource id 0 and the title stays null.
                if (tutorial != null) {
                    // read tutorial.icon
                    tutorialIcon = tutorial.getIcon();
                    // read tutorial.title
                    tutorialTitle = tutorial.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setImageResource(tutorialIcon);
            this.titleText.setText(tutorialTitle);
        }
    }
    // dirty flags: 0x1L tutorial, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
