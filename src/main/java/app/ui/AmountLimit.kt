/*
 * Carries Long amount bounds plus two texts, filled from JSON by Gson using the SerializedName
 * keys.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class AmountLimit (

  @SerializedName("limitGuideText"     ) val limitGuideText     : String,
  @SerializedName("maxAmt"             ) val maxAmt             : Long,
  @SerializedName("maxAmtMessage"      ) val maxAmtMessage      : String,
  @SerializedName("minAmt"             ) val minAmt             : Long

)
