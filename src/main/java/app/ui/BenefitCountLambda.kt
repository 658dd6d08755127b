/*
 * Pushes a benefit notification count into the finance home title view when called as a
 * one-argument function. invoke and dispatch both go through internalInvoke. internalInvoke picks
 * its branch from the remainder of the selector against a divisor derived from SeedProviderX, and
 * any unmatched remainder yields null.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.widgets.PaycoMainTitleView
import kotlin.jvm.internal.Lambda

class BenefitCountLambda(
    @JvmField val owner: FinanceHomeFragment,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    private fun internalInvoke(i: Int, vararg args: Any?): Any? {
        when (i % (0x586c8949 xor SeedProviderX.seedValueS1())) {
            6663 -> {
                val count = args[0] as Int?
                if (!owner.isInvalid() && owner.binding != null) {
                    val view: PaycoMainTitleView = FinanceHomeFragment.getBinding(owner).title
                    view.setBenefitNotificationCount(count!!)
                }
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(p1: Any?): Any? = internalInvoke(1049843, p1)

    fun dispatch(i: Int, vararg args: Any?): Any? = internalInvoke(i, *args)
}
