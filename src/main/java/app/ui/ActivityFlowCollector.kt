package app.ui

import com.ixdatro.sdk.pridabex.PridabexPuidCheckActivity
import kotlinx.coroutines.flow.FlowCollector

class ActivityFlowCollector<T>(private val activity: PridabexPuidCheckActivity) : FlowCollector<T> {

    override suspend fun emit(value: T) = handleEvent(value as PayUidHolder)

    suspend fun handleEvent(event: PayUidHolder) {
        when {
            event is PayUid -> {
                PuidChecker.instance.check(event.puid, PuidCheckCallback(activity))
            }

            event is DetailLink -> {
                activity.checker.createIntent(activity, event.detailUrl).also {
                    activity.startActivity(it)
                }
            }

        }
    }

}
