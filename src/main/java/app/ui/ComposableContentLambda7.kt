/*
 * Builds a FamilyInviteViewModel and passes it into AppTheme as full-size content.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ComposableContentLambda7() {
    val familyViewModel = FamilyInviteViewModel()

    AppTheme(content = FullSizeContentLambda10(familyViewModel))
}
