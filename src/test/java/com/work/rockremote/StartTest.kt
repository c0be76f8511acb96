package com.work.rockremote

import android.database.sqlite.SQLiteDatabase
import com.work.rockremote.host.Start
import com.work.rockremote.util.Preferences
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 1. Runs in a JVM of its own (surefire forks per class), so analytics start afresh. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun storedEvents(activity: android.app.Activity): List<String> {
        val path = activity.getDatabasePath("com.amplitude.api").path
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT event FROM events", null).use { cursor ->
                val events = mutableListOf<String>()
                while (cursor.moveToNext()) events += JSONObject(cursor.getString(0)).getString("event_type")
                return events
            }
        }
    }

    @Test
    fun startOpensSearchLogsFirstLaunchOnceAndCountsLaunches() {
        val activity = launch()
        assertEquals(R.id.SearchFragment, activity.destination())
        assertTrue(activity.texts().contains("Searching for TVs…"))
        assertEquals(1, Preferences.getInt(activity, Preferences.Key.LAUNCH_APP_COUNT.name, 0))
        waitFor { "launch_first_time" in storedEvents(activity) }

        activity.application.onCreate() // the next launch of the app
        Start.advance(1.0)
        assertEquals(2, Preferences.getInt(activity, Preferences.Key.LAUNCH_APP_COUNT.name, 0))
        assertEquals(1, storedEvents(activity).count { it == "launch_first_time" })
    }
}
