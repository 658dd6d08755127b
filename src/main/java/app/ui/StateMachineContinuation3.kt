/*
 * Suspending extension that returns RenewalFlow's point detail summary unchanged, and that result
 * may be null.
 */
package app.ui

internal suspend fun RenewalFlow.resumeFetchPointDetailSummary(): RedemptionCatalog? = fetchPointDetailSummary()
