/*
 * Lambda that builds a login client when its dispatcher hits remainder 6662. Any other remainder
 * yields null.
 */
package app.ui

import kotlin.jvm.internal.Lambda

public class ModelFactory4: Lambda<PaycoLoginClient>(0), Function0<PaycoLoginClient> {

    public companion object{

        /**
         * One shared lambda object. It holds no state, so sharing it is harmless.
         */
        @JvmField
        public val instance: Function0<PaycoLoginClient> = ModelFactory4()
    }

    override fun invoke() = dispatchCreate(43052) as PaycoLoginClient

    private fun dispatchCreate(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            // A new client is created on every matching call, and nothing is cached.
            6662 -> return PaycoLoginClient()
            else -> return null
        }
    }

    fun dispatchEntry(i: Int, vararg os: Any?): Any? = dispatchCreate(i, *os)

}
