// Stand-in for Firebase Analytics (com.google.firebase.analytics), not served by any registry here:
// events are accepted and dropped; nothing is logged or sent.
package com.google.firebase.analytics

import android.os.Bundle

class FirebaseAnalytics internal constructor() {
    fun logEvent(name: String, params: Bundle?) {}
}
