/*
 * Agreement item for one terms entry: an optional, always visible and enabled leaf whose checked
 * state is set at construction.
 */
package app.ui

import java.util.ArrayList

class TermsItem4(
    val termsCode: String,
    val termsTitle: String,
    val termsCheckOption: Boolean
) : AgreementItemBase() {
    override fun getCode(): String = termsCode
    override fun getTitle(): String = termsTitle
    override fun isRequired(): Boolean = false
    override fun isChecked(): Boolean = termsCheckOption
    override fun getDetail(): String = ""
    /**
     * Each call returns a new empty list, so the item has no children.
     */
    override fun getChildren(): List<AgreementItemBase> = ArrayList()
    override fun isExpandable(): Boolean = false
    override fun isVisible(): Boolean = true
    override fun isEnabled(): Boolean = true
}
