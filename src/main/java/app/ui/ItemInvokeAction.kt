/*
 * Action that passes a terms item and its termsName to the view holder's click handler.
 */
package app.ui

class ItemInvokeAction(val owner: TermsItemViewHolder, val item: TermsItem) : () -> Unit {

    override fun invoke() = owner.onItemClick(item, item.termsName)

}
