/*
 * Hosts the navigation graph and a data-bound toolbar whose mode is held in MainViewModel. A
 * destination listener maps fragment ids to ToolbarState values. The listener is attached in
 * onResume and detached in onPause; on re-attach, NavController reports the current destination
 * right away, so the toolbar catches up. Toolbar buttons go back, open the control or search
 * screen, or open the menu.
 */
package com.work.rockremote.activity.main

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.work.rockremote.R
import com.work.rockremote.activity.base.remoteconfig.RemoteConfigActivity
import com.work.rockremote.databinding.ActivityMainBinding
import com.work.rockremote.util.ToolbarState

class MainActivity : RemoteConfigActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController

    private val viewModel: MainViewModel by viewModels {
        MainViewModelFactory(application)
    }

    //Обработчик onDestinationChanged в навигаторе нужен для оприделения состояния тулбара

    private val fragmentListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                // Destinations not listed here keep the previous toolbar state; Rate and Search
                // both show only the name.
                R.id.ControlFragment -> viewModel.setToolbarState(ToolbarState.SHOW_CONTROL.state)
                R.id.FoundFragment -> viewModel.setToolbarState(ToolbarState.SHOW_BACK.state)
                R.id.RateFragment -> viewModel.setToolbarState(ToolbarState.SHOW_NAME.state)
                R.id.SubscribeFragment -> viewModel.setToolbarState(ToolbarState.SHOW_SUB.state)
                R.id.SearchFragment -> viewModel.setToolbarState(ToolbarState.SHOW_NAME.state)
                R.id.MenuFragment -> viewModel.setToolbarState(ToolbarState.SHOW_MENU.state)
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        // Without a lifecycle owner, the layout's bindings would not observe toolbarState and the
        // toolbar would not update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setContentView(binding.root)

        // Looked up after setContentView, because the navigation host must already be in the view
        // hierarchy.
        navController = findNavController(R.id.navigation)

        //слушатели кнопок

        binding.back.setOnClickListener { onBackPressed() }

        // With a connected TV this opens the control screen; with none it opens search.
        binding.control.setOnClickListener {
            navController.navigate(
                if (connectSdkViewModel.TV != null)
                    R.id.action_control else R.id.action_search
            )
        }

        binding.menu.setOnClickListener {
            navController.navigate(R.id.action_menu)
        }


    }

    override fun onResume() {
        super.onResume()
        navController.addOnDestinationChangedListener(fragmentListener)

    }

    override fun onPause() {
        // Detached before super.onPause, so no toolbar update arrives while the activity is
        // paused.
        navController.removeOnDestinationChangedListener(fragmentListener)
        super.onPause()
    }


}
