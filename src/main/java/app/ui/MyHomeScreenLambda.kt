/*
 * Supplies a composable that reads the activity's window width class and renders MyHome with it
 * inside AppTheme.
 */
package app.ui

import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.my.MyHomeActivity

class MyHomeScreenLambda(private val activity: MyHomeActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() = Content()

    @Composable
    fun Content() {
        // This value is taken from the activity's current window size.
        val widthSizeClass = calculateWindowSizeClass(activity).widthSizeClass
        AppTheme {
            MyHome(
                widthSizeClass,
                activity
            )
        }
    }
}
