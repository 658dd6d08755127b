/*
 * Singleton factory yielding a fresh ProfileState per invoke when the dispatch code matches.
 */
package app.ui

object ObjectFactoryLambda8 : () -> Any? {


    private fun createNewInstance(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor DispatchSeed.get())) {
            6662 /* invoke */ -> {
                return ProfileState()
            }
        }
        return null

    }

    override fun invoke(): Any {
        // A non-matching code yields null, and this cast then throws.
        return createNewInstance(212872) as Any
    }


    fun dispatch(code: Int, vararg args: Any?): Any? {
        return createNewInstance(code, *args)
    }

}
