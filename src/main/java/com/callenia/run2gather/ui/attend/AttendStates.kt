package com.callenia.run2gather.ui.attend

/** The value type of AttendViewModel's time-slot state; nothing posts one yet. */
class TimeRange

/** The value type of AttendViewModel's dialog and list states; nothing posts one yet. */
class PlaySpot
