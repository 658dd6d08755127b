/*
 * Handles receiver name callbacks for the account input fragment. showMessage logs the message and
 * toggles the bottom button on whether the message is empty. When the view becomes visible,
 * onVisibilityChanged passes a scroll runnable and 300L to a handler method found by reflection.
 * onRetry repeats the account search. Log prefixes, class names and method names are rebuilt at
 * runtime by shifting each code point with keys derived from seed sources, so each reflective
 * lookup depends on its decode step.
 */
package app.ui

import app.AppResources5
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ScrollView

import app.ui2.ReceiverNameEditTextView
import com.milevo.payapp.toast.logger.Log2

import java.lang.reflect.InvocationTargetException

class SendMoneyPresenter2(private val host: ReceiverAccountInputFragment) : ReceiverNameCallback {
    override fun showMessage(message: String) {
        // Log text is decoded at runtime
        val prefixKey = (SeedSource.value() xor 0xfffff34e.toInt()).toShort()
        val prefixSeed = SeedSource.value()
        // (m and x) or (m.inv() and x.inv()) equals (m xor x).inv(), so the step is the bitwise
        // complement of the seed xor 0x78c7, truncated to Short.
        val prefixStep = ((0x78c7 and prefixSeed) or (prefixSeed.inv() and 0x78c7.inv())).toShort()
        // The buffer has one slot per UTF-16 unit of the source, which bounds how many code points
        // the loop can write.
        val prefixChars = IntArray("".length)
        val prefixCursor = CodePointReader("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val code = prefixCursor.next()
            val codec = CharCodec.of(code)
            // Each output code point is the input minus (key plus index) minus the step, so the
            // shift grows with position.
            prefixChars[prefixLength] = codec.fromCode(codec.toCode(code) - (prefixKey + prefixLength) - prefixStep)
            prefixLength++
        }
        // Only the filled part of the buffer becomes the text placed before the message.
        Log2.d.print(host.TAG, String(prefixChars, 0, prefixLength) + message)
        // Passes false for an empty message and true otherwise.
        host.binding.bottomButtonView.setButtonActivate(message.length > 0)
        // The hint is reset only when the button reports itself activated after that call.
        if (host.binding.bottomButtonView.buttonBinding.button.isActivated) {
            val nameEditText: ReceiverNameEditTextView = host.binding.receiverNameEditText
            val str = host.getString(AppResources5.string.sendmoney_receiver_tab_account_receiver_hint)
            nameEditText.setHintText(str, host.highlightColor)
        }
    }

    override fun onVisibilityChanged(visible: Boolean, view: View) {
        Log2.d.print(
            host.TAG,
            TextDecoder.decodeWithSeed("", (SaltSource.value() xor 0xffffc3dc.toInt()).toShort()) + visible
        )
        if (visible) {
            val scrollView: ScrollView = host.binding.scrollView

            // Obtains a Looper through a reflective static call
            val ownerMask = MaskSource.value()
            // Same complement-of-xor mix as the log prefix step, here with 0x213d.
            val ownerKey = ((0x213d and ownerMask) or (ownerMask.inv() and 0x213d.inv())).toShort()
            val ownerChars = IntArray("".length)
            val ownerCursor = CodePointReader("")
            var ownerLength = 0
            while (ownerCursor.hasNext()) {
                val code = ownerCursor.next()
                val codec = CharCodec.of(code)
                // Unlike the log prefix loop, the positional key is xored with a KeyTable entry,
                // chosen cyclically by index modulo the table size.
                val tableKey = KeyTable.values[ownerLength % KeyTable.values.size].toInt()
                ownerChars[ownerLength] = codec.fromCode(codec.toCode(code) - ((ownerKey + ownerLength) xor tableKey))
                ownerLength++
            }
            val getterOwner = Class.forName(String(ownerChars, 0, ownerLength))
            val getterKey = (SeedSource.value() xor 0xffffd596.toInt()).toShort()
            val getterSeed = SeedSource.value()
            // Looks up a declared method with no parameters on the decoded class, using a name
            // decoded from a key and a mixed seed.
            val getter = getterOwner.getDeclaredMethod(
                KeyedTextDecoder.decode(
                    "",
                    getterKey,
                    ((0x3373 and getterSeed) or (getterSeed.inv() and 0x3373.inv())).toShort()
                )
            )
            val result = try {
                getter.isAccessible = true
                // A null receiver means the method must be static.
                getter.invoke(null)
            } catch (e: InvocationTargetException) {
                // Unwraps the exception thrown inside the reflective call and rethrows it
                // unchanged.
                throw e.cause!!
            }
            // The result is cast to Looper, so any other return type throws ClassCastException.
            val looper = result as Looper
            // The handler is bound to that looper, so work it runs executes on that looper's
            // thread.
            val handler = Handler(looper)
            val scrollRunnable = ScrollViewScrollRunnable(scrollView)

            // Invokes a handler method reflectively with the runnable and 300L
            val targetSeed = MersenneRandom.nextInt()
            val targetClass = Class.forName(
                TextDecoder.decode("", ((0x2f0a and targetSeed) or (targetSeed.inv() and 0x2f0a.inv())).toShort())
            )
            val parameterKey = (SaltSource.value() xor 0xffff9f08.toInt()).toShort()
            val parameterChars = IntArray("".length)
            val parameterCursor = CodePointReader("")
            var parameterLength = 0
            while (parameterCursor.hasNext()) {
                val code = parameterCursor.next()
                val codec = CharCodec.of(code)
                parameterChars[parameterLength] =
                    codec.fromCode(codec.toCode(code) - (parameterKey + parameterKey + parameterKey + parameterLength))
                parameterLength++
            }
            val firstParameterType = Class.forName(String(parameterChars, 0, parameterLength))
            val nameKey = (SeedSource.value() xor 0xffffed68.toInt()).toShort()
            val nameChars = IntArray("".length)
            val nameCursor = CodePointReader("")
            var nameLength = 0
            while (nameCursor.hasNext()) {
                val code = nameCursor.next()
                val codec = CharCodec.of(code)
                // Unlike the other loops, this one adds twice the key plus the index.
                nameChars[nameLength] = codec.fromCode(nameKey + nameKey + nameLength + codec.toCode(code))
                nameLength++
            }
            // getMethod matches only public methods, including inherited ones, whose parameters
            // are the decoded type followed by a primitive long.
            val targetMethod = targetClass.getMethod(
                String(nameChars, 0, nameLength),
                firstParameterType,
                Long::class.javaPrimitiveType
            )
            try {
                targetMethod.isAccessible = true
                // Called on the handler with the runnable and 300L, with failures unwrapped as
                // above.
                targetMethod.invoke(handler, scrollRunnable, 300L)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
    }

    override fun onRetry() {
        // Retry reruns the fragment's account search.
        ReceiverAccountInputFragment.onAccountSearchClick(host)
    }
}
