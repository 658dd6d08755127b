/*
 * On click, copies the bank name and account number from the activity's result to the clipboard,
 * then shows a short toast. The separator, the clip label, the lookup argument, and the reflected
 * class, method and parameter type are all decoded at click time with code-point shifting. The
 * reflected method is invoked on the view's context. Its return value is cast to ClipboardManager,
 * so a lookup that returns anything else throws ClassCastException.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.Toast
import com.milevo.payapp.menu.point.charge.deposit.view.DirectDepositCompleteActivity
import java.lang.reflect.InvocationTargetException

class CopyAccountClickListener(val activity: DirectDepositCompleteActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        copyAccountToClipboard(view)
    }

    private fun copyAccountToClipboard(view: View) {
        val result = activity.result
        val bankName = result.corporationName
        val accountNumber = result.viewAccountNo
        val sep = ApkCertLoader.decodeString("", (KeyShift.value() xor 0x3e2e).toShort())
        // The copied text is the bank name, then the decoded separator, then the account number.
        val textToCopy = bankName + sep + accountNumber
        val context = view.getContext()

        // Decodes the obfuscated argument of the reflective lookup
        val lookupKeyShift = (KeyMask.value() xor 0xffffc68e.toInt()).toShort()
        val lookupKeyCodes = IntArray("".length)
        val lookupKeyReader = CodePointReader("")
        var lookupKeyLength = 0
        while (lookupKeyReader.hasNext()) {
            val codePoint = lookupKeyReader.next()
            val codec = CharCodec.of(codePoint)
            lookupKeyCodes[lookupKeyLength] = codec.charAt(lookupKeyShift + lookupKeyLength + codec.indexOf(codePoint))
            lookupKeyLength++
        }
        val lookupKey = String(lookupKeyCodes, 0, lookupKeyLength)

        // Decodes the obfuscated name of the class that owns the looked-up method
        val classKey = (DispatchSeed.get() xor 0xffffd807.toInt()).toShort()
        val classNameCodes = IntArray("".length)
        val classNameReader = CodePointReader("")
        var classNameLength = 0
        while (classNameReader.hasNext()) {
            val codePoint = classNameReader.next()
            val codec = CharCodec.of(codePoint)
            classNameCodes[classNameLength] =
                codec.charAt(classKey + classKey + classKey + classNameLength + codec.indexOf(codePoint))
            classNameLength++
        }
        // Class.forName throws ClassNotFoundException if the decoded name does not resolve, and
        // nothing here catches it.
        val targetClass = Class.forName(String(classNameCodes, 0, classNameLength))

        // Decodes the obfuscated name of the method's parameter type
        val paramTypeKey = (KeyBase.value() xor 0x3265).toShort()
        val paramTypeShift = (KeyBase.value() xor 0x65c6).toShort()
        val paramTypeCodes = IntArray("".length)
        val paramTypeReader = CodePointReader("")
        var paramTypeLength = 0
        while (paramTypeReader.hasNext()) {
            val codePoint = paramTypeReader.next()
            val codec = CharCodec.of(codePoint)
            paramTypeCodes[paramTypeLength] =
                codec.charAt(codec.indexOf(codePoint) - (paramTypeKey + paramTypeLength) + paramTypeShift)
            paramTypeLength++
        }
        val paramType = Class.forName(String(paramTypeCodes, 0, paramTypeLength))

        // getMethod finds only public methods, matched by the decoded name and the single decoded
        // parameter type.
        val method = targetClass.getMethod(
            StringDecoder2.decodeWithKeyA(
                "",
                (KeyShift.value() xor 0x3090).toShort(),
                (KeyShift.value() xor 0x3c12).toShort()
            ),
            paramType
        )
        val service = try {
            method.setAccessible(true)
            method.invoke(context, lookupKey)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method rather than the reflective
            // wrapper, so callers see the underlying failure.
            throw e.cause!!
        }
        val clipboardManager = service as ClipboardManager

        // Decodes the obfuscated clip label
        val clipLabelKey = (KeyMask.value() xor 0x338.inv()).toShort()
        val clipLabelStep = (KeyMask.value() xor 0x3cac.inv()).toShort()
        val clipLabelCodes = IntArray("".length)
        val clipLabelReader = CodePointReader("")
        var clipLabelLength = 0
        while (clipLabelReader.hasNext()) {
            val codePoint = clipLabelReader.next()
            val codec = CharCodec.of(codePoint)
            // The table is cycled by position; with four entries, position 5 reads entry 1.
            val tableValue = KeyTable.values[clipLabelLength % KeyTable.values.size]
            // mixed is twice the key plus clipLabelStep per position. It is XORed with the table
            // value before being added to the index.
            val mixed = clipLabelKey + clipLabelKey + clipLabelLength * clipLabelStep
            clipLabelCodes[clipLabelLength] = codec.charAt((tableValue.toInt() xor mixed) + codec.indexOf(codePoint))
            clipLabelLength++
        }
        val clip = ClipData.newPlainText(String(clipLabelCodes, 0, clipLabelLength), textToCopy)
        clipboardManager.setPrimaryClip(clip)
        // The toast text comes from a string resource resolved through the activity, not the
        // clicked view's context.
        val message = activity.getString(ResourceIds6.string.point_deposit_complete_clipboard)
        val toast = Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT)
        toast.show()
    }
}
