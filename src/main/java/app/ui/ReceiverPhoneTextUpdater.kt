/*
 * Acts as a string callback that fills the send-message text on the receiver phone view. A blank
 * message is replaced by a hint string, which is fetched from the view's context through a method
 * looked up by reflection. The text color and enabled state both follow whether the message is
 * blank. The class and method names used for that lookup are computed at runtime from key values
 * rather than written as literals.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity
import app.ui2.ReceiverAdditionInfoPhoneView
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.text.isBlank

/**
 * Shows the entered message on the receiver phone view, or the hint text when it is blank.
 */
class ReceiverPhoneTextUpdater(
    private val activity: SendMoneyInputAmountActivity,
) : (String) -> Unit {
    override fun invoke(it: String) {
        val binding = activity.binding
        val phoneView: ReceiverAdditionInfoPhoneView = binding.receiverAdditionInfoPhoneView

        // isBlank treats empty and whitespace-only input alike, so both show the hint.
        phoneView.binding.sendMessageText.text = if (it.isBlank()) {
            val context: Context = phoneView.context
            val hintResId = R.string.sendmoney_phone_send_message_hint
            val salt = SaltKey.value()
            val contextClass = Class.forName(
                NameDecoder.decode("", (((-27974).inv() and salt) or (salt.inv() and 0x6d45.inv())).toShort()),
            )
            val parameterTypes = arrayOf<Class<*>>(Integer.TYPE)
            val arguments = arrayOf<Any>(hintResId)

            // The method name is decoded at runtime and looked up on the context class.
            val shift = (MaskKey.value() xor 0xffffb65f.toInt()).toShort()
            val mask = MaskKey.value()
            val offset = ((mask or 0xffffed06.toInt()) and (mask.inv() or (-4858).inv())).toShort()
            val methodChars = IntArray("".length)
            val stringCursor = StringCursor("")
            var i = 0
            while (stringCursor.hasNext()) {
                val c = stringCursor.nextChar()
                val strategy = ShiftStrategy.forCode(c)
                // Each output character depends on its position i, so the characters must be
                // produced in order.
                methodChars[i] = strategy.transform(shift + i + strategy.measure(c) + offset)
                i++
            }
            val method: Method = contextClass.getMethod(String(methodChars, 0, i), *parameterTypes)
            val result = try {
                method.isAccessible = true
                method.invoke(context, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            result as String
        } else {
            it
        }
        // A blank message greys out and disables the text, matching the hint set above.
        phoneView.binding.sendMessageText.setTextColor(if (it.isBlank()) phoneView.disabledTextColor else phoneView.textColor)
        phoneView.binding.sendMessageText.isEnabled = !it.isBlank()
    }
}
