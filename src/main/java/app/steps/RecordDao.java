package app.steps;

import androidx.room.Dao;

/**
 * Second DAO of StepDatabase. StepRepository takes it but calls nothing on it, so it declares no
 * query.
 */
@Dao
public interface RecordDao {
}
