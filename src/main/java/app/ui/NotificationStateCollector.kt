/*
 * Stores whether notifications are enabled for the activity into the view model's isLoadingLive
 * value, with null as the helper's second argument.
 */
package app.ui

import android.app.Activity

class NotificationStateCollector(
    val stateHolder: SecurityCheckViewModel,
    val activity: Activity,
) {
    suspend fun run() {
        stateHolder.isLoadingLive.value = NotificationHelper2.areNotificationsEnabled(activity, null)
    }
}
