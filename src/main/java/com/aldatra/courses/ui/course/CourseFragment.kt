package com.aldatra.courses.ui.course

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.aldatra.courses.databinding.FragmentCourseBinding
import com.aldatra.courses.ui.course.adapter.CourseLevelsAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The course map: the course's levels in order.
 */
@AndroidEntryPoint
class CourseFragment : Hilt_CourseFragment() {

    override val viewModel: CourseViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentCourseBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.adapter = CourseLevelsAdapter(viewModel)
        binding.setViewModel(viewModel)
        binding.toolbar?.iconView?.setOnClickListener { requireActivity().finish() }
        viewModel.loadLevels()
    }
}
