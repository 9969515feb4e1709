package app.datastore

class FlagUpdateLambda(
    val block: suspend (PreferenceValues) -> PreferenceValues
) : suspend (PreferenceValues) -> PreferenceValues {
    override suspend fun invoke(preferences: PreferenceValues): PreferenceValues {
        // The block must return a MutablePreferenceValues, or the cast below throws.
        val result = block(preferences)
        // Marks the transformed preferences as frozen before handing them back.
        (result as MutablePreferenceValues).frozen.set(true)
        return result
    }
}
