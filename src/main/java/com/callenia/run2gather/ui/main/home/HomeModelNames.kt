package com.callenia.run2gather.ui.main.home

import analytics.AppUtils
import android.graphics.Color
import app.api.AppSettingsApi
import app.data.model.Badge
import app.data.model.Challenge
import app.data.model.HomeResponse
import app.data.model.MissionPlus
import app.data.model.MissionPlusSchedule
import app.data.model.MyInfo
import app.data.model.Panel
import app.data.model.Popup
import app.data.model.StepInfo
import app.data.model.TodayMission
import app.data.model.User2
import app.model.IconTextItem
import app.model.MissionPlusItem
import java.util.Calendar

/*
 * The names HomeViewModel reads, pointed at the fields the models hold under their serial names
 * (today_mission, mission_plus, schedule_list, panel, user).
 */

/** is_earn_point: today's mission points were taken. */
val TodayMission.received: Boolean get() = isEarnPoint

/** is_success: today's steps reached the target. */
val TodayMission.completed: Boolean get() = isSuccess

/** is_mission_card_opened: the mission card was flipped, so its list card is no longer offered. */
val TodayMission.skipped: Boolean get() = isMissionOpened

/** target: the steps today's mission asks for. */
val TodayMission.goalStep: Int get() = target

/** point: what today's mission pays. */
val TodayMission.prize: Int get() = point

@Suppress("UNCHECKED_CAST")
val MissionPlus.schedules: List<MissionPlusSchedule>? get() = scheduleList as List<MissionPlusSchedule>?

/** mission_plus_total_point: the extra points of the mission plus (a number sent as text). */
val MissionPlus.step: String? get() = missionTotalPoint

/** The mission plus's image, carried to its list item (MissionPlusItem.imgUrl). */
val MissionPlus.code: String? get() = imgUrl

/** The server sends no repeat flag, so every mission plus counts as not repeating. */
val MissionPlus.repeatYn: String? get() = null

val MissionPlusSchedule.startDate: String get() = startTime
val MissionPlusSchedule.endDate: String get() = endTime
val MissionPlusSchedule.missionId: Int get() = scheduleId

val HomeResponse.challenges: List<Challenge>? @Suppress("UNCHECKED_CAST") get() = challengeList as List<Challenge>?
val HomeResponse.popups: List<Popup>? @Suppress("UNCHECKED_CAST") get() = popupList as List<Popup>?
val HomeResponse.badges: List<Badge>? @Suppress("UNCHECKED_CAST") get() = badgeList as List<Badge>?

/**
 * The home answer's step events as home rows of type 3: the event's id is the row's challenge id
 * (the claim's event_id, EventCompleteRequest), its title the row's title, and its goal steps and
 * the member's steps today the row's goal and steps.
 */
val HomeResponse.stepEvents: List<Challenge>
    get() = (eventList as List<app.data.model.Event>?).orEmpty().map {
        Challenge(
            0x4 or 0x10 or 0x20 or 0x40 or 0x8000000, 0, null, it.eventId, 0, it.stepCount, it.userStepCount, it.title, null, 0L, 0L, 0, 0, null, null, 0,
            null, null, null, null, null, null, null, null, null, 0, null, null, 3, 0, null,
        )
    }

/** The home answer carries no step count, so there is none over the limit. */
val HomeResponse.currentStep: Int get() = 0

/** panel_yn: a panel member gets the attendance card. */
val Panel.attendanceYn: String? get() = panelYn
val Panel.attendanceText: String? get() = attendanceComment

/** join_display_yn: the server offers the panel join card. */
val Panel.agreeYn: String? get() = joinDisplayYn
val Panel.openYn: String? get() = joinDisplayYn
val Panel.joinText: String? get() = joinComment

/** The home answer's user carries no age, so the age code is left out. */
val User2.ageCode: String? get() = null

val MyInfo.nickname: String? get() = nickName

val StepInfo.duration: String? get() = timeHms
val StepInfo.calorie: String? get() = kcal
val StepInfo.step: String get() = totalSteps.toString()

/** A "HH:mm" schedule time as today's calendar. */
fun AppUtils.toCalendar(time: String): Calendar = timeStringToCalendar(time)

/** The most steps a day can count before the count is taken as wrong. */
fun AppUtils.getMaxStep(): Int = 100_000

/** The app's accent colour (app_primary). */
fun AppSettingsApi.getAccentColor(): Int = Color.parseColor("#F97269")

/** The list item of a mission plus: its id, schedule, title, count text, image and time left. */
fun MissionPlusItem(id: String, missionId: Int, title: String, content: String, reward: String?, durationMillis: Long) =
    MissionPlusItem(id, missionId, title, content, reward, 0L, durationMillis)

/** The home list item of a panel, mission or challenge card: its tag, view type and two texts. */
fun IconTextItem(tag: String, type: Int, text1: String, text2: String?) = IconTextItem(tag, type, text1, text2)

/** The view type a challenge takes in the home list. */
var Challenge.viewType: Int
    get() = type
    set(value) { type = value }
