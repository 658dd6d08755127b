/*
 * Exposes logMessage and flush as Java-static methods. Both bodies are empty.
 */
package app.ui

class LogFacade {
    companion object {
        @JvmStatic
        fun logMessage(eventName: String) {
        }

        @JvmStatic
        fun flush() {
        }
    }
}
