/*
 * Stores merchant data, a modifier and link, copy and share callbacks, then passes them to
 * NewMerchantItem when render is called.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdatro.payco.mealticket.home.model.HomeNewMerchantInfo

/**
 * 가맹점 정보 카드 렌더러
 *
 * 기능: 가맹점 정보를 표시하는 컴포저블 함수 렌더링
 */
class MerchantInfoCardRenderer(
    private val modifier: Modifier,
    private val merchantInfo: HomeNewMerchantInfo,
    private val onClickLink: (String) -> Unit,
    private val onClickCopy: (String) -> Unit,
    private val onClickShare: (String) -> Unit,
) {
    @Composable
    fun render() {
        // Arguments are positional, so this order must match NewMerchantItem's parameter order.
        NewMerchantItem(modifier, merchantInfo, onClickLink, onClickCopy, onClickShare)
    }
}
