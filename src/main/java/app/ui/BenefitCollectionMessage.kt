/*
 * A one-argument function bound to a BenefitStandaloneCollectionActivity that passes a String to
 * UrlHandler.handleUrl. Both invoke and dispatch go through showMessage, which acts only when the
 * opcode's remainder by the key-derived modulus is 6663 and returns null otherwise.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.standalonecollection.BenefitStandaloneCollectionActivity
import kotlin.jvm.internal.Lambda

class BenefitCollectionMessage(@JvmField val activity: BenefitStandaloneCollectionActivity) : Lambda<Any?>(1), Function1<Any?, Any?> {

    private fun showMessage(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.value())) {
            6663 -> {
                // Throws if the argument is not a non-null String.
                val message = args[0] as String
                UrlHandler.handleUrl(activity, null, message)
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(p1: Any?): Any? = showMessage(528253, p1)

    fun dispatch(opcode: Int, vararg args: Any?): Any? = showMessage(opcode, *args)
}
