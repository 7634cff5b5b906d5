/*
 * Each course screen observes its view model's navigationEvent for as long as its view exists and
 * carries out each NavDirections with the fragment's NavController.
 */
package com.aldatra.courses.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * A course screen: follows its view model's navigation.
 */
abstract class BaseCoursesFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    abstract val viewModel: BaseCoursesNavigationViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getContentIfNotHandled hands each event out once, so a recreated view that receives the
        // last value again does not navigate twice; the observer is removed with the view's
        // lifecycle.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { findNavController().navigate(it) }
        }
    }
}
