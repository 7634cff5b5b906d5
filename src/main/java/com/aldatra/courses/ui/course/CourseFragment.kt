/*
 * Wires the course map screen: binds its layout to CourseViewModel and shows the unlock dialog
 * whenever the view model reports a tap on a locked level. After a list load it scrolls to the
 * current level, and it opens the level once the host activity reports a reward. The dialogs call
 * back through CourseUnlockListener. A rewarded click opens the video-only dialog, and both the
 * premium unlock and the reward end in viewModel.onLevelUnlocked.
 */
package com.aldatra.courses.ui.course

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearSmoothScroller
import com.aldatra.courses.CourseHostActivity
import com.aldatra.courses.databinding.FragmentCourseBinding
import com.aldatra.courses.ui.course.adapter.CourseLevelsAdapter
import com.aldatra.courses.ui.course.dialog.CourseRewardedDialog
import com.aldatra.courses.ui.course.dialog.CourseSubscriptionAndRewardedDialog
import com.aldatra.courses.ui.course.dialog.CourseUnlockListener
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import unnamed.CourseNavigationTask
import unnamed.SwitchFunction0

/**
 * The course map: the course's levels in order. A locked level asks to be unlocked by a video or
 * the subscription.
 */
@AndroidEntryPoint
class CourseFragment : Hilt_CourseFragment(), CourseUnlockListener {

    /**
     * Scoped to this fragment, so the list and the locked level last tapped outlive a re-creation
     * of the view.
     */
    override val viewModel: CourseViewModel by viewModels()

    /**
     * Built on first use, then reused for every scroll with only its target position changed.
     */
    @Suppress("UNCHECKED_CAST")
    private val smoothScroller: SmoothScroller by lazy(SmoothScrollerFactory(this) as () -> SmoothScroller)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentCourseBinding.bind(view)
        // Needed so LiveData used in the layout's expressions updates the views while they are
        // shown.
        binding.lifecycleOwner = viewLifecycleOwner
        // Throws ClassCastException here if the call returns anything but a CourseLevelsAdapter.
        binding.recyclerView.adapter = SwitchFunction0(this, 7).invoke() as CourseLevelsAdapter
        binding.setViewModel(viewModel)
        // The ?. calls skip the listener when the layout has no toolbar or no icon view.
        binding.toolbar?.iconView?.setOnClickListener { requireActivity().finish() }
        // A new dialog is made for each event, and it reports back to this fragment through
        // unlockListener.
        viewModel.eventLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                CourseSubscriptionAndRewardedDialog().also { it.unlockListener = this }.show(childFragmentManager, null)
            }
        }
        // Once the list is shown, the map scrolls to the current level.
        viewModel.completedEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled() ?: return@observe
            // Position of the first level marked current, or -1 when none is or the list is not
            // loaded yet; with -1 nothing scrolls.
            val current = viewModel.getItems().value.orEmpty().indexOfFirst { it.state.isCurrent }
            if (current >= 0) {
                binding.recyclerView.layoutManager?.startSmoothScroll(smoothScroller.apply { targetPosition = current })
            }
        }
        (requireActivity() as CourseHostActivity).viewModel.rewardEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { viewModel.onLevelUnlocked() }
        }
        // Reloads on every view creation, so a level finished meanwhile shows its new state when
        // the map comes back.
        viewModel.loadLevels()
    }

    /**
     * Opens the video-only dialog, again with this fragment as its listener.
     */
    override fun onRewardedClick() {
        CourseRewardedDialog().also { it.unlockListener = this }.show(childFragmentManager, null)
    }

    /**
     * Opens the locked level last tapped, or does nothing if none was tapped.
     */
    override fun onPremiumUnlock() = viewModel.onLevelUnlocked()

    override fun onSubscribeClick() {
        // Posted to the view's message queue, so it runs after the current click has been handled.
        requireView().post(CourseNavigationTask(this, 0))
    }

    /** The host shows the video; its reward unlocks the level (rewardEvent). */
    override fun onRewardedAdRequested() = (requireActivity() as CourseHostActivity).showRewardedVideo()

    /**
     * Tells the user no video could be shown; the level stays locked.
     */
    override fun onRewardedAdUnavailable() {
        Toast.makeText(requireContext(), R.string.course_no_video, Toast.LENGTH_SHORT).show()
    }

    /** Scrolls a level to the top of the map. */
    class SmoothScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * SNAP_TO_START puts the target card's top at the list's top, instead of scrolling the
         * least distance that makes it visible.
         */
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
    }
}
