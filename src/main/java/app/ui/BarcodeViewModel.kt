/*
 * Keeps a barcode number and a nullable dialog flag held in Compose state, so readers recompose
 * when the flag changes.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class BarcodeViewModel(
    val repository: BannerFetcher = BannerFetcher()
) : BaseViewModel() {

    var barcodeNumber = ""

    val dialogState = mutableStateOf<Boolean?>(null)

    /**
     * Runs the loader in viewModelScope, so it is cancelled when the view model is cleared.
     */
    private fun launchLoad() {
        viewModelScope.launch { FeatureBannerLoader3(this@BarcodeViewModel).load() }
    }

    fun setDialogVisible(isVisible: Boolean) {
        // Only hiding has an effect: passing true leaves the flag as it is.
        if (isVisible.not()) {
            dialogState.value = null
        }
    }
}
