package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ixdatro.payco.campus.main.CampusCertStatus

object CertStatusComposable {
    @Composable
    fun Content() {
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
