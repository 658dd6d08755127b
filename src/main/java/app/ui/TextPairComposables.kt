/*
 * Renders a title stacked above a subtitle in a single column, styled by shared color and
 * text-style values, plus a preview wrapped in AppTheme.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

@Composable
public fun TwoLineText(
	modifier: Modifier,
	title: String,
	subtitle: String) = Column(
		modifier = modifier, Arrangement.Top, Alignment.Start) {
			Text(
				text = title,
				color = highlightColor,
				style = primaryStyle)
			Text(
				text = subtitle,
				color = paletteColor05,
				style = secondaryStyle)
	}

@Composable @Preview
public fun TwoLinePreview() = AppTheme {
	// Kotlin's uppercase() and lowercase() apply locale-invariant case rules.
	TwoLineText(
		modifier = Modifier,
		title = stringResource(id = R.string.app_name).uppercase(),
		subtitle = stringResource(id = R.string.app_payoff).lowercase())
}
