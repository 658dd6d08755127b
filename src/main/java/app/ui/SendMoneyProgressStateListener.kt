/*
 * Turns a nullable loading flag into showing or dismissing the activity's progress dialog. invoke
 * routes the flag through handleLoadingState under a fixed code.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyRecentUsedSelectActivity

class SendMoneyProgressStateListener(
    val activity: SendMoneyRecentUsedSelectActivity
) : Function1<Boolean?, Unit> {
    // Routes an operation code to the callback body; unknown codes do nothing.
    private inline fun handleLoadingState(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor DispatchKey.value())) {
            6663 -> {
                // The type allows null, but the !! on the next line throws NullPointerException
                // for a null flag, so callers must pass true or false.
                val v = args[0] as Boolean?
                if (v!!) activity.showProgressDialog() else activity.dismissProgressDialog()
                return Unit
            }
        }
        return null
    }

    override fun invoke(v:Boolean?) {
        handleLoadingState(685943, v)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return handleLoadingState(code, *args)
    }
}
