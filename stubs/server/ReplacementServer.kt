/*
 * Stands in for the app's backend, the member server at https://api.service.example/ that the app
 * reaches through app.remote.MemberApi and app.remote.TagApi. That server can't be had, so this one
 * answers every call of those two interfaces on 127.0.0.1, computing each answer from what earlier
 * calls left in memory: members and their tokens, steps, points, attendance, missions, challenges,
 * coupon orders, friends and groups, rankings, badges, events, surveys, notices, the survey panel
 * and the farm. The catalogue it sells and shows (challenges, goods, notices, surveys, games, ad popups, the ad mediation list) is
 * set up in Catalog below. Nothing is kept after shutdown.
 */
package server

import app.remote.ServerAddress
import java.net.InetAddress
import java.net.URI
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/**
 * The server, on the JDK's HTTP server: [start] opens it on a free port of 127.0.0.1 and returns its address;
 * [startForApp] also points the app at it (the ServerAddress setting). [today] is the day the
 * server counts as today; a test may move it.
 */
class ReplacementServer {
    private val web: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
    private val zone: ZoneId = ZoneId.systemDefault()
    var today: LocalDate = LocalDate.now(zone)

    private val members = LinkedHashMap<Int, Member>()
    private val nextMemberId = AtomicInteger(1000)
    private val nextOrder = AtomicInteger(1)
    private val nextGroup = AtomicInteger(1)
    private val catalog = Catalog()

    /** The notice while the server is under inspection (null: open); a test may set it. */
    var inspection: String? = null

    /** The address the app's base URL is set to, ending in '/'. */
    val url: String get() = "http://127.0.0.1:${web.address.port}/"

    fun start(): String {
        web.createContext("/") { exchange -> answer(exchange) }
        web.createContext("/image/") { exchange -> picture(exchange) }
        web.start()
        return url
    }

    fun shutdown() = web.stop(0)

    /**
     * The admin gives member [memberId]'s farm [amount] of [itemType] ("W" water cans, "F" fertilizer)
     * into its storage, with the notice [title] that the farm's notices show.
     */
    fun giveFarmItems(memberId: Int, itemType: String, amount: Int, title: String) = synchronized(this) {
        val f = checkNotNull(members[memberId]?.farm) { "member $memberId keeps no farm" }
        f.items.merge(if (itemType == "W") "R" else "B", amount, Int::plus)
        f.notices += FarmNotice("N", "A", itemType = itemType, amount = amount, title = title, content = "$title: ${farmItemWords(itemType, amount)}.", day = today)
    }

