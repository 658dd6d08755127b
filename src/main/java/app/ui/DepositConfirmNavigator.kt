/*
 * Forwards a description string to one of four static label setters on
 * DirectDepositConfirmActivity. The setter is chosen by the remainder of a selector divided by the
 * runtime dispatch key. Each show method passes its own fixed selector, so which setter it reaches
 * depends on that key at run time. dispatch accepts any selector, and a remainder outside 1 to 4
 * leaves every label unchanged and returns null.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.deposit.view.DirectDepositConfirmActivity

class DepositConfirmNavigator {

    private fun handleAction(selector: Int, vararg args: Any?): Any? {
        // the selector is reduced by the runtime dispatch key
        when (selector % (0x586c8949 xor SelectorKey.value())) {
            2 -> {
                val description = args[0] as String
                DirectDepositConfirmActivity.setTagLabel(description)
            }
            1 -> {
                val description = args[0] as String
                DirectDepositConfirmActivity.setDisplayTag(description)
            }
            3 -> {
                val description = args[0] as String
                DirectDepositConfirmActivity.setHeaderLabel(description)
            }
            4 -> {
                val description = args[0] as String
                DirectDepositConfirmActivity.setKeyLabel(description)
            }
        }
        return null
    }

    fun showDepositOne(description: String) {
        handleAction(303254, description)
    }

    fun showDepositTwo(description: String) {
        handleAction(109172, description)
    }

    fun showDepositThree(description: String) {
        handleAction(764193, description)
    }

    fun showDepositFour(description: String) {
        handleAction(1140221, description)
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? = handleAction(selector, *args)
}
