/*
 * Renders a company's meal ticket banner inside a lazy list item, full width with 20 dp padding at
 * the start, end and bottom. Title and image come from the company's optional available feature.
 * Click and log-click events are handed to listener objects that wrap the shared view model.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.milevo.payapp.model.my.MyBizCompany

class MealTicketBannerContent(private val company: MyBizCompany, private val viewModel: FlowViewModel) {
    @Composable
    fun Content(scope: LazyItemScope, ) {
        MealticketBanner(
            Modifier
                .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
                .fillMaxWidth(),
            title = company.mealTicketAvailableFeature?.title,
            imageUrl = company.mealTicketAvailableFeature?.imageUrl,
            bannerItem = company.myMealticketBanner,
            onClick = BannerClickListener6(viewModel),
            onLogClick = TransferRequestHandler(viewModel),
        )
    }
}
