/*
 * Callback that receives a GiftMileageData result, which may be null.
 */
package app.ui

interface GiftMileageResultListener {
    fun onResult(data: GiftMileageData?)
}
