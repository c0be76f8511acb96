/*
 * Keeps the toolbar mode as an Int LiveData that starts at SHOW_NAME's state. MainActivity sets it
 * on each destination change, and the layout observes it through data binding.
 */
package com.work.rockremote.activity.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.work.rockremote.util.ToolbarState

class MainViewModel(app: Application): AndroidViewModel(app) {

    private var _toolbarState = MutableLiveData(ToolbarState.SHOW_NAME.state)
    val toolbarState: LiveData<Int> = _toolbarState

    fun setToolbarState(state: Int){
        _toolbarState.value = state
    }

}
