package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * 캠퍼스 존 제목, 설명 문구, 위치 핀 이미지를 ConstraintLayoutScope 안에 배치하는 레이아웃.
 *
 * @param scope - 구성 요소를 배치할 ConstraintLayoutScope
 * @param index - 전달받는 정수 값
 * @param onLayoutChanged - ConstraintLayout의 헬퍼 해시 값이 바뀌었을 때 호출할 콜백
 * @param zoneCount - 설명 문구 포맷에 넣을 값
 */
class CampusZoneLayout(

    private val scope: ConstraintLayoutScope,

    private val index: Int,

    private val onLayoutChanged: () -> Unit,

    private val zoneCount: Int
) {

    /**
     * 레이아웃을 구성하고, 구성 후 헬퍼 해시 값이 달라졌으면 onLayoutChanged를 호출한다.
     */
    @Composable
    operator fun invoke() {
        val hashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            createRefs().let { (text1, text2, pin) ->
                Text(
                    modifier = Modifier.constrainAs(text1) {
                        bottom.linkTo(text2.top, margin = 6.dp)
                    },
                    text = stringResource(id = R.string.campus_main_campus_zone_title),
                    color = PaletteColors.title,
                    style = TextStyles.titleStyle
                )
                Text(
                    modifier = Modifier.constrainAs(text2) {
                        start.linkTo(text1.start)
                    },
                    text = stringResource(id = R.string.campus_main_campus_zone_desc_format, zoneCount),
                    color = Color(0xFFFFEE57),
                    style = TextStyles.descStyle
                )
                Image(
                    modifier = Modifier
                        .size(52.dp)
                        .constrainAs(pin) {
                            bottom.linkTo(parent.bottom, margin = (-5).dp)
                        },
                    painter = painterResource(id = R.drawable.ic_location_pin_yellow_52),
                    contentDescription = null
                )
            }
        }

        if (scope.helpersHashCode != hashCode) {
            this.onLayoutChanged()
        }
    }
}
