/*
 * Shows a rate screen that, on tap, asks the Play in-app review API for a review flow. It opens
 * the store page instead when the request fails, or when the flow completes without the fragment
 * having paused. The activity-scoped RateViewModel links the callbacks: a click sets
 * rateFlowClicked, and the next onPause turns it into rateFlowShowed. After that, onResume
 * navigates on to the control screen.
 */
package com.work.rockremote.fragment.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.play.core.review.ReviewManagerFactory
import com.work.rockremote.R
import com.work.rockremote.databinding.FragmentRateBinding
import com.work.rockremote.util.openAppInGooglePlay

class RateFragment : Fragment() {

    /**
     * Scoped to the activity, so both flags are shared with the activity and outlive this
     * fragment's view.
     */
    private val viewModel: RateViewModel by activityViewModels {
        RateViewModelFactory(requireActivity().application)
    }

    private lateinit var binding: FragmentRateBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRateBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.cont.setOnClickListener {

            // Set before the flow starts, because a later pause only counts as the flow being
            // shown once this flag is true.
            viewModel.setRateFlowClicked()

            val reviewManager = ReviewManagerFactory.create(requireContext())
            val request = reviewManager.requestReviewFlow()

            request.addOnCompleteListener { task ->

                if (task.isSuccessful) {

                    val reviewInfo = task.result
                    val flow = reviewManager.launchReviewFlow(requireActivity(), reviewInfo)

                    // This completes whether or not a dialog appeared, so rateFlowShowed, true
                    // only if a pause followed the click, decides whether to fall back.
                    flow.addOnCompleteListener {
                        // In-app review was not shown, fall back to the store page
                        if (!viewModel.rateFlowShowed) {
                            requireContext().openAppInGooglePlay()
                        }
                    }

                } else {
                    requireContext().openAppInGooglePlay()
                }
            }
        }
    }

    private fun goNext() {
        findNavController().navigate(R.id.action_control)
    }

    override fun onPause() {
        super.onPause()
        // Any pause after a click counts, including leaving for the store page.
        viewModel.setRateFlowShowed()
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.rateFlowShowed) {
            goNext()
        }
    }
}
