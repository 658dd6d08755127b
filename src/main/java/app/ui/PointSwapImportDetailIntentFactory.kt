/*
 * Implements IntentFactory by delegating to the point swap import detail activity's newIntent,
 * passing the activity and source unchanged.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import com.milevo.payapp.menu.point.swap.imp0rt.PointSwapImportDetailActivity

class PointSwapImportDetailIntentFactory : IntentFactory {
    override fun createIntent(activity: Activity, source: String): Intent {
        return PointSwapImportDetailActivity.newIntent(activity, source)
    }
}
