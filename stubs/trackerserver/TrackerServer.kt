/*
 * Stands in for the install attribution server the tracker (com.dravedor.tracker) verifies with
 * (https://postback.tracker.example/qtrack/2.0/verify in the code), a service that can't be had.
 * It runs on the JDK's HTTP server on 127.0.0.1. A verify carrying the app key it was started with
 * gets a session (key, the session kinds it counts, and its own address for the events); any other
 * key gets none. It records the install and the events sent with a session key it gave. Nothing is
 * kept after shutdown.
 */
package trackerserver

import com.dravedor.tracker.TrackerServerAddress
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.json.JSONObject

class TrackerServer(private val appKey: String) {
    /** An event the server took: "install" or the event's name, and the click it came from. */
    data class Event(val name: String, val clickId: String)

    private val web: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
    private val sessions = HashSet<String>()
    val events = ArrayList<Event>()
    /** The verify requests seen, with their bodies. */
    val verifies = ArrayList<JSONObject>()

    val url: String get() = "http://127.0.0.1:${web.address.port}"

    fun start(): String {
        web.createContext("/") { exchange -> answer(exchange) }
        web.start()
        return url
    }

    fun shutdown() = web.stop(0)

    private fun answer(exchange: HttpExchange) {
        val body = try {
            synchronized(this) { route(exchange) }
        } catch (e: Exception) {
            JSONObject().put("code", 500).put("keep_alive", "Y")
        }
        val bytes = body.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange): JSONObject {
        val request = JSONObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8).ifEmpty { "{}" })
        val answer = JSONObject().put("keep_alive", "Y")
        when (exchange.requestURI.path) {
            "/qtrack/2.0/verify" -> {
                verifies.add(request)
                if (request.optString("pubk") != appKey) return answer.put("code", 401)
                val key = "sk-${sessions.size + 1}"
                sessions.add(key)
                return answer.put("code", 200).put("sk", key).put("sf", "INSTALL,OPEN")
                    .put("url", "$url/qtrack/2.0/").put("im", 0)
            }
            "/qtrack/2.0/install", "/qtrack/2.0/event" -> {
                if (request.optString("sk") !in sessions) return answer.put("code", 401)
                events.add(Event(request.optString("evt_name"), request.optString("clk_id")))
                return answer.put("code", 200)
            }
            else -> return answer.put("code", 404)
        }
    }

    companion object {
        /** Starts a server that knows [appKey] and points the tracker at it (the "tracker.server.url" setting). */
        @JvmStatic
        fun startForApp(appKey: String): TrackerServer {
            val server = TrackerServer(appKey)
            System.setProperty(TrackerServerAddress.PROPERTY, server.start())
            return server
        }
    }
}
