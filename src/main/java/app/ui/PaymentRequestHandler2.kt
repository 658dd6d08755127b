/*
 * Checks a finished API response for an error message or code and, when it finds one, offers it to
 * each entry in handlers in order. executeRequest parses the body as JSON, drops codes listed in
 * options.codes, and builds a PaymentRequest7 from the options. The first handler whose
 * handleError accepts the code receives that request through processRequestInternal, which
 * suspends until the continuation passed to ResultCallback54 resumes. A true outcome returns the
 * request rebuilt via withOptions. Otherwise the parsed response body is written into the request
 * kind. Every failure is logged and yields null.
 */
package app.ui

import android.text.TextUtils
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.toast.logger.Log2
import org.json.JSONException
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

internal class PaymentRequestHandler2 : ResponseDispatcher(), RequestExecutor {

    /**
     * Built once per instance and used as the tag for each Log2 call below.
     */
    private val tag: String = run {
        val seed = VY.lR()
        UCQ.KR("", (((-117).inv() and seed) or (seed.inv() and 0x74.inv())).toShort())
    }

    override suspend fun executeRequest(
        options: PaymentRequest5,
        request: ApiRequest
    ): ApiRequest? {
        // Separator text placed between the key and the raw body in both failure logs; it is built
        // before try so both catch blocks can use it.
        val error = StringDecoderR.LR("", (VY.lR() xor 0xffffab2c.toInt()).toShort())
        try {
            // When enabled is set, null is returned without reading the response.
            if (options.enabled) return null

            // A body that is not valid JSON throws JSONException, which the first catch handles.
            val json = JSONObject(options.response.response)
            // Key text is assembled at runtime.
            val messageKey = run {
                val seed = VY.lR()
                val base = ((seed or 0xffffb7db.toInt()) and (seed.inv() or (-18469).inv())).toShort().toInt()
                val step = (VY.lR() xor 0xffffc445.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val glyph = CharCodec.forCodePoint(point)
                    // Each code point is lowered by base plus its index, and step is then added
                    // through the (a and b) + (a or b) = a + b identity.
                    val shifted = glyph.toIndex(point) - (base + index)
                    codes[index] = glyph.fromIndex((shifted and step) + (shifted or step))
                    // The same identity adds one to index.
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }
            // optString gives an empty string for a missing key, so the emptiness checks below
            // cover absent fields.
            val message = json.optString(messageKey)
            val codeSeed = TJ.lR()
            val codeSeed2 = TJ.lR()
            val erroCode: String = json.optString(
                UCQ.wl(
                    "",
                    ((codeSeed or 0xffffacc3.toInt()) and (codeSeed.inv() or (-21309).inv())).toShort(),
                    ((codeSeed2 or 0xffffd9c2.toInt()) and (codeSeed2.inv() or (-9790).inv())).toShort()
                )
            )
            // With neither a message nor a code there is nothing to handle.
            if (TextUtils.isEmpty(message) && TextUtils.isEmpty(erroCode)) return null

            // A missing code becomes -1. A non-numeric code such as "abc" throws
            // NumberFormatException, which the generic catch logs.
            val code = if (!TextUtils.isEmpty(erroCode)) erroCode.toInt() else -1
            // Codes listed in options.codes are ignored; a null list ignores none.
            if (options.codes?.contains(code) == true) return null

            // Extras are copied into a new HashMap, so changes handlers make to params do not
            // touch the options map itself.
            val payRequest = PaymentRequest7().apply {
                this.responseData = ApiResponse27()
                this.tag = options.key
                this.headers = options.params
                this.json = options.json
                this.params = options.extras?.let { HashMap(it) }
                this.responseBody = options.response.response
                this.jsonObject = json
            }

            // Every branch inside returns, so only the first handler that accepts the code is ever
            // used.
            for (handler in handlers) {
                if (handler.handleError(code, message, payRequest)) {
                    val simpleName = handler.javaClass.simpleName
                    // Log label text is assembled at runtime from an encoded table.
                    val codeLabel = run {
                        val seed = Wd.lR()
                        val base = ((seed or 0x2b73) and (seed.inv() or 11123.inv())).toShort().toInt()
                        val seed2 = Wd.lR()
                        val step = ((9693.inv() and seed2) or (seed2.inv() and 0x25dd)).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointIterator("")
                        var index = 0
                        while (reader.hasNext()) {
                            val point = reader.next()
                            val glyph = CharCodec.forCodePoint(point)
                            val value = glyph.toIndex(point)
                            val mask = Vl.lR[index % Vl.lR.size].toInt()
                            val scaled = index * step
                            // Each code point is lowered by its mask xor (index*step + base).
                            codes[index] = glyph.fromIndex(value - (mask xor ((scaled and base) + (scaled or base))))
                            index = (index and 1) + (index or 1)
                        }
                        String(codes, 0, index)
                    }
                    val labelSeed = Kd.lR()
                    val labelSeed2 = Kd.lR()
                    val messageLabel = LCQ.kl(
                        "",
                        ((labelSeed or 0x28b7) and (labelSeed.inv() or 10423.inv())).toShort(),
                        ((21164.inv() and labelSeed2) or (labelSeed2.inv() and 0x52ac)).toShort()
                    )
                    val handlerLabel = StringDecoderU.decode("", (TJ.lR() xor 0xffffe907.toInt()).toShort())
                    // Debug entry records the code, the message and the accepting handler's class
                    // name.
                    Log2.d.print(
                        tag,
                        StringBuilder().append(codeLabel).append(code).append(messageLabel).append(message)
                            .append(handlerLabel).append(simpleName).toString()
                    )
                    // A true outcome keeps the original response, resources and codes, and takes
                    // tag, headers, json and params from payRequest after the handler has had it.
                    if (processRequestInternal(handler, payRequest)) {
                        return request.withOptions(
                            PaymentRequest5(
                                payRequest.tag,
                                options.response,
                                payRequest.headers,
                                options.resources,
                                payRequest.json,
                                payRequest.params,
                                options.codes
                            )
                        )
                    }
                    // On a false outcome the body is parsed as ApiResponse3; a failed cast falls
                    // to the generic catch.
                    val result = JsonParser2.fromJson12(
                        payRequest.responseBody,
                        ApiResponse3TypeToken().type
                    ) as ApiResponse3<*>
                    val kind = options.response
                    // The kind is copied with the parsed success flag and code, plus the client
                    // message or, if that is null, the original message. If both are null, !!
                    // throws and the generic catch handles it.
                    request.updateKind(
                        kind.copy(
                            result.isSuccessCode(),
                            result.code,
                            (result.getClientMessage() ?: options.response.message)!!,
                            payRequest.responseBody,
                            payRequest.params
                        )
                    )
                    // The same request object is returned, now carrying the updated kind.
                    return request
                }
            }
            // No handler accepted the code.
            return null
        } catch (e2: JSONException) {
            // A JSON parse failure is logged with the key and raw body, and no request is
            // produced.
            val seed = Kd.lR()
            val prefix = UCQ.KR("", ((3839.inv() and seed) or (seed.inv() and 0xeff)).toShort())
            Log2.e.printSend(
                this.tag,
                StringBuilder(prefix).append(options.key).append(error).append(options.response.response).toString(),
                e2
            )
            return null
        } catch (e3: Exception) {
            // This prefix is built by lowering each code point by base plus its index.
            val prefix = run {
                val seed = Xd.lR()
                val base = (((-5132).inv() and seed) or (seed.inv() and 0x140b.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val glyph = CharCodec.forCodePoint(point)
                    codes[index] = glyph.fromIndex(glyph.toIndex(point) - (base + index))
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }
            Log2.e.printSend(
                this.tag,
                StringBuilder(prefix).append(options.key).append(error).append(options.response.response).toString(),
                e3
            )
            return null
        }
    }

    /**
     * Turns the handler's callback style into a suspend call that resumes with the Boolean given
     * to the continuation. If nothing resumes it, the caller stays suspended.
     */
    private suspend fun processRequestInternal(
        layer: PaymentCallback3,
        request: PaymentRequest7
    ): Boolean =
        suspendCoroutine { continuation ->
            if (request.handler == null) {
                // A listener is installed only when none is set, so an existing one is kept.
                request.handler = CollectionEventListener()
            }
            // The callback must be in place before handleResult starts, so that it can resume the
            // continuation.
            request.callback = ResultCallback54(continuation)
            // The handler is started with the application instance as its context.
            layer.handleResult(PaycoApplication.instance, request)
        }
}
