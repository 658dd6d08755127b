/*
 * Holds an inquiry's title, service list, guide texts, confirm dialog and a raw multiSelectYn
 * string; every field is nullable.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class InquiryDetail2(

  @SerializedName("title") val title: String?,
  @SerializedName("list") val list: List<ServiceInfo>?,
  @SerializedName("guideTexts") val guideTexts: List<String>?,
  @SerializedName("confirmAlert") val confirmAlert: DialogInfo?,
  @SerializedName("multiSelectYn") val multiSelectYn: String?

)
