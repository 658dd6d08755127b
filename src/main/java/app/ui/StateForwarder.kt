/*
 * Wraps a callback and a state holding an order detail response. Invoking it sends a fixed key to
 * dispatch, which passes the current footerBannerInfo to onChange only when the remainder matches
 * 6662.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class StateForwarder(val onChange: (PartnerItem2?) -> Unit, val state: MutableState<OrderDetailResponse?>) :
    Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        dispatch(1134752)
    }

    // Picks the body for a call by its key.
    fun dispatch(source: Int, vararg args: Any?): Any? {
        return when (source % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                // If the state holds null, onChange receives null.
                onChange(this.state.value?.footerBannerInfo)
                Unit
            }

            else -> null
        }
    }
}
