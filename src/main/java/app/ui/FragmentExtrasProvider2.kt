/*
 * Supplies CreationExtras for a view model lazily, whenever the zero-argument function is invoked,
 * not when the object is built.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class FragmentExtrasProvider2(
    @JvmField val extrasProducer: (() -> CreationExtras)?,
    @JvmField val fragment: Fragment,
) : Lambda<Any?>(0), Function0<Any?> {

    // Routes the call id to its handler.
    private fun dispatch(flag: Int, vararg args: Any?): Any? {
        return when (flag % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                // Falls back to the host activity's default extras when no producer is given or it
                // returns null. requireActivity throws if the fragment is not attached.
                extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
            }
            else -> {
                null
            }
        }
    }

    override fun invoke(): Any? {
        return dispatch(528252)
    }

    fun callDispatch(flag: Int, vararg args: Any?): Any? {
        return dispatch(flag, *args)
    }

}
