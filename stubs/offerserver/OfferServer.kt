/*
 * Stands in for the NStation offer server (https://api.offerwall.example/v2 and its partner host in
 * the code), an ad service that can't be had. It runs on the JDK's HTTP server on 127.0.0.1 and
 * serves no offers unless a test's own call puts some in (addOffer). It answers the calls the
 * offerwall makes: the list ("/req"), visits and impressions, joins ("/join") and state polls
 * ("/state") for the offers it holds, the benefits received ("/reward") and the inquiry form's
 * calls ("/cs/..."). A joined offer stays joined (state 1) until the test completes it (complete):
 * an offer that completes by itself is credited then; one with the accumulate button is answered
 * state 3 with the reward key, and a poll that brings that key back credits the reward. Nothing is
 * kept after shutdown.
 */
package offerserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import nstation.offerwall.OfferServerAddress

class OfferServer {
    /** An offer as the list shows it; type: 1 join, 2 and 3 quick join, 4 CPS, 5 SNS, 6 to 8 visit. */
    data class Offer @JvmOverloads constructor(
        val campId: Int,
        val title: String,
        val type: Int = 2,
        val price: Double = 100.0,
        val priceUnit: String = "P",
        /** 1: the app polls the state after the landing page opens. */
        val flowType: Int = 1,
        /** 2: completion shows "participation complete"; 1: the accumulate button. */
        val ctaType: Int = 2,
        val landingUrl: String = "https://landing.offer.example/$campId",
        val packageName: String = "",
        /** A purchase offer's (CPS) product price in won, shown beside its points. */
        val productPrice: Double = if (type == 4) 29_900.0 else 0.0,
    )

    /** A join the server saw: who, which offer, with which creative. */
    data class Join(val userId: String, val campId: Int, val creative: Int)

    private val web: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
    private val offers = LinkedHashMap<Int, Offer>()
    /** State per user and offer: 1 joined, 3 completed, 4 credited. */
    private val states = HashMap<Pair<String, Int>, Int>()
    private val credited = ArrayList<Pair<String, Int>>()
    val joins = ArrayList<Join>()
    val inquiries = ArrayList<Map<String, String>>()

    /** The address the offerwall's host setting is set to. */
    val url: String get() = "http://127.0.0.1:${web.address.port}"

    fun start(): String {
        web.createContext("/") { exchange -> answer(exchange) }
        web.start()
        return url
    }

    fun shutdown() = web.stop(0)

    @Synchronized
    fun addOffer(offer: Offer) {
        offers[offer.campId] = offer
    }

    /**
     * The advertiser reports the offer done for this user. An offer that completes by itself
     * (ctaType 2) is credited now, as the offer service credits it (the next poll sees state 4);
     * one with the accumulate button (ctaType 1) waits at state 3 for the key to come back.
     */
    @Synchronized
    fun complete(userId: String, campId: Int) {
        if (states[userId to campId] != 1) return
        if (offers[campId]?.ctaType == 2) credited(userId, campId) else states[userId to campId] = 3
    }

    /** This user took part in the offer earlier and its reward was credited (the benefits list shows it). */
    @Synchronized
    fun credited(userId: String, campId: Int) {
        states[userId to campId] = 4
        credited.add(userId to campId)
    }

    private fun key(userId: String, campId: Int) = "nst-$userId-$campId"

    private fun answer(exchange: HttpExchange) {
        val body = try {
            synchronized(this) { route(exchange) }
        } catch (e: Exception) {
            result(500)
        }
        val bytes = body.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange): JsonObject {
        val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val params = parse(exchange.requestURI.rawQuery.orEmpty()) + parse(form)
        val user = params["userid"].orEmpty()
        val campId = params["campid"]?.toIntOrNull() ?: -1
        return when (exchange.requestURI.path.trimEnd('/')) {
            "/req" -> result(200) {
                put("list", buildJsonArray { offers.values.forEach { add(offerJson(it)) } })
            }
            "/visit", "/imp" -> result(200)
            "/join" -> {
                val offer = offers[campId] ?: return result(406)
                if ((states[user to campId] ?: 0) >= 3) return result(407)
                states[user to campId] = 1
                joins.add(Join(user, campId, params["ctvid"]?.toIntOrNull() ?: 0))
                result(200) { put("lurl", offer.landingUrl) }
            }
            "/state" -> {
                val state = states[user to campId] ?: return result(406)
                if (state >= 3 && params["nstkey"] == key(user, campId)) {
                    if (state == 3) credited.add(user to campId)
                    states[user to campId] = 4
                }
                result(200) {
                    put("state", states[user to campId])
                    if (state >= 3) put("nstkey", key(user, campId))
                }
            }
            "/reward" -> result(200) {
                put("reward", buildJsonArray {
                    credited.filter { it.first == user }.mapNotNull { offers[it.second] }.forEach { offer ->
                        add(buildJsonObject {
                            put("campid", offer.campId)
                            put("name", offer.title)
                            put("rewardprice", offer.price)
                            put("rewardmark", offer.priceUnit)
                            put("rewarddate", LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE))
                            put("bm", if (offer.type == 4) 2 else 1)
                        })
                    }
                })
            }
            "/cs/user_camp_list" -> result(200) {
                put("camp", buildJsonArray {
                    states.keys.filter { it.first == user }.mapNotNull { offers[it.second] }.forEach { offer ->
                        add(buildJsonObject { put("name", offer.title); put("campid", offer.campId); put("joinmckey", 0) })
                    }
                })
            }
            "/cs/agree_contents_app" -> result(200) { put("cs_agree_contents", "문의 처리를 위해 이름, 연락처, 이메일을 수집합니다.") }
            "/partner/cs" -> {
                inquiries.add(params)
                result(200)
            }
            else -> result(404)
        }
    }

    private fun offerJson(offer: Offer) = buildJsonObject {
        put("campid", offer.campId)
        put("type", offer.type)
        put("title", offer.title)
        put("detail", offer.title)
        put("button", "+${offer.price.toLong()}${offer.priceUnit}")
        put("price", offer.price)
        put("priceunit", offer.priceUnit)
        put("rewardprice", offer.productPrice)
        put("package", offer.packageName)
        put("ctatype", offer.ctaType)
        put("flowtype", offer.flowType)
        put("images", buildJsonArray {
            add(buildJsonObject { put("ctvid", offer.campId * 10); put("thumbnail", ""); put("image", ""); put("icon", ""); put("date", "") })
        })
    }

    private fun result(code: Int, extra: JsonObjectBuilder.() -> Unit = {}) = buildJsonObject {
        put("result", code)
        extra()
    }

    private fun parse(text: String): Map<String, String> =
        text.split('&').filter { it.isNotEmpty() }.associate { pair ->
            val i = pair.indexOf('=')
            val name = URLDecoder.decode(if (i < 0) pair else pair.substring(0, i), "UTF-8")
            name to URLDecoder.decode(if (i < 0) "" else pair.substring(i + 1), "UTF-8")
        }

    companion object {
        /** Starts a server and points the offerwall at it (the "offerwall.server.url" setting). */
        @JvmStatic
        fun startForApp(): OfferServer {
            val server = OfferServer()
            System.setProperty(OfferServerAddress.PROPERTY, server.start())
            return server
        }
    }
}
