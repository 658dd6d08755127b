/*
 * Takes the current OrderDetailResponse from a shared mutable state, splits it into its separate
 * info sections, and renders them with ReceiptContentCompat together with the latest input held by
 * ReceiptSheetState. Caller callbacks are either passed on directly or wrapped in helper objects
 * built with uiState or the view model. Because uiState.value is read during composition, Content
 * recomposes whenever the response is replaced.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * All fields come from the hosting screen. Content takes the sheet's ColumnScope as a plain
 * parameter rather than as a receiver.
 */
class ReserveSearchContent(
    private val viewModel: ReceiptSheetState,
    private val onQueryChange: (String) -> Unit,
    private val onItemClick: (String, String) -> Unit,
    private val onItemRemove: (String, String) -> Unit,
    private val uiState: MutableState<OrderDetailResponse?>,
    private val onDetailClick: (ExternalLinkInfo) -> Unit,
    private val onConfirm: (String, String) -> Unit,
    private val onSortChange: (BannerLink) -> Unit,
    private val onDismiss: () -> Unit,
    private val context: Context
) {

    @Composable
    fun Content(scope: ColumnScope) {
        // When no response is loaded yet, data is null, so every section below is null and
        // ReceiptContentCompat is rendered with empty sections.
        val data = uiState.value

        val storeInfo = data?.storeInfo
        val detailInfo = data?.detailInfo
        val amountInfo = data?.amountInfo
        val actionInfo = data?.actionInfo
        val requestInfo = data?.requestInfo
        val productInfo = data?.productInfo
        val paymentInfo = data?.paymentInfo
        val documentInfo = data?.documentInfo
        val entryList = data?.entryList
        // The input value comes from the view model, not from the response, so it does not depend
        // on data being non-null.
        val currentInput = viewModel.latestInput.value
        val metaInfo = data?.metaInfo
        val reserveInfo = data?.reserveInfo
        val noticeInfo = data?.noticeInfo
        val paneInfoA = data?.paneInfoA
        val paneInfoB = data?.paneInfoB

        // The wrappers inside remember keep one instance per key set, which gives
        // ReceiptContentCompat the same lambda across recompositions. A new instance is built only
        // when the captured callback, uiState or viewModel changes. CopyToClipboardAction sits
        // outside remember and is constructed on every composition. The layout is the padding and
        // fillMaxSize modifier, which starts the content 15 dp below the top.
        ReceiptContentCompat(
            modifier = Modifier
                .padding(top = 15.dp)
                .fillMaxSize(),
            storeInfo = storeInfo,
            detailInfo = detailInfo,
            amountInfo = amountInfo,
            actionInfo = actionInfo,
            requestInfo = requestInfo,
            productInfo = productInfo,
            paymentInfo = paymentInfo,
            entryList = entryList,
            documentInfo = documentInfo,
            inputValue = currentInput,
            metaInfo = metaInfo,
            reserveInfo = reserveInfo,
            noticeInfo = noticeInfo,
            paneInfoA = paneInfoA,
            paneInfoB = paneInfoB,
            onMenuClick = CopyToClipboardAction(viewModel, context),
            onQueryChange = onQueryChange,
            onItemClick = onItemClick,
            onDeviceFound = remember(viewModel) { LoadWidgetAction(viewModel) },
            onPartnerClick = remember(onItemRemove, uiState) { ResultSelectionLambda(onItemRemove, uiState) },
            onDetailClick = remember(onDetailClick, uiState) { SelectionCallbackLambda(onDetailClick, uiState) },
            onConfirmClick = remember(onConfirm, uiState) { SearchResultSubmitAction(onConfirm, uiState) },
            onNavigateBack = remember(onSortChange, uiState) { StateForwarder(onSortChange, uiState) },
            onDismiss = onDismiss
        )
    }
}
