package com.zennodex.facebookvideodownloader

import android.os.Looper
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
fun waitFor(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    fail("Timed out waiting for $what")
}
