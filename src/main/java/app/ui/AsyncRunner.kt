/*
 * Builds and sends the bridge-login session requests, and the URLs that carry an issued session.
 * issueBridgeSession fills a field map, posts it as JSON and passes the call result to
 * executeRequest. issueSessionFromToken waits, then calls parseResponse. startSessionJob launches
 * a LoginSessionCoroutine in a scope, and the companion turns an issued session into query-string
 * URLs.
 */
package app.ui

import android.content.Context
import android.net.Uri
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.network.RequestMethod
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSession
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/** Coroutine helpers for issuing bridge-login sessions. */
class AsyncRunner {

    /**
     * Suspends until executeRequest returns. The map is rebuilt, and every key decoded again, on
     * each call.
     */
    suspend fun issueBridgeSession(token: String, isCustomToken: Boolean): ApiResult10<IssueBridgeLoginSessionByToken> {
        // The anonymous TypeToken subclass keeps the nullable generic type at runtime, which a
        // plain class literal would lose to erasure.
        val type = object : TypeToken<IssueBridgeLoginSessionByToken?>() {}.type
        val apiRequest = ApiRequest6()
        // The client id is resolved against the application instance, not a caller's context.
        val authClientId = ClientIdResolver.getAuthClientIdFor(PaycoApplication.instance)

        // hashMapOf keeps the last value when two pairs share a key, so later pairs in this list
        // win any collision.
        val fieldMap: HashMap<String, Any?> = hashMapOf(
            kotlin.run {
                val lR1: Int = SeedProviderT.nextInt()
                val lR2: Int = SeedProviderT.nextInt()
                // (a or b) and (a.inv() or b.inv()) equals a xor b, so each seed is xor-ed with a
                // constant and truncated to 16 bits. The same pattern recurs below.
                val s = ((lR1 or -5488) and (lR1.inv() or (-5488).inv())).toShort()
                val s2 = ((1155 and lR2) or (lR2.inv() and 0x483.inv())).toShort()
                StringCipher.decodeString("", s, s2)
            } to authClientId,
            kotlin.run {
                // The value is read before the key is decoded
                val clientValue = ClientIdResolver.getClientSecret()
                val lR1 = SeedProvider3.nextInt()
                val s = ((lR1 or 0x5604) and (lR1.inv() or 22020.inv())).toShort().toInt()
                val s2 = (SeedProvider3.nextInt() xor 0x1f0c).toShort().toInt()
                val decoded = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = GlyphMapper.of(codePoint)
                    // Each code point moves down within its GlyphMapper index space by s plus its
                    // position plus s2, so equal input characters decode differently at different
                    // positions.
                    decoded[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (s + index) - s2)
                    index++
                }
                // Only the first index entries hold decoded code points, so the String is built
                // from that prefix.
                String(decoded, 0, index) to clientValue
            },
            kotlin.run {
                val lR1 = SaltProvider.nextInt()
                val s = ((lR1 or 0x41e) and (lR1.inv() or 1054.inv())).toShort().toInt()
                val decoded = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = GlyphMapper.of(codePoint)
                    // This equals s xor index, so the per-character shift depends on position.
                    val shift = (s or index) and (s.inv() or index.inv())
                    decoded[index] = mapper.fromIndex(shift + mapper.toIndex(codePoint))
                    index++
                }
                String(decoded, 0, index)
            } to token,
            kotlin.run {
                val lR1 = RndEngine.nextInt()
                KeyDecoder.decode("", ((lR1 or -10331) and (lR1.inv() or (-10331).inv())).toShort())
            } to run {
                val lR1 = RndEngine.nextInt()
                StringCipher.decodeWithKey("", ((lR1 or -8135) and (lR1.inv() or (-8135).inv())).toShort())
            },
        )

        // Custom-token requests carry one extra decoded pair, and its key replaces any earlier
        // entry with the same key.
        if (isCustomToken) {
            fieldMap[run {
                val lR1 = RndEngine.nextInt()
                val s = ((1156 and lR1) or (lR1.inv() and 0x484.inv())).toShort().toInt()
                val decoded = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = GlyphMapper.of(codePoint)
                    decoded[index] = mapper.fromIndex(s + index + mapper.toIndex(codePoint))
                    index++
                }
                String(decoded, 0, index)
            }] = run {
                val lR2 = RndEngine.nextInt()
                ValueDecoder.decode("", ((lR2 or -24030) and (lR2.inv() or (-24030).inv())).toShort())
            }
        }

        // The same flag picks both this endpoint and the extra field, so the body matches the
        // endpoint.
        apiRequest.endpoint = if (isCustomToken) ApiUrlV2.CUSTOM_TOKEN_BRIDGE_SESSION.url else ApiUrlV2.BRIDGE_SESSION.url
        apiRequest.method = RequestMethod.POST
        apiRequest.setBody(JSONObject(fieldMap as Map<*, *>))
        apiRequest.policy = JsonResultChecker(JsonAlwaysTrue2)

        // executeRequest receives the call result together with the captured type, and its value
        // is returned as is.
        return executeRequest(apiRequest.getCallResult(), type)
    }

    /**
     * Suspends for one second, then returns what parseResponse gives for the decoded URL with its
     * flag set to false.
     */
    suspend fun issueSessionFromToken(apiSubPath: String, isCustomToken: Boolean = false): ApiResult10<IssueBridgeLoginSessionByToken> {
        val type = object : TypeToken<IssueBridgeLoginSessionByToken?>() {}.type

        val url = kotlin.run {
            val s = (RndEngine.nextInt() xor -7598).toShort()
            val lR1 = RndEngine.nextInt()
            PathDecoder.decode("", s, ((lR1 or -19789) and (lR1.inv() or (-19789).inv())).toShort())
        }
        delay(1000)

        return parseResponse(url, type, false)
    }

    /**
     * Launches the bridge-session job in [scope].
     */
    fun startSessionJob(
        scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
        token: String,
        delegate: StringEventCallback,
        isCustomToken: Boolean = false,
        isResultTypeV3: Boolean = false
    ) {
        // Returns at once, and the session work runs later in scope. Without a scope argument,
        // each call makes a new IO-dispatcher scope that no shown code keeps or cancels.
        scope.launch { LoginSessionCoroutine(this@AsyncRunner, token, isCustomToken, delegate, isResultTypeV3).run() }
    }

    /**
     * buildUrl and buildLoginUrl parse a decoded base address and append decoded parameter names,
     * and appendQueryParameter encodes each name and value. Booleans go out as "true" or "false".
     */
    companion object {
        @JvmField
        val EMPTY_STRING: String = kotlin.run {
            // Computed once, when the companion is initialized, from a single InitSeed draw. The
            // base shift is added twice per character.
            val lR1 = InitSeed.nextInt()
            val s = ((lR1 or -26778) and (lR1.inv() or (-26778).inv())).toShort().toInt()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = GlyphMapper.of(codePoint)
                decoded[index] = mapper.fromIndex(s + s + index + mapper.toIndex(codePoint))
                index++
            }
            String(decoded, 0, index)
        }
        const val DEFAULT_INT = 0

        /** Bridge-login page for [url] with the issued [session]. */
        @JvmStatic
        fun buildUrl(url: String, session: IssueBridgeLoginSession, isCustomToken: Boolean, isResultTypeV3: Boolean): String =
            Uri.parse(StringCipher.decodeWithKey("", (RndEngine.nextInt() xor 0x2c41).toShort())).buildUpon()
                .appendQueryParameter(StringCipher.decodeWithKey("", (RndEngine.nextInt() xor 0x1b7e).toShort()), session.bridgeLoginSession)
                .appendQueryParameter(StringCipher.decodeWithKey("", (RndEngine.nextInt() xor 0x4d03).toShort()), session.sessionChallenge)
                .appendQueryParameter(StringCipher.decodeWithKey("", (RndEngine.nextInt() xor 0x63a9).toShort()), url)
                .appendQueryParameter(StringCipher.decodeWithKey("", (RndEngine.nextInt() xor 0x0f52).toShort()), isCustomToken.toString())
                .appendQueryParameter(StringCipher.decodeWithKey("", (RndEngine.nextInt() xor 0x7a18).toShort()), isResultTypeV3.toString())
                .build().toString()

        /** Login page that returns to [url] when no bridge session could be issued. */
        @JvmStatic
        fun buildLoginUrl(context: Context, url: String, returnToUrl: Boolean, isCustomToken: Boolean): String =
            Uri.parse(StringCipher.decodeWithKey("", (RndEngine.nextInt() xor 0x3e65).toShort())).buildUpon()
                .appendQueryParameter(StringCipher.decodeWithKey("", (RndEngine.nextInt() xor 0x58c2).toShort()), ClientIdResolver.getAuthClientIdFor(context))
                .appendQueryParameter(StringCipher.decodeWithKey("", (RndEngine.nextInt() xor 0x21f7).toShort()), if (returnToUrl) url else "")
                .appendQueryParameter(StringCipher.decodeWithKey("", (RndEngine.nextInt() xor 0x6b0d).toShort()), isCustomToken.toString())
                .build().toString()
    }
}
