/*
 * Lays out two buttons in a top-aligned column; each button's click handler is built from the
 * given activity, and its label content comes from shared values in HiltSampleButtonContents.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.milevo.payapp.menu.test.hilt.HiltSampleActivity

class ActionButtonsComposable(
    private val activity: HiltSampleActivity,
) {

    @Composable
    fun Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Call order sets the on-screen order, so the sample button sits above the Hilt sample
            // button.
            OpenSampleButton()
            OpenHiltSampleButton()
        }
    }

    @Composable
    private fun OpenSampleButton() {
        Button(
            onClick = OpenSampleActivityLambda(activity),
            content = HiltSampleButtonContents.openSampleContent,
        )
    }

    @Composable
    private fun OpenHiltSampleButton() {
        Button(
            onClick = HiltSampleLauncher(activity),
            content = HiltSampleButtonContents.hiltSampleContent,
        )
    }
}
