/*
 * Handles a nearby store list result for NearbyStoreFragment by hiding the cluster result, showing
 * either the store count or an empty message, and then refreshing the list adapter. A non-empty
 * result goes to the map view along with the view model's current-location flag. An empty result
 * in current-location mode moves the map to the fragment's coordinates, falling back to built-in
 * values where they are null.
 */
package app.ui

import com.google.android.gms.maps.model.LatLng
import com.milevo.payapp.menu.store.v2.nearby.NearbyStoreListData

class NearbyStoreResultLambda(private val owner: NearbyStoreFragment) : (NearbyStoreListData) -> Unit {
    override fun invoke(data: NearbyStoreListData) {
        owner.binding.mapView.setClusterResultVisibility(false)

        if (!data.getStores().isEmpty()) {
            owner.binding.mapView.setStoreList(
                data.storeList,
                true,
                NearbyStoreFragment.getViewModel(owner).isCurrentLocationMode
            )
            // The count format receives storeList.size, and its output is parsed as HTML before it
            // is shown.
            owner.binding.countText.text = StringUtils2.fromHtml(owner.getString(ResourceIds6.string.store_nearby_store_count_format, data.storeList.size))
        } else {
            owner.binding.countText.text = owner.getString(ResourceIds6.string.store_nearby_store_empty_list)
            if (NearbyStoreFragment.getViewModel(owner).isCurrentLocationMode) {
                // Unknown coordinates fall back to built-in encoded defaults.
                val latitude = owner.latitude ?: StringDecoder.decode(
                    "",
                    (KeySeed.value() xor -18870).toShort(),
                    (KeySeed.value() xor -20170).toShort()
                ).toDouble()
                val longitude = owner.longitude ?: run {
                    // Each character's code is offset by (index * step) xor key and turned back
                    // into a character; index also counts how many characters were written.
                    val key = (KeySalt.value() xor 0x2529).toShort().toInt()
                    val step = (KeySalt.value() xor 0x6bb2).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        val code = codec.toCode(ch)
                        codes[index] = codec.fromCode(((index * step) xor key) + code)
                        index++
                    }
                    String(codes, 0, index).toDouble()
                }
                val latLng = LatLng(latitude, longitude)
                owner.binding.mapView.moveToLocation(latLng)
            }
        }

        // Runs in both branches and passes the fragment's own latitude and longitude, which may be
        // null, not the fallback values; notifyDataSetChanged then redraws the whole list.
        owner.adapter.setStores(owner.latitude, owner.longitude, data.storeList)
        owner.adapter.notifyDataSetChanged()
    }
}
