package com.work.rockremote

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.navigation.findNavController
import com.work.rockremote.fragment.control.ControlViewModel
import com.work.rockremote.host.Start
import com.work.rockremote.util.Constants
import com.work.rockremote.util.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 6, 7 and 9: rate, menu, toolbars. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    @Test
    fun rateFallsBackToTheStorePageThenMovesOnToControl() = StandInTv("--name", "Den TV").use { tv ->
        val activity = launch(tv)
        waitFor { "Den TV" in activity.texts() }
        activity.tap("Den TV")
        waitFor { activity.destination() == R.id.RateFragment }
        activity.tap("Continue")
        // No Play Store here, so the review request fails and the store page opens.
        waitFor { activity.opened()?.startsWith("market://details") == true }
        Start.controller.pause().stop()
        Start.controller.restart().resume()
        Start.advance(0.5)
        // The first control screen offers the subscription (TV_CONNECT_COUNT is 1).
        assertEquals(R.id.SubscribeFragment, activity.destination())
        assertTrue(activity.findNavController(R.id.navigation).getBackStackEntry(R.id.ControlFragment) != null)
    }

    @Test
    fun menuItemsHighlightWhilePressedAndOpenTheirPages() {
        val activity = launch()
        activity.navigate(R.id.action_menu)
        val contact = activity.findViewById<View>(R.id.contact)
        contact.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        Start.advance(0.1)
        assertEquals(activity.color(R.color.onPrimary), activity.textColor("Contact us"))
        assertEquals(activity.color(R.color.title3), activity.textColor("Rate us"))
        contact.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0))
        Start.advance(0.1)
        assertEquals(activity.color(R.color.title3), activity.textColor("Contact us"))
        assertEquals("mailto:" + Constants.EMAIL, activity.opened())

        activity.tap("Rate us")
        assertTrue(activity.opened()!!.startsWith("market://details"))
        activity.tap("Privacy policy")
        assertTrue(activity.opened()!!.endsWith("privacy.html"))
        activity.tap("Terms of use")
        assertTrue(activity.opened()!!.endsWith("terms.html"))
        activity.tap("subscribe")
        assertEquals(R.id.SubscribeFragment, activity.destination())
        activity.navigate(R.id.action_menu)
        activity.tap("Reconnect")
        assertEquals(R.id.SearchFragment, activity.destination())
    }

    @Test
    fun toolbarsFollowTheScreenAndTheControlTabNeedsATv() =
        StandInTv("--name", "Bedroom TV", "--pairing", "pin").use { tv ->
            val activity = launch(tv)
            val back = activity.findViewById<View>(R.id.back)
            val control = activity.findViewById<View>(R.id.control)
            assertTrue(!back.isShown && !control.isShown)
            waitFor { activity.destination() == R.id.FoundFragment }
            assertTrue(back.isShown && !control.isShown)

            activity.navigate(R.id.action_menu)
            assertTrue(!back.isShown && control.isShown && control.isEnabled)
            activity.tap("control")
            assertEquals(R.id.SearchFragment, activity.destination()) // no TV chosen yet
            waitFor { "Bedroom TV" in activity.texts() }
            activity.tap("Bedroom TV")
            activity.tap("Cancel")
            activity.tap("Back")
            Preferences.putInt(activity, Preferences.Key.TV_CONNECT_COUNT.name, 2) // no subscribe offer due
            activity.navigate(R.id.action_menu)
            activity.tap("Menu")
            assertEquals(R.id.MenuFragment, activity.destination())
            activity.tap("control")
            assertEquals(R.id.ControlFragment, activity.destination())
        }

    @Test
    fun subscribeOfferIsDueOnTheFirstAndEveryThirdConnectionOnce() {
        val activity = launch()
        val model = ControlViewModel(activity.application)
        val due = (0..6).map { count ->
            Preferences.putInt(activity, Preferences.Key.TV_CONNECT_COUNT.name, count)
            model.isShowSubNeeded()
        }
        assertEquals(listOf(true, true, false, true, false, false, true), due)
        model.setSubShowed(true)
        assertFalse(model.isShowSubNeeded())
    }
}
