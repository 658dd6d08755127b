/*
 * A singleton factory that maps a reduced integer selector to a new
 * NationalSecretaryDocumentsFetcher and returns null for every other remainder.
 */
package app.ui

object DocumentsFetcherFactory : kotlin.jvm.functions.Function0<Any?> {

    private fun createInstance(selector: Int, vararg args: Any?): Any? {
        // The divisor depends on DispatchKey at run time, so only a selector whose remainder is
        // 6662 creates an instance.
        return when (selector % (0x586c8949 xor DispatchKey.value())) {
            6662 -> NationalSecretaryDocumentsFetcher()
            else -> null
        }
    }

    override fun invoke(): Any? { return createInstance(346302) }

    operator fun invoke(selector: Int, vararg args: Any?): Any? { return createInstance(selector, *args) }
}
