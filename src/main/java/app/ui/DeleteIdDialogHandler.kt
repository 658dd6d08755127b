package app.ui

import com.ixdatro.payco.login.core.LoginCoreActivity
import com.ixdatro.payco.login.ui.PaycoSimpleLoginActivity

// Asks for confirmation before deleting a saved simple-login ID.
class DeleteIdDialogHandler(
    @JvmField val activity: PaycoSimpleLoginActivity
) : Function1<ComposeItem, Unit> {

    override fun invoke(p: ComposeItem) { dispatch(309913, p) }

    /**
     * Shows the delete confirmation dialog for the given item, or hides the
     * progress indicator when the precondition check fails.
     *
     * @param item The item to delete
     */
    fun showDeleteDialog(item: ComposeItem) { dispatch(885491, item) }

    fun dispatchCall(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    // Routes a call code to its implementation.
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> { return showDeleteDialog(args[0] as ComposeItem) }
            1 -> { // invoke impl
                val p = args[0] as ComposeItem
                val isNetworkConnected = NetworkInfoHelper.isUnmetered()
                if (!isNetworkConnected) {
                    activity.showProgress(false)
                    return null
                }

                val simpleLoginView = activity as LoginCoreActivity
                val title = activity.getString(ResourceIds.string.paycoid_simple_login_id_delete_title)
                val message = activity.getString(ResourceIds.string.paycoid_simple_login_id_delete_msg)
                val cancel = activity.getString(ResourceIds.string.paycoid_cancel)
                val confirm = activity.getString(ResourceIds.string.paycoid_delete)
                LoginCoreActivity.showConfirmDialog(
                    simpleLoginView,
                    title,
                    message, true, cancel, null, confirm, DeleteConfirmAction(activity, p), 16, null
                )
                return null
            }
        }
        return null
    }
}
