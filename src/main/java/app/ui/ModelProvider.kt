/*
 * Creates a new CardReIssueViewModel every time it is invoked.
 */
package app.ui

object ModelProvider : () -> CardReIssueViewModel {
    override fun invoke(): CardReIssueViewModel = CardReIssueViewModel()
}
