/*
 * Renders one BannerGroup as a lazy-list item: when invoked in a LazyItemScope, it draws a
 * MyBizCampusSection that fills the width, padded 20.dp at the sides and bottom.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class LazyItemContent7

(private val item : BannerGroup, private val callbacks : FlowViewModel) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        MyBizCampusSection(modifier = Modifier
            .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 20.dp)
            .fillMaxWidth(), name = item.name,
            bizNewsTopic = item.itemList?.get(0), bannerGroup = item.banner,
            appDispatcher = StringActionDispatcher(callbacks),
            topicNewsDispatch = EventDispatchLambda5(callbacks),
            productDispatch = DispatchMessageLambda(callbacks))
    }


}
