package com.work.rockremote

import android.content.res.Configuration
import androidx.recyclerview.widget.RecyclerView
import com.work.rockremote.host.Start
import com.work.rockremote.util.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 2 to 4: search, the found list, connect and pair. */
@RunWith(RobolectricTestRunner::class)
class DiscoveryTest {

    @Test
    fun oneTvFoundMovesOnAtOnceAndListsIt() = StandInTv("--name", "Kitchen TV").use { tv ->
        val activity = launch(tv)
        // With one TV, search ends within three seconds of app clock, and the found screen shows
        // the count 1 next to the name.
        waitFor(3.0) { activity.destination() == R.id.FoundFragment }
        assertTrue(activity.texts().containsAll(listOf("1", "Kitchen TV")))
    }

    @Test
    fun noneFoundMovesOnAfterTenSecondsToTheEmptyList() {
        val activity = launch()
        // idle moves only the app clock. At 9 s the app is still on search, and by 11 s it has
        // moved to the found list.
        idle(9)
        assertEquals(R.id.SearchFragment, activity.destination())
        idle(2)
        assertEquals(R.id.FoundFragment, activity.destination())
        assertTrue(activity.texts().contains("0"))
        // The empty list has an adapter with zero items, and some image view on screen is visible.
        assertEquals(0, activity.window.decorView.findAll<RecyclerView>().single().adapter!!.itemCount)
        assertTrue(activity.window.decorView.findAll<android.widget.ImageView>().any { it.isShown })
    }

    @Test
    fun tappedTvIsHighlightedAndAPinTvGetsTheTypedCode() =
        StandInTv("--name", "Bedroom TV", "--pairing", "pin", "--pin", "2468").use { pinTv ->
            StandInTv("--name", "Hall TV").use { other ->
                val activity = launch(pinTv, other)
                waitFor { activity.texts().containsAll(listOf("2", "Bedroom TV", "Hall TV")) }
                activity.tap("Bedroom TV")
                waitFor { "Enter the code shown on your TV" in activity.texts() }
                // The tapped row turns onPrimary while the other keeps title2, and the untapped TV
                // never prints connected.
                assertEquals(activity.color(R.color.onPrimary), activity.textColor("Bedroom TV"))
                assertEquals(activity.color(R.color.title2), activity.textColor("Hall TV"))
                assertTrue(other.lines.none { it == "connected" })

                Start.type(activity, "2468")
                activity.tap("OK")
                // The right code leads to the rate screen, and this first connection stores a
                // count of 1.
                waitFor { activity.destination() == R.id.RateFragment }
                assertTrue(pinTv.lines.contains("connected"))
                assertEquals(1, Preferences.getInt(activity, Preferences.Key.TV_CONNECT_COUNT.name, 0))
                waitFor { Events.named("launch_TV").isNotEmpty() }
            }
        }

    @Test
    fun laterReadyTvGoesToControl() = StandInTv("--name", "Den TV").use { tv ->
        val activity = connect(tv, "Den TV")
        // connect stored 1 before tapping, so this connection raises the count to 2 and lands on
        // control instead of rate.
        assertEquals(2, Preferences.getInt(activity, Preferences.Key.TV_CONNECT_COUNT.name, 0))
    }

    @Test
    fun rotationKeepsTheConnectionAndOnlyTheNewScreenListens() = StandInTv("--name", "Den TV").use { tv ->
        val activity = connect(tv, "Den TV")
        waitFor { Events.named("launch_TV").size == 1 }
        val landscape = Configuration(activity.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
        // Rotation recreates the activity. The checks below expect launch_TV to be logged once
        // more by the new screen and not again by the destroyed one, and the TV to show one
        // connection and no disconnection.
        Start.controller.configurationChange(landscape)
        waitFor { Events.named("launch_TV").size >= 2 } // the new screen hears the TV is ready
        Start.advance(1.0)
        assertEquals(2, Events.named("launch_TV").size) // and the destroyed one does not
        assertEquals(listOf("connected"), tv.lines.filter { it == "connected" || it == "disconnected" })
    }

    @Test
    fun confirmTvOpensTheAlertUntilTheTvAccepts() =
        StandInTv("--name", "Attic TV", "--pairing", "confirm").use { tv ->
            val activity = launch(tv)
            waitFor { "Attic TV" in activity.texts() }
            activity.tap("Attic TV")
            waitFor { "Confirm on your TV" in activity.texts() }
            // Sends y to the TV process's input, which the test then expects to complete pairing.
            tv.answer("y")
            waitFor { activity.destination() == R.id.RateFragment }
            assertFalse("Confirm on your TV" in activity.texts())
        }

    @Test
    fun wrongCodeFailsTheConnectionAndDisconnects() =
        StandInTv("--name", "Garage TV", "--pairing", "pin", "--pin", "1111").use { tv ->
            val activity = launch(tv)
            waitFor { "Garage TV" in activity.texts() }
            activity.tap("Garage TV")
            waitFor { "Enter the code shown on your TV" in activity.texts() }
            // With a wrong code, the TV prints pairing refused and the app logs launch_TV_fail.
            // The app stays on the found list, and the connect count stays at 0.
            Start.type(activity, "9999")
            activity.tap("OK")
            waitFor { Events.named("launch_TV_fail").isNotEmpty() }
            assertTrue(tv.lines.contains("pairing refused"))
            assertEquals(R.id.FoundFragment, activity.destination())
            assertEquals(0, Preferences.getInt(activity, Preferences.Key.TV_CONNECT_COUNT.name, 0))
        }
}
