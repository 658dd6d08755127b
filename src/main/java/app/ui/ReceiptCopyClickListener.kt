/*
 * Copies a receipt's bank name, account number and extra text to the system clipboard on click,
 * then shows a toast. handleClick builds the service name, the getter's class, parameter type and
 * method name, and the clip label and separator by shifting code points with keys from
 * OffsetSource, ShiftSource and SaltSource. It then reads the toast text through a resource getter
 * found by name. Exceptions from these looked-up calls are rethrown as their cause.
 */
package app.ui

import app.AppResources5
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptNonbankbookwaitingView
import java.lang.reflect.InvocationTargetException

/**
 * Clipboard copy handler for PaymentReceiptNonbankbookwaitingView.
 */
class ReceiptCopyClickListener(
    val receiptView: PaymentReceiptNonbankbookwaitingView,
    val receiptData: AccountInfo3,
    val copyText: String,
) : View.OnClickListener {

    private fun handleClick(i: Int, vararg args: Any?): Any? {
        // Only the listed remainder of i by the MersenneRandom-derived divisor runs the copy;
        // anything else returns null.
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                val view = args[0] as View
                val context = receiptView.context
                // Copy account info to clipboard
                val serviceName = StringDecoder2.decodeWithKeyB(
                    "",
                    (OffsetSource.nextInt() xor -30912).toShort(),
                    (OffsetSource.nextInt() xor -19436).toShort()
                )

                // The service getter is looked up and called reflectively
                val classKey = (ShiftSource.nextInt() xor -28980).toShort()
                // Each code point is reduced by classKey plus its index, so with key 4 the point
                // at index 2 drops by 6; the result names the class whose method is looked up.
                val classCodes = IntArray("".length)
                val classReader = CodePointReader("")
                var classLength = 0
                while (classReader.hasNext()) {
                    val code = classReader.next()
                    val strategy = ShiftStrategy.forCode(code)
                    classCodes[classLength] = strategy.transform(strategy.measure(code) - (classKey + classLength))
                    classLength++
                }
                val contextClass = Class.forName(String(classCodes, 0, classLength))

                val paramKey = (SaltSource.nextInt() xor -20750).toShort()
                val paramCodes = IntArray("".length)
                val paramReader = CodePointReader("")
                var paramLength = 0
                while (paramReader.hasNext()) {
                    val code = paramReader.next()
                    val strategy = ShiftStrategy.forCode(code)
                    // The key is added three times before it is subtracted along with the index,
                    // e.g. key 2 at index 1 subtracts 7.
                    val tripled = paramKey + paramKey + paramKey
                    paramCodes[paramLength] = strategy.transform(strategy.measure(code) - (tripled + paramLength))
                    paramLength++
                }
                val paramType = Class.forName(String(paramCodes, 0, paramLength))

                val methodKey = (SaltSource.nextInt() xor -31602).toShort()
                val methodCodes = IntArray("".length)
                val methodReader = CodePointReader("")
                var methodLength = 0
                while (methodReader.hasNext()) {
                    val code = methodReader.next()
                    val strategy = ShiftStrategy.forCode(code)
                    // Unlike the two decodes above, this one adds twice the key plus the index,
                    // giving the method name fetched from contextClass with paramType as its only
                    // parameter.
                    val shift = methodKey + methodKey + methodLength
                    methodCodes[methodLength] = strategy.transform(shift + strategy.measure(code))
                    methodLength++
                }
                val getter = contextClass.getMethod(String(methodCodes, 0, methodLength), paramType)
                // InvocationTargetException is unwrapped so the caller sees the getter's own
                // exception; a missing cause would fail with a NullPointerException.
                val service: Any? = try {
                    getter.isAccessible = true
                    getter.invoke(context, serviceName)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // A service that is not a ClipboardManager throws ClassCastException here, before
                // anything is copied.
                val clipboardManager = service as ClipboardManager

                val labelKey = (SaltSource.nextInt() xor -9180).toShort()
                val labelMask = (SaltSource.nextInt() xor -32171).toShort()
                val labelCodes = IntArray("".length)
                val labelReader = CodePointReader("")
                var labelLength = 0
                while (labelReader.hasNext()) {
                    val code = labelReader.next()
                    val strategy = ShiftStrategy.forCode(code)
                    // With labelKey 3 and labelMask 1, the code at index 2 is lowered by 3 + 2 + 1
                    // = 6.
                    labelCodes[labelLength] =
                        strategy.transform(strategy.measure(code) - (labelKey + labelLength) - labelMask)
                    labelLength++
                }
                val label: CharSequence = String(labelCodes, 0, labelLength)

                val separatorKey = (SaltSource.nextInt() xor -1554).toShort()
                val separatorCodes = IntArray("".length)
                val separatorReader = CodePointReader("")
                var separatorLength = 0
                while (separatorReader.hasNext()) {
                    val code = separatorReader.next()
                    val strategy = ShiftStrategy.forCode(code)
                    // The separator adds key xor index, so key 4 shifts index 1 by 5 but index 4
                    // by 0.
                    separatorCodes[separatorLength] =
                        strategy.transform((separatorKey.toInt() xor separatorLength) + strategy.measure(code))
                    separatorLength++
                }
                val separator = String(separatorCodes, 0, separatorLength)

                // The separator sits between the three parts, e.g. bank A, account 12 and text x
                // with separator - give A-12-x.
                val clip = ClipData.newPlainText(
                    label,
                    receiptData.bankName + separator
                            + receiptData.accountNo
                            + separator
                            + copyText,
                )
                clipboardManager.setPrimaryClip(clip)

                // Both the toast and the resource lookup use the receipt view's context, read at
                // click time.
                val toastContext = receiptView.context
                val resourceContext = receiptView.context
                val messageRes = AppResources5.string.payment_complete_copy_clipboard

                // The string resource is read reflectively as well
                val resourcesKey = (ShiftSource.nextInt() xor -15296).toShort()
                val resourcesCodes = IntArray("".length)
                val resourcesReader = CodePointReader("")
                var resourcesLength = 0
                while (resourcesReader.hasNext()) {
                    val code = resourcesReader.next()
                    val strategy = ShiftStrategy.forCode(code)
                    // XorTable.keys is reused cyclically, so with four keys index 5 uses keys[1],
                    // mixed by xor into twice the key plus the index.
                    val tableKey = XorTable.keys[resourcesLength % XorTable.keys.size]
                    val shifted = resourcesKey + resourcesKey + resourcesLength
                    val mixed = shifted xor tableKey.toInt()
                    resourcesCodes[resourcesLength] = strategy.transform(mixed + strategy.measure(code))
                    resourcesLength++
                }
                val resourcesClass = Class.forName(String(resourcesCodes, 0, resourcesLength))
                // The getter takes one primitive int, matching the resource id in messageRes, and
                // its result is cast to String? for the toast.
                val getString = resourcesClass.getMethod(
                    TextUnscrambler.decode("", (OffsetSource.nextInt() xor -7572).toShort()),
                    Int::class.javaPrimitiveType
                )
                val toastMsg: Any? = try {
                    getString.isAccessible = true
                    getString.invoke(resourceContext, messageRes)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // The toast is shown only after setPrimaryClip returned, so a thrown lookup or
                // copy skips it.
                CustomToast.makeImpacToast(
                    toastContext,
                    toastMsg as String?,
                    0,
                ).show()
                return null
            }
        }
        return null
    }

    override fun onClick(view: View) {
        handleClick(602242, view)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = handleClick(i, *args)
}
