package app.ui

class IndexedMapLambda(
    @JvmField val transform: Function1<Any?, Any?>,
    @JvmField val items: List<Any?>
) : Function1<Int, Any?> {

    // Routes an action id to its body; the modulus key is supplied at runtime.
    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor DispatchKey.value())) {
            6663 -> {
                val index = (args[0] as Number).toInt()
                return transform.invoke(items[index])
            }
            else -> return null
        }
    }

    override fun invoke(index: Int): Any? {
        return handle(940673, index)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)
}
