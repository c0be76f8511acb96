/*
 * Maps the remote-control screen's buttons to TV commands on a view model shared with the hosting
 * activity, and may open the subscription screen once when the view is created. Both view models
 * are activity-scoped, so their state outlives this fragment's view and is shared with other
 * fragments of the same activity. Each command tap is also reported to the host through
 * increaseTapCounter, which requires the host to be an AdMobActivity.
 */
package com.work.rockremote.fragment.control

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.work.rockremote.R
import com.work.rockremote.activity.base.admob.AdMobActivity
import com.work.rockremote.activity.base.connectsdk.ConnectSdkViewModel
import com.work.rockremote.activity.base.connectsdk.ConnectSdkViewModelFactory
import com.work.rockremote.databinding.FragmentControlBinding

class ControlFragment : Fragment() {

    private lateinit var binding: FragmentControlBinding
    /**
     * Scoped to the activity so the flag set through setSubShowed persists when navigation returns
     * here and onViewCreated runs again.
     */
    private val viewModel: ControlViewModel by activityViewModels {
        ControlViewModelFactory(requireActivity().application)
    }
    /**
     * Activity-scoped, so every fragment of this activity that asks for it gets this same instance
     * and its state.
     */
    private val connectSdkViewModel: ConnectSdkViewModel by activityViewModels {
        ConnectSdkViewModelFactory(requireActivity().application)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentControlBinding.inflate(inflater, container, false)
        // Needed for any LiveData bound in the layout to update the views.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is set before navigating, so when the user comes back and the view is rebuilt,
        // isShowSubNeeded returns false and the subscription screen is not opened again in a loop.
        if (viewModel.isShowSubNeeded()) {
            viewModel.setSubShowed(true)
            findNavController().navigate(R.id.action_sub)
        }

        // Opens the same destination as the automatic check but leaves the flag unchanged.
        binding.removeAds.setOnClickListener {
            findNavController().navigate(R.id.action_sub)
        }

        // Sends powerOff and then powerOn on a single tap, in that order. The cast that follows
        // throws ClassCastException if the fragment is hosted by an activity other than an
        // AdMobActivity; the same cast follows every command below.
        binding.power.setOnClickListener {
            connectSdkViewModel.powerOff()
            connectSdkViewModel.powerOn()

            (requireActivity() as AdMobActivity).increaseTapCounter()
        }
        binding.plus.setOnClickListener {
            connectSdkViewModel.volumeUp()

            (requireActivity() as AdMobActivity).increaseTapCounter()
        }
        binding.minus.setOnClickListener {
            connectSdkViewModel.volumeDown()

            (requireActivity() as AdMobActivity).increaseTapCounter()
        }
        binding.left.setOnClickListener {
            connectSdkViewModel.left()

            (requireActivity() as AdMobActivity).increaseTapCounter()
        }
        binding.right.setOnClickListener {
            connectSdkViewModel.right()

            (requireActivity() as AdMobActivity).increaseTapCounter()
        }
        binding.up.setOnClickListener {
            connectSdkViewModel.up()

            (requireActivity() as AdMobActivity).increaseTapCounter()
        }
        binding.down.setOnClickListener {
            connectSdkViewModel.down()

            (requireActivity() as AdMobActivity).increaseTapCounter()
        }
        binding.ok.setOnClickListener {
            connectSdkViewModel.ok()

            (requireActivity() as AdMobActivity).increaseTapCounter()
        }
        binding.chUp.setOnClickListener {
            connectSdkViewModel.channelUp()

            (requireActivity() as AdMobActivity).increaseTapCounter()
        }
        binding.chDown.setOnClickListener {
            connectSdkViewModel.channelDown()

            (requireActivity() as AdMobActivity).increaseTapCounter()
        }
        binding.mute.setOnClickListener {
            connectSdkViewModel.mute()

            (requireActivity() as AdMobActivity).increaseTapCounter()
        }
        // The menu button sends home and the input button sends back.
        binding.menu.setOnClickListener {
            connectSdkViewModel.home()

            (requireActivity() as AdMobActivity).increaseTapCounter()
        }
        binding.input.setOnClickListener {
            connectSdkViewModel.back()

            (requireActivity() as AdMobActivity).increaseTapCounter()
        }
        binding.chList.setOnClickListener {
        }
        // Each digit button sends its own single-digit command with no buffering, so a multi-digit
        // channel goes out as separate taps, each one counted.
        binding.zero.setOnClickListener {
            connectSdkViewModel.zero()

            (requireActivity() as AdMobActivity).increaseTapCounter()
        }
        binding.one.setOnClickListener {
            connectSdkViewModel.one()

            (requireActivity() as AdMobActivity).increaseTapCounter()
        }
        binding.two.setOnClickListener {
            connectSdkViewModel.two()

            (requireActivity() as AdMobActivity).increaseTapCounter()
        }
        binding.three.setOnClickListener {
            connectSdkViewModel.three()

            (requireActivity() as AdMobActivity).increaseTapCounter()
        }
        binding.four.setOnClickListener {
            connectSdkViewModel.four()

            (requireActivity() as AdMobActivity).increaseTapCounter()
        }
        binding.five.setOnClickListener {
            connectSdkViewModel.five()

            (requireActivity() as AdMobActivity).increaseTapCounter()
        }
        binding.six.setOnClickListener {
            connectSdkViewModel.six()

            (requireActivity() as AdMobActivity).increaseTapCounter()
        }
        binding.seven.setOnClickListener {
            connectSdkViewModel.seven()

            (requireActivity() as AdMobActivity).increaseTapCounter()
        }
        binding.eight.setOnClickListener {
            connectSdkViewModel.eight()

            (requireActivity() as AdMobActivity).increaseTapCounter()
        }
        binding.nine.setOnClickListener {
            connectSdkViewModel.nine()

            (requireActivity() as AdMobActivity).increaseTapCounter()
        }
    }
}
