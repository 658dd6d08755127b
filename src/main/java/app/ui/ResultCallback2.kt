/*
 * Handles success, failure and cancel in the same way: each resets the AuthFlowManager singleton
 * for the stored context, then starts the auth activity with both other arguments null.
 */
package app.ui

import android.content.Context

class ResultCallback2(val context: Context) : SuccessCallback5 {
    override fun onSuccess() {
        AuthFlowManager.getInstance().reset(context)
        AuthFlowManager.getInstance().startAuthActivity(context,null,null)
    }

    override fun onFail() {
        AuthFlowManager.getInstance().reset(context)
        AuthFlowManager.getInstance().startAuthActivity(context,null,null)
    }

    override fun onCancel() {
        AuthFlowManager.getInstance().reset(context)
        AuthFlowManager.getInstance().startAuthActivity(context,null,null)
    }
}
