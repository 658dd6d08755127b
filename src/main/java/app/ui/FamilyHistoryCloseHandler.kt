package app.ui

import com.milevo.payapp.menu.point.family.history.PointFamilyHistoryActivity

internal class FamilyHistoryCloseHandler(
    private val activity: PointFamilyHistoryActivity
) : Function1<OnceValue<*>, Unit> {
    override fun invoke(event: OnceValue<*>) {
        val navigation = event.claim() as NavigationEvent?
        if (navigation != null && navigation == StubValue) {
            activity.finish()
        }
    }
}
