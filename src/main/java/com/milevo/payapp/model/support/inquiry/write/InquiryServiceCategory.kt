/*
 * Represents a top-level service category from JSON that holds a list of InquiryQuestionCategory,
 * and makes it Parcelable. Each public member calls dispatchServiceCategory with a fixed key. That
 * method reduces the key modulo a seed-derived value and handles field reads, toString, equals and
 * describeContents itself. Any other remainder goes to dispatchParcelable, which reduces the key
 * again and handles the name fallback, hashCode, sequence and parcel writing. Writing the nested
 * list relies on InquiryQuestionCategory's own parcel support, and reading it back relies on that
 * class's CREATOR.
 */
package com.milevo.payapp.model.support.inquiry.write

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import app.ui.DispatchSeed
import app.ui.LabelledSource
import app.ui.IntMath
import app.ui.KeyProvider
import app.ui.LabelSeed
import app.ui.ServiceCategoryCreator
import app.ui.StringDecoder
import app.ui.StringDecoder2
import app.ui.StringDecoderD

/**
 * 고객센터 문의 서비스 카테고리
 */
data class InquiryServiceCategory @JvmOverloads constructor(

        //유저 입장에서 선택할 수 있는 가장 큰 서비스 범주 (서비스)
        @SerializedName("serviceCategoryName")
        val serviceCategoryName: String? = "", // 대범주명
        @SerializedName("serviceCategorySeq")
        val serviceCategorySeq: Int = -1, // 대범주 순번

        //유저 입장에서 선택할 수 있는 큰 범주 (카테고리)
        @SerializedName("questionCategory")
        val questionCategories: List<InquiryQuestionCategory>? = ArrayList()

) : Parcelable, LabelledSource {
    /**
     * Android uses this creator to rebuild instances from a Parcel.
     */
    companion object {
        @JvmField
        val CREATOR = ServiceCategoryCreator()
    }

    val serviceCategoryNameOrEmpty: String?
        get() = dispatchServiceCategory(299521) as String?
    override val label: String
        get() = dispatchServiceCategory(255254) as String
    override val size: Int
        get() = dispatchServiceCategory(556777) as Int
    override fun toString() = dispatchServiceCategory(752050) as String
    override fun describeContents() = dispatchServiceCategory(724064) as Int
    override fun hashCode() = dispatchServiceCategory(49888) as Int
    /**
     * The args are spread again, so the private method sees the same argument positions.
     */
    override fun dispatch(staticKey: Int, vararg args: Any?): Any? {
        return dispatchServiceCategory(staticKey, *args)
    }

    override fun equals(other: Any?): Boolean = dispatchServiceCategory(125225, other) as Boolean
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dispatchServiceCategory(76631, dest, flags)
    }

    // 런타임 시드로 만든 모듈러로 키를 줄여서 실행할 멤버를 고른다
    private fun dispatchServiceCategory(staticKey: Int, vararg args: Any?): Any? {
        // Kotlin's % keeps the key's sign, and a zero divisor would throw; unmatched remainders go
        // to dispatchParcelable.
        when (staticKey % (0xA00FFC5F.toInt() xor (DispatchSeed.seed()))) {
            1 -> return serviceCategoryName
            2 -> return serviceCategorySeq
            3 -> return questionCategories
            4 -> return serviceCategoryName
            7090 -> {
                // Concatenates decoded labels with the name, the sequence and the nested list,
                // whose text comes from each InquiryQuestionCategory's own toString.
                val prefix = IntMath.decode("", StringDecoderD.mix(LabelSeed.seed(), 15836).toShort())
                val name = serviceCategoryName.toString()
                val seqKey = (LabelSeed.seed() xor 0x5eb1).toShort()
                val labelSeed = LabelSeed.seed()
                // (s | 0x7d5f) & (~s | ~32095) equals s xor 32095, because 0x7d5f is 32095.
                val seqLabel = StringDecoder2.decode("", seqKey, ((labelSeed or 0x7d5f) and (labelSeed.inv() or 32095.inv())).toShort())
                val seq = serviceCategorySeq
                val keySeed = KeyProvider.seed()
                return prefix + name + seqLabel + seq +
                        StringDecoder.decodeWithKey("", ((23836.inv() and keySeed) or (keySeed.inv() and 0x5d1c)).toShort()) +
                        questionCategories + ""
            }
            2345 -> {
                // Checks identity, then type, then name, sequence and list in order, and stops at
                // the first mismatch.
                return if (this === args[0]) true
                else {
                    if (args[0] !is InquiryServiceCategory) false
                    else {
                        val other = args[0] as InquiryServiceCategory?
                        if (serviceCategoryName != other!!.serviceCategoryName) false
                        else if (serviceCategorySeq != other.serviceCategorySeq) false
                        else questionCategories == other.questionCategories
                    }
                }
            }

            2144 -> {
                return 0
            }
            else -> return dispatchParcelable(staticKey, args)
        }
    }

    private fun dispatchParcelable(staticKey: Int, args: Array<out Any?>): Any? {
        // DispatchSeed.seed() is called again here, so this remainder matches the caller's only
        // when the seed returns the same value both times.
        when (staticKey % (0xA00FFC5F.toInt() xor (DispatchSeed.seed()))) {
            1814 -> return serviceCategoryName ?: ""
            // For example, a null name, seq 3 and a null list give (0·31+3)·31+0 = 93.
            3808 -> return ((serviceCategoryName?.hashCode() ?: 0) * 31 + serviceCategorySeq) * 31 + (questionCategories?.hashCode() ?: 0)
            3817 -> return serviceCategorySeq
            7511 -> {
                // This write order must match the Parcel constructor below.
                run { (args[0] as Parcel).writeString(serviceCategoryName) }
                run { (args[0] as Parcel).writeInt(serviceCategorySeq) }
                run { (args[0] as Parcel).writeTypedList(questionCategories) }
            }
            else -> return null
        }
        // Reached after the parcel writes; writeToParcel ignores the null.
        return null
    }

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.createTypedArrayList(InquiryQuestionCategory.CREATOR)
    )

}
