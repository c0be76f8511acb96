/*
 * Reads and writes single typed values in a private preferences file named after the package. Each
 * call fetches the file again, and writes use apply(), so the value is visible in memory at once
 * and saved to disk in the background.
 */
package com.work.rockremote.util

import android.content.Context

/**
 * App settings kept in the SharedPreferences file named after the package; keys are the Key names.
 */
object Preferences {

    enum class Key {
        LAUNCH_APP_COUNT, IS_SUBSCRIBED, TV_CONNECT_COUNT, REVIEW_SHOWED
    }

    private fun preferences(context: Context) =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    /**
     * Returns default when the key is absent. Callers pass Key names, so a misspelt string reads a
     * different key.
     */
    fun getInt(context: Context, key: String, default: Int): Int =
        preferences(context).getInt(key, default)

    fun putInt(context: Context, key: String, value: Int) {
        preferences(context).edit().putInt(key, value).apply()
    }

    fun getBoolean(context: Context, key: String, default: Boolean): Boolean =
        preferences(context).getBoolean(key, default)

    fun putBoolean(context: Context, key: String, value: Boolean) {
        preferences(context).edit().putBoolean(key, value).apply()
    }
}
