/*
 * Requests an access token using an authorization code and passes the outcome to the checkout view
 * model. Invoking it turns the progress flag on and notifies the view model. It then suspends
 * while a POST request built from a header map runs, until the callback resumes it with an
 * ApiResult. Success with data posts the token to cardListLive, while success without data or an
 * error status posts an AuthErrorEvent to termsLive and turns progress off.
 */
package app.ui

import app.AppResources5
import android.content.Context
import android.content.res.Resources
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.network.RequestMethod
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.suspendCoroutine

/**
 * 인증 코드로 액세스 토큰을 발급받고 결과를 뷰모델에 전달
 */
internal class IssueTokenLambda(
    private val viewModel: CheckoutViewModel,
    private val authCode: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.getProgress().setValue(true)
        CheckoutViewModel.onIssueTokenStarted(viewModel)

        // 콜백 결과를 suspend 함수 반환값으로 받음
        val result = suspendCoroutine<ApiResult<TokenResult>> { continuation ->
            val headers: Map<String, String> = HashMap<String, String>().also { map ->
                val key1Seed = (AlphaSeedProvider.value() xor 0x5a29).toShort()
                // Each code is shifted down by the seed plus its position, so position 0 subtracts
                // the seed and position 1 subtracts the seed plus one.
                val key1 = decodeGlyphs("") { code, index -> code - (key1Seed + index) }
                map.put(key1, authCode)

                val key2Seed = (SeedProvider.value() xor 0xffffe06e.toInt()).toShort()
                // The seed counts three times here, so the shift at position i is three times the
                // seed plus i.
                val key2 = decodeGlyphs("") { code, index -> code - (key2Seed + key2Seed + key2Seed + index) }
                map.put(key2, BetaDecoder.decode("", (BetaSeedProvider.value() xor 0x576d).toShort()))

                val key3 = DeltaDecoder.decode("", (DeltaSeedProvider.value() xor 0x6230).toShort(), (DeltaSeedProvider.value() xor 0x7a6).toShort())
                val clientId = ClientIdResolver.getGauthClientIdFor(PaycoApplication.instance)
                map.put(key3, clientId)

                // 애플리케이션 컨텍스트의 Resources 를 리플렉션으로 가져옴
                val context: Context = PaycoApplication.instance
                val methodSeed = (EpsilonSeedProvider.value() xor 0x39d5.inv()).toShort()
                val methodName = decodeGlyphs("") { code, index ->
                    (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (methodSeed + methodSeed + index)) + code
                }
                // The class is loaded by a decoded name and the method is looked up with no
                // parameter types, then called on the application context with no arguments, and
                // the result is cast to Resources.
                val resourcesMethod = Class.forName(EpsilonDecoder.decode("", (DeltaSeedProvider.value() xor 0x358e).toShort()))
                    .getMethod(methodName, *arrayOfNulls<Class<*>>(0))
                val resources = try {
                    resourcesMethod.isAccessible = true
                    resourcesMethod.invoke(context, *arrayOfNulls<Any?>(0))
                } catch (e: InvocationTargetException) {
                    // Rethrows the exception raised inside the invoked method rather than the
                    // reflective wrapper; a wrapper with no cause would raise a
                    // NullPointerException here.
                    throw e.cause!!
                } as Resources
                val secret = resources.getString(AppResources5.string.gauth_client_secret)
                val key4Seed = (BetaSeedProvider.value() xor 0xa7f).toShort()
                // Unlike the other keys, this one adds the seed plus the position to each code
                // instead of subtracting.
                val key4 = decodeGlyphs("") { code, index -> key4Seed + index + code }
                map.put(key4, secret)
            }

            val httpRequester = RequestParams3()
            httpRequester.sendRequest(
                PaycoApplication.instance,
                RequestMethod.POST,
                ApiUrls.GAUTH_MEMBER_URL.ISSUE_ACCESS_TOKEN.getURL(),
                headers,
                "",
                IssueTokenCallback(continuation)
            )
        }
        // Statuses other than the four listed are ignored, so progress stays on for them.
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.getProgress().setValue(false)
                val data = result.data as TokenResult?
                if (data == null) {
                    // The second argument is true only when a success carried no data; the error
                    // branch passes false, and a null message becomes an empty string.
                    viewModel.termsLive.postValue(AuthErrorEvent(result.message ?: "", true))
                } else {
                    viewModel.cardListLive.postValue(data)
                }
            }
            CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR, CoroutineApiStatus.API_ERROR -> {
                viewModel.getProgress().setValue(false)
                viewModel.termsLive.postValue(AuthErrorEvent(result.message ?: "", false))
            }
            else -> {}
        }
    }
}

/**
 * 글리프 단위로 부호화된 문자열을 위치별 이동값으로 복원
 */
private inline fun decodeGlyphs(encoded: String, shift: (code: Int, index: Int) -> Int): String {
    // The array is sized by UTF-16 length, which is never less than the code point count, so only
    // the filled prefix up to index becomes the result.
    val codes = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var index = 0
    while (iterator.hasNext()) {
        val point = iterator.next()
        val glyph = Glyph.of(point)
        // The same Glyph maps the point to a relative code and back after the shift.
        codes[index] = glyph.fromCode(shift(glyph.toCode(point), index))
        index++
    }
    return String(codes, 0, index)
}
