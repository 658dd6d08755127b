/*
 * Shows or dismisses the OTP request activity's progress dialog from a nullable loading flag.
 * invoke passes the flag to handleProgress, which acts only for remainder 6663 against a divisor
 * derived at run time and returns Unit when it does.
 */
package app.ui

import com.milevo.payapp.menu.otp.request.OtpRequestActivity

class OtpProgressHandler(
    private val activity: OtpRequestActivity
) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        handleProgress(261393, p1)
    }

    fun dispatch(i: Int, vararg o: Any?): Any? {
        return handleProgress(i, *o)
    }

    private fun handleProgress(i: Int, vararg o: Any?): Any? {
        return when (i % (0x586C8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                // A null flag passes this cast but then throws NullPointerException at the !!
                // below.
                val isLoading = o[0] as Boolean?
                if (isLoading!!) {
                    activity.showProgressDialog()
                } else {
                    activity.dismissProgressDialog()
                }
                Unit
            }

            else -> null
        }
    }
}
