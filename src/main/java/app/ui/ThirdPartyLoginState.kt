/*
 * Holds a credentials item and a third-party login request, and renders both as text joined by a
 * separator that StringCodec decodes from two seed-derived short keys.
 */
package app.ui

import com.ixdatro.payco.login.model.ThirdPartyLoginRequest

/**
 * Immutable snapshot of third-party login inputs.
 *
 * @property request Third-party login request.
 */
data class ThirdPartyLoginState(
    val credentials: ComposeItem,
    val request: ThirdPartyLoginRequest
) {
    override fun toString(): String {
        val item = this.credentials
        val req = this.request
        val seed = SeedSource.value()
        // SeedSource.value() is read once for the first key via seed and read again for the second
        // key.
        return "" + item + StringCodec.decode(
            "",
            ((30123 and seed) or (seed.inv() and 0x75ab.inv())).toShort(),
            (SeedSource.value() xor 0xffffd22d.toInt()).toShort()
        ) + req + ""
    }
}
