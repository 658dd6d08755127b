/*
 * Copies a pending bank transfer's bank name, account number and amount to the system clipboard,
 * then shows a confirmation toast. The work happens only in one branch of a private dispatcher,
 * which picks its case from the remainder of the operation code by a value built from
 * MersenneRandom.nextInt(). Both invoke() and dispatch() go through that dispatcher. The clipboard
 * service name, the class and method that fetch the service, the clip label, the separator and the
 * message lookup are all obtained at run time from decoded strings and reflection on the context.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Holds the sheet state that supplies the payment result, and the context used for both the
 * reflective lookups and the toast.
 */
class CopyToClipboardAction(private val stateHolder: ReceiptSheetState, private val context: Context) : () -> Any? {
    private fun copyLinkToClipboard(operation: Int, vararg args: Any?): Any? {
        // The case runs only when this remainder is 6662; any other remainder skips all work and
        // returns null, and a zero divisor would throw ArithmeticException.
        when (operation.rem(MersenneRandom.nextInt() xor 0x586c8949)) {
            6662 -> {
                val amount = stateHolder.paymentResult.value?.completeInfo?.amountInfo?.amount
                // Nothing is copied when the amount is null or empty, or when there is no
                // non-bankbook waiting entry, yet the branch still returns Unit.
                if (!amount.isNullOrEmpty()) {
                    val nonBankbookWaiting = stateHolder.paymentResult.value?.nonBankbookWaiting
                    if (nonBankbookWaiting != null) {
                        // Each key of the form (seed or K) and (seed.inv() or K.inv()), like the
                        // form (K.inv() and seed) or (seed.inv() and K), equals seed xor K
                        // truncated to a Short; for example seed 0x0F with K 0x6E gives 0x61.
                        val clipboardServiceName = Sha256Util.decodeString(
                            "",
                            kotlin.run { val seed = SecureSeed.randomInt(); ((seed or 0x6e) and (seed.inv() or 110.inv())).toShort() },
                            kotlin.run { val seed = SecureSeed.randomInt(); ((27052.inv() and seed) or (seed.inv() and 0x69ac)).toShort() }
                        )

                        // Decodes the name of the class whose method is looked up below
                        val classNameKey = kotlin.run { val seed = MaskProvider.current(); ((seed or 0xffffa3e1.toInt()) and (seed.inv() or (-23583).inv())).toShort().toInt() }
                        // The buffer is sized from the source text, and classNameLength counts the
                        // slots actually filled, so only those become the class name.
                        val classNameChars = IntArray("".length)
                        val classNameReader = CodePointReader("")
                        var classNameLength = 0
                        while (classNameReader.hasNext()) {
                            val codePoint = classNameReader.next()
                            val mapper = CodePointMapper.forCodePoint(codePoint)
                            // Each element is shifted within its mapper's index space by the key
                            // xor its position: with key 5, positions 0, 1 and 2 shift by 5, 4 and
                            // 7.
                            classNameChars[classNameLength] = mapper.fromIndex(mapper.toIndex(codePoint) + (classNameKey xor classNameLength))
                            classNameLength++
                        }
                        val serviceOwnerClass = Class.forName(String(classNameChars, 0, classNameLength))
                        val parameterTypeName = PayloadCodec.decodeStringWithKey("", kotlin.run { val seed = SecureSeed.randomInt(); ((seed or 0x562a) and (seed.inv() or 22058.inv())).toShort() })
                        // The looked-up method takes exactly one parameter, whose type is also
                        // resolved by name.
                        val parameterTypes = arrayOf<Class<*>>(Class.forName(parameterTypeName))
                        val serviceGetter: Method = serviceOwnerClass.getMethod(
                            ReflectionNameCodec.decode("", kotlin.run { val seed = SaltProvider.current(); ((seed or 0xffffef22.toInt()) and (seed.inv() or (-4318).inv())).toShort() }),
                            *parameterTypes
                        )
                        val service = try {
                            // Access checks are turned off before the call so a non-public getter
                            // can still be invoked.
                            serviceGetter.isAccessible = true
                            // The getter is called on the context, with the decoded service name
                            // as its only argument.
                            serviceGetter.invoke(context, clipboardServiceName)
                        } catch (e: InvocationTargetException) {
                            // Rethrows the getter's own exception instead of the reflection
                            // wrapper; a null cause turns into a NullPointerException from !!.
                            throw e.cause!!
                        }
                        // The cast throws if the returned object is not a ClipboardManager, and
                        // also throws on null because the target type is non-null.
                        val clipboardManager = service as ClipboardManager

                        // Decodes the clip label
                        val labelKey = kotlin.run { val seed = RegisterBank.computeIntHash(); ((29946.inv() and seed) or (seed.inv() and 0x74fa)).toShort().toInt() }
                        val labelChars = IntArray("".length)
                        val labelReader = CodePointReader("")
                        var labelLength = 0
                        while (labelReader.hasNext()) {
                            val codePoint = labelReader.next()
                            val mapper = CodePointMapper.forCodePoint(codePoint)
                            // The offset is three times the key plus the position, so key 2 gives
                            // 6 for the first element and 7 for the second.
                            val offset = labelKey + labelKey + labelKey + labelLength
                            labelChars[labelLength] = mapper.fromIndex(offset + mapper.toIndex(codePoint))
                            labelLength++
                        }
                        val label = String(labelChars, 0, labelLength)
                        val bankName = nonBankbookWaiting.bankName
                        val accountNumber = nonBankbookWaiting.accountNo
                        val separator = TextCodec.decode(
                            "",
                            kotlin.run { val seed = PcgRandom.seedInt(); ((seed or 0xffffc778.toInt()) and (seed.inv() or (-14472).inv())).toShort() },
                            kotlin.run { val seed = PcgRandom.seedInt(); (seed xor 0xffff90bc.toInt()).toShort() }
                        )
                        // The clip text puts the same separator between bank name and account
                        // number and between account number and amount.
                        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, "$bankName$separator$accountNumber$separator$amount"))

                        // Resource id of the confirmation message, passed to the reflectively
                        // found method below.
                        val copyMessageId = ResourceIds6.string.payment_complete_copy_clipboard
                        // Decodes the name of the class that resolves the message
                        val resourceKey = kotlin.run { val seed = NonceProvider.current(); ((15879.inv() and seed) or (seed.inv() and 0x3e07)).toShort().toInt() }
                        // The step multiplies the position before the xor with the key: with step
                        // 3 and key 1, positions 0, 1 and 2 get offsets 1, 2 and 7.
                        val resourceStep = kotlin.run { val seed = NonceProvider.current(); ((seed or 0x1a36) and (seed.inv() or 6710.inv())).toShort().toInt() }
                        val resourceClassChars = IntArray("".length)
                        val resourceClassReader = CodePointReader("")
                        var resourceClassLength = 0
                        while (resourceClassReader.hasNext()) {
                            val codePoint = resourceClassReader.next()
                            val mapper = CodePointMapper.forCodePoint(codePoint)
                            val offset = (resourceClassLength * resourceStep) xor resourceKey
                            resourceClassChars[resourceClassLength] = mapper.fromIndex(offset + mapper.toIndex(codePoint))
                            resourceClassLength++
                        }
                        val resourceClass = Class.forName(String(resourceClassChars, 0, resourceClassLength))

                        // Decodes the name of the method that resolves the message
                        val methodKeyBase = (RegisterBank.computeIntHash() xor 0x1ce9).toShort().toInt()
                        val methodKeyStep = kotlin.run { val seed = RegisterBank.computeIntHash(); ((seed or 0xcf9) and (seed.inv() or 3321.inv())).toShort().toInt() }
                        val methodNameChars = IntArray("".length)
                        val methodNameReader = CodePointReader("")
                        var methodNameLength = 0
                        while (methodNameReader.hasNext()) {
                            val codePoint = methodNameReader.next()
                            val mapper = CodePointMapper.forCodePoint(codePoint)
                            // Shift values repeat cyclically, position i using ShiftTable.values[i
                            // mod size], so with four values position 5 reuses the second one.
                            val shift = ShiftTable.values[methodNameLength % ShiftTable.values.size].toInt()
                            val offset = methodNameLength * methodKeyStep + methodKeyBase
                            // Unlike the other loops this one subtracts, using shift xor (base +
                            // position * step); with base 10, step 2, shift 1 and position 1 it
                            // subtracts 1 xor 12, which is 13.
                            methodNameChars[methodNameLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (shift xor offset))
                            methodNameLength++
                        }
                        // The method must accept a single primitive int, matching the resource id
                        // passed to it.
                        val messageGetter: Method = resourceClass.getMethod(String(methodNameChars, 0, methodNameLength), Int::class.javaPrimitiveType)
                        val message = try {
                            messageGetter.isAccessible = true
                            // The result may be null and goes to the toast as it is; a non-String
                            // result makes the cast throw.
                            messageGetter.invoke(context, copyMessageId)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        } as String?
                        CustomToast.makeImpacToast(
                            context,
                            message,
                            0
                        ).show()
                    }
                }
                // Unit marks the handled branch whether or not the clipboard was written.
                return Unit
            }
        }
        return null
    }

    override fun invoke(): Any? {
        // The code passed here is fixed; whether it reaches the copying branch depends on the
        // divisor computed in the dispatcher.
        return this.copyLinkToClipboard(455472)
    }

    /**
     * Lets callers supply their own operation code; the copying branch never reads the extra
     * arguments.
     */
    fun dispatch(operation: Int, vararg args: Any?): Any? {
        return copyLinkToClipboard(operation, *args)
    }
}
