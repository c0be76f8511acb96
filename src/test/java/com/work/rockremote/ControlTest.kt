package com.work.rockremote

import com.work.rockremote.host.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 5, the remote, and the interstitial of job 10. */
@RunWith(RobolectricTestRunner::class)
class ControlTest {

    @Test
    fun everyButtonReachesTheTvAndRemoveAdsOpensSubscribe() = StandInTv("--name", "Den TV").use { tv ->
        val activity = connect(tv, "Den TV")
        val buttons = listOf(
            "power", "plus", "minus", "mute", "left", "right", "up", "down", "ok", "chUp", "chDown",
            "TV menu", "input", "zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine"
        )
        buttons.forEach { activity.tap(it) }
        // The count is 25 from 23 taps because, per the list below, power sends both Off and On
        // and mute sends Mute.Get then Mute.Set.
        waitFor { tv.received().size == 25 }
        assertEquals(
            listOf(
                "PowerControl.Off", "PowerControl.On", "VolumeControl.Volume.Up", "VolumeControl.Volume.Down",
                "VolumeControl.Mute.Get", "VolumeControl.Mute.Set", "KeyControl.Left", "KeyControl.Right",
                "KeyControl.Up", "KeyControl.Down", "KeyControl.OK", "TVControl.Channel.Up",
                "TVControl.Channel.Down", "KeyControl.Home", "KeyControl.Back"
            ) + List(10) { "KeyControl.KeyCode" },
            tv.received()
        )
        assertTrue(tv.lines.any { it.startsWith("received VolumeControl.Mute.Set") && "mute=true" in it })
        // The third word of each KeyCode line is the key name. The ten digit taps must arrive in
        // tap order, as NUM_0 to NUM_9.
        assertEquals((0..9).map { "NUM_$it" }, tv.lines.filter { "KeyCode" in it }.map { it.split(" ")[2] })

        activity.tap("removeAds")
        assertEquals(R.id.SubscribeFragment, activity.destination())
    }

    @Test
    fun buttonsTheTvLacksLogTheFailureAndSendNothing() = StandInTv(
        "--name", "Old TV", "--lacks",
        "KeyControl.Left,VolumeControl.Volume.Up,VolumeControl.Volume.Down,VolumeControl.Mute.Get,VolumeControl.Mute.Set"
    ).use { tv ->
        val activity = connect(tv, "Old TV")
        activity.tap("left")
        activity.tap("plus") // volume checks only that the TV has volume control at all
        activity.tap("mute") // no volume control: nothing is sent and nothing logged
        activity.tap("right")
        waitFor { tv.received() == listOf("KeyControl.Right") }
        // There are two failures from four taps. The Left tap fails, and the plus tap is logged as
        // volumeUp even though its command is missing. Mute logs nothing, and right succeeds.
        val failures = Events.properties("tap_remote_fail")
        assertEquals(listOf("left", "volumeUp"), failures.map { it.getString("button") })
        assertTrue(failures.all { it.getString("tv") == "Old TV" })
    }

    @Test
    fun everyThirdTapShowsAnInterstitial() = StandInTv("--name", "Den TV").use { tv ->
        val activity = connect(tv, "Den TV")
        // Two taps stay below the interstitial threshold, so no ad is logged yet. The third tap
        // shows the first one.
        repeat(2) { activity.tap("ok") }
        waitFor { tv.received().size == 2 }
        assertTrue(Events.named("ad_view").isEmpty())
        activity.tap("ok")
        waitFor { Events.named("ad_view").size == 1 }
        // Taps four and five, plus a second of clock, fall short of the next third tap, so the ad
        // count stays at one.
        repeat(2) { activity.tap("ok") }
        Start.advance(1.0)
        assertEquals(1, Events.named("ad_view").size)
    }
}
