/*
 * Holds direct references to the views of a layout with a ConstraintLayout root, found once by
 * bind. bind looks up each required child by id in a fixed order and wraps the two included
 * layouts, gameplay and toolbar, in their own binding classes. It builds the object only when
 * every lookup succeeds; otherwise it throws, naming the first missing id. The fields are public
 * and final, and getRoot returns the root passed to bind.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.aldatra.core.view.booster.BoosterView;
import com.google.android.material.button.MaterialButton;

import de.dralelia.multiplication.table.R;

public final class BaseLayout2048WithTitleBinding implements ViewBinding {

    // region Fields
    private final ConstraintLayout rootView;
    // endregion

    public final FrameLayout adView;

    public final ConstraintLayout boosterZone;

    public final ConstraintLayout boosters;

    public final BoosterView btnBoosterBack;

    public final BoosterView btnBoosterClean;

    public final MaterialButton btnCancelTile;

    public final MaterialButton btnConfirmTile;

    public final ConstraintLayout contentLayout;

    /**
     * Typed binding of the included gameplay layout rather than a raw view, so its children are
     * reached through it.
     */
    public final Activity2048GameplayBinding gameplay;

    /**
     * Typed binding of the included toolbar layout, created inside bind from the view found under
     * R.id.toolbar.
     */
    public final ViewToolbar2048Binding toolbar;

    public final LottieAnimationView tutorialAnimation;

    public final FrameLayout tutorialFrame;

    private BaseLayout2048WithTitleBinding(
            ConstraintLayout rootView,
            FrameLayout adView,
            ConstraintLayout boosterZone,
            ConstraintLayout boosters,
            BoosterView btnBoosterBack,
            BoosterView btnBoosterClean,
            MaterialButton btnCancelTile,
            MaterialButton btnConfirmTile,
            ConstraintLayout contentLayout,
            Activity2048GameplayBinding gameplay,
            ViewToolbar2048Binding toolbar,
            LottieAnimationView tutorialAnimation,
            FrameLayout tutorialFrame
    ) {
        this.rootView = rootView;
        this.adView = adView;
        this.boosterZone = boosterZone;
        this.boosters = boosters;
        this.btnBoosterBack = btnBoosterBack;
        this.btnBoosterClean = btnBoosterClean;
        this.btnCancelTile = btnCancelTile;
        this.btnConfirmTile = btnConfirmTile;
        this.contentLayout = contentLayout;
        this.gameplay = gameplay;
        this.toolbar = toolbar;
        this.tutorialAnimation = tutorialAnimation;
        this.tutorialFrame = tutorialFrame;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a ConstraintLayout holding every listed child with the expected type. A
     * child of the wrong type fails with ClassCastException at its cast, not with the missing-id
     * message.
     */
    public static BaseLayout2048WithTitleBinding bind(View rootView) {
        // Set to each id just before its lookup. When the chain stops early, it therefore names
        // the view that was missing.
        int id;
        // Leaving this labeled block without returning means that some lookup returned null.
        MissingId:
        {
            id = R.id.adView;
            // Lookup order: adView, boosterZone, boosters, the two booster views, the two tile
            // buttons, gameplay, toolbar, tutorialAnimation, tutorialFrame. The first null stops
            // the chain. Example: if boosters is absent, id stays at R.id.boosters and the thrown
            // message names that resource.
            FrameLayout adView = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.adView);
            if (adView != null) {
                id = R.id.boosterZone;
                ConstraintLayout boosterZone = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.boosterZone);
                if (boosterZone != null) {
                    id = R.id.boosters;
                    ConstraintLayout boosters = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.boosters);
                    if (boosters != null) {
                        id = R.id.btnBoosterBack;
                        BoosterView btnBoosterBack = (BoosterView) ViewBindings.findChildViewById(rootView, R.id.btnBoosterBack);
                        if (btnBoosterBack != null) {
                            id = R.id.btnBoosterClean;
                            BoosterView btnBoosterClean = (BoosterView) ViewBindings.findChildViewById(rootView, R.id.btnBoosterClean);
                            if (btnBoosterClean != null) {
                                id = R.id.btnCancelTile;
                                MaterialButton btnCancelTile = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnCancelTile);
                                if (btnCancelTile != null) {
                                    id = R.id.btnConfirmTile;
                                    MaterialButton btnConfirmTile = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnConfirmTile);
                                    if (btnConfirmTile != null) {
                                        // contentLayout is the root itself, so it needs no lookup
                                        // and no null check.
                                        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                                        id = R.id.gameplay;
                                        View gameplay = ViewBindings.findChildViewById(rootView, R.id.gameplay);
                                        if (gameplay != null) {
                                            // The included view is bound as soon as it is found.
                                            // Its own bind may throw for its children before
                                            // toolbar is even checked.
                                            Activity2048GameplayBinding binding_gameplay =
                                                    Activity2048GameplayBinding.bind(gameplay);
                                            id = R.id.toolbar;
                                            View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                            if (toolbar != null) {
                                                // Same pattern as gameplay: the toolbar view is
                                                // required, then wrapped in its typed binding.
                                                ViewToolbar2048Binding binding_toolbar =
                                                        ViewToolbar2048Binding.bind(toolbar);
                                                id = R.id.tutorialAnimation;
                                                LottieAnimationView tutorialAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.tutorialAnimation);
                                                if (tutorialAnimation != null) {
                                                    id = R.id.tutorialFrame;
                                                    FrameLayout tutorialFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.tutorialFrame);
                                                    if (tutorialFrame != null) {
                                                        // Reached only when all eleven lookups succeeded.
                                                        return new BaseLayout2048WithTitleBinding(
                                                                (ConstraintLayout) rootView,
                                                                adView,
                                                                boosterZone,
                                                                boosters,
                                                                btnBoosterBack,
                                                                btnBoosterClean,
                                                                btnCancelTile,
                                                                btnConfirmTile,
                                                                contentLayout,
                                                                binding_gameplay,
                                                                binding_toolbar,
                                                                tutorialAnimation,
                                                                tutorialFrame
                                                        );
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException with the resource name appended to
        // the fixed text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
