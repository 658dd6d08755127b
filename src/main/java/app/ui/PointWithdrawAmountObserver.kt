/*
 * Refreshes the ATM withdrawal amount screen whenever the entered amount string changes. It splits
 * the input into value and unit labels, shows a minimum charge line built from the view model's
 * charge info, and recomputes the expected charge text.
 */
package app.ui

import com.milevo.payapp.R
import androidx.lifecycle.Observer
import com.milevo.payapp.menu.point.atmwithdraw.amount.PointAtmWithdrawAmountActivity

class PointWithdrawAmountObserver(
    private val activity: PointAtmWithdrawAmountActivity
) : Observer<String>  {
            override fun onChanged(inputAmount: String) {
                // If the split returns null, the two amount labels keep their previous text.
                PointAtmWithdrawAmountActivity.splitTrailingDigits(activity, inputAmount)?.let {
                    activity.binding!!.amountValueText.text = it.first
                    activity.binding!!.amountUnitText.text = it.second
                }
                // A minimum charge of 0 is shown as 1, so minCharge 0 displays 1 while 500 stays
                // 500.
                val min = activity.viewModel.getChargeInfo().minCharge.let { if (it == 0) 1 else it }
                // The suffix after the amount is kept encoded and decoded at run time.
                activity.binding!!.chargeMinText.text = activity.getString(
                    R.string.point_atm_withdraw_charge_min,
                    TextCombiner.combine(
                        AmountFormatter.formatObject(min.toString()),
                        StringCipher.decode("", (MaskSeed.current() xor -2484).toShort(), (MaskSeed.current() xor -19698).toShort())
                    )
                ).toHtml()
                // Uses the input widget's current amount rather than the observed string, and
                // throws if the binding is null.
                activity.binding!!.expectedChargeText.text = PointAtmWithdrawAmountActivity.formatExpectedCharge(activity, activity.binding!!.amountInput.currentAmount()).toHtml()
            }
        }
