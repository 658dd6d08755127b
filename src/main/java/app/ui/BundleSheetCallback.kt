package app.ui

/**
 * Callback for the bundle sheet's start and stop events.
 */
interface BundleSheetCallback {
    
    fun onStarted()
    
    fun onStopped()
}
