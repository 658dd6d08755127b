/*
 * Builds the wallet bottom-sheet UI in Compose: two content composables that each draw one
 * WalletSection for a payment option inside a height-capped box, and a modal sheet host driven by
 * an ActionHandler. The host keeps a single remembered sheet state. Back presses and sheet value
 * changes go to objects built from the handler. A coroutine reruns whenever handler.uiState
 * changes.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.milevo.payapp.menu.payment.mywallet.main.MyWalletMainUiState

/**
 * Copies each field of the option into WalletSection. When option is null, only the background box
 * is drawn, with no content inside it.
 */
@Composable
fun WalletSheetContent(
    state: MyWalletMainUiState,
    option: PaymentOption2?,
    list: List<ButtonItem>,
    function: (String, String, ButtonItem) -> Unit,
) {
    Box(
        modifier = Modifier
            .background(PaletteColors.paletteColor26)
            .fillMaxWidth()
            .heightIn(max = 560.dp)
    ) {
        if (option != null) {
            WalletSection(
                modifier = Modifier
                    .padding(start = 20.dp, top = 4.dp, end = 20.dp)
                    .fillMaxWidth(),
                state = state,
                isAllianceYn = option.isAllianceYn,
                subTitle = option.subTitle,
                name = option.name,
                pinNo = option.pinNo,
                isState = option.isState,
                alias = option.alias,
                pgCode = option.pgCode,
                easyPaymentPgSeq = option.easyPaymentPgSeq,
                list = list,
                function = function,
            )
        }
    }
}

/**
 * Same body as WalletSheetContent, so a change to one is not carried over to the other.
 */
@Composable
fun WalletSheetContentRaw(
    state: MyWalletMainUiState,
    option: PaymentOption2?,
    list: List<ButtonItem>,
    function: (String, String, ButtonItem) -> Unit,
) {
    Box(
        modifier = Modifier
            .background(PaletteColors.paletteColor26)
            .fillMaxWidth()
            .heightIn(max = 560.dp)
    ) {
        if (option != null) {
            WalletSection(
                modifier = Modifier
                    .padding(start = 20.dp, top = 4.dp, end = 20.dp)
                    .fillMaxWidth(),
                state = state,
                isAllianceYn = option.isAllianceYn,
                subTitle = option.subTitle,
                name = option.name,
                pinNo = option.pinNo,
                isState = option.isState,
                alias = option.alias,
                pgCode = option.pgCode,
                easyPaymentPgSeq = option.easyPaymentPgSeq,
                list = list,
                function = function,
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheet(
    modifier: Modifier,
    handler: ActionHandler,
) {
    val initial = ModalBottomSheetValue.Hidden
    // The value-change callback is created once and kept across recompositions
    val confirmValueChange = remember { BottomSheetStateObserver(handler) }
    // skipHalfExpanded = true leaves only the Hidden and Expanded stops, so the sheet never rests
    // half open.
    val sheetState = rememberModalBottomSheetState(
        initialValue = initial,
        confirmValueChange = confirmValueChange,
        skipHalfExpanded = true,
    )

    // BackHandler is enabled by default, so every back press goes to this action while BottomSheet
    // is in composition.
    BackHandler(onBack = WalletMainToggleAction(handler))

    // Keyed on handler.uiState, so each new value cancels the running SheetToggleCoroutine call
    // and starts it again with the same sheetState.
    LaunchedEffect(handler.uiState) {
        SheetToggleCoroutine(handler, sheetState)
    }

    // Receives the same sheetState the coroutine works on, so both act on one sheet.
    BottomSheetWithOptions(
        modifier = modifier,
        state = sheetState,
        content = ColumnContentLambda2(handler),
        sheetShape = ColumnContentLambda4(handler),
        backgroundColor = BackgroundBoxContent(handler),
    )
}
