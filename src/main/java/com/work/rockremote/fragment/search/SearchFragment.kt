/*
 * Waits on the device search in the shared ConnectSdkViewModel and moves to the next screen once a
 * device is found or listening reaches 10 seconds. Both triggers only set SearchViewModel's
 * isGoNext flag. The flag's observer navigates in a lifecycle-bound coroutine, then clears the
 * flag and marks the first navigation done. Every later navigation waits 5 seconds first.
 */
package com.work.rockremote.fragment.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.work.rockremote.R
import com.work.rockremote.activity.base.connectsdk.ConnectSdkViewModel
import com.work.rockremote.activity.base.connectsdk.ConnectSdkViewModelFactory
import com.work.rockremote.databinding.FragmentSearchBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchFragment : Fragment() {

    private lateinit var binding: FragmentSearchBinding

    internal val viewModel: SearchViewModel by activityViewModels {
        SearchViewModelFactory(requireActivity().application)
    }

    private val connectSdkViewModel: ConnectSdkViewModel by activityViewModels {
        ConnectSdkViewModelFactory(requireActivity().application)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Both triggers can fire repeatedly, but setGoNext ignores a value equal to the current
        // one, so observers hear only actual changes.
        connectSdkViewModel.devices.observe(viewLifecycleOwner, Observer { list ->
            if (list.size > 0) {
                viewModel.setGoNext(true)
            }
        })

        connectSdkViewModel.listeningSeconds.observe(viewLifecycleOwner, Observer { seconds ->
            if (seconds >= 10) {
                viewModel.setGoNext(true)
            }
        })

        viewModel.isGoNext.observe(viewLifecycleOwner, Observer { isGoNext ->
            if (isGoNext) {
                lifecycleScope.launch {

                    // Only the first navigation happens without a delay
                    if (!viewModel.isFirstGoNextValue()) {
                        // 5 * 1000 ms = 5 seconds, in lifecycleScope, so the wait is cancelled if
                        // the fragment is destroyed first.
                        delay(5 * 1000L)
                    }

                    // navigate throws IllegalArgumentException when action_next is not reachable
                    // from the current destination; here it is only logged, and the flags below
                    // are still updated.
                    try {
                        findNavController().navigate(R.id.action_next)
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }

                    // Clearing the flag lets a later device or timer event navigate again.
                    viewModel.setGoNext(value = false)
                    viewModel.setNotFirstGoNext()
                }
            }
        })
    }
}
