/*
 * Plays the entrance animation of the card-info screen's Lottie view and, as an image-load
 * listener, schedules work for the activity once a load succeeds. The static entry point forwards
 * to a remainder-switched routine that shows the view, slides it down and fades it in at the same
 * time. The failure and success callbacks both route through dispatch with fixed ids. The success
 * branch resolves classes and methods by reflection, builds a Handler on the returned Looper and
 * calls a two-argument method on it with an ActivityRunnable and 300L. Remainders that match no
 * branch go to the base class.
 */
package app.ui

import app.DensityUtil
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View

import com.airbnb.lottie.LottieAnimationView
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardinfo.PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class CardIssuanceAnimator(
    val activity: PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity
) : GlideRequestListenerBase() {

    companion object {
        @JvmStatic
        fun playEntranceAnimation(iD: Int, vararg p: Any?): Any? {
            // Only remainder 3 does any work; the routine returns null in every case.
            when (iD % (0x586c8949 xor DispatchSeed.value())) {
                3 -> {
                    val activity = p[0] as PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity
                    val accessedBinding = PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity.bindingOf(activity)
                    // 0 is View.VISIBLE, so the view is shown before the fade below starts its
                    // alpha at 0.
                    accessedBinding.animationView.setVisibility(0)
                    val animatorSet = AnimatorSet()
                    val viewBinding = activity.binding
                    val animatedView: LottieAnimationView = viewBinding.animationView
                    val topBinding = activity.binding
                    // Start and end values are absolute, read once at call time: from the view's
                    // current top to that top plus DensityUtil.roundPx(16f).
                    val translationYStart = topBinding.animationView.top.toFloat()
                    val propertyValues = floatArrayOf(
                        translationYStart,
                        activity.binding.animationView.top.toFloat() + DensityUtil.roundPx(16f)
                    )
                    // The animated property name is decoded at runtime
                    val propertyKey = (ShiftSeed.value() xor 0x1c60).toShort().toInt()
                    val propertyStep = (ShiftSeed.value() xor 0xecd).toShort().toInt()
                    val propertyChars = IntArray("".length)
                    val propertyReader = EncodedStringReader("")
                    var propertyLength = 0
                    // Each decoded char is shifted by its index times the step, xored with the
                    // key, and then re-encoded.
                    while (propertyReader.hasNext()) {
                        val c = propertyReader.next()
                        val codec = CharCodec.of(c)
                        propertyChars[propertyLength] =
                            codec.encode(codec.decode(c) + ((propertyLength * propertyStep) xor propertyKey))
                        propertyLength++
                    }
                    val propertyY = String(propertyChars, 0, propertyLength)
                    val ofFloat = ObjectAnimator.ofFloat(animatedView, propertyY, *propertyValues)
                    ofFloat.duration = 350L
                    val fadeBinding = activity.binding
                    val fadeAnimator = ObjectAnimator.ofFloat(
                        fadeBinding.animationView, View.ALPHA, 0.0f, 1.0f
                    ).apply { duration = 450L }
                    // Both animators start together, so the 350 ms slide finishes 100 ms before
                    // the 450 ms fade.
                    animatorSet.playTogether(ofFloat, fadeAnimator)
                    animatorSet.start()
                }
            }
            return null
        }

        @JvmStatic
        fun startEntranceAnimation(activity: PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity) {
            // 630763 must reduce to remainder 3 under the seed divisor, or nothing is animated.
            playEntranceAnimation(630763, activity)
        }
    }

    override fun dispatch(iD: Int, vararg p: Any?): Any? {
        // The remainder, not the raw id, is matched here and is also what gets passed on to
        // super.dispatch.
        val r = iD % (0x586c8949 xor DispatchSeed.value())
        when (r) {
            1 -> {
                val e = p[0] as Exception?
            }
            // Success path: every reflection target is built from encoded text, then an
            // ActivityRunnable is handed to a Handler.
            2 -> {
                val resource = p[0] as Drawable?
                // Class and method names below are decoded at runtime and resolved by reflection
                val looperKey = (PivotSeed.value() xor 0xfffff889.toInt()).toShort().toInt()
                val looperStep = (PivotSeed.value() xor 0x5a39.inv()).toShort().toInt()
                val looperChars = IntArray("".length)
                val looperReader = EncodedStringReader("")
                var looperLength = 0
                while (looperReader.hasNext()) {
                    val c = looperReader.next()
                    val codec = CharCodec.of(c)
                    // KeyTable is indexed by position modulo its size, so strings longer than the
                    // table reuse its entries from the start.
                    val key = KeyTable.values[looperLength % KeyTable.values.size].toInt()
                    looperChars[looperLength] =
                        codec.encode(codec.decode(c) - (key xor (looperLength * looperStep + looperKey)))
                    looperLength++
                }
                val looperClass = Class.forName(String(looperChars, 0, looperLength))
                val noTypes = arrayOf<Class<*>>()
                val noArgs = arrayOf<Any?>()

                val getterKey = (ShiftSeed.value() xor 0x18bf).toShort().toInt()
                val getterStep = (ShiftSeed.value() xor 0x3b23).toShort().toInt()
                val getterChars = IntArray("".length)
                val getterReader = EncodedStringReader("")
                var getterLength = 0
                while (getterReader.hasNext()) {
                    val c = getterReader.next()
                    val codec = CharCodec.of(c)
                    val key = KeyTable.values[getterLength % KeyTable.values.size].toInt()
                    getterChars[getterLength] =
                        codec.encode(((getterKey + getterKey + getterLength * getterStep) xor key) + codec.decode(c))
                    getterLength++
                }
                // Looked up as a declared method with no parameters and called with a null
                // receiver, so it must be static.
                val declaredMethod: Method = looperClass.getDeclaredMethod(String(getterChars, 0, getterLength), *noTypes)
                val looperResult = try {
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(null, *noArgs)
                } catch (e: InvocationTargetException) {
                    // Unwraps the reflection wrapper so that callers see the exception thrown by
                    // the invoked method itself.
                    throw e.cause!!
                }
                // Throws ClassCastException if the reflected call returns anything other than a
                // Looper.
                val looper = looperResult as Looper
                val handler = Handler(looper)
                val runnable = ActivityRunnable(activity)

                val handlerKey = (OffsetSeed.value() xor 0xffffbcc4.toInt()).toShort().toInt()
                val handlerChars = IntArray("".length)
                val handlerReader = EncodedStringReader("")
                var handlerLength = 0
                while (handlerReader.hasNext()) {
                    val c = handlerReader.next()
                    val codec = CharCodec.of(c)
                    // Each char is reduced by its index xored with the key.
                    handlerChars[handlerLength] = codec.encode(codec.decode(c) - (handlerLength xor handlerKey))
                    handlerLength++
                }
                val handlerClass = Class.forName(String(handlerChars, 0, handlerLength))
                // The target method takes two parameters, the decoded class and a primitive long,
                // which match the runnable and 300L passed below.
                val paramTypes = arrayOfNulls<Class<*>>(2)

                val runnableKey = (DispatchSeed.value() xor 0x6b9f.inv()).toShort().toInt()
                val runnableOffset = (DispatchSeed.value() xor 0x3570.inv()).toShort().toInt()
                val runnableChars = IntArray("".length)
                val runnableReader = EncodedStringReader("")
                var runnableLength = 0
                while (runnableReader.hasNext()) {
                    val c = runnableReader.next()
                    val codec = CharCodec.of(c)
                    runnableChars[runnableLength] =
                        codec.encode(runnableKey + runnableLength + codec.decode(c) + runnableOffset)
                    runnableLength++
                }
                paramTypes[0] = Class.forName(String(runnableChars, 0, runnableLength))
                paramTypes[1] = Long::class.javaPrimitiveType
                val args = arrayOf<Any?>(runnable, 300L)

                val postKey = (DispatchSeed.value() xor 0xf63.inv()).toShort().toInt()
                val postChars = IntArray("".length)
                val postReader = EncodedStringReader("")
                var postLength = 0
                while (postReader.hasNext()) {
                    val c = postReader.next()
                    val codec = CharCodec.of(c)
                    val key = KeyTable.values[postLength % KeyTable.values.size].toInt()
                    postChars[postLength] = codec.encode(codec.decode(c) - (key xor (postKey + postLength)))
                    postLength++
                }
                // getMethod finds only public methods, inherited ones included, unlike the
                // getDeclaredMethod lookup above.
                val method: Method = handlerClass.getMethod(String(postChars, 0, postLength), *paramTypes)
                try {
                    method.isAccessible = true
                    // Called on the handler built from the reflected Looper, with the
                    // ActivityRunnable and 300L as arguments.
                    method.invoke(handler, *args)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }
            else -> return super.dispatch(r, *p)
        }
        return null
    }

    override fun onFailure(e: Exception?) {
        // The fixed ids 339641 and 1006792 must reduce to remainders 1 and 2 for the failure and
        // success branches to run.
        dispatch(339641, e)
    }

    override fun onSuccess(resource: Any?) {
        dispatch(1006792, resource)
    }
}
