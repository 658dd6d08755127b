package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

// Drops the auth URL entry, runs the follow-up on the main thread and closes the channel.
internal class AuthUrlProducer(
    private val request: AuthUrlRequest,
    private val scope: ProducerScope<AuthResult>,
) : () -> Unit {

    override fun invoke() {
        SessionRegistry.removeEntry(
            key = request.appLoginEntity.authUrl,
        )
        CoroutineScope(
            context = Dispatchers.Main,
        ).launch {
            request.doAfterAuthUrl()
        }
        scope.channel.close()
    }
}
