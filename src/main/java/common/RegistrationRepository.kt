/*
 * Wraps three callback-based ApiClient4 POST calls in suspend functions. Each builds an
 * ApiResponseCallback from the shared serviceKey, a result type token and the coroutine's
 * continuation, passes the request data to the client, and stays suspended until that continuation
 * is resumed. requestVerification and fetchConfig send string maps through requestWithType, while
 * submitRegistration sends a JSONObject through requestJson. Most request field names are built at
 * runtime by per-field loops, each with its own seed derivation.
 */
package common

import api.ApiClient4

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap
import kotlin.coroutines.suspendCoroutine

import app.ui.ApiResponseCallback
import app.ui.ApiResult12
import app.ui.CertificateUtil
import app.ui.CharCodec
import app.ui.DefaultConstants2
import app.ui.DeviceIdProvider
import app.ui.EncodedStringReader
import app.ui.HashSeed
import app.ui.KeyTable
import app.ui.OrderDetailResponse
import app.ui.OtcPayload
import app.ui.RandomGenerator
import app.ui.SecureSeed
import app.ui.SeedProviderT
import app.ui.SessionSeed
import app.ui.StringDecoderH
import app.ui.StringDecoderJ
import app.ui.StringDecoderL
import app.ui.StringDecoderN
import app.ui.TokenSeed
import app.ui.TradeResponse
/**
 * Extends DefaultConstants2; its only own state is serviceKey.
 */
class RegistrationRepository : DefaultConstants2() {
	/**
	 * Computed once when the repository is constructed, from two KeyGenerator.nextInt values each
	 * xored and cut to 16 bits; every callback this instance creates reuses this same key.
	 */
	val serviceKey: String = StringDecoderN.decodeWithOffset("", (KeyGenerator.nextInt() xor 5766).toShort() , (KeyGenerator.nextInt() xor 14195).toShort())

	@Throws(JSONException::class)
	suspend fun requestVerification(certType: String): ApiResult12<OrderDetailResponse> {
		// The continuation goes into the callback; if it is never resumed, the caller stays
		// suspended.
		return suspendCoroutine { cont ->
			val callback = ApiResponseCallback<OrderDetailResponse>(serviceKey, VerificationResultTypeToken().type, cont, showErrorPopup = false)

			val params = HashMap<String, String>()
			// Keys and values are decoded from obfuscated strings at runtime
			val firstKey = run {
				// xor then toShort keeps the low 16 bits and sign-extends them back to Int, so for
				// example 0x12345 becomes 0x2345 and 0x18000 becomes -32768.
				val seed = (RandomGenerator.getSeedInt() xor -22434).toShort().toInt()
				val reader = EncodedStringReader("")
				val chars = IntArray("".length)
				var length = 0
				while (reader.hasNext()) {
					val code = reader.next()
					val codec = CharCodec.forCode(code)
					chars[length] = codec.encode(seed + length + codec.decode(code))
					length++
				}
				String(chars, 0, length)
			}
			val firstValue = run {
				val seed = (HashSeed.value() xor 0x5bb3).toShort().toInt()
				val reader = EncodedStringReader("")
				val chars = IntArray("".length)
				var length = 0
				while (reader.hasNext()) {
					val code = reader.next()
					val codec = CharCodec.forCode(code)
					// Here the seed is added three times, so each position is shifted by 3·seed +
					// index.
					chars[length] = codec.encode(seed + seed + seed + length + codec.decode(code))
					length++
				}
				String(chars, 0, length)
			}
			// HashMap replaces on duplicate keys, so if two built keys were equal the later put
			// would win.
			params.put(firstKey, firstValue)
			params.put(
				StringDecoderN.decodeWithOffset("", (HashSeed.value() xor 0x6f0d).toShort(), (HashSeed.value() xor 0x54).toShort()),
				StringDecoderJ.decodeWithKey("", (RandomGenerator.getSeedInt() xor 0xfffff23a.toInt()).toShort(), (RandomGenerator.getSeedInt() xor -11532).toShort())
			)
			// certType is sent unchanged as the value under this key.
			params.put(StringDecoderN.decodeWithKey("", (KeyGenerator.nextInt() xor 0x2ce6).toShort(), (KeyGenerator.nextInt() xor 0x308e).toShort()), certType)
			val lastKey = run {
				val seed = (SecureSeed.randomInt() xor 0x7401).toShort().toInt()
				val multiplier = (SecureSeed.randomInt() xor 0x583f).toShort().toInt()
				val reader = EncodedStringReader("")
				val chars = IntArray("".length)
				var length = 0
				while (reader.hasNext()) {
					val code = reader.next()
					val codec = CharCodec.forCode(code)
					// The table index wraps with modulo, so with a four-entry table position 5
					// would reuse entry 1.
					val tableKey = KeyTable.keys[length % KeyTable.keys.size].toInt()
					// The mixed shift grows by multiplier per position and is xored with the table
					// entry before being added.
					val mixed = seed + seed + length * multiplier
					chars[length] = codec.encode((tableKey xor mixed) + codec.decode(code))
					length++
				}
				String(chars, 0, length)
			}
			params.put(lastKey, CertificateUtil.decodeStringAlt("", (SecureSeed.randomInt() xor 0x7a05).toShort()))

			// Sends the map as POST parameters to REQUEST_VERIFICATION; the outcome reaches the
			// caller only through callback.
			ApiClient4.requestWithType(ApiUrlV2.REQUEST_VERIFICATION, PaycoApplication.instance, ApiUrlMethodType.POST, params, callback)
		}
	}

