/*
 * Binds a GamePlayViewModel to the gameplay layout. LiveData values from the view model become
 * text, visibility, alpha, horizontal scale and an icon image on the views, and five button clicks
 * go back to view model handlers. The shared state is one dirtyFlags bit mask. Each observed
 * LiveData change, a new view model, or a full invalidation ORs in its own bit. executeBindings
 * then takes a snapshot of the mask, clears it, and recomputes and applies only the values whose
 * masks overlap the snapshot. Local field ids 0 to 11 pair each registered LiveData with a bit
 * from 0x1 to 0x800, 0x1000 marks a new view model, and 0x2000 marks a full rebind.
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
import de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayViewModel;

/**
 * Implements ClickListenerOwner so the ClickDelegate listeners built in the constructor have an
 * owner whose onCallbackClick receives the source id each delegate was created with.
 */
public class FragmentBrainOverGameplayBindingImpl extends FragmentBrainOverGameplayBinding implements ClickDelegate.ClickListenerOwner {

    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array,
     * here 15 to 19, so mapBindings can place them as well. It is filled once by the static block
     * below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The FrameLayout at bindings slot 6, whose visibility follows getOverlayVisible. The
     * superclass constructor is not given this slot, so the reference is kept here.
     */
    private final android.widget.FrameLayout boundFrame;

    /**
     * The digit in each name is the source id given to its ClickDelegate and switched on in
     * onCallbackClick: 1 back, 2 menu, 3 restart, 4 hint, 5 skip.
     */
    private final android.view.View.OnClickListener callback5;
    private final android.view.View.OnClickListener callback1;
    private final android.view.View.OnClickListener callback4;
    private final android.view.View.OnClickListener callback3;
    private final android.view.View.OnClickListener callback2;

