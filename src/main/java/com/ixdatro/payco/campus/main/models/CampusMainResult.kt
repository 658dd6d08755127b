package com.ixdatro.payco.campus.main.models

import android.os.Parcel
import android.os.Parcelable
import app.ui.CampusMainResultCreator
import app.ui.SeedProviderH
import app.ui.SeedProviderK
import app.ui.StringDecoderF
import app.ui.StringDecoderR
import app.ui.StringDecoderU
import com.google.gson.annotations.SerializedName
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.menu.campus.models.CampusCertStatus

/**
 * A data class containing the certification status and the corresponding UI data of Campus main screen.
 * @property certificationStatus Certification status, which is a [CampusCertStatus] in [String] format
 * @property emailCertificationLink The link to obtain the email certification
 * @property rollingButtons An array of [CampusMainRollerBtn], list of the roller buttons at Campus main screen
 * @property certifiedEmail The email that has been certified
 * @property campusName Name of the certified campus
 * @property location Location of the certified campus
 * @property certStatus Certification status in [CampusCertStatus] format
 */
data class CampusMainResult(
        @SerializedName("certificationStatus")
        private val certificationStatus : String,
        @SerializedName("certifiedEmail")
        val certifiedEmail : String?,
        @SerializedName("certificationDescription")
        val certificationDescription : String?,
        @SerializedName("isEmailCertificable")
        val isEmailCertificable : Boolean?,
        @SerializedName("emailCertificationLink")
        val emailCertificationLink : String,
        @SerializedName("campusName")
        val campusName : String?,
        @SerializedName("merchantCount")
        val merchantCount : Int?,
        @SerializedName("campusLocation")
        val campusLocation: CampusLocation?,
        @SerializedName("actionBtnList")
        val rollingButtons: List<CampusMainRollerBtn>?
) : Parcelable {
    val certStatus: CampusCertStatus get() = status
    val location: CampusLocation? get() = campusLocation

    private val status: CampusCertStatus
        get() = runCatching { CampusCertStatus.valueOf(certificationStatus) }
                .onFailure {
                    val prefixKey = (SeedProviderK.value() xor 0xb32).toShort()
                    val prefixSeed = SeedProviderK.value()
                    val prefix = StringDecoderU.decode("", prefixKey,
                            ((prefixSeed or 0x1e2b) and (prefixSeed.inv() or 7723.inv())).toShort())
                    val suffixSeed = SeedProviderK.value()
                    val suffix = StringDecoderF.decode("",
                            ((27828.inv() and suffixSeed) or (suffixSeed.inv() and 0x6cb4)).toShort(),
                            (SeedProviderK.value() xor 0x46e8).toShort())
                    val tagSeed = SeedProviderH.value()
                    Log2.e.printSend(
                            StringDecoderR.decode("", ((23763.inv() and tagSeed) or (tagSeed.inv() and 0x5cd3)).toShort()),
                            prefix + certificationStatus + suffix, it)
                }
                .getOrDefault(CampusCertStatus.QR_2) // Enum 값 파싱 에러일 경우 QR2로 처리

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampusMainResult> = CampusMainResultCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(certificationStatus)
        parcel.writeString(certifiedEmail)
        parcel.writeString(certificationDescription)
        if (isEmailCertificable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isEmailCertificable) 1 else 0)
        }
        parcel.writeString(emailCertificationLink)
        parcel.writeString(campusName)
        if (merchantCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(merchantCount)
        }

        if (campusLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            campusLocation.writeToParcel(parcel, flags)
        }

        if (rollingButtons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rollingButtons.size)
            rollingButtons.forEach { rollingBtn ->
                rollingBtn.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
