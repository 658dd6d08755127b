/*
 * Connects map events from the ticket map screen to the activity's list adapter and to the bottom
 * sheet. Each listener method except onItemsLoaded passes a numeric id and its arguments to the
 * private invoke. invoke reduces that id modulo a value mixed with RuntimeKey and picks a branch;
 * a remainder that matches no label returns null. The items list given at construction is the full
 * set, used both to refill the markers and to look up the selected location. Every adapter change
 * is pushed with notifyDataSetChanged.
 */
package app.ui

import com.google.android.gms.maps.model.LatLng
import com.milevo.payapp.menu.mealticket.map.MealTicketMapV2Activity
import com.milevo.payapp.widget.common.map.PaycoMapBottomSheetView

/**
 * 식권 지도 화면의 지도 이벤트 리스너 구현체.
 *
 * - onPageReady: 클러스터 결과를 숨기고 바텀시트를 접은 뒤 전체 아이템으로 목록을 다시 채운다.
 * - onItemsLoaded: 전달받은 아이템 목록을 그대로 리스트에 표시한다.
 * - onItemSelected: 선택된 아이템과 좌표가 같은 아이템만 리스트에 표시한다.
 */
class MealTicketMapBridge(
    val sheetHolder: FilterBinding,
    val activity: MealTicketMapV2Activity,
    val items: List<LocationItem>
) : MapViewClickListener {

    override fun onLocationChanged(latLng: LatLng) {
        invoke(1043491, latLng)
    }

    override fun onItemsLoaded(list: MutableList<LocationItem>) {
        val adapter = activity.listAdapter
        // The loaded list replaces the shown rows as a whole, and the sheet flag is set before the
        // adapter is notified.
        adapter.displayedItems = list
        adapter.plainifiedInSheet = true
        adapter.notifyDataSetChanged()
    }

    override fun onPageReady() {
        invoke(146720)
    }

    override fun onCameraMoved(latLng: LatLng) {
        invoke(463986, latLng)
    }

    override fun onItemSelected(item: MapItem) {
        invoke(143034, item)
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return invoke(id, *args)
    }

    private operator fun invoke(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor RuntimeKey.value())) {
            // This branch only casts the argument; a non-LatLng value throws, and otherwise
            // nothing happens.
            311 -> args[0] as LatLng
            1160 -> {
                // Resets the sheet in order: hide cluster results, collapse the sheet, then refill
                // the markers from the full constructor list.
                sheetHolder.bottomSheet.setClusterResultVisibility(false)
                sheetHolder.bottomSheet.collapseBottomSheet()
                activity.listAdapter.populateMarkers(items)
            }
            3046 -> args[0] as LatLng
            9604 -> {
                val selected = args[0] as LocationItem
                val bottomSheet: PaycoMapBottomSheetView = sheetHolder.bottomSheet
                bottomSheet.setClusterResultVisibility(false)
                // 선택된 아이템과 좌표가 같은 아이템만 리스트에 표시한다.
                val size = items.size
                // The scan never stops early, so when several items share the selected
                // coordinates, the last one sets index and displayedItems. If nothing matches,
                // only the hidden cluster result changes.
                for (i in 0 until size) {
                    if (Values.areEqual(selected.location.latitude, items[i].location.latitude) &&
                        Values.areEqual(selected.location.longitude, items[i].location.longitude)
                    ) {
                        val adapter = activity.listAdapter
                        adapter.index = i
                        adapter.plainifiedInSheet = false
                        // adapter.items is read at the index i found in the constructor list, so
                        // the two lists must line up. A null adapter list skips the update.
                        val currentList = adapter.items
                        if (currentList != null) {
                            val source = currentList[i]
                            // A new LocationItem built from the matched entry's title, summary,
                            // distance and location becomes the only displayed row.
                            adapter.displayedItems = arrayListOf(
                                LocationItem(
                                    source.title,
                                    source.summary,
                                    source.distanceFromMyLocation,
                                    source.location
                                )
                            )
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            else -> return null
        }
        return null
    }
}
