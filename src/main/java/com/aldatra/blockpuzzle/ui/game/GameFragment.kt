/*
 * Runs the block-puzzle game screen: it binds the layout, renders GameViewModel's UI state and
 * one-shot effects, and turns tray drags into moves. A drag goes from the ShapeTrayView.Listener
 * callbacks through updateGhostPreview and buildGhost, which snap the dragged shape to a board
 * cell and preview the lines it would fill, to onDragEnd, which calls placeShapeBySlot. That
 * method applies the move to the view model's engine in placeOnBoard, records an undo snapshot,
 * emits effects and publishes state. Those then come back through the collectors into handleEffect
 * and renderState. binding, dragIndex, ghostPosition and shapeReturnAnimator are the shared drag
 * state, and every method that touches views returns early once binding is null.
 */
package com.aldatra.blockpuzzle.ui.game

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.aldatra.ads.banner.ironsource.IronSourceBannerManager
import com.aldatra.blockpuzzle.BlockPuzzle
import com.aldatra.blockpuzzle.R
import com.aldatra.blockpuzzle.RewardedBoosterType
import com.aldatra.blockpuzzle.ads.AdsBridge
import com.aldatra.blockpuzzle.analytics.MonitoringScreen
import com.aldatra.blockpuzzle.data.SavedGame
import com.aldatra.blockpuzzle.databinding.BpFragmentGameBinding
import com.aldatra.blockpuzzle.engine.Cell
import com.aldatra.blockpuzzle.engine.ClearedCell
import com.aldatra.blockpuzzle.engine.GameEngine
import com.aldatra.blockpuzzle.engine.LossReason
import com.aldatra.blockpuzzle.engine.MoveResult
import com.aldatra.blockpuzzle.engine.Outcome
import com.aldatra.blockpuzzle.engine.Position
import com.aldatra.blockpuzzle.engine.Shape
import com.aldatra.blockpuzzle.ui.dialog.ResultDialogFragment
import com.aldatra.blockpuzzle.ui.game.view.ShapeTrayView
import com.aldatra.blockpuzzle.util.GameFeedback
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import kotlinx.coroutines.launch
import unnamed.DelayedFadeOutRunnable
import unnamed.GameActionTask
import unnamed.GameFragmentAction
import unnamed.GameFragmentClickListener
import unnamed.GameFragmentRunnable
import unnamed.TaggedCallbackAdapter
import kotlin.math.min

/**
 * Registered as the tray's listener in onViewCreated, so the tray's gestures drive the drag
 * methods below.
 */
class GameFragment : Fragment(R.layout.bp_fragment_game), ShapeTrayView.Listener {

    /**
     * The factory producer is GameFragmentAction(this, 1), cast to the function type that
     * viewModels expects.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: GameViewModel by viewModels(factoryProducer = GameFragmentAction(this, 1) as () -> ViewModelProvider.Factory)

    /**
     * Set in onViewCreated and cleared in onDestroyView; callbacks that can run after the view is
     * gone read it as nullable and stop when it is null.
     */
    @JvmField
    var binding: BpFragmentGameBinding? = null
    /**
     * Created from the bound root in onViewCreated; every haptic call in this class goes through
     * its view.
     */
    private lateinit var feedback: GameFeedback

    // --- состояние перетаскивания формы ---
    var dragIndex: Int? = null
        /**
         * Holds the tray slot being dragged; it is set only when onSlotDragStart accepts a gesture
         * and is cleared at the start of onDragEnd.
         */
        private set
    /**
     * The board cell under a valid ghost, or null when no placeable preview is shown, so onDragEnd
     * only tries to place where the preview accepted the shape.
     */
    private var ghostPosition: Position? = null
    /**
     * Animates a rejected shape back to its slot; while it runs, onSlotDragStart refuses new
     * drags.
     */
    private var shapeReturnAnimator: ValueAnimator? = null

    /**
     * Stops repeated renders from building and registering a second banner manager; it is reset
     * when the banner is hidden or the view is destroyed.
     */
    private var bannerAttached = false

    /**
     * Posted on the root view after an idle delay by scheduleIdleHint, and removed on pause and
     * when the view is destroyed.
     */
    val hintRunnable = GameFragmentRunnable(this, 0)

    // region —— Ведение idle-подсказки ——
    fun scheduleIdleHint() {
        // Removing the pending post first leaves at most one queued, so each call restarts the
        // countdown instead of stacking hints.
        binding?.root?.removeCallbacks(hintRunnable)
        // The delay is the configured seconds converted to milliseconds; for example, 5 seconds
        // gives 5000 ms.
        binding?.root?.postDelayed(hintRunnable, BlockPuzzle.config.idleBounceDelaySeconds * 1000L)
    }
    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = BpFragmentGameBinding.bind(view)
        binding = b
        feedback = GameFeedback(b.root)

