/*
 * Gson model; since every field has a default, a missing totalCount stays 0.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TotalCountModel(
  @SerializedName("totalCount")
    val totalCount: Int? = 0
)
