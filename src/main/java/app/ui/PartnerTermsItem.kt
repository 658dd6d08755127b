/*
 * Adapts point-partner terms into an agreement item. Each overridden query passes a call code to
 * one dispatch method, which answers either from the terms object or with a fixed value. Child
 * items come straight from the terms list through an unchecked cast.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.model.PointPartnerTerms

class PartnerTermsItem(val terms: PointPartnerTerms) : AgreementItemBase() {
    // Routes a call code to the member it stands for.
    private fun getReturn243(androidJunior: Int, vararg key: Any?): Any? {
        // Remainders 1 and 4 read fields of the terms, the other listed remainders return
        // constants, and any remainder not listed yields null, which the non-null casts in the
        // callers would reject.
        return when (androidJunior % (0x586c8949 xor DispatchKey.value())) {
            1 -> terms.partnerPointTypeCode
            2 -> ""
            4 -> terms.termsTitle
            5 -> true
            6 -> false
            7 -> false
            8 -> false
            9 -> true
            else -> null
        }
    }

    override fun isMandatory(): Boolean {
        return getReturn243(1176615) as Boolean
    }

    override fun isCheckBoxOption(): Boolean {
        return getReturn243(1043189) as Boolean
    }

    override fun getAgreementCode(): String {
        return getReturn243(509461) as String
    }

    override fun getAgreementTitle(): String {
        return getReturn243(278994) as String
    }

    override fun isRequired(): Boolean {
        return getReturn243(921887) as Boolean
    }

    override fun getAgreementUrl(): String? {
        return getReturn243(909752) as String?
    }

    @Suppress("UNCHECKED_CAST")
    override fun getChildItems(): List<AgreementItemBase?>? {
        // Because the cast is unchecked, elements of another type only fail later, when one is
        // used as an AgreementItemBase.
        return terms.termsList as List<AgreementItemBase?>?
    }

    override fun isVisible(): Boolean {
        return getReturn243(509468) as Boolean
    }

    override fun isMustSave(): Boolean {
        return getReturn243(897626) as Boolean
    }

    fun getReturnInt(androidJunior: Int, vararg key: Any?): Any? {
        return getReturn243(androidJunior, *key)
    }
}
