/*
 * Holds a mutable key and a value of any type for the loan request lists. The key goes into a
 * Parcel as a plain string and the value as JSON text built by JsonUtils2. The parcel constructor
 * reads both back in that order, and the static dispatcher copies an instance field by field from
 * a mask.
 */
package com.milevo.payapp.menu.fitloan.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.ui.DispatchSeed
import app.ui.IntMath
import app.ui.JsonUtils2
import app.ui.KeyValueCreator

data class KeyValue @JvmOverloads constructor(
    @SerializedName("key")var key: String = "",
    @SerializedName("value")var value: Any?
) : Parcelable {

    /**
     * A null key string reads back as empty text. The value comes from JsonUtils2.fromJson asked
     * for Any, so its type after reading is whatever that call builds.
     */
    constructor(parcel: Parcel) : this(parcel.readString().orEmpty(), JsonUtils2.fromJson(parcel.readString(), Any::class.java))

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        // The value is stored as JSON so any type fits in one string, and the parcel constructor
        // must read it second.
        parcel.writeString(JsonUtils2.toJson(value))
    }

    // Routes a numbered call to the matching member.
    fun dispatch(i: Int, vararg os: Any?): Any? {
        // Numbers 1 and 2 read the fields, 3 and 4 set them and return null.
        return when (i % (0xa00ffc5f.toInt() xor DispatchSeed.value())) {
            1 -> key
            2 -> value
            3 -> {
                key = os[0] as String
                null
            }
            4 -> {
                value = os[0]
                null
            }
            2144 -> describeContents()
            2345 -> equals(os[0])
            3808 -> hashCode()
            7090 -> toString()
            7511 -> {
                writeToParcel(os[0] as Parcel, os[1] as Int)
                null
            }
            else -> null
        }
    }

    companion object {

        @JvmField
        val CREATOR = KeyValueCreator()

        // Copies an instance, taking the fields flagged in the mask from the source.
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0xa00ffc5f.toInt() xor DispatchSeed.value())) {
                10 -> {
                    val source = os[0] as KeyValue
                    var key = os[1] as String?
                    var value = os[2]
                    // Bit 1 takes the source key and bit 2 the source value, e.g. mask 1 keeps the
                    // source key and uses os[2] as the value.
                    val mask = os[3] as Int
                    if ((mask and 1) != 0) {
                        key = source.key
                    }
                    if (IntMath.and(mask, 2) != 0) {
                        value = source.value
                    }
                    // With bit 1 clear and os[1] null, key!! throws a NullPointerException.
                    KeyValue(key!!, value)
                }
                else -> null
            }
        }
    }
}
