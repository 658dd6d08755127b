/*
 * Preview of the meal ticket detail screen inside the app theme, filled with fixed sample values.
 * Ticket and remaining counts are passed as strings, the payment amount as an integer, the state
 * as paid and the usage history as an empty list.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun MealTicketDetailScreenPreview() {
    AppTheme {
        MealTicketDetailScreen(
            paymentHistoryId = 0,
            ticketName = "?쒕큵 ?뺤떇",
            ticketImageUrl = "https://cdn.pixabay.com/photo/2023/08/07/19/12/food-8175976_1280.jpg",
            ticketCount = "3",
            remainCount = "5",
            contactPhoneNumber = "010-0000-0000",
            storeName = "?먯빟?덉뒪?좊옉 ??삤?쇳쉶",
            openTime = "?대ŉ?⑥떇吏?먮낯??諛곕떽??洹쇱쿂?먯꽌 媛??됰났???啅쏅낵 ??紐⑷뎄硫깆씠 異붽??먯슂!",
            validPeriod = "2023-10-22 ~ 2023-10-22",
            buyDate = "2023-09-09 16:50:03",
            paymentAmount = 70000,
            paymentState = MealPaymentState.PAID,
            usedHistoryList = listOf(),
            isPreview = true
        )
    }
}
