/*
 * Gson maps the JSON "fields" array into this list of FieldItem entries.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import model.FieldItem

data class BizCompanyAuthInfo(
    @SerializedName("fields")
    val fields: List<FieldItem>
)
