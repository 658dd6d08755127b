/*
 * Validation lambda for a text field on the payment request screen that either reports an
 * over-length error or stores the input. A string longer than 20 characters leads to a reflective
 * lookup of Resources on the context; errorText is then set from the over-20 string resource and
 * the error dialog is made visible. A shorter string goes into the view model's secondaryInput,
 * and refreshSubmitEnabled is called. A string that is too long is not stored.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.MutableState
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.Lambda

class TextLengthCheckLambda(
    val context: Context,
    val stateHolder: PaymentRequestViewModel,
    val errorText: MutableState<String>,
    val showError: MutableState<Boolean>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return dispatchValidate(334173, p1)
    }

    private fun dispatchValidate(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor SeedProviderT.nextSeed())) {
            6663 -> {
                val s = args[0] as String
                // Exactly 20 characters is accepted and 21 triggers the error; length counts
                // UTF-16 units, so a character outside the basic plane counts as two.
                if (s.length > 20) {
                    // Looks up the Resources object through reflection
                    val classKey = MaskSource.current()
                    val invokeCls = Class.forName(
                        NameDecoder.decodeClassName(
                            "",
                            ((classKey or 0xffffef8d.toInt()) and (classKey.inv() or (-4211).inv())).toShort()
                        )
                    )
                    // Both arrays are empty, so the looked-up method takes no parameters and is
                    // invoked with no arguments.
                    val parameterTypes = arrayOfNulls<Class<*>>(0)
                    val callArgs = arrayOfNulls<Any>(0)
                    val methodKey = JvmSpecialMethods.randomInt()
                    val invokeMtd = invokeCls.getMethod(
                        MemberNameDecoder.decodeMethodName(
                            "",
                            ((5309.inv() and methodKey) or (methodKey.inv() and 0x14bd)).toShort(),
                            (JvmSpecialMethods.randomInt() xor 0x730e).toShort()
                        ),
                        *parameterTypes
                    )
                    val resources = try {
                        // Accessibility is set before invoking so that access checks on the method
                        // do not reject the call.
                        invokeMtd.isAccessible = true
                        invokeMtd.invoke(context, *callArgs)
                    } catch (e: InvocationTargetException) {
                        // Rethrows the target method's own exception instead of the reflective
                        // wrapper; the !! throws NullPointerException if the wrapper carries no
                        // cause.
                        throw e.cause!!
                    }
                    errorText.value = (resources as Resources).getString(R.string.paymentrequest_error_over_20_toast)
                    setDialogVisible(showError, true)
                } else {
                    // The value is stored before refreshSubmitEnabled runs, so the refresh sees
                    // the new input.
                    stateHolder.secondaryInput.value = s
                    PaymentRequestViewModel.refreshSubmitEnabled(stateHolder)
                }
                return Unit
            }
        }
        return null
    }

    fun dispatch(opcode: Int, vararg args: Any?) = dispatchValidate(opcode, *args)
}
