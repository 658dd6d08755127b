/*
 * On any click, starts PdsComposePaycoDialogActivity from the held PdsTestMainActivity through its
 * createIntent; the clicked view itself is not used.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.test.pds.PdsComposePaycoDialogActivity
import com.milevo.payapp.menu.test.pds.PdsTestMainActivity

internal class TestMainClickListener(
    private val activity: PdsTestMainActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.startActivity(PdsComposePaycoDialogActivity.createIntent(activity))
    }
}
