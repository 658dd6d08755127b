package app.ui

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList

/**
 * Inline lambda dispatch.
 */
class ReceiverSearchLambda(
    val handler: ReceiverListAdapter3,
    val searchList: ReceiverSearchMyList,
) : () -> Unit {

    override fun invoke() {
        invokeBranch(406952)
    }

    private fun runBranch(i: Int, vararg os: Any?): Any? {
        // The selector is reduced modulo a runtime key to pick the branch.
        when (i % (0x586c8949 xor RuntimeKey.value())) {
            6662 -> {
                                handler.onEditClick!!
                            .invoke(searchList)
                            return Unit
                    }
        }
        return null
    }

    fun invokeBranch(i: Int, vararg os: Any?): Any? = runBranch(i, *os)
}
