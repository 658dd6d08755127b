/*
 * Observes period data for a reserved transfer and, on each emission, builds and shows a confirm
 * bottom sheet. The receiver shown is taken from the activity's draft, and the amount comes from
 * the amount input. The cycle text depends on the period code: one wording for a one-off transfer,
 * a month label for a monthly transfer, and the cycle selector's own text for every other code. A
 * null code also takes that last path. The sheet's listener wraps a callback bound to the same
 * activity.
 */
package app.ui

import com.milevo.payapp.R
import androidx.lifecycle.Observer
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.sendmoney.reserve.SelectCyclePeriodType
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity
import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistConfirmDialogView
import com.milevo.payapp.util.date.DateFormat

class ReserveRegistObserver5(val activity: SendmoneyReserveRegistActivity) : Observer<CardCycleInfo> {
    override fun onChanged(bi: CardCycleInfo) {
        showConfirmDialog(bi)
    }

    private fun showConfirmDialog(bi: CardCycleInfo) {
        // The receiver name comes first. A formatted phone number is used only when the name is
        // null and the receiver type is PHONE.
        var sp = activity.getRegistDraft().receiverName
        if (activity.getRegistDraft().receiverName == null && activity.getRegistDraft().receiverType === ReserveRegistDraft.ReceiverType.PHONE) {
            sp = ValidationUtil.formatNumber(activity.getRegistDraft().receiverPhone)
        }

        val sheetData = SheetData()
        val startDate = bi.startDate
        // This throws if no name was set and the draft's receiver type is not PHONE.
        val receiver = sp!!
        // The selector text is read on every call but is used only in the final else branch.
        val cycleText = activity.binding.cycleLayout.cycleSelector.cycleText.text.toString()
        // The amount in words is joined with a decoded suffix through a helper that accepts null
        // parts.
        val moneyAmount = TextFormatter2.concatNullable(
            NumberFormatter.toAmountWords(activity.binding.amountInput.getAmount()),
            TextDecoder.decode("", (CipherMask.value() xor 0xffff82fc.toInt()).toShort()))
        val cycleType = bi.periodCode
        val callback = SendmoneyReserveRegistCallback(this@ReserveRegistObserver5.activity)
        val view = ReserveRegistConfirmDialogView(activity)
        var message = ""

        // The start date is parsed as YYYY_MM_DD in every branch. Only the output format and the
        // template change between branches.
        if (cycleType != null && SelectCyclePeriodType.ONCE.getPeriodCode() == cycleType) {
            val dateTxt = DateParser.format(DateParser.parse(startDate, DateFormat.YYYY_MM_DD), DateFormat.YYYY_M_D_KR)
            message = view.context.getString(R.string.sendmoney_reserve_regist_dialog_title_once, dateTxt, receiver, moneyAmount)
            view.binding.titleText.text = message.toStyledText()
        } else if (cycleType != null && SelectCyclePeriodType.MONTHLY.getPeriodCode() == cycleType) {
            // For monthly transfers the month-day text has one decoded substring replaced by
            // another before it goes into the shared title template.
            var date: String = DateParser.format(DateParser.parse(startDate, DateFormat.YYYY_MM_DD), DateFormat.M_D_KR)
            val maskKey = CipherMask.value()
            val target = LabelDecoder.decode("", (((-18405).inv() and maskKey) or (maskKey.inv() and 0x47e4.inv())).toShort())
            val saltKey = CipherSalt.value()
            date = date.replace(target, TokenDecoder.decode("", ((saltKey or 0xffffbe83.toInt()) and (saltKey.inv() or (-16765).inv())).toShort()))
            // The month label resource takes the place that the selector's cycle text fills in the
            // else branch.
            message = view.context.getString(R.string.sendmoney_reserve_regist_dialog_title, date, receiver, PaycoApplication.instance.getString(R.string.sendmoney_reserve_regist_dialog_month), moneyAmount)

            view.binding.titleText.text = message.toStyledText()
        } else {
            val cycleDateText = DateParser.format(DateParser.parse(startDate, DateFormat.YYYY_MM_DD), DateFormat.M_D_KR)
            message = view.context.getString(
                R.string.sendmoney_reserve_regist_dialog_title,
                cycleDateText, receiver, cycleText, moneyAmount)
            view.binding.titleText.text = message.toStyledText()
        }

        // The sheet's two buttons use the signup and cancel strings. The dialog view already
        // carries the styled title, and sheetData travels with the callback inside the listener.
        BottomSheetDialogFactory.createBottomSheetDefault(
            activity,
            DialogOptions(DialogType2.DIALOG_TYPE.CONFIRM, activity.getString(R.string.signup), activity.getString(R.string.cancel)),
            BottomSheetListener2(callback, sheetData),
            view
        )
    }
}
