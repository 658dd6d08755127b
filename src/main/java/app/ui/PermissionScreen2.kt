/*
 * Shows a centered permission prompt for three permissions. The prompt reads a remembered
 * permission state and renders either an empty text or a button. The button's click runs a request
 * action built from that same state, so pressing it acts on the state this screen observes.
 */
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
fun PermissionScreen2() {
val phoneState = rememberPermissionState(arrayOf(Permission.VR, Permission.ZR, Permission.QR))
Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
Column(modifier = Modifier.align(Alignment.Center), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
// Only the ConfigConstants and NoneKey values render anything, and any other value leaves the
// column empty.
when (phoneState.getStateValue()) {
ConfigConstants -> {
Text(text = "")
}

NoneKey -> {
// The click handler is kept across recompositions while the permission state stays the same
val onClick = remember(phoneState) { PermissionRequestAction3(phoneState) }
Button(onClick = onClick, content = RowContentHolder.content)
}
}
}
}
}
