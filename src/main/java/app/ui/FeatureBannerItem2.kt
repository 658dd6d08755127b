/*
 * Renders one feature banner as a full-width image whose height follows its content, and reports a
 * tap by passing the given context and the banner to onClick.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.ixdatro.payco.entity.banner.FeatureBanner

@Composable
private fun FeatureBannerItem2(
    banner: FeatureBanner,
    onClick: (Context, FeatureBanner) -> Unit,
    context: Context,
) {
    // Sizing and the click handler share one modifier, so the tappable area is exactly the image's
    // drawn area.
    val modifier = Modifier
        .fillMaxWidth(1f) // 가로를 최대 너비에 맞춤
        .wrapContentHeight() // 높이는 컨텐츠에 따라 조절
        .clickable { onClick(context, banner) }

    UrlImage(
        url = banner.mImageUrl,
        contentDescription = banner.mContentDescription + TextCipher.decode("", (CipherKey.current() xor -17997).toShort()),
        modifier = modifier,
        contentScale = ContentScale.FillBounds, // 영역에 꽉 차게 채움
    )
}
