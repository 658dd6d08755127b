/*
 * Suspends on ImageCache.loadBitmap with the stored owner and key, returning its result.
 */
package app.ui

class SuspendLoadAction(private val owner: ImageCache, private val key: String) {
    suspend fun switchBody(): Any? {
        return ImageCache.loadBitmap(owner, key)
    }
}
