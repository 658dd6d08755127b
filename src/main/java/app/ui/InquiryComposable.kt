package app.ui

import androidx.compose.runtime.Composable

// Shows a list of two entries inside the app theme
@Composable
fun InquiryComposable() {
    val items = ArrayList<String>()
    items.add("")
    items.add("")
    AppTheme {
        StringListComposable(items)
    }
}
