package app.ui

// Label and amount pair for display
data class DisplayItem(
    val displayLabel: String,
    val displayAmount: String
)
