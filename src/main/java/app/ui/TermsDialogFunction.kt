/*
 * A one-argument function bound to a QrPaymentFragment that can open ARS call info in the
 * fragment's activity through ActivityLauncher7. invoke forwards a fixed code to dispatch, whose
 * branch is chosen by the remainder modulo 0x586C8949 xor DispatchKey.nextInt().
 */
package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class TermsDialogFunction(val fragment: QrPaymentFragment) : Lambda<Any?>(1), Function1<Any?, Any?> {
    private fun `dispatchAction`(`action`: Int, vararg `args`: Any?): Any? = when (`action` % (0x586C8949 xor DispatchKey.nextInt())) {
        6663 -> {
            val it = `args`[0] as ArsCallInfo
            // requireActivity throws if the fragment is not attached, and the argument must be an
            // ArsCallInfo.
            ActivityLauncher7.openArsCallInfo(fragment.requireActivity(), it)
            // invoke therefore yields Unit from this branch and null otherwise.
            Unit
        }
        else -> null
    }

    override fun invoke(`p1`: Any?): Any? = dispatch(1183273, `p1`)

    fun `dispatch`(`action`: Int, vararg `args`: Any?): Any? = `dispatchAction`(`action`, *`args`)
}
