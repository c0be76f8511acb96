/*
 * Shows found devices in a data-bound list and leaves the search flow once a device is ready. The
 * connection, billing and found view models are scoped to the activity, so their state is shared
 * with other fragments of that activity. onCreateView must create the binding before onViewCreated
 * assigns the adapter and starts observing readiness.
 */
package com.work.rockremote.fragment.found

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.work.rockremote.R
import com.work.rockremote.activity.base.billing.BillingViewModel
import com.work.rockremote.activity.base.billing.BillingViewModelFactory
import com.work.rockremote.activity.base.connectsdk.ConnectSdkViewModel
import com.work.rockremote.activity.base.connectsdk.ConnectSdkViewModelFactory
import com.work.rockremote.databinding.FragmentFoundBinding

class FoundFragment : Fragment() {

    private lateinit var binding: FragmentFoundBinding

    private val viewModel: FoundViewModel by activityViewModels {
        FoundViewModelFactory(requireActivity().application)
    }

    private val connectSdkViewModel: ConnectSdkViewModel by activityViewModels {
        ConnectSdkViewModelFactory(requireActivity().application)
    }

    private val billingViewModel: BillingViewModel by activityViewModels {
        BillingViewModelFactory(requireActivity().application)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFoundBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.connectSdkViewModel = connectSdkViewModel
        binding.billingViewModel = billingViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adapter = FoundAdapter(connectSdkViewModel)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // navigation is not attempted from a detached view.
        connectSdkViewModel.isDeviceReady.observe(viewLifecycleOwner) { isReady ->
            if (isReady) {
                // The true argument pops SearchFragment as well, so Back from the next screen
                // skips the search screens.
                findNavController().popBackStack(R.id.SearchFragment, true)
                // showRate returns true only the first time it is called, because it saves the
                // shown flag, so the rate screen appears once per install.
                if (viewModel.showRate()) {
                    findNavController().navigate(R.id.action_rate)
                } else {
                    findNavController().navigate(R.id.action_next)
                }
            }
        }
    }

}
