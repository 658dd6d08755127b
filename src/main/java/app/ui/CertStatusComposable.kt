/*
 * Shows CertStatusSection at full width with an empty string, the default status, an empty list
 * and three callbacks that do nothing.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.milevo.payapp.menu.campus.models.CampusCertStatus

object CertStatusComposable {
    @Composable
    fun Content() {
        // The later arguments are positional, so modifier must be the first parameter of
        // CertStatusSection and the rest must follow its declared order.
        CertStatusSection(
            modifier = Modifier.fillMaxWidth(),
            "",
            CampusCertStatus.DEFAULT,
            emptyList(),
            {},
            {},
            {}
        )
    }
}
