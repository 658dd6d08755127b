/*
 * Gson-mapped promotion entry shown as a list row; it reports the same view type as a store item.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Gson does not run Kotlin null checks, so name can still be null if the JSON omits it.
 */
data class PromotionItem(
    @SerializedName("name")
    val name: String,
    @SerializedName("biImgUrl")
    val biImgUrl: String?,

    @SerializedName("detailScheme")
    val detailScheme: String?,
    @SerializedName("tagList")
    val tagList: List<String>?
) : ViewItem() {

    override fun getViewType(): Int = StoreList.ViewType.ITEM_STORE.getViewType()

    companion object {
        const val ITEM_LIMIT = 8
    }
}
