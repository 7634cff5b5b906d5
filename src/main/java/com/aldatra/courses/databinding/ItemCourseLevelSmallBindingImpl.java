/*
 * Binds a compact course-level row to a CourseLevelUiModel, with clicks on the level container
 * going to a CourseViewModel. setItem, setViewModel and invalidateAll set bits 0x1, 0x2 and 0x4.
 * executeBindings snapshots them, derives name, status, images, visibilities and tints from the
 * item and its state, and writes them when 0x1 or 0x4 is pending. The listener and outline
 * clipping are applied on 0x4 passes only. The model is read when a click happens.
 */
package com.aldatra.courses.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldatra.courses.generated.callback.OnClickListener;

import com.aldatra.courses.model.CourseLevelState;
import com.aldatra.courses.ui.course.CourseViewModel;
import com.aldatra.utils.bindings.CommonDataBindingsKt;

import com.aldatra.courses.model.ui.CourseLevelUiModel;

import com.aldatra.courses.BR;

public class ItemCourseLevelSmallBindingImpl extends ItemCourseLevelSmallBinding implements OnClickListener.Listener {

    /**
     * null lets mapBindings fill all nine slots without an id lookup table.
     */
    private static final SparseIntArray viewIds;

    static {
        viewIds = null;
    }

    /**
     * All bits set until the constructor's invalidateAll assigns 0x4.
     */
    private long dirtyFlags = -1;

    public ItemCourseLevelSmallBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private ItemCourseLevelSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The arguments follow the base class's order, not slot order: slot 6
        // goes to the name text and slot 7 to the status text.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[5]
                , (View) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[3]
                , (View) bindings[1]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
        );
        this.levelContainer.setTag(null);
        this.indicator.setTag(null);
        this.levelImage.setTag(null);
        this.iconImage.setTag(null);
        this.lockImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.marker.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);

        setRootTag(root);
        // Built once with this binding as listener and id 1, then attached to the level container
        // on the first 0x4 pass.
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    private final View.OnClickListener clickCallback;
    private final LinearLayout rootLayout;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock; the branch bits added below live only in
            // this local copy.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CourseLevelUiModel item = this.item;
        Integer itemIconRes = null;
        String itemStatusText = null;
        int levelBackground = 0;
        int statusTextColor = 0;
        boolean stateCurrent = false;
        int iconRes = 0;
        int markerVisibility = 0;
        int itemBackgroundTint = 0;
        int itemStatusIconRes = 0;
        int indicatorVisibility = 0;
        int itemImageRes = 0;
        int lockVisibility = 0;
        boolean stateCompleted = false;
        String itemName = null;

        // Only an item change (0x1) or a full invalidation (0x4) recomputes the views; a model
        // change alone (0x2) does nothing here.
        if ((dirtyFlags & 0x5L) != 0) {
            levelBackground = de.dralelia.multiplication.table.R.drawable.courses_level_background;
            CourseLevelState itemState = null;
            boolean itemMarkerHidden = false;
            boolean itemIndicatorHidden = false;
            int itemStatusColorRes = 0;

            // A null item leaves every derived value at its default: null text, resource id 0,
            // tint 0 and false flags.
            if (item != null) {
                itemIconRes = item.getIconRes();
                itemState = item.getState();
                itemStatusText = item.getStatusText();
                itemMarkerHidden = item.isMarkerHidden();
                itemBackgroundTint = item.getBackgroundTint();
                itemStatusIconRes = item.getStatusIconRes();
                itemIndicatorHidden = item.isIndicatorHidden();
                itemImageRes = item.getImageRes();
                itemName = item.getName();
                itemStatusColorRes = item.getStatusColorRes();
            }
            // Records each branch taken; of these bits only 0x800 is consulted later, for the
            // indicator tint.
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemMarkerHidden ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemIndicatorHidden ? 0x10000L : 0x8000L;
            }
            // A null icon id becomes 0 through safeUnbox before reaching setImageResource.
            iconRes = ViewDataBinding.safeUnbox(itemIconRes);
            // INVISIBLE keeps the hidden marker or indicator in the layout, so neighbouring views
            // do not shift.
            markerVisibility = itemMarkerHidden ? View.INVISIBLE : View.VISIBLE;
            indicatorVisibility = itemIndicatorHidden ? View.INVISIBLE : View.VISIBLE;
            // The color is looked up only for a nonzero resource id; 0, including the null-item
            // default, leaves the text color 0.
            statusTextColor = itemStatusColorRes != 0 ? ContextCompat.getColor(getRoot().getContext(), itemStatusColorRes) : 0;
            boolean stateUnlocked = false;
            // With no state, completed, current and unlocked all stay false, which shows the lock
            // and the neutral marker.
            if (itemState != null) {
                stateCompleted = itemState.isCompleted();
                stateCurrent = itemState.isCurrent();
                stateUnlocked = itemState.isUnlocked();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= stateCompleted ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= stateCompleted ? 0x100L : 0x80L;
            }
            // 0x800 marks a level that is not current; it selects the indicator tint below
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= stateCurrent ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= stateUnlocked ? 0x40L : 0x20L;
            }
            // Example: unlocked true gives INVISIBLE for the lock; false, or a null state, gives
            // VISIBLE.
            lockVisibility = stateUnlocked ? View.INVISIBLE : View.VISIBLE;
        }
        int markerTint = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: a completed, not current level is highlighted and its marker gets accent; a
            // level that is neither gets neutral.
            boolean highlighted = stateCompleted || stateCurrent;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= highlighted ? 0x4000L : 0x2000L;
            }
            markerTint = highlighted ? ViewDataBinding.getColorFromResource(this.marker, de.dralelia.multiplication.table.R.color.courses_accent) : ViewDataBinding.getColorFromResource(this.marker, de.dralelia.multiplication.table.R.color.courses_neutral);
        }
        // Resolved only when 0x800 was set, meaning the level is not current: accent if completed,
        // neutral otherwise; else 0.
        int notCurrentTint = (dirtyFlags & 0x800L) != 0 ? ViewDataBinding.getColorFromResource(this.indicator, stateCompleted ? de.dralelia.multiplication.table.R.color.courses_accent : de.dralelia.multiplication.table.R.color.courses_neutral) : 0;
        // Example: a current level takes neutral, whatever its completion; a completed, not
        // current level takes the accent from notCurrentTint. Without 0x5 the result is 0.
        int indicatorTint = (dirtyFlags & 0x5L) != 0 ? (stateCurrent ? ViewDataBinding.getColorFromResource(this.indicator, de.dralelia.multiplication.table.R.color.courses_neutral) : notCurrentTint) : 0;
        // On 0x4 passes only: clipping needs API 21, and the debounced listener receives the value
        // 2000 as given.
        if ((dirtyFlags & 0x4L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.levelContainer.setClipToOutline(true);
            }
            CommonDataBindingsKt.setDebouncedClickListener(this.levelContainer, this.clickCallback, 2000);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Every row shares the same background drawable, tinted by the item's
            // itemBackgroundTint (0 for a null item).
            CommonDataBindingsKt.setTintedBackground(this.levelContainer, levelBackground, itemBackgroundTint);
            this.indicator.setVisibility(indicatorVisibility);
            this.levelImage.setImageResource(itemImageRes);
            this.iconImage.setImageResource(iconRes);
            this.lockImage.setVisibility(lockVisibility);
            this.marker.setVisibility(markerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemStatusText);
            this.statusText.setTextColor(statusTextColor);
            // Uses the status text color for the start drawable too, so both stay in step,
            // including at color 0.
            CommonDataBindingsKt.setStartDrawable(this.statusText, itemStatusIconRes, statusTextColor);
            // Before API 21 no tint list is set on the indicator or the marker.
            if (getBuildSdkInt() >= 21) {
                this.indicator.setBackgroundTintList(android.content.res.ColorStateList.valueOf(indicatorTint));
                this.marker.setBackgroundTintList(android.content.res.ColorStateList.valueOf(markerTint));
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int flag, View clickCallbackArg0) {
        CourseViewModel viewModel = this.courseViewModel;
        CourseLevelUiModel item = this.item;
        if (viewModel != null) {
            viewModel.onLevelClicked(item);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x4, which alone satisfies every 0x5 check and the 0x4
            // listener setup.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Handles BR.item and BR.courseViewModel by casting; any other id returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((CourseLevelUiModel) variable);
        }
        else if (BR.courseViewModel == variableId) {
            setViewModel((com.aldatra.courses.ui.course.CourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x2 only, which no view update checks; clicks pick up the new model through the field.
     */
    public void setViewModel(CourseViewModel ViewModel) {
        this.courseViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.courseViewModel);
        super.requestRebind();
    }
    /**
     * Sets 0x1 and requests a rebind, so the next pass recomputes every view from the new item.
     */
    public void setItem(CourseLevelUiModel Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
