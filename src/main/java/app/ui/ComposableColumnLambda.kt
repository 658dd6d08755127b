/*
 * Composable lambda for column content that emits one full-width ThemedActionButton whose click
 * handler is a PaymentPresenterAction bound to viewModel.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposableColumnLambda(
    val viewModel: AccountState
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        ThemedActionButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = PaymentPresenterAction(viewModel)
        )
    }
}
