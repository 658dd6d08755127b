package app.ui

import androidx.compose.runtime.Composable

// Redraws the amount row with the arguments it was first composed with.
class AmountRowLambda(
    val label: String,
    val name: String,
    val amount: Long,
) {
    @Composable
    operator fun invoke() {
        AmountRow(label, name, amount)
    }
}
