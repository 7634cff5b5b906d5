/*
 * Shows four choosable rows (oneDay, twoDay, threeDay, oneMonth) and restyles them each time the
 * view model publishes streakItems. Each emission is unpacked by position into four items, and
 * their isSelected, isFirst and daysText values drive four things in turn: horizontal anchoring
 * and elevation through a ConstraintSet, then height, top margin and border through layout params,
 * then which icon is visible, then the row text and label colour. Row clicks send an index from 0
 * to 3 back to selectStreakType, and a chooseEvent carrying content closes the screen.
 */
package de.dralelia.multiplication.table.streak.ui.days

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import by.kirich1409.viewbindingdelegate.viewBinding

import com.aldatra.utils.bindings.setRoundedBorderBackground
import com.aldatra.utils.bindings.setDebouncedClickListener

import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.databinding.ActivityStreakDaysBinding
import de.dralelia.multiplication.table.streak.ui.BaseStreakActivity

/**
 * The layout resource is handed to BaseStreakActivity rather than inflated here; every view below
 * is reached through viewBinding.
 */
class StreakDaysActivity : BaseStreakActivity(R.layout.activity_streak_days) {

    /**
     * The delegate builds the binding from the view with id R.id.main, so it is read only after
     * super.onCreate has run.
     */
    private val viewBinding: ActivityStreakDaysBinding by viewBinding(ActivityStreakDaysBinding::bind, R.id.main)

    /**
     * The dimension values below are read once per activity instance on first use. getDimension
     * returns pixels as a Float; rowSpacing truncates to Int because it feeds both top margins and
     * label end margins.
     */
    private val elevation by lazy { resources.getDimension(R.dimen.elevation_streak_days_item_selected) }
    private val rowSpacing by lazy { resources.getDimension(R.dimen.spacing_streak_activity_items).toInt() }

    private val activeHeight by lazy { resources.getDimension(R.dimen.element_streak_days_big_height) }
    private val inactiveHeight by lazy { resources.getDimension(R.dimen.element_streak_days_small_height) }

    /**
     * Label text colours for the selected and unselected state, resolved against this activity's
     * theme.
     */
    private val activeColor by lazy { ContextCompat.getColor(this, R.color.primary_color) }
    private val inactiveColor by lazy { ContextCompat.getColor(this, R.color.on_background_color) }

    /**
     * Scoped to this activity, so the same view model and its LiveData are reused after a
     * configuration change.
     */
    val viewModel by viewModels<StreakDaysViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Draws the outer frame with a transparent colour argument next to the stroke and corner
        // resources, in the same argument order used for the selected rows below.
        viewBinding.activityBackground.setRoundedBorderBackground(
            R.dimen.streak_days_stroke_width,
            android.R.color.transparent,
            R.dimen.streak_days_corner_radius,
            R.color.streak_days_stroke
        )

        // finish runs only when both the emitted value and its content are non-null. Any non-null
        // content closes the screen, whatever its value.
        viewModel.chooseEvent.observe(this) {
            it?.content?.run {
                finish()
            }
        }

