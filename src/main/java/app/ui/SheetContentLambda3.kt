/*
 * Composable lambda that renders a ResultItem for one MerchantContact and its change callback, and
 * is called again when Compose recomposes that content.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class SheetContentLambda3(
    val data: MerchantContact,

    val onChanged: (String, String, String) -> Unit,

    val `$changed`: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        ResultItem(
            data = data,
            onChanged = onChanged,
            `$composer` = composer,
            `$changed` = updateChangedFlags(
                flags = `$changed` or 0x1,
            )
        )
    }
}
