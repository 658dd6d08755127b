/*
 * Keeps tracking category, action, label and value so that a later call with no arguments passes
 * them to launchCreate.
 */
package app.ui

class TrackingReportAction(
    private val target: PaymentViewModel6,
    private val category: String,
    private val action: String,
    private val label: String,
    private val value: Long,
) : () -> Unit {
    override fun invoke() {
        target.launchCreate(category, action, label, value)
    }
}
