/*
 * Handles the result of a launched activity: on a success code it reports success to this screen's
 * own caller and closes the screen, while any other code leaves it open.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.brandhome.BrandHomeSelectReceiverActivity

class BrandHomeResultCallback(val activity: BrandHomeSelectReceiverActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // -1 is Activity.RESULT_OK: pass it on and close this screen
        if (result.resultCode == -1) {
            activity.setResult(-1)
            activity.finish()
        }
    }
}
