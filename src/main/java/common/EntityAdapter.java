package common;

import androidx.room.RoomDatabase;

/** A statement of Registry kind 0 (the first step DAO; StepDao_Impl holds the statements the app runs). */
public final class EntityAdapter {
    public final Object owner;
    public final RoomDatabase database;
    public final int kind;

    public EntityAdapter(Object owner, RoomDatabase database, int kind) {
        this.owner = owner;
        this.database = database;
        this.kind = kind;
    }
}
