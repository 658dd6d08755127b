package app.ui

import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards collected offerwall section state to the dashboard item view: logs the state's
 * validity, toggles the view's visibility and, when valid, passes the section on.
 */
@Suppress("UNCHECKED_CAST")
class OfferwallSectionCollector<T>(
    val owner: PointMainFragment,
) : FlowCollector<T> {

    // Modulus for the keyed dispatch, recomputed on every call.
    private val mtXorIdentity: Int
        get() = 0x586C8949 xor MersenneRandom.nextInt()
    private val dispatchKey: Int = 803266
    override suspend fun emit(value: T) {
        dispatch(dispatchKey, value)
    }
    fun dispatch(i: Int, vararg a: Any?): Any? {
        // Only the matching key handles the state; any other key yields null.
        return when (i % mtXorIdentity) {
            2686 -> {
                val state = a[0] as OfferWallState
                if (state is OfferWallSectionState) {
                    val message = "${StringDecoder2.decodeWithKeyB("", (SeedSource.getSeedInt() xor 0xFFFFC86D.toInt()).toShort(), (SeedSource.getSeedInt() xor 0xFFFFC602.toInt()).toShort())}${state.isValid}"
                    Log2.d.print(
                        TagDecoder.decode("", (TagKeySource.getKey() xor 0x31C).toShort()),
                        message,
                    )
                    ViewVisibility.setVisible(owner.binding.pendingRefresh, state.isValid)
                    if (state.isValid) {
                        owner.binding.pendingRefresh.setOfferwallSection(state.offerWallSection)
                    }
                }
                Unit
            }
            else -> null
        }
    }
}
