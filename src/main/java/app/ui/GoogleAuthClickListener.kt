/*
 * Any click finishes the owning GoogleAuthActivity through finishWithError with ACTION_FAILURE,
 * whichever view was clicked.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.gauth.GoogleAuthActivity

class GoogleAuthClickListener(private val activity: GoogleAuthActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        GoogleAuthActivity.finishWithError(activity, GoogleAuthActivity.ACTION_FAILURE, "")
    }
}
