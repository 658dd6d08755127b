/*
 * Picks the coupon-point body from the view model's affiliate user type. Members get their point
 * history list, and login users get a section with their unpaid points and a dashboard button. Any
 * other type gets an empty state with a reload action. Every callback and event sender is built
 * from the same view model.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 앱 쿠폰포인트 본문 전체 컴포저블.
 */
@Composable
fun CouponSharePointComposable(viewModel: CouponSharePointViewModel2) {
    when (viewModel.affiliateUserType) {
        AffiliateUser.AFFILIATE_USER_TYPE.MEMBER -> {
            // Without member info this branch emits nothing, not even the empty state, because
            // return leaves the whole composable.
            val memberInfo = viewModel.memberInfo ?: return
            ItemList(
                Modifier
                    .padding(start = 20.dp, top = 52.dp, end = 20.dp, bottom = 40.dp),
                memberInfo.pointMainHistories,
                HomeEventSender(viewModel)
            )
        }
        AffiliateUser.AFFILIATE_USER_TYPE.LOGIN_USER -> {
            val memberInfo = viewModel.memberInfo ?: return
            // The unpaid point text comes from member info, while the description and dashboard
            // button come from the home data and may be null.
            DisagreeSection(
                modifier = Modifier
                    .padding(start = 20.dp, top = 52.dp, end = 20.dp, bottom = 40.dp),
                unpaidPointText = memberInfo.unpaidPointText,
                unpaidPointDescription = viewModel.couponSharePointHome?.unpaidPointDescription,
                dashboardButton = viewModel.couponSharePointHome?.dashboardButton,
                onOpenDashboardBanner = ActionLambda3(viewModel),
                openPaycoCoupon = ForwardActionLambda(viewModel)
            )
        }
        else -> {
            // Only this branch adds fillMaxWidth, and its top padding is 53dp instead of 52dp.
            EmptyState(
                Modifier
                    .padding(start = 20.dp, top = 53.dp, end = 20.dp, bottom = 40.dp)
                    .fillMaxWidth(),
                ReloadAction5(viewModel)
            )
        }
    }
}
