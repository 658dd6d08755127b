/*
 * Holds a nullable title that Gson maps to and from the JSON field "title".
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TitleData(
    @SerializedName(value ="title")
    var title: String? = null)
