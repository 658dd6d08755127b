/*
 * Decodes QR codes from CameraX frames and routes the decoded text to one of the StringCallback
 * methods. analyze checks the frame format, then feeds the luminance plane through ZXing and hands
 * any decoded text to a coroutine on Dispatchers.Default. The companion's handleScannedText runs
 * on that background thread, so callback methods are invoked off the analysis thread. Texts longer
 * than seven characters are first tried as a URI whose query parameters may trigger showDialog or
 * showChoice. Any text not consumed there is passed to onPrefixedText or onPlainText, depending on
 * its prefix.
 */
package app.ui

import android.content.Context
import android.graphics.ImageFormat
import android.net.Uri
import android.util.Log
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * QR code image analyzer for processing camera frames.
 *
 * @property context Context
 * @property listener Optional listener
 * @property callback Receives the results of a scanned text
 */
class QrCodeAnalyzer(
    private val context: Context,
    val listener: SuccessListener2? = null,
    private val callback: StringCallback
) :
    ImageAnalysis.Analyzer {

    /**
     * Holds three formats once init has run. Any frame in another format is logged and skipped
     * without being decoded.
     */
    private val supportedImageFormats = mutableListOf(ImageFormat.YUV_420_888)

    init {
        supportedImageFormats.addAll(listOf(ImageFormat.YUV_422_888, ImageFormat.YUV_444_888))
    }

    /**
     * A single reader is reused for every frame. The hint limits decoding to QR_CODE, so other
     * barcode types in view are not reported.
     */
    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to arrayListOf(BarcodeFormat.QR_CODE)))
    }

    /**
     * Launch a coroutine to handle the scanned text.
     *
     * @param text the scanned text
     */
    private fun launchTextHandler(text: String) {
        // A new scope is created for every decoded frame. The handler therefore runs on a
        // Default-dispatcher thread, and analyze returns without waiting for it.
        CoroutineScope(Dispatchers.Default).launch {
            onUrlScanned(this@QrCodeAnalyzer, text)};
    }

    /**
     * Analyze the image frame.
     *
     * @param image the image proxy
     */
    override fun analyze(image: ImageProxy) {
        // An unsupported frame produces an error log whose message ends with the numeric format,
        // then analyze returns before any decoding.
        if (!supportedImageFormats.contains(image.format)) {
            val format = image.format
            val messageSeed = MaskSource.value()
            val messageKey = ((-1935).inv() and messageSeed or (messageSeed.inv() and 0x78e.inv())).toShort().toInt()
            val offsetSeed = MaskSource.value()
            val messageOffset = ((offsetSeed or 0xffffa777.toInt()) and (offsetSeed.inv() or (-22665).inv())).toShort().toInt()
            val messageCodes = IntArray("".length)
            val messageCursor = StringCursor("")
            var messageLength = 0
            while (messageCursor.hasNext()) {
                val code = messageCursor.next()
                val glyph = Glyph.of(code)
                // Each code point is converted through Glyph and shifted down by messageKey, its
                // own index and messageOffset.
                messageCodes[messageLength] = glyph.fromCode(glyph.toCode(code) - (messageKey + messageLength) - messageOffset)
                messageLength++
            }
            // The format is appended as its integer value. For example, ImageFormat.JPEG gives the
            // suffix "256".
            val message = String(messageCodes, 0, messageLength) + format

            val tagSeed = KeySource.value()
            val tagKey = ((tagSeed or 0x29f8) and (tagSeed.inv() or 10744.inv())).toShort().toInt()
            val tagCodes = IntArray("".length)
            val tagCursor = StringCursor("")
            var tagLength = 0
            while (tagCursor.hasNext()) {
                val code = tagCursor.next()
                val glyph = Glyph.of(code)
                // The expression (~i & k) | (~k & i) equals tagLength xor tagKey, and that value
                // is added to each code point.
                tagCodes[tagLength] = glyph.fromCode((tagLength.inv() and tagKey or (tagKey.inv() and tagLength)) + glyph.toCode(code))
                tagLength++
            }
            Log.e(
                String(tagCodes, 0, tagLength),
                message
            );
            return;
        }

        // Plane 0 of a YUV frame is the luminance (Y) plane, which is all the binarizer needs.
        // get() copies the whole buffer and advances its position.
        val data = ByteArray(image.planes[0].buffer.capacity())
        image.planes[0].buffer.get(data)
        // The crop starts at (0, 0) and spans the full width and height, so the entire frame is
        // scanned. The final false means no horizontal mirroring.
        val url = PlanarYUVLuminanceSource(
            data,
            image.width,
            image.height,
            0,
            0,
            image.width,
            image.height,
            false
        ).let {
            // HybridBinarizer thresholds luminance locally, which handles uneven lighting across
            // the frame.
            BinaryBitmap(HybridBinarizer(it))
        }
        try {
            // decode throws NotFoundException when no QR code is in view, which is the usual case
            // for most frames. That case is only printed, and the frame is then closed.
            val decoded = reader.decode(url);
            launchTextHandler(decoded.text);
        } catch (e: NotFoundException) {
            e.printStackTrace();
        }
        // CameraX does not deliver the next analysis frame until this one is closed.
        image.close()
    }

    companion object {

        private val TAG =  BitHelper.decodeWithKey("",(LcgSeed.nextInt() xor 0xFFFFA9E6.toInt()).toShort(),(LcgSeed.nextInt() xor 0xFFFFB853.toInt()).toShort())

        /**
         * Handle a scanned URL.
         *
         * @param qrCodeAnalyzer the analyzer whose callback receives the result
         * @param text the scanned text
         */
        @JvmStatic
        public fun onUrlScanned(qrCodeAnalyzer: QrCodeAnalyzer, text: String): Unit = handleScannedText(qrCodeAnalyzer,text)

        /**
         * Only showDialog or showChoice end the method early. Every other outcome, including a
         * caught exception, falls through to the prefix dispatch.
         */
        private fun handleScannedText(qrCodeAnalyzer: QrCodeAnalyzer, text: String){
            // A text of seven or fewer characters skips URI handling and goes straight to the
            // prefix check.
            if (text.length > 7) {
                try {
                    val uri = Uri.parse(text);
                    val idSeed = OffsetSource.value()
                    val idKey = ((idSeed or 0x4107) and (idSeed.inv() or 16647.inv())).toShort().toInt()
                    val idCodes = IntArray("".length)
                    val idCursor = StringCursor("")
                    var idLength = 0
                    while (idCursor.hasNext()) {
                        val code = idCursor.next()
                        val glyph = Glyph.of(code)
                        val tableValue = KeyTable.values[idLength % KeyTable.values.size].toInt()
                        // Each code point is shifted down by the KeyTable entry at index modulo
                        // the table size, xored with idKey plus the index.
                        idCodes[idLength] = glyph.fromCode(glyph.toCode(code) - (tableValue xor (idKey + idLength)))
                        idLength++
                    }
                    // On an opaque URI, such as one without "//" after the scheme, Android's
                    // getQueryParameter throws UnsupportedOperationException. The catch below
                    // handles that.
                    val id = uri.getQueryParameter(String(idCodes, 0, idLength));

                    val urlSeed = ShiftSource.value()
                    val urlSeed2 = ShiftSource.value()
                    val urlName = MixedKeyDecoder.decode(
                        "",
                        (23661.inv() and urlSeed or (urlSeed.inv() and 0x5c6d)).toShort(),
                        ((urlSeed2 or 0x24ef) and (urlSeed2.inv() or 9455.inv())).toShort()
                    )
                    val url = uri.getQueryParameter(urlName);
                    // The id parameter is checked first. If both parameters match, only showDialog
                    // runs. If neither matches, control continues to the prefix dispatch.
                    if (id != null && PatternChecker.isMatch(id)) {
                        qrCodeAnalyzer.callback.showDialog(text, id);
                        return;
                    }
                    if (url != null && PatternChecker.isMatch(url)) {
                        qrCodeAnalyzer.callback.showChoice(text, url);
                        return;
                    }
                } catch (e: Exception) {
                    // Any exception raised while parsing is logged through Log2 with the exception
                    // attached. The text then still reaches the prefix dispatch.
                    val messageSeed = SaltSource.value()
                    val message = SingleKeyDecoder.unmask("", (6376.inv() and messageSeed or (messageSeed.inv() and 0x18e8)).toShort())
                    val tagSeed = ShiftSource.value()
                    val tagKey = ((tagSeed or 0x5cd) and (tagSeed.inv() or 1485.inv())).toShort().toInt()
                    val tagCodes = IntArray("".length)
                    val tagCursor = StringCursor("")
                    var tagLength = 0
                    while (tagCursor.hasNext()) {
                        val code = tagCursor.next()
                        val glyph = Glyph.of(code)
                        // The shift is three times tagKey plus the character index, and it is
                        // subtracted from each code point.
                        val tagShift = tagKey + tagKey + tagKey
                        tagCodes[tagLength] = glyph.fromCode(glyph.toCode(code) - (tagShift + tagLength))
                        tagLength++
                    }
                    Log2.d.print(String(tagCodes, 0, tagLength), message, e);
                }
            }

            // Texts that are not handled as a link above are passed on by their prefix.
            val prefixSeed = MaskSource.value()
            val prefixKey = ((-11455).inv() and prefixSeed or (prefixSeed.inv() and 0x2cbe.inv())).toShort().toInt()
            val prefixCodes = IntArray("".length)
            val prefixCursor = StringCursor("")
            var prefixLength = 0
            while (prefixCursor.hasNext()) {
                val code = prefixCursor.next()
                val glyph = Glyph.of(code)
                // The shift is twice prefixKey plus the index, and it is added to each code point.
                val shift = prefixKey + prefixKey + prefixLength
                prefixCodes[prefixLength] = glyph.fromCode(shift + glyph.toCode(code))
                prefixLength++
            }
            // Exactly one of the two callback methods below receives every text that reaches this
            // point.
            if (text.startsWith(String(prefixCodes, 0, prefixLength))) {
                qrCodeAnalyzer.callback.onPrefixedText(text)
            } else {
                qrCodeAnalyzer.callback.onPlainText(text)
            }
        }
    }
}
