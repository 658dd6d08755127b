/*
 * Copies a receipt's text to the system clipboard when a view is clicked, then shows a toast built
 * from a string resource. Both onClick and dispatchCall route into the private dispatch, which
 * picks a branch by the remainder of an opcode against a runtime hash; only a remainder of 7872
 * does any work. In that branch, the clip label, the clipboard lookup and the message lookup each
 * build their names character by character from runtime seeds. Classes and methods are then
 * resolved reflectively and called on the view's context.
 */
package app.ui

import com.milevo.payapp.R
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptNameAmountView
import java.lang.reflect.InvocationTargetException

class ReceiptCopyListener(
    val text: String?,
    val nameAmountView: PaymentReceiptNameAmountView
) : View.OnClickListener {

    /**
     * Returns null on every path. The args are never read, so the clicked view passed by onClick
     * has no effect.
     */
    private fun dispatch(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor RegisterBank.computeIntHash())) {
            7872 -> {
                // Clip label
                val labelSeed = PcgRandom.seedInt()
                // The expression (a or k) and (a.inv() or k.inv()) is a XOR of the seed with
                // -26046, cut down to a Short key.
                val labelKey = ((labelSeed or -26046) and (labelSeed.inv() or (-26046).inv())).toShort()
                val labelChars = IntArray("".length)
                val labelCursor = StringCursor("")
                var labelLength = 0
                while (labelCursor.hasNext()) {
                    val c = labelCursor.nextChar()
                    val strat = ShiftStrategy.forCode(c)
                    val m = strat.measure(c)
                    // Each character's offset mixes the table entry at the current position
                    // (wrapping by the table size) with the key plus that position.
                    val n = ShortTable.values[labelLength % ShortTable.values.size].toInt()
                    val v = labelKey + labelLength
                    labelChars[labelLength] = strat.transform(m - (v xor n))
                    labelLength++
                }
                // The label built above is paired with the text after StringUtils2.format; text is
                // nullable and is passed on as it is.
                val clip = ClipData.newPlainText(String(labelChars, 0, labelLength), StringUtils2.format(text))
                val context = nameAmountView.context

                // Argument of the reflective lookup on the context
                val argKey = (SecureSeed.randomInt() xor 0x1dfe).toShort()
                val argSeed = SecureSeed.randomInt()
                val argShift = (argSeed xor 0x7020).toShort()
                val argChars = IntArray("".length)
                val argCursor = StringCursor("")
                var argLength = 0
                while (argCursor.hasNext()) {
                    val c = argCursor.nextChar()
                    val strat = ShiftStrategy.forCode(c)
                    val m = strat.measure(c)
                    val v = argKey + argLength
                    argChars[argLength] = strat.transform(v + m - argShift)
                    argLength++
                }
                val lookupArg = String(argChars, 0, argLength)

                val classSeed = RegisterBank.computeIntHash()
                // The class that owns the lookup method is named at runtime; Class.forName throws
                // ClassNotFoundException if the built name matches no class.
                val cls = Class.forName(CertificateUtil.decodeStringA("", (classSeed xor -8460).toShort()))
                val paramTypes = arrayOf<Class<*>?>(Class.forName(PayloadParser.transformString("", (PcgRandom.seedInt() xor 0xffff87fb.toInt()).toShort())))

                val methodKey = (RegisterBank.computeIntHash() xor 0xffffad5d.toInt()).toShort()
                val methodChars = IntArray("".length)
                val methodCursor = StringCursor("")
                var methodLength = 0
                while (methodCursor.hasNext()) {
                    val c = methodCursor.nextChar()
                    val strat = ShiftStrategy.forCode(c)
                    val m = strat.measure(c)
                    methodChars[methodLength] = strat.transform(methodKey + methodKey + methodLength + m)
                    methodLength++
                }
                // getMethod finds only public methods, declared or inherited, whose single
                // parameter type is the one resolved above; any mismatch throws
                // NoSuchMethodException.
                val lookupMethod = cls.getMethod(String(methodChars, 0, methodLength), *paramTypes)
                val cm: Any? = try {
                    lookupMethod.isAccessible = true
                    lookupMethod.invoke(context, lookupArg)
                } catch (e: InvocationTargetException) {
                    // Rethrows the exception raised by the invoked method itself instead of the
                    // reflective wrapper; the !! throws NullPointerException if no cause is set.
                    throw e.cause!!
                }
                (cm as ClipboardManager).setPrimaryClip(clip)

                val toastContext = nameAmountView.context
                val resourceContext = nameAmountView.context
                val messageId = R.string.payment_complete_copy_clipboard

                // Class whose method resolves the message resource
                val textClassKey = (SeedGenerator.getCachedInt() xor 0x91a).toShort()
                val textClassSeed = SeedGenerator.getCachedInt()
                val textClassShift = (textClassSeed xor 0x38bd).toShort()
                val textClassChars = IntArray("".length)
                val textClassCursor = StringCursor("")
                var textClassLength = 0
                while (textClassCursor.hasNext()) {
                    val c = textClassCursor.nextChar()
                    val strat = ShiftStrategy.forCode(c)
                    textClassChars[textClassLength] = strat.transform(strat.measure(c) - (textClassKey + textClassLength) - textClassShift)
                    textClassLength++
                }
                val textClass = Class.forName(String(textClassChars, 0, textClassLength))
                // The message method takes one primitive int, which matches the resource id passed
                // below.
                val textParamTypes = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)

                val textMethodKey = (SeedGenerator.getCachedInt() xor 0x529).toShort()
                val textMethodChars = IntArray("".length)
                val textMethodCursor = StringCursor("")
                var textMethodLength = 0
                while (textMethodCursor.hasNext()) {
                    val c = textMethodCursor.nextChar()
                    val strat = ShiftStrategy.forCode(c)
                    val m = strat.measure(c)
                    // Here the key is XORed with the position instead of being added, and the
                    // character's measure is then added.
                    val v = textMethodKey.toInt() xor textMethodLength
                    textMethodChars[textMethodLength] = strat.transform(v + m)
                    textMethodLength++
                }
                val textMethod = textClass.getMethod(String(textMethodChars, 0, textMethodLength), *textParamTypes)
                val res: Any? = try {
                    textMethod.isAccessible = true
                    textMethod.invoke(resourceContext, messageId)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // res is cast to a nullable String, so a null message still reaches the toast,
                // which is shown with 0 as its last argument.
                CustomToast.makeImpacToast(toastContext, res as String?, 0).show()
                return null
            }
            else -> return null
        }
    }

    override fun onClick(v: View) {
        // This fixed opcode reaches the copy branch only if its remainder against the runtime hash
        // equals 7872.
        dispatch(662892, v)
    }

    /**
     * Gives outside callers the same opcode routing as onClick.
     */
    fun dispatchCall(opcode: Int, vararg args: Any?): Any? {
        return dispatch(opcode, *args)
    }
}
