/*
 * Holds an ATM type code and name, read by Gson from same-named JSON fields.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class AtmType(
    @field:SerializedName(
        "atmTypeCode"
    ) val atmTypeCode: String,
    @field:SerializedName(
        "atmTypeName"
    ) val atmTypeName: String
)
