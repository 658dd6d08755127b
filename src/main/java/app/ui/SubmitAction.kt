/*
 * Stores twelve strings and an amount when it is built. Each time it is invoked, it sends them to
 * the view model's requestSaveCard.
 */
package app.ui

internal class SubmitAction(
    private val sender: PointCardSaveViewModel,
    private val text1: String,
    private val text2: String,
    private val text3: String,
    private val text4: String,
    private val text5: String,
    private val text6: String,
    private val text7: String,
    private val text8: String,
    private val text9: String,
    private val text10: String,
    private val text11: String,
    private val amount: Long,
    private val text12: String
) : () -> Unit {
    override fun invoke() {
        // Values are passed by position in constructor order, with the amount between text11 and
        // text12.
        sender.requestSaveCard(
            text1, text2, text3, text4, text5,
            text6, text7, text8, text9, text10,
            text11, amount, text12
        )
    }
}
