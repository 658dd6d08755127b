/*
 * Updates the registration-method screen when the user picks a payment method. It checks the radio
 * whose method info equals the selected item, and shows the detail layout only for the account
 * option. It then sets the email layout's visibility from the item's email-authentication flag,
 * resets the activity's terms agreement, loads the item's terms and disables the confirm button.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity
import com.milevo.payapp.model.payment.method.registration.PaymentMethodSelectMethodItem

class PaymentMethodSelectItemBinder(private val activity: PaymentMethodSelectRegistrationMethodActivity) : (PaymentMethodSelectMethodItem) -> Unit {

    override fun invoke(selectedMethodItem: PaymentMethodSelectMethodItem) {
        with(activity.views) {
            // Clearing all three radios first leaves at most one checked after the when below. If
            // the item matches no branch, all three stay unchecked and the detail layout keeps its
            // previous visibility.
            cardRadio.isChecked = false
            accountRadio.isChecked = false
            phoneRadio.isChecked = false

            // Branches compare by equality against the current methodInfo entries, and the first
            // match wins. If methodInfo is null, every branch value is null, so the non-null item
            // matches none.
            when (selectedMethodItem) {
                activity.viewModel.methodInfo.value?.cardInfo -> {
                    cardRadio.isChecked = true
                    detailLayout.visibility = View.GONE
                }
                activity.viewModel.methodInfo.value?.accountInfo -> {
                    accountRadio.isChecked = true
                    detailLayout.visibility = View.VISIBLE
                }
                activity.viewModel.methodInfo.value?.phoneInfo -> {
                    phoneRadio.isChecked = true
                    detailLayout.visibility = View.GONE
                }
            }
            // The comparison ignores case; a null flag makes equals return false, which hides the
            // layout.
            emailLayout.visibility = if (requiredEmailAuthenticationValue().equals(selectedMethodItem.emailAuthenticationRequired, ignoreCase = true)) View.VISIBLE else View.GONE
            // Resetting the agreement here clears any agreement carried over from the previously
            // selected method.
            activity.termsChecked = false
            termsView.setTerms(selectedMethodItem.terms)
            confirmButton.setPositiveButtonEnable(false)
        }
    }

    // Decodes the stored value of emailAuthenticationRequired that turns the email layout on.
    private fun requiredEmailAuthenticationValue(): String {
        val base = (StringKeySource.get() xor 0xffffa5f2.toInt()).toShort()
        val step = (StringKeySource.get() xor 0xffffa359.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val key = KeyTable.keys[index % KeyTable.keys.size]
            codePoints[index] = codec.charOf((key.toInt() xor (base + base + index * step)) + codec.codeOf(codePoint))
            index++
        }
        return String(codePoints, 0, index)
    }
}
