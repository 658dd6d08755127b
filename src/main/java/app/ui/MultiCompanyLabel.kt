/*
 * Renders a Compose label that puts the given text in a highlight color between two string
 * resources. composeLabel builds an AnnotatedString in order: the first resource, then the text
 * under a color span, then a decoded prefix joined to the second resource. It shows the result
 * with fixed padding, color, line height and title style.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class MultiCompanyLabel(val text: String) {
    @Composable
    fun composeLabel(scope: LazyItemScope) {
        val builder = AnnotatedString.Builder()
        builder.append(stringResource(AppResources2.string.biz_multi_companies_setting_home_main_label_0))
        val index = builder.pushStyle(SpanStyle(color = PaletteColors.paletteColor03))
        try {
            builder.append(this.text)
        } finally {
            // Popping in finally keeps the style stack balanced even if append throws, so later
            // text is not colored.
            builder.pop(index)
        }
        val str = stringResource(AppResources2.string.biz_multi_companies_setting_home_main_label_1)
        // The decode key is the table value xor 0xc91, cut to a short.
        val s10 = (KeyTable.getIntValue() xor 0xc91).toShort()
        val decoded: String = ByteUtils2.decodeWithShift("", s10)
        val str1 = StringBuilder(decoded).append(str).toString()
        builder.append(str1)
        val string1 = builder.toAnnotatedString()
        val modifier = Modifier.padding(bottom = 22.dp)
        val style: TextStyle = TextStyles.titleStyle

        Text(
            text = string1,
            modifier = modifier,
            color = PaletteColors.paletteColor04,
            lineHeight = 28.sp,
            style = style
        )
    }
}
