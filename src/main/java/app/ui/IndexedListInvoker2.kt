package app.ui

class IndexedListInvoker2(
    @JvmField val function: (Any?) -> Any?,
    @JvmField val list: List<*>
) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? = dispatch(928543, p1)

    fun dispatch(tag: Int, vararg args: Any?): Any? = invokeAt(tag, *args)

    private fun invokeAt(tag: Int, vararg args: Any?): Any? {
        // The tag is reduced by a runtime key before a case is chosen.
        when (tag % (RandomGenerator.getSeedInt() xor 0x586c8949)) {
            6663 -> {
                val index = (args[0] as Number).toInt()
                return function.invoke(list[index])
            }
            else -> return null
        }
    }
}
