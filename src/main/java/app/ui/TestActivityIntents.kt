/*
 * Builds the intent that opens the test main activity.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.test.pds.PdsTestMainActivity

object TestActivityIntents {
    /**
     * Lets Java callers use this as a static method.
     */
    @JvmStatic
    fun createTestIntent(context: Context): Intent = Intent(context, PdsTestMainActivity::class.java)
}
