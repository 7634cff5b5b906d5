/*
 * Connects each arena fragment to its view model's LiveData events. They are observed with the
 * view lifecycle, so observation stops when the view is destroyed.
 */
package com.aldatra.arena.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * An arena screen: follows its view model's navigation and reports the screen once shown.
 */
abstract class BaseArenaFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    abstract val viewModel: BaseArenaNavigationViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { findNavController().navigate(it) }
        }
        // The screen is reported through sendMonitoring, which sends nothing when screenToMonitor
        // is null.
        viewModel.initEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { viewModel.sendMonitoring() }
        }
    }
}
