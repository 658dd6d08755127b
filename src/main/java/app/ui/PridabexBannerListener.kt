package app.ui

// Receives the points a Pridabex banner reports (target id and point count) for the screen that hosts the banner view.
interface PridabexBannerListener {
    fun onBannerPoint(targetId: String?, point: Int)
}
