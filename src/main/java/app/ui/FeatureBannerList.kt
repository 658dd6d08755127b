/*
 * Holds a full set of banner pager arguments so the pager can be invoked later as a plain
 * composable call. The constructor captures the modifier, banner list, content scale, float sizes
 * and both click callbacks, and invoke hands them on to FeatureBannerPager.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import com.ixdatro.payco.entity.banner.FeatureBanner

import android.content.Context

class FeatureBannerList(
    private val element: Modifier,
    private val inAuthCount: List<FeatureBanner>,
    private val inCoinBalance: Boolean,
    private val inCustomBankName: Long,
    private val timeSignatureLower: Boolean,
    private val minimalSequenceRepeat: ContentScale,
    private val hideSomeLeadingNotes: Float,
    private val appendTopContent: Float,
    private val customCacheKey: Float,
    private val connectAsJsonElseRef: Float,
    private val fade: Float,
    private val initialValue: (Context, FeatureBanner) -> Unit,
    private val equalLargeProportion: (Int, FeatureBanner) -> Unit,
    private val enableDefaultOverlay: Boolean,
    private val scroll: Int,
    private val autoScroll: Int,
    private val defaults: Int
) {
    // Re-runs the banner pager with the captured arguments.
    @Composable
    operator fun invoke(){
        // Arguments go by position, so this order must match FeatureBannerPager's parameters;
        // reordering the constructor could silently swap the same-typed Float values.
        FeatureBannerPager(element,
            inAuthCount,
            inCoinBalance,
            inCustomBankName,
            timeSignatureLower,
            minimalSequenceRepeat,
            hideSomeLeadingNotes,
            appendTopContent,
            customCacheKey,
            connectAsJsonElseRef,
            fade,
            initialValue,
            equalLargeProportion,
            enableDefaultOverlay)
    }
}
