/*
 * Singleton factory that builds a new PaycoApiService2 on every invocation.
 */
package app.ui

object PaycoApiServiceFactory : () -> PaycoApiService2 {
    override fun invoke(): PaycoApiService2 = PaycoApiService2()
}
