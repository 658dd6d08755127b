/*
 * Holds one payment-registration term, with fields mapped by Gson serialized names, and exposes it
 * through the AgreementItemBase accessors. Code, title and URL are returned as stored. Each of the
 * three flag checks compares its stored string, ignoring case, with a string decoded from a
 * seed-derived key. The item has no children and reports itself as neither required nor visible.
 */
package com.milevo.payapp.model.payment.method.registration

import android.os.Parcel
import android.os.Parcelable
import app.ui.AgreementItemBase
import app.ui.ApkCertLoader
import app.ui.ByteUtils4
import app.ui.PaymentRegistrationTermsInfoCreator
import app.ui.PayloadCodec
import app.ui.PcgRandom
import app.ui.RandomGenerator
import app.ui.SeedProviderT
import com.google.gson.annotations.SerializedName

class PaymentRegistrationTermsInfo : AgreementItemBase, Parcelable {
    /**
     * 체크박스 옵션 유무
     */
    @SerializedName("checkBoxOptionYn")
    var checkBoxOptionYn: String = ""

    /**
     * 필수 유무
     */
    @SerializedName("mandatory")
    var mandatory: String = ""

    /**
     * 저장 필수 유무
     */
    @SerializedName("mustSaveYn")
    var mustSaveYn: String = ""

    /**
     * 동의 코드
     */
    @SerializedName("termCode")
    var termCode: String = ""

    /**
     * 약관명
     */
    @SerializedName("termName")
    var termName: String = ""

    /**
     * 약관 URL
     */
    @SerializedName("termUrl")
    var termUrl: String = ""

    /**
     * Returns a new empty list on each call, so this term has no nested agreements.
     */
    override fun getChildItems(): MutableList<AgreementItemBase> {
        return mutableListOf()
    }

    override fun getAgreementCode(): String {
        return termCode
    }

    override fun getAgreementTitle(): String {
        return termName
    }

    override fun getAgreementUrl(): String {
        return termUrl
    }

    override fun isCheckBoxOption(): Boolean {
        // The decode key is the seed int XORed with a constant and narrowed to Short.
        return ByteUtils4.decodeTextAlt("", (RandomGenerator.getSeedInt() xor 0xffffa768.toInt()).toShort()).equals(checkBoxOptionYn, true)
    }

    override fun isMandatory(): Boolean {
        val lR = PcgRandom.seedInt()
        // Mixes lR bitwise with two constants to form the Short key for decoding.
        return ApkCertLoader.decodeString("", (((-22922).inv() and lR) or (lR.inv() and 0x5989.inv())).toShort()).equals(mandatory, true)
    }

    override fun isMustSave(): Boolean {
        val lR = SeedProviderT.getSeedValue()
        return PayloadCodec.decodeStringWithKey("", ((lR or 0xffffd3de.toInt()) and (lR.inv() or 11297)).toShort()).equals(mustSaveYn, true)
    }

    override fun isRequired(): Boolean = false

    override fun isVisible(): Boolean = false

    constructor()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the int 1, so no field values go into the parcel.
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentRegistrationTermsInfo> = PaymentRegistrationTermsInfoCreator()
    }
}
