/*
 * Each invocation returns a new FingerprintAuth instance.
 */
package app.ui

object ObjectFactoryLambda4 : () -> Any? {
    override fun invoke(): FingerprintAuth = FingerprintAuth()
}
