/*
 * Gson-mapped holder pairing a collection type string with untyped content; the type defaults to a
 * computed decoded string.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CollectionItem(
    @SerializedName("collectionType")
    var collectionType: String = run {
        val seed = SeedProvider.seedInt()
        ByteUtils2.decodeWithShift("", (seed or 0x49cc and (seed.inv() or 0x49cc.inv())).toShort())
    },
    @SerializedName("content")
    var content: Any? = null,
)
