/*
 * Reacts to location results on the merchant detail screen by routing each callback override
 * through dispatch with a fixed code. Several branches just show the location row and hide its
 * progress indicator. The found-location branch also requests the map, shows the distance from the
 * device to the merchant and blinks that label. Merchant coordinates come from the view model's
 * merchantLocation LiveData, which must already hold a ShopInfo. The companion moves a map camera
 * to the same coordinates.
 */
package app.ui

import android.location.Location
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.lifecycle.LiveData
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.milevo.payapp.menu.store.v2.onlineoffline.offline.merchant.MerchantDetailActivity
import com.milevo.payapp.util.gps.GpsSingleFailType

/**
 * Holds the activity whose binding views, map fragment and view model the branches read.
 */
class MerchantMapController(val activity: MerchantDetailActivity) :
    LocationCallbackBase() {

    override fun onLocationSuccess() {
        dispatch(278995)
    }

    override fun onLocationFailure(type: GpsSingleFailType) {
        dispatch(24263, type)
    }

    override fun startLocationUpdates() {
        dispatch(291126)
    }

    override fun onLocationFound(location: Location) {
        dispatch(485204, location)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // The remainder of the call code selects the handler
        val code = i % (0x586c8949 xor MersenneRandom.nextInt())
        when (code) {
            3 -> {
                val type = os[0] as GpsSingleFailType
                activity.binding.locationLayout.setVisibility(View.VISIBLE)
                activity.binding.locationProgress.setVisibility(View.INVISIBLE)
                return null
            }

            4 -> {
                val location = os[0] as Location
                activity.binding.locationLayout.setVisibility(View.VISIBLE)
                activity.binding.locationProgress.setVisibility(View.INVISIBLE)
                // Map setup is left to MerchantMapReadyCallback2, which receives the activity once
                // the map is ready.
                activity.mapFragment.getMapAsync(MerchantMapReadyCallback2(activity))
                activity.binding.distanceText.setVisibility(View.VISIBLE)
                val distanceLabel = activity.binding.distanceText
                val formatter = ConstantsHolder7.DEFAULT_INSTANCE
                val latitude = location.latitude
                val longitude = location.longitude
                // value!! throws NullPointerException while merchantLocation is still empty, so
                // this branch needs the merchant's ShopInfo to be loaded first; the value is read
                // once per coordinate.
                val latitudeInfo = (MerchantDetailActivity.getViewModel(activity).merchantLocation as LiveData<*>).value!!
                val merchantLatitude = (latitudeInfo as ShopInfo).latitude
                val longitudeInfo = (MerchantDetailActivity.getViewModel(activity).merchantLocation as LiveData<*>).value!!
                // formatDistance takes the device latitude and longitude first, then the
                // merchant's.
                distanceLabel.setText(formatter.formatDistance(latitude, longitude, merchantLatitude, (longitudeInfo as ShopInfo).longitude) as CharSequence)
                val blinkingLabel = activity.binding.distanceText
                val blinkingView: View = blinkingLabel
                // Fades from 0 to 1 in 400 ms after a 20 ms offset. Repeat mode 2 reverses each
                // pass, and a repeat count of 5 gives six passes, so the label blinks for about
                // 2.4 s.
                val animation: Animation = AlphaAnimation(0.0f, 1.0f)
                animation.setDuration(400L)
                animation.setStartOffset(20L)
                animation.setRepeatMode(2)
                animation.setRepeatCount(5)
                animation.setAnimationListener(MerchantDetailAnimationListener(activity))
                blinkingView.startAnimation(animation)
                return null
            }

            5 -> {
                activity.binding.locationLayout.setVisibility(View.VISIBLE)
                activity.binding.locationProgress.setVisibility(View.INVISIBLE)
                return null
            }

            6 -> {
                activity.binding.locationLayout.setVisibility(View.VISIBLE)
                activity.binding.locationProgress.setVisibility(View.INVISIBLE)
                return null
            }

            else -> return super.dispatch(code, *os)
        }
    }

    /**
     * animateCameraToMerchant pans a given map through dispatchAnimateCamera, whose branch 8 does
     * the work; other remainders return null.
     */
    companion object {
        @JvmStatic
        fun animateCameraToMerchant(activity: MerchantDetailActivity, map: GoogleMap) {
            dispatchAnimateCamera(1128098, activity, map)
        }

        @JvmStatic
        fun dispatchAnimateCamera(i: Int, vararg os: Any?): Any? {
            // The remainder of the call code selects the handler
            when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
                8 -> {
                    val activity = os[0] as MerchantDetailActivity
                    val map = os[1] as GoogleMap
                    // Both coordinates come from the merchantLocation value, which must be
                    // non-null for value!! to pass.
                    val latitudeInfo = (MerchantDetailActivity.getViewModelOrNull(activity).merchantLocation as LiveData<*>).value!!
                    val lat = (latitudeInfo as ShopInfo).latitude
                    val longitudeInfo = (MerchantDetailActivity.getViewModel(activity).merchantLocation as LiveData<*>).value!!
                    val lng = (longitudeInfo as ShopInfo).longitude
                    // newLatLng moves only the camera target and keeps the current zoom.
                    map.animateCamera(CameraUpdateFactory.newLatLng(LatLng(lat, lng)))
                    return null
                }

                else -> return null
            }
        }
    }
}
