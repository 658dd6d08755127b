/*
 * Holds card data read from JSON by Gson, each property bound to its JSON key by @SerializedName.
 * Every property is nullable and defaults to null, so keys missing from the JSON stay null.
 * Implementing Serializable lets instances go through Java serialization.
 */
package model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Flags such as isNew, isSoldOut, visa and tmoney are strings, not booleans, so callers must
 * compare their text.
 */
data class CardInfo5(
    @SerializedName("type") var type: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("cardImageUrl") var cardImageUrl: String? = null,
    @SerializedName("thumbImageUrl") var thumbImageUrl: String? = null,
    @SerializedName("tmoneyBackImageUrl") var tmoneyBackImageUrl: String? = null,
    @SerializedName("backImageUrl") var backImageUrl: String? = null,
    @SerializedName("explainText") var explainText: String? = null,
    @SerializedName("letteringBackImageUrl") var letteringBackImageUrl: String? = null,
    @SerializedName("visa") var visa: String? = null,
    @SerializedName("tmoney") var tmoney: String? = null,
    @SerializedName("isNew") var isNew: String? = null,
    @SerializedName("isSoldOut") var isSoldOut: String? = null,
    @SerializedName("cardDescription") var cardDescription: String? = null,
    @SerializedName("cardMessage") var cardMessage: String? = null,
    @SerializedName("cardBackImageUrl") var cardBackImageUrl: String? = null
) : Serializable
