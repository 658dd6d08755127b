/*
 * Posts DefaultPopupKey as an ActionEvent to the owning CouponSharePointViewModel2 through
 * postResult when the lambda is invoked with no arguments.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ActionLambda3(@JvmField val owner: CouponSharePointViewModel2) : Lambda<Unit>(0), Function0<Unit> {

    private fun dispatchAction(i: Int, vararg args: Any?): Any? {
        var result: Any? = null
        // Only a remainder of 6662 runs the post; any other remainder does nothing and null is
        // returned.
        when (i % (0x586C8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                owner.postResult(DefaultPopupKey as ActionEvent)
                result = Unit
            }
        }
        return result
    }

    override fun invoke() {
        dispatchAction(989192)
    }

    fun dispatch2(i: Int, vararg os: Any?): Any? = dispatchAction(i, *os)
}
