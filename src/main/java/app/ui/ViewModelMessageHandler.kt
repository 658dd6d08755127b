/*
 * Receives the success or failure of a personal-information request and writes the outcome into
 * the view model's observable fields. onFailure and onSuccess each pass a fixed code to handle,
 * which always clears the progress flag first. On failure it shows a confirm dialog with the
 * network protocol error text and logs the message. On success it stores the returned id number.
 * dispatch forwards any code to the same routing.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.lang.reflect.InvocationTargetException

class ViewModelMessageHandler(
    val viewModel: ActionViewModel2, 
    val context: Context
) : ScreenHost {
    // Routes an operation code to the matching callback body; unknown codes do nothing.
    private fun handle(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor DispatchKey.value())) {
            8634 -> {
                val v = args[0] as String
                // Progress is cleared before the resource lookup, so the spinner stops even if the
                // lookup below throws.
                viewModel.progress.value = false
                // Looks up the string resource getter through obfuscated names.
                val getter = Class.forName(ClassNameDecoder.decode("", (ReflectionClassKey.value() xor 0x2872).inv().toShort()))
                    .getMethod(
                        MethodNameDecoder.decode("", (ReflectionMethodKey.value() xor 0x3e1d).toShort(), (ReflectionMethodKey.value() xor 0x1376).toShort()),
                        Int::class.javaPrimitiveType
                    )
                val text = try {
                    getter.isAccessible = true
                    getter.invoke(context, R.string.network_protocol_error)
                } catch (e: InvocationTargetException) {
                    // Unwraps the reflective wrapper so that the exception raised inside the
                    // getter propagates unchanged.
                    throw e.cause!!
                }
                // The getter's result is cast to String, so a getter that returns any other type
                // throws here.
                viewModel.showDialogMessage.value = ConfirmRequest(text as String, ConfirmActionType.CONFIRM)
                // Decodes an obfuscated string literal.
                val seed = (DispatchKey.value() xor 0xffffa43c.toInt()).toShort()
                // The array is sized by the source string's length, and each code point fills at
                // most one slot.
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var count = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CodePointCodec.of(codePoint)
                    codes[count] = codec.fromOffset(codec.toOffset(codePoint) - (KeyTable.values[count % KeyTable.values.size].toInt() xor (seed + count)))
                    count++
                }
                val prefix = String(codes, 0, count)
                // The rebuilt prefix is joined with the failure message and logged under the view
                // model's tag.
                Log2.printSend(viewModel.tag, prefix + v)
            }
            9052 -> {
                val v = args[0] as PersonalInfo
                viewModel.progress.value = false
                // A null id number is stored as an empty string, so observers never receive null.
                viewModel.idNo.value = v.idNo ?: ""
            }
        }
        return null
    }

    override fun onFailure(v: String) {
        handle(712174, v)
    }

    override fun onSuccess(v: PersonalInfo) {
        handle(833892, v)
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return handle(code, *args)
    }
}
