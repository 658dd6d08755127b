/*
 * Produces a Compose mutable state that holds a string returned by PayloadCodec.decodeString.
 * invoke and dispatch both go through createState. Any remainder without a branch gives null.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf

object EmptyStateFactory4 : () -> Any? {
    // The selector is reduced by a runtime-computed modulus to pick the branch.
    private fun createState(key: Int, vararg args: Any?): Any? {
        return when (key % (0x586C8949 xor MersenneRandom.nextInt())) {
            6662 -> run {
                val nh = RegisterBank.computeIntHash()
                // Because (x or m) and (x.inv() or m.inv()) equals x xor m, this is the hash XORed
                // with the mask and truncated to a Short.
                val nm = 0x57AE.toShort().let { bMask ->
                    ((nh or bMask.toInt()) and (nh.inv() or bMask.toInt().inv())).toShort()
                }
                mutableStateOf(PayloadCodec.decodeString("", nm))
            }
            else -> null
        }
    }

    override fun invoke(): Any? = createState(103702)
    fun dispatch(key: Int, vararg args: Any?): Any? = createState(key, *args)
}
