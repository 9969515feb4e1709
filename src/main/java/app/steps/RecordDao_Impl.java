package app.steps;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room's form of RecordDao's implementation; with no query there is nothing but the database.
 */
public final class RecordDao_Impl implements RecordDao {
    private final RoomDatabase __db;

    public RecordDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
