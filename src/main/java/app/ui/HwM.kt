/*
 * Reacts to a failed passcode request by reading the JSON error body and choosing what to do from
 * its code and try counts. A zero code calls onCancel, and any code other than INVALID_PASSCODE
 * dismisses the controller's dialog. An invalid passcode starts a main-thread coroutine that shows
 * a warning on the last try before the limit. Once the limit is reached it shows a blocking alert
 * whose action runs the supplied block. The alert texts are formatted from string resources
 * through methods found by reflection.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import androidx.activity.ComponentActivity
import com.google.gson.Gson
import com.ixdatro.payco.auth.AuthError
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PasscodeDialogHandler(val activity: ComponentActivity, val scope: CoroutineScope, val authHelper: DialogController, val onCancel: () -> Unit, val block: suspend () -> Unit) : CertImportBridge {

    /**
     * The try and limit counts come straight from the server response. For example, with maxTryCnt
     * 5: tryCnt 4 shows a warning, tryCnt 5 or more shows the final alert, and tryCnt 2 shows
     * nothing.
     */
    private fun showPasscodeDialog(
        context: Context,
        dialogController: DialogController,
        tryCnt: Int,
        maxTryCnt: Int,
        function: suspend () -> Unit
    ) {
        when {
            tryCnt == maxTryCnt - 1 -> {
                // The dialog texts are read from the context through reflection
                val titleArgs = arrayOf<Any?>(tryCnt.toString(), maxTryCnt.toString())
                val titleClassSeed = hY.lR()
                val titleClass = Class.forName(mCQ.XR("", ((21348.inv() and titleClassSeed) or (titleClassSeed.inv() and 0x5364)).toShort()))
                val titleNameKey = (TJ.lR() xor 0xffff8c21.toInt()).toShort()
                val titleNameSeed = TJ.lR()
                // The class and method names are built at run time. The method is looked up with
                // an int resource id and a varargs Object array, then called on the context to get
                // a formatted string.
                val titleMethod = titleClass.getMethod(
                    WCQ.Jl("", titleNameKey, (((-30927).inv() and titleNameSeed) or (titleNameSeed.inv() and 0x78ce.inv())).toShort()),
                    Int::class.javaPrimitiveType, Array<Any>::class.java
                )
                val titleResult = try {
                    titleMethod.isAccessible = true
                    titleMethod.invoke(context, R.string.invalid_passcode4_dialog_title, titleArgs)
                } catch (e: InvocationTargetException) {
                    // Unwrapping makes the real error from the reflected call propagate instead of
                    // the reflection wrapper. This runs inside a launched coroutine, so the
                    // runCatching in importCertificate does not catch it.
                    throw e.cause!!
                }
                val title = titleResult as String

                val descArgs = arrayOf<Any?>(maxTryCnt.toString())
                val descClassSeed = TJ.lR()
                val descClass = Class.forName(uCQ.zR("", (((-26069).inv() and descClassSeed) or (descClassSeed.inv() and 0x65d4.inv())).toShort()))
                val descKeySeed = Xd.lR()
                // The seed xor the constant, used as the base shift for each code point.
                val descNameKey = ((descKeySeed or 0xffff8bfa.toInt()) and (descKeySeed.inv() or (-29702).inv())).toShort().toInt()
                val descOffsetSeed = Xd.lR()
                val descNameOffset = (((-9494).inv() and descOffsetSeed) or (descOffsetSeed.inv() and 0x2515.inv())).toShort().toInt()
                val descNameCodes = IntArray("".length)
                val descNameReader = CodePointIterator("")
                var descNameIndex = 0
                while (descNameReader.hasNext()) {
                    val ch = descNameReader.next()
                    val codec = CharCodec.of(ch)
                    val value = codec.toCode(ch)
                    val shifted = descNameKey + descNameIndex
                    // (a and b) + (a or b) equals a + b, so each code point becomes value + key +
                    // index - offset.
                    descNameCodes[descNameIndex] = codec.fromCode((shifted and value) + (shifted or value) - descNameOffset)
                    descNameIndex++
                }
                val descMethod = descClass.getMethod(
                    String(descNameCodes, 0, descNameIndex),
                    Int::class.javaPrimitiveType, Array<Any>::class.java
                )
                val descResult = try {
                    descMethod.isAccessible = true
                    descMethod.invoke(context, R.string.invalid_passcode4_dialog_desc, descArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val desc = descResult as String

                // Neither flag is set and no action is attached, so this warning only informs and
                // does not change the flow.
                CommonDialog.showAlert(context, HtmlFormatter.toSpanned(title), HtmlFormatter.toSpanned(desc), false, false)
            }
            tryCnt >= maxTryCnt -> {
                // The existing dialog is closed before the final alert takes its place.
                dialogController.dismiss2()
                val titleArgs = arrayOf<Any?>(maxTryCnt.toString())
                val titleClass = Class.forName(mCQ.lR("", (Wd.lR() xor 0x1ea6).toShort()))
                val titleNameSeed = sJ.lR()
                val titleMethod = titleClass.getMethod(
                    uCQ.kR("", ((28739.inv() and titleNameSeed) or (titleNameSeed.inv() and 0x7043)).toShort()),
                    Int::class.javaPrimitiveType, Array<Any>::class.java
                )
                val titleResult = try {
                    titleMethod.isAccessible = true
                    titleMethod.invoke(context, R.string.invalid_passcode5_dialog_title, titleArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val title = titleResult as String

                val descClassSeed = Wd.lR()
                val descClass = Class.forName(HCQ.QR("", ((23586.inv() and descClassSeed) or (descClassSeed.inv() and 0x5c22)).toShort()))
                val descNameKey = (Wd.lR() xor 0x506b).toShort().toInt()
                val descStepSeed = Wd.lR()
                val descNameStep = ((descStepSeed or 0x5fe0) and (descStepSeed.inv() or 24544.inv())).toShort().toInt()
                val descNameCodes = IntArray("".length)
                val descNameReader = CodePointIterator("")
                var descNameIndex = 0
                while (descNameReader.hasNext()) {
                    val ch = descNameReader.next()
                    val codec = CharCodec.of(ch)
                    val value = codec.toCode(ch)
                    val product = descNameIndex * descNameStep
                    // The masked expression equals product xor key, so each code point becomes
                    // value - (index * step xor key).
                    descNameCodes[descNameIndex] = codec.fromCode(value - ((product or descNameKey) and (product.inv() or descNameKey.inv())))
                    descNameIndex++
                }
                // This lookup takes only an int resource id, because the description needs no
                // format arguments.
                val descMethod = descClass.getMethod(
                    String(descNameCodes, 0, descNameIndex),
                    Int::class.javaPrimitiveType
                )
                val descResult = try {
                    descMethod.isAccessible = true
                    descMethod.invoke(context, R.string.invalid_passcode5_dialog_desc)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val desc = descResult as String

                CommonDialog.showAlertWithAction(
                    context, HtmlFormatter.toSpanned(title), HtmlFormatter.toSpanned(desc), false, null, null
                ) {
                    // The block runs in the handler's own scope and not in the Main scope that
                    // showed the dialog.
                    scope.launch { function() }
                }
            }
        }
    }

    override suspend fun importCertificate(source: ApiRequest, error: ErrorInfo3): Boolean {
        // runCatching is inline, so each return false leaves the function directly. A parse or
        // cast failure counts as failure and also yields false.
        return runCatching {
            val response = Gson().fromJson(error.response, AuthResponseTypeToken().type) as PaycoAuthResponse2
            val tryCnt = response.tryCnt
            val maxTryCnt = response.maxTryCnt
            val code = response.code

            // A zero code counts as cancelled: the caller's onCancel runs and the error is
            // reported as not handled.
            if (code == 0) {
                onCancel.invoke()
                return false
            }
            if (code != AuthError.INVALID_PASSCODE.code) {
                authHelper.dismiss2()
                return false
            }
            // The launch returns at once, so reaching it makes the result true before the dialog
            // has appeared.
            CoroutineScope(Dispatchers.Main).launch {
                showPasscodeDialog(activity, authHelper, tryCnt, maxTryCnt, block)
            }
        }.isSuccess
    }
}
