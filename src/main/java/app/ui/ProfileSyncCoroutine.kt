/*
 * Fetches the member profile for the given scopes and sends the outcome to the screen handler on
 * the main thread. A profile that contains a member goes to CoroutineAction. A profile without a
 * member, a source response, or a failure is first logged as JSON under the login manager's tag.
 * It is then passed to WebViewErrorLoader or RefreshCoroutine. Only the handler calls switch to
 * Dispatchers.Main, so the fetch runs in the caller's context.
 */
package app.ui

import com.google.gson.Gson
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.login.model.MemberProfileScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileSyncCoroutine(
    private val scopes: Array<MemberProfileScope>,
    private val config: LoginManager,
    private val handler: ScreenHost
) {
    suspend fun run() {
        val result = MemberProfileRequest().fetchMemberProfile(scopes = scopes)
        if (result is TypedHolder) {
            val profile = result.value

            val member = profile.personalInfo?.member
            if (member != null) {
                withContext(Dispatchers.Main) { CoroutineAction(handler,member) }
            } else {
                Log2.e.printSend(config.loggerTag, Gson().toJson(profile))
                withContext(Dispatchers.Main) { WebViewErrorLoader(handler, profile) }
            }
        }
        if (result is SourceWrapper) {
            val response = result.source
            Log2.e.printSend(config.loggerTag, Gson().toJson(response))

            withContext(Dispatchers.Main) { RefreshCoroutine(handler,response) }
        } else if (result is FailureResult) {
            val errorResponse = ApiResponse48(
                isSuccess = false,
                code = -1,
                message = result.exception.message?.takeIf { it.isNotBlank() }.orEmpty()
            )
            Log2.e.printSend(config.loggerTag, Gson().toJson(errorResponse))
            withContext(Dispatchers.Main) { RefreshCoroutine(handler,errorResponse) }
        }
    }
}
