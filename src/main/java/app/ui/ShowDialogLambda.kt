/*
 * Callback that shows the message it is given in an alert over the given activity, titled with the
 * gift_shop_duplicate_phone_number_list_error_title string. invoke passes the message to handle as
 * its first argument. Only remainder 6663 shows the dialog; any other remainder returns null.
 */
package app.ui

import com.milevo.payapp.menu.brandhome.BrandHomeSelectReceiverActivity

class ShowDialogLambda(
    val activity: BrandHomeSelectReceiverActivity
) : (String) -> Unit {

    override fun invoke(message: String) {
        handle(309913, message)
    }

    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                (os[0] as String).let { message ->
                    PaycoAlertDialog.showAlert(
                        activity,
                        activity.getString(ResourceIds.string.gift_shop_duplicate_phone_number_list_error_title),
                        message
                    )
                }
            }
            else -> return null
        }
        // Unit marks that the dialog branch ran, as opposed to null for an unmatched code.
        return Unit
    }

    /**
     * A caller using dispatch must put a String at os[0] for the dialog branch, or the cast fails.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
