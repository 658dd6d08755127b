/*
 * Runs when the amount input activity's action fires. It pushes the current amount text and error
 * message to the view model first. Then, only when landingType is NONE, it schedules
 * SendMoneyAmountRunnable on the recent-used view. invoke sends a fixed id to dispatch, and only a
 * remainder of 6662 runs this.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.SendmoneyLandingType
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

class SendMoneyInputAmountLambda(
    @JvmField val activity: SendMoneyInputAmountActivity,
) : Lambda<Any?>(0), Function0<Any?> {

    // Routes the call id to its handler.
    private fun dispatch(flag: Int, vararg args: Any?): Any? {
        return when (flag % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                // The view model is updated on every run, whatever the landing type.
                SendMoneyInputAmountActivity.getViewModel(activity).updateAmount(
                    activity.amountText,
                    activity.errorMessage
                )
                if (activity.landingType == SendmoneyLandingType.NONE) {
                    val binding = activity.binding
                    // An unset binding ends the call with UninitializedPropertyAccessException
                    // named after a property name rebuilt at runtime, so no delayed task is
                    // posted.
                    if (binding == null) {
                        val seed = SeedProvider.nextValue()
                        // (s or K) and (s.inv() or K.inv()) is s xor K, with K = 5659.
                        val keyShort = ((seed or 0x161b) and (seed.inv() or 5659.inv())).toShort()
                        val codePoints = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var index = 0
                        // Decodes the property name for the error.
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val codec = CharCodec.of(codePoint)
                            // Each decoded value is lowered by index xor keyShort. For example,
                            // keyShort 4 at index 1 subtracts 5.
                            codePoints[index] = codec.encode(codec.decode(codePoint) - (index xor keyShort.toInt()))
                            index++
                        }
                        Intrinsics.throwUninitializedPropertyAccessException(String(codePoints, 0, index))
                    }
                    // Reached only with a non-null binding, since the throw above never returns.
                    // The runnable runs after 100 milliseconds, once the view's message queue gets
                    // to it.
                    binding!!.recentUsedView.postDelayed(SendMoneyAmountRunnable(activity), 100L)
                }
                Unit
            }
            else -> {
                null
            }
        }
    }

    override fun invoke(): Any? {
        return dispatch(952802)
    }

    fun callDispatch(flag: Int, vararg args: Any?): Any? {
        return dispatch(flag, *args)
    }
}