	@Throws(JSONException::class)
	suspend fun submitRegistration(userId: String?, registrationToken: String, pin: String, birthdate: String, gender: String, nhnMember: Boolean): ApiResult12<OtcPayload> {
		return suspendCoroutine { cont ->
			val callback = ApiResponseCallback<OtcPayload>(serviceKey, RegistrationResultTypeToken().type, cont)

			val jsonObject = JSONObject()
			// Keys and values are decoded from obfuscated strings at runtime
			val firstKey = run {
				val mask = (HashSeed.value() xor 0x2c71).toShort().toInt()
				val multiplier = (HashSeed.value() xor 0x275e).toShort().toInt()
				val reader = EncodedStringReader("")
				val chars = IntArray("".length)
				var length = 0
				while (reader.hasNext()) {
					val code = reader.next()
					val codec = CharCodec.forCode(code)
					// Here the per-position shift is (index·multiplier) xor mask rather than a
					// sum.
					chars[length] = codec.encode(((length * multiplier) xor mask) + codec.decode(code))
					length++
				}
				String(chars, 0, length)
			}
			jsonObject.put(firstKey, StringDecoderN.decodeWithKey("", (SessionSeed.value() xor -23229).toShort(), (SessionSeed.value() xor -23905).toShort()))
			jsonObject.put(StringDecoderL.decodeWithKey("", (SecureSeed.randomInt() xor 8351).toShort(), (SecureSeed.randomInt() xor 25581).toShort()), pin)
			val birthdateKey = run {
				val seed = (HashSeed.value() xor 0x7b87).toShort().toInt()
				val reader = EncodedStringReader("")
				val chars = IntArray("".length)
				var length = 0
				while (reader.hasNext()) {
					val code = reader.next()
					val codec = CharCodec.forCode(code)
					// The shift is subtracted instead of added; at position 0 it is exactly seed,
					// since seed xor 0 is seed.
					chars[length] = codec.encode(codec.decode(code) - (seed xor length))
					length++
				}
				String(chars, 0, length)
			}
			jsonObject.put(birthdateKey, birthdate)
			val genderKey = run {
				val seed = (RandomGenerator.getSeedInt() xor -13926).toShort().toInt()
				val offset = (RandomGenerator.getSeedInt() xor -8498).toShort().toInt()
				val reader = EncodedStringReader("")
				val chars = IntArray("".length)
				var length = 0
				while (reader.hasNext()) {
					val code = reader.next()
					val codec = CharCodec.forCode(code)
					chars[length] = codec.encode(seed + length + codec.decode(code) + offset)
					length++
				}
				String(chars, 0, length)
			}
			jsonObject.put(genderKey, gender)
			// Read from the application instance and sent as its own body field.
			val deviceId = DeviceIdProvider.getDeviceId(PaycoApplication.instance)
			val deviceIdKey = run {
				val seed = (HashSeed.value() xor 0x199c).toShort().toInt()
				val reader = EncodedStringReader("")
				val chars = IntArray("".length)
				var length = 0
				while (reader.hasNext()) {
					val code = reader.next()
					val codec = CharCodec.forCode(code)
					val tableKey = KeyTable.keys[length % KeyTable.keys.size].toInt()
					// Combines the running seed with the cycling table entry by xor, then
					// subtracts the result.
					chars[length] = codec.encode(codec.decode(code) - ((seed + length) xor tableKey))
					length++
				}
				String(chars, 0, length)
			}
			jsonObject.put(deviceIdKey, deviceId)
			val registrationTokenKey = run {
				val seed = (SecureSeed.randomInt() xor 0x68fb).toShort().toInt()
				val offset = (SecureSeed.randomInt() xor 0x22be).toShort().toInt()
				val reader = EncodedStringReader("")
				val chars = IntArray("".length)
				var length = 0
				while (reader.hasNext()) {
					val code = reader.next()
					val codec = CharCodec.forCode(code)
					// offset is subtracted while seed and index are added.
					chars[length] = codec.encode(seed + length + codec.decode(code) - offset)
					length++
				}
				String(chars, 0, length)
			}
			jsonObject.put(registrationTokenKey, registrationToken)
			// nhnMember only chooses between two runtime-built flag values; the flag field itself
			// is always present.
			val memberFlag = if (nhnMember) CertificateUtil.decodeStringB("", (SeedProviderT.value() xor 0xfffff114.toInt()).toShort()) else SeedUtil2.decodeString("", (RandomGenerator.getSeedInt() xor 0xffff8dc5.toInt()).toShort())
			jsonObject.put(StringDecoderH.decode("", (HashSeed.value() xor 0x1436).toShort()), memberFlag)
			// isNullOrBlank skips null, empty and whitespace-only ids such as "  ", leaving the
			// key out of the body entirely.
			if (!userId.isNullOrBlank()) {
				val userIdKey = run {
					val mask = (TokenSeed.value() xor -29155).toShort().toInt()
					val multiplier = (TokenSeed.value() xor -10893).toShort().toInt()
					val reader = EncodedStringReader("")
					val chars = IntArray("".length)
					var length = 0
					while (reader.hasNext()) {
						val code = reader.next()
						val codec = CharCodec.forCode(code)
						chars[length] = codec.encode(codec.decode(code) - (mask xor (length * multiplier)))
						length++
					}
					String(chars, 0, length)
				}
				jsonObject.put(userIdKey, userId)
			}

			// Posts the JSON body rather than a parameter map, unlike the other two requests.
			ApiClient4.requestJson(ApiUrlV2.SUBMIT_REGISTRATION, PaycoApplication.instance, ApiUrlMethodType.POST, jsonObject, callback)
		}
	}

	/**
	 * Sends a POST with an empty parameter map; the callback parses the response using
	 * MapTypeToken as TradeResponse.
	 */
	suspend fun fetchConfig(): ApiResult12<TradeResponse> {
		return suspendCoroutine { cont ->
			val callback = ApiResponseCallback<TradeResponse>(serviceKey, MapTypeToken().type, cont)
			val params = HashMap<String, String>()

			ApiClient4.requestWithType(ApiUrlV2.FETCH_CONFIG, PaycoApplication.instance, ApiUrlMethodType.POST, params, callback)
		}
	}
}
