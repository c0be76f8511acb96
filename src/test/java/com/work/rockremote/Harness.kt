package com.work.rockremote

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import com.amplitude.api.Amplitude
import com.amplitude.api.Middleware
import com.work.rockremote.util.Preferences
import com.work.rockremote.host.Start
import org.json.JSONObject
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import java.io.Closeable
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/** Analytics events the app logs from the moment [record] is first called. */
object Events {
    val logged = CopyOnWriteArrayList<JSONObject>()
    private var installed = false

    fun record() {
        logged.clear()
        if (installed) return
        installed = true
        Amplitude.getInstance().addEventMiddleware(Middleware { payload, next ->
            logged += payload.event
            next.run(payload)
        })
    }

    fun named(name: String) = logged.filter { it.getString("event_type") == name }

    fun properties(name: String) = named(name).map { it.getJSONObject("event_properties") }
}

/** A stand-in TV program (stubs/tv) on a free loopback port; it prints what it receives. */
class StandInTv(vararg options: String) : Closeable {
    val port = ServerSocket(0).use { it.localPort }
    val lines = CopyOnWriteArrayList<String>()
    private val process = ProcessBuilder(
        System.getProperty("java.home") + "/bin/java", "stubs/tv/TvStandIn.java", "--port", "$port", *options
    ).redirectErrorStream(true).start()

    init {
        thread(isDaemon = true) { process.inputStream.bufferedReader().forEachLine { lines += it } }
        val until = System.currentTimeMillis() + 30_000
        while (lines.none { it.contains("listening") }) {
            check(process.isAlive && System.currentTimeMillis() < until) { "TV did not start: $lines" }
            Thread.sleep(50)
        }
    }

    fun answer(line: String) = process.outputStream.run { write("$line\n".toByteArray()); flush() }

    fun received() = lines.filter { it.startsWith("received ") }.map { it.split(" ")[1] }

    override fun close() = process.destroy()
}

/** Points discovery at these TVs only, then starts the app as Android would. */
fun launch(vararg tvs: StandInTv): FragmentActivity {
    System.setProperty("connectsdk.tvs", tvs.joinToString(",") { "localhost:${it.port}" })
    Events.record()
    return Start.launch() as FragmentActivity
}

/** Lets the app's clock and real time run until the condition holds (at most [seconds]). */
fun waitFor(seconds: Double = 15.0, condition: () -> Boolean) {
    var left = seconds
    while (!condition()) {
        check(left > 0) { "condition not met in $seconds s" }
        Start.advance(0.1)
        left -= 0.1
    }
}

fun Activity.destination() = findNavController(R.id.navigation).currentDestination?.id

fun Activity.tap(target: String) {
    check(Start.tap(this, target)) { "nothing to tap: $target on ${Start.texts(this)}" }
    Start.advance(0.3)
}

fun Activity.texts(): List<String> = Start.texts(this)

/** Starts the app with one TV, connects to it and waits for the control screen. */
fun connect(tv: StandInTv, name: String): FragmentActivity {
    val activity = launch(tv)
    // Not the first connection (the review was asked for), and no subscribe offer due.
    Preferences.putBoolean(activity, Preferences.Key.REVIEW_SHOWED.name, true)
    Preferences.putInt(activity, Preferences.Key.TV_CONNECT_COUNT.name, 1)
    waitFor { name in activity.texts() }
    activity.tap(name)
    waitFor { activity.destination() == R.id.ControlFragment }
    return activity
}

/** Moves the app's clock on without waiting for real time. */
fun idle(seconds: Long) = ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)

fun Activity.navigate(action: Int) {
    findNavController(R.id.navigation).navigate(action)
    Start.advance(0.3)
}

fun Activity.opened(): String? = Shadows.shadowOf(this).nextStartedActivity?.dataString

fun Activity.textColor(text: String): Int =
    window.decorView.findAll<TextView>().first { it.text.toString() == text }.currentTextColor

fun Activity.color(id: Int) = ContextCompat.getColor(this, id)

fun View.all(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

inline fun <reified T : View> View.findAll(): List<T> = all().filterIsInstance<T>()
