/*
 * Builds a family-account screen and the bottom sheet that hosts it. familyAccountContent stacks
 * fixed texts, an optional selected-account row and a caution note, with a button row held below
 * them. familyAccountBottomSheet opens a sheet already expanded and shares one coroutine scope and
 * sheet state with the back handler, cancel button, sheet content and footer. The preview feeds it
 * an initialized AuthResultHandler inside ThemeWrapper.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * titleText labels the bottom button, not the heading, which comes from a string resource;
 * isEnableButton defaults to false, so the button stays disabled unless the caller passes true.
 */
@Composable
fun familyAccountContent(
	modifier: Modifier,
	selectedAccount: FamilyAccountInfo?,
	isEnableButton: Boolean = false,
	titleText: String,
	onChangeButtonClicked: () -> Unit,
	onClickNextButton: () -> Unit,
) {
	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// Scrollable text area takes the remaining height above the button row
		Column(
			modifier = Modifier
				.weight(1f)
				.fillMaxWidth()
				.padding(start = 24.dp, end = 24.dp)
		) {
			Text(
				text = stringResource(ResourceIds.string.point_family_account_title),
				modifier = Modifier
					.padding(top = 20.dp),
				color = PdsColors.textTitle,
				style = PdsTypography.title
			)
			Text(
				text = stringResource(ResourceIds.string.point_family_account_description),
				modifier = Modifier
					.padding(top = 8.dp),
				color = PdsColors.textBody,
				style = PdsTypography.body
			)
			Text(
				text = stringResource(ResourceIds.string.point_Family_account_selector_label),
				modifier = Modifier
					.padding(top = 32.dp),
				color = PdsColors.textLabel,
				style = PdsTypography.caption
			)
			// With no selected account the row is skipped, and the caution text follows the
			// selector label directly.
			selectedAccount?.let { account ->
				FamilyAccountItem(
					modifier = Modifier
						.padding(top = 6.dp)
						.fillMaxWidth(),
					selectedAccount = account,
					onChangeButtonClicked = onChangeButtonClicked
				)
			}
			Text(
				text = stringResource(ResourceIds.string.point_family_account_caution),
				modifier = Modifier
					.padding(top = 12.dp),
				color = PdsColors.textBody,
				style = PdsTypography.caption
			)
		}
		// Placed outside the weighted column, so the button row keeps its height and the text area
		// shrinks instead.
		TextButtonRow(
			text = titleText,
			isEnableButton = isEnableButton,
			modifier = Modifier
				.fillMaxWidth(),
			onClickButton = onClickNextButton
		)
	}
}

@Composable
fun familyAccountBottomSheet(
	modifier: Modifier,
	uiState: AuthResultHandler,
) {
	// confirmValueChange returns true for every target value, so no swipe or hide is ever vetoed.
	val modalBottomSheetState = rememberSheetState(
		initialValue = ModalBottomSheetValue.Expanded,
		confirmValueChange = { _ ->
			true
		}
	)

	// hide() is a suspend call, so UI callbacks need this scope; remembering it keeps the same
	// scope across recompositions.
	val coroutineScope: CoroutineScope = rememberCoroutineScope()
	BackHandler {
		DismissAction(modalBottomSheetState, coroutineScope, uiState)
	}

	// Cancel only hides the sheet, while a back press goes through DismissAction with uiState.
	BottomSheetContent(
		modifier = modifier,
		sheetState = modalBottomSheetState,
		sheetContent = { ModifyAccountSheetContent(uiState, coroutineScope, modalBottomSheetState) },
		topBar = SheetTopBar(
			SheetButton(
				text = stringResource(PdsResourceIds.string.pds_cancel),
				enabled = true,
				onClick = { coroutineScope.launch { modalBottomSheetState.hide() } }
			)
		),
		headerContent = { ContentSlot(uiState) },
		footerContent = { FamilyAccountSheetFooter(uiState, coroutineScope, modalBottomSheetState) }
	)
}

@PdsPreview
@Composable
fun familyAccountPreview() {
	// remember runs initialize() once when the preview enters composition, not on each
	// recomposition.
	val uiState = remember {
		AuthResultHandler().also { it.initialize() }
	}
	ThemeWrapper {
		familyAccountBottomSheet(modifier = Modifier, uiState = uiState)
	}
}
