/*
 * Holds a login configuration item together with an app-scheme login request as one value.
 * Equality and hashing come from the data class, and toString puts decoded text fragments before,
 * between and after the two fields. dispatch exposes both fields and those three methods by
 * integer selector.
 */
package app.ui

import com.ixdatro.payco.login.model.AppSchemeLoginRequest

data class AppSchemeLoginParams(
    val loginConfig: ComposeItem,
    val loginRequest: AppSchemeLoginRequest
) {
    override fun toString(): String {
        val builder = StringBuilder(
            IntMath.decode("", (OffsetSeed.value() xor 0x171e).toShort())
        ).append(loginConfig)
        builder.append(
            DualDecoder.decode(
                "",
                (CipherSeed.value() xor -26656).toShort(),
                (CipherSeed.value() xor -5288).toShort()
            )
        ).append(loginRequest)
        return builder.append(
            IntMath.decode(
                "",
                (SaltSeed.value() xor 0x5d20).toShort(),
                (SaltSeed.value() xor 0x162f).toShort()
            )
        ).toString()
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? =
        when (selector % (0x586c8949 xor CipherSeed.value())) {
            1 -> loginConfig
            2 -> loginRequest
            2794 -> equals(args[0])
            6430 -> hashCode()
            10768 -> toString()
            else -> null
        }
}
