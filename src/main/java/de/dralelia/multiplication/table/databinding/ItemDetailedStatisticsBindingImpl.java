/*
 * Binds one statistics card to a StatisticsItem and a StatisticsItemListener. From the item it
 * fills the title and image from resource ids, the description and value texts, the frame
 * container's background color, and whether the level container is visible. The details button
 * sends the item's type to the listener's onDetailsClick. Bit 0x1 marks a new item, 0x2 a new
 * listener and 0x4 the full rebind set by the constructor. The listener bit alone causes no
 * redraw, while the card stroke color and button listener are applied only on the full rebind.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldatra.utils.bindings.CommonDataBindingsKt;

import de.dralelia.multiplication.table.R;

import adapters.ColorBindingAdapters;
import adapters.TextBindingAdapters;
import adapters.ViewBindingAdapters;

import statslisteners.StatisticsItemListener;

import statsitems.StatisticsItem;

import callback.ClickDelegate;

public class ItemDetailedStatisticsBindingImpl extends ItemDetailedStatisticsBinding implements ClickDelegate.ClickListenerOwner {

    /**
     * Only the divider (slot 8) and daysRecycler (slot 9) are found by id. Slots 0 to 7 come from
     * binding tags, and mapBindings gets 10 slots to hold index 9.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.divider, 8);
        viewIds.put(R.id.daysRecycler, 9);
    }

    private long dirtyFlags = -1L;
    /**
     * The card root, frame container and details button are held here rather than on the base
     * binding, which receives only the seven views passed to its constructor.
     */
    private final com.google.android.material.card.MaterialCardView cardView;
    private final android.widget.FrameLayout frameContainer;
    private final android.widget.Button detailsButton;
    private final android.view.View.OnClickListener clickListener;

    public ItemDetailedStatisticsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private ItemDetailedStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: the item and listener are plain objects, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        // Each tagged view has its binding tag cleared after lookup; the divider and daysRecycler,
        // matched by id, are left alone.
        this.description.setTag(null);
        this.title.setTag(null);
        this.image.setTag(null);
        this.levelContainer.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[5];
        this.frameContainer.setTag(null);
        this.detailsButton = (android.widget.Button) bindings[7];
        this.detailsButton.setTag(null);
        this.value.setTag(null);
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
            // Replaces any earlier bits; 0x4 lies in both the 0x5 and 0x4 masks, so the first pass
            // applies every value.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the item and id 1 the listener; each setter notifies with the id it is accepted
        // under here.
        if (2 == variableId) {
            setItem((StatisticsItem) variable);
        }
        else if (1 == variableId) {
            setListener((StatisticsItemListener) variable);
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

    /**
     * Sets 0x2, which neither mask in executeBindings includes, so the new listener takes effect
     * only when the details button is tapped.
     */
    public void setListener(StatisticsItemListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItem(StatisticsItem Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so bits set while binding are kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StatisticsItem Item = this.item;
        java.lang.String descriptionText = null;
        int titleResId = 0;
        int imageResId = 0;
        int color = 0;
        boolean levelVisible = false;
        java.lang.String valueText = null;

        // Example: after setItem the bits are 0x1. Since 0x1 & 0x5 is 1, every item-derived view
        // is rewritten, and since 0x1 & 0x4 is 0, the stroke color and listener stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean maxLevel = false;
            int colorResId = 0;

            if (Item != null) {
                maxLevel = Item.isMaxLevel();
                titleResId = Item.getTitleResId();
                imageResId = Item.getImageResId();
                descriptionText = Item.getDescription();
                colorResId = Item.getColorResId();
                valueText = Item.getValue();
            }
            // the level container is shown only until the maximum level is reached
            levelVisible = !maxLevel;
            // Resolves the color resource to a color int with the root view's context before it is
            // turned into a drawable for the frame background.
            color = ContextCompat.getColor(getRoot().getContext(), colorResId);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapters.setText(this.description, descriptionText);
            this.title.setText(titleResId);
            this.image.setImageResource(imageResId);
            CommonDataBindingsKt.setVisible(this.levelContainer, levelVisible);
            ViewBindingAdapters.setBackground(this.frameContainer, ColorBindingAdapters.toDrawable(color));
            TextBindingAdapters.setText(this.value, valueText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The stroke color comes from a fixed resource and the listener never changes, so both
            // are set only on the full rebind.
            this.cardView.setStrokeColor(ContextCompat.getColor(getRoot().getContext(), R.color.statistics_item_border_color));
            this.detailsButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        StatisticsItem Item = this.item;
        StatisticsItemListener Listener = this.listener;

        if ((Listener != null) && (Item != null)) {
            Listener.onDetailsClick(Item.getType());
        }
    }
}
