/*
 * Fills the resident number input screen from a NumberKeypadInfo each time it is invoked as a
 * callback, writing into the activity's binding and fields. Each optional text shows its view only
 * when non-blank. Some settings are applied only when present, so earlier values stay.
 * refreshInputState runs last, so it sees every updated field.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.common.residentnumber.ResidentNumberInputActivity
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo

class ResidentNumberInputBinder(private val activity: ResidentNumberInputActivity) :
    (NumberKeypadInfo) -> Unit {
    override fun invoke(param1: NumberKeypadInfo) {
        binding(param1)
    }

    private fun binding(param1: NumberKeypadInfo) {
        val activity = activity

        // This throws if the callback fires before the activity's binding is set, so it must only
        // be invoked after the views exist.
        val binding = activity.binding!!

        val num1 = param1.titleText()
        binding.titleView.text = num1
        // 0 and 8 are View.VISIBLE and View.GONE; a null or blank title hides the view.
        binding.titleView.visibility = if (num1 != null && num1.isNotBlank()) 0 else 8
        val num2 = param1.subtitle
        binding.subtitleView.text = num2
        binding.subtitleView.visibility = if (num2 != null && num2.isNotBlank()) 0 else 8
        binding.birthdayView.setBirthday(param1.birthday)
        val string1 = param1.name
        if (string1 != null && string1.isNotBlank()) {
            binding.nameView.visibility = 0
            binding.nameView.setText(string1)
            // A supplied name is shown but its edit field is disabled, so the user cannot change
            // it.
            binding.nameView.nameEditText.isEnabled = false
        } else {
            binding.nameView.visibility = 8
        }

        val string2 = param1.appBarTitle
        // A null or blank app bar title leaves the existing app bar configuration untouched.
        if (string2 != null && string2.isNotBlank()) {
            binding.appBar.builder().setLeftButton(null)
                .setTitle(param1.appBarTitle)
                .setTheme(ResourceIds6.color.white, ResourceIds6.color.payco_black)
        }
        val string3 = param1.nextActionText
        if (string3 != null && string3.isNotBlank()) {
            binding.bottomBar.setPositiveButtonLabel(param1.nextActionText as CharSequence)
        }

        val string4 = param1.termsGroupCode
        if (string4 != null && string4.isNotBlank()) {
            // Only a non-blank code overwrites the activity's value; a blank or null one keeps
            // whatever was set before.
            activity.termsGroupCode = param1.termsGroupCode
        }
        // The address field is shown only when needAddressYn equals the decoded flag; any other
        // value, including null, hides it.
        if (param1.needAddressYn == TextCipher.decode("", (MaskSeed.value() xor -17268).toShort(), (MaskSeed.value() xor -9427).toShort())) {
            binding.addressView.visibility = View.VISIBLE
            val string5 = param1.address
            if (string5 != null) {
                if (string5.isNotBlank()) {
                    binding.addressView.setText(param1.address)
                }
            }
        } else {
            binding.addressView.visibility = View.GONE
        }
        val certData = param1.certData
        // Missing cert data resets certSeq to 0 rather than keeping a previous value.
        activity.certSeq = certData?.certSeq ?: 0L
        ResidentNumberInputActivity.refreshInputState(activity)
    }
}
