/*
 * On a click, rebuilds several strings from code points. It derives a key from one decoded value
 * and uses SignatureCrypto with HexCipher to decrypt another. It then logs the result and shows it
 * in a long toast, prefixed by a decoded title. If key derivation or decryption fails, the error
 * is printed and the handler returns without logging or showing anything.
 */
package app.ui

import android.view.View
import android.widget.Toast
import com.milevo.payapp.menu.test.java8.TestJava8Activity

class ResultToastClickListener (val activity: TestJava8Activity): View.OnClickListener {
    override fun onClick(v: View?) {
        // Toast prefix, decoded at runtime
        val msgTitleSeed = (MaskSeed.get() xor 0x77db).toShort()
        val msgTitleChars = IntArray("".length)
        val msgTitleCursor = CodePointCursor("")
        var msgTitleLength = 0
        // Each index is shifted down by the seed plus the character's position.
        while (msgTitleCursor.hasNext()) {
            val codePoint = msgTitleCursor.next()
            val transform = CharTransform.forCodePoint(codePoint)
            msgTitleChars[msgTitleLength] =
                transform.fromIndex(transform.toIndex(codePoint) - (msgTitleSeed + msgTitleLength))
            msgTitleLength++
        }
        val msgTitle = String(msgTitleChars, 0, msgTitleLength)

        // Text handed to the cipher, decoded at runtime
        val keySeed = (ShiftSeed.get() xor 0x4bc7).toShort()
        val keyChars = IntArray("".length)
        val keyCursor = CodePointCursor("")
        var keyLength = 0
        // Here the seed is added twice, together with the position, before mapping back.
        while (keyCursor.hasNext()) {
            val codePoint = keyCursor.next()
            val transform = CharTransform.forCodePoint(codePoint)
            keyChars[keyLength] = transform.fromIndex(keySeed + keySeed + keyLength + transform.toIndex(codePoint))
            keyLength++
        }
        val key = String(keyChars, 0, keyLength)

        val value = PayloadParser.transformStringWithTable(
            "",
            (TweakSeed.get() xor 0xbba4).toShort(),
            (TweakSeed.get() xor 0xc96c).toShort()
        )
        // deriveKeyFromText turns the PayloadParser output into key material, which decryptText
        // then applies with HexCipher to the decoded key text.
        val decryptedKey = try {
            val sha256Key = SignatureCrypto.deriveKeyFromText(value)
            SignatureCrypto.decryptText(HexCipher, key, sha256Key)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        // Log tag, decoded at runtime
        val logTagSeed = (BiasSeed.get() xor 0xbf81).toShort()
        // The offset is the bitwise complement of the masked seed; the loop subtracts it after
        // subtracting the seed and position.
        val logTagOffset = (BiasSeed.get() xor 0x74dc).inv().toShort()
        val logTagChars = IntArray("".length)
        val logTagCursor = CodePointCursor("")
        var logTagLength = 0
        while (logTagCursor.hasNext()) {
            val codePoint = logTagCursor.next()
            val transform = CharTransform.forCodePoint(codePoint)
            logTagChars[logTagLength] =
                transform.fromIndex(transform.toIndex(codePoint) - (logTagSeed + logTagLength) - logTagOffset)
            logTagLength++
        }
        val logTag = String(logTagChars, 0, logTagLength)

        val logMessage = StringTableDecoder.decode("", (PadSeed.get() xor 0x1650).toShort())
        // A failure while logging or showing the toast is printed, and the return simply ends this
        // click handler.
        try {
            ErrorLogger.warnf(logTag, logMessage, decryptedKey)
            Toast.makeText(activity, "$msgTitle$decryptedKey", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
    }
}
