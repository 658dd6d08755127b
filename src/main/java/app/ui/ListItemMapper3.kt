/*
 * Maps an index to an element of items and returns what action produces for it. invoke and
 * dispatch share invokeAt.
 */
package app.ui

/**
 * 인덱스로 items의 항목을 골라 action에 넘기는 lambda.
 */
class ListItemMapper3(
    val action: Function1<Any?, Any?>,
    val items: List<Any?>
) : Function1<Any?, Any?> {

    override fun invoke(index: Any?): Any? = invokeAt(346303, index)

    fun dispatch(methodId: Int, vararg args: Any?): Any? = invokeAt(methodId, *args)

    private fun invokeAt(methodId: Int, vararg args: Any?): Any? =
        when (methodId % (0x586c8949 xor DispatchKey.value())) {
            6663 -> {
                // Any Number is accepted and truncated by toInt, so 2L and 2.7 both select
                // items[2]. An index outside items makes the lookup throw.
                val idx = (args[0] as Number).toInt()
                action.invoke(items[idx])
            }
            else -> null
        }
}
