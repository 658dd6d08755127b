/*
 * Captures eight issuance values at construction and, on every invocation, forwards them unchanged
 * and in constructor order to the view model's issueCard, so repeated calls reissue with identical
 * data.
 */
package app.ui

import kotlin.Unit

internal class SendTicketAction(
    private val repository: PointCardIssueViewModel,
    private val name: String,
    private val code: String,
    private val title: String,
    private val date: String,
    private val amount: Long,
    private val memo: String,
    private val note: String,
    private val reference: String
) : () -> Unit {
    override fun invoke() {
        repository.issueCard(
            name,
            code,
            title,
            date,
            amount,
            memo,
            note,
            reference
        )
    }
}
