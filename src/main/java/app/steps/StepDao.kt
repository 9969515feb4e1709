package app.steps

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import app.data.dto.StepDto

/**
 * The step sections that StepManager records, one row per section (table StepDto: _index, s_time,
 * e_time, steps). The build runs no annotation processor, so StepDao_Impl is written by hand in
 * the form Room's generator gives.
 */
@Dao
interface StepDao {

    /** Empties the table. */
    @Query("DELETE FROM StepDto")
    suspend fun stateLoad()

    @Query("SELECT COUNT(*) FROM StepDto")
    suspend fun count(): Int

    /** Rows are matched on _index. */
    @Update
    suspend fun stepListUpdate(steps: List<StepDto>)

    /** An index of 0 lets SQLite assign the next one. */
    @Insert
    suspend fun stepRecordInsert(step: StepDto)

    @Query("SELECT * FROM StepDto")
    suspend fun query(): List<StepDto>
}
