/*
 * Shows the scan test content inside a Surface that fills the screen and takes its background from
 * an app color resource.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.milevo.payapp.menu.camera.ScanTestActivity

class ScanTestContent2(private val activity: ScanTestActivity){
    @Composable
    fun content() {
        Surface(modifier = Modifier.fillMaxSize(), color = colorResource(id = R.color.pds_payco_white)) {
            // The activity is passed through so the inner content can use it.
            ScanTestContent(activity)
        }
    }
}
