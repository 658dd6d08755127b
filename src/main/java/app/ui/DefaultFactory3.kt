/*
 * Supplies a new WalletRemoteSource per invoke; handle builds it only in the branch matching the
 * selector's remainder, otherwise returning null.
 */
package app.ui

object DefaultFactory3 : () -> WalletRemoteSource {

    private fun handle(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {

            0x1a06 -> WalletRemoteSource()

            else -> null
        }
    }

    override fun invoke(): WalletRemoteSource =
        handle(249262) as WalletRemoteSource

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
