/*
 * Implements Animation.AnimationListener for an invalid-amount toast view. Each callback passes
 * its own selector into handleAnimation. Depending on the branch, it logs through ErrorLogger with
 * the view's logTag, and on branch 7770 it also hides the toast's root view. The method always
 * returns null.
 */
package app.ui

import android.view.View
import android.view.animation.Animation
import app.ui2.InputAmountInvalidToastView

class ToastAnimationListener(private val toastView: InputAmountInvalidToastView) : Animation.AnimationListener {
    private fun handleAnimation(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x586C8949 xor MersenneRandom.nextInt())) {
            7770 -> {
                // Only one MersenneRandom draw feeds this key, and because the branch check above
                // already drew once, the key comes from the next value.
                val messageKey = (MersenneRandom.nextInt() xor 0xffffe324.toInt()).toShort()
                val messageChars = IntArray("".length)
                val messageCursor = CharCursor("")
                var messageLength = 0
                while (messageCursor.hasNext()) {
                    val encoded = messageCursor.next()
                    val codec = CharCodec.forChar(encoded)
                    messageChars[messageLength] =
                        codec.encode(3 * messageKey + messageLength + codec.decode(encoded))
                    messageLength++
                }
                // The attached state is logged alongside the message, using the same check that
                // decides the hide below.
                ErrorLogger.warnf(
                    toastView.logTag,
                    String(messageChars, 0, messageLength),
                    toastView.isAttachedToWindow
                )

                // The root is set to GONE only while the view is attached to a window; when
                // detached, only the log line is written.
                if (toastView.isAttachedToWindow) {
                    toastView.binding.root.visibility = View.GONE
                }
            }
            7775 -> {
                val firstSeed = StringKeySeed.nextInt()
                val secondSeed = StringKeySeed.nextInt()
                // Both StringKeySeed draws happen before the call, first the key seed and then the
                // second seed.
                ErrorLogger.info(
                    toastView.logTag,
                    IntMath.decode("", (firstSeed xor 0x5fc1).toShort(), (secondSeed xor 0x7c61).toShort())
                )
            }
            7781 -> {
                ErrorLogger.info(
                    toastView.logTag,
                    IntMath.decode("", (MessageKeySeed.nextInt() xor 0x7155).toShort())
                )
            }
        }
        return null
    }

    /**
     * Repeat, end and start each pass a distinct selector, and the Animation argument is never
     * read.
     */
    override fun onAnimationRepeat(animation: Animation) {
        handleAnimation(796225, animation)
    }

    override fun onAnimationEnd(animation: Animation) {
        handleAnimation(468710, animation)
    }

    override fun onAnimationStart(animation: Animation) {
        handleAnimation(359551, animation)
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? = handleAnimation(selector, *args)
}
