/*
 * Holds one menu item read by Gson, whose five string fields map to the same-named JSON keys.
 * Equality and hashing both use all five fields.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class MenuItem2(
    @SerializedName("imgUrl") val imgUrl: String,
    @SerializedName("title") val title: String,
    @SerializedName("checkTime") val checkTime: String,
    @SerializedName("description") val description: String,
    @SerializedName("inflowPath") val inflowPath: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, so an object of any other class is never equal,
        // even if its fields agree.
        if (other == null || this::class != other::class) return false

        other as MenuItem2

        if (imgUrl != other.imgUrl) return false
        if (title != other.title) return false
        if (checkTime != other.checkTime) return false
        if (description != other.description) return false
        if (inflowPath != other.inflowPath) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the field hashes in declaration order: for hashes a and b this gives 31 * a +
        // b, then the next step multiplies by 31 and adds the next hash, wrapping on Int overflow.
        var result = imgUrl.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + checkTime.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + inflowPath.hashCode()
        return result
    }

}
