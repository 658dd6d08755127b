/*
 * Holds one inquiry question category parsed from JSON through Gson field names, along with its
 * question forms and personal-information notice texts, and lets Android pass it between
 * components as a Parcelable. Every property, toString, equals, hashCode and parcel write calls
 * dispatch with a fixed key. dispatch forwards to dex. dex reduces the key modulo a value built
 * from DispatchSeed.seed() and picks the branch that returns or computes the result. The Parcel
 * constructor reads fields in the same order that the parcel-writing branch writes them.
 */
package com.milevo.payapp.model.support.inquiry.write

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.DispatchSeed
import app.ui.LabelledSource
import app.ui.IntMath
import app.ui.IntMath2
import app.ui.InquiryQuestionCategoryCreator
import app.ui.SeedProvider
import app.ui.SeedProvider2
import app.ui.StringDecoder
import app.ui.StringDecoder2
import app.ui.StringDecoderD
import app.ui.TextSeed

/**
 * Defaults make a no-argument instance possible, with -1 as the sequence and empty containers, but
 * JSON or a parcel can still supply null for every nullable field.
 */
data class InquiryQuestionCategory @JvmOverloads constructor(
        //유저 입장에서 선택할 수 있는 가장 큰 범주 (카테고리)
        @SerializedName("questionCategoryName")
        val questionCategoryName: String? = "",
        @SerializedName("questionCategorySeq")
        val questionCategorySeq: Int = -1,

        //카테고리별 유저들의 문의사항 질문들 : 소범주 (있을수도, 없을수도 있음)
        @SerializedName("questionForms")
        val questionForms: List<InquiryQuestionForm>? = ArrayList(),

        //1:1 문의 작성 시 고객 개인정보 수집, 이용 동의가 필요한 경우 사용되는 문구
        @SerializedName("personalInfoNotices")
        val personalInfoNotices: List<String>? = ArrayList(),
        //1:1 문의 작성 시 고객 개인정보 수집, 이용 동의가 필요한 경우 사용되는 문구
        @SerializedName("agreementPersonalInfo")
        val agreementPersonalInfo: String? = ""

) : Parcelable, LabelledSource {
    /**
     * Android rebuilds instances from a Parcel through this creator, and InquiryServiceCategory
     * passes it to createTypedArrayList when it reads its nested list.
     */
    companion object {
        @JvmField
        val CREATOR = InquiryQuestionCategoryCreator()
    }

    /**
     * The result comes from whichever dex branch the key reduces to; if no branch matches, dex
     * returns null and the non-null cast throws.
     */
    override val label: String
        get() = dispatch(547094) as String
    override val size: Int
        get() = dispatch(587497) as Int

    val questionFormsList: List<InquiryQuestionForm>?
        get() = dispatch(107528) as List<InquiryQuestionForm>?
    val questionCategoryNameOrEmpty: String?
        get() = dispatch(207366) as String?
    val agreementPersonalInfoOrEmpty: String?
        get() = dispatch(522241) as String?
    override fun toString() = dispatch(444850) as String
    val isQuestionFormsEmpty: Boolean
        get() = dispatch(606730) as Boolean

    /**
     * hashCode and equals both go through dex, so the field-wise hash branch and the equality
     * branch must compare the same five fields.
     */
    override fun hashCode(): Int = dispatch(441568) as Int
    override fun equals(other: Any?): Boolean = dispatch(355625, other) as Boolean
    override fun describeContents(): Int = dispatch(309344) as Int
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dispatch(61271, dest, flags)
    }

    /**
     * The read order of name, seq, forms, notices and agreement text must match the write order in
     * the parcel branch of dex, or fields will be misread.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.createTypedArrayList(InquiryQuestionForm.CREATOR),
            parcel.createStringArrayList(),
            parcel.readString()
    )

    /**
     * personalInfoNotices 가 없으면 false 리턴함
     */
    val hasPersonalInfoNotices: Boolean
        get() = dispatch(138249) as Boolean

    /**
     * The vararg arrives as an array and is passed to dex unspread, so args[0] is the first caller
     * argument.
     */
    override fun dispatch(staticKey: Int, vararg args: Any?): Any? {
        return dex(staticKey, args)
    }

    // 런타임 시드로 만든 모듈러로 키를 줄여서 실행할 멤버를 고른다
    private fun dex(staticKey: Int, args: Array<out Any?>): Any? {
        // Kotlin's % keeps the sign of the key, and a divisor of zero would throw
        // ArithmeticException, so the divisor (constant xor runtime seed) decides which branch
        // every key reaches.
        when(staticKey % (0xA00FFC5F.toInt() xor (DispatchSeed.seed())))
        {
            // Branches 1 to 8 return raw fields, and several fields are reachable under two
            // different numbers.
            1 -> return questionCategoryName
            2 -> return questionCategorySeq
            3 -> return questionForms
            4 -> return personalInfoNotices
            5 -> return agreementPersonalInfo
            6 -> return agreementPersonalInfo
            7 -> return questionCategoryName
            8 -> return questionForms
            // A null notices list counts as having no notices.
            9 -> return personalInfoNotices?.isNotEmpty() ?: false
            // True only when the forms list is non-null and has at least one element; null or
            // empty gives false.
            10 -> return !(questionForms?.isEmpty()?:true)
            // Maps a null category name to an empty string.
            1814 -> return questionCategoryName ?: ""
            // A constant 0 is the Parcelable contents value for a parcel that carries no file
            // descriptors.
            2144 -> return 0
            2345 ->{
                // Checks identity first, then type; after the is-check, other!! cannot fail.
                return if (this === args[0]) true
                else {
                    if (args[0] !is InquiryQuestionCategory) false
                    else {
                        val other = args[0] as InquiryQuestionCategory?
                        if (questionCategoryName != other!!.questionCategoryName) false
                        else if (questionCategorySeq != other.questionCategorySeq) false
                        else if (questionForms != other.questionForms) false
                        else if (personalInfoNotices != other.personalInfoNotices) false
                        else agreementPersonalInfo == other.agreementPersonalInfo
                    }
                }
            }
            // This is the standard 31-multiplier fold over five fields, with nulls counted as 0;
            // for example, all-null fields with seq 2 give 2·31³ = 59582.
            3808 -> return (((((questionCategoryName?.hashCode() ?: 0) * 31 + questionCategorySeq) * 31 + (questionForms?.hashCode() ?: 0)) * 31 + (personalInfoNotices?.hashCode() ?: 0)) * 31 + (agreementPersonalInfo?.hashCode() ?: 0))
            3817 -> return questionCategorySeq
            // Builds the text by alternating decoded label segments with field values, then closes
            // it with ')'.
            7090 -> {
                val builder = java.lang.StringBuilder()

                // 인코딩된 문구를 코드 포인트 단위로 복호화
                val prefixKey = StringDecoder.mix(SeedProvider2.seed(), 24210).toShort()
                val prefixSeed = SeedProvider2.seed()
                // The expression (~18374 & s) | (~s & 0x47c6) equals s xor 18374, because 0x47c6
                // is 18374.
                val prefixShift = ((18374.inv() and prefixSeed) or (prefixSeed.inv() and 0x47c6)).toShort()
                val prefixCodes = IntArray("".length)
                val prefixIterator = CodePointIterator("")
                var prefixLength = 0
                while (prefixIterator.hasNext()) {
                    val codePoint = prefixIterator.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    // Each output code point is value + prefixKey + index − prefixShift, converted
                    // back through the same codec.
                    prefixCodes[prefixLength] = codec.fromValue(IntMath2.add(StringDecoderD.add(prefixKey.toInt(), prefixLength), value) - prefixShift)
                    prefixLength = StringDecoderD.add(prefixLength, 1)
                }
                val withName = builder.append(String(prefixCodes, 0, prefixLength)).append(questionCategoryName)

                val seqKey = StringDecoder2.mix(TextSeed.seed(), -23202).toShort()
                val seqCodes = IntArray("".length)
                val seqIterator = CodePointIterator("")
                var seqLength = 0
                while (seqIterator.hasNext()) {
                    val codePoint = seqIterator.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    var shift = IntMath.combine(seqKey.toInt(), seqKey.toInt())
                    var carry = seqLength
                    // 덧셈을 비트 연산으로 수행
                    while (carry != 0) {
                        val partial = shift xor carry
                        carry = (shift and carry) shl 1
                        shift = partial
                    }
                    // The code point is shifted down by the combined key plus its index.
                    seqCodes[seqLength] = codec.fromValue(value - shift)
                    seqLength = IntMath2.add(seqLength, 1)
                }
                val withSeq = withName.append(String(seqCodes, 0, seqLength)).append(questionCategorySeq)

                val formsKey = StringDecoder2.mix(DispatchSeed.seed(), -27501).toShort()
                val formsSeed = DispatchSeed.seed()
                val withForms = withSeq.append(StringDecoder.decodeWithKeys("",
                        formsKey, (((-19676).inv() and formsSeed) or (formsSeed.inv() and 0x4cdb.inv())).toShort())).append(questionForms)

                val noticesKey = (TextSeed.seed() xor 0xffffb7fe.toInt()).toShort()
                val noticesCodes = IntArray("".length)
                val noticesIterator = CodePointIterator("")
                var noticesLength = 0
                while (noticesIterator.hasNext()) {
                    val codePoint = noticesIterator.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // The subtracted amount nests IntMath.combine three times over the key and
                    // then combines the result with the index.
                    noticesCodes[noticesLength] = codec.fromValue(codec.toValue(codePoint) - IntMath.combine(IntMath.combine(IntMath.combine(noticesKey.toInt(), noticesKey.toInt()), noticesKey.toInt()), noticesLength))
                    noticesLength++
                }
                return withForms.append(String(noticesCodes, 0, noticesLength)).append(personalInfoNotices)
                        .append(IntMath2.decode("", StringDecoder.mix(SeedProvider.seed(), 13371).toShort()))
                        .append(agreementPersonalInfo).append(')').toString()
            }
            7511 -> {
                // This is the write order that the Parcel constructor reads back; the flags
                // argument is not used.
                run { (args[0] as Parcel).writeString(questionCategoryName) }
                run { (args[0] as Parcel).writeInt(questionCategorySeq) }
                run { (args[0] as Parcel).writeTypedList(questionForms) }
                run { (args[0] as Parcel).writeStringList(personalInfoNotices) }
                run { (args[0] as Parcel).writeString(agreementPersonalInfo) }
            }
        }
        // Any remainder without a branch, including the parcel-writing one after it finishes,
        // falls through to null.
        return null
    }

}
