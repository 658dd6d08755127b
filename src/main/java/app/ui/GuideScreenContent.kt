/*
 * Renders a full-width, padded column: a title from a string resource, then one CautionText line
 * per entry of a string-array resource, then a call-center row. All text is read from resources
 * during composition, so editing the array's entries changes how many caution lines appear without
 * any code change.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * 사업자 인증 가이드 메시지 컨텐츠
 */
internal object GuideScreenContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 20.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 8dp bottom padding separates the title from the first caution line.
            Text(
                text = stringResource(R.string.auth_biz_company_guide_message_title),
                modifier = Modifier.padding(bottom = 8.dp),
                color = GuideColors.titleTextColor(),
                style = TextStyles.titleStyle
            )

            // An empty array yields no caution lines, but the title and call-center row still
            // appear.
            stringArrayResource(R.array.auth_biz_company_guide_message_list).forEach {
                CautionText(
                    text = it,
                    style = TextStyles.captionStyle,
                    lineHeight = TextStyles.captionStyle.lineHeight
                )
            }

            CallCenterRow(modifier = Modifier.padding(6.dp))
        }
    }

}
