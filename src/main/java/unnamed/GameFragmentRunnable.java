/*
 * Runs one of two jobs for GameFragment, chosen by the mode byte. Mode 0 is the idle hint: when
 * the game is idle and no dialog shows, it bounces the first tray slot the player could place. It
 * then posts the fragment's hint runnable again after the configured delay, so the hint repeats as
 * long as the binding exists. Any other mode measures the shape tray and the board relative to the
 * tutorial overlay and gives the overlay two padded rectangles as its holes.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.RectF;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.aldatra.blockpuzzle.BlockPuzzle;
import com.aldatra.blockpuzzle.databinding.BpFragmentGameBinding;
import com.aldatra.blockpuzzle.ui.game.GameFragment;
import com.aldatra.blockpuzzle.ui.game.GameUiState;
import com.aldatra.blockpuzzle.ui.game.view.ShapeTrayView;
import com.aldatra.blockpuzzle.ui.tutorial.TutorialOverlayView;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GameFragmentRunnable implements Runnable {
    public final byte mode;
    public final GameFragment fragment;

    public GameFragmentRunnable(GameFragment gameFragment, byte b) {
        this.mode = b;
        this.fragment = gameFragment;
    }

    @Override
    public final void run() {
        Dialog dialog;
        byte b = this.mode;
        GameFragment gameFragment = this.fragment;
        switch (b) {
            case 0:
                BpFragmentGameBinding bpFragmentGameBinding = gameFragment.binding;
                // A null binding means no view exists: nothing bounces and nothing is rescheduled,
                // which ends the hint loop.
                if (bpFragmentGameBinding != null) {
                    GameUiState gameUiState = gameFragment.getViewModel().getUiState().getValue();
                    // the bounce hint is skipped while any dialog is showing
                    bounce:
                    if (!gameUiState.isLoading() && gameUiState.getTutorial() == null && !gameUiState.isBombMode() && gameFragment.getDragIndex() == null) {
                        for (Fragment fragment : gameFragment.getChildFragmentManager().getFragments()) {
                            DialogFragment dialogFragment = fragment instanceof DialogFragment ? (DialogFragment) fragment : null;
                            if (dialogFragment != null && (dialog = dialogFragment.getDialog()) != null && dialog.isShowing()) {
                                break bounce;
                            }
                        }
                        // first slot that is placeable and still holds a shape
                        Integer slot = null;
                        List<Boolean> placeable = gameUiState.getHandPlaceable();
                        for (int i = 0; i < placeable.size(); i++) {
                            // A placeable flag with no shape at the same index in the hand is
                            // skipped, and getOrNull also covers a hand shorter than the flag
                            // list. For example, flags [false, true, true] with hand [a, null, c]
                            // pick slot 2.
                            if (placeable.get(i) && CollectionsKt.getOrNull(gameUiState.getHand(), i) != null) {
                                slot = i;
                                break;
                            }
                        }
                        if (slot != null) {
                            int slotIndex = slot.intValue();
                            ShapeTrayView shapeTrayView = bpFragmentGameBinding.shapeTray;
                            // The tray view's own shape list is checked too, so a tray that lags
                            // behind the state is never asked to bounce an empty slot.
                            if (CollectionsKt.getOrNull(shapeTrayView.getShapes(), slotIndex) != null) {
                                shapeTrayView.playBounce(slotIndex);
                            }
                        }
                    }
                    // Reached whether or not a bounce played, so the check repeats once per idle
                    // delay for as long as the binding is present.
                    BpFragmentGameBinding bpFragmentGameBinding2 = gameFragment.binding;
                    if (bpFragmentGameBinding2 != null) {
                        // The config gives the delay in seconds: a value of 5 posts the runnable
                        // after 5000 ms.
                        bpFragmentGameBinding2.root.postDelayed(gameFragment.getHintRunnable(), BlockPuzzle.INSTANCE.getConfig().getIdleBounceDelaySeconds() * 1000L);
                        break;
                    }
                }
                break;
            default:
                BpFragmentGameBinding bpFragmentGameBinding3 = gameFragment.binding;
                if (bpFragmentGameBinding3 != null) {
                    RectF[] holes = new RectF[2];
                    View targetGrid = bpFragmentGameBinding3.boardView;
                    View targetTray = bpFragmentGameBinding3.shapeTray;
                    TutorialOverlayView tutorialOverlay = bpFragmentGameBinding3.tutorialOverlay;
                    int[] overlayLocation = new int[2];
                    tutorialOverlay.getLocationOnScreen(overlayLocation);
                    // hole bounds are relative to the overlay
                    int[] trayLocation = new int[2];
                    targetTray.getLocationOnScreen(trayLocation);
                    // Subtracting the overlay's screen position gives the tray's position inside
                    // the overlay: a tray at (40, 900) with the overlay at (0, 80) starts at (40,
                    // 820).
                    int trayLeft = trayLocation[0] - overlayLocation[0];
                    int trayTop = trayLocation[1] - overlayLocation[1];
                    holes[0] = new RectF(trayLeft, trayTop, targetTray.getWidth() + trayLeft, targetTray.getHeight() + trayTop);
                    // A negative inset enlarges the rectangle, here by 12 on every side, so the
                    // hole leaves a margin around the tray; the board's hole grows by only 6.
                    holes[0].inset(-12.0f, -12.0f);
                    int[] gridLocation = new int[2];
                    targetGrid.getLocationOnScreen(gridLocation);
                    int gridLeft = gridLocation[0] - overlayLocation[0];
                    int gridTop = gridLocation[1] - overlayLocation[1];
                    holes[1] = new RectF(gridLeft, gridTop, targetGrid.getWidth() + gridLeft, targetGrid.getHeight() + gridTop);
                    holes[1].inset(-6.0f, -6.0f);
                    // The tray hole comes first and the board hole second in the list the overlay
                    // receives.
                    tutorialOverlay.setHoles(Arrays.asList(holes));
                }
                break;
        }
    }
}
