/*
 * Forwards a returned activity result to the given activity's own caller and closes that activity.
 */
package app.ui

import androidx.activity.result.ActivityResult
import com.milevo.payapp.menu.point.swap.importall.PointSwapImportAllRegisterActivity
import com.milevo.payapp.toast.logger.Log2

internal class ImportAllResultCallback(private val activity: PointSwapImportAllRegisterActivity) :
    (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        Log2.d.print("", "" + result.resultCode)
        // The result must be set before finish so the forwarded code and data reach the caller.
        activity.setResult(result.resultCode, result.data)
        activity.finish()
    }
}
