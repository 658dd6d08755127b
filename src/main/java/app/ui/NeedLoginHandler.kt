/*
 * Handles a need-to-login step: start stores the callback and card info, subscribes to EventBus
 * and launches the login activity. The result arrives as a NeedToLoginResultType event, which
 * unsubscribes the handler and reports success as code 0, or maps the stored card info to an error
 * on fail or cancel. matches decides whether this step applies to a card.
 */
package app.ui

import android.content.Context
import com.google.gson.Gson
import com.milevo.payapp.api.base.handler.impl.NeedLoginServiceActivity
import com.milevo.payapp.toast.logger.Log2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class NeedLoginHandler : FdsIdCardRegistContract {

    override fun start(
        context: Context,
        cardInfo: CardInfo6,
        callback: (ErrorResponse4) -> Unit
    ) {
        this.callback = callback
        request = cardInfo
        Log2.i.printSend(
            getTag(),
            "" + AuthFlowManager.getInstance().getSessionKey() + "",
        )
        // Registered before launching so onLoginResult can receive the result event; it
        // unregisters itself on the first one.
        EventBus.getDefault().register(this)

        NeedLoginServiceActivity.launch(context)
    }

    private var callback: ((error: ErrorResponse4) -> Unit)? = null
    private var request: CardInfo6? = null

    @Subscribe
    fun onLoginResult(result: CertiResults.NeedToLoginResultType) {
        Log2.d.print(getTag(), "" + Gson().toJson(result))
        EventBus.getDefault().unregister(this)

        callback?.invoke(
            when (result) {
                CertiResults.NeedToLoginResultType.SUCCESS ->
                    ErrorResponse4(0)

                CertiResults.NeedToLoginResultType.FAIL,
                CertiResults.NeedToLoginResultType.CANCEL ->
                    request?.let { PointCardMapper.map(it) }
                        ?: ErrorResponse4(null, null, "", "")
            }
        )
    }

    override fun getTag(): String = ""

    override fun getCode(): Int = -1

    override fun matches(
            step: Int,
            c: CardInfo6): Boolean {
        val sessionKey = AuthFlowManager.getInstance().getSessionKey()
        // A message without a sequence always asks for login
        if (c.message != null && c.sequence == null) return true
        // Sequence 0 marks the step essential and never asks for login; otherwise login is needed
        // when the session key is null or blank.
        return needToLoginJob(sessionKey, c.sequence == 0)
    }

    private fun needToLoginJob(
            sessionKey: String?,
            isEssential: Boolean
    ): Boolean {
        return if (isEssential) false
        else sessionKey.isNullOrBlank()
    }
}
