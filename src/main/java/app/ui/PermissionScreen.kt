package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ixdatro.payco.permission.Permission

@Composable
fun Content() {
    val permissionState = PermissionStateHolder.rememberPermissionState(arrayOf(
        Permission.VR,
        Permission.ZR,
        Permission.QR_2))
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            when(permissionState.getStateValue()) {
                PermissionState.NOT_DETERMINED -> {
                    val onClick = remember(permissionState) { PermissionRequestAction3(permissionState) }
                    Button(onClick = onClick, content = ButtonParams.content)
                }
                PermissionState.GRANTED -> {
                    Text("")
                }
                else -> {}
            }
        }
    }
}
