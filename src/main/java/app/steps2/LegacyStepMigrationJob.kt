package app.steps2

import analytics.LegacyStepDatabase
import android.content.Context
import app.api.AppSettingsApi
import app.data.dto.StepDto
import timber.log.Timber

/**
 * After an app update, moves the step sections of the old database (LegacyStepDatabase) into the Room
 * database through the repository, then deletes the old file, so later runs find nothing to do.
 */
class LegacyStepMigrationJob(private val context: Context, private val repository: AppSettingsApi) {

    suspend fun migrateIfNeeded() {
        if (!context.getDatabasePath(LEGACY_DATABASE).exists()) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        val steps = LegacyStepDatabase(context).readSteps() as List<StepDto>
        Timber.tag("appco.LegacyStepMigrationJob").i("migrating ${steps.size} sections")
        // A failed insert ends the job here and keeps the old file for the next update.
        for (step in steps) {
            repository.insertStepSection(step.steps, step.startTimeMillis, step.endTimeMillis, "LegacyStepMigrationJob")
        }
        context.deleteDatabase(LEGACY_DATABASE)
    }

    private companion object {
        // The name LegacyStepDatabase opens.
        const val LEGACY_DATABASE = "callenia_run2gather_db"
    }
}
