/*
 * Builds the subscription screen by binding three activity-scoped view models to the layout and
 * wiring up its buttons. Tapping an offer stores its index in SubscribeViewModel and the matching
 * product id in BillingViewModel. The continue button logs a purchase_try event and then asks the
 * host activity to purchase. After layout, the privacy and terms labels each report their text
 * size to SubscribeViewModel, which keeps the smaller one, and an observer applies that size to
 * both labels so they match.
 */
package com.work.rockremote.fragment.subscribe

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.work.rockremote.activity.base.billing.BillingActivity
import com.work.rockremote.activity.base.billing.BillingViewModel
import com.work.rockremote.activity.base.billing.BillingViewModelFactory
import com.work.rockremote.activity.base.billing.SubscribeListener
import com.work.rockremote.activity.base.remoteconfig.RemoteConfigViewModel
import com.work.rockremote.activity.base.remoteconfig.RemoteConfigViewModelFactory
import com.work.rockremote.databinding.FragmentSubscribeBinding
import com.work.rockremote.util.Constants
import com.work.rockremote.util.Event
import com.work.rockremote.util.openUrl
import com.work.rockremote.util.sendAmplitudeEvent

class SubscribeFragment : Fragment() {
    /**
     * Scoped to the activity, so the selected offer outlives this fragment's view and is shared
     * with anything else the activity hosts.
     */
    private val viewModel: SubscribeViewModel by activityViewModels {
        SubscribeViewModelFactory(requireActivity().application)
    }

    private val billingViewModel: BillingViewModel by activityViewModels {
        BillingViewModelFactory(requireActivity().application)
    }

    private val remoteConfigViewModel: RemoteConfigViewModel by activityViewModels {
        RemoteConfigViewModelFactory(requireActivity().application)
    }

    /**
     * Assigned in onCreateView; any use before that throws.
     */
    private lateinit var binding: FragmentSubscribeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubscribeBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.billingViewModel = billingViewModel
        binding.remoteConfigViewModel = remoteConfigViewModel
        // Lets LiveData-backed expressions in the layout refresh with this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Offer index and product id must stay paired: 0 is week, 1 month, 2 year.
        binding.weekly.setOnClickListener {
            viewModel.selectOffer(0)
            billingViewModel.setSelectedProduct(Constants.SUB_WEEK_ID)
        }

        binding.monthly.setOnClickListener {
            viewModel.selectOffer(1)
            billingViewModel.setSelectedProduct(Constants.SUB_MONTH_ID)
        }

        binding.yearly.setOnClickListener {
            viewModel.selectOffer(2)
            billingViewModel.setSelectedProduct(Constants.SUB_YEAR_ID)
        }

        binding.terms.setOnClickListener {
            requireContext().openUrl("https://pages.flycricket.io/rock-remote/terms.html")
        }

        binding.privacy.setOnClickListener {
            requireContext().openUrl("https://pages.flycricket.io/rock-remote/privacy.html")
        }

        binding.cont.setOnClickListener {
            // Logs the attempt before the host starts the purchase; the host must be a
            // BillingActivity, or the cast throws.
            sendAmplitudeEvent(Event.purchase_try, context = requireContext())
            (requireActivity() as BillingActivity).purchase(object : SubscribeListener {
                override fun onResult(isSubscribed: Boolean) {
                }
            })
        }

        // Pixels per sp, used to turn the measured pixel sizes into sp.
        val scaledDensity = resources.displayMetrics.scaledDensity
        // Posted so the sizes are read after the labels have been laid out; both posts feed the
        // same minimum.
        binding.privacy.post {
            viewModel.setPrivacyTermsSize(binding.privacy.textSize, scaledDensity)
        }
        binding.terms.post {
            viewModel.setPrivacyTermsSize(binding.terms.textSize, scaledDensity)
        }

        // Reapplies the current size, in pixels
        binding.terms.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.terms.textSize)
        viewModel.privacyTermsSize.observe(viewLifecycleOwner) {
            // -1 is the initial value and means no label has reported a size yet.
            if(it == -1f) return@observe
            // The textSize setter takes sp, which matches the converted value.
            binding.privacy.textSize = it
            binding.terms.textSize = it
        }
    }
}
