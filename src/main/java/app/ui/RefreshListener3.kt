/*
 * Forwards each refresh event to the host fragment's notifyChanged.
 */
package app.ui

internal class RefreshListener3(
    private val refreshTarget: HostFragment5
): RefreshListener5 {
    override fun onRefresh() {
        refreshTarget.notifyChanged()
    }
}
