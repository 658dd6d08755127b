/*
 * Wraps a key string that Gson maps to the JSON field authenticationKey; the getter, equals,
 * hashCode and toString each send a call code to one dispatch method, which takes that code modulo
 * 0x586c8949 xor DispatchKey.getIntValue() and branches on the remainder.
 */
package app.ui

import com.google.gson.annotations.SerializedName

class AuthenticationKey(@SerializedName("authenticationKey") @JvmField val authenticationKey: String) {

    companion object {
        fun `createInstance`(code: Int, vararg args: Any?): Any? = when (code % (0x586c8949 xor
    DispatchKey.getIntValue())) {
    4->{
    val it=args[0]as AuthenticationKey

    val key=args[1]as String
    val extraOne=args[2]as Int
    val extraTwo=args[3]as Any?
    // bit 0 of the mask keeps the receiver's key instead of the given one
    AuthenticationKey(if (-1 - ((-1 - extraOne) or (-1 - 1)) != 0) it.authenticationKey else key)
    }
            else->null
        }
/**
 * Any remainder other than 4 makes createInstance return null, and the cast then throws instead of
 * returning a key.
 */
fun derive(receiver: AuthenticationKey, key: String, extraOne: Int, extraTwo: Any?): AuthenticationKey =       `createInstance`(509464,receiver,key,extraOne,extraTwo)as AuthenticationKey

    }

    fun getAuthenticationKey(): String = this.`invokeDispatch`(400291) as String

    private fun `dispatch`(code: Int, vararg args: Any?): Any? {
        when(code % (0x586c8949 xor DispatchKey.getIntValue())){

            // Two keys are equal when they are the same instance or both hold equal key strings,
            // which matches the hash branch below.
            2794->{ val other=args[0];return (this ===other || (other is AuthenticationKey&& ((this.authenticationKey==(other).authenticationKey))))}
            10768->{
                val key = this.authenticationKey
                val seed = SeedProviderH.getIntValue()
                val seed2 = SeedProviderH.getIntValue()
                // The result is a decoded prefix, then the raw key, then a decoded suffix; each
                // decoder argument is a seed value XOR-mixed with a constant and cut to Short.
                val builder = StringBuilder(StringCipher.decode("",
                        ((27248.inv() and seed) or (seed.inv() and 0x6a70)).toShort(),
                        ((seed2 or 0x5d1c) and (seed2.inv() or 23836.inv())).toShort())).append(key)
                val salt = (SaltSource.getIntValue() xor 0xfffff5b0.toInt()).toShort()
                val salt2 = SaltSource.getIntValue()
                return builder.append(StringShifter.decode("", salt,
                        (((-4761).inv() and salt2) or (salt2.inv() and 0x1298.inv())).toShort())).toString()
            }
               6430->  return authenticationKey.hashCode()
                    1->return authenticationKey                            }

        return null}
 override fun equals(other: Any?): Boolean = this.`invokeDispatch`(75574, other) as Boolean
    open override fun hashCode(): Int  = this.`invokeDispatch`(249030) as Int
  open override fun toString(    ): String  = this.`invokeDispatch`(823478) as String
 fun `invokeDispatch`(
        code: Int, vararg args: Any?): Any? = `dispatch`(code, *args)

}
