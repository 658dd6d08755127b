/*
 * Gson maps the JSON "list" key onto items; built without arguments, it starts empty.
 */
package app.ui

import com.google.gson.annotations.SerializedName

class ItemListResponse(items: ArrayList<MerchantContact> = arrayListOf()) {

    @SerializedName("list")
    var items = items
        set(value) {
            field = value
        }
}
