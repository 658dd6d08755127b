/*
 * Boolean consumer for one password activity. invoke wraps the flag in the vararg args, and
 * dispatch, on remainder 6663, unpacks it and returns Unit, otherwise null.
 */
package app.ui

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity

// Shows or dismisses the progress dialog depending on the loading flag.
class WelfarePointPasswordProgressConsumer(
    val _activity: WelfarePointCardCommonV2PasswordActivity
) : (Boolean) -> Any? {

    override fun invoke(isLoading: Boolean): Any? =
        dispatch(285653, isLoading)

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x586c8949 xor DispatchKey.value())) {
            6663 -> {
                // The flag arrives boxed in args[0] through the vararg call and is cast back to
                // Boolean.
                val isLoading = args[0] as Boolean
                if (isLoading) {
                    _activity.showProgressDialog()
                } else {
                    _activity.dismissProgressDialog()
                }
                Unit
            }
            else -> null
        }
    }
}
