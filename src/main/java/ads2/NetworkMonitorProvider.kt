package ads2

/**
 * Marks that the member's step teardown ran in this process: SettingsDelayTask sets it on
 * log-out and withdrawal, right before the step service is stopped. No code in the tree reads it.
 */
class NetworkMonitorProvider {
    companion object {
        @Volatile
        private var active = false

        @JvmStatic
        fun setActive(active: Boolean) {
            this.active = active
        }
    }
}
