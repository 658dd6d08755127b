package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class StringListColumn(
    private val items: List<String>
) {
    @Composable
    fun composeList() {
        Column(
            modifier = Modifier.padding(start = 13.dp, top = 20.dp, end = 20.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            items.forEachIndexed { index, item ->
                CommonComposables.ItemText(
                    modifier = Modifier.fillMaxWidth(),
                    text = item,
                    textStyle = TextStyles.itemStyle,
                    color = PaletteColors.paletteColor07,
                    textSizeSp = 16.sp
                )
                if (index != items.lastIndex) {
                    Spacer(Modifier.height(6.dp))
                }
            }
        }
    }
}
