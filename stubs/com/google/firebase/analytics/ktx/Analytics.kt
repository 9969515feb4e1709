// Stand-in for Firebase Analytics (com.google.firebase.analytics.ktx), not served by any registry
// here: the Firebase.analytics accessor, giving the one do-nothing FirebaseAnalytics.
@file:JvmName("AnalyticsKt")
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

private val instance = FirebaseAnalytics()

val Firebase.analytics: FirebaseAnalytics
    get() = instance
