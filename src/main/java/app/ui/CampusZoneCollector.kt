/*
 * Runs as a suspending block on a coroutine scope: it writes one debug log entry, then passes the
 * activity view model's UI state to a CampusZoneMapStateCollector built for the same activity.
 */
package app.ui

import com.milevo.payapp.menu.campus.activities.CampusZoneMapActivity
import com.milevo.payapp.toast.logger.Log2

import kotlinx.coroutines.CoroutineScope

class CampusZoneCollector(val activity: CampusZoneMapActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tagKey = RuntimeSeed.get()
        val tagMask = RuntimeSeed.get()
        // The tag and message come from StringCodec.restore and StringPool.lookup, each given two
        // short keys derived from separate RuntimeSeed.get() results.
        Log2.d.print(
            StringCodec.restore(
                "",
                (((-16108).inv() and tagKey) or (tagKey.inv() and 0x3eeb.inv())).toShort(),
                (((-21337).inv() and tagMask) or (tagMask.inv() and 0x5358.inv())).toShort()
            ),
            StringPool.lookup(
                "",
                (RuntimeSeed.get() xor 0xffffd475.toInt()).toShort(),
                (RuntimeSeed.get() xor 0xffffe0ba.toInt()).toShort()
            )
        )
        // Collecting a StateFlow never completes normally
        activity.viewModel.uiState.collect(CampusZoneMapStateCollector(activity))
    }
}
