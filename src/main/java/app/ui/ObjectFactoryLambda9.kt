/*
 * A no-argument factory lambda that builds PaymentListViewModel instances through createItem,
 * shared as the single INSTANCE.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ObjectFactoryLambda9 (
) : Lambda<PaymentListViewModel>(0), Function0<PaymentListViewModel> {
    private fun createItem(i: Int, vararg args: Any?): Any? {
        when (i % (1483508041 xor MersenneRandom.nextInt())) {
            6662 ->            return PaymentListViewModel()
        }
        return null
    }
    /**
     * Each call returns a fresh view model from the matching branch, and createItem returns null
     * when no branch matches the key.
     */
    override operator fun invoke() : PaymentListViewModel {
        return  createItem(455472 ) as PaymentListViewModel
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return createItem(i, *args)
    }

    companion object {
        @JvmField
        val INSTANCE = ObjectFactoryLambda9()
    }

}
