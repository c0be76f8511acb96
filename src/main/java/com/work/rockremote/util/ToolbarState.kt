/*
 * Maps each toolbar mode to the Int code that the binding adapters compare against.
 */
package com.work.rockremote.util

enum class ToolbarState(val state: Int) {
    SHOW_BACK(0), SHOW_NAME(1), SHOW_CONTROL(2), SHOW_MENU(3), SHOW_SUB(4)
}
