/*
 * Fetches one page of the account list as a suspend call. It turns progress on and builds POST
 * parameters for the page index and count, with key names decoded at runtime. It adds a header
 * holding the loaded public key and sends the request through ApiClient. The ApiCallback resumes
 * the coroutine, and the result's status then decides which view model state is updated.
 */
package app.ui

import com.google.gson.reflect.TypeToken

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType

import kotlin.coroutines.suspendCoroutine

class FetchApiSuspendLambda(private val viewModel: SendMoneyAccountViewModel, private val pageIndex: Int, private val pageCount: Int) {
    suspend fun runFetch() {
        viewModel.progress.value = true
        val repository = viewModel.repository

        // Suspends until the continuation handed to ApiCallback is resumed with the result.
        val result = suspendCoroutine { cont ->
            val params = HashMap<String, String>()
            // Parameter keys stay encoded and are decoded at runtime
            val firstKeySalt = (OffsetSource.value() xor 4513).toShort().toInt()
            val firstKeyChars = IntArray("".length)
            val firstKeySource = EncodedText("")
            var firstKeyLength = 0
            while (firstKeySource.hasNext()) {
                val code = firstKeySource.next()
                val codec = GlyphCodec.of(code)
                // Adds 3 times the salt plus the index to each character; with salt 2, index 1 and
                // decoded 100, the result is 107.
                firstKeyChars[firstKeyLength] = codec.encode(3 * firstKeySalt + firstKeyLength + codec.decode(code))
                firstKeyLength++
            }
            params[String(firstKeyChars, 0, firstKeyLength)] = pageIndex.toString()
            val secondKeySeed = KeySource.value()
            val secondKeyPepperSeed = KeySource.value()
            params[
                KeyDecoder.decodeWithKeys(
                    "",
                    (secondKeySeed xor -3380).toShort(),
                    (secondKeyPepperSeed xor 0xffffe219.toInt()).toShort()
                )
            ] = pageCount.toString()

            // The anonymous TypeToken subclass captures the full generic type that Gson needs for
            // parsing.
            val responseType = object : TypeToken<ResponseApiObject>() {}.type

            val headers = ApiHeaders.create()
            val publicKey = PublicKeyProvider.instance.loadPublicKey()
            val headerSalt = (OffsetSource.value() xor 0x7ac2).toShort()
            val headerPepper = (OffsetSource.value() xor 7270).toShort()
            headers[KeyDecoder.decodeWithSalt("", headerSalt, headerPepper)] = publicKey

            ApiClient.request(
                ApiUrlV2.ACCOUNT_LIST,
                PaycoApplication.instance,
                headers,
                ApiUrlMethodType.POST,
                params.toMap(),
                "",
                ApiCallback(repository.tag, responseType, cont)
            )
        }

        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // progress is set synchronously but data is posted, so observers see progress
                // cleared before the result arrives; data!! throws if a successful result has null
                // data.
                viewModel.resultState.postValue(result.data!!)
            }
            // All three error statuses show the message in a confirm dialog; any other status
            // leaves progress set to true.
            CoroutineApiStatus.API_ERROR, CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.DEFAULT)
            }
            else -> {}
        }
    }
}
