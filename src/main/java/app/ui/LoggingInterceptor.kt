/*
 * Logs every OkHttp call. The request's URL, method, headers and any body go into one builder
 * before the call proceeds, and the response's status, headers and any body go into a second.
 * Label strings are built at runtime, either by IntMath.decode or by loops that map each code
 * point through CharCodec. One separator string ends every section in both builders. The two texts
 * are joined behind a prefix and sent through Log2, with the channel chosen by the status code,
 * and the response is returned unchanged.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset

class LoggingInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val sbRequest = StringBuilder()

        val url = request.url
        val urlKey = Xd.lR()
        val urlKey2 = Xd.lR()
        val urlPrefix = IntMath.decode(
            "",
            (((-10485).inv() and urlKey) or (urlKey.inv() and 0x28f4.inv())).toShort(),
            ((urlKey2 or 0xffffc3f9.toInt()) and (urlKey2.inv() or (-15367).inv())).toShort()
        )
        // This one separator is computed once and reused after every section of both the request
        // and response text, including the bodies.
        val separator = IntMath.decode("", (KeyTable.getIntValue() xor 0x2c01).toShort())
        val urlStr = urlPrefix + url + separator
        sbRequest.append(urlStr)

        val method = request.method
        val requestMethod = IntMath.decode("", (KeyTable.getIntValue() xor 0x6d13).toShort()) + method + separator
        sbRequest.append(requestMethod)

        val headers = request.headers
        val headerKey = Xd.lR()
        val headerSeed = ((headerKey or 0xffffd3c6.toInt()) and (headerKey.inv() or (-11322).inv())).toShort()
        // Each code point is mapped by its CharCodec and shifted down by twice the seed plus its
        // index. For example, with seed 3 at index 2 the output is value minus 8. The resulting
        // prefix is also reused for the response headers.
        val headerChars = IntArray("".length)
        val headerReader = CodePointIterator("")
        var headerIndex = 0
        while (headerReader.hasNext()) {
            val unit = headerReader.nextCodePoint()
            val mapper = CharCodec.forCodePoint(unit)
            val value = mapper.measure(unit)
            val doubled = headerSeed + headerSeed
            headerChars[headerIndex] = mapper.transform(value - (doubled + headerIndex))
            headerIndex++
        }
        val headerPrefix = String(headerChars, 0, headerIndex)
        val headerStr = headerPrefix + headers + separator
        sbRequest.append(headerStr)

        val reqBody = request.body

        val requestParam = IntMath.decode("", (Wd.lR() xor 0x7033).toShort())

        // Builds the charset name used as the default for both bodies. Charset.forName throws an
        // unchecked exception if the name is illegal or unsupported, which would abort the call.
        val charsetSeed = (TJ.lR() xor 0xffffe6e5.toInt()).toShort()
        val charsetChars = IntArray("".length)
        val charsetReader = CodePointIterator("")
        var charsetIndex = 0
        while (charsetReader.hasNext()) {
            val unit = charsetReader.nextCodePoint()
            val mapper = CharCodec.forCodePoint(unit)
            val value = mapper.measure(unit)
            charsetChars[charsetIndex] = mapper.transform(charsetSeed + charsetSeed + charsetIndex + value)
            charsetIndex++
        }
        val heperacter = String(charsetChars, 0, charsetIndex)

        // A null body is skipped entirely, so no body section is appended for bodiless requests.
        if (reqBody != null) {
            val requestBuffer = Buffer()
            reqBody.writeTo(requestBuffer)
            val contentType = reqBody.contentType()
            // A charset parameter on the body's content type takes precedence, and the built name
            // is used only when the content type or its charset is absent.
            val charset = contentType?.charset(Charset.forName(heperacter))
                ?: Charset.forName(heperacter)

            val requestParamstr = requestBuffer.readString(charset)
            sbRequest.append(requestParam + requestParamstr + separator)
        }
        // The request text is complete before proceeding, and an IOException from the chain
        // propagates, so a failed call logs nothing.
        val response = chain.proceed(request)

        val sbResponse = StringBuilder()

        val statusCode = response.code
        val statusKey = Kd.lR()
        val statusSeed = ((statusKey or 0x42e7) and (statusKey.inv() or 17127.inv())).toShort()
        val statusKey2 = Kd.lR()
        val statusOffset = ((statusKey2 or 0x7b83) and (statusKey2.inv() or 31619.inv())).toShort()
        val statusChars = IntArray("".length)
        val statusReader = CodePointIterator("")
        var statusIndex = 0
        while (statusReader.hasNext()) {
            val unit = statusReader.nextCodePoint()
            val mapper = CharCodec.forCodePoint(unit)
            // Subtracts the seed plus the index, then adds the offset. With seed 5, offset 9 and
            // index 1, the net change is plus 3.
            val shifted = mapper.measure(unit) - (statusSeed + statusIndex)
            statusChars[statusIndex] = mapper.transform(shifted + statusOffset)
            statusIndex++
        }
        val statusPrefix = String(statusChars, 0, statusIndex)
        sbResponse.append(statusPrefix + statusCode + separator)

        val headerStr2 = headerPrefix + response.headers + separator
        sbResponse.append(headerStr2)

        val respBody = response.body

        if (respBody != null) {
            val source = respBody.source()
            // Asks the source to buffer the entire body in memory so the buffer holds the full
            // content before it is copied.
            source.request(Long.MAX_VALUE)

            val buffer = source.buffer

            val contentType2 = respBody.contentType()
            val charset = contentType2?.charset(Charset.forName(heperacter))
                ?: Charset.forName(heperacter)

            // Read from a copy so the response body stays available to the caller.
            val clone = buffer.clone()
            val responseBodyStr = clone.readString(charset)

            sbResponse.append(requestParam + responseBodyStr + separator)
        }
        // This is the same value as statusCode, read again for the branch below.
        val code = response.code

        val separatorKey = KeyTable.getIntValue()
        val logSeparator = IntMath.decode(
            "",
            ((separatorKey or 0x1f04) and (separatorKey.inv() or 7940.inv())).toShort(),
            (KeyTable.getIntValue() xor 0x79a6).toShort()
        )

        val prefixKey = Kd.lR()
        val prefixSeed = ((25818.inv() and prefixKey) or (prefixKey.inv() and 0x64da)).toShort()
        val prefixKey2 = Kd.lR()
        val prefixStep = ((1895.inv() and prefixKey2) or (prefixKey2.inv() and 0x767)).toShort()
        val prefixChars = IntArray("".length)
        val prefixReader = CodePointIterator("")
        var prefixIndex = 0
        while (prefixReader.hasNext()) {
            val unit = prefixReader.nextCodePoint()
            val mapper = CharCodec.forCodePoint(unit)
            val value = mapper.measure(unit)
            // The Vl.lR entries cycle by index modulo their size, which requires that array to be
            // non-empty or the modulo throws ArithmeticException.
            val mask = Vl.lR[prefixIndex % Vl.lR.size]
            prefixChars[prefixIndex] = mapper.transform(value - (mask.toInt() xor (prefixIndex * prefixStep + prefixSeed)))
            prefixIndex++
        }
        val logPrefix = String(prefixChars, 0, prefixIndex)

        // Only an exact 200 takes this branch, so codes such as 201, 204 or 304 go through Log2.e
        // below with the same message.
        if (code == 200) {
            val message = logPrefix + sbRequest.toString() + logSeparator + sbResponse.toString()

            val tagKey = QR.lR()
            val tagSeed = (((-8333).inv() and tagKey) or (tagKey.inv() and 0x208c.inv())).toShort()
            val tagKey2 = QR.lR()
            val tagStep = ((tagKey2 or 0xffff9047.toInt()) and (tagKey2.inv() or (-28601).inv())).toShort()
            val tagChars = IntArray("".length)
            val tagReader = CodePointIterator("")
            var tagIndex = 0
            while (tagReader.hasNext()) {
                val unit = tagReader.nextCodePoint()
                val mapper = CharCodec.forCodePoint(unit)
                val value = mapper.measure(unit)
                val mask = Vl.lR[tagIndex % Vl.lR.size]
                // Here the masked term is added to the code point value, whereas the prefix loop
                // above subtracts it.
                tagChars[tagIndex] = mapper.transform((mask.toInt() xor (tagSeed + tagSeed + tagIndex * tagStep)) + value)
                tagIndex++
            }
            Log2.d.printSend(String(tagChars, 0, tagIndex), message)
        } else {
            val message = logPrefix + sbRequest.toString() + logSeparator + sbResponse.toString()

            val tagKey = KeyTable.getIntValue()
            Log2.e.printSend(
                IntMath.decode("", ((29986.inv() and tagKey) or (tagKey.inv() and 0x7522)).toShort()),
                message
            )
        }

        // The original response is returned, and its body is still readable because only the
        // cloned buffer was consumed.
        return response
    }
}
