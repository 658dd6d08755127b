/*
 * Handles a failed banner flow by logging and pushing an empty benefit list into the repository's
 * event stream, replacing the error.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.entity.appapi.Banner
import kotlinx.coroutines.flow.FlowCollector

class BannerCollectLambda2(
    private val holder: BannerRepository
) : suspend FlowCollector<List<Banner>>.(Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<Banner>>, error: Throwable) {
        Log2.d.print("", "")
        // The same empty list is emitted whatever the throwable, so subscribers get an empty
        // result instead of the failure.
        holder.mutableEvents.emit(BenefitList(emptyList()))
    }
}
