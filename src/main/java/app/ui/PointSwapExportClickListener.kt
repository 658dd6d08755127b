/*
 * Forwards any click on its view to launchCallback with the held export detail activity.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.swap.export.PointSwapExportDetailActivity

class PointSwapExportClickListener(val activity: PointSwapExportDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        PointSwapExportDetailActivity.launchCallback(activity)
    }
}
