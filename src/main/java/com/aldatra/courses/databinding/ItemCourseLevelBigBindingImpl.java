/*
 * Binds one course-level list row to a CourseLevelUiModel and sends clicks on its level container
 * to a CourseViewModel. setItem sets bit 0x1, setViewModel 0x2 and invalidateAll 0x4.
 * executeBindings copies and clears these bits, derives texts, images, visibilities and tints from
 * the item and its CourseLevelState, and writes them to the views when 0x1 or 0x4 is present. The
 * click listener and outline clipping are applied only on passes carrying 0x4. The click handler
 * reads the view model when the click happens, so a model change alone updates no view.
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

public class ItemCourseLevelBigBindingImpl extends ItemCourseLevelBigBinding implements OnClickListener.Listener {

    /**
     * null means mapBindings fills all ten slots without an id lookup table.
     */
    private static final SparseIntArray viewIds;

    static {
        viewIds = null;
    }

    /**
     * All bits set until the constructor's invalidateAll assigns 0x4.
     */
    private long dirtyFlags = -1;

    public ItemCourseLevelBigBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private ItemCourseLevelBigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The arguments follow the base class's field order, not slot order, so
        // slot 5 (the level container) comes first.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[5]
                , (View) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[3]
                , (View) bindings[1]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[8]
        );
        this.levelContainer.setTag(null);
        this.indicator.setTag(null);
        this.levelImage.setTag(null);
        this.iconImage.setTag(null);
        this.lockImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.marker.setTag(null);
        this.descriptionText.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);

        setRootTag(root);
        // Created once, before invalidateAll, with this binding as listener and callback id 1; the
        // 0x4 pass attaches it to the level container.
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    private final View.OnClickListener clickCallback;
    private final LinearLayout rootLayout;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and resets the field atomically. The branch bits ORed in later go only
        // into this local copy.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CourseLevelUiModel item = this.item;
        Integer itemIconRes = null;
        String itemDescription = null;
        int levelBackground = 0;
        int statusTextColor = 0;
        boolean stateCurrent = false;
        boolean stateCompleted = false;
        int lockVisibility = 0;
        int markerVisibility = 0;
        int itemBackgroundTint = 0;
        int itemStatusIconRes = 0;
        int indicatorVisibility = 0;
        int itemImageRes = 0;
        String itemName = null;
        int iconRes = 0;
        String itemStatusText = null;

        // 0x5 means an item change or a full invalidation; a pass for 0x2 alone skips all view
        // work below.
        if ((dirtyFlags & 0x5L) != 0) {
            // The same drawable is used for every row; only its tint varies, through
            // itemBackgroundTint.
            levelBackground = de.dralelia.multiplication.table.R.drawable.courses_level_background;
            CourseLevelState itemState = null;
            boolean itemMarkerHidden = false;
            boolean itemIndicatorHidden = false;
            int itemStatusColorRes = 0;

            // With a null item every value keeps its default: null texts, 0 resource ids and tint,
            // and false flags.
            if (item != null) {
                itemIconRes = item.getIconRes();
                itemDescription = item.getDescription();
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
            // These ORs record which side each condition took. Of these branch bits, only 0x800 is
            // read again, by the indicator tint.
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemMarkerHidden ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemIndicatorHidden ? 0x10000L : 0x8000L;
            }
            // A null icon id unboxes to 0, which is then passed to setImageResource.
            iconRes = ViewDataBinding.safeUnbox(itemIconRes);
            // Hidden uses INVISIBLE rather than GONE, so the marker and the indicator keep their
            // space in the layout.
            markerVisibility = itemMarkerHidden ? View.INVISIBLE : View.VISIBLE;
            indicatorVisibility = itemIndicatorHidden ? View.INVISIBLE : View.VISIBLE;
            // The item must supply a valid color resource id here. With a null item the lookup is
            // skipped and the color keeps its default of 0.
            statusTextColor = item != null ? ContextCompat.getColor(getRoot().getContext(), itemStatusColorRes) : 0;
            boolean stateUnlocked = false;
            // A null state leaves completed, current and unlocked all false, so the row shows as
            // locked and not highlighted.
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
            // Example: an unlocked level gets INVISIBLE for the lock; a locked level, or a null
            // state, shows the lock.
            lockVisibility = stateUnlocked ? View.INVISIBLE : View.VISIBLE;
        }
        int markerTint = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: completed false and current true gives highlighted true and the accent
            // color; both false gives the neutral color.
            boolean highlighted = stateCompleted || stateCurrent;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= highlighted ? 0x4000L : 0x2000L;
            }
            markerTint = highlighted ? ViewDataBinding.getColorFromResource(this.marker, de.dralelia.multiplication.table.R.color.courses_accent) : ViewDataBinding.getColorFromResource(this.marker, de.dralelia.multiplication.table.R.color.courses_neutral);
        }
        // Examples: completed and not current sets 0x800 and yields accent; neither completed nor
        // current yields neutral; a current level skips this lookup, leaving 0 until the block
        // below picks neutral.
        int indicatorTint = (dirtyFlags & 0x800L) != 0 ? ViewDataBinding.getColorFromResource(this.indicator, stateCompleted ? de.dralelia.multiplication.table.R.color.courses_accent : de.dralelia.multiplication.table.R.color.courses_neutral) : 0;
        // Without 0x5 the tint is forced to 0; that case never reaches the view writes, which also
        // require 0x5.
        if ((dirtyFlags & 0x5L) != 0) {
            if (stateCurrent) {
                indicatorTint = ViewDataBinding.getColorFromResource(this.indicator, de.dralelia.multiplication.table.R.color.courses_neutral);
            }
        } else {
            indicatorTint = 0;
        }
        // Clipping the container to its outline needs API 21. The debounced listener, with the
        // value 2000 passed through, is attached only on 0x4 passes, not on every item change.
        if ((dirtyFlags & 0x4L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.levelContainer.setClipToOutline(true);
            }
            CommonDataBindingsKt.setDebouncedClickListener(this.levelContainer, this.clickCallback, 2000);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Tints the shared level background with the item's tint; a null item passes tint 0.
            CommonDataBindingsKt.setTintedBackground(this.levelContainer, levelBackground, itemBackgroundTint);
            this.indicator.setVisibility(indicatorVisibility);
            this.levelImage.setImageResource(itemImageRes);
            this.iconImage.setImageResource(iconRes);
            this.lockImage.setVisibility(lockVisibility);
            this.marker.setVisibility(markerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemStatusText);
            this.statusText.setTextColor(statusTextColor);
            // The start drawable uses the same color as the text, so a 0 color applies to both.
            CommonDataBindingsKt.setStartDrawable(this.statusText, itemStatusIconRes, statusTextColor);
            // setBackgroundTintList exists only from API 21, so below that the indicator and the
            // marker are not tinted here.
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
            // Assigns 0x4, replacing pending 0x1 and 0x2; 0x4 alone still passes every 0x5 check
            // and redoes all views.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.item and BR.courseViewModel are accepted; both are cast, so a value of the wrong
        // type throws.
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
     * Only 0x2 is set, which the 0x5 checks ignore. The new model takes effect through the click
     * handler reading the field.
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
     * 0x1 passes the 0x5 checks, so a new item recomputes and rewrites every view except the click
     * listener.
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
