/*
 * Handles action events for the family history screen and closes it on one specific navigation.
 */
package app.ui

import com.milevo.payapp.menu.point.family.history.PointFamilyHistoryActivity

internal class FamilyHistoryCloseHandler(
    private val activity: PointFamilyHistoryActivity
) : Function1<ActionEvent<*>, Unit> {
    override fun invoke(event: ActionEvent<*>) {
        // claim() runs for every event; a null result, or any value other than StubValue, leaves
        // the activity open.
        val navigation = event.claim() as NavigationEvent?
        if (navigation != null && navigation == StubValue) {
            activity.finish()
        }
    }
}
