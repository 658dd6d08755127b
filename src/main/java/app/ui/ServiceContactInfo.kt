/*
 * Holds the contact details for a service as read from JSON by Gson. Each field is filled from the
 * key named in its SerializedName annotation. All four fields are nullable, so a missing key
 * leaves that field null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ServiceContactInfo(@SerializedName("cancelGuide")
                              val cancelGuide: String?,
                              @SerializedName("emptyText")
                              val emptyText: String?,
                              @SerializedName("name")
                              val name: String?,
                              @SerializedName("tel")
                              val tel: String?)
