/*
 * On each change, shows a confirmation bottom sheet for a money-send reservation. The sheet holds
 * a phone dialog view filled from the view model's reserve, offers send and cancel buttons, and
 * lets ReserveSearchDialogListener handle the result. It acts only for case 7854 of the number's
 * remainder and returns null in every case.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.Observer
import app.ui2.InputConfirmPhoneDialogView
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveSearchActivity

class ReserveConfirmObserver(val activity: SendmoneyReserveSearchActivity) : Observer<Any> {
    private fun invoke3(i: Int, vararg oz: Any?): Any? {
        var any: Any? = null
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            7854 -> {
                // The observed value must be a SendMoneyRequest2, or the cast throws
                // ClassCastException.
                val request = oz[0] as SendMoneyRequest2
                val inputConfirmPhoneDialogView = InputConfirmPhoneDialogView(activity)
                inputConfirmPhoneDialogView.setDialogPhoneSendText(activity.getViewModel().reserve)
                // a reservation without a memo gets the lower dialog
                val peekHeight: Int =
                    if (TextUtils.isEmpty(activity.getViewModel().reserve.memo)) 315 else 340
                // The peek height is 315 when the memo is empty or null and 340 otherwise.
                BottomSheetDialogFactory.createBottomSheetWithPeek(
                    activity as Context,
                    DialogOptions(
                        DialogType2.DIALOG_TYPE.CONFIRM,
                        activity.getString(R.string.send_submit_word),
                        activity.getString(R.string.cancel)
                    ),
                    ReserveSearchDialogListener(activity), inputConfirmPhoneDialogView, peekHeight
                )
            }
        }
        return any
    }

    override fun onChanged(value: Any) {
        invoke3(953994, value)
    }

    fun dispatch(i: Int, vararg oz: Any?): Any? = invoke3(i, *oz)
}
