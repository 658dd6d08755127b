package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * 텍스트 스타일 정보를 담는 데이터 클래스.
 */
data class StyledTextSpec(
    val text: String,
    val textStyle: TextStyle = TextStyles.DEFAULT,
    val color: Color = PaletteColors.paletteColor04,
    val lineHeight: TextUnit = 22.sp,
)
