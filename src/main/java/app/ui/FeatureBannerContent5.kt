/*
 * Supplies the page content of a Compose pager of feature banners. invoke receives the page index
 * and passes it to renderBannerPage. That method picks a banner and builds a full-width, padded,
 * rounded, clickable modifier. It then shows the banner image asynchronously. A click hands the
 * stored context and that banner to onBannerClick.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import com.ixdatro.payco.entity.banner.FeatureBanner

internal class FeatureBannerContent5(
	internal val banners: List<FeatureBanner>,
	internal val padding: Dp,
	internal val cornerRadius: Dp,
	internal val contentScale: ContentScale,
	internal val onBannerClick: (context: Context, banner: FeatureBanner) -> Unit,
	internal val context: Context)
	: Function4<PagerScope, Int, Composer?, Int, Unit> {








		private fun renderBannerPage(scope: PagerScope, page: Int, composer: Composer?
		) {
			// Pages wrap modulo the list size, so page 7 with 3 banners shows banners[1]; an empty
			// list makes the modulo throw.
			val currentBanner = banners[page % banners.size]

			val modifier = Modifier
			    .fillMaxWidth()
			    .padding(horizontal = padding)
			    .clip(RoundedCornerShape(cornerRadius))
			    .clickable {
			    onBannerClick(context, currentBanner)
			}

				AsyncImageWithCallbacks(
			    model = currentBanner.mImageUrl,
			    contentDescription = currentBanner.mContentDescription+StringDecoderB.decodeString("", ((RegisterBank.computeIntHash() xor 815).toShort())),
			    contentScale = contentScale,
			    modifier = modifier
			)
		}
		/**
		 * Only the scope, page and composer are passed on; the changed flags are not used.
		 */
		override fun invoke(p1: PagerScope, p2: Int, p3: Composer?, changed: Int) {
	       renderBannerPage(p1, p2, p3)
        }

}
