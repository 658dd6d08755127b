/*
 * Starts the import-all polling screen for the partners the user checked, and routes that screen's
 * result to ImportAllResultCallback bound to the same activity.
 */
package app.ui

import android.content.Intent
import com.milevo.payapp.menu.point.swap.importall.PointSwapImportAllPollingActivity
import com.milevo.payapp.menu.point.swap.importall.PointSwapImportAllRegisterActivity
import com.milevo.payapp.menu.point.swap.model.PointPartner

internal class PointSwapImportStartAction(
    private val activity: PointSwapImportAllRegisterActivity
) : () -> Unit {

    override fun invoke() {
        startImportAll()
    }

    private fun startImportAll() {
        val viewModel = PointSwapImportAllRegisterActivity.viewModelOf(activity)
        // A null list becomes empty, and entries that are not PointPartner or are unchecked are
        // dropped, so the polling screen may still receive an empty list.
        val partners = viewModel.partners.value.orEmpty()
            .filterIsInstance<PointPartner>()
            .filter { it.checked }

        val intent = Intent(
            activity,
            PointSwapImportAllPollingActivity::class.java
        ).apply {
            // Copied into an ArrayList because the extra API accepts only that type.
            putParcelableArrayListExtra("", ArrayList(partners))
        }
        IntentResultLauncher.launchForResult(
            activity,
            intent,
            ImportAllResultCallback(activity)
        )
    }
}
