package app.ads

import app.storage.PreferenceStore

// The ad pools keep each ad's load time in a PreferenceStore under the ad's key.

fun PreferenceStore.getTime(key: String): Long? = getLong(key)

fun PreferenceStore.putTime(time: Long, key: String) = putValue(time, key)