    private fun answer(exchange: HttpExchange) {
        val response = try {
            synchronized(this) { route(Call(exchange)) }
        } catch (e: Exception) {
            error(500, "INTERNAL_SERVER_ERROR", "9999", e.toString())
        }
        val bytes = response.body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        exchange.sendResponseHeaders(response.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** An answer: HTTP status and JSON text. */
    private class Answer(val status: Int, val body: String)

    // ---- requests ----

    /** One request: its path, query, form or multipart fields, JSON body and member. */
    private inner class Call(exchange: HttpExchange) {
        val method: String = exchange.requestMethod
        private val uri: URI = exchange.requestURI
        val path: String = uri.rawPath.trim('/')
        private val query: Map<String, String> = parseForm(uri.rawQuery.orEmpty())
        private val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        private val bodyText = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        private val fields: Map<String, String> = when {
            contentType.startsWith("application/x-www-form-urlencoded") -> parseForm(bodyText)
            contentType.startsWith("multipart/") -> parseMultipart(bodyText, contentType)
            else -> emptyMap()
        }
        val json: JsonObject? = if (contentType.startsWith("application/json")) Json.parseToJsonElement(bodyText).jsonObject else null
        val member: Member? = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { token ->
            members.values.firstOrNull { it.token == token }
        }

        fun param(name: String): String? = query[name] ?: fields[name]
        fun int(name: String): Int? = param(name)?.trim()?.toIntOrNull()
        fun body(name: String): String? = json?.get(name)?.jsonPrimitive?.content
    }

    private fun parseForm(text: String): Map<String, String> =
        text.split('&').filter { it.isNotEmpty() }.associate { pair ->
            val i = pair.indexOf('=')
            val key = URLDecoder.decode(if (i < 0) pair else pair.substring(0, i), "UTF-8")
            key to URLDecoder.decode(if (i < 0) "" else pair.substring(i + 1), "UTF-8")
        }

    /** Text parts by name; a file part is kept as its file name. */
    private fun parseMultipart(text: String, contentType: String): Map<String, String> {
        val boundary = contentType.substringAfter("boundary=").trim('"')
        val out = HashMap<String, String>()
        for (part in text.split("--$boundary")) {
            val split = part.indexOf("\r\n\r\n")
            if (split < 0) continue
            val headers = part.substring(0, split)
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
            val file = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            out[name] = file ?: part.substring(split + 4).removeSuffix("\r\n")
        }
        return out
    }

    // ---- answers ----

    private fun send(json: JsonElement, status: Int = 200) = Answer(status, json.toString())

    /** An HTTP error carries the ErrorBody the app reads (BaseDataSource). */
    private fun error(status: Int, statusCode: String, code: String, message: String) = send(
        buildJsonObject {
            put("body", buildJsonObject { put("errorCode", code); put("errorMsg", message); put("success", false) })
            put("statusCode", statusCode)
            put("statusCodeValue", status)
        },
        status,
    )

    private fun ok(fill: JsonObjectBuilder.() -> Unit = {}) = send(buildJsonObject {
        put("error_code", 0)
        put("result_code", "0000")
        put("result", true)
        fill()
    })

    /** A refusal the screens show: result false with the code and message they read. */
    private fun refuse(code: String, message: String, fill: JsonObjectBuilder.() -> Unit = {}) = send(buildJsonObject {
        put("error_code", code.toIntOrNull() ?: 1)
        put("error_message", message)
        put("result_code", code)
        put("result_message", message)
        put("result_msg", message)
        put("result", false)
        fill()
    })

    // ---- routing ----

    private fun route(c: Call): Answer {
        when (c.method to c.path) {
            "POST" to "member/login" -> return login(c, byPhone = true)
            "POST" to "member/login/sns" -> return login(c, byPhone = false)
            "POST" to "member/succession" -> return succession(c)
            "GET" to "app/init" -> return ok {
                put("version", catalog.appVersion)
                putInspection()
                put("gather_walk_app_info_yn", "Y")
            }
            "GET" to "terms" -> return terms(c)
        }
        if (c.path.startsWith("tag/")) return tag(c.path.removePrefix("tag/"))
        val m = c.member ?: return error(401, "UNAUTHORIZED", "401", "log-in required")
        if (c.method == "POST" && c.path == "member/join") return join(c, m)
        // The join form loads the member before the join ("registered": "N" until then).
        if (c.method == "GET" && c.path == "member/info") return ok { memberInfo(m) }
        if (!m.registered) return error(403, "FORBIDDEN", "403", "join first")
        return when (c.method to c.path) {
            "POST" to "member/logout" -> { m.token = null; ok() }
            "POST" to "member/delete" -> { members.remove(m.id); members.values.forEach { it.friends.remove(m.id); it.received.remove(m.id) }; ok() }
            "GET" to "member/info" -> ok { memberInfo(m) }
            "POST" to "member/info" -> updateMember(c, m)
            "POST" to "member/push" -> {
                m.pushEnable = c.param("push_enable") == "true"
                m.etiquetteEnable = c.param("etiquette_enable") == "true"
                m.etiquetteStart = c.int("etiquette_start") ?: 0
                m.etiquetteEnd = c.int("etiquette_end") ?: 0
                ok { loginFields(m) }
            }
            "GET" to "member/session" -> ok { put("is_success", true) }
            "POST" to "home/main" -> home(c, m)
            "POST" to "home/steps" -> { takeSteps(c, m); ok { put("is_success", true); put("point", m.balance) } }
            "GET" to "home/missioncard" -> missionCard(m)
            "POST" to "home/mission" -> todayMission(m)
            "POST" to "home/event" -> stepEvent(c, m)
            "POST" to "home/missionplus" -> missionPlus(c, m)
            "POST" to "home/popup" -> { m.popupsSeen += "${c.param("type")}:${c.param("id")}"; ok { put("is_success", true) } }
            "GET" to "banner" -> banners(c.param("type") ?: "H")
            "POST" to "app/installed" -> { m.installedApps = c.param("walk_app_info_list"); ok { put("is_success", true) } }
            "GET" to "ad/mediation" -> ok { put("mediation_list", mediationList()) }
            "POST" to "ad/reward" -> adReward(c, m)
            "GET" to "attendance" -> attendanceList(m)
            "POST" to "attendance" -> attend(m)
            "GET" to "attendance/event" -> attendanceEvent(m)
            "POST" to "attendance/event" -> attendanceEventClaim(c, m)
            "GET" to "point" -> points(m)
            "GET" to "point/earn" -> pointHistory(c, m, earned = true)
            "GET" to "point/history" -> pointHistory(c, m, earned = false)
            "GET" to "challenge" -> challenges(c, m)
            "POST" to "challenge/join" -> joinChallenge(c, m)
            "POST" to "challenge/cancel" -> cancelChallenge(c, m)
            "POST" to "challenge/address" -> challengeAddress(c, m)
            "GET" to "shop/category" -> categories()
            "GET" to "shop/brand" -> brands(c)
            "GET" to "shop/goods" -> goods(c)
            "POST" to "shop/order" -> order(c, m)
            "GET" to "shop/my" -> myCoupons(c, m)
            "GET" to "shop/order" -> orderDetail(c, m)
            "GET" to "friend" -> friends(m)
            "GET" to "friend/received" -> ok { put("data_list", friendList(m.received.mapNotNull { members[it] }, m)) }
            "GET" to "friend/requested" -> ok { put("data_list", friendList(members.values.filter { m.id in it.received }, m)) }
            "GET" to "friend/search" -> searchFriends(c, m)
            "POST" to "friend/contacts" -> contacts(c, m)
            "POST" to "friend/request" -> friendRequest(c, m)
            "GET" to "friend/detail" -> friendDetail(c.int("friend_id"), m, friendsOnly = true)
            "GET" to "friend/myinfo" -> ok { put("nickname", m.nickname); put("my_referral_code", m.referralCode); put("point", catalog.invitePoint) }
            "GET" to "friend/invite" -> invitations(m)
            "POST" to "friend/group" -> saveGroup(c, m)
            "POST" to "friend/group/delete" -> deleteGroup(c, m)
            "POST" to "friend/group/move" -> moveToGroup(c, m)
            "GET" to "rank" -> ranking(c, m, friendsOnly = false)
            "GET" to "rank/friend" -> ranking(c, m, friendsOnly = true)
            "GET" to "rank/member" -> friendDetail(c.int("member_id"), m, friendsOnly = false)
            "POST" to "rank/address" -> { m.rankAddress1 = c.param("ranking_address1"); m.rankAddress2 = c.param("ranking_address2"); ok { put("is_success", true) } }
            "GET" to "statistic" -> statistics(c, m)
            "GET" to "event/benefit" -> games(m)
            "GET" to "event/benefit/detail" -> gameDetail(c, m)
            "POST" to "event/benefit/result" -> gameResult(c, m)
            "GET" to "survey" -> surveys(m)
            "GET" to "survey/question" -> surveyQuestions(c)
            "POST" to "survey/answer" -> surveyAnswer(c, m)
            "GET" to "campaign" -> ok { put("result_data", JsonArray(catalog.campaigns.map { campaignJson(it, m) })) }
            "POST" to "campaign/join" -> joinCampaign(c, m)
            "GET" to "badge" -> badges(m)
            "POST" to "badge" -> badgeDisplay(c, m)
            "GET" to "notice" -> notices(c)
            "GET" to "mypage" -> myPage(m)
            "POST" to "mypage" -> updateMyPage(c, m)
            "GET" to "panel/info" -> panelInfo(m)
            "GET" to "panel/precheck" -> if (m.panel != null) refuse("1302", "already a panel member") else ok { put("guide_url", catalog.panelGuideUrl) }
            "POST" to "panel/update" -> updatePanel(c, m)
            "POST" to "panel/join" -> joinPanel(c, m)
            "POST" to "panel/quit" -> { if (m.panel == null) refuse("1303", "not a panel member") else { m.panel = null; m.panelQuitDay = today; ok { put("is_success", true) } } }
            else -> if (c.path.startsWith("farm/")) farm(c, m) else error(404, "NOT_FOUND", "404", "no such call: ${c.method} ${c.path}")
        }
    }

    /** The terms of a type (TypeCode label) for a member ("M") or panel ("P") join, oldest first. */
    private fun terms(c: Call): Answer {
        val list = catalog.terms.filter { it.type == c.param("type") && it.userType == (c.param("user_type") ?: "M") }
        if (list.isEmpty()) return refuse("1103", "no such terms")
        return ok {
            put("terms_list", JsonArray(list.sortedBy { it.open }.map { t ->
                buildJsonObject {
                    put("terms_id", t.id); put("type", t.type); put("user_type", t.userType)
                    put("description", t.text); put("open_date", t.open.format(DOT_DATE))
                }
            }))
        }
    }

    // ---- members ----

    private fun login(c: Call, byPhone: Boolean): Answer {
        val phone = c.body("phone")
        val snsType = c.body("sns_type")
        val snsId = c.body("sns_id")
        if (byPhone && phone.isNullOrBlank()) return refuse("1", "phone number missing")
        if (!byPhone && snsId.isNullOrBlank()) return refuse("1", "account missing")
        val found = members.values.firstOrNull { if (byPhone) it.phone == phone else it.snsId == snsId && it.snsType == snsType }
        val m = found ?: Member(nextMemberId.incrementAndGet()).also {
            it.phone = phone
            it.snsType = snsType
            it.snsId = snsId
            members[it.id] = it
        }
        m.uuid = c.body("uuid")
        m.fcmToken = c.body("fcm_token")
        m.gaid = c.body("gaid")
        m.token = "t" + m.id + "-" + System.nanoTime().toString(36)
        return ok { loginFields(m) }
    }

    private fun JsonObjectBuilder.loginFields(m: Member) {
        put("is_registered", m.registered)
        put("guide_url", catalog.guideUrl)
        put("auth_level", if (m.registered) "member" else "guest")
        put("member_id", m.id.toString())
        m.phone?.let { put("mobile_no", it) }
        put("etiquette_enable", m.etiquetteEnable)
        put("etiquette_start", m.etiquetteStart)
        put("etiquette_end", m.etiquetteEnd)
        put("id", m.id)
        m.nickname?.let { put("nick_name", it) }
        put("push_enable", m.pushEnable)
        m.token?.let { put("token", it) }
    }

    /** Moves the membership of a phone number to the asking device: a new token, the old one dies. */
    private fun succession(c: Call): Answer {
        val phone = c.param("phone")?.filter(Char::isDigit)
        val m = members.values.firstOrNull { it.registered && it.phone?.filter(Char::isDigit) == phone }
            ?: return refuse("1201", "no member with this phone number")
        m.token = "t" + m.id + "-" + System.nanoTime().toString(36)
        return ok { loginFields(m) }
    }

    private fun join(c: Call, m: Member): Answer {
        if (m.registered) return refuse("8", "already joined")
        val nickname = c.body("nickname")?.trim()
        if (nickname.isNullOrEmpty()) return refuse("4", "nickname missing")
        if (members.values.any { it !== m && it.nickname == nickname }) return refuse("6", "nickname taken")
        val code = c.body("member_referral_code")?.takeIf { it.isNotBlank() }
        val inviter = code?.let { rc -> members.values.firstOrNull { it.registered && it.referralCode == rc } }
        if (code != null && inviter == null) return refuse("4", "unknown referral code")
        m.nickname = nickname
        m.email = c.body("email")
        m.height = c.body("height")?.toIntOrNull() ?: 0
        m.weight = c.body("weight")?.toIntOrNull() ?: 0
        m.rankAddress1 = c.body("ranking_address1")
        m.rankAddress2 = c.body("ranking_address2")
        m.registered = true
        m.joinDay = today
        earn(m, "JOIN", catalog.joinPoint)
        inviter?.let {
            m.invitedBy = it.id
            earn(it, "INVITE", catalog.invitePoint)
            earn(m, "INVITE", catalog.invitePoint)
        }
        return ok { loginFields(m) }
    }

    private fun JsonObjectBuilder.memberInfo(m: Member) {
        put("registered", if (m.registered) "Y" else "N")
        put("id", m.id)
        m.name?.let { put("name", it) }
        m.phone?.let { put("phone", it) }
        put("gender", m.gender)
        put("birth", "${m.birthYear}0101")
        m.email?.let { put("email", it) }
        m.nickname?.let { put("nickname", it) }
        m.rankAddress1?.let { put("ranking_address1", it) }
        m.rankAddress2?.let { put("ranking_address2", it) }
        put("height", m.height)
        put("weight", m.weight)
        m.snsType?.let { put("sns_type", it) }
        m.snsId?.let { put("sns_id", it) }
        put("point", m.balance)
        put("etiquette_yn", if (m.etiquetteEnable) "Y" else "N")
        put("etiquette_start", m.etiquetteStart)
        put("etiquette_end", m.etiquetteEnd)
        put("my_referral_code", m.referralCode)
        // A member not on the panel has no panel address: it comes empty, as a blank field.
        put("residence1", m.panel?.residence1 ?: "")
        put("residence2", m.panel?.residence2 ?: "")
        m.panel?.let {
            put("job", it.job)
            put("education", it.education)
            put("household", it.household)
        }
        put("quit_yn", if (m.panelQuitDay != null) "Y" else "N")
        put("invitation_yn", if (m.invitedBy != null) "Y" else "N")
        put("rejoin_day", m.panelQuitDay?.let { maxOf(0, catalog.panelRejoinDays - (today.toEpochDay() - it.toEpochDay()).toInt()) } ?: 0)
        m.panelQuitDay?.let { put("quit_date", it.toString()) }
    }

    private fun updateMember(c: Call, m: Member): Answer {
        val nickname = c.param("nickname")?.trim()
        if (nickname != null && nickname.isEmpty()) return refuse("4", "nickname missing")
        if (nickname != null && members.values.any { it !== m && it.nickname == nickname }) return refuse("6", "nickname taken")
        nickname?.let { m.nickname = it }
        c.param("email")?.let { m.email = it }
        c.param("ranking_address1")?.let { m.rankAddress1 = it }
        c.param("ranking_address2")?.let { m.rankAddress2 = it }
        c.int("height")?.let { m.height = it }
        c.int("weight")?.let { m.weight = it }
        return ok { put("is_success", true) }
    }

    // ---- steps and home ----

    /** Step sections ("steps": [{"start","end","step"}] or counts) add to their days. */
    private fun takeSteps(c: Call, m: Member) {
        val text = c.param("steps") ?: return
        val list = try {
            Json.parseToJsonElement(text).jsonArray
        } catch (e: Exception) {
            return
        }
        for (entry in list) {
            val section = entry as? JsonObject ?: continue
            val start = section["start"]?.jsonPrimitive?.longOrNull ?: continue
            val end = section["end"]?.jsonPrimitive?.longOrNull ?: start
            val step = section["step"]?.jsonPrimitive?.intOrNull ?: continue
            m.sections[start] = Section(end, step)
        }
        val byDay = m.sections.entries.groupBy { day(it.key) }
        for ((d, sections) in byDay) {
            m.steps[d] = maxOf(m.steps[d] ?: 0, sections.sumOf { it.value.steps })
            m.walkMillis[d] = maxOf(m.walkMillis[d] ?: 0L, sections.sumOf { it.value.end - it.key })
        }
    }

    private fun day(millis: Long): LocalDate = Instant.ofEpochMilli(millis).atZone(zone).toLocalDate()

    private fun home(c: Call, m: Member): Answer {
        takeSteps(c, m)
        c.int("total_steps")?.let { m.steps[today] = maxOf(m.steps[today] ?: 0, it) }
        c.param("total_times")?.toLongOrNull()?.let { m.walkMillis[today] = maxOf(m.walkMillis[today] ?: 0L, it) }
        val steps = m.steps[today] ?: 0
        val joinable = catalog.challenges.count { it.open(today) && it.id !in m.challenges }
        return ok {
            put("app_version", catalog.appVersion)
            put("new_challenge_count", joinable)
            put("user", buildJsonObject {
                put("id", m.id); put("nickname", m.nickname); put("height", m.height); put("weight", m.weight)
                put("point", m.balance); m.phone?.let { put("phone", it) }
            })
            put("panel", buildJsonObject {
                put("panel_yn", if (m.panel != null) "Y" else "N")
                put("panel_rejoin_yn", if (m.panelQuitDay != null) "Y" else "N")
                put("join_display_yn", if (m.panel == null) "Y" else "N")
                put("introduce_url", catalog.panelGuideUrl)
            })
            put("today_mission", buildJsonObject {
                put("is_earn_point", today in m.missionDays)
                put("is_mission_card_opened", today in m.cardDays)
                put("is_success", steps >= catalog.missionTarget)
                put("point", catalog.missionPoint)
                put("target", catalog.missionTarget)
            })
            put("challenge", JsonArray(catalog.challenges.filter { it.id in m.challenges }.map { challengeJson(it, m) }))
            put("event", JsonArray(catalog.stepEvents.filter { "$today:${it.id}" !in m.eventClaims }.map { e ->
                buildJsonObject { put("event_id", e.id); put("title", e.title); put("step_count", e.steps); put("user_step_count", steps) }
            }))
            put("popup", JsonArray(m.pendingPopups().map { p ->
                buildJsonObject { put("id", p.id); put("popup_type", p.type); put("reward_point", p.point); put("description", p.text); p.product?.let { put("reward_product", it) } }
            }))
            put("badge_popup", JsonArray(catalog.badges.filter { it.earned(m) && "B:${it.id}" !in m.popupsSeen }.map { badgeJson(it, m) }))
            // The catalogue's ad popups: image ads ("I") whose tap opens a page of the server; sent in the member's first home answer of the day only.
            put("ad_popup", JsonArray(catalog.adPopups.takeIf { m.popupsSeen.add("$today:ad") }.orEmpty().mapIndexed { i, p ->
                buildJsonObject {
                    put("id", i + 1); put("display_order", (i + 1).toString()); put("popup_type", "I"); put("link_type", "U")
                    put("link_data", "${url}page/${p.link}"); put("notice_title", p.title); put("url", "${url}image/${p.image}.png")
                }
            }))
            put("mission_plus", missionPlusJson(m))
        }
    }

    private fun missionPlusJson(m: Member) = buildJsonObject {
        val plus = catalog.missionPlus
        put("mission_plus_id", plus.id)
        put("title", plus.title)
        put("current_mission_plus_completed_yn", if (plus.schedules.all { "$today:${plus.id}:${it.id}" in m.missionPlusClaims }) "Y" else "N")
        put("mission_plus_total_point", (plus.point * plus.schedules.size).toString())
        put("schedule_list", JsonArray(plus.schedules.map { s ->
            buildJsonObject { put("schedule_id", s.id); put("start_time", s.start.toString()); put("end_time", s.end.toString()) }
        }))
    }

    /**
     * Today's mission card: its bonus ("+" and the points, paid on the day's first card) and how far
     * today's steps are from the mission's target.
     */
    private fun missionCard(m: Member): Answer {
        if (m.cardDays.add(today)) earn(m, "MISSION_CARD", catalog.missionPoint)
        val steps = m.steps[today] ?: 0
        return ok {
            put("sign", "+")
            put("advantage_value", catalog.missionPoint)
            put("advantage_step", maxOf(0, catalog.missionTarget - steps))
        }
    }

    private fun todayMission(m: Member): Answer {
        if (today in m.missionDays) return refuse("1101", "today's mission was already claimed")
        if ((m.steps[today] ?: 0) < catalog.missionTarget) return refuse("1102", "today's steps are short of the mission")
        m.missionDays += today
        earn(m, "MISSION", catalog.missionPoint)
        return ok { put("is_success", true); put("point", catalog.missionPoint) }
    }

    private fun stepEvent(c: Call, m: Member): Answer {
        val event = catalog.stepEvents.firstOrNull { it.id == c.int("event_id") } ?: return refuse("1103", "no such event")
        if ("$today:${event.id}" in m.eventClaims) return refuse("1101", "already claimed today")
        if ((m.steps[today] ?: 0) < event.steps) return refuse("1102", "today's steps are short of ${event.steps}")
        m.eventClaims += "$today:${event.id}"
        earn(m, "EVENT", event.point)
        return ok { put("is_success", true); put("point", event.point) }
    }

    private fun missionPlus(c: Call, m: Member): Answer {
        val plus = catalog.missionPlus
        if (c.param("mission_plus_id") != plus.id) return refuse("1103", "no such mission")
        val schedule = plus.schedules.firstOrNull { it.id == c.int("schedule_id") } ?: return refuse("1103", "no such schedule")
        val now = LocalTime.now(zone)
        if (now.isBefore(schedule.start) || now.isAfter(schedule.end)) return refuse("1104", "outside the mission's hours")
        val key = "$today:${plus.id}:${schedule.id}"
        if (key in m.missionPlusClaims) return refuse("1101", "already claimed")
        m.missionPlusClaims += key
        earn(m, "MISSION", plus.point)
        return ok { put("result_msg", "ok"); put("reward_point", plus.point) }
    }

    /**
     * The banners of a type (home "H", events tab "B"): text banners ("I": two lines) whose tap
     * opens a page of the server ("U", link_data the page's address).
     */
    private fun banners(type: String) = ok {
        put("result_data", JsonArray(catalog.banners.filter { it.type == type }.mapIndexed { i, b ->
            buildJsonObject {
                put("title", b.title); put("banner_type", b.type); put("display_order", (i + 1).toString())
                put("banner_content_type", "I"); put("description_upper", b.title); put("description_lower", "Open the page")
                put("link_type", "U"); put("link_data", "${url}page/${b.link}"); put("image_url", "${url}image/${b.image}.png")
            }
        }))
    }

    private fun adReward(c: Call, m: Member): Answer {
        val placement = c.param("placement") ?: return refuse("1", "placement missing")
        val count = m.adRewards.merge("$today:$placement", 1, Int::plus)!!
        if (count > catalog.adRewardsPerDay) return refuse("1101", "no more rewards today")
        earn(m, "AD", catalog.adPoint)
        return ok { put("is_success", true); put("point", catalog.adPoint) }
    }

    // ---- points ----

    private fun earn(m: Member, gubun: String, point: Int) {
        m.ledger += Entry(today, true, gubun, point)
    }

    private fun points(m: Member) = ok {
        put("all_earned_point", m.ledger.filter { it.earned }.sumOf { it.point })
        put("all_used_point", m.ledger.filter { !it.earned }.sumOf { it.point })
        put("current_point", m.balance)
        put("last_month_expired_point", 0)
        put("this_month_expire_point", 0)
    }

    /** One month of the ledger, a line per day and kind, with the running balance at that day. */
    private fun pointHistory(c: Call, m: Member, earned: Boolean): Answer {
        val year = c.int("year") ?: today.year
        val month = c.int("month") ?: today.monthValue
        val lines = m.ledger.filter { it.earned == earned && it.day.year == year && it.day.monthValue == month }
            .groupBy { it.day to it.gubun }
            .map { (key, entries) ->
                val (d, gubun) = key
                buildJsonObject {
                    put("date", d.format(DOT_DATE))
                    put("type", if (earned) "S" else "U")
                    put("gubun", gubun)
                    put("point", entries.sumOf { it.point })
                    // Every earning lands in one of the row's three columns: the panel's, the missions'
                    // (missions, mission cards, challenges), and the events' (every other kind: join,
                    // invitation, attendance, games, surveys, ads).
                    val mission = { e: Entry -> e.gubun.startsWith("MISSION") || e.gubun == "CHALLENGE" }
                    put("event_point", entries.filter { it.gubun != "PANEL" && !mission(it) }.sumOf { it.point })
                    put("mission_point", entries.filter(mission).sumOf { it.point })
                    put("panel_point", entries.filter { it.gubun == "PANEL" }.sumOf { it.point })
                    put("total_point", m.ledger.filter { !it.day.isAfter(d) }.sumOf { if (it.earned) it.point else -it.point })
                }
            }
        return ok { put("items", JsonArray(lines)) }
    }

    // ---- attendance ----

    private fun attend(m: Member): Answer {
        if (today in m.attendance) return refuse("1305", "already attended today")
        m.attendance += today
        val streak = generateSequence(today) { it.minusDays(1) }.takeWhile { it in m.attendance }.count()
        val point = if (streak % 7 == 0) catalog.attendWeekPoint else catalog.attendPoint
        earn(m, "ATTEND", point)
        return ok { put("point", point); put("attendance_date", today.dayOfMonth) }
    }

    private fun attendanceList(m: Member) = ok {
        val month = m.attendance.filter { it.year == today.year && it.monthValue == today.monthValue }
        put("data_list", JsonArray(month.map { d ->
            val point = m.ledger.filter { it.day == d && it.gubun == "ATTEND" }.sumOf { it.point }
            buildJsonObject { put("point", point); put("attendance_date", d.dayOfMonth) }
        }))
    }

    private fun attendanceEvent(m: Member) = ok {
        put("today_total_point", m.ledger.filter { it.day == today && it.gubun == "ATTEND_EVENT" }.sumOf { it.point })
        put("point", m.ledger.lastOrNull { it.gubun == "ATTEND_EVENT" }?.point ?: 0)
        put("user_type", if (m.panel != null) "P" else "M")
        put("data_list", JsonArray(catalog.attendanceEvents.map { w ->
            buildJsonObject {
                put("attendance_info_id", w.id)
                put("start_time", w.start.toString())
                put("end_time", w.end.toString())
                m.attendanceEventClaims["$today:${w.id}"]?.let { put("saving_time", it.first.toString()); put("saving_point", it.second) }
                put("max_pay_point", w.maxPoint)
                put("title", w.title)
            }
        }))
    }

    /** A window's random points: drawn once per window and day, only inside the window. */
    private fun attendanceEventClaim(c: Call, m: Member): Answer {
        val window = catalog.attendanceEvents.firstOrNull { it.id == c.int("attendance_info_id") } ?: return refuse("1103", "no such window")
        val now = LocalTime.now(zone)
        if (now.isBefore(window.start) || now.isAfter(window.end)) return refuse("1104", "outside the window")
        val key = "$today:${window.id}"
        if (key in m.attendanceEventClaims) return refuse("1101", "already claimed in this window")
        val point = 1 + Math.floorMod((m.id * 31 + today.toEpochDay() * 7 + window.id).toInt(), window.maxPoint)
        m.attendanceEventClaims[key] = now.withNano(0) to point
        earn(m, "ATTEND_EVENT", point)
        return attendanceEvent(m)
    }

    // ---- challenges ----

    private fun challengeJson(ch: Catalog.Challenge, m: Member): JsonObject = buildJsonObject {
        val entry = m.challenges[ch.id]
        put("d_day", (ch.end.toEpochDay() - today.toEpochDay()).toInt())
        put("date", "${ch.start.format(DOT_DATE)} ~ ${ch.end.format(DOT_DATE)}")
        put("challenge_id", ch.id)
        put("num", ch.id)
        put("step_count", ch.steps)
        put("user_step_count", challengeSteps(ch, m))
        put("title", ch.title)
        put("joind_user_count", members.values.count { ch.id in it.challenges })
        put("state", challengeState(ch, m))
        put("reservation_yn", entry?.reservationYn ?: "N")
        put("reward_type", ch.rewardType)
        put("point", ch.point)
        // "G" sends a product to the member's address, "M" a gift card (gifticon).
        ch.product?.let { put(if (ch.rewardType == "M") "gifticon_name" else "product_name", it) }
        // The sponsor's page that the detail's link opens: a stand-in address.
        put("company_name", "Stand-in catalogue"); put("company_url", "https://example.com/challenge/${ch.id}")
        entry?.address1?.let { put("received_address1", it) }
        entry?.address2?.let { put("received_address2", it) }
        put("type", ch.type)
        put("category", ch.type)
        putChallengeImages(ch)
    }

    /** The app start's inspection flag, with its notice while there is one. */
    private fun JsonObjectBuilder.putInspection() {
        put("inspection_yn", if (inspection != null) "Y" else "N")
        inspection?.let { put("inspection_description", it) }
    }

    /**
     * A challenge's pictures: its cover ("images", the first is the one shown) and the sponsor's
     * pages ("company_images", stacked on the detail in id order; given here out of order).
     */
    private fun JsonObjectBuilder.putChallengeImages(ch: Catalog.Challenge) {
        fun image(id: Int, name: String) = buildJsonObject { put("id", id); put("url", "${url}image/challenge/${ch.id}/$name.png") }
        put("images", buildJsonArray { add(image(1, "cover")) })
        put("company_images", buildJsonArray { add(image(2, "sponsor2")); add(image(1, "sponsor1")) })
    }

    /** The pictures the answers point at (under /image/): a plain PNG, coloured by its path. */
    private fun picture(exchange: HttpExchange) {
        val image = java.awt.image.BufferedImage(64, 32, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val colour = exchange.requestURI.path.hashCode() and 0xFFFFFF
        for (x in 0 until image.width) for (y in 0 until image.height) image.setRGB(x, y, colour)
        val bytes = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
        exchange.responseHeaders.add("Content-Type", "image/png")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun challengeSteps(ch: Catalog.Challenge, m: Member) =
        m.steps.filterKeys { !it.isBefore(ch.start) && !it.isAfter(ch.end) }.values.sum()

    /** 0 open, 1 joined and running, 2 succeeded, 3 failed. */
    private fun challengeState(ch: Catalog.Challenge, m: Member): Int = when {
        ch.id !in m.challenges -> 0
        today.isAfter(ch.end) -> if (challengeSteps(ch, m) >= ch.steps) 2 else 3
        else -> 1
    }

    /** Tabs: "new" the open ones not joined, "join" the joined running ones, "finish" the ended. */
    private fun challenges(c: Call, m: Member): Answer {
        settleChallenges(m)
        var list = when (c.param("type")) {
            "join" -> catalog.challenges.filter { it.id in m.challenges && !today.isAfter(it.end) }
            "finish" -> catalog.challenges.filter { it.id in m.challenges && today.isAfter(it.end) }
                .filter { when (c.int("filter")) { 2 -> challengeState(it, m) == 2; 3 -> challengeState(it, m) == 3; else -> true } }
            else -> catalog.challenges.filter { it.open(today) && it.id !in m.challenges }
        }
        list = if (c.param("sort") == "step") list.sortedBy { it.steps } else list.sortedByDescending { it.start }
        val size = c.int("size") ?: 20
        val page = maxOf(1, c.int("page") ?: 1)
        return ok { put("items", JsonArray(list.drop((page - 1) * size).take(size).map { challengeJson(it, m) })) }
    }

    /** A point reward is paid once, when a joined challenge has ended with its steps reached. */
    private fun settleChallenges(m: Member) {
        for (ch in catalog.challenges) {
            if (challengeState(ch, m) == 2 && ch.rewardType == "P" && ch.id !in m.challengePaid) {
                m.challengePaid += ch.id
                earn(m, "CHALLENGE", ch.point)
            }
        }
    }

    private fun joinChallenge(c: Call, m: Member): Answer {
        val ch = catalog.challenges.firstOrNull { it.id == c.int("challenge_id") } ?: return refuse("1103", "no such challenge")
        if (ch.id in m.challenges) return refuse("1101", "already joined")
        if (!ch.open(today)) return refuse("1105", "the challenge is closed")
        val address1 = c.param("received_address1")?.takeIf { it.isNotBlank() }
        if (ch.rewardType == "G" && address1 == null) return refuse("1106", "a delivery address is needed")
        m.challenges[ch.id] = ChallengeEntry(c.param("reservation_yn") ?: "N", address1, c.param("received_address2"))
        return ok { put("is_success", true) }
    }

    private fun cancelChallenge(c: Call, m: Member): Answer {
        val ch = catalog.challenges.firstOrNull { it.id == c.int("challenge_id") } ?: return refuse("1103", "no such challenge")
        if (ch.id !in m.challenges) return refuse("1107", "not joined")
        if (today.isAfter(ch.end)) return refuse("1105", "the challenge has ended")
        m.challenges.remove(ch.id)
        return ok { put("is_success", true) }
    }

    private fun challengeAddress(c: Call, m: Member): Answer {
        val entry = m.challenges[c.int("challenge_id")] ?: return refuse("1107", "not joined")
        entry.address1 = c.param("received_address1")
        entry.address2 = c.param("received_address2")
        return ok { put("is_success", true) }
    }

    // ---- coupon shop ----

    private fun categories() = ok {
        put("category_list", JsonArray(catalog.categories.map { cat ->
            buildJsonObject {
                put("category_id", cat.id); put("brand_count", catalog.brands.count { it.category == cat.id })
                put("display_sequence", cat.id); put("title", cat.title); put("thumnail", "")
            }
        }))
    }

    /** A category's brands, nine to a page in "pages" as the shop shows them. */
    private fun brands(c: Call): Answer {
        var list = catalog.brands.filter { it.category == c.int("category_id") }
        if (c.param("sort") == "name") list = list.sortedBy { it.name }
        fun brandJson(b: Catalog.Brand) = buildJsonObject {
            put("category_id", b.category); put("brand_code", b.code); put("brand_name", b.name); put("thumnail", "")
        }
        return ok {
            put("brand_list", JsonArray(list.map(::brandJson)))
            put("pages", JsonArray(list.chunked(9).mapIndexed { i, page ->
                buildJsonObject { put("index", i); put("page9Items", JsonArray(page.map(::brandJson))) }
            }))
        }
    }

    private fun goodsJson(g: Catalog.Goods) = buildJsonObject {
        put("categoryId", catalog.brands.first { it.code == g.brand }.category)
        put("goods_code", g.code); put("goods_name", g.name); put("sale_price", g.price)
        put("valid_prd_day", g.validDays.toString()); put("brand_name", catalog.brands.first { it.code == g.brand }.name)
        put("content", g.name)
        // the days a coupon bought today stays valid (an order's remind day counts down from them)
        put("valid_prd_remind_day", g.validDays)
    }

    private fun goods(c: Call): Answer {
        var list = catalog.goods.filter { it.brand == c.param("brand_code") }
        list = when (c.param("sort")) {
            "name" -> list.sortedBy { it.name }
            else -> list.sortedBy { it.price }
        }
        if (c.param("desc") == "true") list = list.reversed()
        return ok { put("goods_list", JsonArray(list.map(::goodsJson))); put("total_count", list.size) }
    }

    /** Buying spends the goods' price from the balance; "4" when short, "5" when sold out. */
    private fun order(c: Call, m: Member): Answer {
        val g = catalog.goods.firstOrNull { it.code == c.param("goods_code") } ?: return refuse("1103", "no such goods")
        if (g.stock <= 0) return refuse("5", "sold out")
        if (m.balance < g.price) return refuse("4", "not enough points")
        g.stock--
        m.ledger += Entry(today, false, "COUPON", g.price)
        val order = Order("O%08d".format(nextOrder.getAndIncrement()), g, today)
        m.orders += order
        return ok { put("is_success", true); put("point", m.balance) }
    }

    private fun orderJson(o: Order) = buildJsonObject {
        put("id", o.code.filter(Char::isDigit).toInt())
        put("order_code", o.code)
        put("product_name", o.goods.name)
        put("brand_name", catalog.brands.first { it.code == o.goods.brand }.name)
        put("product_price", o.goods.price)
        put("gifticon_status", o.status(today))
        put("valid_prd_remind_day", maxOf(0, (o.day.plusDays(o.goods.validDays.toLong()).toEpochDay() - today.toEpochDay()).toInt()))
        put("registered", o.day.format(DOT_DATE))
        put("product_barcode", o.code)
        // what the coupon is and how long it stays valid, as its goods say; it is used at its brand's stores
        goodsJson(o.goods).let { g -> put("content", g["content"]!!); put("valid_prd_day", g["valid_prd_day"]!!) }
        put("affiliate", catalog.brands.first { it.code == o.goods.brand }.name)
    }

    private fun myCoupons(c: Call, m: Member): Answer {
        val list = m.orders.filter { it.status(today) == (c.param("status") ?: "W") }.sortedByDescending { it.code }
        val size = c.int("size") ?: 20
        val page = maxOf(1, c.int("page") ?: 1)
        return ok { put("orders", JsonArray(list.drop((page - 1) * size).take(size).map(::orderJson))); put("total_count", list.size) }
    }

    private fun orderDetail(c: Call, m: Member): Answer {
        val o = m.orders.firstOrNull { it.code == c.param("order_code") } ?: return refuse("1103", "no such order")
        return ok { put("orders", JsonArray(listOf(orderJson(o)))); put("total_count", 1) }
    }

    // ---- friends and groups ----

    private fun friendJson(f: Member, me: Member, type: String? = null) = buildJsonObject {
        put("result", true)
        put("group_id", me.groups.values.firstOrNull { f.id in it.members }?.id ?: 0)
        put("friend_id", f.id)
        f.name?.let { put("name", it) }
        put("nickname", f.nickname)
        put("enabled_yn", if (f.id in me.friends) "Y" else "N")
        put("gender", f.gender)
        f.myNote?.let { put("my_note", it) }
        put("step_count", f.steps[today] ?: 0)
        f.joinDay?.let { put("invitation_date", it.format(DOT_DATE)) }
        type?.let { put("type", it) }
    }

    /** [type] names the row kind the friend list shows (the app's RequestType: GROUP_IN_PERSON, GROUP_OUT_PERSON). */
    private fun friendList(list: List<Member>, me: Member, type: String? = null) = JsonArray(list.map { friendJson(it, me, type) })

    private fun friends(m: Member) = ok {
        val all = m.friends.mapNotNull { members[it] }
        put("data_list", friendList(all, m))
        put("group_list", JsonArray(m.groups.values.map { g ->
            buildJsonObject {
                put("group_id", g.id); put("name", g.name); put("nickname", g.name); put("type", "GROUP")
                g.photo?.let { put("url", it) }
                put("friend_list", friendList(g.members.mapNotNull { members[it] }, m, "GROUP_IN_PERSON"))
            }
        }))
        put("individual_list", friendList(all.filter { f -> m.groups.values.none { f.id in it.members } }, m, "GROUP_OUT_PERSON"))
    }

    private fun searchFriends(c: Call, m: Member): Answer {
        val keyword = c.param("keyword")?.trim().orEmpty()
        if (keyword.isEmpty()) return refuse("1307", "nothing to search")
        val found = members.values.filter { it !== m && it.registered &&
            (it.nickname?.contains(keyword) == true || it.phone?.filter(Char::isDigit) == keyword.filter(Char::isDigit)) }
        return ok { put("data_list", friendList(found, m)) }
    }

    private fun contacts(c: Call, m: Member): Answer {
        val phones = try {
            Json.parseToJsonElement(c.param("mobile_list") ?: "[]").jsonArray.map { it.jsonPrimitive.content.filter(Char::isDigit) }.toSet()
        } catch (e: Exception) {
            emptySet()
        }
        val found = members.values.filter { it !== m && it.registered && it.phone?.filter(Char::isDigit) in phones }
        // Each found member comes with the number the app matches against its address book.
        return ok { put("data_list", JsonArray(found.map { f -> JsonObject(friendJson(f, m) + ("mobile_no" to JsonPrimitive(f.phone))) })) }
    }

    /** "A" asks, "C" accepts, "R" rejects a request, "D" ends a friendship. */
    private fun friendRequest(c: Call, m: Member): Answer {
        val other = members[c.int("friend_id")]?.takeIf { it.registered && it !== m } ?: return refuse("1103", "no such member")
        when (c.param("type")) {
            "A" -> {
                if (other.id in m.friends) return refuse("1101", "already friends")
                if (other.id in m.received) { m.received.remove(other.id); befriend(m, other) } else other.received += m.id
            }
            "C" -> {
                if (!m.received.remove(other.id)) return refuse("1107", "no request from this member")
                befriend(m, other)
            }
            "R" -> if (!m.received.remove(other.id)) return refuse("1107", "no request from this member")
            "D" -> {
                if (!m.friends.remove(other.id)) return refuse("1107", "not friends")
                other.friends.remove(m.id)
                m.groups.values.forEach { it.members.remove(other.id) }
                other.groups.values.forEach { it.members.remove(m.id) }
            }
            else -> return refuse("1", "unknown request type")
        }
        return ok { put("is_success", true) }
    }

    private fun befriend(a: Member, b: Member) {
        a.friends += b.id
        b.friends += a.id
    }

    private fun friendDetail(id: Int?, m: Member, friendsOnly: Boolean): Answer {
        val f = members[id]?.takeIf { it.registered } ?: return refuse("1103", "no such member")
        if (friendsOnly && f.id !in m.friends && f !== m) return refuse("9992", "not a friend")
        val earned = catalog.badges.filter { it.earned(f) }
        return ok {
            put("friend_id", f.id); put("nickname", f.nickname); f.name?.let { put("name", it) }
            f.myNote?.let { put("my_note", it) }; put("gender", f.gender)
            // the detail's "누적 걸음": every step the member walked
            put("step_count", f.steps.values.sum())
            f.photo?.let { put("url", it) }
            put("accomplish_count", earned.size)
            for ((key, kind) in listOf("walk_list" to "W", "mission_list" to "M", "friend_list" to "F", "challenge_list" to "C", "rank_list" to "R")) {
                put(key, JsonArray(earned.filter { it.kind == kind }.map { badgeJson(it, f) }))
            }
        }
    }

    private fun invitations(m: Member) = ok {
        val invited = members.values.filter { it.invitedBy == m.id }
        put("nickname", m.nickname)
        put("my_pannel_refferral_code", m.referralCode)
        put("pannel_invitation_enabled_count", maxOf(0, catalog.invitationLimit - invited.size))
        put("pannel_invitation_total_count", invited.size)
        put("pannel_invitation_point", catalog.invitePoint)
        put("friend_list", friendList(invited, m))
    }

    /** "I" creates a group, "U" renames it or changes its photo. */
    private fun saveGroup(c: Call, m: Member): Answer {
        val name = c.param("name")?.trim()
        if (name.isNullOrEmpty()) return refuse("1", "group name missing")
        val photo = c.param("photo")
        return when (c.param("update_type")) {
            "U" -> {
                val g = m.groups[c.int("group_id")] ?: return refuse("1103", "no such group")
                g.name = name
                photo?.let { g.photo = it }
                ok { put("is_success", true) }
            }
            else -> {
                if (m.groups.size >= catalog.groupLimit) return refuse("1309", "no more than ${catalog.groupLimit} groups")
                val g = Group(nextGroup.getAndIncrement(), name, photo)
                m.groups[g.id] = g
                ok { put("is_success", true); put("point", g.id) }
            }
        }
    }

    private fun deleteGroup(c: Call, m: Member): Answer {
        val g = m.groups[c.int("group_id")] ?: return refuse("1103", "no such group")
        if (g.members.isNotEmpty()) return refuse("1308", "the group still holds friends")
        m.groups.remove(g.id)
        return ok { put("is_success", true) }
    }

    /** Group 0 takes the friend out of every group. */
    private fun moveToGroup(c: Call, m: Member): Answer {
        val friend = c.int("friend_id")?.takeIf { it in m.friends } ?: return refuse("9992", "not a friend")
        val target = c.int("group_id") ?: 0
        if (target != 0 && target !in m.groups) return refuse("1103", "no such group")
        m.groups.values.forEach { it.members.remove(friend) }
        m.groups[target]?.members?.add(friend)
        return ok { put("is_success", true) }
    }

    // ---- ranking and statistics ----

    private fun date(text: String?): LocalDate? {
        val digits = text?.filter(Char::isDigit) ?: return null
        return if (digits.length == 8) LocalDate.parse(digits, DateTimeFormatter.BASIC_ISO_DATE) else null
    }

    private fun rankJson(m: Member, total: Int, rank: Int, me: Member, days: Int) = buildJsonObject {
        put("user_id", m.id)
        put("duration", days)
        put("user_nickname", m.nickname)
        put("rank", rank.toFloat())
        put("member_rank", rank.toFloat())
        put("total_step", total)
        put("user_height", m.height)
        put("user_weight", m.weight)
        put("isMe", m === me)
        put("kcal", "%.1f".format(total * 0.04))
        put("distance", "%.2f".format(total * 0.0007))
    }

    /**
     * Members ranked by their steps between the two days, filtered by gender ("M"/"F", or the
     * filter's labels 남성/여성), city and age group (1 for the 10s ... 6 for 60 and over, or the
     * decade the filter sends: 10 ... 60; 0 for all); "statistic" splits the totals
     * into ten equal ranges up to the largest one.
     */
    private fun ranking(c: Call, m: Member, friendsOnly: Boolean): Answer {
        val start = date(c.param("start_date")) ?: today
        val end = date(c.param("end_date")) ?: today
        val gender = when (c.param("category_code")) { "M", "남성" -> "M"; "F", "여성" -> "F"; else -> null }
        val region = c.param("region")?.takeIf { it.isNotBlank() }
        val age = (c.int("age") ?: 0).let { if (it >= 10) it / 10 else it }
        val pool = members.values.filter { it.registered && (!friendsOnly || it.id in m.friends || it === m) }
            .filter { gender == null || it.gender == (if (gender == "M") "1" else "2") }
            .filter { region == null || it.rankAddress1 == region }
            .filter { age == 0 || it.ageGroup(today) == age }
        val totals = pool.map { it to it.steps.filterKeys { d -> !d.isBefore(start) && !d.isAfter(end) }.values.sum() }
            .sortedWith(compareByDescending<Pair<Member, Int>> { it.second }.thenBy { it.first.id })
        val days = (end.toEpochDay() - start.toEpochDay() + 1).toInt()
        val ranked = totals.mapIndexed { i, (member, total) -> rankJson(member, total, i + 1, m, days) }
        val mine = totals.indexOfFirst { it.first === m }
        val max = totals.maxOfOrNull { it.second } ?: 0
        return ok {
            put("statistic", buildJsonObject {
                val buckets = IntArray(10)
                totals.forEach { (_, total) -> buckets[if (max == 0) 0 else minOf(9, total * 10 / (max + 1))]++ }
                buckets.forEachIndexed { i, n -> put("value_${i + 1}", n) }
                put("x_max", max)
            })
            put("user_age", m.ageGroup(today))
            put("address_yn", if (m.rankAddress1 != null) "Y" else "N")
            if (mine >= 0) put("user_rank", ranked[mine])
            if (!friendsOnly) put("ranking", JsonArray(ranked))
            // The friends' ranking comes in groups: group 0 all friends, then each of the member's groups.
            else put("member_ranking", JsonArray(listOf(Group(0, "전체", null).apply { members += m.friends }).plus(m.groups.values).map { g ->
                buildJsonObject {
                    put("group_id", g.id); put("name", g.name)
                    put("ranking", JsonArray(ranked.filterIndexed { i, _ -> totals[i].first.let { it === m || it.id in g.members } }))
                }
            }))
        }
    }

    /** The member's steps between two days, by day, week (7 days) or month. */
    private fun statistics(c: Call, m: Member): Answer {
        val start = date(c.param("start_date")) ?: today.minusDays(6)
        val end = date(c.param("end_date")) ?: today
        val days = generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }.toList()
        val groups = when (c.param("period")) {
            "week" -> days.chunked(7)
            "month" -> days.groupBy { it.withDayOfMonth(1) }.values.toList()
            else -> days.map { listOf(it) }
        }
        return ok {
            put("height", m.height)
            put("weight", m.weight)
            put("items", JsonArray(groups.map { group ->
                buildJsonObject {
                    put("date", group.first().atStartOfDay(zone).toInstant().toEpochMilli())
                    put("duration", (group.sumOf { m.walkMillis[it] ?: 0L } / 1000).toInt())
                    put("step", group.sumOf { m.steps[it] ?: 0 })
                    put("dateString", group.first().format(DOT_DATE))
                }
            }))
        }
    }

    // ---- events, surveys and campaigns ----

    private fun gameJson(g: Catalog.Game, m: Member) = buildJsonObject {
        put("benefit_id", g.id)
        put("benefit_type", g.type)
        put("title_upper", g.title)
        put("title_lower", "Win up to ${g.segments.maxOf { it.point }}P")
        put("member_participation_count", m.gamePlays.count { it.startsWith("$today:${g.id}:") })
        // the plays a member has a day
        put("participation_count", g.playsPerDay)
        put("enable_yn", if (g.playsLeft(m, today) > 0) "Y" else "N")
        put("max_point", g.segments.maxOf { it.point })
        put("today_point", m.ledger.filter { it.day == today && it.gubun == "GAME${g.id}" }.sumOf { it.point })
        put("participation_yn", if (g.playsLeft(m, today) > 0) "N" else "Y")
        put("position_yn", "Y")
        put("roulette_image_url", "${url}image/game/${g.id}/roulette.png")
        put("background_image_url", "${url}image/game/${g.id}/background.png")
        put("roulette_arrow_image_url", "${url}image/game/${g.id}/arrow.png")
    }

    private fun games(m: Member) = ok {
        put("point", m.balance)
        put("data_list", JsonArray(catalog.games.map { gameJson(it, m) }))
    }

    /** Draws the result of the member's next play of a game; the play counts when it is reported. */
    private fun gameDetail(c: Call, m: Member): Answer {
        val g = catalog.games.firstOrNull { it.id == c.int("benefit_id") } ?: return refuse("1103", "no such game")
        if (g.playsLeft(m, today) <= 0) return refuse("1101", "no plays left today")
        val play = m.gamePlays.count { it.startsWith("$today:${g.id}:") }
        val segment = g.segments[Math.floorMod((m.id * 17 + today.toEpochDay() * 13 + play * 7).toInt(), g.segments.size)]
        m.drawn[g.id] = segment
        return send(buildJsonObject {
            put("error_code", 0); put("result_code", "0000"); put("result", true)
            for ((k, v) in gameJson(g, m)) put(k, v)
            put("win_roulette_id", segment.id)
            put("win_point", segment.point)
            put("data_list", JsonArray(g.segments.map { s ->
                buildJsonObject { put("roulette_id", s.id); put("prize_point", s.point); put("start_angle", s.start); put("end_angle", s.end) }
            }))
        })
    }

    /** A played game pays the points that were drawn for it, and only those. */
    private fun gameResult(c: Call, m: Member): Answer {
        val g = catalog.games.firstOrNull { it.id == c.int("benefit_id") } ?: return refuse("1103", "no such game")
        val drawn = m.drawn.remove(g.id) ?: return refuse("1107", "no play was drawn")
        if (c.int("point") != drawn.point) return refuse("1108", "the reported point is not the drawn one")
        m.gamePlays += "$today:${g.id}:${m.gamePlays.size}"
        earn(m, "GAME${g.id}", drawn.point)
        return ok { put("point", drawn.point); put("data_list", JsonArray(catalog.games.map { gameJson(it, m) })) }
    }

    private fun surveys(m: Member) = ok {
        put("point", m.balance)
        put("data_list", JsonArray(catalog.surveys.map { s ->
            buildJsonObject {
                put("benefit_id", s.id); put("survey_id", s.id); put("benefit_type", "S")
                put("title_upper", s.title); put("prize_point", s.point); put("description", s.title)
                put("participation_yn", if (s.id in m.surveys) "Y" else "N")
                put("position_yn", if (s.id in m.surveys) "N" else "Y")
                put("enable_yn", if (s.id in m.surveys) "N" else "Y")
            }
        }))
    }

    private fun surveyQuestions(c: Call): Answer {
        val s = catalog.surveys.firstOrNull { it.id == c.int("survey_id") } ?: return refuse("1103", "no such survey")
        return ok {
            put("question_list", JsonArray(s.questions.mapIndexed { qi, q ->
                buildJsonObject {
                    put("question_id", q.id); put("title", q.title); put("answer_type", "C"); put("answer_type_count", 1)
                    put("sequence_name", "Q${qi + 1}"); put("index", qi)
                    put("answer_list", JsonArray(q.answers.mapIndexed { ai, a ->
                        buildJsonObject { put("answer_id", q.id * 10 + ai + 1); put("answer_sequence", ai + 1); put("title", a); put("index", ai) }
                    }))
                }
            }))
        }
    }

    /** A survey pays once, when every question is answered. */
    private fun surveyAnswer(c: Call, m: Member): Answer {
        val s = catalog.surveys.firstOrNull { it.id == c.int("survey_id") } ?: return refuse("1103", "no such survey")
        if (s.id in m.surveys) return refuse("1101", "already answered")
        val count = c.int("answer_count") ?: 0
        if (count < s.questions.size) return refuse("1109", "every question needs an answer")
        m.surveys += s.id
        earn(m, "SURVEY", s.point)
        return ok { put("result_msg", "ok"); put("survey_id", s.id); put("prize_point", s.point) }
    }

    private fun campaignJson(cp: Catalog.Campaign, m: Member) = buildJsonObject {
        put("campaign_company_id", cp.id); put("campaign_code", cp.code)
        put("company_name", cp.name + if (cp.id in m.campaigns) " (joined)" else "")
    }

    private fun joinCampaign(c: Call, m: Member): Answer {
        val cp = catalog.campaigns.firstOrNull { it.id == c.int("campaign_company_id") } ?: return refuse("1103", "no such campaign")
        if (!m.campaigns.add(cp.id)) return refuse("1101", "already joined")
        earn(m, "EVENT", cp.point)
        return ok { put("is_success", true); put("point", cp.point) }
    }

    // ---- badges and notices ----

    private fun badgeJson(b: Catalog.Badge, m: Member) = buildJsonObject {
        put("id", b.id); put("type", b.kind); put("name", b.name); put("description", b.description)
        put("accomplish_yn", if (b.earned(m)) "Y" else "N")
        put("display_yn", if (b.id in m.badgesShown) "Y" else "N")
        put("priority", b.id)
        // the section the app files the badge under (walk 1, mission 2, friend 3, challenge 4, rank 5)
        put("badgeType", "WMFCR".indexOf(b.kind) + 1)
    }

    private fun badges(m: Member) = ok {
        put("accomplish_count", catalog.badges.count { it.earned(m) })
        put("badge_display_yn", if (m.showBadges) "Y" else "N")
        put("isShow", m.showBadges)
        for ((key, kind) in listOf("walk_list" to "W", "mission_list" to "M", "friend_list" to "F", "challenge_list" to "C", "rank_list" to "R")) {
            put(key, JsonArray(catalog.badges.filter { it.kind == kind }.map { badgeJson(it, m) }))
        }
    }

    /** Shows the badges of "id_list" (e.g. "[3, 7]"), earned or not (the edit offers each), when "badge_display_yn" is "Y". */
    private fun badgeDisplay(c: Call, m: Member): Answer {
        m.showBadges = c.param("badge_display_yn")?.trim('"') == "Y"
        val ids = c.param("id_list")?.let { Regex("\\d+").findAll(it).map { r -> r.value.toInt() }.toSet() }.orEmpty()
        m.badgesShown.clear()
        m.badgesShown += ids
        return ok { put("is_success", true) }
    }

    /** Notices of a help-page type ("R" app, "P" panel, "F" questions), newest first. */
    private fun notices(c: Call): Answer {
        val list = catalog.notices.filter { it.type == c.param("type") }.sortedByDescending { it.day }
        val size = c.int("size") ?: 20
        val page = maxOf(1, c.int("page") ?: 1)
        return ok {
            put("total_count", list.size)
            put("alarms", JsonArray(list.drop((page - 1) * size).take(size).map(::noticeJson)))
        }
    }

    private fun noticeJson(n: Catalog.Notice) = buildJsonObject {
        // the kind the notice row's icon and label read (ordinals of the app's eight kinds): 1 a notice, 6 the panel's, 7 a question
        put("alarm_type", when (n.type) { "P" -> 6; "F" -> 7; else -> 1 }); put("content", n.content); put("date", n.day.format(DOT_DATE)); put("title", n.title)
    }

    /** TagApi.lookup: the notices of a tag, "A" for all of them. */
    private fun tag(tag: String): Answer {
        val list = catalog.notices.filter { tag == "A" || it.type == tag }.sortedByDescending { it.day }
        return ok { put("total_count", list.size); put("alarms", JsonArray(list.map(::noticeJson))) }
    }

    // ---- my page and panel ----

    private fun myPage(m: Member) = ok {
        m.myNote?.let { put("my_note", it) }
        put("nickname", m.nickname)
        put("gender", m.gender)
        put("panel_yn", if (m.panel != null) "Y" else "N")
        put("badge_count", catalog.badges.count { it.earned(m) })
        put("panel_friend_yn", if (members.values.any { it.invitedBy == m.id && it.panel != null }) "Y" else "N")
        put("my_referral_code", m.referralCode)
        // A panel member is told the days a leave keeps them out; one who left, the days left.
        put("panel_rejoin_day", if (m.panel != null) catalog.panelRejoinDays
            else m.panelQuitDay?.let { maxOf(0, catalog.panelRejoinDays - (today.toEpochDay() - it.toEpochDay()).toInt()) } ?: 0)
        m.photo?.let { put("url", it) }
    }

    /**
     * "update_type" U keeps the photo part (when sent) and the introduction ("message"), I drops
     * the photo and keeps the introduction, S changes the nickname to "message".
     */
    private fun updateMyPage(c: Call, m: Member): Answer {
        val text = c.param("message")
        when (c.param("update_type")) {
            "S" -> {
                val nickname = text?.trim()
                if (nickname.isNullOrEmpty()) return refuse("4", "nickname missing")
                if (members.values.any { it !== m && it.nickname == nickname }) return refuse("6", "nickname taken")
                m.nickname = nickname
            }
            "I" -> {
                m.photo = null
                m.myNote = text
            }
            else -> {
                c.param("my_photo")?.let { m.photo = it }
                m.myNote = text
            }
        }
        return ok { put("is_success", true) }
    }

    /**
     * The member's info as the panel join check reads it: a member who left the panel less than
     * [Catalog.panelRejoinDays] ago is refused with 1301, still carrying the days left
     * (rejoin_day) and the day of leaving (quit_date) that the refusal's message shows.
     */
    private fun panelInfo(m: Member): Answer {
        val quit = m.panelQuitDay
        if (m.panel == null && quit != null && today.toEpochDay() - quit.toEpochDay() < catalog.panelRejoinDays)
            return refuse("1301", "re-join is not open yet") { memberInfo(m) }
        return ok { memberInfo(m) }
    }

    private fun panelForm(c: Call): Panel? {
        val fields = listOf("residence1", "residence2", "job", "education", "household").map { c.param(it)?.takeIf(String::isNotBlank) ?: return null }
        return Panel(fields[0], fields[1], fields[2], fields[3], fields[4])
    }

    private fun updatePanel(c: Call, m: Member): Answer {
        if (m.panel == null) return refuse("1303", "not a panel member")
        m.panel = panelForm(c) ?: return refuse("1", "a panel field is missing")
        return ok { put("is_success", true) }
    }

    /** Joining pays once; a member who quit waits the re-join days ("1302" member already in). */
    private fun joinPanel(c: Call, m: Member): Answer {
        if (m.panel != null) return refuse("1302", "already a panel member")
        val quit = m.panelQuitDay
        if (quit != null && today.toEpochDay() - quit.toEpochDay() < catalog.panelRejoinDays) return refuse("1303", "re-join is not open yet")
        m.panel = panelForm(c) ?: return refuse("1", "a panel field is missing")
        m.panelQuitDay = null
        val reward = if (m.panelPaid) 0 else catalog.panelPoint
        if (reward > 0) {
            m.panelPaid = true
            earn(m, "PANEL", reward)
        }
        return ok {
            put("guide_url", catalog.panelGuideUrl)
            if (reward > 0) put("popup", JsonArray(listOf(buildJsonObject { put("popup_type", "PJ"); put("reward", reward) })))
        }
    }

    // ---- farm ----

    /** The farm: a character that grows with experience from attendance, items and nurture. */
    private fun farm(c: Call, m: Member): Answer {
        val f = m.farm
        val route = c.method to c.path.removePrefix("farm/")
        if (route == ("POST" to "register")) {
            if (f != null) return refuse("1101", "already registered")
            val character = c.int("character_id")?.takeIf { id -> catalog.farmCharacters.any { it.id == id } } ?: return refuse("1103", "no such character")
            m.farm = Farm(character, today)
            return farmAnswer(m.farm!!, m)
        }
        // before a character is picked, the farm's page answers the characters to pick from
        if (f == null && route == ("GET" to "mypage")) return ok {
            put("characters", JsonArray(catalog.farmCharacters.map { ch -> buildJsonObject { put("id", ch.id); put("name", ch.name); put("crop", ch.crop); put("type", 1 + (ch.id - 1) % 2); put("isEnable", true) } }))
            put("totalCoin", m.balance)
        }
        if (f == null) return refuse("1110", "register a farm character first")
        when (route) {
            "POST" to "attend" -> {
                if (f.attended == today) return refuse("1101", "already attended the farm today")
                f.attended = today
                f.exp += catalog.farmAttendExp
                // the seven-day row's item of the day goes to the farm's storage
                val (type, amount) = catalog.farmAttendRow[f.attendCount % catalog.farmAttendRow.size]
                f.items.merge(if (type == "W") "R" else "B", amount, Int::plus)
                f.attendCount++
                f.notices += FarmNotice("N", "A", itemType = type, amount = amount, title = "Farm attendance, day ${f.attendCount}",
                    content = "For attending the farm: ${farmItemWords(type, amount)}.", day = today)
            }
            "POST" to "init/exp" -> f.exp = maxOf(0, c.int("exp") ?: 0)
            "POST" to "init/login" -> f.lastLogin = today.minusDays((c.int("minus_day") ?: 0).toLong())
            "GET" to "shop" -> return ok { put("data_list", JsonArray(catalog.farmItems.map { farmItemJson(it, f) })); put("totalCoin", m.balance) }
            "POST" to "shop/buy" -> {
                val item = catalog.farmItems.firstOrNull { it.id == c.int("item_id") } ?: return refuse("1103", "no such item")
                if (m.balance < item.price) return refuse("4", "not enough points")
                m.ledger += Entry(today, false, "FARM", item.price)
                f.items.merge(item.category, 1, Int::plus)
            }
            "POST" to "shop/use" -> {
                val category = c.param("category") ?: return refuse("1", "category missing")
                val count = maxOf(1, c.int("count") ?: 1)
                val held = f.items[category] ?: 0
                if (held < count) return refuse("1111", "not enough items")
                f.items[category] = held - count
                f.exp += count * (catalog.farmItems.firstOrNull { it.category == category }?.exp ?: 1)
            }
            // a mission's key ("water_step_1000_count", "fertilizer_invitation_friend_count", ...) gathers water or fertilizer
            "POST" to "nurture/gather" -> f.nurture.merge(if ((c.param("key") ?: "water").startsWith("water")) "water" else "fertilizer", maxOf(1, c.int("count") ?: 1), Int::plus)
            "POST" to "nurture/confirm" -> {
                val key = c.param("key") ?: "water"
                val count = maxOf(1, c.int("count") ?: 1)
                val held = f.nurture[key] ?: 0
                if (held < count) return refuse("1111", "nothing gathered to use")
                f.nurture[key] = held - count
                f.exp += count
            }
            "POST" to "bug" -> {
                if (f.bugDay == today) return refuse("1101", "no bug left today")
                f.bugDay = today
                f.exp += 1
            }
            "POST" to "mission" -> {
                val id = c.int("mission_id") ?: return refuse("1", "mission missing")
                val steps = catalog.farmMissionSteps[id] ?: 0
                if ((m.steps[today] ?: 0) < steps) return refuse("1102", "today's steps are short of $steps")
                if (!f.missions.add("$today:$id")) return refuse("1101", "already claimed")
                f.exp += 2
            }
            "GET" to "mypage" -> Unit
            // a friend's farm is watered once a day, up to the day's limit of friends; watering grows its crop
            "POST" to "friend" -> {
                val friend = m.friends.mapNotNull { members[it] }.firstOrNull { it.farm != null && it.nickname == c.body("nickname") } ?: return refuse("1103", "no such friend")
                if ("$today:${friend.id}" in f.friendsWatered) return refuse("1101", "already watered today")
                if (wateringLimited(f)) return refuse("1101", "no more watering today")
                f.friendsWatered += "$today:${friend.id}"
                friend.farm!!.exp += 1
                friend.farm!!.notices += FarmNotice("F", "I", character = f.character, itemType = "W", amount = 1, friendNickname = m.nickname,
                    title = "Water from ${m.nickname}", content = "${m.nickname} watered your farm.", day = today)
            }
            "GET" to "friend" -> return ok {
                val limited = wateringLimited(f)
                put("data_list", JsonArray(m.friends.mapNotNull { members[it] }.filter { it.farm != null }.map { fr ->
                    buildJsonObject {
                        put("nickname", fr.nickname); put("characterId", fr.farm!!.character)
                        put("enableWater", "$today:${fr.id}" !in f.friendsWatered); put("waterLimited", limited)
                    }
                }))
            }
            // the farm's notices of a tab ("N" the farm's own, "F" the friends'), newest first, page by page
            "GET" to "notice" -> {
                val list = f.notices.filter { it.tab == c.param("type") }.asReversed()
                val size = maxOf(1, c.int("size") ?: 10)
                val page = maxOf(1, c.int("page") ?: 1)
                return ok {
                    put("data_list", JsonArray(list.drop((page - 1) * size).take(size).map(::farmNoticeJson)))
                    put("has_more", list.size > page * size)
                }
            }
            else -> return error(404, "NOT_FOUND", "404", "no such call: ${c.method} ${c.path}")
        }
        f.lastLogin = today
        return farmAnswer(f, m)
    }

    /** True once the member has watered the day's limit of friends' farms. */
    private fun wateringLimited(f: Farm) = f.friendsWatered.count { it.startsWith("$today:") } >= catalog.farmFriendWaterPerDay

    private fun farmItemJson(item: Catalog.FarmItem, f: Farm) = buildJsonObject {
        put("id", item.id); put("category", item.category); put("categoryValue1", item.id.toString()); put("itemName", item.name)
        put("shopName", item.name); put("price", item.price); put("count", f.items[item.category] ?: 0)
    }

    /** Water cans or fertilizer, counted, as a notice tells them. */
    private fun farmItemWords(itemType: String, amount: Int) = if (itemType == "W") "$amount water can(s)" else "$amount fertilizer"

    /** A farm notice in the names of the app's FarmNotice. */
    private fun farmNoticeJson(n: FarmNotice) = buildJsonObject {
        put("type", n.type); put("character", n.character); put("itemType", n.itemType); put("amount", n.amount)
        put("friendNickname", n.friendNickname); put("title", n.title); put("content", n.content); put("date", n.day.format(DOT_DATE))
    }

    /** The member's farm in the names of the app's farm status (FarmStatusResponse). */
    private fun farmAnswer(f: Farm, m: Member) = ok {
        put("character", buildJsonObject { put("id", f.character); put("isEnable", true); put("isSelect", true) })
        put("cropLevel", f.level)
        put("currentExpPercent", f.exp % 10 * 10)
        // in percent, as the farm's label shows it beside its bar
        put("currentExpProgress", f.exp % 10 * 10.0)
        put("attendances", JsonArray(catalog.farmAttendRow.map { (type, amount) -> buildJsonObject { put("itemType", type); put("amount", amount) } }))
        put("attendCount", f.attendCount)
        put("canAttend", f.attended != today)
        put("participationYn", "Y")
        // one bug a day comes to the farm until it is caught; bugsYn says it is there (the farm
        // guide shows its count then). showHammer is the hammer come down on it: the farm screen
        // (FragmentFarmBinding) hides the bug's button and its count, and its gif, while it is on,
        // so it is on once the day's bug is caught.
        put("bugsYn", if (f.bugDay != today) "Y" else "N")
        put("showHammer", f.bugDay == today)
        put("water", f.nurture["water"] ?: 0)
        put("fertilizer", f.nurture["fertilizer"] ?: 0)
        put("totalCoin", m.balance)
        // the farm's my page (FarmMyPageResponse): the day the farm started and the member's coins
        put("startMonth", f.started.monthValue); put("startDay", f.started.dayOfMonth); put("totalCoinCount", m.balance)
        // the day's missions (FarmMissionResponse, the app's FarmMissionType counted from 1): claimed today, once a day each
        listOf("waterAdvertise", "waterStep1000", "waterStep5000", "todayMission", "missionPlus", "roulette", "inviteFriend").forEachIndexed { i, name ->
            put("${name}Count", if ("$today:${i + 1}" in f.missions) 1 else 0); put("${name}CountLimit", 1)
        }
    }

    // ---- state ----

    private class Section(val end: Long, val steps: Int)
    private class Entry(val day: LocalDate, val earned: Boolean, val gubun: String, val point: Int)
    private class ChallengeEntry(val reservationYn: String, var address1: String?, var address2: String?)
    private class Group(val id: Int, var name: String, var photo: String?) { val members = HashSet<Int>() }
    private class Panel(val residence1: String, val residence2: String, val job: String, val education: String, val household: String)
    private class Popup(val id: Int, val type: String, val point: Int, val text: String, val product: String? = null)

    private class Order(val code: String, val goods: Catalog.Goods, val day: LocalDate) {
        /** W valid, F expired (coupons are never marked used here). */
        fun status(today: LocalDate) = if (today.isAfter(day.plusDays(goods.validDays.toLong()))) "F" else "W"
    }

    /**
     * A farm's notice, in tab "N" (the farm's own: items given, type "A") or "F" (the friends': water
     * a friend gave, type "I").
     */
    private class FarmNotice(val tab: String, val type: String, val character: Int = 0, val itemType: String? = null, val amount: Int = 0,
        val friendNickname: String? = null, val title: String, val content: String, val day: LocalDate)

    private class Farm(val character: Int, var lastLogin: LocalDate) {
        val started = lastLogin
        var exp = 0
        var attended: LocalDate? = null
        var attendCount = 0
        var bugDay: LocalDate? = null
        val items = HashMap<String, Int>()
        val nurture = HashMap<String, Int>()
        val missions = HashSet<String>()
        /** The friends' farms watered, as "day:friend id". */
        val friendsWatered = HashSet<String>()
        /** The farm's notices, oldest first. */
        val notices = ArrayList<FarmNotice>()
        val level get() = 1 + exp / 10
    }

    private inner class Member(val id: Int) {
        var token: String? = null
        var registered = false
        var phone: String? = null
        var snsType: String? = null
        var snsId: String? = null
        var uuid: String? = null
        var fcmToken: String? = null
        var gaid: String? = null
        var nickname: String? = null
        var name: String? = null
        var email: String? = null
        var gender = "1"
        var birthYear = 1990
        var height = 0
        var weight = 0
        var rankAddress1: String? = null
        var rankAddress2: String? = null
        var myNote: String? = null
        var photo: String? = null
        var joinDay: LocalDate? = null
        var invitedBy: Int? = null
        val referralCode = "R" + id.toString(36).uppercase()
        var pushEnable = true
        var etiquetteEnable = false
        var etiquetteStart = 0
        var etiquetteEnd = 0
        var installedApps: String? = null
        val steps = HashMap<LocalDate, Int>()
        val walkMillis = HashMap<LocalDate, Long>()
        val sections = HashMap<Long, Section>()
        val ledger = ArrayList<Entry>()
        val attendance = HashSet<LocalDate>()
        val attendanceEventClaims = HashMap<String, Pair<LocalTime, Int>>()
        val missionDays = HashSet<LocalDate>()
        val cardDays = HashSet<LocalDate>()
        val eventClaims = HashSet<String>()
        val missionPlusClaims = HashSet<String>()
        val popupsSeen = HashSet<String>()
        val adRewards = HashMap<String, Int>()
        val challenges = HashMap<Int, ChallengeEntry>()
        val challengePaid = HashSet<Int>()
        val orders = ArrayList<Order>()
        val friends = LinkedHashSet<Int>()
        val received = LinkedHashSet<Int>()
        val groups = LinkedHashMap<Int, Group>()
        var showBadges = true
        val badgesShown = HashSet<Int>()
        val gamePlays = ArrayList<String>()
        val drawn = HashMap<Int, Catalog.Segment>()
        val surveys = HashSet<Int>()
        val campaigns = HashSet<Int>()
        var panel: Panel? = null
        var panelQuitDay: LocalDate? = null
        var panelPaid = false
        var farm: Farm? = null

        val balance get() = ledger.sumOf { if (it.earned) it.point else -it.point }

        fun ageGroup(today: LocalDate) = ((today.year - birthYear) / 10).coerceIn(1, 6)

        /**
         * Reward popups not yet seen: each joined challenge that ended with its steps reached, by
         * its reward as the app's popup types name it ("CP" points, paid then; "CG" a product; "RS" a gift card).
         */
        fun pendingPopups(): List<Popup> {
            settleChallenges(this)
            val list = catalog.challenges.filter { challengeState(it, this) == 2 }.map { ch ->
                Popup(ch.id, when (ch.rewardType) { "P" -> "CP"; "G" -> "CG"; else -> "RS" }, ch.point, ch.title, ch.product)
            }
            return list.filter { "${it.type}:${it.id}" !in popupsSeen && "P:${it.id}" !in popupsSeen }
        }
    }

    /** What the server sells and shows; everything else comes from what the app sends. */
    private inner class Catalog {
        val appVersion = 1
        val guideUrl = "guide/join"
        val panelGuideUrl = "guide/panel"
        val joinPoint = 100
        val invitePoint = 500
        val invitationLimit = 10
        val groupLimit = 5
        val missionTarget = 5000
        val missionPoint = 10
        val attendPoint = 60
        val attendWeekPoint = 90
        val adPoint = 2
        val adRewardsPerDay = 10
        val panelPoint = 1000
        val panelRejoinDays = 30
        val farmAttendExp = 3
        /** How many friends' farms a member may water a day. */
        val farmFriendWaterPerDay = 2

        /** The farm attendance's seven-day row: water (W, a water can) and, on the seventh day, fertilizer (F). */
        val farmAttendRow = List(6) { "W" to 1 } + ("F" to 1)

        /** The farm's step missions (the app's FarmMissionType counted from 1): the steps each needs that day. */
        val farmMissionSteps = mapOf(2 to 1000, 3 to 5000)

        inner class Challenge(val id: Int, val title: String, val steps: Int, val start: LocalDate, val end: LocalDate,
                              val rewardType: String, val point: Int, val product: String?, val type: Int) {
            fun open(today: LocalDate) = !today.isAfter(end)
        }
        inner class Category(val id: Int, val title: String)
        inner class Brand(val code: String, val name: String, val category: Int)
        inner class Goods(val code: String, val brand: String, val name: String, val price: Int, val validDays: Int, var stock: Int)
        inner class Notice(val id: Int, val type: String, val title: String, val content: String, val day: LocalDate)
        inner class Segment(val id: Int, val point: Int, val start: Int, val end: Int)
        inner class Game(val id: Int, val type: String, val title: String, val playsPerDay: Int, val segments: List<Segment>) {
            fun playsLeft(m: Member, today: LocalDate) = playsPerDay - m.gamePlays.count { it.startsWith("$today:$id:") }
        }
        inner class Question(val id: Int, val title: String, val answers: List<String>)
        inner class Survey(val id: Int, val title: String, val point: Int, val questions: List<Question>)
        inner class Campaign(val id: Int, val code: String, val name: String, val point: Int)
        inner class Banner(val type: String, val title: String, val link: String, val image: String)
        inner class Window(val id: Int, val title: String, val start: LocalTime, val end: LocalTime, val maxPoint: Int)
        inner class StepEvent(val id: Int, val title: String, val steps: Int, val point: Int)
        inner class Schedule(val id: Int, val start: LocalTime, val end: LocalTime)
        inner class MissionPlus(val id: String, val title: String, val point: Int, val schedules: List<Schedule>)
        inner class FarmCharacter(val id: Int, val name: String, val crop: String)
        inner class FarmItem(val id: Int, val category: String, val name: String, val price: Int, val exp: Int)
        inner class Terms(val id: Int, val type: String, val userType: String, val text: String, val open: LocalDate)
        inner class Badge(val id: Int, val kind: String, val name: String, val description: String, val earned: (Member) -> Boolean)

        private val base = LocalDate.now(zone)
        val challenges = listOf(
            Challenge(1, "10,000 steps this week", 10_000, base.minusDays(1), base.plusDays(6), "P", 100, null, 1),
            Challenge(2, "50,000 steps this month", 50_000, base.minusDays(1), base.plusDays(29), "G", 0, "water bottle", 2),
            Challenge(3, "Walk to win a coffee", 30_000, base.minusDays(1), base.plusDays(13), "M", 0, "coffee coupon", 3),
        )
        val categories = listOf(Category(1, "Cafe"), Category(2, "Convenience store"))
        val brands = listOf(Brand("B01", "Bean Cafe", 1), Brand("B02", "Tea House", 1), Brand("B03", "Corner Mart", 2))
        val goods = listOf(
            Goods("G001", "B01", "Americano", 300, 30, 100),
            Goods("G002", "B01", "Cafe latte", 450, 30, 100),
            Goods("G003", "B02", "Green tea", 350, 30, 100),
            Goods("G004", "B03", "Snack voucher", 1000, 60, 3),
        )
        val notices = listOf(
            Notice(1, "R", "Welcome", "How points are earned.", base.minusDays(10)),
            Notice(2, "R", "Shop opening", "The coupon shop is open.", base.minusDays(3)),
            Notice(3, "P", "Panel survey", "A new panel survey is open.", base.minusDays(2)),
            Notice(4, "F", "How are steps counted?", "By the phone's step counter.", base.minusDays(20)),
        )
        val games = listOf(
            Game(1, "R", "Daily roulette", 1, listOf(Segment(1, 1, 0, 90), Segment(2, 5, 90, 180), Segment(3, 10, 180, 270), Segment(4, 2, 270, 360))),
            Game(2, "L", "Daily lottery", 2, listOf(Segment(11, 1, 0, 0), Segment(12, 3, 0, 0), Segment(13, 20, 0, 0))),
        )
        val surveys = listOf(
            Survey(1, "How do you walk?", 50, listOf(
                Question(11, "When do you walk most?", listOf("Morning", "Afternoon", "Evening")),
                Question(12, "Where do you walk?", listOf("Park", "Street", "Indoors")),
            )),
        )
        val terms = listOf("U", "P", "L", "I", "A").flatMapIndexed { i, type ->
            listOf("M", "P").flatMapIndexed { j, user ->
                listOf(
                    Terms(i * 10 + j * 2 + 1, type, user, "Terms $type for ${if (user == "M") "members" else "the panel"}, first version.", base.minusDays(400)),
                    Terms(i * 10 + j * 2 + 2, type, user, "Terms $type for ${if (user == "M") "members" else "the panel"}, current version.", base.minusDays(30)),
                )
            }
        }
        val campaigns = listOf(Campaign(1, "C001", "Partner walking club", 20))
        val banners = listOf(
            Banner("H", "Invite friends", "invite", "banner/home1"),
            Banner("B", "Play today's games", "events", "banner/event1"),
        )
        /** The home answer's ad popups (type "P" banners). */
        val adPopups = listOf(
            Banner("P", "Walk with a partner", "partner", "banner/partner"),
            Banner("P", "Steps for a good cause", "charity", "banner/charity"),
        )
        val attendanceEvents = listOf(
            Window(1, "Morning", LocalTime.of(0, 0), LocalTime.of(11, 59, 59), 10),
            Window(2, "Afternoon", LocalTime.of(12, 0), LocalTime.of(23, 59, 59), 10),
        )
        val stepEvents = listOf(StepEvent(1, "3,000 steps", 3000, 3), StepEvent(2, "7,000 steps", 7000, 7))
        val missionPlus = MissionPlus("MP1", "Walk at lunch", 5, listOf(Schedule(1, LocalTime.of(0, 0), LocalTime.of(23, 59, 59))))
        /** The ad sources of a request (the app's request and source names), in the order the app tries them. */
        inner class Mediation(val id: Int, val request: String, val sources: List<String>, val videoKey: String)
        val mediation = listOf(
            Mediation(1, "REQ_GAME_NORMAL", listOf("ADMOB_FULL", "ADMOB_VIDEO", "BRATANOR", "ADMOB_REWARD", "DCAMP"), "rotation-game"),
            Mediation(2, "REQ_GAME_PANEL", listOf("ADMOB_FULL", "ADMOB_VIDEO", "BRATANOR", "ADMOB_REWARD", "DCAMP"), "rotation-game"),
            Mediation(3, "REQ_ATTEND", listOf("ADMOB_REWARD", "ADMOB_VIDEO", "ADMOB_FULL", "BRATANOR", "DCAMP"), "rotation-attend"),
            Mediation(4, "REQ_MISSION_CARD", listOf("ADMOB_REWARD", "ADMOB_VIDEO", "ADMOB_FULL", "BRATANOR", "DCAMP"), "YOUR_ADMOB_AD_UNIT_ID_MISSION_CARD"),
        )
        val farmCharacters = listOf(FarmCharacter(1, "Toyoyo", "Corn"), FarmCharacter(2, "Armadillo", "Potato"), FarmCharacter(3, "Bat", "Strawberry"))
        val farmItems = listOf(FarmItem(1, "B", "Fertilizer", 50, 5), FarmItem(2, "R", "Water can", 20, 2))
        val badges = listOf(
            Badge(1, "W", "First 10,000", "10,000 steps in one day") { m -> m.steps.values.any { it >= 10_000 } },
            Badge(2, "M", "Mission done", "A daily mission claimed") { m -> m.missionDays.isNotEmpty() },
            Badge(3, "F", "First friend", "A friend made") { m -> m.friends.isNotEmpty() },
            Badge(4, "C", "Challenger", "A challenge joined") { m -> m.challenges.isNotEmpty() },
            Badge(5, "R", "Top ten", "In the top ten of a day") { m -> m.steps[today]?.let { mine -> members.values.count { (it.steps[today] ?: 0) > mine } < 10 } ?: false },
        )
    }

    /** The ad mediation list: for each ad request of the catalogue, its sources in order and its rotation's video key. */
    private fun mediationList() = buildJsonArray {
        for (entry in catalog.mediation) add(buildJsonObject {
            put("mediation_id", entry.id)
            put("mediation_type", "admob")
            put("adsRequestType", entry.request)
            entry.sources.forEachIndexed { i, source -> put("priorityType${i + 1}", source) }
            put("ad_key_video", entry.videoKey)
        })
    }

    companion object {
        private val DOT_DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy.MM.dd")

        /** Starts a server and points the app at it (the "app.server.url" setting). */
        @JvmStatic
        fun startForApp(): ReplacementServer {
            val server = ReplacementServer()
            System.setProperty(ServerAddress.PROPERTY, server.start())
            return server
        }

        /** Runs the server until the process is stopped; prints its address. */
        @JvmStatic
        fun main(args: Array<String>) {
            println(startForApp().url)
            Thread.currentThread().join()
        }
    }
}
