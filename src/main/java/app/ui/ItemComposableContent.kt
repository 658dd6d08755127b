/*
 * Defines a reusable lazy-list item body that shows the biz_company_code_select string resource as
 * a full-width header row in the list text style.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Stored as a lambda with a LazyItemScope receiver so it can be passed directly as a lazy list
 * item's content; the top padding (26 dp) is much larger than the bottom padding (5 dp).
 */
val ItemComposableContent: @Composable LazyItemScope.() -> Unit = {
    Text(
        modifier = Modifier
            .padding(start = 20.dp, top = 26.dp, end = 20.dp, bottom = 5.dp)
            .fillMaxWidth(),
        text = stringResource(R.string.biz_company_code_select),
        style = TextStyles.listStyle,
        color = PaletteColors.paletteColor04
    )
}
