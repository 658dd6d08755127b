/*
 * A click listener for a point promotion view. On click it asks the view's event listener to open
 * a promotion web view and then to send a promotion add event. Both string arguments are built at
 * run time from keyed values. The listener is read separately before each step, and a step runs
 * only if the listener is non-null at that moment.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.widget.promotion.PaycoMainPointPromotionView

class PromotionClickListener2(private val promotionView: PaycoMainPointPromotionView) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View?) { handleClick(941882, view) }

    @Suppress("UNUSED_VARIABLE")
    private fun handleClick(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x586c8949 xor DispatchKey.value())) {
            7872 -> {
            val v = args[0] as android.view.View?
            val promoEvent = promotionView.eventListener
            if (promoEvent != null) {
                // Both keys are derived from CipherKey and truncated to 16 bits before use.
                val baseKey = (CipherKey.value() xor 0x2871).toShort().toInt()
                val offsetKey = (CipherKey.value() xor 0x690).toShort().toInt()
                val secretString = ""
                val array = IntArray(secretString.length)
                val iterator = IterationOfCharacters(secretString)
                var index = 0
                // Each source character is measured by its handler. The loop subtracts the base
                // key, the running index and the offset key, then the handler maps the result back
                // to a code point.
                while (iterator.canMoveForward()) {
                    val cur = iterator.getCurrentCharacter()
                    val handler = MethodIdentificationMethod.getHandler(cur)
                    array[index] = handler.processOperation(handler.measureCharacterProperty(cur) - (baseKey + index) - offsetKey)
                    index = index + 1
                }
                // Only the first index entries become the argument, one per processed character.
                val webViewArgument = String(array, 0, index)
                promoEvent.openPromotionWebView(webViewArgument)
            }
            // The listener is read again rather than reused, so the add event depends on its value
            // at this point.
            val pointPromotionEventListener = promotionView.eventListener
            if (pointPromotionEventListener != null) {
                val maskKey = DispatchKey.value()
                val eventArgument = LabelDecoder.decode("", (maskKey xor -21728).toShort())
                pointPromotionEventListener.sendPromotionAddEvent(eventArgument)
            }
            return null
            }
            else -> return null
        }
    }

    operator fun invoke(selector: Int, vararg args: Any?): Any? { return handleClick(selector, *args) }
}
