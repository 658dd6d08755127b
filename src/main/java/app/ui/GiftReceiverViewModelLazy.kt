/*
 * Supplies a GiftReceiverViewModel for the captured SelectGiftReceiverActivity. Both invoke and
 * getViewModel pass a fixed selector into createViewModel, which asks ViewModelHelper for the
 * instance scoped to the activity's ViewModelStore and built with ViewModelFactoryLambda.
 */
package app.ui

import androidx.lifecycle.ViewModelStoreOwner
import com.milevo.payapp.menu.giftshop.giftreciever.SelectGiftReceiverActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class GiftReceiverViewModelLazy(
    @JvmField val activity: SelectGiftReceiverActivity
) : Lambda<Any?>(0), Function0<Any?> {
    private fun createViewModel(a: Int, vararg args: Any?): Any? = when (a % (0x586c8949 xor KeyProvider2.nextInt())) {
        1 -> ViewModelHelper.obtainViewModel(
            activity as ViewModelStoreOwner, GiftReceiverViewModel::class.java, ViewModelFactoryLambda
        )
        6662 -> ViewModelHelper.obtainViewModel(
            activity as ViewModelStoreOwner, GiftReceiverViewModel::class.java, ViewModelFactoryLambda
        )
        else -> null
    }

    /**
     * The non-null cast throws if the selector falls into the else branch and null comes back.
     */
    fun getViewModel(): GiftReceiverViewModel = createViewModel(1067441) as GiftReceiverViewModel

    override fun invoke(): Any? = createViewModel(552512)

    fun dispatch(a: Int, vararg args: Any?): Any? = createViewModel(a, *args)
}
