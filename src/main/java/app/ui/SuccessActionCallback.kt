/*
 * On success, forwards its stored source, key, label and flags to
 * SendMoneyAccountViewModel.launchAction, with a new SearchAccountResultHandler4 for the same view
 * model as handler.
 */
package app.ui

class SuccessActionCallback(
    val source: SendMoneyAccountViewModel,
    val key: String,
    val label: String,
    val flags: Int
) : SuccessCallback2 {

    override fun onSuccess() {
        SendMoneyAccountViewModel.launchAction(
            source = source,
            key = key,
            label = label,
            flags = flags,
            handler = SearchAccountResultHandler4(source)
        )
    }
}
