/*
 * Injectable IntentProvider that opens HiltTestActivity.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.ixdatro.presentation.test.HiltTestActivity
import javax.inject.Inject

internal class HiltTestIntentFactory @Inject constructor(): IntentProvider{
    /**
     * Creates a fresh explicit intent on each call.
     */
    override fun createIntent(context: Context): Intent = Intent(context,HiltTestActivity::class.java).let { it }
}
