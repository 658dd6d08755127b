/*
 * Holds one nullable DetailSection that Gson fills from the JSON key "popup".
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PopupHolder(@SerializedName("popup") val popup: DetailSection?)
