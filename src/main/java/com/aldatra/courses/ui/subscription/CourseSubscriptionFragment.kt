/*
 * Binds the subscription layout to its view model and turns each purchase request from the view
 * model into a store purchase flow through the injected billing manager, run on the hosting
 * activity.
 */
package com.aldatra.courses.ui.subscription

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.aldatra.courses.databinding.FragmentCourseSubscriptionBinding
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.billing.BillingManager
import javax.inject.Inject
import unnamed.ViewClickListener

/**
 * The courses' subscription page; subscribing goes through the store's purchase flow.
 */
@AndroidEntryPoint
class CourseSubscriptionFragment : Hilt_CourseSubscriptionFragment() {

    /**
     * Hilt fills this when the fragment attaches, so it is already set when onViewCreated and the
     * purchase observer use it.
     */
    @Inject
    lateinit var billingManager: BillingManager

    override val viewModel: CourseSubscriptionViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view passed in is the already inflated layout, so binding it here attaches the view
        // model without inflating anything a second time.
        val binding = FragmentCourseSubscriptionBinding.bind(view)
        binding.setViewModel(viewModel)
        binding.subscribeButton.setOnClickListener(ViewClickListener(this, 17))
        // Only content not yet handled reaches the billing flow, and the observer is tied to the
        // view lifecycle, so it stops when the view is destroyed.
        viewModel.purchaseEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { billingManager.launchBillingFlow(requireActivity(), it) }
        }
    }
}
