/*
 * Holds one benefit product read from JSON by Gson, with each text field defaulting to an empty
 * string. The has helpers report presence, writeToParcel flattens the object for Android Parcel
 * transport while CREATOR supplies the reverse step, and dispatch reaches fields and methods by
 * integer id.
 */
package com.milevo.payapp.model.home.financev2.products.benefit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.milevo.payapp.model.home.financev2.products.TrackingParams
import app.ui.BenefitProductCreator
import app.ui.TrackingParamsHolder

data class Product(
    @SerializedName("assetName")
    val assetName: String? = "",
    @SerializedName("imageUrl")
    val imageUrl: String? = "",
    @SerializedName("imageType")
    val imageType: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("subtitle")
    val subtitle: String? = "",
    @SerializedName("benefitConditions")
    val benefitConditions: String? = "",
    @SerializedName("benefitType")
    val benefitType: String? = "",
    @SerializedName("benefitDescription")
    val benefitDescription: String? = "",
    @SerializedName("url")
    val url: String? = "",
    @SerializedName("trackingParams")
    override val trackingParams: TrackingParams? = null
) : Parcelable, TrackingParamsHolder {

    companion object {

        /**
         * Android looks up this static field by name when rebuilding a Product from a Parcel, so
         * JvmField exposes it as a plain static field rather than a companion getter.
         */
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<Product> = BenefitProductCreator()
    }

    fun hasAssetName(): Boolean = !assetName.isNullOrEmpty()

    fun hasBenefitConditions(): Boolean = !benefitConditions.isNullOrEmpty()

    fun hasBenefitDescription(): Boolean = !benefitDescription.isNullOrEmpty()

    fun hasBenefitType(): Boolean = !benefitType.isNullOrEmpty()

    fun hasTrackingParams(): Boolean = trackingParams != null

    /**
     * Writes the nine strings in declaration order, then the tracking params, so any reader must
     * consume values in exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.assetName)
        parcel.writeString(this.imageUrl)
        parcel.writeString(this.imageType)
        parcel.writeString(this.title)
        parcel.writeString(this.subtitle)
        parcel.writeString(this.benefitConditions)
        parcel.writeString(this.benefitType)
        parcel.writeString(this.benefitDescription)
        parcel.writeString(this.url)
        val trackingParams = this.trackingParams
        // The int flag marks presence: 0 means null and nothing follows, while 1 means the nested
        // params come next.
        if (trackingParams == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            trackingParams.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero declares that the Parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        val contents = 0
        return contents

    }

    // Numbered entry point: the id modulo 12130 selects the member to run.
    override fun dispatch(i: Int, vararg args: Any?): Any? {
        // Ids wrap, so 12131 leaves remainder 1 and returns assetName; negative ids keep their
        // sign under Kotlin's % and return null.
        return when (i % 12130) {
            1, 11 -> this.assetName
            2, 614 -> this.trackingParams
            3 -> this.imageUrl
            4, 12 -> this.imageType
            5 -> this.title
            6 -> this.subtitle
            7 -> this.benefitConditions
            8 -> this.benefitType
            9 -> this.benefitDescription
            10, 13 -> this.url
            14 -> hasAssetName()
            15 -> hasBenefitConditions()
            16 -> hasBenefitDescription()
            17 -> hasBenefitType()
            18 -> hasTrackingParams()
            2465 -> describeContents()
            2794 -> equals(args[0])
            6430 -> hashCode()
            10768 -> toString()
            // Needs a Parcel and an Int in args; a missing or wrongly typed argument throws, and a
            // successful call returns null.
            11391 -> {
                writeToParcel(args[0] as Parcel, args[1] as Int)
                null
            }
            else -> null
        }
    }
}
