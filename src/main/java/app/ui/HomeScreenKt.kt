/*
 * Renders the home screen from the view model's home data as one vertically scrolling column of
 * optional sections. The view model supplies the data and a refreshing flag, and is also passed
 * down to the meal ticket pager. Each section appears only when its field in the data is non-null,
 * and list sections also need a non-empty list, so missing data simply drops that section. The
 * order of the calls inside the column sets the on-screen order.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Home screen composable.
 *
 * Layout (vertical scroll):
 *  1. Employee information
 *  2. Notice text
 *  3. Meal ticket pager
 *  4. Welfare point card
 *  5. Physical card link button
 *  6. Banner (while refreshing, when meal tickets exist)
 *  7. Dynamic menu
 *  8. Merchant button
 *  9. Feature banner
 * 10. New merchant list
 * 11. Online merchant list
 * 12. Contact item
 */
@Composable
fun HomeScreen(
    modifier: Modifier,
    viewModel: FeatureViewModel,
) {
    // The scroll state is remembered outside the Box so the scroll position survives recomposition
    // of the column.
    val scrollState = rememberScrollState()

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // When the view model returns null, the Box stays empty and nothing else is drawn.
        val state = viewModel.getHomeData()

        if (state != null) {
            // Scroll comes before fillMaxSize and padding, so the 20 dp top and 40 dp bottom
            // padding scroll with the content; spacedBy(20.dp) adds 20 dp only between sections
            // actually shown, so hidden sections leave no gap.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .fillMaxSize()
                    .padding(top = 20.dp, bottom = 40.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                state.employeeInformation?.let {
                    // Employee information uses 24 dp side padding, while the other padded
                    // sections use 20 dp.
                    EmployeeInformation(Modifier.padding(horizontal = 24.dp).fillMaxWidth(), it)
                }

                // Both a null and an empty notice string skip this section.
                if (!state.noticeText.isNullOrEmpty()) {
                    NoticeText(
                        noticeText = state.noticeText,
                        modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth(),
                    )
                }

                // The pager is skipped when the ticket information or its list is null, or the
                // list is empty; it has no side padding, so it spans the full width.
                state.mealTicketInformation?.mealTickets?.let { tickets ->
                    if (tickets.isNotEmpty()) {
                        MealTicketPager(
                            tickets = tickets,
                            viewModel = viewModel,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }


                state.welfarePoint?.let {
                    WelfarePointCard(
                        Modifier.padding(horizontal = 20.dp).fillMaxWidth(),
                        it,
                        { },
                    ) { value ->

                    }
                }
                // The link button depends only on its own field, so it can appear even when there
                // is no welfare point card.
                state.welfarePointPhysicalCardLinkButton?.let {
                    LinkButton(
                        Modifier.padding(horizontal = 20.dp).fillMaxWidth(),
                        { },
                        it,
                    )
                }

                // The banner needs three things together: refreshing is true, ticket information
                // exists, and its ticket list is non-empty. A null list makes the == true check
                // false, so it hides the banner.
                if (viewModel.refreshing.value && state.mealTicketInformation != null) {
                    if (state.mealTicketInformation.mealTickets?.isNotEmpty() == true) {
                        BannerContent(
                            modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth(),
                            onClick = {},
                            onLayoutShown = {},
                        )
                    }
                }

                // 항목화된 메뉴
                state.dynamicMenus?.let { menus ->
                    MenuList(
                        Modifier.padding(horizontal = 20.dp).fillMaxWidth(),
                        { },
                        menus,
                    )
                }

                // 식비 사용 매장
                if (state.hasMerchants) {
                    // The merchant button needs both the hasMerchants flag and a non-null button;
                    // either one alone shows nothing.
                    state.homeMerchantButton?.let {
                        MerchantButton(
                            Modifier.padding(horizontal = 20.dp).fillMaxWidth(),
                            { },
                            it,
                        )
                    }
                }

                // 배너
                showFeatureBanner("M sh SuLKqym  L fjLqB BqSH rR tA    tBt t Bb tBL qS   nr   b m S r SLS   r       nj b B  M jb n r v t r ur    Lq SSvnq MLBBLhq  n r t  Bsr  js    j  bM  Btrt tm SnvL tv rM ka  enr nt MVbLkt  BktumMbMj t vbqM S Bu mStr S l qm Mvfq     b trnS S L l vmj S q rv sbbt vt   Mv Bnu L   J      t       nrB rvB kc   s bBtrT Lt   i tjM vMtc B qrBjvm   i   v    u  v  bnuM vj  Mqt M  q B  SSq q   e    uqMrL  Mv q b kv b  urvnt l ul tq mmrq j S giL r bSk   n L qr qn B    lB nqkyM S lqt boBk   B Mv k v  v  n lB R ", modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth())

                // 신규 매장
                state.homeNewMerchants?.let { merchants ->
                    if (merchants.isNotEmpty()) {
                        // New merchants are shown only for a non-null, non-empty list.
                        NewMerchantList(
                            Modifier.padding(horizontal = 20.dp).fillMaxWidth(),
                            merchants,
                            {},
                            { },
                            { },
                        ) { profile ->

                        }
                    }
                }

                // Online merchants follow the same rule: null or empty lists are skipped.
                state.homeOnlineMerchants?.let { merchants ->
                    if (merchants.isNotEmpty()) {
                        MerchantListSection(
                            merchants = merchants,
                            modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth()
                        ) {

                        }
                    }
                }

                state.contactUs?.let {
                    // The contact item gets side padding but no fillMaxWidth, unlike the sections
                    // above it.
                    ContactItem(
                        contactUs = it,
                        modifier = Modifier.padding(horizontal = 20.dp),
                    ) {

                    }
                }
            }
        }
    }
}
