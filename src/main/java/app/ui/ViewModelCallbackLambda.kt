/*
 * Callback lambda that passes an InvoiceInfo to the held InvoiceLookupFragment. For remainder 6663
 * it first calls setEnabled(false) and then InvoiceLookupFragment.onLookupChanged with the info;
 * any other remainder returns null.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ViewModelCallbackLambda(
    val viewModel: InvoiceLookupFragment
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return dispatchCallback(588903, p1)
    }

    private fun dispatchCallback(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor SeedProviderT.nextSeed())) {
            6663 -> {
                val info = args[0] as InvoiceInfo
                // Disabling happens first, so the fragment is already disabled while
                // onLookupChanged handles the info.
                viewModel.setEnabled(false)
                InvoiceLookupFragment.onLookupChanged(viewModel, info)
                return Unit
            }
        }
        return null
    }

    fun dispatch(opcode: Int, vararg args: Any?) = dispatchCallback(opcode, *args)
}
