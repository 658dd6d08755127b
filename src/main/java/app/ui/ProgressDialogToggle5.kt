/*
 * Turns a nullable flag into showing or hiding the activity's progress dialog. It is invoked as a
 * one-argument function that routes through a coded dispatch method.
 */
package app.ui

import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity

class ProgressDialogToggle5(
    val activity: PaycoMvvmBaseActivity,
) : Function1<Boolean?, Unit> {
    // Routes a call code to the member it stands for.
    private fun getReturn9(androidJunior: Int, vararg key: Any?): Any? {
        return when (androidJunior % (0x586c8949 xor DispatchKey.value())) {
            6663 -> {
                val flag = key[0] as Boolean?
                if (flag!!) {
                    activity.showProgressDialog()
                } else {
                    activity.dismissProgressDialog()
                }
                Unit
            }
            else -> null
        }
    }

    override operator fun invoke(flag: Boolean?) {
        getReturn9(1122623, flag)
    }

    fun getReturnInt(androidJunior: Int, vararg key: Any?): Any? {
        return getReturn9(androidJunior, *key)
    }
}
