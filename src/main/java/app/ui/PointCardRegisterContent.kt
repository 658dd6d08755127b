/*
 * Lays out a screen as a white column holding a title, a subtitle and a scrolling list below them.
 * Content is the entry point and calls the three private composables in turn, and that call order
 * sets their top-to-bottom placement. The list's item content comes from PointCardRegisterList,
 * built from the items state and the view model passed to the constructor.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// 포인트 카드 등록 컨텐츠
class PointCardRegisterContent(
    private val modifier: Modifier,
    private val itemsState: State<ItemListResponse>,
    private val actions: AgreeTermsViewModel
) {
    /**
     * The caller's modifier is applied only to the outer column; the title, subtitle and list each
     * start from a fresh Modifier.
     */
    @Composable
    fun Content() {
        Column(
            modifier = modifier.background(colorResource(id = R.color.pds_payco_white)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ListTitle()
            ListSubTitle()
            // ListUI is a ColumnScope extension, so it can only be called inside this Column's
            // lambda, which supplies the receiver.
            ListUI()
        }
    }



    @Composable
    private fun ListTitle() {
        Text(
            text = stringResource(id = R.string.point_card_quick_register_pay_service_title),
            modifier = Modifier
                .padding(top = 20.dp, start = 24.dp, end = 24.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            color = colorResource(id = R.color.pds_payco_black),
            textAlign = TextAlign.Start,
            style = TextStyles.title.copy(lineHeight = 34.sp)
        )
    }

    /**
     * Shares the title's 24dp side insets so both texts line up on the same left edge.
     */
    @Composable
    private fun ListSubTitle() {
        Text(
            text = stringResource(id = R.string.point_card_quick_register_pay_service_sub_title),
            modifier = Modifier
                .padding(top = 9.dp, start = 24.dp, end = 24.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            color = colorResource(id = R.color.pds_payco_black_dark),
            textAlign = TextAlign.Start,
            style = TextStyles.subTitle
        )
    }



    /**
     * weight(1f) gives the list the height left over after the title and subtitle, so the list
     * scrolls within that space.
     */
    @Composable
    private fun ColumnScope.ListUI() {
        LazyColumn(
            modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth()
                .weight(1f),
            content = PointCardRegisterList(itemsState, actions)
        )
    }
}
