/*
 * Captures the generic type ApiResponse2 of CollectionCampusReward so Gson can deserialize it.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.common.collection.banner.CollectionCampusReward

class CampusRewardResponseType : TypeToken<ApiResponse2<CollectionCampusReward>>() {
}
