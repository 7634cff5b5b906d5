/*
 * Shows a level's items in a list bound to CourseLevelViewModel and handles what the action button
 * leads to. A game started through gameLauncher returns its result to handleActivityResult. That
 * method reads the right and total counts from the result intent and hands them to onGameResult.
 * onViewCreated binds the layout, sets the toolbar title from the course type and loads the items.
 */
package com.aldatra.courses.ui.level

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.aldatra.courses.data.util.CoursesCommonResUtils
import com.aldatra.courses.databinding.FragmentCourseLevelBinding
import com.aldatra.courses.ui.level.adapter.CourseLevelItemsAdapter
import com.aldatra.courses.ui.level.adapter.CourseLevelItemsAdapterDiffCallback
import dagger.hilt.android.AndroidEntryPoint
import unnamed.TaggedCallbackAdapter

/**
 * A level's page; its button finishes a theory level or starts the level's game.
 */
@AndroidEntryPoint
class CourseLevelFragment : Hilt_CourseLevelFragment() {

    override val viewModel: CourseLevelViewModel by viewModels()

    /**
     * Parses the navigation arguments on every call; it throws when screenModel is absent.
     */
    fun getArgs(): CourseLevelFragmentArgs = CourseLevelFragmentArgs.fromBundle(requireArguments())

    /** The app's game for a practice level; its result finishes the level. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val gameLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), TaggedCallbackAdapter(this, 11) as ActivityResultCallback<ActivityResult>)

    fun handleActivityResult(result: ActivityResult) {
        // A missing intent or extra counts as 0, so a result without data reports 0 of 0.
        val total = result.data?.getIntExtra(EXTRA_TOTAL, 0) ?: 0
        val right = result.data?.getIntExtra(EXTRA_RIGHT, 0) ?: 0
        // Only RESULT_OK counts as a win; any other code is a loss with whatever counts came back.
        viewModel.onGameResult(result.resultCode == Activity.RESULT_OK, right, total)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentCourseLevelBinding.bind(view)
        // Lets the layout's LiveData bindings follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.adapter = CourseLevelItemsAdapter(CourseLevelItemsAdapterDiffCallback())
        binding.setViewModel(viewModel)
        // The toolbar is nullable in the binding, so these lines do nothing when the layout has
        // none.
        binding.toolbar?.titleView?.text =
            CoursesCommonResUtils.getCourseHeader(requireActivity().application, getArgs().screenModel.config.getType())
        // Goes back through the dispatcher, so registered back callbacks still run.
        binding.toolbar?.iconView?.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.actionButton.setOnClickListener(ActivityNavigationClickListener(this))
        // Runs on every view creation and replaces the list with a fresh load.
        viewModel.loadItems()
    }

    companion object {
        /**
         * Extra keys under which the game's result intent must put its counts.
         */
        const val EXTRA_RIGHT = "rightAnswers"
        const val EXTRA_TOTAL = "totalAnswers"
    }
}
