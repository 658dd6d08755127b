/*
 * Shows one page of a horizontal pager as a padded card with rounded corners holding a feature
 * banner. The pager passes in the page index, which picks the banner from the view model's list.
 * The card then hands that banner, the click handler and the context to FeatureBannerItem.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.ixdatro.payco.entity.banner.FeatureBanner

@OptIn(ExperimentalFoundationApi::class)
internal class BannerPagerItem(
	private val viewModel: FeatureBannerViewModel,
	private val horizontalPadding: Dp,
	private val cornerRadius: Dp,
	private val onBannerClick: (Context, FeatureBanner?) -> Unit,
	private val context: Context,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
	@Composable
	@NonRestartableComposable
	override fun invoke(
		scope: PagerScope,
		page: Int,
		composer: Composer,
		changedFlags: Int,
	) {
		// The page must be a valid index into viewModel.banners, so the pager's page count has to
		// match that list's size or this lookup throws.
		val banner = viewModel.banners[page]
		Card(
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = horizontalPadding)
				.wrapContentHeight(),
			shape = RoundedCornerShape(cornerRadius)
		) { FeatureBannerItem(banner, onBannerClick, context) }
	}
}
