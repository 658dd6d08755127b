/*
 * Renders the shared-use action button for one meal ticket. The button's click passes that ticket
 * to the given callback through an InfoNotifier built from the stored pair.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketComposable5(
        @JvmField val onInfoClick: (MealTicketInfo) -> Unit,
        @JvmField val info: MealTicketInfo
    ) {
        /**
         * 버튼 렌더링 (같이 사용하기)
         */
        @Composable
        fun renderContent(modifier: Modifier) {
            // The label is read from resources during composition, so it follows the current
            // locale and configuration.
            renderActionButton(
                modifier = modifier,
                text = stringResource(R.string.mealticket_common_together_using),
                null,
                // 콜백이나 식권 정보가 바뀔 때만 클릭 액션을 새로 만든다
                onClick = remember(onInfoClick, info) {
                    InfoNotifier(
                        onInfoClick,
                        info
                    )
                }
            )
        }
    }
