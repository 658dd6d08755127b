/*
 * Renders merchants in a top- and start-aligned column, each as a full-width MerchantItem that
 * forwards its URL click to onMerchantClicked.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ixdatro.payco.mealticket.home.model.HomeOnlineMerchant

class MerchantListColumn(
    val merchantList:List<HomeOnlineMerchant>,
    val onMerchantClicked:(URL:String)->Unit) {
    
    /**
     * As an AnimatedVisibilityScope extension, it can only be called from inside such a scope.
     */
    @Composable
    fun AnimatedVisibilityScope.Content()
    {
        // The loop starts at index 2, so two or fewer merchants give an empty column; five
        // merchants render items 2, 3 and 4.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // the first two merchants are not listed here
            for (i in 2 until merchantList.size) MerchantItem(Modifier.fillMaxWidth(), merchantList.get(i), onMerchantClicked)
        }
    }
}
