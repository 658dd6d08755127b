/*
 * Wraps two string arguments into a LinkTarget2 and submits it to the FlowViewModel when the
 * dispatch case matches, returning Unit. Otherwise it returns null.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class StringPairLambda(
    @JvmField val handler: FlowViewModel
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(deeplinkField: Any?, inviteLinkField: Any?): Any? =
        dispatch(637424, deeplinkField, inviteLinkField)

    // Routes by id; the divisor is supplied at runtime by SwitchKeySource
    private fun dispatch(type: Int, vararg type1: Any?): Any? {
        when (type % (0x586C8949 xor SwitchKeySource.value())) {
            6664 -> {
                // Both arguments must be non-null strings, or these casts throw before
                // submitAction runs.
                val deeplinkFieldValue = type1[0] as String
                val inviteLinkFieldValue = type1[1] as String

                handler.submitAction(LinkTarget2(deeplinkFieldValue, inviteLinkFieldValue))
                return Unit
            }

            else -> return null
        }
    }

    fun callById(type: Int, vararg type1: Any?): Any? = dispatch(type, *type1)
}
