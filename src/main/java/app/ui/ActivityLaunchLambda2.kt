/*
 * A one-argument function object bound to a CouponHomeFragment whose active branch sends a
 * broadcast Intent to the fragment's activity, carrying the negation of a Boolean flag. invoke,
 * setLaunchFlag and dispatch each feed a fixed code into launchWithFlag, and the branch taken
 * depends on that code's remainder against a value built from MersenneRandom.
 */
package app.ui

import android.content.Intent

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ActivityLaunchLambda2(@JvmField val owner: CouponHomeFragment) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = dispatch(710203, p1)

    private fun launchWithFlag(i: Int, vararg os: Any?): Any? {
        // The branch is chosen by the remainder of i divided by 0x586c8949 xor
        // MersenneRandom.nextInt(); a code that matches no case yields null.
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val b = os[0] as Boolean?
                setLaunchFlag(b)
            }

            1 -> {
                val b = os[0] as Boolean?

                if (!owner.isInvalid) {
                    // decode the intent action
                    val key = (PcgRandom.seedInt() xor -12676).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val mapper = CodePointMapper.of(ch)
                        // Each code point is shifted down by twice the key plus its position
                        // index, then re-encoded by the mapper chosen for that code point.
                        codes[n] = mapper.encode(mapper.decode(ch) - (key + key + n))
                        n++
                    }
                    val action = String(codes, 0, n)

                    BroadcastHelper.sendIntent(
                        owner.activity,
                        Intent(
                            action
                        ).putExtra(
                            StringDecoder.decode("", (SeedTable.current() xor 0x4119).toShort()),
                            !b!!
                        )
                    )
                }
                null
            }

            else -> null
        }
    }

    /**
     * Re-enters the dispatcher with a fixed code, passing the flag through unchanged.
     */
    fun setLaunchFlag(b: Boolean?) {
        launchWithFlag(181951, b)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = launchWithFlag(i, *os)
}
