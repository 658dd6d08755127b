/*
 * Builds and runs a JSON POST to the member profile endpoint, sending the requested scope values
 * as one list in the body and checking the reply with a JSON result checker before it is returned
 * as an ApiResult.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.login.constants.LoginUrl
import com.ixdatro.payco.login.model.MemberProfileScope
import org.json.JSONObject

internal class MemberProfileRequest {

    suspend fun fetchMemberProfile(scopes: Array<MemberProfileScope>): ApiResult<ProfileResponse> {
        val returnType = MemberProfileTypeReference().type
        val request = RequestBuilder.build<ProfileResponse> {
            method = RequestMethod.POST
            endpoint = LoginUrl.MEMBER_PROFILE.getUrl()
            setHeaders(
                params = ChargeParamFactory.buildParams(
                    isContentTypeJson = true
                )
            )
            setBody(params = JSONObject(hashMapOf<String, Any?>().apply {
                put("", scopes.map { it.value })
            }))
            debugMode = true
            responsePolicy = JsonResultChecker(ProfileResponseMapper)
        }
        // If the type reference yields a null type, the !! throws here before executeRequest is
        // ever called.
        return request.executeRequest(returnType!!)
    }
}
