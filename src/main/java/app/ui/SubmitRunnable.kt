/*
 * Holds the arguments of one card-issue request. When invoked, it passes them unchanged to the
 * view model's issueCard, so the call can be deferred as a plain function.
 */
package app.ui

/**
 * 발급 제출 핸들러
 */
class SubmitRunnable(
        @JvmField val store: PointCardIssueViewModel,
        @JvmField val id: String,
        @JvmField val title: String,
        @JvmField val description: String,
        @JvmField val url: String,
        @JvmField val amount: Long,
        @JvmField val token: String,
        @JvmField val code: String,
        @JvmField val memo: String
    ) : () -> Unit {
        override fun invoke() {
            store.issueCard(id, title, description, url, amount, token, code, memo)
        }
    }
