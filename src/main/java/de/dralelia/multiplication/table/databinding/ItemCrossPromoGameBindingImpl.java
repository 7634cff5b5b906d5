/*
 * Binds one cross-promotion card to two variables: a CrossPromoGame that supplies the title and
 * icon shown, and a CrossPromoHandler that receives taps on the card through onGameClick. setGame
 * stores the handler in the field handler, and setActions stores the CrossPromoGame in the field
 * game. Bit 0x1 marks a new handler, 0x2 a new game and 0x4 the full rebind from the constructor.
 * executeBindings redraws only for 0x2 or 0x4, because the handler is read only when the card is
 * tapped.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;

import callback.ClickDelegate;

import crosspromo.CrossPromoHandler;

import promoitems.CrossPromoGame;

public class ItemCrossPromoGameBindingImpl extends ItemCrossPromoGameBinding implements ClickDelegate.ClickListenerOwner {

    /**
     * Null because all three views (the card root, icon and title) come from binding tags in slots
     * 0 to 2.
     */
    private static final SparseIntArray viewIds = null;

    private long dirtyFlags = -1L;
    /**
     * Kept here because the base binding receives only the icon; the root card carries the click
     * listener and titleText shows the title.
     */
    private final androidx.cardview.widget.CardView rootCard;
    private final android.widget.TextView titleText;
    private final android.view.View.OnClickListener clickListener;

    public ItemCrossPromoGameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ItemCrossPromoGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange always reports no change.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.icon.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        clickListener = new ClickDelegate(this, 1);
        markAllDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markAllDirty() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 carries the handler and id 2 the game, matching the ids each setter passes to
        // notifyPropertyChanged.
        if (1 == variableId) {
            setGame((CrossPromoHandler) variable);
        }
        else if (2 == variableId) {
            setActions((CrossPromoGame) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setGame(CrossPromoHandler Game) {
        this.handler = Game;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setActions(CrossPromoGame Actions) {
        this.game = Actions;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = null;
        CrossPromoGame Actions = this.game;
        int iconRes = 0;

        // Example: after setGame only, the bits are 0x1, and 0x1 & 0x6 is zero, so the title and
        // icon are not touched.
        if ((dirtyFlags & 0x6L) != 0) {

            // With no game, title stays null and iconRes stays 0, and both are still written to
            // the views.
            if (Actions != null) {
                title = Actions.getTitle();
                iconRes = Actions.getIconResId();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.icon.setImageResource(iconRes);
            TextBindingAdapters.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on the full rebind; the listener itself never changes.
            this.rootCard.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        CrossPromoGame Actions = this.game;
        CrossPromoHandler Game = this.handler;

        if (Game != null) {
            Game.onGameClick(Actions);
        }
    }
}
