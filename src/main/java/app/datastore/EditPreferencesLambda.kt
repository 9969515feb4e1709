/*
 * Runs the edit block on a new mutable copy of the incoming map and returns that copy, so the
 * input is left untouched. The input must be a MutablePreferenceValues, or the cast throws.
 */
package app.datastore

import java.util.Collections

class EditPreferencesLambda(
    val block: suspend (MutablePreferenceValues) -> Unit
) : suspend (PreferenceValues) -> PreferenceValues {
    override suspend fun invoke(preferences: PreferenceValues): PreferenceValues {
        val prefs = (preferences as MutablePreferenceValues).preferencesMap
        val immutablePrefs = Collections.unmodifiableMap(prefs)
        val newPrefs = immutablePrefs.toMutableMap()
        val mutablePreferences = MutablePreferenceValues(newPrefs, false)
        block(mutablePreferences)
        return mutablePreferences
    }
}
