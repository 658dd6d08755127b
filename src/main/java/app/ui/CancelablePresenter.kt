/*
 * Reacts to a cancelable prompt for a nearby-store owner: confirming shows the owner's dialog view
 * with a location update handler, and cancelling dismisses the owner.
 */
package app.ui

class CancelablePresenter(val owner: NearbyStoreOwner) : CancelCallback2 {

    override fun onConfirmed() {
        val binding: StoreViewBinding = owner.binding!!
        val dialogView  = binding.dialog
        dialogView.show(false,LocationUpdateHandler(owner))
    }

    override fun onCanceled() {
        NearbyStoreOwner.dismiss(owner, true, null, null)
    }
}
