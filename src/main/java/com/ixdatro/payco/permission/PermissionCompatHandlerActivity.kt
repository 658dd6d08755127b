/*
 * Requests the runtime permissions listed in its launching intent and reports the outcome to
 * callbacks kept on a shared static stack. onCreate hands off to dispatchInstance, which reads a
 * permission array, a rationale string and a settings flag from the intent. It passes them to a
 * requester from PermissionUtils, together with a PermissionCallbackHandler bound to this
 * activity. notifyGranted and notifyDenied go through dispatchStatic, which pops the top callback
 * and clears the stack once it is empty. Both dispatch methods pick their branch from the
 * remainder of a flag divided by a key read at run time.
 */
package com.ixdatro.payco.permission

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

import com.milevo.payapp.toast.logger.Log2

import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.DefaultsHolder
import app.ui.IntentExtras
import app.ui.KeyTable
import app.ui.MaskTable
import app.ui.MessageDecoder
import app.ui.PayloadCodec
import app.ui.PermissionCallback
import app.ui.PermissionCallbackHandler
import app.ui.PermissionUtils
import app.ui.RegisterBank
import app.ui.SaltTable
import app.ui.SeedGenerator
import app.ui.SeedProvider
import app.ui.StringDecoder
import app.ui.WindowInsetsListener

import java.util.Deque

class PermissionCompatHandlerActivity : AppCompatActivity() {

    companion object {
        @JvmField
        var callbackStack: Deque<PermissionCallback>? = null

        const val defaultCode: Int = 0

        @JvmField
        val firstString: String

        @JvmField
        val secondString: String

        @JvmField
        val thirdString: String

        // The constant strings are stored encoded and decoded at class load.
        init {
            // Each string is rebuilt one code point at a time. CharCodec turns a code point into a
            // code, the code is shifted by an amount built from the mask, the step and the
            // position, and fromCode maps it back. The code array is sized by the source length,
            // which bounds firstCount.
            val firstMask = (KeyTable.key() xor 0xffff9f40.toInt()).toShort()
            val firstStep = (KeyTable.key() xor 0xffffc067.toInt()).toShort()
            val firstCodes = IntArray("".length)
            val firstIterator = CodePointIterator("")
            var firstCount = 0
            while (firstIterator.hasNext()) {
                val codePoint = firstIterator.next()
                val codec = CharCodec.of(codePoint)
                firstCodes[firstCount] =
                    codec.fromCode(codec.toCode(codePoint) - (firstMask.toInt() xor (firstCount * firstStep)))
                firstCount++
            }
            firstString = String(firstCodes, 0, firstCount)

            // The loop has the same shape as above, but the shift is the mask plus the position,
            // with a fixed offset subtracted as well.
            val secondMask = (SeedGenerator.key() xor 0xffff819c.toInt()).toShort()
            val secondOffset = (SeedGenerator.key() xor 0xffffd276.toInt()).toShort()
            val secondCodes = IntArray("".length)
            val secondIterator = CodePointIterator("")
            var secondCount = 0
            while (secondIterator.hasNext()) {
                val codePoint = secondIterator.next()
                val codec = CharCodec.of(codePoint)
                secondCodes[secondCount] =
                    codec.fromCode(codec.toCode(codePoint) - (secondMask + secondCount) - secondOffset)
                secondCount++
            }
            secondString = String(secondCodes, 0, secondCount)

            // Here the position is XORed into the mask, and the result is added to the code rather
            // than subtracted.
            val thirdMask = (KeyTable.key() xor 0xffffd5a1.toInt()).toShort()
            val thirdCodes = IntArray("".length)
            val thirdIterator = CodePointIterator("")
            var thirdCount = 0
            while (thirdIterator.hasNext()) {
                val codePoint = thirdIterator.next()
                val codec = CharCodec.of(codePoint)
                thirdCodes[thirdCount] =
                    codec.fromCode((thirdMask.toInt() xor thirdCount) + codec.toCode(codePoint))
                thirdCount++
            }
            thirdString = String(thirdCodes, 0, thirdCount)
        }

        @JvmField
        val defaultHelper: DefaultsHolder = DefaultsHolder(null)

        // Routes to a member body selected by flags modulo a runtime key.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatchStatic(flags: Int, vararg args: Any?): Any? {
            // compat is set only in the insets branch. The grant and deny branches therefore
            // return null, the same as a flag that matches no branch.
            var compat: WindowInsetsCompat? = null
            // The divisor comes from KeyTable at run time, so the branch a fixed flag reaches
            // depends on that key. In Kotlin a negative flag gives a negative remainder, which
            // lands in the else branch.
            when (flags % (0x586c8949 xor KeyTable.key())) {
                43 -> {
                    val view = args[0] as View
                    compat = args[1] as WindowInsetsCompat
                    val insets = compat.getInsets(WindowInsetsCompat.Type.systemBars())
                    // Padding the view by the system bar insets keeps its content clear of the
                    // status and navigation bars. The same insets object is then returned to the
                    // caller.
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
                }

                44 -> {
                    val deniedPermissions = args[0] as Array<String>
                    // Only the most recent callback is notified. If the field is null, the ?.
                    // chain skips the notification entirely.
                    callbackStack?.pop()?.onPermissionDenied(deniedPermissions)
                    if (callbackStack.isNullOrEmpty()) {
                        callbackStack = null
                    }
                }

                45 -> {
                    callbackStack?.pop()?.onAllPermissionGranted()
                    if (callbackStack.isNullOrEmpty()) {
                        callbackStack = null
                    }
                }

                else -> return null
            }
            return compat
        }

