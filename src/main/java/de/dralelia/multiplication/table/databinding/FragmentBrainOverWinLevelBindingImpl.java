/*
 * Binds a WinLevelViewModel to the level-result layout. The title, the share button's visibility
 * and the sharing text follow three LiveData. The result icon, its background and the level-up
 * animation follow a plain isLevelUp flag, and the continue button sends its click back to the
 * view model. A shared dirtyFlags mask records pending work: 0x1, 0x2 and 0x4 come from LiveData
 * changes with local ids 0 to 2, 0x8 from setViewModel, and 0x10 from invalidateAll.
 * executeBindings takes a snapshot of the mask, clears it, and applies only the values whose masks
 * match.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.g0_2;

import com.aldatra.utils.bindings.CommonDataBindingsKt;

import adapters.TextBindingAdapters;
import callback.ClickDelegate;
import de.dralelia.multiplication.table.BR;
import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.ui.brainover.win.WinLevelViewModel;

/**
 * ClickListenerOwner lets the single ClickDelegate route the continue click into onCallbackClick.
 */
public class FragmentBrainOverWinLevelBindingImpl extends FragmentBrainOverWinLevelBinding implements ClickDelegate.ClickListenerOwner {

    /**
     * Slots 9 to 11 hold views with no binding expression; mapBindings places them through this
     * map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Root layout at slot 0. The superclass constructor is not given it, so it is held here to
     * clear its tag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private final android.view.View.OnClickListener callback1;

    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x10.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.confettiImageView, 9);
        sViewsWithIds.put(R.id.centerGuideline, 10);
        sViewsWithIds.put(R.id.card, 11);
    }

    public FragmentBrainOverWinLevelBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Maps the view tree under root into a 12-slot array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentBrainOverWinLevelBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 3 matches local field ids 0 to 2 in onFieldChange; a view of the wrong type in any slot
        // fails its cast here.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            );
        this.shareButton.setTag(null);
        this.levelImage.setTag(null);
        this.resultIcon.setTag(null);
        this.resultBackground.setTag(null);
        this.sharingText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.continueButton.setTag(null);
        this.titleText.setTag(null);
        this.levelUpAnimation.setTag(null);
        setRootTag(root);
        this.callback1 = new ClickDelegate(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone suffices: the value masks 0x18, 0x19, 0x1a and 0x1c all include it, and
            // the saturation and listener block tests it directly.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        // Local id 1 is registered on getShareButtonVisible, so a change there sets 0x2 and
        // refreshes the share button through mask 0x1a.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle(((g0_2<java.lang.String>) observable), fieldId);
            case 1 :
                return onChangeViewModelLevelUp(((g0_2<java.lang.Boolean>) observable), fieldId);
            case 2 :
                return onChangeViewModelSharing(((LiveData<java.lang.Boolean>) observable), fieldId);
        }
        return false;
    }

    /**
     * Each handler reacts only to BR._all, ORs in its bit under the lock, and returns true so a
     * rebind follows.
     */
    private boolean onChangeViewModelTitle(g0_2<java.lang.String> ViewModelTitle, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevelUp(g0_2<java.lang.Boolean> ViewModelLevelUp, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSharing(LiveData<java.lang.Boolean> ViewModelSharing, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes made during the pass set new bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WinLevelViewModel viewModel = this.viewModel;
        boolean viewModelShareButtonVisibleGet = false;
        // With no view model, levelUp stays false, so the result icon and background get the
        // not-level-up values and the animation gets false.
        boolean viewModelLevelUp = false;
        boolean viewModelNotLevelUp = false;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelSharingGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x18 is 0x10 or 0x8. isLevelUp is a plain getter with no observer, so it is reread
            // only on a full rebind or a new view model.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    viewModelLevelUp = viewModel.isLevelUp();
                }
                if (viewModelLevelUp) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                viewModelNotLevelUp = !viewModelLevelUp;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                // Moves local id 0 onto the current title LiveData, or drops the old observer when
                // it is null.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<java.lang.Boolean> viewModelShareButtonVisible = null;
                if (viewModel != null) {
                    viewModelShareButtonVisible = viewModel.getShareButtonVisible();
                }
                updateLiveDataRegistration(1, viewModelShareButtonVisible);
                // A null value unboxes to false, which is passed to the share button's visible
                // helper.
                viewModelShareButtonVisibleGet = ViewDataBinding.safeUnbox(viewModelShareButtonVisible != null ? viewModelShareButtonVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<java.lang.Boolean> viewModelSharing = null;
                if (viewModel != null) {
                    viewModelSharing = viewModel.getSharing();
                }
                updateLiveDataRegistration(2, viewModelSharing);
                viewModelSharingGet = ViewDataBinding.safeUnbox(viewModelSharing != null ? viewModelSharing.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            CommonDataBindingsKt.visible(this.shareButton, viewModelShareButtonVisibleGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Constant bindings, so they are applied only on a full rebind (0x10); the listener
            // reads this.viewModel when clicked.
            CommonDataBindingsKt.saturated(this.levelImage, true);
            this.continueButton.setOnClickListener(callback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // For a level-up, resultIcon and resultBackground get visible(false) and then
            // invisible(true), and levelUpAnimation gets visible(true); without a level-up every
            // flag flips.
            CommonDataBindingsKt.visible(this.resultIcon, viewModelNotLevelUp);
            CommonDataBindingsKt.invisible(this.resultIcon, viewModelLevelUp);
            CommonDataBindingsKt.visible(this.resultBackground, viewModelNotLevelUp);
            CommonDataBindingsKt.invisible(this.resultBackground, viewModelLevelUp);
            CommonDataBindingsKt.visible(this.levelUpAnimation, viewModelLevelUp);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            CommonDataBindingsKt.visible(this.sharingText, viewModelSharingGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextBindingAdapters.setText(this.titleText, viewModelTitleGet);
        }
    }


    /**
     * Sets 0x8, which every value mask contains, so all values are reread and the three
     * registrations move to the new model's LiveData. The continue listener is not reattached,
     * because it reads this.viewModel at click time.
     */
    public void setViewModel(WinLevelViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
            // 3 is the id of the viewModel variable
            notifyPropertyChanged(3);
            super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setViewModel((WinLevelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onCallbackClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        WinLevelViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onContinueClick();
        }
    }
}
