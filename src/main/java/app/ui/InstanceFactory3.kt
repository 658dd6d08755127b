/*
 * Creates an InquiryWriteInfoFetcher when a selector, reduced modulo a key-derived value, matches
 * its branch; otherwise returns null. invoke uses a fixed selector.
 */
package app.ui

object InstanceFactory3 : () -> Any? {

    private fun createInstance(input: Int, vararg args: Any?): Any? {
        when (input % (0x586c8949 xor DispatchKey.get())) {
            6662 -> return InquiryWriteInfoFetcher()
        }
        return null
    }

    override fun invoke(): Any? {
        return createInstance(661682)
    }

    fun invokeWithArgs(input: Int, vararg args: Any?): Any? {
        return createInstance(input, *args)
    }

}
