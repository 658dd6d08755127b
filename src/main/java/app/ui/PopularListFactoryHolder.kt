/*
 * A singleton function object that builds a new PaycoProfileFetcher on every invocation.
 */
package app.ui

object PopularListFactoryHolder : () -> PaycoProfileFetcher {
    override operator fun invoke(): PaycoProfileFetcher {
        return PaycoProfileFetcher()
    }
}
