/*
 * Builds the menu screen: it inflates a data-bound layout, gives it two activity-scoped view
 * models, and wires each row to navigation, email, store or web actions. Five rows also write
 * their index into MenuViewModel while pressed, and -1 on release or cancel, so the layout can
 * highlight them.
 */
package com.work.rockremote.fragment.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.work.rockremote.R
import com.work.rockremote.activity.base.billing.BillingViewModel
import com.work.rockremote.activity.base.billing.BillingViewModelFactory
import com.work.rockremote.databinding.FragmentMenuBinding
import com.work.rockremote.util.Constants
import com.work.rockremote.util.mailTo
import com.work.rockremote.util.openAppInGooglePlay
import com.work.rockremote.util.openUrl

class MenuFragment : Fragment() {

    /**
     * Assigned in onCreateView, so it must not be read before that call.
     */
    private lateinit var binding: FragmentMenuBinding

    /**
     * Scoped to the activity, so this instance and its selected index are shared with that
     * activity's other fragments.
     */
    private val viewModel by activityViewModels<MenuViewModel> { MenuViewModelFactory(requireActivity().application) }
    private val billingViewModel by activityViewModels<BillingViewModel> { BillingViewModelFactory(requireActivity().application) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMenuBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.billingViewModel = billingViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.reconnect.setOnClickListener {
            findNavController().navigate(R.id.action_search)
        }
        // The indices 0 to 4 given here are what selectedItem reports for the pressed row.
        setTouchListener(binding.reconnect, 0)
        binding.contact.setOnClickListener {
            requireContext().mailTo(Constants.EMAIL)
        }
        setTouchListener(binding.contact, 1)
        binding.rate.setOnClickListener {
            requireContext().openAppInGooglePlay()
        }
        setTouchListener(binding.rate, 2)
        binding.privacy.setOnClickListener {
            requireContext().openUrl("https://pages.flycricket.io/rock-remote/privacy.html")
        }
        setTouchListener(binding.privacy, 3)
        binding.terms.setOnClickListener {
            requireContext().openUrl("https://pages.flycricket.io/rock-remote/terms.html")
        }
        setTouchListener(binding.terms, 4)
        // This row has no touch listener, so it never changes selectedItem and is clicked through
        // normal view handling.
        binding.subscribe.setOnClickListener {
            findNavController().navigate(R.id.action_sub)
        }
    }

    // Highlights the touched menu item while pressed and fires the click on release. A cancelled
    // gesture only clears the highlight.
    private fun setTouchListener(view: View, position: Int) {
        // Other actions, such as ACTION_MOVE, leave the selection unchanged.
        view.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    viewModel.setSelectedItem(position)
                }
                MotionEvent.ACTION_UP -> {
                    viewModel.setSelectedItem(-1)
                    view.performClick()
                }
                MotionEvent.ACTION_CANCEL -> {
                    viewModel.setSelectedItem(-1)
                }
            }
            // Returning true consumes every event, so the view's own click detection never runs;
            // that is why ACTION_UP calls performClick itself.
            true
        }
    }
}
