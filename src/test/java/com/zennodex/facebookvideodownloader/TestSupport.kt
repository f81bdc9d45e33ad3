package com.zennodex.facebookvideodownloader

import android.os.Looper
import androidx.core.content.FileProvider
import com.huxq17.download.PumpProvider
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.io.Closeable
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

/**
 * A small HTTP server on 127.0.0.1 for the tests: each path answers a fixed status and body,
 * after an optional delay. Unknown paths answer 404.
 */
class TestServer : Closeable {
    private class Route(val status: Int, val body: ByteArray, val delayMs: Long)

    private val routes = ConcurrentHashMap<String, Route>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val route = routes[exchange.requestURI.path] ?: Route(404, ByteArray(0), 0)
            Thread.sleep(route.delayMs)
            exchange.sendResponseHeaders(route.status, if (route.body.isEmpty()) -1 else route.body.size.toLong())
            exchange.responseBody.use { it.write(route.body) }
        }
        executor = java.util.concurrent.Executors.newCachedThreadPool()
        start()
    }

    fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    fun serve(path: String, body: ByteArray, status: Int = 200, delayMs: Long = 0): String {
        routes[path] = Route(status, body, delayMs)
        return url(path)
    }

    fun serve(path: String, body: String, status: Int = 200, delayMs: Long = 0) =
        serve(path, body.toByteArray(), status, delayMs)

    override fun close() = server.stop(0)
}

/**
 * Runs the main looper and waits (real time, for background threads) until the condition holds.
 */
fun waitFor(what: String, timeoutMs: Long = 30000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    fail("Timed out waiting for $what")
}

/**
 * Starts MainActivity as the launcher does, with the remote ads config asked of this machine
 * (by default a closed port, so the flag stays as App set it), and lets its first page appear.
 */
fun startMain(adsConfigUrl: String = "http://127.0.0.1:9/fbsda.json"): MainActivity {
    Config.ADS_CONFIG_URL = adsConfigUrl
    // Android starts an app with the manifest's providers created and no FileProvider roots known.
    // Robolectric creates no providers and keeps FileProvider's cached roots (an earlier test's
    // folders), so this creates Pump's provider, which drops the downloads and listeners an earlier
    // test left, and forgets those roots.
    org.robolectric.Robolectric.setupContentProvider(PumpProvider::class.java, "com.zennodex.facebookvideodownloader.pump")
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    val activity = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup().get()
    settle()
    return activity
}

/**
 * Runs what the main looper has due now and within the next frames (layout, page switches).
 */
fun settle() {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
}
