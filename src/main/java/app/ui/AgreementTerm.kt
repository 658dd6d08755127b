/*
 * Holds one immutable agreement term whose values are fixed at construction. The overridden base
 * properties and the extra accessors read the same backing values, so both sets of names always
 * agree. Terms can nest through the sub-term list.
 */
package app.ui

/**
 * With no arguments, a term has the check option on, is not yet agreed, needs its agreement saved,
 * is not required, starts with its sub-terms expanded and has no sub-terms.
 */
class AgreementTerm(
    private val codeValue: String = "",
    private val titleValue: String = "",
    private val linkUrlValue: String = "",
    private val checkOptionValue: Boolean = true,
    private val currentAgreeValue: Boolean = false,
    private val needSaveAgreeValue: Boolean = true,
    private val requiredAgreeValue: Boolean = false,
    private val initialExpandedSubTermsLayoutValue: Boolean = true,
    private val subTermsValue: List<AgreementItemBase> = mutableListOf(),
) : AgreementItemBase() {
    override val code get() = codeValue

    override val title get() = titleValue

    override val linkUrl get() = linkUrlValue

    override val isCheckOption get() = checkOptionValue

    override val isCurrentAgree get() = currentAgreeValue

    override val isNeedSaveAgree get() = needSaveAgreeValue

    override val isRequiredAgree get() = requiredAgreeValue

    override val isInitialExpandedSubTermsLayout get() = initialExpandedSubTermsLayoutValue

    /**
     * Each instance gets its own default list, exposed as a read-only List.
     */
    override val subTerms get() = subTermsValue

    /**
     * These accessors repeat the overrides above with other names and return identical values.
     */
    val isCheckOptionChecked get() = checkOptionValue

    val isCurrentAgreeChecked get() = currentAgreeValue

    val isNeedSaveAgreeChecked get() = needSaveAgreeValue

    val isRequiredAgreeChecked get() = requiredAgreeValue

    val subTermList get() = subTermsValue

    val displayCode get() = codeValue

    val displayTitle get() = titleValue

    val displayLinkUrl get() = linkUrlValue

    val isInitialExpandedLayout get() = initialExpandedSubTermsLayoutValue
}