        // Every emission rebuilds the whole visual state from scratch, so no styling from an
        // earlier selection can survive: each row is set to either its selected or its unselected
        // form.
        viewModel.streakItems.observe(this) { ui ->
            viewBinding.run {
                // All four icons are hidden first, so that the selection chain further down only
                // has to turn one of them on.
                icOneDay.visibility = View.GONE
                icTwoDay.visibility = View.GONE
                icThreeDay.visibility = View.GONE
                icOneMonth.visibility = View.GONE
            }

            // The selected elevation dimension is used twice, as the horizontal inset of a
            // selected row and as its elevation. Each value is truncated to whole pixels, for
            // example 4.7 becomes 4.
            val elevationSelected = elevation.toInt()
            val spacing = rowSpacing
            val selectedViewHeight = activeHeight.toInt()
            val baseViewHeight = inactiveHeight.toInt()

            // Destructuring follows component1 to component4 of ui, so the model's order must
            // match oneDay, twoDay, threeDay, oneMonth. The same order is relied on again for the
            // icons and the texts.
            val (mOneDay,
                mTwoDay,
                mThreeDay,
                mOneMonth
            ) = ui

            // clone copies every constraint currently on the layout, so only the start and end
            // links changed below differ when the set is applied.
            val constraintSet = ConstraintSet().apply {
                clone(viewBinding.dateConstraintLayout)

                if (mOneDay.isSelected) {
                    // Target id 0 is ConstraintSet.PARENT_ID. A selected row spans the parent
                    // edges inset by the elevation value, while an unselected row spans the edges
                    // of activityBackground with no inset.
                    connect(viewBinding.oneDay.id, ConstraintSet.START, 0, ConstraintSet.START, elevationSelected)
                    connect(viewBinding.oneDay.id, ConstraintSet.END, 0, ConstraintSet.END, elevationSelected)
                    // Elevation is set on the view directly and is not part of the ConstraintSet,
                    // so it changes at once rather than at applyTo.
                    viewBinding.oneDay.elevation = elevationSelected.toFloat()
                } else {
                    connect(viewBinding.oneDay.id, ConstraintSet.START, viewBinding.activityBackground.id, ConstraintSet.START, 0)
                    connect(viewBinding.oneDay.id, ConstraintSet.END, viewBinding.activityBackground.id, ConstraintSet.END, 0)
                    viewBinding.oneDay.elevation = 0F
                }
                if (mTwoDay.isSelected) {
                    connect(viewBinding.twoDay.id, ConstraintSet.START, 0, ConstraintSet.START, elevationSelected)
                    connect(viewBinding.twoDay.id, ConstraintSet.END, 0, ConstraintSet.END, elevationSelected)
                    viewBinding.twoDay.elevation = elevationSelected.toFloat()
                } else {
                    connect(viewBinding.twoDay.id, ConstraintSet.START, viewBinding.activityBackground.id, ConstraintSet.START, 0)
                    connect(viewBinding.twoDay.id, ConstraintSet.END, viewBinding.activityBackground.id, ConstraintSet.END, 0)
                    viewBinding.twoDay.elevation = 0F
                }
                if (mThreeDay.isSelected) {
                    connect(viewBinding.threeDay.id, ConstraintSet.START, 0, ConstraintSet.START, elevationSelected)
                    connect(viewBinding.threeDay.id, ConstraintSet.END, 0, ConstraintSet.END, elevationSelected)
                    viewBinding.threeDay.elevation = elevationSelected.toFloat()
                } else {
                    connect(viewBinding.threeDay.id, ConstraintSet.START, viewBinding.activityBackground.id, ConstraintSet.START, 0)
                    connect(viewBinding.threeDay.id, ConstraintSet.END, viewBinding.activityBackground.id, ConstraintSet.END, 0)
                    viewBinding.threeDay.elevation = 0F
                }
                if (mOneMonth.isSelected) {
                    connect(viewBinding.oneMonth.id, ConstraintSet.START, 0, ConstraintSet.START, elevationSelected)
                    connect(viewBinding.oneMonth.id, ConstraintSet.END, 0, ConstraintSet.END, elevationSelected)
                    viewBinding.oneMonth.elevation = elevationSelected.toFloat()
                } else {
                    connect(viewBinding.oneMonth.id, ConstraintSet.START, viewBinding.activityBackground.id, ConstraintSet.START, 0)
                    connect(viewBinding.oneMonth.id, ConstraintSet.END, viewBinding.activityBackground.id, ConstraintSet.END, 0)
                    viewBinding.oneMonth.elevation = 0F
                }
            }

            // The constraint changes collected above take effect here, before the height and
            // margin updates, as applyTo rewrites each child's height and margins from the clone.
            constraintSet.applyTo(viewBinding.dateConstraintLayout)

            // One variable is reused for all four rows. Each cast assumes the row's parent is a
            // ConstraintLayout.
            var lp: ConstraintLayout.LayoutParams

            // Set layout params for oneDay
            lp = viewBinding.oneDay.layoutParams as ConstraintLayout.LayoutParams
            if (mOneDay.isSelected) {    // Selected
                // Only the top margin can be non-zero. A row marked isFirst gets rowSpacing, for
                // example 16 px when the dimension resolves to 16, and every other row gets 0.
                lp.setMargins(0, if (mOneDay.isFirst) spacing else 0, 0, 0)
                lp.height = selectedViewHeight
                // Assigning layoutParams back is what makes the view request a new layout with the
                // new height and margin.
                viewBinding.oneDay.layoutParams = lp
                viewBinding.oneDay.setRoundedBorderBackground(
                    R.dimen.streak_days_stroke_width,
                    R.color.streak_days_selected_background,
                    R.dimen.streak_days_item_corner_radius,
                    R.color.streak_days_selected_stroke
                )
            } else {
                lp.setMargins(0, if (mOneDay.isFirst) spacing else 0, 0, 0)
                lp.height = baseViewHeight
                viewBinding.oneDay.layoutParams = lp
                // Clearing the background removes the border a previous emission may have drawn
                // while this row was selected.
                viewBinding.oneDay.background = null
            }

            // Set layout params for twoDay
            lp = viewBinding.twoDay.layoutParams as ConstraintLayout.LayoutParams
            if (mTwoDay.isSelected) {    // Selected
                lp.setMargins(0, if (mTwoDay.isFirst) spacing else 0, 0, 0)
                lp.height = selectedViewHeight
                viewBinding.twoDay.layoutParams = lp
                viewBinding.twoDay.setRoundedBorderBackground(
                    R.dimen.streak_days_stroke_width,
                    R.color.streak_days_selected_background,
                    R.dimen.streak_days_item_corner_radius,
                    R.color.streak_days_selected_stroke
                )
            } else {
                lp.setMargins(0, if (mTwoDay.isFirst) spacing else 0, 0, 0)
                lp.height = baseViewHeight
                viewBinding.twoDay.layoutParams = lp
                viewBinding.twoDay.background = null
            }

            // Set layout params for threeDay
            lp = viewBinding.threeDay.layoutParams as ConstraintLayout.LayoutParams
            if (mThreeDay.isSelected) {    // Selected
                lp.setMargins(0, if (mThreeDay.isFirst) spacing else 0, 0, 0)
                lp.height = selectedViewHeight
                viewBinding.threeDay.layoutParams = lp
                viewBinding.threeDay.setRoundedBorderBackground(
                    R.dimen.streak_days_stroke_width,
                    R.color.streak_days_selected_background,
                    R.dimen.streak_days_item_corner_radius,
                    R.color.streak_days_selected_stroke
                )
            } else {
                lp.setMargins(0, if (mThreeDay.isFirst) spacing else 0, 0, 0)
                lp.height = baseViewHeight
                viewBinding.threeDay.layoutParams = lp
                viewBinding.threeDay.background = null
            }

            // Set layout params for oneMonth
            lp = viewBinding.oneMonth.layoutParams as ConstraintLayout.LayoutParams
            if (mOneMonth.isSelected) {    // Selected
                lp.setMargins(0, if (mOneMonth.isFirst) spacing else 0, 0, 0)
                lp.height = selectedViewHeight
                viewBinding.oneMonth.layoutParams = lp
                viewBinding.oneMonth.setRoundedBorderBackground(
                    R.dimen.streak_days_stroke_width,
                    R.color.streak_days_selected_background,
                    R.dimen.streak_days_item_corner_radius,
                    R.color.streak_days_selected_stroke
                )
            } else {
                lp.setMargins(0, if (mOneMonth.isFirst) spacing else 0, 0, 0)
                lp.height = baseViewHeight
                viewBinding.oneMonth.layoutParams = lp
                viewBinding.oneMonth.background = null
            }

            val (icOneDay,
                icTwoDay,
                icThreeDay,
                icOneMonth) = ui

            // Make visible currently selected image. All others are already set to "Gone" visibility.
            if (icOneDay.isSelected) {
                // The else-if chain shows at most one icon. If several items are selected, only
                // the earliest in oneDay-to-oneMonth order gets its icon; if none is selected, all
                // four stay hidden.
                viewBinding.icOneDay.visibility = View.VISIBLE
            } else if (icTwoDay.isSelected) {
                viewBinding.icTwoDay.visibility = View.VISIBLE
            } else if (icThreeDay.isSelected) {
                viewBinding.icThreeDay.visibility = View.VISIBLE
            } else if (icOneMonth.isSelected) {
                viewBinding.icOneMonth.visibility = View.VISIBLE
            }

            val (textOneDay,
                textTwoDay,
                textThreeDay,
                textOneMonth
            ) = ui

            // Each text block pairs a text view with a label. The text comes from daysText, and
            // the label's colour and end margin follow the same item's isSelected.
            with(viewBinding.textOne) {
                setText(textOneDay.daysText)
                viewBinding.labelOne.setTextColor(
                    if (textOneDay.isSelected) {
                        activeColor
                    } else {
                        inactiveColor
                    }
                )
                (viewBinding.labelOne.layoutParams as LinearLayout.LayoutParams).apply {
                    marginEnd = if (textOneDay.isSelected) rowSpacing else 0
                }.also {
                    // The params object is written back, because changing its fields alone would
                    // not trigger a new layout pass.
                    viewBinding.labelOne.layoutParams = it
                }
            }
            with(viewBinding.textTwo) {
                setText(textTwoDay.daysText)
                viewBinding.labelTwo.setTextColor(
                    if (textTwoDay.isSelected) {
                        activeColor
                    } else {
                        inactiveColor
                    }
                )
                (viewBinding.labelTwo.layoutParams as LinearLayout.LayoutParams).apply {
                    marginEnd = if (textTwoDay.isSelected) rowSpacing else 0
                }.also {
                    viewBinding.labelTwo.layoutParams = it
                }
            }
            with(viewBinding.textThree) {
                setText(textThreeDay.daysText)
                viewBinding.labelThree.setTextColor(
                    if (textThreeDay.isSelected) {
                        activeColor
                    } else {
                        inactiveColor
                    }
                )
                (viewBinding.labelThree.layoutParams as LinearLayout.LayoutParams).apply {
                    marginEnd = if (textThreeDay.isSelected) rowSpacing else 0
                }.also {
                    viewBinding.labelThree.layoutParams = it
                }
            }
            with(viewBinding.textFour) {
                // The fourth text view shows the oneMonth item, the fourth component of ui.
                setText(textOneMonth.daysText)
                viewBinding.labelFour.setTextColor(
                    if (textOneMonth.isSelected) {
                        activeColor
                    } else {
                        inactiveColor
                    }
                )
                (viewBinding.labelFour.layoutParams as LinearLayout.LayoutParams).apply {
                    marginEnd = if (textOneMonth.isSelected) rowSpacing else 0
                }.also {
                    viewBinding.labelFour.layoutParams = it
                }
            }
        }

        // Each emitted value is used as a drawable resource id for the reset button's icon.
        viewModel.resetBadgeRes.observe(this) {
            viewBinding.resetBoxButtonIcon.setImageResource(it)
        }

        viewBinding.run {
            // The indices 0 to 3 match the order in which ui is destructured above. The debounce
            // argument here is 500, half the 1000 given to the reset button.
            oneDay.setDebouncedClickListener({ viewModel.selectStreakType(0) }, 500)
            twoDay.setDebouncedClickListener({ viewModel.selectStreakType(1) }, 500)
            threeDay.setDebouncedClickListener({ viewModel.selectStreakType(2) }, 500)
            oneMonth.setDebouncedClickListener({ viewModel.selectStreakType(3) }, 500)
            // The reset button gets a separate listener object built with this activity, instead
            // of a view model call.
            resetBoxButton.setDebouncedClickListener(StreakDaysChooseClickListener(this@StreakDaysActivity), 1000)
        }
    }

    companion object
}
