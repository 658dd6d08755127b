/*
 * Holds a loan request as a company id plus header and body lists of KeyValue pairs, named for
 * Gson through SerializedName. It writes itself to a Parcel, and the Creator in CREATOR reads it
 * back. createLoanView picks a request handler by company id, and the static dispatcher builds
 * copies field by field from a mask.
 */
package com.milevo.payapp.menu.fitloan.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.ui.IntMath
import app.ui.ClientLoanRequestInfoCreator
import app.ui.DispatchSeed
import app.ui.LoanRequestHandler
import app.ui.OkSavingsRequestHandler

data class ClientLoanRequestInfo @JvmOverloads constructor(
    @SerializedName("companyId") val companyId: String?,
    @SerializedName("headerList") val headerList: List<KeyValue>? = ArrayList(),
    @SerializedName("bodyList") val bodyList: List<KeyValue>? = ArrayList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyId)

        // Each list goes as a flag (0 for null, 1 for present), then its size, then each item, and
        // a reader must take them in that same order.
        if (headerList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(headerList.size)
            headerList.forEach {
                parcel.writeParcelable(it, flags)
            }
        }

        if (bodyList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bodyList.size)
            bodyList.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
    }

    val companyIdText: String?
        get() {
            return companyId
        }

    /**
     * Only the OK_SAVINGS company id gets a handler, and any other id gives null.
     */
    fun createLoanView(context: Context): LoanRequestHandler? {
        return if (companyId == RequestType.OK_SAVINGS.companyId) OkSavingsRequestHandler(context, this)
        else null
    }

    // Routes a numbered call to the matching member.
    fun dispatch(i: Int, vararg os: Any?): Any? {
        // Numbers 1 to 3 return the constructor fields in order, and unknown numbers give null.
        return when (i % (0xa00ffc5f.toInt() xor DispatchSeed.value())) {
            1 -> component1()
            2 -> component2()
            3 -> component3()
            4 -> companyIdText
            5 -> createLoanView(os[0] as Context)
            2144 -> describeContents()
            2345 -> equals(os[0])
            3808 -> hashCode()
            7090 -> toString()
            7511 -> {
                // Returns null because writeToParcel gives no value.
                writeToParcel(os[0] as Parcel, os[1] as Int)
                null
            }
            else -> null
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ClientLoanRequestInfo> = ClientLoanRequestInfoCreator()

        // Copies an instance, taking the fields flagged in the mask from the source.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0xa00ffc5f.toInt() xor DispatchSeed.value())) {
                11 -> {
                    val info = os[0] as ClientLoanRequestInfo
                    // The mask is the fifth argument: bit 1 keeps the source companyId, bit 2 its
                    // headerList, bit 4 its bodyList, and a clear bit takes the matching argument.
                    // For example, mask 5 keeps companyId and bodyList and takes headerList from
                    // os[2].
                    val mask = os[4] as Int
                    ClientLoanRequestInfo(
                        if (IntMath.and(mask, 1) != 0) info.companyId else os[1] as String?,
                        if (IntMath.and(mask, 2) != 0) info.headerList else os[2] as List<KeyValue>?,
                        if (IntMath.and(mask, 4) != 0) info.bodyList else os[3] as List<KeyValue>?
                    )
                }
                else -> null
            }
        }
    }
}
