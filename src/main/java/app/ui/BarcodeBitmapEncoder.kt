/*
 * Encodes a string into a black-and-white barcode Bitmap with ZXing, and can crop it to the span
 * of bars in the first row. encodeBitmap builds the bit matrix, turns it into an ARGB pixel array
 * and copies that into an RGB_565 bitmap. On any exception it logs a decoded tag and message and
 * returns null. dispatch and encodeWithDefaults are id-keyed entry points, and encodeWithDefaults
 * fills an omitted format and orientation from a bit mask.
 */
package app.ui

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.milevo.payapp.toast.logger.Log2

/**
 * 바코드를 [Bitmap]으로 인코딩하는 유틸.
 */
class BarcodeBitmapEncoder {
    /** [BarcodeFormat] 인자가 없는 호출은 [BarcodeFormat.CODE_128]로 인코딩한다. */
    fun encodeBitmap(
        data: String,
        width: Int,
        height: Int,
        format: BarcodeFormat = BarcodeFormat.CODE_128,
        isHorizontal: Boolean = false
    ): Bitmap? {
        return try {
            // MARGIN 0 asks the writer to add no quiet zone, so the matrix edges are the barcode's
            // own edges. The character-set value comes from StringDecoder.
            val hints = linkedMapOf<EncodeHintType, Any>(
                EncodeHintType.CHARACTER_SET to StringDecoder.decode("", (HintKey.value() xor -15110).toShort()),
                EncodeHintType.MARGIN to 0
            )

            // Later steps size the bitmap from bitMatrix.width and bitMatrix.height, not from the
            // requested width and height.
            val bitMatrix = MultiFormatWriter().encode(data, format, width, height, hints)

            val bm = if (isHorizontal) {
                // 첫 행에서 바가 시작되는 열과 끝나는 열 사이만 잘라낸다.
                val minX = (0 until bitMatrix.width).firstOrNull { bitMatrix[it, 0] } ?: 0
                // Scanning back from the right edge finds the last dark column. If row 0 has no
                // dark module, both bounds fall back to the full width. Example: width 100 with
                // bars in columns 5 to 94 gives minX 5, maxX 94 and barWidth 90.
                val maxX = (bitMatrix.width - 1 downTo minX).firstOrNull { bitMatrix[it, 0] } ?: (bitMatrix.width - 1)
                val barWidth = maxX + 1 - minX
                // Pixels are row-major: with barWidth 90, index 185 gives y 2 and x 5, read from
                // matrix column 10 when minX is 5. Dark modules become opaque black and light ones
                // opaque white.
                val pixels = IntArray(barWidth * bitMatrix.height) { index ->
                    val y = index / barWidth
                    val x = index % barWidth
                    if (bitMatrix[x + minX, y]) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
                }

                Triple(pixels, barWidth, bitMatrix.height)
            } else {
                val matrixWidth = bitMatrix.width
                val matrixHeight = bitMatrix.height
                // Same row-major fill over the whole matrix, with no cropping.
                val pixels = IntArray(matrixWidth * matrixHeight) { index ->
                    val y = index / matrixWidth
                    val x = index % matrixWidth
                    if (bitMatrix[x, y]) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
                }

                Triple(pixels, matrixWidth, matrixHeight)
            }

            val (pixels, bmWidth, bmHeight) = bm
            // RGB_565 has no alpha channel, but every pixel is pure black or pure white, so the
            // colours carry over exactly.
            val bitmap = Bitmap.createBitmap(bmWidth, bmHeight, Bitmap.Config.RGB_565)
            // Stride equals bmWidth because the array has no padding between rows.
            bitmap.setPixels(pixels, 0, bmWidth, 0, 0, bmWidth, bmHeight)

            bitmap
        } catch (e: Exception) {
            // 로그 태그와 메시지를 디코딩한다.
            val tagKey = (NetworkUtils3.apiVersion() xor -27798).toShort()
            val tagSource = ""
            val tagCodes = IntArray(tagSource.length)
            val tagReader = CodePointIterator(tagSource)
            var tagLength = 0
            while (tagReader.hasMore()) {
                val codePoint = tagReader.nextCodePoint()
                val codec = CodePointCodec.forCodePoint(codePoint)
                tagCodes[tagLength] = codec.charOf(codec.codeOf(codePoint) - (tagKey + tagLength))
                tagLength++
            }
            val tag = String(tagCodes, 0, tagLength)

            // The message shift is three times messageKey plus the position.
            val messageKey = (assetLoader2.keyIndex() xor 14028).toShort()
            val messageSource = ""
            val messageCodes = IntArray(messageSource.length)
            val messageReader = CodePointIterator(messageSource)
            var messageLength = 0
            while (messageReader.hasMore()) {
                val codePoint = messageReader.nextCodePoint()
                val codec = CodePointCodec.forCodePoint(codePoint)
                messageCodes[messageLength] =
                    codec.charOf(codec.codeOf(codePoint) - (messageKey + messageKey + messageKey + messageLength))
                messageLength++
            }
            val message = String(messageCodes, 0, messageLength)

            // Any failure ends here with a log and a null result, including the writer rejecting
            // the data or the format.
            Log2.e.printSend(tag, message, e)
            null
        }
    }

    /**
     * Positional dispatch: args must hold data, width, height, format and isHorizontal in that
     * order, and no defaults are applied.
     */
    fun dispatch(methodId: Int, vararg args: Any?): Any? = when (methodId % (0x586c8949 xor DispatchKey.value())) {
        1 -> encodeBitmap(
            data = args[0] as String,
            width = args[1] as Int,
            height = args[2] as Int,
            format = args[3] as BarcodeFormat,
            isHorizontal = args[4] as Boolean
        )
        else -> null
    }

    companion object {
        @JvmStatic
        fun encodeWithDefaults(methodId: Int, vararg args: Any?): Any? = when (methodId % (0x586c8949 xor DispatchKey.value())) {
            // args[0] is the receiver. args[6] is a mask: bit 8 selects CODE_128 in place of
            // args[4], and bit 16 selects false in place of args[5]. Example: mask 24 uses both
            // defaults.
            4 -> (args[0] as BarcodeBitmapEncoder).encodeBitmap(
                data = args[1] as String,
                width = args[2] as Int,
                height = args[3] as Int,
                format = if (args[6] as Int and 8 != 0) BarcodeFormat.CODE_128 else args[4] as BarcodeFormat,
                isHorizontal = if (args[6] as Int and 16 != 0) false else args[5] as Boolean
            )
            else -> null
        }
    }
}
