/*
 * Holds a name and detail parsed by Gson and serves them through ApiResult5 with fixed status
 * answers.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TermsItem2(
    @SerializedName("name") private val name: String?,
    @SerializedName("detail") private val detail: String?
) : ApiResult5 {
    /**
     * isSuccess and isRequired always return true, isCancelled returns false, and getMessage and
     * getCode return null, whatever the fields hold.
     */
    override fun isSuccess(): Boolean {
        return true
    }

    override fun getMessage(): String? {
        return null
    }

    override fun getTitle(): String? {
        return name
    }

    override fun isCancelled(): Boolean {
        return false
    }

    override fun isRequired(): Boolean {
        return true
    }

    override fun getCode(): String? = null
    override fun getDetail(): String? = detail

    /**
     * getTitle11 and getLabel return name, and getBody and getNote return detail, just as getTitle
     * and getDetail do.
     */
    fun getTitle11(): String? = name
    fun getBody(): String? = detail

    fun getLabel(): String? = name
    fun getNote(): String? = detail

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TermsItem2) return false
        return name == other.name && detail == other.detail
    }

    /**
     * A null field counts as 0, which matches equals comparing both fields.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (detail?.hashCode() ?: 0)
        return result
    }
}
