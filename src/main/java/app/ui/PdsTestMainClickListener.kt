/*
 * A click listener that, for any clicked view, starts the bottom action bar and bottom sheet test
 * activity from the held test main activity.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.test.pds.PdsTestBottomActionButtonBarAndBottomSheetDialogActivity
import com.milevo.payapp.menu.test.pds.PdsTestMainActivity

class PdsTestMainClickListener(val activity: PdsTestMainActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.startActivity(PdsTestBottomActionButtonBarAndBottomSheetDialogActivity.newIntent(activity))
    }
}
