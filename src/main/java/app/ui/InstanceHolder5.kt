package app.ui

/**
 * Provides the singleton CrashReporter instance, creating it on first use.
 */
class InstanceHolder5 {
    val instance: CrashReporter
        get() {
            CrashReporter.getInstance()?.let { return it }
            // Double-checked creation of the shared instance
            synchronized(this) {
                return CrashReporter.instance
                    ?: CrashReporter().also { CrashReporter.instance = it }
            }
        }
}
