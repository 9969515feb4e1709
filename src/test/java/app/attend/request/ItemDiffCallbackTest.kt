package app.attend.request

import app.data.model.Challenge
import kotlinx.serialization.json.Json
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The home list's diff (kind 10): a mission plus row is the same row while its countdown moves, but is drawn again. */
class ItemDiffCallbackTest {

    private val json = Json { ignoreUnknownKeys = true }

    @Suppress("UNCHECKED_CAST")
    private fun challenge(countdown: Long): Challenge = json.decodeFromString(
        Challenge.serializer() as kotlinx.serialization.KSerializer<Challenge>, """{"title":"Mission plus","remainNextMissionPlusMillis":$countdown}"""
    )

    @Test
    fun homeListRedrawsAMissionPlusRowWhenItsCountdownChanges() {
        val diff = ItemDiffCallback(10)
        val before = challenge(60_000)
        val later = challenge(30_000)

        assertTrue(diff.areItemsTheSame(before, later))
        assertFalse(diff.areContentsTheSame(before, later))
        assertTrue(diff.areContentsTheSame(before, challenge(60_000)))
    }
}
