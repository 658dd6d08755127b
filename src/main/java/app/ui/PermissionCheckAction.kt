/*
 * Stores a chosen payment method on the payment-auth activity, then either requests a permission
 * with a listener attached or shows an alert.
 */
package app.ui

import com.milevo.payapp.menu.payment.overseas.international.pay.VtsPaymentAuthActivity
import com.ixdatro.payco.permission.Permission

class PermissionCheckAction(
    val activity: VtsPaymentAuthActivity
) : (PaymentMethod?) -> Unit {

    private fun checkPermission(
        code: Int, vararg args: Any?
    ): Any? {
        when (code % (0x586c8949 xor netLong())) {
            6663 /* invoke */ -> {
                // args[0] must be a PaymentMethod or null; calling with an empty args array
                // throws.
                val it = args[0] as PaymentMethod?
                activity.paymentInfo = it

                // A null paymentInfo or an isVisaYn that is not true takes the alert branch.
                if (activity.paymentInfo?.isVisaYn == true) {
                    PermissionRequester.Companion.request(activity, Permission.ZR)
                        .setListener(VtsPaymentAuthPermissionListener(activity))

                } else {
                    PaycoAlertDialog.Companion.show(activity,
                        decodeString("", 9651),
                        null,
                        true,
                        false)
                }
                // Unit marks a handled call; any other remainder falls through to null.
                return Unit

            }

        }
        return null

    }


    override fun invoke(p1: PaymentMethod?) {
        checkPermission(1195403, p1)
    }



    fun dispatch(
        code: Int, vararg args: Any?
    ): Any? {
        return checkPermission(code, *args)
    }

}
