/*
 * Singleton factory function. Each invoke passes a fixed code to dispatch, which builds a fresh
 * PointRepository on remainder 6662 and otherwise returns null.
 */
package app.ui

// Creates a new PointRepository.
object PointRepositoryFactory : () -> Any? {

    override fun invoke(): Any? = dispatch(564642)

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x586c8949 xor DispatchKey.value())) {
            6662 -> PointRepository()
            else -> null
        }
    }
}
