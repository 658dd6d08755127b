/*
 * Logs the returned result code under a decoded tag, then refreshes the fragment's view model for
 * every result code, including a cancelled one.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.toast.logger.Log2

/**
 * Logs the returned result code and refreshes the owner's view model.
 */
class PaymentResultCallback6(private val owner: CampusMainV2Fragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        Log2.d.print(
            TextDecoder.decode("", (KeySource.get() xor 0x1e94).toShort(), (KeySource.get() xor 0x2e1).toShort()),
            StringBuilder("").append(result.resultCode).toString()
        )
        CampusMainV2Fragment.getViewModel(owner).refresh()
    }
}
