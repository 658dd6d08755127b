/*
 * Runs a test GET request for the view model and reports the outcome through the debug log and a
 * long toast. The progress flag is raised first, the request goes through ApiClient.execute with a
 * type token for TestResponse, and the result is then branched on its holder class. The toast and
 * log prefixes are each rebuilt in their own loop from an encoded string, using a short key taken
 * from a random or seed source. A failure's exception is turned into an ErrorResponse so that it
 * is logged and shown the same way as an error source.
 */
package app.ui

import android.widget.Toast
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.network.RequestMethod
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.api.ApiUrlV2

suspend fun NWTestViewModel.fetchAndToast() {
    progress.value = true
    val value: ScreenState? = resultLiveData.value
    val type = TestResponseTypeToken().type
    val builder = RequestBuilder()
    builder.url = ApiUrlV2.Companion.testUrl()
    builder.method = RequestMethod.GET
    val result = ApiClient.execute<TestResponse>(builder.build(), type)

    // On success the response is logged and toasted, and the progress flag is cleared before the
    // toast appears.
    if (result is TypedHolder) {
        val response = result.value
        Log2.d.print(tag, ObjectFormatter.format(response))
        progress.value = false
        val context = PaycoApplication.instance
        val text = ObjectFormatter.format(response)
        // builds the toast prefix from the encoded text
        val successKey = (MersenneRandom.nextInt() xor 0xffff9cdb.toInt()).toShort()
        val successCodes = IntArray("".length)
        val successInput = CodePointIterator("")
        var successIndex = 0
        while (successInput.hasNext()) {
            val codePoint = successInput.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val code = mapper.toCode(codePoint)
            val tableKey = KeyTable.values[successIndex % KeyTable.values.size]
            successCodes[successIndex] =
                mapper.fromCode((tableKey.toInt() xor (successKey + successKey + successIndex)) + code)
            successIndex++
        }
        // Only the filled part of the array, up to the loop index, becomes the string.
        val successPrefix = String(successCodes, 0, successIndex)
        Toast.makeText(
            context,
            successPrefix + text,
            Toast.LENGTH_LONG
        ).show()
    }

    // builds the error toast and error log prefixes from the encoded text
    val errorToastKey = (SeedProviderT.nextSeed() xor 0xfffff3ce.toInt()).toShort()
    val errorToastCodes = IntArray("".length)
    val errorToastInput = CodePointIterator("")
    var errorToastIndex = 0
    while (errorToastInput.hasNext()) {
        val codePoint = errorToastInput.next()
        val mapper = CharMapper.forCodePoint(codePoint)
        val code = mapper.toCode(codePoint)
        // Each code here has twice the key plus the index subtracted, whereas the log prefix loop
        // below adds the key and the index once.
        errorToastCodes[errorToastIndex] = mapper.fromCode(code - (errorToastKey + errorToastKey + errorToastIndex))
        errorToastIndex++
    }
    val errorToastPrefix = String(errorToastCodes, 0, errorToastIndex)

    val errorLogKey = (MersenneRandom.nextInt() xor 0xffffd994.toInt()).toShort()
    val errorLogCodes = IntArray("".length)
    val errorLogInput = CodePointIterator("")
    var errorLogIndex = 0
    while (errorLogInput.hasNext()) {
        val codePoint = errorLogInput.next()
        val mapper = CharMapper.forCodePoint(codePoint)
        val code = mapper.toCode(codePoint)
        errorLogCodes[errorLogIndex] = mapper.fromCode(errorLogKey + errorLogIndex + code)
        errorLogIndex++
    }
    val errorLogPrefix = String(errorLogCodes, 0, errorLogIndex)

    // A result that is none of the three handled types shows nothing and leaves the progress flag
    // set.
    if (result is SourceWrapper) {
        val error = result.source
        Log2.d.print(tag, errorLogPrefix + ObjectFormatter.format(error))
        progress.value = false
        Toast.makeText(
            PaycoApplication.instance,
            errorToastPrefix + ObjectFormatter.format(error),
            Toast.LENGTH_LONG
        ).show()
    } else if (result is FailureResult) {
        var message = result.exception.message
        // A null or blank exception message is replaced by a decoded fallback, built by adding
        // three times the key plus the index to each code.
        if (message.isNullOrBlank()) {
            val fallbackKey = (RandomGenerator.getSeedInt() xor 0xffffd3e5.toInt()).toShort()
            val fallbackCodes = IntArray("".length)
            val fallbackInput = CodePointIterator("")
            var fallbackIndex = 0
            while (fallbackInput.hasNext()) {
                val codePoint = fallbackInput.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                val code = mapper.toCode(codePoint)
                fallbackCodes[fallbackIndex] =
                    mapper.fromCode(fallbackKey + fallbackKey + fallbackKey + fallbackIndex + code)
                fallbackIndex++
            }
            message = String(fallbackCodes, 0, fallbackIndex)
        }
        // Wrapping the message in an ErrorResponse with code -1 lets it use the same error
        // prefixes and formatting as an error source.
        val error = ErrorResponse(false, -1, message)
        Log2.d.print(tag, errorLogPrefix + ObjectFormatter.format(error))
        progress.value = false
        Toast.makeText(
            PaycoApplication.instance,
            errorToastPrefix + ObjectFormatter.format(error),
            Toast.LENGTH_LONG
        ).show()
    }
}
