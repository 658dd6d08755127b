/*
 * Callback for a point-charge request that turns progress, error, success and result events into
 * UI actions on the controller's request sender and the authentication activity. Each override
 * forwards a fixed code and its arguments to dispatchRoute, which branches on the code's remainder
 * against a seed-derived divisor and then returns null. A result opens the charge-complete screen
 * with the title and amount as extras. An error with code 1453 or 1454 opens ARSCallActivity with
 * the stored request key instead, and any other error is shown as a message.
 */
package app.ui

import android.content.Intent
import com.milevo.payapp.error.NeloThrowableEnum
import com.milevo.payapp.menu.common.ARSCallActivity
import com.milevo.payapp.menu.common.ARSStepKindEnum
import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity
import com.milevo.payapp.menu.point.charge.account.view.PointChargeAccountCompleteActivity

class PointChargeRouter(
    @JvmField val presenter: EasyPaymentChargeController,
    @JvmField val activity: PaycoFidoNPassAuthCompatActivity,
    @JvmField val resultInfo: EasyPaymentChargeRequest
) : PaymentResultCallback7 {

    override fun onProgress(i: Int, i1: Int) {
        dispatchRoute(170197, i, i1)
    }

    override fun onError(s: String) {
        dispatchRoute(1153419, s)
    }

    override fun onSuccess3(s: String) {
        dispatchRoute(936355, s)
    }

    override fun onResult(pyd1: ResultResponse29) {
        dispatchRoute(585299, pyd1)
    }

    override fun onResult(i: Int, s: String, s1: String) {
        dispatchRoute(1042463, i, s, s1)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchRoute(i, *os)
    }

    private fun dispatchRoute(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor AlphaSeed.value())) {
            377 -> {
                // The arguments are cast in order, and a caller of dispatch that passes other
                // types gets a ClassCastException here.
                val flowId = os[0] as Int
                val pciCode = os[1] as Int

                presenter.requestSender.hideLoading()
                presenter.requestSender.notifyProgress(flowId, pciCode)
            }
            // Two remainders share this branch, and each one ends the request, hides loading and
            // shows its single String argument.
            1069,
            2345 -> {
                val bdNo = os[0] as String

                presenter.requestSender.finishRequest()
                presenter.requestSender.hideLoading()
                presenter.requestSender.showMessage(bdNo)
            }
            3059 -> {
                val result = os[0] as ResultResponse29

                presenter.requestSender.finishRequest()
                presenter.requestSender.hideLoading()

                val toolBarTitle = result.result.toolBarTitle
                val chargedAmount = result.result.chargedAmount
                // The request code from the controller marks the completion screen's result when
                // it comes back to the activity.
                val requestCode = EasyPaymentChargeController.completeRequestCode()

                val intent = Intent(activity, PointChargeAccountCompleteActivity::class.java)

                // 타이틀 extra 키 복원
                val titleShift = (BetaSeed.value() xor 0x4fed).toShort()
                val titleKeyChars = IntArray("".length)
                val titleKeyReader = CodePointReader("")
                var titleKeyLength = 0
                while (titleKeyReader.hasNext()) {
                    val codePoint = titleKeyReader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Each code point is raised by titleShift plus its index; with titleShift 3,
                    // the code point at index 4 rises by 7.
                    titleKeyChars[titleKeyLength] = codec.encode(titleShift + titleKeyLength + codec.decode(codePoint))
                    titleKeyLength++
                }
                intent.putExtra(String(titleKeyChars, 0, titleKeyLength), toolBarTitle)
                intent.putExtra(StringDecoder.decode("", (GammaSeed.value() xor 0x5150).toShort()), chargedAmount)
                // The completion screen is launched for a result before closeAndGoBack runs on the
                // same activity.
                activity.startActivityForResult(intent, requestCode)

                ActivityTransitions.closeAndGoBack(activity)
            }
            11413 -> {
                val errorCode = os[0] as Int
                val errorMessage = os[1] as String
                val errorCodeDetail = os[2] as String

                // Every error first ends the request and hides loading, whichever path follows.
                presenter.requestSender.finishRequest()
                presenter.requestSender.hideLoading()

                // put nelo log
                NeloLogger.logFormatted(
                    TextDecoder.decode("", (AlphaSeed.value() xor -32763).toShort()),
                    NeloThrowableEnum.POINT_CHARGE_ERROR,
                    errorMessage,
                    errorCodeDetail
                )

                // Codes 1453 and 1454 lead to ARSCallActivity; any other code only shows
                // errorMessage, without logging again.
                if (1453 == errorCode || 1454 == errorCode) {
                    val requestKey = resultInfo.requestKey
                    val intent = Intent(activity, ARSCallActivity::class.java)
                    // With CLEAR_TOP, if an ARSCallActivity is already in the task, the activities
                    // above it are cleared and it receives this intent.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                    // 요청 키 extra 키 복원
                    val keyShift = (DeltaSeed.value() xor 0x5689).toShort()
                    val requestKeyChars = IntArray("".length)
                    val requestKeyReader = CodePointReader("")
                    var requestKeyLength = 0
                    while (requestKeyReader.hasNext()) {
                        val codePoint = requestKeyReader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        requestKeyChars[requestKeyLength] =
                            codec.encode(keyShift + keyShift + requestKeyLength + codec.decode(codePoint))
                        requestKeyLength++
                    }
                    intent.putExtra(String(requestKeyChars, 0, requestKeyLength), requestKey)
                    intent.putExtra(
                        KeyDecoder.decode(
                            "",
                            (EpsilonSeed.value() xor -17737).toShort(),
                            (EpsilonSeed.value() xor -14750).toShort()
                        ),
                        ARSStepKindEnum.CHARGE
                    )
                    // REQUEST_CODE_ARS lets the activity's result handling recognise the return
                    // from the ARS screen.
                    activity.startActivityForResult(intent, EasyPaymentChargeController.REQUEST_CODE_ARS)
                    // Passing 0 for both animations launches the ARS screen without a transition
                    // animation.
                    activity.overridePendingTransition(0, 0)
                } else {
                    presenter.requestSender.showMessage(errorMessage)
                }
            }
        }
        // Every branch falls through to here, so dispatchRoute returns null in all cases.
        return null
    }
}
