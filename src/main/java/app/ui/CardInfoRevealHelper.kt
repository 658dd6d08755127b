/*
 * Plays the card-info reveal animation and, when an image resource is ready, hands
 * NamedUserInputRunnable for the activity to a Handler method along with 300L. onResourceReady
 * resolves a static Looper getter, a Handler class, a runnable class and a Handler method through
 * reflection. Each of those names is rebuilt at runtime from seed values and decoders. It then
 * builds a Handler on the returned looper and invokes the method on it. startReveal works
 * independently: it shows revealView and runs a slide and a fade together.
 */
package app.ui

import app.DensityUtil
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity
import java.lang.reflect.InvocationTargetException

class CardInfoRevealHelper(
    private val activity: PaycoPointCardIssuanceNamedUserInputCardInfoActivity
) : GlideRequestListenerBase() {

    // Resolves a Looper and a Handler method by encoded names, then invokes that method
    // with NamedUserInputRunnable and 300L.
    override fun onResourceReady(resource: Any?) {
        // The class name comes from DualKeyDecoder using two keys, each being RuntimeSeed.value()
        // xor a constant narrowed to Short, so a change to the seed or either constant changes the
        // class resolved.
        val looperClass = Class.forName(
            DualKeyDecoder.decode(
                "",
                (RuntimeSeed.value() xor -21827).toShort(),
                (RuntimeSeed.value() xor 0xffff8f6d.toInt()).toShort()
            )
        )
        // The method is looked up with no parameters and later invoked on null, so it must be a
        // static method declared on that class.
        val looperGetter = looperClass.getDeclaredMethod(
            SingleKeyDecoder.decode("", (LaunchSeed.value() xor -13538).toShort())
        )
        val looper = try {
            looperGetter.isAccessible = true
            looperGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // This cast throws ClassCastException if the getter returns anything other than a Looper.
        val handler = Handler(looper as Looper)
        val delayedTask = NamedUserInputRunnable(activity)

        val handlerKey = (SessionSeed.value() xor 0x5884).toShort()
        val handlerStep = (SessionSeed.value() xor 0x30b9).toShort()
        // The array is sized from the source text, and handlerNameLength counts the slots filled
        // so far.
        val handlerNameCodes = IntArray("".length)
        val handlerNameCursor = CharCursor("")
        var handlerNameLength = 0
        while (handlerNameCursor.hasMore()) {
            val ch = handlerNameCursor.nextChar()
            val codec = CharCodec.forChar(ch)
            val code = codec.toCode(ch)
            val shift = handlerKey + handlerNameLength
            // (shift and code) + (shift or code) equals shift + code, so each code gains
            // handlerKey plus its index minus handlerStep; for example, key 5 at index 2 with step
            // 3 adds 4.
            handlerNameCodes[handlerNameLength] = codec.fromCode((shift and code) + (shift or code) - handlerStep)
            handlerNameLength++
        }
        val handlerClass = Class.forName(String(handlerNameCodes, 0, handlerNameLength))
        val runnableClass = Class.forName(
            StringDecoderM.decodeText("", (QuerySeed.value() xor -2875).toShort())
        )

        val postKey = (HashSeed.value() xor 0x307a).toShort()
        val postNameCodes = IntArray("".length)
        val postNameCursor = CharCursor("")
        var postNameLength = 0
        while (postNameCursor.hasMore()) {
            val ch = postNameCursor.nextChar()
            val codec = CharCodec.forChar(ch)
            // Each code drops by three times postKey plus its index; for example, key 2 at index 1
            // subtracts 7.
            postNameCodes[postNameLength] = codec.fromCode(codec.toCode(ch) - (postKey + postKey + postKey + postNameLength))
            postNameLength++
        }
        // getMethod finds only public methods, including inherited ones, and the parameter types
        // must match the resolved runnable class and primitive long exactly.
        val postMethod = handlerClass.getMethod(
            String(postNameCodes, 0, postNameLength),
            runnableClass,
            java.lang.Long.TYPE
        )
        try {
            postMethod.isAccessible = true
            // Runs against the handler built on the resolved looper, together with the activity's
            // runnable and 300L.
            postMethod.invoke(handler, delayedTask, 300L)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    override fun onLoadFailed(e: Exception?) {
        // Load failures are ignored.
    }

    companion object {
        @JvmStatic
        fun startReveal(activity: PaycoPointCardIssuanceNamedUserInputCardInfoActivity) {
            val binding = activity.binding

            binding.revealView.visibility = View.VISIBLE

            val animatorSet = AnimatorSet()

            // The animated property name is decoded at runtime, and the value moves from the
            // view's current top to 16 dp below it, converted to pixels.
            val revealAnimator = ObjectAnimator.ofFloat(
                binding.revealView,
                StringDecoderM.decodeStringA("", (KeySeed.value() xor 0x3e9d).toShort()),
                binding.revealView.top.toFloat(),
                binding.revealView.top.toFloat() + DensityUtil.dpToPx(16f)
            ).apply {
                duration = 350
            }

            val alphaAnimator = ObjectAnimator.ofFloat(
                binding.revealView,
                View.ALPHA,
                0f,
                1f
            ).apply {
                // The fade lasts 100 ms longer than the slide, so the view keeps fading in after
                // it stops moving.
                duration = 450
            }

            animatorSet.playTogether(
                revealAnimator,
                alphaAnimator
            )
            animatorSet.start()
        }
    }
}
