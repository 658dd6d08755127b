/*
 * Stateless singleton factory that creates a new ShoppingSavingApi on every invocation.
 */
package app.ui

object ObjectFactory13 : () -> ShoppingSavingApi {
    override fun invoke() = ShoppingSavingApi()
}
