/*
 * Round-trips step sections through the repository over a Room database kept in a named file: two
 * inserts, a count and a full query, one update by row id, then a close and a reopen of the same
 * file to show the rows persisted, and finally loadState, after which the query comes back as an
 * empty list rather than null. Each opened database gets its own repository, and each database is
 * closed before the next open.
 */
package app.steps

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.dto.StepDto
import com.callenia.run2gather.data.room.StepDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StepRepositoryTest {

    /**
     * Built on a named file rather than in memory, so rows written before close are still there
     * when the test opens it again.
     */
    private fun open(): StepDatabase =
        Room.databaseBuilder(ApplicationProvider.getApplicationContext(), StepDatabase::class.java, "run2gather_db").build()

    private fun repository(db: StepDatabase) = StepRepository(db.stepDao(), db.recordDao(), Dispatchers.IO)

    @Test
    fun sectionsAreStoredUpdatedAndClearedInRunToGathersDatabase() = runBlocking {
        val db = open()
        val repository = repository(db)
        repository.insertRecord(1_000L, 2_000L, 12)
        repository.insertRecord(3_000L, 4_000L, 5)
        assertEquals(2, repository.countSteps())
        // SQLite numbers the rows from 1.
        assertEquals(listOf(StepDto(1, 1_000L, 2_000L, 12), StepDto(2, 3_000L, 4_000L, 5)), repository.queryAllSteps())

        // The update matches on row id 2 and changes its end time from 4_000 to 4_500 and its
        // steps from 5 to 7; index 1 of the query is that second row.
        repository.updateSteps(listOf(StepDto(2, 3_000L, 4_500L, 7)))
        assertEquals(StepDto(2, 3_000L, 4_500L, 7), repository.queryAllSteps()!![1])
        db.close()

        // A second open checks the stored schema against the one the app declares.
        val again = open()
        assertEquals(2, repository(again).countSteps())
        repository(again).loadState()
        assertEquals(emptyList<StepDto>(), repository(again).queryAllSteps())
        again.close()
    }
}
