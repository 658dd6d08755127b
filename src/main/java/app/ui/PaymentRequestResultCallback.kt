/*
 * Handles results returned to the payment request home screen by result code. Code 1000 reloads
 * the terms info while submission is enabled. Code 20001 copies a returned Contact's name and
 * phone digits into the view model. Other codes do nothing.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.addressbook.Contact
import com.milevo.payapp.menu.payment.paymentrequest.home.PaymentRequestHomeActivity

class PaymentRequestResultCallback(private val activity: PaymentRequestHomeActivity) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            1000 -> {
                // Throws ClassCastException if the activity holds any other view model type.
                val vm = activity.viewModel as PaymentRequestViewModel
                // Comparing with true treats both null and false as disabled.
                if (vm.submitEnabled.value == true) {
                    vm.loadTermsInfo()
                }
            }
            20001 -> {
                val data = result.data
                val contact = if (data != null) {
                    // Decodes the extra key
                    val keySeed = (MaskSeed.value() xor -15471).toShort()
                    val iterator = CodePointIterator("")
                    val codes = IntArray("".length)
                    var index = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = CharCodec.of(codePoint)
                        // Each code point is turned into a value, offset by the seed XOR its
                        // position, and turned back by the same codec.
                        codes[index] = codec.fromValue((keySeed.toInt() xor index) + codec.toValue(codePoint))
                        index++
                    }
                    data.getParcelableExtra<Contact>(String(codes, 0, index))
                } else {
                    null
                }
                // A missing intent or extra leaves the view model unchanged. A null name or phone
                // skips only that field.
                contact?.let {
                    it.name?.let { name ->
                        (activity.viewModel as PaymentRequestViewModel).nameInput = name
                    }
                    it.phoneNumber?.let { phone ->
                        (activity.viewModel as PaymentRequestViewModel).emailInput =
                            PhoneFormatter.extractDigits(phone)
                    }
                }
            }
        }
    }
}
