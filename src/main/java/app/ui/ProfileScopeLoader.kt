/*
 * Requests the member profile for both the default and additional scopes in one call, and writes
 * the outcome into the owner's flow state.
 */
package app.ui

import com.ixdatro.payco.login.model.MemberProfileScope
import kotlinx.coroutines.CoroutineScope

class ProfileScopeLoader(private val owner: FlowViewModel) {

    suspend fun runSuspend(coroutineScope: CoroutineScope) {
        val scope = arrayOf(
            MemberProfileScope.DEFAULT,
            MemberProfileScope.ADDITIONAL
        )
        MemberProfileRequester.request(scope, FlowStateWriter(owner))
    }
}
