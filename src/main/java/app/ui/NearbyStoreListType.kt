/*
 * Captures the generic response type so Gson can parse nearby store lists.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.store.v2.nearby.NearbyStoreListData

class NearbyStoreListType : TypeToken<ApiResponse3<NearbyStoreListData>>()
