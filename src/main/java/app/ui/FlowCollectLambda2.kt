package app.ui

/**
 * Collects the scanner's isPermissionGranted flow into a FragmentStateCollector2 bound to the fragment.
 */
class FlowCollectLambda2(
    val v: OfflinePaymentFragment2,
) {
    suspend fun runState() {
        v.getScanner().isPermissionGranted.collect(FragmentStateCollector2(v))
    }
}
