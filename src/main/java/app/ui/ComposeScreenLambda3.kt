/*
 * Creates a pincode login controller, renders its content inside the app theme, then calls prepare
 * followed by start.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun PointChargePincodeLoginScreen() {
    val controller = PincodeLoginController()
    AppTheme {
        PincodeLoginContent(controller)
    }
    controller.prepare()
    controller.start()
}
