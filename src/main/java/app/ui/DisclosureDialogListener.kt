/*
 * Handles the two buttons of the disclosure dialog; the positive one moves the user on to the
 * tutorial.
 */
package app.ui

import android.content.Intent
import com.milevo.payapp.menu.tutorial.ProminentDisclosureActivity
import com.milevo.payapp.menu.tutorial.TutorialActivity

internal class DisclosureDialogListener(private val activity: ProminentDisclosureActivity) :
    DialogButtonListener2 {

    override fun onClickPositiveButton() {
        Intent(activity, TutorialActivity::class.java).apply {
            // Carrying over the disclosure screen's extras lets the tutorial receive whatever was
            // passed to it.
            copyExtras(this, activity.intent)
            activity.startActivity(this)
            // Finishing after the start removes the disclosure screen, so back does not return to
            // it.
            activity.finish()
        }
    }

    /**
     * The disclosure activity stays as it is.
     */
    override fun onClickNegativeButton() {
        // no op
    }

}
