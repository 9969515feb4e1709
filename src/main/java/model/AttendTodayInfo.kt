package model

/** The month's attendance list, as the today screen's info event carries it. */
typealias AttendTodayInfo = app.data.model.AttendListResponse