        b.shapeTray.listener = this
        // Pause and bombs use GameFragmentClickListener with tags 0 and 1, and back and sets use
        // BoosterClickListener with tags 0 and 1; each listener gets this fragment and its tag.
        b.pauseButton.setOnClickListener(GameFragmentClickListener(this, 0))
        b.backButton.setOnClickListener(BoosterClickListener(this, 0))
        b.setsButton.setOnClickListener(BoosterClickListener(this, 1))
        b.bombsButton.setOnClickListener(GameFragmentClickListener(this, 1))
        // Board touches go to BombTargetTouchListener, while renderState makes the board clickable
        // only in bomb mode.
        b.boardView.setOnTouchListener(BombTargetTouchListener(this))
        // Results from child dialogs arrive under these two request keys, bound to the fragment's
        // lifecycle.
        childFragmentManager.setFragmentResultListener("bp_result_request", this, GameResultListener(this))
        childFragmentManager.setFragmentResultListener("bp_pause_request", this, TaggedCallbackAdapter(this, 23))

        // State and effects are collected only while the view is at least STARTED;
        // repeatOnLifecycle cancels collection below that state and starts it again on return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { renderState(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { handleEffect(it) }
            }
        }
        // Reward events are collected only while RESUMED and passed straight to the view model.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                AdsBridge.rewardEvents.collect { viewModel.onRewardEarned(it) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Пока игра не загружена, экран отметится позже.
        if (viewModel.engine == null) {
            viewModel.gameplayScreenPending = true
        } else {
            BlockPuzzle.logEvent(MonitoringScreen.BlockPuzzleGameplayScreen)
        }
        // Restarts the idle-hint countdown each time the screen comes back.
        scheduleIdleHint()
    }

    override fun onPause() {
        // Dropping the pending hint and cancelling any tray bounce keeps them from running while
        // the screen is paused.
        binding?.root?.removeCallbacks(hintRunnable)
        binding?.shapeTray?.bounceAnimator?.cancel()
        super.onPause()
    }

    override fun onDestroyView() {
        // Resetting the flag lets the next view attach a fresh banner manager to its own
        // lifecycle.
        bannerAttached = false
        // Cancelling a running return animation also runs its end listener while binding is still
        // set, so the overlay is hidden and the tray slot restored before binding is cleared.
        shapeReturnAnimator?.cancel()
        binding?.root?.removeCallbacks(hintRunnable)
        binding = null
        super.onDestroyView()
    }

    // region —— Drag лотка ——
    override fun onSlotDragStart(slotIndex: Int, shape: Shape, x: Float, y: Float): Boolean {
        // A drag is accepted only when the view exists, no return animation is running, the level
        // has no outcome, no bomb is armed and the slot holds a shape. During a tutorial the slot
        // must also be the allowed one and the tutorial must not be busy. Returning false makes
        // the tray ignore the gesture.
        val b = binding ?: return false
        // Пока форма возвращается на место — жест игнорируем.
        if (shapeReturnAnimator?.isRunning == true) return false
        val engine = viewModel.engine ?: return false
        if (engine.outcome == null && !viewModel.bombArmed) {
            val tutorial = viewModel.tutorialState
            if ((tutorial == null || slotIndex == tutorial.allowedHandIndex) &&
                !viewModel.tutorialBusy && engine.currentHand.getOrNull(slotIndex) != null
            ) {
                dragIndex = slotIndex
                ghostPosition = null
                scheduleIdleHint()

                b.shapeTray.bounceAnimator?.cancel()
                b.dragOverlay.apply {
                    this.shape = shape
                    // The overlay draws cells 5% larger than the board's, so 40 px board cells
                    // become 42 px.
                    cellSize = b.boardView.cellSize * 1.05f
                    setTouchPosition(x, y)
                    visibility = View.VISIBLE
                }
                // The tick confirms the pickup even when system haptics are turned off.
                feedback.view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                // A ghost is computed right away, so a shape picked up over a valid cell shows its
                // preview at once.
                updateGhostPreview()
                return true
            }
        }
        return false
    }

    /**
     * Moves the overlay with the finger and recomputes the ghost on every move event.
     */
    override fun onDragMove(x: Float, y: Float) {
        binding?.dragOverlay?.setTouchPosition(x, y)
        updateGhostPreview()
    }

    override fun onDragEnd(x: Float, y: Float) {
        val b = binding ?: return
        // An end event without an accepted drag is ignored.
        val dragging = dragIndex ?: return
        // Clearing dragIndex and the ghost first means a repeated end event, or a late move event,
        // does nothing.
        dragIndex = null
        scheduleIdleHint()
        b.boardView.ghost = null
        val position = ghostPosition
        ghostPosition = null
        // The move is tried only at the last valid ghost cell, and placeShapeBySlot can still
        // refuse it, for example when it misses a tutorial target.
        if (position != null && placeShapeBySlot(dragging, position.row, position.col)) {
            b.dragOverlay.let {
                it.shape = null
                it.visibility = View.GONE
                it.invalidate()
            }
            b.shapeTray.hiddenSlot = null
            return
        }
        // A failed drop plays REJECT on API 30 and above and CLOCK_TICK below that.
        feedback.view.performHapticFeedback(
            if (Build.VERSION.SDK_INT >= 30) HapticFeedbackConstants.REJECT else HapticFeedbackConstants.CLOCK_TICK,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )

        val tray = b.shapeTray
        val trayLoc = IntArray(2).also { tray.getLocationOnScreen(it) }
        // The tray is treated as three equal slots: for a 300 px tray at screen x 0, slot 2
        // centres at (2 + 0.5) * 100 = 250 px.
        val slotCenterX = (trayLoc[0] + (dragging + 0.5f) * (tray.width / 3f))
        val slotCenterY = trayLoc[1] + tray.height / 2f

        // Анимируем возврат оверлея к слоту лотка.
        shapeReturnAnimator?.cancel()
        shapeReturnAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200
            addUpdateListener { anim ->
                val f = anim.animatedValue as Float
                // Linear path from the release point to the slot centre: at f = 0.5, a release at
                // x 100 heading to 250 sits at 175.
                val curX = x + (slotCenterX - x) * f
                val curY = y + (slotCenterY - y) * f
                b.dragOverlay.setTouchPosition(curX, curY)
            }
            addListener(object : AnimatorListenerAdapter() {
                // Hiding the overlay and clearing hiddenSlot only when the animation ends makes
                // the shape reappear in the tray once it has arrived.
                override fun onAnimationEnd(animation: Animator) {
                    binding?.dragOverlay?.let {
                        it.shape = null
                        it.visibility = View.GONE
                        it.invalidate()
                    }
                    binding?.shapeTray?.hiddenSlot = null
                }
            })
            start()
        }
    }
    // endregion

    /** Ставит форму из слота в клетку и рассылает эффекты хода. */
    private fun placeShapeBySlot(slot: Int, row: Int, col: Int): Boolean {
        // Returns true only when the move was applied; each refusal returns false before the board
        // is changed.
        val vm = viewModel
        val engine = vm.engine ?: return false
        val tutorial = vm.tutorialState
        val snapshot: SavedGame?
        if (tutorial != null) {
            // В туториале принимаем только заданную форму в заданную клетку.
            val target = tutorial.target
            if (target == null || slot != tutorial.allowedHandIndex || target.row != row || target.col != col) {
                return false
            }
            // No snapshot is taken in the tutorial, so tutorial moves never enter the undo
            // history.
            snapshot = null
        } else {
            // The snapshot is captured before placeOnBoard changes anything, so undo restores the
            // state from before this move.
            snapshot = SavedGame.capture(engine)
        }
        val result = placeOnBoard(engine, slot, row, col) ?: return false

        val spawned = result.spawnedCrystals
        if (snapshot != null) {
            // История отмены хранит не больше пяти ходов.
            val history = vm.undoStack
            // Trimming below five before appending keeps at most five entries: with five stored,
            // the oldest is dropped and then the new one is added.
            while (history.size >= 5) {
                history.removeFirst()
            }
            history.addLast(snapshot)
        }
        // Placed is emitted first, and its haptic flag is set only when no line cleared, so a
        // clearing move plays the clear haptic instead of both.
        vm._effects.tryEmit(GameEffect.Placed(result.placedCells, result.linesCleared == 0))
        if (result.linesCleared > 0) {
            vm._effects.tryEmit(
                GameEffect.LinesCleared(result.clearedCells, result.damagedCells, result.linesCleared, result.streak, result.pointsGained)
            )
        }
        if (spawned.isNotEmpty()) {
            vm._effects.tryEmit(GameEffect.CrystalsSpawned(spawned))
        }
        // In the tutorial, the state is copied with its last argument set to false, published and
        // then advanced; win, loss and progress saving are skipped.
        if (tutorial != null) {
            vm.tutorialState = TutorialUiState(tutorial.step, tutorial.allowedHandIndex, tutorial.target, tutorial.highlightCells, false)
            vm.publishState()
            vm.advanceTutorial(tutorial.step, engine)
        } else {
            // Outside the tutorial, state is published before the outcome is handled: a win or
            // loss goes to its handler, and an open game is persisted.
            vm.publishState()
            when (val outcome = result.outcome) {
                is Outcome.Won -> vm.onLevelWon(engine, outcome)
                is Outcome.Lost -> vm.onLevelLost(engine, outcome)
                null -> vm.persistProgress(engine)
            }
        }
        return true
    }

    /** Кладёт форму на поле, снимает заполненные линии и пересчитывает очки. */
    private fun placeOnBoard(engine: GameEngine, slot: Int, row: Int, col: Int): MoveResult? {
        // Returns null without changing anything when the level is over, the slot is empty or the
        // shape doesn't fit. Otherwise it changes the board and the engine counters and reports
        // the move.
        val board = engine.board
        if (engine.outcome != null) return null
        val shape = engine.currentHand.getOrNull(slot) ?: return null
        if (!engine.canPlaceShape(shape, row, col)) return null

        // Shape cells are offsets from the anchor cell: a cell at (0,1) anchored at (3,4) lands on
        // (3,5).
        val placed = shape.cells.map { Position(it.row + row, it.col + col) }
        for (p in placed) {
            board.setCell(p.row, p.col, Cell.Block(shape.colorIndex))
        }
        val size = board.size
        // Full lines are found after placing, and any non-empty cell, including ice and rock,
        // counts as filling.
        val fullRows = (0 until size).filter { r -> (0 until size).all { c -> board.getCell(r, c) !is Cell.Empty } }
        val fullCols = (0 until size).filter { c -> (0 until size).all { r -> board.getCell(r, c) !is Cell.Empty } }

        val clearedCells = ArrayList<ClearedCell>()
        val crackedIce = ArrayList<Position>()
        // The set merges row and column cells, so a cell where a full row crosses a full column is
        // hit once, and ice there loses only one hit.
        val toClear = buildSet {
            for (r in fullRows) for (c in 0 until size) add(Position(r, c))
            for (c in fullCols) for (r in 0 until size) add(Position(r, c))
        }
        var crystals = 0
        for (p in toClear) {
            when (val cell = board.getCell(p.row, p.col)) {
                is Cell.Block -> {
                    board.setCell(p.row, p.col, Cell.Empty)
                    clearedCells.add(ClearedCell(p, cell))
                }
                is Cell.Crystal -> {
                    board.setCell(p.row, p.col, Cell.Empty)
                    clearedCells.add(ClearedCell(p, cell))
                    crystals++
                }
                is Cell.Ice -> if (cell.hitsLeft > 1) {
                    // Лёд с запасом прочности только трескается.
                    board.setCell(p.row, p.col, Cell.Ice(cell.hitsLeft - 1))
                    crackedIce.add(p)
                } else {
                    board.setCell(p.row, p.col, Cell.Empty)
                    clearedCells.add(ClearedCell(p, cell))
                }
                is Cell.Rock -> {
                    board.setCell(p.row, p.col, Cell.Empty)
                    clearedCells.add(ClearedCell(p, cell))
                }
                Cell.Empty -> Unit
            }
        }

        // Линия считается снятой, только если в ней не осталось треснувшего льда.
        val clearedRows = fullRows.filter { r -> (0 until size).all { c -> board.getCell(r, c) == Cell.Empty } }
        val clearedCols = fullCols.filter { c -> (0 until size).all { r -> board.getCell(r, c) == Cell.Empty } }
        val lines = clearedRows.size + clearedCols.size
        // The streak grows by one with each consecutive clearing move and drops to 0 on a move
        // that clears nothing.
        val streak = if (lines > 0) engine.streak + 1 else 0
        engine.streak = streak
        if (lines >= 2) {
            engine.hadMultiClear = true
        }
        if (streak > engine.bestStreak) {
            engine.bestStreak = streak
        }
        // Example: a 4-cell shape clearing 2 lines on streak 3 scores 4 + 3 * (2 * 10 * 2) = 124.
        // A streak above 5 still multiplies by 5, and a move that clears nothing scores only the
        // cell count.
        val points = if (lines > 0) shape.cellCount + min(streak, 5) * (lines * 10 * lines) else shape.cellCount
        engine.score += points
        engine.movesMade++
        engine.crystalsGathered += crystals
        // The used slot is set to null, and only when every slot is null is a new hand generated,
        // from the board after clearing and the updated move count.
        engine.currentHand[slot] = null
        val handEmptied = engine.currentHand.all { it == null }
        if (handEmptied) {
            engine.currentHand = ArrayList(engine.handGenerator.ensureReachable(board, engine.movesMade))
        }
        // The outcome is evaluated after the move and any hand refill, and before bonus crystals
        // spawn.
        engine.updateOutcome(engine.isObjectiveMet())
        val spawned = engine.spawnBonusCrystals()
        // When crystals appeared and the level is still open, updateOutcome runs again with false,
        // so the board changed by the spawn is checked once more.
        if (spawned.isNotEmpty() && engine.outcome == null) {
            engine.updateOutcome(false)
        }
        // The result carries engine.streak and engine.outcome as they stand after all the updates
        // above.
        return MoveResult(
            placed, clearedRows, clearedCols, clearedCells, crackedIce, points, lines,
            engine.streak, crystals, handEmptied, spawned, engine.outcome
        )
    }

    /** Вычисляет прозрачное «фантом»-положение под пальцем. */
    private fun updateGhostPreview() {
        // Without a live binding or an active drag it returns and leaves the current ghost as it
        // is.
        val b = binding ?: return
        val boardView = b.boardView

        val draggingIndex = dragIndex ?: return
        val dragOverlay = b.dragOverlay
        // location is reused as the buffer for getLocationOnScreen, so no new array is made per
        // move event.
        val tmpRectF = dragOverlay.location

        // The anchor's screen point is the overlay's screen position plus the offset of the shape
        // inside the overlay from originFor.
        val position: PointF? = dragOverlay.shape?.let { shape ->
            // Позиция якоря формы на экране.
            dragOverlay.getLocationOnScreen(tmpRectF)
            val origin = dragOverlay.originFor(shape)

            PointF(origin.x + tmpRectF[0], origin.y + tmpRectF[1])
        }

        if (position == null) {
            boardView.ghost = null
            ghostPosition = null
            return
        }

        val boardLocation = IntArray(2).also { boardView.getLocationOnScreen(it) }
        val cellSize = boardView.cellSize
        // The point becomes board-relative and is shifted half a cell right and down, so an anchor
        // sitting exactly on a cell corner probes that cell's centre.
        val gridX = position.x - boardLocation[0] + (cellSize / 2f)
        val gridY = position.y - boardLocation[1] + (cellSize / 2f)

        val cell = boardView.positionAt(gridX, gridY)
        // No ghost is shown when the point is off the board or the shape does not fit there.
        val ghost = if (cell != null) buildGhost(cell, draggingIndex) else null
        boardView.ghost = ghost
        // ghostPosition follows the ghost, so an invalid spot also clears the cell remembered for
        // the drop.
        ghostPosition = if (ghost != null) cell else null
    }

    /**
     * Builds the preview for placing the slot's shape with its anchor on cell: the shape's board
     * cells, its colour, and every cell of each line that would become full.
     */
    private fun buildGhost(cell: Position, slot: Int): GhostPreview? {
        val engine = viewModel.engine ?: return null
        val board = engine.board

        val centerRow = cell.row
        val centerCol = cell.col

        val shape = engine.currentHand.getOrNull(slot) ?: return null
        val baseCells = shape.cells.map { Position(it.row + centerRow, it.col + centerCol) }
        if (!engine.canPlaceShape(shape, centerRow, centerCol)) return null

        val set = baseCells.toSet()
        val size = board.size

        // A line counts as full when each cell is already non-empty or is covered by the shape.
        // Ice counts as filling, so the whole line is marked even where placeOnBoard would only
        // crack the ice and keep the line.
        val clearRows = (0 until size).filter { r ->
            (0 until size).all { cCol -> (board.getCell(r, cCol) !is Cell.Empty) || Position(r, cCol) in set }
        }
        val clearCols = (0 until size).filter { cCol ->
            (0 until size).all { r -> (board.getCell(r, cCol) !is Cell.Empty) || Position(r, cCol) in set }
        }
        // LinkedHashSet drops repeated crossing cells and keeps row cells before column cells.
        val clearSet = LinkedHashSet<Position>()
        for (r in clearRows) for (cCol in 0 until size) clearSet.add(Position(r, cCol))
        for (cCol in clearCols) for (r in 0 until size) clearSet.add(Position(r, cCol))

        return GhostPreview(baseCells, shape.colorIndex, clearSet)
    }

    // region —— Рендер и эффекты ——
    private fun renderState(s: GameUiState) {
        // Nothing is updated while loading, so the previous frame stays on screen.
        val b = binding ?: return
        if (s.isLoading) return
        val bombMode = s.isBombMode

        b.scoreText.text = s.score.toString()
        val objective = s.objective
        b.levelText.text = if (s.tutorial != null) getString(R.string.bp_tutorial_badge)
            else getString(R.string.bp_level_badge, s.level)

        val movesText = b.movesText
        val objIcon = b.objectiveIcon
        // INVISIBLE rather than GONE keeps the row's space when there is no objective.
        if (objective == null) {
            b.objectiveRow.visibility = View.INVISIBLE
        } else {
            b.objectiveRow.visibility = View.VISIBLE
            b.objectiveText.text = getString(R.string.bp_objective, objective.current, objective.target)
            when (objective.type) {
                ObjectiveType.SCORE -> {
                    objIcon.visibility = View.VISIBLE
                    objIcon.setImageResource(R.drawable.bp_ic_circle_cell)
                    objIcon.setColorFilter(requireContext().getColor(R.color.bp_cell_red))
                }
                ObjectiveType.CRYSTALS -> {
                    objIcon.visibility = View.VISIBLE
                    objIcon.setImageResource(R.drawable.bp_ic_crystal)
                    objIcon.clearColorFilter()
                }
                ObjectiveType.SURVIVE -> objIcon.visibility = View.GONE
            }
            // The moves counter appears only when an objective exists and carries a move limit.
            val moves = s.movesLeft
            movesText.visibility = if (moves != null) View.VISIBLE else View.GONE
            if (moves != null) movesText.text = getString(R.string.bp_moves_left, moves)
        }

        b.boardView.size = s.boardSize
        b.boardView.cells = s.cells
        b.boardView.updateLayout()
        b.boardView.invalidate()

        val showBoosters = s.areBoostersVisible
        b.boostersContainer.visibility =
            if (showBoosters) View.VISIBLE else View.GONE
        if (showBoosters) {
            // Кнопка назад активна только если есть ход для отмены.
            updateButtonState(
                b.backContainer,
                b.backButton,
                b.backCount,
                b.backBadge,
                s.backsCount,
                s.isRewardedAvailable,
                s.inputLocked || bombMode || !s.canUndo,
                s.canUndo,
                s.hideBoosterBadges
            )
            
            // Кнопки сетов и бомбы не зависят от canUndo
            updateButtonState(
                b.setsContainer,
                b.setsButton,
                b.setsCount,
                b.setsBadge,
                s.setsCount,
                s.isRewardedAvailable,
                s.inputLocked || bombMode,
                true,
                s.hideBoosterBadges
            )
            
            // The bomb button stays usable in bomb mode, unlike back and sets, and only
            // inputLocked disables it.
            updateButtonState(
                b.bombsContainer,
                b.bombsButton,
                b.bombsCount,
                b.bombsBadge,
                s.bombsCount,
                s.isRewardedAvailable,
                s.inputLocked,
                true,
                s.hideBoosterBadges
            )
        }

        // The tray gets the hand and the per-slot placeability on every render.
        b.shapeTray.shapes = s.hand
        b.shapeTray.slotEnabled = s.handPlaceable
        // Сбрасываем нажатый слот, если лоток сейчас ничего не перетаскивает.
        if (b.shapeTray.draggingSlot == null) {
            b.shapeTray.touchedSlot = null
        }
        b.shapeTray.invalidate()

        val tut = s.tutorial
        // Режим бомбы — подсказка выбора клетки
        val bombHint = s.isBombMode
        // Tutorial, bomb mode and normal play each leave the overlay, text, tray highlight and
        // board highlight in their own state; the tutorial branch wins when tutorial and bomb mode
        // are both set.
        if (tut != null) {
            b.tutorialText.visibility = View.VISIBLE
            b.tutorialOverlay.visibility = View.VISIBLE
            b.tutorialOverlay.setOnOutsideTouchListener(null)
            b.tutorialText.setText(
                when (tut.step) {
                    // Steps 1 and 2 have their own texts; any other step shows the objective text.
                    1 -> R.string.bp_tutorial_drag
                    2 -> R.string.bp_tutorial_rotate
                    else -> R.string.bp_tutorial_objective
                }
            )
            // Подсвечиваем разрешённую в текущем шаге форму лотка.
            b.shapeTray.highlightedSlot = tut.allowedHandIndex.takeIf { it >= 0 }
            b.boardView.tutorialHighlight = tut.highlightCells
            if (!tut.pointerVisible) b.tutorialOverlay.updatePointer(null, null)

            // The incremented tutorialStep is passed to the posted task together with this
            // tutorial state.
            val step = ++tutorialStep
            // Posting defers the task to a later message on the board view's thread.
            b.boardView.post(GameActionTask(step, this, tut))
        } else if (bombHint) {
            // Подсказка выбора клетки бомбы
            b.tutorialOverlay.visibility = View.VISIBLE
            // In bomb mode, the overlay's outside-touch listener is GameFragmentAction(this, 0).
            b.tutorialOverlay.setOnOutsideTouchListener(GameFragmentAction(this, 0))
            b.tutorialOverlay.updatePointer(null, null)
            b.tutorialText.visibility = View.GONE
            b.shapeTray.highlightedSlot = null
            b.boardView.tutorialHighlight = emptyList()
            b.boardView.post(GameFragmentRunnable(this, 1))
        } else {
            // Сброс состояния туториала.
            tutorialStep++

            b.tutorialOverlay.visibility = View.GONE
            b.tutorialOverlay.targets.clear()
            b.tutorialOverlay.updatePointer(null, null)
            b.tutorialOverlay.pendingTarget = null
            b.tutorialOverlay.invalidate()

            b.tutorialText.visibility = View.GONE

            b.shapeTray.highlightedSlot = null
            b.boardView.tutorialHighlight = emptyList()
        }

        // Баннер показываем начиная с уровня из конфига; в туториале уровень считается первым.
        val showLevel = if (tut != null || s.level < 1) 1 else s.level
        val cfg = BlockPuzzle.config
        if (BlockPuzzle.adsDelegate != null && cfg.showBannerOnLevel in 1..showLevel) {
            // The manager is built once per attachment and added as an observer of the view
            // lifecycle.
            if (!bannerAttached) {
                val hostActivity = activity as? AppCompatActivity
                if (hostActivity != null) {
                    BlockPuzzle.adsDelegate?.let { delegate ->
                        val owner = viewLifecycleOwner
                        // When ads are removed, the view is hidden but bannerAttached is still
                        // set, so this is not checked again until the flag is reset.
                        if (delegate.isAdsRemoved()) {
                            b.adView.visibility = View.GONE
                        } else {
                            b.adView.visibility = View.VISIBLE
                            val manager = IronSourceBannerManager(b.adView, delegate, hostActivity, AnalyticsManager.analytics)
                            owner.lifecycle.addObserver(manager)
                        }
                    }
                    bannerAttached = true
                }
            }
        } else {
            // Hiding resets the flag, so reaching the banner level again creates a new manager.
            bannerAttached = false
            b.adView.visibility = View.GONE
        }

        // The board is clickable only while bomb mode is on.
        b.boardView.isClickable = bombHint

        // The pause button is disabled and dimmed to 40% while input is locked.
        b.pauseButton.isEnabled = !s.inputLocked
        b.pauseButton.isClickable = !s.inputLocked
        b.pauseButton.alpha = if (s.inputLocked) 0.4f else 1f
    }

    /**
     * renderState increments this in its tutorial and normal branches, but not in bomb mode.
     */
    @JvmField
    var tutorialStep = 0

    /**
     * Plays each one-shot effect from the view model; effects that arrive with no view are
     * dropped.
     */
    private fun handleEffect(effect: GameEffect) {
        val b = binding ?: return
        when (effect) {
            is GameEffect.Placed -> {
                b.boardView.flashCells(effect.cells)
                if (effect.playPlaceHaptic) {
                    feedback.view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                }
            }
            is GameEffect.LinesCleared -> {
                b.boardView.spawnParticles(effect.cells)
                feedback.view.performHapticFeedback(if (Build.VERSION.SDK_INT >= 30) HapticFeedbackConstants.CONFIRM else HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                // Two or more lines in one move show the combo text; otherwise a streak of two or
                // more shows the streak text, and a single first clear shows neither.
                if (effect.lines >= 2) showComboText(550L, getString(R.string.bp_combo, effect.lines))
                else if (effect.streak >= 2) showComboText(550L, getString(R.string.bp_streak, effect.streak))
            }
            is GameEffect.CrystalsSpawned -> {
                b.boardView.flashCells(effect.positions)
            }
            is GameEffect.BombCleared -> {
                b.boardView.spawnParticles(effect.cells)
                feedback.view.performHapticFeedback(if (Build.VERSION.SDK_INT >= 30) HapticFeedbackConstants.CONFIRM else HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
            }
            is GameEffect.Won -> {
                // The dialog is wrapped in a lambda, so listenerWiring, when present, decides
                // through onLevelCompleted when it appears; otherwise it is shown at once.
                val showResult = {
                    showResultDialog(ResultDialogFragment().apply {
                        arguments = bundleOf("won" to true, "level" to effect.level, "score" to effect.score, "stars" to effect.stars)
                    })
                }
                val listener = BlockPuzzle.listenerWiring
                if (listener != null) {
                    listener.onLevelCompleted(effect.level, showResult)
                } else {
                    showResult()
                }
            }
            is GameEffect.Lost -> {
                // Each loss reason maps to its own message, which goes to the dialog as a resource
                // id.
                val msgRes = when (effect.reason) {
                    LossReason.NO_SPACE -> R.string.bp_stuck_message
                    LossReason.OUT_OF_MOVES -> R.string.bp_out_of_moves_message
                }
                showResultDialog(ResultDialogFragment().apply {
                    arguments = bundleOf("won" to false, "level" to effect.level, "score" to effect.score, "message_res" to msgRes)
                })
            }
            is GameEffect.TutorialLetsGo -> showComboText(900L, getString(R.string.bp_tutorial_ready))
            is GameEffect.ShowRewarded -> {
                val delegate = BlockPuzzle.adsDelegate
                if (delegate != null) {
                    val activity = requireActivity()
                    val type = effect.type
                    val manager = delegate.rewardedVideoManager
                    // The video is requested only when a delegate and a manager exist and a
                    // rewarded video is available; otherwise the effect shows nothing.
                    if (manager != null && manager.isRewardedAvailable) {
                        // The booster type is stored on the delegate before the video is shown.
                        delegate.pendingBoosterType = type
                        delegate.rewardedVideoManager?.let { rewarded ->
                            val context = delegate.context
                            // Each booster type picks its own placement string from the delegate's
                            // context.
                            val placement = when (type) {
                                RewardedBoosterType.BACK -> context.getString(R.string.rewarded_placement_back)
                                RewardedBoosterType.SET -> context.getString(R.string.rewarded_placement_set)
                                RewardedBoosterType.BOMB -> context.getString(R.string.rewarded_placement_bomb)
                            }
                            rewarded.showRewardedVideo(activity, placement)
                        }
                    }
                }
            }
        }
    }

    /**
     * Restarts the pop-in: a running animation is cancelled, the text is reset to transparent at
     * 40% scale, then it grows to 110% and full opacity in 220 ms, after which
     * DelayedFadeOutRunnable receives duration.
     */
    private fun showComboText(duration: Long, text: String) {
        val b = binding ?: return
        val comboText = b.comboText
        comboText.animate().cancel()
        comboText.text = text
        comboText.visibility = View.VISIBLE
        comboText.alpha = 0f
        comboText.scaleX = 0.4f
        comboText.scaleY = 0.4f
        comboText.translationY = 0f
        comboText.animate()
            .alpha(1f).scaleX(1.1f).scaleY(1.1f).setDuration(220)
            .withEndAction(DelayedFadeOutRunnable(comboText, duration))
            .start()
    }

    private fun showResultDialog(fragment: ResultDialogFragment) {
        // Does nothing once the fragment is no longer added.
        if (!isAdded) return
        // DialogFragment.show after state is saved would commit a transaction the FragmentManager
        // rejects, so in that case the dialog waits for the next resume of the view lifecycle.
        if (!childFragmentManager.isStateSaved) {
            fragment.show(childFragmentManager, "BlockPuzzleResultDialog")
            return
        }
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // The observer removes itself first, so it shows the dialog at most once, and it
                // checks isAdded and isStateSaved again before showing.
                owner.lifecycle.removeObserver(this)
                if (isAdded && !childFragmentManager.isStateSaved) {
                    fragment.show(childFragmentManager, "BlockPuzzleResultDialog")
                }
            }
        })
    }
    // endregion

    private companion object {
        // Обновляет управление кнопками бустеров и уведомлять о статусе
        private fun updateButtonState(
            container: View,
            button: ImageView,
            countView: TextView,
            badge: ImageView,
            count: Int,
            isRewardedAvailable: Boolean,
            disabledByMode: Boolean,
            availableAction: Boolean,
            configHideBadges: Boolean
        ) {
            // Когда бейджи скрыты, счётчик и рекламный значок не показываются,
            // а сама кнопка блокируется, если её действие недоступно.
            if (configHideBadges) {
                // With badges hidden, only the mode lock matters; count and rewarded availability
                // are ignored.
                badge.visibility = View.GONE
                countView.visibility = View.GONE
                container.alpha = if (disabledByMode) 0.4f else 1f
                button.isEnabled = !disabledByMode
                button.isClickable = button.isEnabled
                return
            }
            // The video badge replaces the counter when the count is used up and the action
            // applies. With count 0 and a video ready, the badge shows and the button is enabled;
            // with no video ready, it shows dimmed and disabled. With count 3, the counter reads
            // 3.
            val showVideoIcon = count <= 0 && availableAction
            val isDisabled = disabledByMode || (showVideoIcon && !isRewardedAvailable)
            badge.visibility = if (showVideoIcon) View.VISIBLE else View.GONE
            // The counter is hidden when the badge shows, or when the action does not apply and
            // nothing is left, such as back with no undo and count 0.
            countView.visibility = if (!showVideoIcon && (availableAction || count > 0)) View.VISIBLE else View.GONE
            countView.text = count.toString()
            container.alpha = if (isDisabled) 0.4f else 1f
            button.isEnabled = !isDisabled
            // Clickability mirrors the enabled state.
            button.isClickable = button.isEnabled
        }
    }
}
