/*
 * On each click, builds a PackageLookupCallback for the activity and creates an
 * InstalledAppScanner with it on Dispatchers.Default.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.test.java8.TestJava8Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class Java8TestClickListener(private val activity: TestJava8Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        val packageManager = activity.packageManager
        val block = PackageLookupCallback(activity)
        // The Deferred is discarded, so onClick returns without waiting.
        CoroutineScope(Dispatchers.Default).async {
            InstalledAppScanner(packageManager, block)
        }
    }
}
