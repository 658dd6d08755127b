/*
 * Counts down a payment step in fixed one-second ticks. Each tick posts the formatted remaining
 * time to the send-money view model and logs it. When the countdown finishes, it clears the
 * loading flag and resets the manager's token.
 */
package app.ui

import android.content.Context
import android.os.CountDownTimer
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.toast.logger.Log2

class PaymentCardCountdownTimer(
    millisInFuture: Long,
    private val sendMoneyHelper: SendMoneyHelper, 
    private val viewModel: SendMoneyAccountViewModel
) : CountDownTimer(millisInFuture, 1000L) {
    
    override fun onFinish() {
        this.viewModel.loading.postValue(false)
        PaycoManager.getInstance().setToken("")
    }

    override fun onTick(millisUntilFinished: Long) {
        val remainingTime = sendMoneyHelper.formatRemainingTime(PaycoApplication.instance as Context, millisUntilFinished)
        // The log line joins decoded lead text, the raw millisecond count, decoded separator text
        // and the formatted time.
        val message = StringBuilder(KeyedStringDecoder.decode("", (KeySeed.value() xor 0x5f44).toShort()))
            .append(millisUntilFinished)
            .append(
                DualKeyStringDecoder.decode(
                    "",
                    (MaskSeed.value() xor 0xffffc5bd.toInt()).toShort(),
                    (MaskSeed.value() xor 0xffffb3b1.toInt()).toShort()
                )
            )
            .append(remainingTime)
            .toString()
        Log2.d.print(SeededStringDecoder.decode("", (SaltSeed.value() xor 0xffffc308.toInt()).toShort()), message)
        // Only the formatted time reaches the view model's message, not the raw milliseconds.
        this.viewModel.message.postValue(remainingTime)
    }
}