    /**
     * Pending-work mask, read and written only under synchronized(this). It starts at -1 with
     * every bit set, but the constructor's call to invalidateAll replaces it with 0x2000 before
     * the first binding pass.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tutorialZoomFrame, 15);
        sViewsWithIds.put(R.id.tutorialZoomAnimation, 16);
        sViewsWithIds.put(R.id.btnHintLayout, 17);
        sViewsWithIds.put(R.id.adView, 18);
        sViewsWithIds.put(R.id.focusView, 19);
    }

    public FragmentBrainOverGameplayBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the view tree under root into a 20-slot array, finding bound views by
        // their tags and the others through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private FragmentBrainOverGameplayBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 12 is the number of local observable field ids, matching cases 0 to 11 in onFieldChange.
        // Each cast takes a view from its mapped slot, so a view of another type in that slot
        // fails here with ClassCastException.
        super(bindingComponent, root, 12
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (com.aldatra.core.view.focusview.FocusView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.webkit.WebView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, now that each is held in a
        // field.
        this.backButton.setTag(null);
        this.hintButton.setTag(null);
        this.restartButton.setTag(null);
        this.skipButton.setTag(null);
        this.headerText.setTag(null);
        this.labelText.setTag(null);
        this.hintIcon.setTag(null);
        this.skipIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.menuButton.setTag(null);
        this.boundFrame = (android.widget.FrameLayout) bindings[6];
        this.boundFrame.setTag(null);
        this.rootLayout.setTag(null);
        this.badgeText.setTag(null);
        this.webView.setTag(null);
        this.contentFrame.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // The second argument is the source id that onCallbackClick later switches on.
        this.callback5 = new ClickDelegate(this, 5);
        this.callback1 = new ClickDelegate(this, 1);
        this.callback4 = new ClickDelegate(this, 4);
        this.callback3 = new ClickDelegate(this, 3);
        this.callback2 = new ClickDelegate(this, 2);
        // Queues the first full rebind so every view gets its initial values and its click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A plain assignment is enough: every value mask in executeBindings (0x3001 to 0x3800,
            // and 0x3000) includes 0x2000, and the listener block tests 0x2000 alone. So this one
            // bit recomputes everything.
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while some change has been recorded but not yet applied; executeBindings resets
            // the mask to 0 when it takes its snapshot.
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, so each
        // case must match its registration number. For example, id 4 is the getHintIconVisible
        // LiveData, and its change sets 0x10, which executeBindings tests through 0x3010.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumber(((LiveData<java.lang.Integer>) observable), fieldId);
            case 1 :
                return onChangeViewModelLabel(((g0_2<java.lang.String>) observable), fieldId);
            case 2 :
                return onChangeViewModelSubtitle(((LiveData<java.lang.String>) observable), fieldId);
            case 3 :
                return onChangeViewModelHeader(((LiveData<java.lang.String>) observable), fieldId);
            case 4 :
                return onChangeViewModelVisible(((LiveData<java.lang.Boolean>) observable), fieldId);
            case 5 :
                return onChangeViewModelDimmed(((LiveData<java.lang.Boolean>) observable), fieldId);
            case 6 :
                return onChangeViewModelEnabled(((g0_2<java.lang.Boolean>) observable), fieldId);
            case 7 :
                return onChangeViewModelToggle(((g0_2<java.lang.Boolean>) observable), fieldId);
            case 8 :
                return onChangeViewModelIcon(((LiveData<java.lang.Boolean>) observable), fieldId);
            case 9 :
                return onChangeViewModelBadge(((g0_2<java.lang.String>) observable), fieldId);
            case 10 :
                return onChangeViewModelChecked(((g0_2<java.lang.Boolean>) observable), fieldId);
            case 11 :
                return onChangeViewModelFaded(((LiveData<java.lang.Boolean>) observable), fieldId);
        }
        // An unknown id reports no change, so no rebind is requested.
        return false;
    }

    /**
     * Each handler below reacts only to BR._all, the field id a LiveData change arrives with. It
     * ORs in its own bit under the lock and returns true so a rebind follows. Any other fieldId
     * leaves the mask untouched and returns false.
     */
    private boolean onChangeViewModelNumber(LiveData<java.lang.Integer> ViewModelNumber, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 is registered on getLabel, so a label text change sets 0x2 and rebinds
     * labelText's text through mask 0x3002.
     */
    private boolean onChangeViewModelLabel(g0_2<java.lang.String> ViewModelLabel, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(LiveData<java.lang.String> ViewModelSubtitle, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(LiveData<java.lang.String> ViewModelHeader, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(LiveData<java.lang.Boolean> ViewModelVisible, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDimmed(LiveData<java.lang.Boolean> ViewModelDimmed, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 is registered on getLabelVisible, so this bit, 0x40, drives labelText's
     * visibility through mask 0x3040.
     */
    private boolean onChangeViewModelEnabled(g0_2<java.lang.Boolean> ViewModelEnabled, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToggle(g0_2<java.lang.Boolean> ViewModelToggle, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 is registered on getHintWithVideo; its bit 0x100 selects the hint icon drawable
     * through mask 0x3100.
     */
    private boolean onChangeViewModelIcon(LiveData<java.lang.Boolean> ViewModelIcon, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadge(g0_2<java.lang.String> ViewModelBadge, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChecked(g0_2<java.lang.Boolean> ViewModelChecked, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaded(LiveData<java.lang.Boolean> ViewModelFaded, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so a concurrent setViewModel cannot swap models partway through
        // the pass. Every getter below is skipped when it is null, which leaves the defaults
        // declared next.
        GamePlayViewModel viewModel = this.viewModel;
        // Defaults used when the view model or a LiveData is null. Each value is written to a view
        // only when its bit is set, so an untouched default never overwrites a view.
        int viewModelNumberGet = 0;
        java.lang.String viewModelLabelGet = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelHeaderGet = null;
        boolean viewModelHintIconVisibleGet = false;
        float viewModelDimmedAlpha = 0f;
        boolean viewModelLabelVisibleGet = false;
        boolean viewModelBadgeVisibleGet = false;
        int viewModelBadgeScaleX = 0;
        boolean viewModelContainerShown = false;
        boolean viewModelWebViewShown = false;
        int viewModelHintIconResource = 0;
        java.lang.String viewModelBadgeGet = null;
        boolean viewModelOverlayVisibleGet = false;
        float viewModelFadedAlpha = 0f;

        // Each inner mask is one field bit plus 0x1000 and 0x2000. For example, 0x3001 runs when
        // the number LiveData changed, when the view model was replaced, or when everything was
        // invalidated.
        if ((dirtyFlags & 0x3fffL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                LiveData<java.lang.Integer> viewModelNumber = null;
                if (viewModel != null) {
                    viewModelNumber = viewModel.getNumber();
                }
                // Moves local id 0 onto the current LiveData so its next change comes back as
                // onFieldChange case 0. Passing null when there is no view model just drops the
                // old observer.
                updateLiveDataRegistration(0, viewModelNumber);
                // safeUnbox turns a null value into 0, so until the number is set the hint
                // button's helper gets 0.
                viewModelNumberGet = ViewDataBinding.safeUnbox(viewModelNumber != null ? viewModelNumber.getValue() : null);
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                LiveData<java.lang.String> viewModelLabel = null;
                if (viewModel != null) {
                    viewModelLabel = viewModel.getLabel();
                }
                updateLiveDataRegistration(1, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelGet = viewModelLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                LiveData<java.lang.String> viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                updateLiveDataRegistration(2, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                LiveData<java.lang.String> viewModelHeader = null;
                if (viewModel != null) {
                    viewModelHeader = viewModel.getHeader();
                }
                updateLiveDataRegistration(3, viewModelHeader);
                if (viewModelHeader != null) {
                    viewModelHeaderGet = viewModelHeader.getValue();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                LiveData<java.lang.Boolean> viewModelHintIconVisible = null;
                if (viewModel != null) {
                    viewModelHintIconVisible = viewModel.getHintIconVisible();
                }
                updateLiveDataRegistration(4, viewModelHintIconVisible);
                // A null Boolean unboxes to false, which is passed to the hint icon's visible
                // helper.
                viewModelHintIconVisibleGet = ViewDataBinding.safeUnbox(viewModelHintIconVisible != null ? viewModelHintIconVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                LiveData<java.lang.Boolean> viewModelDimmed = null;
                if (viewModel != null) {
                    viewModelDimmed = viewModel.getDimmed();
                }
                updateLiveDataRegistration(5, viewModelDimmed);
                boolean viewModelDimmedGet = ViewDataBinding.safeUnbox(viewModelDimmed != null ? viewModelDimmed.getValue() : null);
                if (viewModelDimmedGet) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
                // Dimmed gives alpha 0.4 and otherwise 1. For example, a true value draws the skip
                // button and skip icon at 40 percent opacity.
                viewModelDimmedAlpha = viewModelDimmedGet ? 0.4f : 1f;
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                LiveData<java.lang.Boolean> viewModelLabelVisible = null;
                if (viewModel != null) {
                    viewModelLabelVisible = viewModel.getLabelVisible();
                }
                updateLiveDataRegistration(6, viewModelLabelVisible);
                viewModelLabelVisibleGet = ViewDataBinding.safeUnbox(viewModelLabelVisible != null ? viewModelLabelVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                LiveData<java.lang.Boolean> viewModelBadgeVisible = null;
                if (viewModel != null) {
                    viewModelBadgeVisible = viewModel.getBadgeVisible();
                }
                updateLiveDataRegistration(7, viewModelBadgeVisible);
                viewModelBadgeVisibleGet = ViewDataBinding.safeUnbox(viewModelBadgeVisible != null ? viewModelBadgeVisible.getValue() : null);
            }
            // The mirrored and container flags come from plain getters, not LiveData, so nothing
            // is registered for them. They are reread only when the view model is set or
            // everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {
                boolean viewModelBadgeMirrored = false;
                if (viewModel != null) {
                    viewModelBadgeMirrored = viewModel.isBadgeMirrored();
                    viewModelContainerShown = viewModel.isContainerShown();
                }
                if (viewModelBadgeMirrored) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
                // a negative horizontal scale mirrors the badge
                viewModelBadgeScaleX = viewModelBadgeMirrored ? -1 : 1;
                // The web view and the content frame always get opposite flags: one is passed true
                // and the other false.
                viewModelWebViewShown = !viewModelContainerShown;
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                LiveData<java.lang.Boolean> viewModelHintWithVideo = null;
                if (viewModel != null) {
                    viewModelHintWithVideo = viewModel.getHintWithVideo();
                }
                updateLiveDataRegistration(8, viewModelHintWithVideo);
                boolean viewModelHintWithVideoGet = ViewDataBinding.safeUnbox(viewModelHintWithVideo != null ? viewModelHintWithVideo.getValue() : null);
                if (viewModelHintWithVideoGet) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
                // A null or false video flag yields ic_hint_available.
                viewModelHintIconResource = viewModelHintWithVideoGet
                        ? R.drawable.ic_video_camera_ad
                        : R.drawable.ic_hint_available;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                LiveData<java.lang.String> viewModelBadge = null;
                if (viewModel != null) {
                    viewModelBadge = viewModel.getBadge();
                }
                updateLiveDataRegistration(9, viewModelBadge);
                if (viewModelBadge != null) {
                    viewModelBadgeGet = viewModelBadge.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                LiveData<java.lang.Boolean> viewModelOverlayVisible = null;
                if (viewModel != null) {
                    viewModelOverlayVisible = viewModel.getOverlayVisible();
                }
                updateLiveDataRegistration(10, viewModelOverlayVisible);
                // Local id 10 is getOverlayVisible, which drives boundFrame's visibility.
                viewModelOverlayVisibleGet = ViewDataBinding.safeUnbox(viewModelOverlayVisible != null ? viewModelOverlayVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                LiveData<java.lang.Boolean> viewModelFaded = null;
                if (viewModel != null) {
                    viewModelFaded = viewModel.getFaded();
                }
                updateLiveDataRegistration(11, viewModelFaded);
                boolean viewModelFadedGet = ViewDataBinding.safeUnbox(viewModelFaded != null ? viewModelFaded.getValue() : null);
                if (viewModelFadedGet) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
                // Faded follows the same 0.4 or 1 rule, but it applies to the hint button and hint
                // icon.
                viewModelFadedAlpha = viewModelFadedGet ? 0.4f : 1f;
            }
        }
        // Listeners are attached only on a full rebind, not when the view model changes. This is
        // enough because onCallbackClick reads this.viewModel at click time.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.backButton.setOnClickListener(callback1);
            this.restartButton.setOnClickListener(callback3);
            // The skip button goes through the helper with 0 as its third argument, while the hint
            // button below passes the current number.
            CommonDataBindingsKt.setClickListener(this.skipButton, callback5, 0);
            this.menuButton.setOnClickListener(callback2);
        }
        // View.setAlpha exists from API 11, so older builds skip the alpha change.
        if ((dirtyFlags & 0x3800L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.hintButton.setAlpha(viewModelFadedAlpha);
            this.hintIcon.setAlpha(viewModelFadedAlpha);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // Reset whenever the number, the view model or everything changes, so the helper
            // always gets the latest number; the listener itself stays callback4.
            CommonDataBindingsKt.setClickListener(this.hintButton, callback4, viewModelNumberGet);
        }
        if ((dirtyFlags & 0x3020L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.skipButton.setAlpha(viewModelDimmedAlpha);
            this.skipIcon.setAlpha(viewModelDimmedAlpha);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            TextBindingAdapters.setText(this.headerText, viewModelHeaderGet);
        }
        // labelText's visibility and text are bound by separate bits, 0x40 and 0x2, so either can
        // change without the other.
        if ((dirtyFlags & 0x3040L) != 0) {
            CommonDataBindingsKt.visible(this.labelText, viewModelLabelVisibleGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextBindingAdapters.setText(this.labelText, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            CommonDataBindingsKt.visible(this.hintIcon, viewModelHintIconVisibleGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // Runs only with bit 0x100 or a full or view model rebind, so the drawable is not
            // reloaded on unrelated changes.
            this.hintIcon.setImageResource(viewModelHintIconResource);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextBindingAdapters.setText(this.subtitleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            CommonDataBindingsKt.visible(this.boundFrame, viewModelOverlayVisibleGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            CommonDataBindingsKt.visible(this.badgeText, viewModelBadgeVisibleGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                // A scale of -1 flips badgeText horizontally, and 1 restores it.
                this.badgeText.setScaleX(viewModelBadgeScaleX);
            }
            CommonDataBindingsKt.visible(this.webView, viewModelWebViewShown);
            CommonDataBindingsKt.visible(this.contentFrame, viewModelContainerShown);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            TextBindingAdapters.setText(this.badgeText, viewModelBadgeGet);
        }
    }


    /**
     * Stores the new model, then sets 0x1000. Every value mask contains that bit, so each LiveData
     * is fetched again from the new model and its registration moved. notifyPropertyChanged tells
     * observers of this binding that the variable changed.
     */
    public void setViewModel(GamePlayViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        // 3 is the id of the viewModel variable
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id returns false so the caller can tell it was
        // not taken, and a value of the wrong type throws ClassCastException from the cast.
        if (3 == variableId) {
            setViewModel((GamePlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onCallbackClick(int sourceId, android.view.View callbackArg_0) {
        // Each branch looks up the view model at click time and does nothing while none is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                GamePlayViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                GamePlayViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onMenuClick();
                }
                break;
            }
            case 3: {
                GamePlayViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onRestartClick();
                }
                break;
            }
            case 4: {
                GamePlayViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onHintClick();
                }
                break;
            }
            case 5: {
                GamePlayViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSkipClick();
                }
                break;
            }
        }
    }
}
