package app.ui

import com.google.gson.annotations.SerializedName

data class BizCompanyAuthInfo(
    @SerializedName("fields")
    val fields: List<FieldItem>
)
