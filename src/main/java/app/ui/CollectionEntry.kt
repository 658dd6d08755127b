package app.ui

import com.google.gson.annotations.SerializedName

data class CollectionEntry(
    @SerializedName("collectionType")
    var collectionType: String = NativeStringDecoder.decode(),
    @SerializedName("content")
    var content: Any? = null
)
