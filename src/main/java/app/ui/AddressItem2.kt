/*
 * Holds one flag that Gson reads from the "needUseRegist" JSON key.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class AddressItem2(
    @SerializedName("needUseRegist")
    val needUseRegister: Boolean = false
)
