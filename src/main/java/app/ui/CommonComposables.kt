package app.ui

import androidx.compose.runtime.Composable

object CommonComposables {
    val composableContent: @Composable () -> Unit = { PaymentTitleImageContent() }
}
