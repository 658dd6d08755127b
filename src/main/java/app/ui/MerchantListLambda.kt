/*
 * Compose restart lambda that calls NewMerchantList again with the captured arguments when this
 * scope recomposes.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ixdatro.payco.mealticket.home.model.HomeNewMerchantInfo

internal class MerchantListLambda(val modifier: Modifier,
    val merchants: List<HomeNewMerchantInfo>,
    val onRefresh: () -> Unit,
    val onSelectMerchant: (String) -> Unit,
    val onOpenUrl: (String) -> Unit,
    val onShowError: (String) -> Unit,
    val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // OR-ing 1 into the captured flags sets the low bit, which updateChangedFlags passes on so
        // the restarted call is treated as forced.
        NewMerchantList(modifier,merchants,onRefresh,onSelectMerchant, onOpenUrl, onShowError,composer,updateChangedFlags(changedFlags or 1))
    }

}
