/*
 * Models a loan product response that Gson parses. Each field is mapped by its SerializedName key.
 * The outer class holds two single products, three product lists and two counts. Product values
 * are ViewItems that also travel as Android Parcelables, with BadgeInfo written into the same
 * parcel. Product overrides equality, so list lookups and comparisons depend on seven of its
 * fields only.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every field starts as null or zero, so a key missing from the JSON leaves that default in place.
 */
class LoanProductResponse {
    @SerializedName("minimumRateLoanProduct")
    var minimumRateLoanProduct: Product? = null
    
    @SerializedName("maximumLimitLoanProduct")
    var maximumLimitLoanProduct: Product? = null
    
    @SerializedName("name")
    var name: String? = null
    
    @SerializedName("totalProductCount")
    var totalProductCount: Int = 0
    
    @SerializedName("loanProductList")
    var loanProductList: List<Product>? = null
    
    @SerializedName("errorLoanProductList")
    var errorLoanProductList: List<Product>? = null
    
    @SerializedName("rejectLoanProductList")
    var rejectLoanProductList: List<Product>? = null
    
    @SerializedName("completeProductCount")
    var completeProductCount: Int = 0

    /**
     * All constructor parameters default to null, which also gives the class a no-argument
     * constructor. Product extends ViewItem, so it can sit in lists of view items next to other
     * item types.
     */
    data class Product(
        @SerializedName("loanRequestNo")
        val loanRequestNo: String? = null,
        
        @SerializedName("companyId")
        val companyId: String? = null,
        
        @SerializedName("companyName")
        val companyName: String? = null,
        
        @SerializedName("logoImageUrl")
        val logoImageUrl: String? = null,
        
        @SerializedName("productId")
        val productId: String? = null,
        
        @SerializedName("productName")
        val productName: String? = null,
        
        @SerializedName("interestRate")
        val interestRate: String? = null,
        
        @SerializedName("limit")
        val limit: String? = null,
        
        @SerializedName("period")
        val period: String? = null,
        
        @SerializedName("applyType")
        val applyType: String? = null,
        
        @SerializedName("applyUrl")
        val applyUrl: String? = null,
        
        @SerializedName("hashTagList")
        val hashTagList: List<String>? = null,
        
        @SerializedName("badgeInfo")
        val badgeInfo: BadgeInfo? = null
    ) : ViewItem(), Parcelable {

        fun getInterestRateText(): String? {
            return interestRate?.let {
                try {
                    val rate = it.toDouble()
                    val key = QR.lR()
                    String.format(IntMath.decode("", ((32631.inv() and key) or (key.inv() and 0x7f77)).toShort()), rate)
                } catch (e: Exception) {
                    interestRate
                }
            }
        }

        // Equality and hash only consider the identifying, rate and limit fields.
        override fun equals(other: Any?): Boolean {
            if (other !is Product) return false
            return loanRequestNo == other.loanRequestNo &&
                companyId == other.companyId &&
                companyName == other.companyName &&
                productId == other.productId &&
                productName == other.productName &&
                interestRate == other.interestRate &&
                limit == other.limit
        }

        /**
         * Combines the same seven fields as equals with the usual 31 multiplier, and a null field
         * counts as 0. Equal products therefore always share a hash. Two products that differ only
         * in applyUrl or badgeInfo compare equal and hash alike.
         */
        override fun hashCode(): Int {
            var result = loanRequestNo?.hashCode() ?: 0
            result = 31 * result + (companyId?.hashCode() ?: 0)
            result = 31 * result + (companyName?.hashCode() ?: 0)
            result = 31 * result + (productId?.hashCode() ?: 0)
            result = 31 * result + (productName?.hashCode() ?: 0)
            result = 31 * result + (interestRate?.hashCode() ?: 0)
            result = 31 * result + (limit?.hashCode() ?: 0)
            return result
        }

        /**
         * The field order here is the parcel format. ProductCreator must read the eleven strings,
         * then the string list, then the badge in exactly this order, or every later field shifts.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(loanRequestNo)
            parcel.writeString(companyId)
            parcel.writeString(companyName)
            parcel.writeString(logoImageUrl)
            parcel.writeString(productId)
            parcel.writeString(productName)
            parcel.writeString(interestRate)
            parcel.writeString(limit)
            parcel.writeString(period)
            parcel.writeString(applyType)
            parcel.writeString(applyUrl)
            parcel.writeStringList(hashTagList)
            // An int flag of 0 or 1 precedes the badge, so a reader can tell absence from presence
            // before it tries to read the two badge strings.
            if (badgeInfo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                badgeInfo.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds a Parcelable's creator through a static CREATOR field, and JvmField
         * exposes it as one on the Java class.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Product> = ProductCreator()
        }

        data class BadgeInfo(
            @SerializedName("text")
            val text: String?,
            
            @SerializedName("color")
            val color: String?
        ) : Parcelable {

            /**
             * Writes text, then color. BadgeInfoCreator must read them in that order, and Product
             * calls this method right after its presence flag.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(text)
                parcel.writeString(color)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Unlike Product's CREATOR, this one is typed with a nullable BadgeInfo.
             */
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<BadgeInfo?> = BadgeInfoCreator()
            }
        }
    }
}
