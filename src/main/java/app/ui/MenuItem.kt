/*
 * Gson fills code, name and isMain from the "code", "name" and "main" keys; isSelected has no
 * mapping and keeps its default.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class MenuItem(
  @SerializedName("code") val code: String? = null,
  @SerializedName("name") val name: String? = null,
  @SerializedName("main") val isMain: Boolean = false,
  val isSelected: Boolean = false
)
