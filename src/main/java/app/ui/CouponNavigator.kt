/*
 * Builds intents that open MyCouponDetailActivity with a coupon id and a state as extras, and can
 * also launch that screen and close the current one. Extra keys, a class name, a parameter type
 * name and a method name are built at runtime by per-code-point transforms. These combine SeedKey,
 * MaskKey, PadKey, SaltKey and KeyTable values through GlyphCodec. launchDetailAndFinish resolves
 * a method by reflection, invokes it on the context with the intent, then calls
 * ActivityLauncher7.closeAndGoBack. The two build methods only return the intent, and dispatch
 * maps numeric codes to all three.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.milevo.payapp.menu.coupon.renewal.detail.MyCouponDetailActivity
import java.lang.reflect.InvocationTargetException

class CouponNavigator {

    fun launchDetailAndFinish(context: Context, id: String, state: String) {
        val intent = Intent(context, MyCouponDetailActivity::class.java)

        // Extra keys, the target class and the method name are stored encoded and decoded at runtime
        val idKeyBase = (SeedKey.value() xor 0x183e).toShort().toInt()
        val idKeyStep = (SeedKey.value() xor 0x4078).toShort().toInt()
        // The array is sized in UTF-16 units, and the code-point count is never larger, so only
        // the first idKeyLength entries are turned into the key.
        val idKeyCodes = IntArray("".length)
        val idKeyIterator = CodePointIterator("")
        var idKeyLength = 0
        while (idKeyIterator.hasMore()) {
            val codePoint = idKeyIterator.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val mask = KeyTable.table[idKeyLength % KeyTable.table.size].toInt()
            val offset = idKeyBase + idKeyBase + idKeyLength * idKeyStep
            idKeyCodes[idKeyLength] = codec.fromValue((offset xor mask) + codec.toValue(codePoint))
            idKeyLength++
        }
        intent.putExtra(String(idKeyCodes, 0, idKeyLength), id)

        // Each code point has (index xor mask) subtracted, so with mask 7 the value at index 2
        // drops by 5.
        val stateKeyMask = (MaskKey.value() xor 0xffffed61.toInt()).toShort().toInt()
        val stateKeyCodes = IntArray("".length)
        val stateKeyIterator = CodePointIterator("")
        var stateKeyLength = 0
        while (stateKeyIterator.hasMore()) {
            val codePoint = stateKeyIterator.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            stateKeyCodes[stateKeyLength] = codec.fromValue(codec.toValue(codePoint) - (stateKeyLength xor stateKeyMask))
            stateKeyLength++
        }
        intent.putExtra(String(stateKeyCodes, 0, stateKeyLength), state)

        // Class.forName throws ClassNotFoundException if the revealed name does not resolve.
        val targetClass = Class.forName(
            TextRevealer.reveal(
                "",
                (SeedKey.value() xor 0x6d4f).toShort(),
                (SeedKey.value() xor 0xccf).toShort()
            )
        )

        // Each code point has the cycling KeyTable entry xor (parameterMask + index) subtracted.
        val parameterMask = (SeedKey.value() xor 0x7195).toShort().toInt()
        val parameterCodes = IntArray("".length)
        val parameterIterator = CodePointIterator("")
        var parameterLength = 0
        while (parameterIterator.hasMore()) {
            val codePoint = parameterIterator.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val mask = KeyTable.table[parameterLength % KeyTable.table.size].toInt()
            parameterCodes[parameterLength] = codec.fromValue(codec.toValue(codePoint) - (mask xor (parameterMask + parameterLength)))
            parameterLength++
        }
        val parameterType = Class.forName(String(parameterCodes, 0, parameterLength))

        // Each code point gets offset + index - bias added, so the shift grows by one per
        // character.
        val methodNameOffset = (PadKey.value() xor 0xffffed3b.toInt()).toShort().toInt()
        val methodNameBias = (PadKey.value() xor 0x2600).inv().toShort().toInt()
        val methodNameCodes = IntArray("".length)
        val methodNameIterator = CodePointIterator("")
        var methodNameLength = 0
        while (methodNameIterator.hasMore()) {
            val codePoint = methodNameIterator.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            methodNameCodes[methodNameLength] = codec.fromValue(methodNameOffset + methodNameLength + codec.toValue(codePoint) - methodNameBias)
            methodNameLength++
        }
        // getMethod finds only public methods, inherited ones included, that take exactly one
        // parameter of parameterType; otherwise it throws NoSuchMethodException.
        val method = targetClass.getMethod(String(methodNameCodes, 0, methodNameLength), parameterType)
        try {
            method.isAccessible = true
            method.invoke(context, intent)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Reached only if the invoke returned normally; context must be an Activity or the cast
        // throws ClassCastException.
        ActivityLauncher7.closeAndGoBack(context as Activity)
    }

    /**
     * The first key comes from TextUnscrambler, the second from a salted transform. The extras
     * bundle is merged last, so any of its keys that match replace the id and state just put; a
     * null bundle is skipped.
     */
    fun buildDetailIntentWithExtras(context: Context, id: String, state: String, extras: Bundle?): Intent {
        return Intent(context, MyCouponDetailActivity::class.java).apply {
            putExtra(TextUnscrambler.unscramble("", (DispatchKey.value() xor 0xffffe063.toInt()).toShort()), id)

            // The second extra key is stored encoded and decoded at runtime
            val stateKeySalt = (SaltKey.value() xor 0x5799).toShort().toInt()
            val stateKeyCodes = IntArray("".length)
            val stateKeyIterator = CodePointIterator("")
            var stateKeyLength = 0
            while (stateKeyIterator.hasMore()) {
                val codePoint = stateKeyIterator.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Each code point gets salt * 3 + index added.
                stateKeyCodes[stateKeyLength] = codec.fromValue(stateKeySalt * 3 + stateKeyLength + codec.toValue(codePoint))
                stateKeyLength++
            }
            putExtra(String(stateKeyCodes, 0, stateKeyLength), state)
            extras?.let { putExtras(it) }
        }
    }

    /**
     * Same intent with no further extras.
     */
    fun buildDetailIntent(context: Context, id: String, state: String): Intent {
        return buildDetailIntentWithExtras(context, id, state, null)
    }

    /**
     * Codes 1 and 2 return an intent; code 3 launches and returns null, as do all other codes.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x586c8949 xor DispatchKey.value())) {
            1 -> buildDetailIntent(args[0] as Context, args[1] as String, args[2] as String)
            2 -> buildDetailIntentWithExtras(args[0] as Context, args[1] as String, args[2] as String, args[3] as Bundle?)
            3 -> {
                launchDetailAndFinish(args[0] as Context, args[1] as String, args[2] as String)
                null
            }
            else -> null
        }
    }
}
