package app.ui

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.milevo.payapp.util.dialogexposure.DialogExposureCloseType

data class SummaryItem(
    @SerializedName("bannerSeq")
    @Expose
    val popupSeq: String,
    @SerializedName("exposureMillisecond")
    @Expose
    val exposureMillisecond: Long = 0L,
    @SerializedName("buttonType")
    @Expose
    val closeType: String = ""
) {
    // Falls back to CLOSE when the stored button type is not a known constant
    val dialogExposureCloseType: DialogExposureCloseType
        get() = try {
            DialogExposureCloseType.valueOf(closeType)
        } catch (e: Exception) {
            DialogExposureCloseType.CLOSE
        }
}
