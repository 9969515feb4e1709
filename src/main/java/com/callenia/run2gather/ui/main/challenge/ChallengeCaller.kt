package com.callenia.run2gather.ui.main.challenge

/** The detail screen's "caller" argument under the name the detail fragment reads it by. */
typealias ChallengeCaller = app.challenge.detail.JoinStatus
