/*
 * Suspends while it collects the owner's scanner flow into a RenewalFlowCollector for that owner.
 */
package app.ui

internal suspend fun collectRewardFlow(owner: FlowSource) {
    FlowSource.getScanner(owner).flow.collect(RenewalFlowCollector(owner))
}
