/*
 * Pushes the payload into the host's config when one is present; a null payload does nothing.
 */
package app.ui

class DeferredResumeLambda(
    private val payload: AppVersionConfig?,
    private val host: ImageCache
) {
    suspend fun invokeSuspend() {
        payload?.let { host.config.update(it) }
    }
}
