package com.callenia.run2gather.data.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.data.dto.StepDto;
import app.steps.RecordDao;
import app.steps.StepDao;

/**
 * The step database "run2gather_db", opened with Room.databaseBuilder, which loads
 * StepDatabase_Impl beside this class.
 */
@Database(entities = {StepDto.class}, version = 1, exportSchema = false)
public abstract class StepDatabase extends RoomDatabase {

    public abstract StepDao stepDao();

    public abstract RecordDao recordDao();
}
