/*
 * Shows a short amount message that fades in, stays for a fixed time, then fades out and hides
 * itself when the fade-out ends. Each constructor calls initialize, which dispatches a setup code
 * whose branch inflates the layout, starts it hidden and loads both animations. The show branch
 * schedules the fade-out through a handler method found by reflection from names decoded at
 * runtime. Binding and animations are shared lateinit state, so the setup branch must run before
 * any branch that touches them.
 */
package app.ui2

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import app.ui.AmountLayout
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.KeySeed
import app.ui.KeyedCipher
import app.ui.MaskSeed
import app.ui.MersenneRandom
import app.ui.OffsetSeed
import com.milevo.payapp.R
import app.ui.SaltSeed
import app.ui.ShortTable
import app.ui.TextCipher

import java.lang.reflect.InvocationTargetException

class InputAmountInvalidToastView : FrameLayout {

    /**
     * Set only by the setup branch; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AmountLayout

    lateinit var fadeInAnimation: Animation

    lateinit var fadeOutAnimation: Animation

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initialize()
    }

    // Decoded from an encrypted literal
    private val tag: String = run {
        // Each code point is shifted back by the key plus its index, so for key k the third
        // character is reduced by k + 2. The array can be sized by the string's char length
        // because a string never has more code points than chars.
        val key = (KeySeed.next() xor 0xffffd072.toInt()).toShort()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var length = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (key + length))
            length++
        }
        String(codePoints, 0, length)
    }

    fun setToastLabel(text: String) {
        dispatch(557981, text)
    }

    fun showToast() {
        dispatch(48522)
    }

    /**
     * Delay in milliseconds between starting the fade-in and starting the fade-out.
     */
    private val displayDurationMs: Long = 2000


    private fun initialize() {
        dispatch(497337)
    }

    // Action codes are mapped to branches through a runtime-derived modulus
    fun dispatch(actionCode: Int, vararg args: Any?): Any? {
        when (actionCode % (0x586c8949 xor MersenneRandom.next())) {
            1 -> {
                binding.amountText.setText(args[0] as String)
            }
            2 -> {
                // Only a hidden toast is shown; while it is visible or fading, another show
                // request does nothing until the fade-out listener sets it back to GONE.
                if (binding.container.visibility == GONE_VISIBILITY) {
                    binding.container.visibility = View.VISIBLE
                    binding.container.startAnimation(fadeInAnimation)
                    // The no-argument Handler is bound to the calling thread's Looper, so this
                    // must run on a thread that has one.
                    val handler = Handler()
                    val runnable = Runnable {
                        binding.container.startAnimation(fadeOutAnimation)
                    }
                    val delay = displayDurationMs
                    val handlerClass = Class.forName(TextCipher.decrypt("",
                            (MaskSeed.next() xor 0xffffae1c.toInt()).toShort(),
                            (MaskSeed.next() xor 0x5d40.inv()).toShort()))
                    val parameterTypes = arrayOfNulls<Class<*>>(2)
                    val paramKey = (OffsetSeed.next() xor 0x6137).toShort()
                    val paramCodePoints = IntArray("".length)
                    val paramIterator = CodePointIterator("")
                    var paramLength = 0
                    while (paramIterator.hasNext()) {
                        val codePoint = paramIterator.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // The mask cycles through ShortTable.values by index, and each code point
                        // is reduced by mask xor (key + index).
                        val mask = ShortTable.values[paramLength % ShortTable.values.size]
                        paramCodePoints[paramLength] =
                                codec.fromValue(codec.toValue(codePoint) - (mask.toInt() xor (paramKey + paramLength)))
                        paramLength++
                    }
                    parameterTypes[0] = Class.forName(String(paramCodePoints, 0, paramLength))
                    // The second parameter type is primitive long, matching the unboxed delay
                    // passed in arguments.
                    parameterTypes[1] = Long::class.javaPrimitiveType
                    val arguments = arrayOf<Any?>(runnable, delay)
                    // Schedules the runnable on the handler through a reflectively resolved method
                    val method = handlerClass.getMethod(KeyedCipher.decryptMasked("",
                            (SaltSeed.next() xor 0x2aef).toShort(),
                            (SaltSeed.next() xor 0x57b2).toShort()), *parameterTypes)
                    try {
                        method.isAccessible = true
                        // invoke wraps exceptions thrown by the target; the catch rethrows the
                        // original cause so callers see it directly.
                        method.invoke(handler, *arguments)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }
            }
            7 -> {
                val thisAmountLayout = AmountLayout.inflate(LayoutInflater.from(context), this, true)
                binding = thisAmountLayout.apply {
                    // Starting as GONE is what lets the show branch's visibility check pass on the
                    // first call.
                    this.container.visibility = GONE_VISIBILITY
                }
                fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in_short)
                fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out_short)
                fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // Hiding only when the fade-out ends keeps the view drawn through the
                        // animation and lets the next show request pass the check.
                        binding.container.visibility = GONE_VISIBILITY
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
            }
            else -> return null
        }
        return null
    }

    companion object {
        /**
         * Same value as View.GONE.
         */
        private const val GONE_VISIBILITY = 8
    }
}
