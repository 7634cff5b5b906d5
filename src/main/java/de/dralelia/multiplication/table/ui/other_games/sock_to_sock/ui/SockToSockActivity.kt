/*
 * Runs the sock-matching game screen: a RecyclerView grid of sock cells whose contents, column
 * count, score, timer, hint counter and dialogs are all driven by LiveData streams and one-shot
 * events from SockToSockViewModel, all subscribed in onCreate. Input flows the other way. Buttons
 * and cell clicks call into the view model, which answers through the same observed streams. The
 * activity keeps only view-side state: shake animators keyed by cell id, the cell size it pushes
 * into SockAdapter, and flags that keep the board transparent during a dialog pause or pending
 * reveal. onPause stops the view model's timer job, onResume refreshes view-model state, and
 * onDestroy cancels running animations.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.aldatra.ads.rewarded.ironsource.IronSourceRewardedVideoManager
import com.aldatra.core.adapter.submitList
import com.aldatra.utils.Event
import com.aldatra.utils.bindings.setDebouncedClickListener
import com.aldatra.utils.extensions.dpToPx
import com.aldatra.utils.extensions.observe
import com.aldatra.utils.extensions.observeEvent
import com.aldatra.utils.extensions.observeEventResumeState

import dagger.hilt.android.AndroidEntryPoint

import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.common.SoundEffectsManager
import de.dralelia.multiplication.table.databinding.ActivitySockToSockBinding
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.adapter.SockAdapter

import kotlin.math.min

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.SockToSockClickListener

/**
 * The layout id goes to the superclass constructor, which sets the content view during
 * super.onCreate, so binding can only be read after that call.
 */
@AndroidEntryPoint
class SockToSockActivity : Hilt_SockToSockActivity(R.layout.activity_sock_to_sock) {

    /**
     * Every use goes through a safe call. While this is null, each rewarded event only reaches
     * showAdFailed.
     */
    var rewardedVideoManager: IronSourceRewardedVideoManager? = null

