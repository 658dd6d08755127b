/*
 * Loads one MenuEntry holding a possibly null GuideHistory, suspending until it is ready.
 */
package app.ui

interface SuspendDataSource {
    suspend fun load(): MenuEntry<GuideHistory?>
}
