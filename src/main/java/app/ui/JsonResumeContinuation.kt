/*
 * Resumes a suspended request by keeping the incoming value and re-running the owner's
 * executeRequest with two null arguments.
 */
package app.ui

import org.json.JSONException

internal class JsonResumeContinuation(@JvmField val owner: PaymentRequestHandler2) {

    @JvmField
    var savedInput: Any? = null

    @Throws(JSONException::class)
    suspend fun resume(input: Any?): Any? {
        // The input is kept in a field because executeRequest itself receives only nulls.
        savedInput = input
        return owner.executeRequest(null, null)
    }
}
