/*
 * Flow error handler: for any throwable it writes a debug log line, then emits an empty BannerList
 * into the owner's mutableEvents instead of rethrowing the error.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.flow.FlowCollector

class EmptyFlowEmitter(
    private val owner: PointFamilyInputViewModel
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        Log2.d.print(TextDecoder.decodeString("", (MersenneRandom.nextInt() xor 0xffffdf10.toInt()).toShort()), StringCipher.decodeText("", (SecureSeed.randomInt() xor 0x66ab).toShort()))
        owner.mutableEvents.emit(BannerList(emptyList()))
    }
}
