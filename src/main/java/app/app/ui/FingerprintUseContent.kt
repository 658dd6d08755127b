/*
 * Draws a settings screen that switches fingerprint use on or off. It has a header with a back
 * action, then a tappable row with a title, a description and a switch image. A tap anywhere in
 * the row runs FingerprintAvailabilityAction, which is built from toggleState, onToggle and
 * context. The switch picture comes from the separate switchOn state, so it changes only when the
 * caller updates switchOn.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Keeps only the callbacks and read-only states it is given, and holds no mutable state of its
 * own.
 */
class FingerprintUseContent(
	private val onBack: () -> Unit,
	private val toggleState: State<Boolean>,
	private val onToggle: () -> Unit,
	private val context: Context,
	private val switchOn: State<Boolean>
) {
	@Composable
	fun compose() {
		val containerModifier = Modifier.fillMaxWidth()
			.fillMaxHeight()
			.background(colorResource(id = PdsResources.color.pds_payco_white))
		Column(modifier = containerModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
			// The header gets onBack through ContentSlotLambda2, while the body is a shared
			// ComposableSingletons4 value that takes nothing from this instance.
			SurfaceWithSlots(
				elevation = 0.5.dp,
				header = ContentSlotLambda2(onBack),
				content = ComposableSingletons4.content
			)
			// The whole row toggles fingerprint use when tapped
			val toggleModifier = Modifier.fillMaxWidth()
				.wrapContentHeight()
				.clickable(onClick = FingerprintAvailabilityAction(toggleState, onToggle, context))
			Box(modifier = toggleModifier, contentAlignment = Alignment.TopStart) {
				val labelModifier = Modifier.fillMaxWidth().wrapContentHeight()
				Column(modifier = labelModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
					val titleModifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp)
						.fillMaxWidth()
						.wrapContentHeight()
					Text(text = stringResource(id = R.string.fingerprint_use), modifier = titleModifier, color = colorResource(id = PdsResources.color.pds_payco_black), style = TextStyles.title)
					// The bottom padding of 16.dp matches the title's top padding, which leaves
					// equal space above and below the text.
					val descartitiveModifier = Modifier.padding(start = 24.dp, top = 4.dp, end = 24.dp, bottom = 16.dp)
						.fillMaxWidth()
						.wrapContentHeight()
					Text(text = stringResource(id = R.string.fingerprint_use_desc), modifier = descartitiveModifier, color = colorResource(id = R.color.gray_666666), style = TextStyles.description)
				}
				// Aligns the switch to the top end of the Box, over the full-width text column;
				// the top 16.dp lines it up with the title.
				val switchModifier = Modifier.align(Alignment.TopEnd)
					.padding(top = 16.dp, end = 24.dp)
					.width(40.dp)
					.wrapContentHeight()
				// The image has no click handler, so taps on it reach the row's clickable.
				Image(
					painter = painterResource(id = if (switchOn.value) R.drawable.side_switch_on else R.drawable.side_switch_off),
					contentDescription = stringResource(id = R.string.accessibility_fingerprint_regist_button),
					modifier = switchModifier
				)
			}
		}
	}

}
