/*
 * Handles a result returned to the coupon share point home activity. On RESULT_OK it logs a
 * decoded debug message and initializes the activity's view model again, passing the activity. Any
 * other result code leaves everything unchanged.
 */
package app.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.couponsharepoint.home.CouponSharePointHomeV2Activity
import com.milevo.payapp.toast.logger.Log2

class CouponShareResultCallback(
    val activity: CouponSharePointHomeV2Activity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            Log2.d.print(
                StringUnscrambler.decode("", (SeedProvider.value() xor -21419).toShort(), (SeedProvider.value() xor -23737).toShort()),
                StringDecoder.decode("", (SaltProvider.value() xor -30036).toShort(), (SaltProvider.value() xor -20211).toShort())
            )
            activity.viewModel.initialize(activity)
        }
    }
}
