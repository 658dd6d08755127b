/*
 * A single-string callback that loads partner data for the terms' point type code in the
 * fragment's partner view model scope, so the load is cancelled when that view model is cleared.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.point.swap.model.PointPartnerTerms
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class PartnerTermsLauncher(
    private val owner: PointSwapImportFragment,
    private val terms: PointPartnerTerms
) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(value: String) {
        val partnerViewModel = PointSwapImportFragment.getPartnerViewModelOf(owner)
        val partnerPointTypeCode = terms.partnerPointTypeCode
        partnerViewModel.viewModelScope.launch(
            block = LoadRequest(partnerViewModel, partnerPointTypeCode, null)
        )
    }

}
