/*
 * Draws one row for a TokenInfo2 item: its id as a label on the left and a delete icon on the
 * right. The item and both callbacks are fixed at construction and wired to clicks inside
 * content(). The delete icon is clickable in every case, and it passes this row's item to its
 * callback.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.KeyedCallbackAction
import app.ui.ClickCallbackInvoker
import app.ui.TokenInfo2
import app.ui.PaletteColors
import app.ui.TextStyles
import app.ui.ResourceIds2

class ItemRowContent (
	private val onRowClick: ((TokenInfo2) -> Unit)?,
	private val item: TokenInfo2,
	private val onDeleteClick: ((TokenInfo2) -> Unit)
) {

	@Composable
	fun ColumnScope.content(
	) {
		// The row only reacts to clicks when a row callback is given
		val rowModifier = if (onRowClick == null) {
			Modifier
		} else {
			val rowClick = KeyedCallbackAction(onRowClick, item)
			Modifier.clickable(
				interactionSource = remember {
					MutableInteractionSource()
				},
				indication = rememberRipple(),
				onClick = { rowClick() },
			)
		}

		Row (
			modifier = rowModifier,
			verticalAlignment = Alignment.CenterVertically,
		) {
			Box (
				modifier = Modifier
					.weight(1f)
					.padding(20.dp, 20.dp, 2.dp, 20.dp),
				contentAlignment = Alignment.TopStart,
			) {
				Text(
					text = item.id?:"",
					color = PaletteColors.highlightColor(),
					style = TextStyles.itemLabel
				)
			}

			Box (
				modifier = Modifier.padding(16.dp).clickable(onClick = ClickCallbackInvoker(
					callback = onDeleteClick,
					item = item
				)).padding(4.dp),
				contentAlignment = Alignment.TopStart,
			) {
				Image(
					painter = painterResource(
						id = ResourceIds2.drawable.ic_login_delete
					),
					contentDescription = item.id + "",
					modifier = Modifier.size(20.dp)
				)
			}
		}
	}
}
