/*
 * Lays out a padded column that holds a clickable row above an option section.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ColumnContent {
    @Composable
    fun Content() {
        // The 20 dp horizontal padding applies to both children, while spacedBy puts 10 dp only
        // between them.
        Column(Modifier.padding(horizontal = 20.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // The row label comes from ReflectionHelper.decodeString, keyed by two values xored
            // from SeedGenerator.getCachedInt().
            ClickableRow(
                Modifier.fillMaxWidth(), ReflectionHelper.decodeString("",(SeedGenerator.getCachedInt() xor 0x5A19).toShort(),(SeedGenerator.getCachedInt() xor 0x7C69).toShort()), EmptyClickLambda, UnitLambda2.instance)
            OptionSection(
                Modifier.fillMaxWidth(), 7000000,
                null, null, null, null, NonNullStringCheck.INSTANCE, StringNullCheckLambda.INSTANCE, StringCheckLambda5.INSTANCE
            )
        }
    }
}
