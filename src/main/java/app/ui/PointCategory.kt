/*
 * Holds one point category parsed by Gson from JSON keys matching each property, and exposes its
 * id and name through LabelledSource.
 */
package app.ui

import com.google.gson.annotations.SerializedName

// 포인트 카테고리 정보
data class PointCategory(
    @SerializedName("categoryId") val categoryId: Int,
    @SerializedName("level") val level: Int,
    @SerializedName("name") val name: String,
    @SerializedName("orderNo") val orderNo: Int,
    @SerializedName("parent") val parent: Int,
    @SerializedName("path") val path: String
) : LabelledSource {

    override val size: Int get() = categoryId
    override val label: String get() = name
}
