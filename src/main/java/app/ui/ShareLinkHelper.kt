/*
 * Turns a link into a sharing chooser. shareLink parses the link, reads a content, a title and a
 * prefix value from its query parameters, joins prefix and content into one text, and puts that
 * text into an intent whose action, MIME type and extra key are decoded at call time. Each
 * parameter name and string is rebuilt code point by code point, and each loop uses its own
 * seed-derived shift.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

object ShareLinkHelper {

    val impl: ActivityInterceptor = ActivityLaunchDelegate()

    @JvmStatic
    fun shareLink(activity: Activity, link: String?, options: Bundle?): Boolean {
        // The result only reports whether the chooser was started. Any exception thrown by
        // parsing, decoding or startActivity is caught below and turned into false.
        return try {
            val uri = Uri.parse(link)
            val querySeed = PrimarySeed.value()

            // A missing content parameter becomes an empty string, so the join below never sees
            // null.
            val contentParam = uri.getQueryParameter(
                Sha256Util.decodeString(
                    "",
                    (querySeed xor 0xffffe1da.toInt()).toShort(),
                    (PrimarySeed.value() xor 0xfffff1b5.toInt()).toShort()
                )
            ).orEmpty()

            val titleSeed = SharedSeed.value()

            // If the link lacks the title parameter, the localized share string resource titles
            // the chooser instead.
            val titleParam = uri.getQueryParameter(
                TextDecoder.decodeTextAlt("", (titleSeed xor 0x6ca).toShort())
            ) ?: activity.getString(ResourceIds6.string.share)

            // Decode the name of the parameter whose value goes before the content
            val prefixShift = (BaseSeed.value() xor 0xffffc565.toInt()).toShort()
            val prefixCodes = IntArray("".length)
            val prefixCursor = CodePointCursor("")
            var prefixLength = 0
            while (prefixCursor.hasNext()) {
                val codePoint = prefixCursor.next()
                val shifter = CharShifter.forCodePoint(codePoint)
                // The key table is cycled by index, so names longer than the table reuse its
                // entries from the start. Each code point moves by that key xor twice the shift
                // plus its index.
                val tableKey = KeyTable.keys[prefixLength % KeyTable.keys.size]
                prefixCodes[prefixLength] = shifter.fromOffset(
                    (tableKey.toInt() xor (prefixShift + prefixShift + prefixLength)) + shifter.toOffset(codePoint)
                )
                prefixLength++
            }

            val authorParam = uri.getQueryParameter(String(prefixCodes, 0, prefixLength)) ?: ""

            // The separator is used only when both parts are present; otherwise the two are
            // concatenated directly. For example, author "a" with empty content gives the text
            // "a", and two empty parts give an empty text.
            val text = if (authorParam.isNotEmpty() && contentParam.isNotEmpty()) {
                // Decode the separator placed between both parts
                val joinShift = (MixSeed.value() xor 0x6c62).toShort()
                val separatorCodes = IntArray("".length)
                val separatorCursor = CodePointCursor("")
                var separatorLength = 0
                while (separatorCursor.hasNext()) {
                    val codePoint = separatorCursor.next()
                    val shifter = CharShifter.forCodePoint(codePoint)
                    separatorCodes[separatorLength] = shifter.fromOffset(
                        shifter.toOffset(codePoint) - (joinShift + joinShift + separatorLength)
                    )
                    separatorLength++
                }
                authorParam + String(separatorCodes, 0, separatorLength) + contentParam
            } else {
                "$authorParam$contentParam"
            }

            val actionName = TextDecoder.decodeText("", (SharedSeed.value() xor 0x299d).toShort())

            // Decode the MIME type of the shared content
            val typeShift = (ShiftSeed.value() xor 0x49a3.inv()).toShort()
            val typeCodes = IntArray("".length)
            val typeCursor = CodePointCursor("")
            var typeLength = 0
            while (typeCursor.hasNext()) {
                val codePoint = typeCursor.next()
                val shifter = CharShifter.forCodePoint(codePoint)
                // Each code point moves forward by three times the shift plus its index.
                typeCodes[typeLength] = shifter.fromOffset(
                    typeShift + typeShift + typeShift + typeLength + shifter.toOffset(codePoint)
                )
                typeLength++
            }
            val mimeType = String(typeCodes, 0, typeLength)

            // Decode the key of the extra that carries the text
            val extraShift = (SharedSeed.value() xor 0x40e1).toShort()
            val extraOffset = (SharedSeed.value() xor 0x1d2c).toShort()
            val extraCodes = IntArray("".length)
            val extraCursor = CodePointCursor("")
            var extraLength = 0
            while (extraCursor.hasNext()) {
                val codePoint = extraCursor.next()
                val shifter = CharShifter.forCodePoint(codePoint)
                extraCodes[extraLength] = shifter.fromOffset(
                    shifter.toOffset(codePoint) - (extraShift + extraLength) + extraOffset
                )
                extraLength++
            }
            val extraKey = String(extraCodes, 0, extraLength)

            val intent = Intent().apply {
                action = actionName
                type = mimeType
                putExtra(extraKey, text)
            }

            // The chooser is titled by titleParam and lets the user pick the receiving app.
            activity.startActivity(Intent.createChooser(intent, titleParam))
            true
        } catch (e: Exception) {
            false
        }
    }
}