        @JvmStatic
        fun applyInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat? {
            // The result is cast back because dispatchStatic returns the insets it was given, or
            // null when the flag reaches no branch.
            return dispatchStatic(934053, view, compat) as WindowInsetsCompat?
        }

        @JvmStatic
        fun notifyGranted() {
            dispatchStatic(436725)
        }

        @JvmStatic
        fun notifyDenied(keys: Array<String>) {
            dispatchStatic(242644, keys)
        }
    }

    @JvmField
    val logTag: String = StringDecoder.decode("", (SaltTable.key() xor 0x213d).toShort())

    public override fun onCreate(savedInstanceState: Bundle?) {
        // All setup happens in dispatchInstance, including the call to super.onCreate.
        dispatchInstance(121348, savedInstanceState)
    }

    /**
     * Public entry point to the same flag routing that onCreate uses.
     */
    fun dispatch(flag: Int, vararg args: Any?): Any? {
        return dispatchInstance(flag, *args)
    }

    @Suppress("UNCHECKED_CAST")
    private fun dispatchInstance(flags: Int, vararg args: Any?): Any? {
        return when (flags % (0x586c8949 xor KeyTable.key())) {
            48 -> {
                super.onCreate(args[0] as Bundle?)
                // Only on API levels above 34 does the activity turn decor fitting back on and
                // install an insets listener on the content view.
                if (Build.VERSION.SDK_INT > 34) {
                    WindowCompat.setDecorFitsSystemWindows(window, true)
                    ViewCompat.setOnApplyWindowInsetsListener(
                        window.decorView.findViewById(android.R.id.content),
                        WindowInsetsListener()
                    )
                }
                val intent: Intent = this.intent!!
                val extras = IntentExtras.getArrayExtra(
                    intent,
                    PayloadCodec.decode("", (SaltTable.key() xor 0x2e95).toShort()),
                    Array<Permission>::class.java
                )
                val permissions: MutableList<Permission> = arrayListOf()
                // Each entry is cast to Permission. A null extra array leaves the list empty,
                // which leads into the branch below.
                extras?.forEach { permissions.add(it as Permission) }

                // With nothing to request, the activity logs, finishes and reports a denial with
                // an empty array, so the pending callback still gets an answer and the stack is
                // trimmed.
                if (permissions.isEmpty()) {
                    Log2.printSend(logTag, MessageDecoder.decode("", (MaskTable.key() xor 0x10f8).toShort()))
                    finish()
                    callbackStack?.pop()?.onPermissionDenied(emptyArray())
                    if (callbackStack.isNullOrEmpty()) {
                        callbackStack = null
                    }
                    return null
                }

                // The extra's key is rebuilt the same way as the companion strings. Here each code
                // is raised by three times the mask plus the position.
                val rationaleMask = (RegisterBank.key() xor 0x4191).toShort()
                val rationaleCodes = IntArray("".length)
                val rationaleIterator = CodePointIterator("")
                var rationaleCount = 0
                while (rationaleIterator.hasNext()) {
                    val codePoint = rationaleIterator.next()
                    val codec = CharCodec.of(codePoint)
                    rationaleCodes[rationaleCount] = codec.fromCode(
                        rationaleMask + rationaleMask + rationaleMask + rationaleCount + codec.toCode(codePoint)
                    )
                    rationaleCount++
                }
                // If the extra is missing, rationale is null and is passed to the requester as
                // null.
                val rationale = intent.getStringExtra(String(rationaleCodes, 0, rationaleCount))

                val forceMask = (SeedProvider.key() xor 0xffffa16b.toInt()).toShort()
                val forceOffset = (SeedProvider.key() xor 0xffff9359.toInt()).toShort()
                val forceCodes = IntArray("".length)
                val forceIterator = CodePointIterator("")
                var forceCount = 0
                while (forceIterator.hasNext()) {
                    val codePoint = forceIterator.next()
                    val codec = CharCodec.of(codePoint)
                    forceCodes[forceCount] =
                        codec.fromCode(codec.toCode(codePoint) - (forceMask + forceCount) + forceOffset)
                    forceCount++
                }
                // If the extra is missing, forceSettings defaults to false.
                val forceSettings = intent.getBooleanExtra(String(forceCodes, 0, forceCount), false)

                // The requester receives every permission in list order. Its rationale and
                // settings flag are set before requestPermissions starts the request, and the
                // handler holds a reference to this activity.
                PermissionUtils.requester.create(this, *permissions.toTypedArray()).apply {
                    this.rationale = rationale
                    this.forceSettings = forceSettings
                    requestPermissions(PermissionCallbackHandler(this@PermissionCompatHandlerActivity))
                }
                return null
            }

            else -> null
        }
    }
}
