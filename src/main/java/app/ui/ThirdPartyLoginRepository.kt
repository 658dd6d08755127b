/*
 * Turns a ThirdPartyLoginState into a Result by sending the user id and request through
 * ThirdPartyLoginSender and branching on the reply's runtime type; convert casts and delegates to
 * requestLogin. Only a TypedHolder whose payload reports success yields a CouponItem2, and every
 * other path fails. The unexpected-payload, SourceWrapper and FailureResult paths first log a Gson
 * dump under the tag built at construction.
 */
package app.ui

import com.google.gson.Gson
import com.milevo.payapp.toast.logger.Log2

class ThirdPartyLoginRepository(
    private val repository: ThirdPartyLoginSender
) : ResultConverter {

    /**
     * Built once per instance: each code point is shifted by its strategy's measure plus twice the
     * key plus its index, then mapped back through transform.
     */
    private val tag = run {
        val seed = PcgRandom.seedInt()
        // Equivalent to seed xor -27448 cut to 16 bits; with seed 0 this gives -27448, which fits
        // a short unchanged.
        val key = ((seed or -27448) and (seed.inv() or 27447)).toShort().toInt()
        val script = ""
        val buffer = IntArray(script.length)
        val iterator = CharScript(script)
        var counter = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.nextChar()
            val profile = ShiftStrategy.forCode(codePoint)
            buffer[counter] = profile.transform(profile.measure(codePoint) + key + key + counter)
            counter++
        }
        String(buffer, 0, counter)
    }

    override suspend fun convert(state: Any): Any {
        val input = state as ThirdPartyLoginState
        return requestLogin(input)
    }

    suspend fun requestLogin(state: ThirdPartyLoginState): Result<CouponItem2> {
        // A null userId is sent as an empty string rather than skipped.
        val response = repository.requestLogin(
            state.credentials.userId ?: "",
            state.request
        )

        if (response is TypedHolder) {
            val payload = response.value

            // Success carries the display name, falling back to empty, the possibly null userId
            // and the raw payload.
            if (payload.isSuccess()) {
                return Result.success(
                    CouponItem2(
                        state.credentials.displayName ?: "",
                        state.credentials.userId,
                        payload
                    )
                )
            }

            // An error code fails as ContextMessageReader without logging, unlike the
            // unexpected-payload case below.
            if (payload.hasErrorCode()) {
                return Result.failure(
                    ContextMessageReader()
                )
            }

            // The payload neither succeeded nor carries an error code, so it is serialized for the
            // log before failing.
            val rawLog = Gson().toJson(payload)
            val raw = run {
                val firstSeed = MersenneRandom.nextInt()
                // Both offset and shift are fresh per call from MersenneRandom; each character is
                // reduced by offset plus its index plus shift.
                val offset = ((firstSeed or -1608) and (firstSeed.inv() or 1607)).toShort().toInt()
                val secondSeed = MersenneRandom.nextInt()
                val shift = ((secondSeed or -26213) and (secondSeed.inv() or 26212)).toShort().toInt()
                val script = ""
                val buffer = IntArray(script.length)
                val iterator = CharScript(script)
                var counter = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.nextChar()
                    val profile = ShiftStrategy.forCode(codePoint)
                    buffer[counter] = profile.transform(profile.measure(codePoint) - (offset + counter) - shift)
                    counter++
                }
                String(buffer, 0, counter)
            }
            Log2.e.printSend(tag, raw + rawLog)

            val messageSeed = SecureSeed.randomInt()
            val message = LiteralUnmasker.unmask(
                "",
                ((messageSeed or 12029) and (messageSeed.inv() or -12030)).toShort()
            )
            return Result.failure(
                IllegalStateException(message)
            )
        }

        // failureMessage and prefix are built before the remaining type checks and are shared by
        // the SourceWrapper and FailureResult branches.
        val failureMessage = LiteralRestorer.restore("", (SeedGenerator.getCachedInt() xor 0x4967).toShort())
        val prefix = run {
            val seed = KeySalt.value()
            val key = ((22048 and seed) or (seed.inv() and -22049)).toShort().toInt()
            val script = ""
            val buffer = IntArray(script.length)
            val iterator = CharScript(script)
            var counter = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextChar()
                val profile = ShiftStrategy.forCode(codePoint)
                buffer[counter] = profile.transform(profile.measure(codePoint) - (key + key + counter))
                counter++
            }
            String(buffer, 0, counter)
        }

        if (response is SourceWrapper) {
            val rawError = response.source
            val rawLog = Gson().toJson(rawError)
            Log2.e.printSend(tag, prefix + rawLog)
            return Result.failure(
                IllegalStateException(failureMessage)
            )
        }

        if (response is FailureResult) {
            var message = response.exception.message
            // Null or blank exception messages are replaced by an unmasked literal before logging.
            if (message.isNullOrBlank()) {
                val seed = MersenneRandom.nextInt()
                message = LiteralUnmasker.unshift(
                    "",
                    ((27425 and seed) or (seed.inv() and -27426)).toShort()
                )
            }

            // Wraps the exception text as an unsuccessful ApiResponse48 with code -1 so Gson can
            // log it as JSON; callers still receive only failureMessage.
            val rawError = ApiResponse48(
                isSuccess = false,
                code = -1,
                message = message
            )
            val rawLog = Gson().toJson(rawError)
            Log2.e.printSend(tag, prefix + rawLog)
            return Result.failure(
                IllegalStateException(failureMessage)
            )
        }

        // Any other response type fails without logging, using a message shifted by three times
        // the key plus the index.
        val raw = run {
            val key = (KeySalt.value() xor -20065).toShort().toInt()
            val script = ""
            val buffer = IntArray(script.length)
            val iterator = CharScript(script)
            var counter = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextChar()
                val profile = ShiftStrategy.forCode(codePoint)
                buffer[counter] = profile.transform(key + key + key + counter + profile.measure(codePoint))
                counter++
            }
            String(buffer, 0, counter)
        }
        return Result.failure(
            IllegalStateException(
                raw
            )
        )
    }
}
