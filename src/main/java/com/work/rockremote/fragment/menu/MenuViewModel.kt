/*
 * Holds the index of the pressed menu row as observable LiveData; -1, the starting value, means no
 * row is pressed.
 */
package com.work.rockremote.fragment.menu

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class MenuViewModel(app: Application) : AndroidViewModel(app) {
    private val _selectedItem = MutableLiveData<Int>(-1)
    val selectedItem: LiveData<Int> = _selectedItem

    fun setSelectedItem(position: Int) {
        _selectedItem.value = position
    }
}
