/*
 * Deferred click action that passes two fixed strings and the chosen ButtonItem to a callback.
 */
package app.ui

class ItemSelectionAction(
    val callback: (String, String, ButtonItem) -> Unit,
    val firstArg: String,
    val secondArg: String,
    val options: List<ButtonItem>,
    val position: Int
) : () -> Unit {
    override fun invoke() {
        // The option is looked up only when invoked, so a changed list or an invalid position
        // shows up at that point.
        callback(firstArg, secondArg, options[position])
    }
}
