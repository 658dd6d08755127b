/*
 * Shows a bottom sheet of coupon terms with a confirm action. The sheet is drawn only while the
 * state is a SortingOption, and its confirm button is enabled only when no required term is left
 * unchecked. The preview builds a remembered state with one term and reads it through readValue.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.launch

fun readValue(state: MutableState<SortingOption>): SortingOption = state.value

@Composable
fun CouponTermsSheet(
    state: SortingBoxState,
    onTermClick: (String) -> Unit,
    onCloseClick: (String) -> Unit,
    onConfirm: () -> Unit                   // 확인 버튼 클릭
){
    // The cast to SortingOption inside the sheet content depends on this check, since the sheet is
    // composed only when it holds.
    val visible = state is SortingOption
    val sheetState = rememberSheetState()
    val scope = rememberCoroutineScope()

    // The effect restarts each time visible changes and calls show on every restart, including
    // when visible becomes false.
    LaunchedEffect(visible) { scope.launch { sheetState.show() } }
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Transparent),
        contentAlignment = Alignment.TopStart
    ) {
        if (visible) {
            val confirmationText = stringResource(R.string.sdk_pridabex_term_confirm_button_label)
            // Confirm is enabled when the count of terms that need a check but are unchecked is
            // zero. For example, one such term gives a count of 1 and a disabled button, while an
            // empty term list gives 0 and an enabled one.
            BottomSheetWithOptions(
                sheetState = sheetState,
                composableContent = { TermsContentLambda(state, onTermClick, onCloseClick) },
                actionItem = SheetActions(
                    confirm = ActionItem(
                        confirmationText,
                        // enabled only when every required term is checked
                        (state as SortingOption).termGroup.terms.count { item -> !item.isChecked && item.needCheck } == 0,
                        onClick = onConfirm)
                ),
                header = null,
                overlay = { }
            )
        }
    }
}

@Preview(showBackground = false)
@Composable
fun CouponTermsPreview() {
    // Keeping the state inside remember lets it survive recomposition of the preview.
    val state = remember {
        val terms = ArrayList<TermItem>()
        val url1 = ""
        terms.add(TermItem("", url1, false, true, ""))

        val title = TermGroup("", terms)
        mutableStateOf(SortingOption("", title))
    }
    // The preview passes the current value of the state, not the MutableState itself.
    MaterialTheme { CouponTermsSheet(readValue(state), {}, {}, {}) }
}
