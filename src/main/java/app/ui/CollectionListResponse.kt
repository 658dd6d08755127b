package app.ui

import com.google.gson.annotations.SerializedName

class CollectionListResponse {
    @SerializedName("collectionList")
    var collectionList: List<CollectionItem> = emptyList()

    // Gson may leave the list null, so check for that as well
    val isNotEmpty: Boolean
        get() = !collectionList.isNullOrEmpty()
}
