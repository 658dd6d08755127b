/*
 * Builds an intent for ARSBridgeActivity that carries the encrypted user id and phone number under
 * extra keys built at runtime, then hands that intent to a method looked up by reflection and
 * invoked on the given context. An optional callback is queued on the activity's shared static
 * pendingRequests deque before the call. Every runtime-built name comes from the same kind of
 * loop: each character is mapped through GlyphMapper at an index shifted by a key, which is
 * derived by XOR from a source value and truncated to Short.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.common.ARSBridgeActivity
import java.lang.reflect.InvocationTargetException
import java.util.ArrayDeque

class ArsBridgeLauncher {
    fun launch(
        context: Context,
        encPaycoUserId: String?,
        encPhoneNo: String?,
        callback: ArsCallback? = null,
    ) {
        val intent = Intent(context, ARSBridgeActivity::class.java)

        // Each character's index moves by twice this key plus its position, so with key 3 the
        // character at position 2 moves by 8.
        val userKey = (MaskSource.value() xor 0xffffcd95.toInt()).toShort()
        val userCodes = IntArray("".length)
        val userCursor = CharCursor("")
        var userLength = 0
        while (userCursor.hasMore()) {
            val code = userCursor.nextChar()
            val mapper = GlyphMapper.of(code)
            userCodes[userLength] = mapper.charAt(mapper.indexOf(code) + userKey + userKey + userLength)
            userLength++
        }
        intent.putExtra(String(userCodes, 0, userLength), encPaycoUserId)
        intent.putExtra(
            PairDecoder.decode("", (SeedSource.value() xor 0x14e2).toShort(), (SeedSource.value() xor 0x3383).toShort()),
            encPhoneNo
        )

        // Android requires the new-task flag when an activity is started from a context that is
        // not an Activity.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // The deque is created lazily on the first callback and is shared across launches; push
        // adds at the head, so the newest callback comes first.
        callback?.also { cb ->
            if (ARSBridgeActivity.pendingRequests == null) {
                ARSBridgeActivity.pendingRequests = ArrayDeque<ArsCallback>()
            }
            ARSBridgeActivity.pendingRequests?.push(cb)
        }

        // the target method and its parameter type are looked up reflectively
        val targetClass = Class.forName(
            SplitDecoder.decode("", (PadSource.value() xor 0x5c3c).toShort(), (PadSource.value() xor 0x2ca8).toShort())
        )
        val parameterTypes = arrayOfNulls<Class<*>>(1)
        val paramKey = (OffsetSource.value() xor 0x3f4c).toShort()
        val paramCodes = IntArray("".length)
        val paramCursor = CharCursor("")
        var paramLength = 0
        while (paramCursor.hasMore()) {
            val code = paramCursor.nextChar()
            val mapper = GlyphMapper.of(code)
            // Here the shift is the key XOR the position rather than a sum, so key 5 at position 1
            // gives a shift of 4.
            paramCodes[paramLength] = mapper.charAt(mapper.indexOf(code) + (paramKey.toInt() xor paramLength))
            paramLength++
        }
        parameterTypes[0] = Class.forName(String(paramCodes, 0, paramLength))
        val arguments = arrayOf<Any?>(intent)
        val method = targetClass.getMethod(
            TextDecoder.decode("", (ShiftSource.value() xor 0x50ba).toShort()),
            *parameterTypes
        )
        // Failures inside the invoked method are unwrapped, so callers see the original exception;
        // a missing cause makes the !! throw NullPointerException instead.
        try {
            method.isAccessible = true
            method.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
