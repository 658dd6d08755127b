/*
 * Shows a coupon countdown string in a timer TextView and builds its accessibility
 * contentDescription from the same value. showMessage passes the text to invoke with a selector.
 * The matching branch sets the text, splits it into hour, minute and second fields on a separator
 * assembled code point by code point, and asks the context for localized fragments through
 * reflective calls. The class and method names for those calls are assembled the same way. Hour
 * and minute fragments are added only when positive, the seconds fragment always, and a wrapping
 * template combines them.
 */
package app.ui

import app.AppResources5
import android.content.Context
import android.widget.TextView
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.text.split

/**
 * The binding supplies both the Context used for resources and the nested timerText view.
 */
class CouponTimerBinder(val binding: CouponBannerViewHolder8) : TextReceiver
{

    // Reduces the selector modulo a key-derived value; only one branch does any work, and every
    // path returns null.
    override operator fun invoke(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x586c8949 xor DispatchKey.get())) {
            11499 -> {
                // Expects three numeric fields joined by the separator. A null input fails at the
                // non-null assertion below, a non-numeric field makes parseInt throw
                // NumberFormatException, and fewer than three fields throw an index error.
                val remainingString = args[0] as String?
                binding.binding.timerText.text = remainingString
                val timerText: TextView = binding.binding.timerText
                val context: Context = binding.context
                val couponRestFormatted = AppResources5.string.coupon_rest_formatted
                val remainingText: CharSequence = remainingString!!

                // Separator between the hour, minute and second fields
                val separatorBase = (ShiftKey.get() xor -21414).toShort()
                val separatorStep = (ShiftKey.get() xor -11163).toShort()
                val separatorCodes = IntArray("".length)
                val separatorReader = CodePointReader("")
                var separatorLength = 0
                while (separatorReader.hasNext()) {
                    val codePoint = separatorReader.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    // The key index wraps with a modulo on the table size, so strings longer than
                    // KeyTable.KEYS reuse keys from the start. Each code point is reduced by
                    // (index * separatorStep + separatorBase) xor that key.
                    val key = KeyTable.KEYS[separatorLength % KeyTable.KEYS.size].toInt()
                    val mask = separatorLength * separatorStep + separatorBase
                    separatorCodes[separatorLength] = codec.encode(decoded - (mask xor key))
                    separatorLength++
                }
                // With "01", "05" and "09" joined by the separator, the parts parse to hour 1,
                // minute 5 and second 9.
                val parts = remainingText.split(String(separatorCodes, 0, separatorLength))
                val timeOfDay = TimeOfDay(
                    Integer.parseInt(parts[0]),
                    Integer.parseInt(parts[1]),
                    Integer.parseInt(parts[2])
                )

                // Collects the fragments in hour, minute, second order.
                var remainingTimeString = ""
                // Zero hours add no fragment, so fields 0, 5 and 9 contribute only the minute and
                // second fragments.
                if (timeOfDay.hour > 0) {
                    val hourContext = binding.context
                    val hourResId = AppResources5.string.coupon_acc_remain_hour
                    val hourArgs = arrayOf<Any?>(timeOfDay.hour)
                    val hourClassBase = (DispatchKey.get() xor -25874).toShort()
                    val hourClassStep = (DispatchKey.get() xor -32262).toShort()
                    val hourClassCodes = IntArray("".length)
                    val hourClassReader = CodePointReader("")
                    var hourClassLength = 0
                    while (hourClassReader.hasNext()) {
                        val codePoint = hourClassReader.nextCodePoint()
                        val codec = GlyphCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        val key = KeyTable.KEYS[hourClassLength % KeyTable.KEYS.size].toInt()
                        // The mask is twice the base plus index times step, then xored with the
                        // rotating key, and it is added to the decoded code point rather than
                        // subtracted.
                        val mask = hourClassBase + hourClassBase + hourClassLength * hourClassStep
                        hourClassCodes[hourClassLength] = codec.encode((mask xor key) + decoded)
                        hourClassLength++
                    }
                    // Loads the class named by the assembled string. The method looked up on it
                    // takes an int and an Object array, and it is called on the context with the
                    // hour resource id and the hour value wrapped in an array.
                    val hourClass = Class.forName(String(hourClassCodes, 0, hourClassLength))
                    val hourParameterTypes = arrayOf<Class<*>>(Integer.TYPE, Array<Any>::class.java)
                    val hourInvokeArgs = arrayOf<Any?>(hourResId, hourArgs)
                    val hourMethodKey = (MaskKey.get() xor 0x6ce9).toShort()
                    val hourMethodCodes = IntArray("".length)
                    val hourMethodReader = CodePointReader("")
                    var hourMethodLength = 0
                    while (hourMethodReader.hasNext()) {
                        val codePoint = hourMethodReader.nextCodePoint()
                        val codec = GlyphCodec.of(codePoint)
                        hourMethodCodes[hourMethodLength] =
                            codec.encode(codec.decode(codePoint) - (hourMethodLength xor hourMethodKey.toInt()))
                        hourMethodLength++
                    }
                    val hourMethod: Method =
                        hourClass.getMethod(String(hourMethodCodes, 0, hourMethodLength), *hourParameterTypes)
                    // InvocationTargetException is unwrapped so that callers see the exception
                    // thrown by the invoked method itself.
                    val hourText = try {
                        hourMethod.isAccessible = true
                        hourMethod.invoke(hourContext, *hourInvokeArgs)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    // String concatenation turns a null result into the text "null" instead of
                    // failing.
                    remainingTimeString = "" + (hourText as String?)
                }
                if (timeOfDay.minute > 0) {
                    val minuteContext = binding.context
                    val minuteResId = AppResources5.string.coupon_acc_remain_min
                    val minuteArgs = arrayOf<Any?>(timeOfDay.minute)
                    val minuteClassFirstKey = (SeedKey.get() xor 0x78d9).toShort()
                    val minuteClassSecondKey = SeedKey.get()
                    // The class name comes from TextDecoder with two keys derived from SeedKey.
                    val minuteClass = Class.forName(
                        TextDecoder.decode("", minuteClassFirstKey, (minuteClassSecondKey xor 0x7fd4).toShort())
                    )
                    val minuteParameterTypes = arrayOf<Class<*>>(Integer.TYPE, Array<Any>::class.java)
                    val minuteInvokeArgs = arrayOf<Any?>(minuteResId, minuteArgs)
                    val minuteMethodKey = (ShiftKey.get() xor -88).toShort()
                    val minuteMethodCodes = IntArray("".length)
                    val minuteMethodReader = CodePointReader("")
                    var minuteMethodLength = 0
                    while (minuteMethodReader.hasNext()) {
                        val codePoint = minuteMethodReader.nextCodePoint()
                        val codec = GlyphCodec.of(codePoint)
                        val key = KeyTable.KEYS[minuteMethodLength % KeyTable.KEYS.size].toInt()
                        minuteMethodCodes[minuteMethodLength] =
                            codec.encode(codec.decode(codePoint) - (key xor (minuteMethodKey + minuteMethodLength)))
                        minuteMethodLength++
                    }
                    val minuteMethod: Method =
                        minuteClass.getMethod(String(minuteMethodCodes, 0, minuteMethodLength), *minuteParameterTypes)
                    val minuteText = try {
                        minuteMethod.isAccessible = true
                        minuteMethod.invoke(minuteContext, *minuteInvokeArgs)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    remainingTimeString = remainingTimeString + (minuteText as String?)
                }

                // The seconds fragment is added even when the value is zero, so an all-zero input
                // still yields one fragment.
                val secondContext = binding.context
                val secondResId = AppResources5.string.coupon_acc_remain_sec
                val secondArgs = arrayOf<Any?>(timeOfDay.second)
                val secondClassKey = PadKey.get()
                val secondClass = Class.forName(
                    StringDecoder.decode(
                        "",
                        (secondClassKey xor -18295).toShort(),
                        (PadKey.get() xor 0xffffeb65.toInt()).toShort()
                    )
                )
                val secondParameterTypes = arrayOf<Class<*>>(Integer.TYPE, Array<Any>::class.java)
                val secondInvokeArgs = arrayOf<Any?>(secondResId, secondArgs)
                val secondMethodKey = (PadKey.get() xor -25721).toShort()
                val secondMethodCodes = IntArray("".length)
                val secondMethodReader = CodePointReader("")
                var secondMethodLength = 0
                while (secondMethodReader.hasNext()) {
                    val codePoint = secondMethodReader.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    secondMethodCodes[secondMethodLength] =
                        codec.encode(codec.decode(codePoint) - (secondMethodKey + secondMethodLength))
                    secondMethodLength++
                }
                // A single-element array that is passed as the varargs of the template call.
                val formattedArgs = arrayOfNulls<Any>(1)
                val secondMethod: Method =
                    secondClass.getMethod(String(secondMethodCodes, 0, secondMethodLength), *secondParameterTypes)
                val secondText = try {
                    secondMethod.isAccessible = true
                    secondMethod.invoke(secondContext, *secondInvokeArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                formattedArgs[0] = remainingTimeString + (secondText as String?)

                val formatClassKey = (DispatchKey.get() xor -6609).toShort()
                val formatClassCodes = IntArray("".length)
                val formatClassReader = CodePointReader("")
                var formatClassLength = 0
                while (formatClassReader.hasNext()) {
                    val codePoint = formatClassReader.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    formatClassCodes[formatClassLength] =
                        codec.encode(codec.decode(codePoint) - (formatClassKey + formatClassKey + formatClassLength))
                    formatClassLength++
                }
                val formatClass = Class.forName(String(formatClassCodes, 0, formatClassLength))
                val formatParameterTypes = arrayOf<Class<*>>(Integer.TYPE, Array<Any>::class.java)
                // The template resource coupon_rest_formatted is filled with the combined hour,
                // minute and second text.
                val formatInvokeArgs = arrayOf<Any?>(couponRestFormatted, formattedArgs)
                val formatMethodKey = (OffsetKey.get() xor 0x293f).toShort()
                val formatMethodCodes = IntArray("".length)
                val formatMethodReader = CodePointReader("")
                var formatMethodLength = 0
                while (formatMethodReader.hasNext()) {
                    val codePoint = formatMethodReader.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    formatMethodCodes[formatMethodLength] =
                        codec.encode(formatMethodKey + formatMethodKey + formatMethodLength + codec.decode(codePoint))
                    formatMethodLength++
                }
                val formatMethod: Method =
                    formatClass.getMethod(String(formatMethodCodes, 0, formatMethodLength), *formatParameterTypes)
                val formattedText = try {
                    formatMethod.isAccessible = true
                    formatMethod.invoke(context, *formatInvokeArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // Only the contentDescription receives the formatted text; the visible text stays
                // the raw string set at the start of the branch.
                timerText.contentDescription = formattedText as String?
                return null
            }

        }

        return null

    }

    // Routes the text through invoke with a fixed selector.
    override fun showMessage(s: String) {

        invoke(1066809, s)

    }

}
