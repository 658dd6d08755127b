/*
 * Requests a relay certificate over HTTPS and parses the reply with a regex into a CertResponse3,
 * returned as success or error.
 */
package app.ui

import com.ellazo.android.util.certcopy.HTTPSRequest
import com.ellazo.android.util.certcopy.ResponseException

class RelayCertFetcher2(
    private val certKey: String,
    private val parser: PatternFetcher,
) {

    private fun resolve(): ApiResult12 {
        val rawResponse = try {
            HTTPSRequest.getInstance().reqRelayCert("", certKey)
        } catch (e: ResponseException) {
            return ResultFactory.parseError()
        }

        // Like a ResponseException above, a null or blank reply gives parseError.
        if (rawResponse.isNullOrBlank()) {
            return ResultFactory.parseError()
        }

        // Group 1 is the key and group 2 the value; unlisted keys are skipped.
        val matcher = parser.pattern.matcher(rawResponse)
        val data = CertResponse3()

        return try {
            while (matcher.find()) {
                val key = matcher.group(1)
                val value = matcher.group(2)
                when (key) {
                    "" -> data.resultCode = value!!
                    "" -> data.message = value!!
                    "" -> data.pkcs12 = value!!
                }
            }

            // No result code means an error with code -1 that still carries the partial data.
            if (data.resultCode.isNullOrBlank()) {
                return ResultFactory.error("", -1, data)
            }

            // Only the expected result code counts as success; anything else carries the server message
            if (data.resultCode == "") {
                ResultFactory.success(data)
            } else {
                ResultFactory.error(data.message, -1, data)
            }
        } catch (e: ResponseException) {
            ResultFactory.parseError()
        }
    }

    /**
     * Calls resolve in the caller's coroutine; no dispatcher switch happens here.
     */
    suspend fun fetch(): ApiResult12 {
        return resolve()
    }


}
