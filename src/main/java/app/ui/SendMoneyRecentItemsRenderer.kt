/*
 * Shows a suggested bank account on the amount input screen's recent-used view, given an optional
 * bank info value. A null value hides the clipboard area and stops. Otherwise, if the bank type
 * has a name, it builds an item showing bank name, separator and account number, plus a formatted
 * amount when that amount is above zero. It connects two click callbacks and adds the item to the
 * container. The section is made visible for any non-null value, even when no item was added
 * because the bank name is null.
 */
package app.ui

import android.view.View
import androidx.core.content.ContextCompat
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity
import app.ui2.ClipboardItemView

internal class SendMoneyRecentItemsRenderer(
    private val activity: SendMoneyInputAmountActivity
) : Function1<SendMoneyBankInfo?, Unit> {
    override fun invoke(clipboardBankInfo: SendMoneyBankInfo?) {
        val clipboardLayout = activity.binding.recentUsedView
        // This returns before the visibility line at the end, so a null value never shows the
        // section.
        if (clipboardBankInfo == null) {
            clipboardLayout.hideClipboard()
            return
        }

        // openBankingCallback goes to setOnClick, while bankClickCallback, tied to this bank info,
        // becomes the click listener for the whole item view.
        val openBankingCallback = InputAmountClickAction(activity)
        val bankClickCallback = SendMoneyAmountHandler2(activity, clipboardBankInfo)
        val bankName = clipboardBankInfo.bankType.bankName
        if (bankName != null) {
            // separator between bank name and account number, decoded at runtime
            val separatorKey = (PrimaryKeySource.value() xor -17350).toShort()
            val separatorReader = CodePointReader("")
            val separatorChars = IntArray("".length)
            var separatorLength = 0
            while (separatorReader.hasNext()) {
                val codePoint = separatorReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Table keys are used in turn by position modulo table size, so the index equal to
                // the size uses the first key again; the amount taken off is (key + index) XOR
                // tableKey.
                val tableKey = CipherKeyTable.keys[separatorLength % CipherKeyTable.keys.size]
                separatorChars[separatorLength] = codec.fromValue(
                    codec.toValue(codePoint) - ((separatorKey + separatorLength) xor tableKey.toInt())
                )
                separatorLength++
            }
            val bankAccountNumber =
                bankName + String(separatorChars, 0, separatorLength) + clipboardBankInfo.accountNumber
            val clipboardItem = ClipboardItemView(clipboardLayout.context).apply {
                // Only a positive amount gets the account and amount fields with blue amount text;
                // zero or below shows the caption alone.
                if (clipboardBankInfo.clipBoardAmount > 0) {
                    val amount = AmountFormatter.formatObject(clipboardBankInfo.clipBoardAmount)
                    // suffix appended to the formatted amount, decoded at runtime
                    val suffixKey = (TertiaryKeySource.value() xor 0x27e1).toShort()
                    val suffixReader = CodePointReader("")
                    val suffixChars = IntArray("".length)
                    var suffixLength = 0
                    while (suffixReader.hasNext()) {
                        val codePoint = suffixReader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // Here the amount taken off is just key plus index.
                        suffixChars[suffixLength] =
                            codec.fromValue(codec.toValue(codePoint) - (suffixKey + suffixLength))
                        suffixLength++
                    }
                    val amountText =
                        TextFormatter2.concatNullable(amount, String(suffixChars, 0, suffixLength))
                    binding.accountTextView.text = bankAccountNumber
                    binding.amountTextView.text = amountText
                    binding.amountTextView.setTextColor(
                        ContextCompat.getColor(context, ResourceIds6.color.payco_blue)
                    )
                } else {
                    setCaption(bankAccountNumber)
                }

                setOnClick(openBankingCallback)
                setOnClickListener(ClickListenerAdapter(bankClickCallback))
            }

            // This method removes nothing from the container, so each call that gets here adds one
            // more item.
            clipboardLayout.binding.clipboardContainer.addView(clipboardItem)
        }
        clipboardLayout.binding.clipboardSection.visibility = View.VISIBLE
    }
}
