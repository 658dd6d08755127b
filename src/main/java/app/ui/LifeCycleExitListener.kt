/*
 * Exit handler for the lifecycle test screen: it posts a local security notification of type RO
 * for the activity, then calls PagUtil's system exit.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.test.common.LifeCycleTestActivity
import com.milevo.payapp.pag.PagUtil
import com.milevo.payapp.pag.detect.DeType
import com.milevo.payapp.pag.detect.SecurityLocalNotificationManager

internal class LifeCycleExitListener(
    private val activity: LifeCycleTestActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        SecurityLocalNotificationManager().sendNotification(activity, DeType.RO)
        PagUtil.systemExit(activity)
    }
}
