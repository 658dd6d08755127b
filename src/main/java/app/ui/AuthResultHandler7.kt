/*
 * Handles an auth response for GoogleAuthActivity, but only while that activity is still active.
 * It builds an expected code one character at a time, then compares the response's result code
 * first against that code and then against a second code from StringCodec. On the first match it
 * copies the response's state, email and nonce onto the activity and loads the auth URL. On the
 * second it only loads the URL, and otherwise it shows the response's error message.
 */
package app.ui

import com.milevo.payapp.menu.gauth.GoogleAuthActivity

class AuthResultHandler7(private val activity: GoogleAuthActivity) : (ResultResponse27?) -> Unit {

    override fun invoke(response: ResultResponse27?) {
        handleResult(response)
    }

    private fun handleResult(response: ResultResponse27?) {
        // Returning here keeps a late callback from updating or alerting an activity that is no
        // longer active.
        if (!ActivityUtils.isActive(activity)) return
        // A null response throws here, so only non-null responses reach the comparisons below.
        response!!

        val key = (CipherOffset.value() xor 0x76aa).toShort()
        val codes = IntArray("".length)
        val reader = CodeIterator("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.nextCode()
            val strategy = ShiftStrategy.forCode(code)
            val measured = strategy.measure(code)
            // Each output code is the strategy's transform of three times the key, plus the
            // position and the strategy's measure.
            val shift = key + key + key
            codes[index] = strategy.transform(shift + index + measured)
            index++
        }
        val expectedCode = String(codes, 0, index)

        when {
            expectedCode == response.resultCode -> {
                activity.apply {
                    pendingState = response.state
                    userEmail = response.result.code
                    nonce = response.result.gspAuthResponse
                    GoogleAuthActivity.loadAuthUrl(this)
                }
            }
            StringCodec.decodeWithKeys(
                "",
                (CipherSalt.value() xor 0x2908).toShort(),
                (CipherSalt.value() xor 0x728d).toShort()
            ) == response.resultCode -> {
                GoogleAuthActivity.loadAuthUrl(activity)
            }
            else -> {
                GoogleAuthActivity.showAlert(activity, null, response.errorMessage)
            }
        }
    }
}
