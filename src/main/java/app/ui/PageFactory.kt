/*
 * Creates a new ReserveListViewModel per invoke; handle constructs it only in the branch matching
 * the selector's remainder, otherwise null.
 */
package app.ui

object PageFactory : () -> ReserveListViewModel {

    private fun handle(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {

            0x1a06 -> ReserveListViewModel()

            else -> null
        }
    }

    override fun invoke(): ReserveListViewModel =
        handle(831502) as ReserveListViewModel

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