    val viewModel by viewModels<SockToSockViewModel>()
    val binding by viewBinding(ActivitySockToSockBinding::bind)
    var translationAnimator: ObjectAnimator? = null
    /**
     * Lazy, so the adapter and its click handler, which holds this activity, are first built when
     * onCreate assigns the adapter.
     */
    val sockAdapter by lazy {
        SockAdapter(SockCellClickHandler(this))
    }
    /**
     * Running shake animators keyed by cellId rather than by adapter position, so a new shake of
     * the same cell cancels its earlier animator. resetSockAnimations empties the map.
     */
    val animators = mutableMapOf<Int, ObjectAnimator>()
    /**
     * Enabled from the start, it takes back presses dispatched to this activity and does nothing
     * with them.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back presses are consumed on this screen
        }
    }
    var animatorSet: AnimatorSet? = null
    /**
     * Read by the boardCells observer: while true, each new board is submitted with the grid held
     * at alpha 0.
     */
    var pendingGameplayReveal: Boolean = false
    var isSocksHidden: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the activity as owner removes the callback automatically when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // As a lifecycle observer the sound manager follows the activity's lifecycle, and the
        // pause and unpause events below also toggle it directly.
        soundEffectsManager =
            SoundEffectsManager(application, 1, *intArrayOf(R.raw.se_success)).also {
                lifecycle.addObserver(it)
            }
        // The ad SDK's init state is watched only when hints are enabled, because the hint flow is
        // the only one here that shows ads.
        if (viewModel.isHintsEnabled) {
            val initManager = ironSourceInitManager
            observe(initManager.initState, InitObserver(initManager, this))
        }
        binding.recyclerView.apply {
            // No item animator, so replacing the board with submitList does not animate cell
            // changes.
            itemAnimator = null
            // Starts at 4 columns until maxPairs supplies the real count. Each item spans one
            // column, so a row holds exactly spanCount cells.
            layoutManager = GridLayoutManager(context, 4).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = 1
                }
            }
            adapter = sockAdapter
            // Re-calculate cell sizes after layout
            doOnPreDraw {
                updateCellSize()
            }
        }
        binding.hintsContainer.visibility = if (viewModel.isHintsEnabled) View.VISIBLE else View.INVISIBLE
        
        // Draws the counter at once from the current value, or 0 if none yet, so it is right
        // before the observer first fires.
        updateCounter(viewModel.repositoryStateLiveData.value ?: 0)
        binding.modeBadge.visibility = if (viewModel.showModeDialogLazy.value) View.VISIBLE else View.GONE
        
        // The grid starts fully transparent, and nothing in onCreate raises its alpha again.
        binding.recyclerView.alpha = 0f

        // The alpha is forced to 0 before the new cells are submitted, so a pending reveal or a
        // dialog pause never shows the fresh board.
        observe(viewModel.boardCells) { cells ->
            if (pendingGameplayReveal || viewModel.hiddenDialogPauseLiveData.value == true) {
                binding.recyclerView.alpha = 0f
            }
            binding.recyclerView.submitList(cells)
        }
        
        // The cell width is divided by spanCount, so any change in the column count must be
        // followed by a size recalculation.
        observe(viewModel.maxPairs) { spanCount ->
            (binding.recyclerView.layoutManager as? GridLayoutManager)?.spanCount = spanCount
            updateCellSize()
        }

        // A hint stops every shaking sock and puts it back at its resting offset.
        observeEvent(viewModel.hintEvent) {
            resetSockAnimations()
        }

        // The position is looked up by cellId in the current board. If the cell is gone,
        // indexOfFirst gives -1, no view holder matches, and shakeSockAt returns without
        // animating.
        observeEvent(viewModel.shakeSockEvent) { cell ->
            shakeSockAt(viewModel.boardCells.value.orEmpty().indexOfFirst { it.cellId == cell.cellId }, cell.cellId)
        }

        observe(viewModel.scoreText) {
            binding.tvScore.text = it
        }
        observe(viewModel.levelTitle) {
            binding.tvLevel.text = it
        }
        // Only a true value advances. A false emission is ignored.
        observe(viewModel.isLevelComplete) { isComplete ->
            if (isComplete) {
                startNextLevel()
            }
        }
        observe(viewModel.restartRequested) {
            restartLevel()
        }
        // The grid is hidden only when pausing after the timer has run. On unpause with hints
        // enabled, an interstitial is preloaded if none is loaded yet.
        observe(viewModel.pauseState) {
            if (it && viewModel.elapsedTime > 0) {
                binding.recyclerView.clearAnimation()
                binding.recyclerView.alpha = 0f
            }
            if (!it) {
                if (viewModel.isHintsEnabled) {
                    ironSourceInterstitialAndActivityBannerManager?.let {
                        if (!it.isInterstitialLoaded()) it.interstitialManager?.preloadInterstitial("")
                    }
                }
            }
        }
        observe(viewModel.repositoryStateLiveData) { count ->
            updateCounter(count)
        }
        observeEvent(viewModel.showModeDialogEvent) {
            HeaderModeFragment.showDialog(this, supportFragmentManager)
        }
        // Dismisses every DialogFragment currently attached. allowing state loss lets this run
        // even after the activity has saved its state.
        observeEvent(viewModel.dialogEvent) {
            supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach {
                it.dismissAllowingStateLoss()
            }
        }
        observeEvent(viewModel.scrollToPositionEvent) {
            binding.recyclerView.smoothScrollToPosition(it)
        }
        observeEvent(viewModel.showExitDialogEvent) {
            ExitDialog.showDialog(this, supportFragmentManager)
        }
        observeEvent(viewModel.showFinishDialogEvent) {
            FinishDialog.showDialog(this, supportFragmentManager)
        }
        observeEvent(viewModel.showRestartDialogEvent) {
            RestartDialog.showDialog(this, supportFragmentManager)
        }
        observeEvent(viewModel.showHintsDialogEvent) {
            HintsDialogFragment.showDialog(this, supportFragmentManager)
        }
        observeEvent(viewModel.showSkipDialogEvent) {
            SkipDialog.showDialog(this, supportFragmentManager)
        }
        // The hint and skip flows differ only in the source string passed: ADMOB_SOURCE here,
        // ADMOB_SKIP_SOURCE below.
        observeEventResumeState(viewModel.showRewardedHintEvent) {
            // Without a rewarded video ready the player is told so.
            if (rewardedVideoManager?.isRewardedAvailable != true) {
                viewModel.showAdFailed()
            }
            // The hint is granted only from the reward (RewardedAdCollectorImpl), not when the ad is
            // closed early.
            rewardedVideoManager?.showRewardedVideo(this, ADMOB_SOURCE)
        }
        observeEvent(viewModel.unpauseSoundsAfterHintEvent) {
            soundEffectsManager?.unpause()
        }
        observeEventResumeState(viewModel.showRewardedSkipEvent) {
            if (rewardedVideoManager?.isRewardedAvailable != true) {
                viewModel.showAdFailed()
            }
            // The level is skipped only once the reward (RewardedAdCollectorImpl) comes.
            rewardedVideoManager?.showRewardedVideo(this, ADMOB_SKIP_SOURCE)
        }
        observeEvent(viewModel.unpauseSoundsAfterSkipEvent) {
            soundEffectsManager?.unpause()
        }
        // Waits 250 ms before dispatching back. Because it runs in lifecycleScope, the coroutine
        // is cancelled if the activity is destroyed first.
        observeEvent(viewModel.closeScreenEvent) {
            lifecycleScope.launch {
                delay(250)
                onBackPressedDispatcher.onBackPressed()
            }
        }
        observeEvent(viewModel.unpauseSoundsEvent) {
            soundEffectsManager?.unpause()
        }
        observeEvent(viewModel.pauseSoundsEvent) {
            soundEffectsManager?.pause()
        }
        observeEvent(viewModel.pauseSoundsOnExitEvent) {
            soundEffectsManager?.pause()
        }
        binding.btnMode.setOnClickListener {
            viewModel.showModeDialog()
        }
        // Debounced at 1000 ms, so repeated taps within a second open the restart dialog once.
        binding.btnRestart.setDebouncedClickListener({
            viewModel.showRestartDialog()
        }, 1000)
        binding.btnHints.setDebouncedClickListener({
            viewModel.showHintsDialog()
        }, 1000)
        binding.btnExit.setOnClickListener { viewModel.showExitDialog() }
        observe(viewModel.timerText) {
            binding.timeText.text = it
        }
        // The remaining streams are handled by dedicated observer classes that receive this
        // activity and act on it.
        observe(viewModel.mode, ConfigureObserversInlinedObserve5(this))
        observe(viewModel.grabbedSocksText, ConfigureObserversInlinedObserve6(this))
        observe(viewModel.tutorialStartEvent, ConfigureObserversInlinedObserve7(this))
        observe(viewModel.showSocksEvent, ConfigureObserversInlinedObserveEvent2(this))
        observe(viewModel.scoreEvent, ConfigureObserversInlinedObserveEvent3(this))
        observe(viewModel.navigationEvent, ConfigureObserversInlinedObserveEvent4(this))
        observe(viewModel.levelFinishedEvent, ConfigureObserversInlinedObserveEvent10(this))
        observe(viewModel.sockGrabbedEvent, ConfigureObserversInlinedObserveEvent11(this))
        observe(viewModel.boosterEvent, ConfigureObserversInlinedObserveEvent12(this))
        observe(viewModel.rewardEvent, ConfigureObserversInlinedObserveEvent13(this))
        observe(viewModel.purchaseEvent, ConfigureObserversInlinedObserveEvent14(this))
        observe(viewModel.selectionResetEvent, ConfigureObserversInlinedObserveEvent15(this))
        observe(viewModel.toastEvent, ConfigureObserversInlinedObserveEvent16(this))
        observe(viewModel.tutorialOverlayEvent, ConfigureObserversInlinedObserveEvent17(this))
        observe(viewModel.showTutorialEvent, ConfigureObserversInlinedObserveEvent18(this))
        observe(viewModel.durationDialogEvent, AddTimeObserver(this))
        observe(viewModel.timeAddedEvent, ColorPulseObserver(this))
        observe(viewModel.shareEvent, HintBoosterObserver(this))
        observe(viewModel.interstitialEvent, InterstitialObserver(this))
        observe(viewModel.pointsEvent, WinDialogObserver(this))
        observe(viewModel.errorEvent, WinLevelObserver(this))
        // One listener class serves three views; the integer picks the action: 0 for pause, 1 for
        // add time, 2 for the hints container.
        binding.btnPause.setOnClickListener(SockToSockClickListener(this, 0))
        binding.btnAddTime.setOnClickListener(SockToSockClickListener(this, 1))
        binding.hintsContainer.setOnClickListener(SockToSockClickListener(this, 2))
    }

    /**
     * Visible sock views are reset before the view model builds the next level, so reused cells do
     * not keep the previous level's alpha or visibility.
     */
    fun startNextLevel() {
        resetSockViews()
        viewModel.nextLevel()
    }

    /**
     * Starts an endless horizontal wiggle on the sock image (id imageView8) of the cell at
     * position. It returns quietly when that position has no bound view holder, for example when
     * scrolled off or -1. Any earlier animator for the same cellId is cancelled first, so one cell
     * never runs two shakes at once. Offsets are pixel translationX values that swing ±8, shrink
     * to ±4 and end at 0. Each 1500 ms cycle restarts until the animator is cancelled through
     * animators.
     */
    fun shakeSockAt(position: Int, cellId: Int) {
        val holder = binding.recyclerView.findViewHolderForAdapterPosition(position) ?: return
        val sockView = holder.itemView.findViewById<View>(R.id.imageView8) ?: return
        
        animators[cellId]?.cancel()

        val animator = ObjectAnimator.ofFloat(
            sockView,
            View.TRANSLATION_X,
            0f, -8f, 8f, -8f, 8f, -4f, 4f, 0f
        ).apply {
            duration = 1500
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            start()
        }
        animators[cellId] = animator
    }

    /**
     * Sizes cells from the smaller side of the grid's parent, so a square board fits in both
     * orientations. Example: a 1080×1920 parent where dpToPx(2f) is 6, with 4 columns. Horizontal
     * padding is 6·4·2 = 48, vertical margin is 24·2 = 48, and each cell gets (1080−48−48)/4 = 246
     * px. notifyDataSetChanged rebinds every cell with the new size.
     */
    fun updateCellSize() {
        val layoutWidth = (binding.recyclerView.parent as View).width
        val layoutHeight = (binding.recyclerView.parent as View).height
        if (layoutWidth <= 0 || layoutHeight <= 0) return

        val spanCount = (binding.recyclerView.layoutManager as? GridLayoutManager)?.spanCount ?: 4
        val horizontalPadding = dpToPx(2f) * spanCount * 2f
        val verticalMargin = dpToPx(8f) * 2f
        
        val widthPerCell = (min(layoutWidth, layoutHeight) - horizontalPadding.toInt() - verticalMargin.toInt()) / spanCount
        sockAdapter.itemSize = widthPerCell
        sockAdapter.notifyDataSetChanged()
    }

    /**
     * The grid's view property animation is cancelled before super.onDestroy. The animator set and
     * all shake animators are cancelled after it.
     */
    override fun onDestroy() {
        binding.recyclerView.animate().cancel()
        super.onDestroy()
        animatorSet?.cancel()
        animatorSet = null
        resetSockAnimations()
    }

    /**
     * Acts only when the timer has started and is not already paused. Setting timerPaused keeps a
     * second onPause from repeating the cancellation.
     */
    override fun onPause() {
        super.onPause()
        // Stop the level timer while the screen is not visible
        with(viewModel) {
            if (elapsedTime > 0L && !timerPaused) {
                timerJob?.cancel()
                timerJob = null
                timerPaused = true
            }
        }
    }

    /**
     * If a dialog pause is still active, a running fade on the grid is cancelled and the grid is
     * made transparent again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshState()
        if (viewModel.hiddenDialogPauseLiveData.value == true) {
            binding.recyclerView.animate().cancel()
            binding.recyclerView.alpha = 0f
        }
        if (viewModel.isHintsEnabled) {
            ironSourceInterstitialAndActivityBannerManager?.let {
                if (!it.isInterstitialLoaded()) it.interstitialManager?.preloadInterstitial("")
            }
        }
    }

    /**
     * With hints enabled, a positive count shows the number in place of the icon, for example 3
     * gives "3". The icon turns INVISIBLE, not GONE, so it keeps its space. A count of 0 shows the
     * icon. With hints disabled both are hidden.
     */
    fun updateCounter(count: Int) = with(binding) {
        if (viewModel.isHintsEnabled) {
            val showLabel = count > 0
            tvHintsCount.visibility = if (showLabel) View.VISIBLE else View.GONE
            ivHints.visibility = if (showLabel) View.INVISIBLE else View.VISIBLE
            if (showLabel) {
                tvHintsCount.text = "$count"
            }
        } else {
            ivHints.visibility = View.INVISIBLE
            tvHintsCount.visibility = View.GONE
        }
    }

    /**
     * Cancelling an ObjectAnimator leaves the view at its current offset, so each bound sock
     * view's translationX is set back to 0 afterwards. Only views with a bound holder are reset;
     * offscreen cells have no holder.
     */
    fun resetSockAnimations() {
        animators.values.forEach { it.cancel() }
        animators.clear()
        val cells = viewModel.boardCells.value
        cells?.forEach { cell ->
            val index = cells.indexOf(cell)
            if (index >= 0) {
                binding.recyclerView.findViewHolderForAdapterPosition(index)?.itemView?.findViewById<View>(R.id.imageView8)?.translationX = 0f
            }
        }
    }

    /**
     * Walks only the attached children and skips those without an adapter position, such as views
     * being removed. It restores full alpha and visibility on each sock image. A layout manager
     * other than GridLayoutManager makes it do nothing.
     */
    private fun resetSockViews() {
        val lm = binding.recyclerView.layoutManager
        if (lm !is GridLayoutManager) return
        val childCount = binding.recyclerView.childCount
        for (i in 0 until childCount) {
            val child = binding.recyclerView.getChildAt(i)
            val adapterPos = binding.recyclerView.getChildAdapterPosition(child)
            if (adapterPos == RecyclerView.NO_POSITION) continue
            val sockView = child.findViewById<View>(R.id.imageView8)
            sockView.alpha = 1f
            sockView.visibility = View.VISIBLE
        }
    }

    /**
     * postValue delivers on the main thread later, so the dialog dismissal and the shake reset run
     * after restartLevel has been called, not before it.
     */
    fun restartLevel() {
        resetSockViews()
        viewModel.resetPendingSelection()
        viewModel.dialogEvent.postValue(Event(Unit))
        viewModel.hintEvent.postValue(Event(Unit))
        viewModel.restartLevel()
    }

    companion object {
        const val ADMOB_SOURCE = "sock_to_sock_hint"
        const val ADMOB_SKIP_SOURCE = "sock_to_sock_skip"

        /**
         * FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing instance in the task,
         * instead of stacking another copy on top.
         */
        fun start(context: Context) {
            val intent = Intent(context, SockToSockActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }
}
