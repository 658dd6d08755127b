/*
 * Shows a full-screen column with a section header above a tinted container that holds a lazy list
 * of point promotion banners. The header gets the view model's promotion names and search text.
 * The view model, coroutine scope and list state are passed into the header's ListSyncAction. The
 * same view model and the click callback go to the banner list.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.milevo.payapp.menu.main.v5.services.point.data.PointPromotionBanner
import kotlinx.coroutines.CoroutineScope

/*
포인트 프로모션 배너 화면의 본문.
상단 섹션 헤더와 그 아래 배너 리스트로 구성됩니다.
*/
class PointBannerContent(
	private val viewModel: PointPromotionViewModel,
	private val scope: CoroutineScope,
	private val listState: LazyListState,
	private val onBannerClick: (PointPromotionBanner) -> Unit,
) {
	/**
	 * The one LazyListState reaches both the LazyColumn and the header's ListSyncAction, so both
	 * act on a single scroll position. The 20dp gradient box comes after the LazyColumn inside the
	 * same Box, so it draws over the list's top edge.
	 */
	@Composable
	fun Content(values: PaddingValues) {
		Column(
			modifier = Modifier.fillMaxSize(),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			// Padding puts 20dp above the header and 16dp below it, before the banner container
			// starts.
			BannerSection(
				hintText = viewModel.promotionNames,
				searchKeyword = viewModel.searchText,
				modifier = Modifier.fillMaxWidth().padding(top = 20.dp, bottom = 16.dp),
				listSyncAction = ListSyncAction(viewModel, scope, listState),
			)

			/*
			배너 리스트 컨테이너
			Section Header 아래 Body 전체를 감싸는 컨테이너입니다.
			*/
			Box(modifier = Modifier.fillMaxSize()
				.background(PaletteColors.paletteColor26)
			,contentAlignment = Alignment.TopStart) {
				// 배너 리스트
				LazyColumn(
					modifier = Modifier.fillMaxWidth(),
					state = listState,
					contentPadding = PaddingValues(bottom = 24.dp),
				) { PointBannerBannerList(viewModel, onBannerClick) }

				// Section Header와 배너 리스트 사이에 엷은 그림자를 둠.
				Box(
					modifier = Modifier.fillMaxWidth().height(20.dp).background(
						brush = Brush.verticalGradient(
							colors = listOf(
								Color(0xFFFFFFFF),
								Color(0x00FFFFFF),
							),
						),
					),
				)
			}
		}
	}
}
