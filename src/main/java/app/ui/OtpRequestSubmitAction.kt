/*
 * When called with a timestamp, computes the OTP for the activity's service key and submits it
 * through the view model.
 */
package app.ui

import com.milevo.payapp.menu.otp.request.OtpRequestActivity

class OtpRequestSubmitAction(
    private val activity: OtpRequestActivity,
) : (Long) -> Unit {

    override fun invoke(timestamp: Long) {
        val generator = OtpGenerator2(OtpConfig(activity))
        val otpCode = generator.getOtpAt(activity.serviceKey, timestamp)
        val viewModel = OtpRequestActivity.getViewModel(activity)
        val fromScreen = activity.intentValue
        val requestType = OtpRequestActivity.getViewModel(activity).ticketsLiveData.value?.otpCertificationRequestType
        // The service key is sent as the last argument only when the ticket's request type matches
        // this decoded value.
        val isOtpType = requestType == StringDecoder2.decodeWithKeyA("", (SeedGenerator.getCachedInt() xor 0x6A02).toShort(), (SeedGenerator.getCachedInt() xor 0x66A2).toShort())
        // otpCode!! throws if the generator returns null.
        viewModel.submitForm(fromScreen, true, otpCode!!, if (isOtpType) activity.serviceKey else "")
    }
}
