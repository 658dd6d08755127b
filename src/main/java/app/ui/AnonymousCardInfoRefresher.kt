/*
 * Serves as a one-argument string callback for an anonymous-user card info activity. Invoking it
 * ignores the string and sends a fixed id through dispatch, where one branch asks the activity
 * class to refresh card info for the held activity.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardinfo.PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity

class AnonymousCardInfoRefresher(
    val activity: PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity
) : (String) -> Unit {
    override fun invoke(s: String) {
        dispatch(297783, s)
    }

    fun callById(id: Int, vararg args: Any?): Any? {
        return dispatch(id, *args)
    }

    // Routes an entry id to its branch; the divisor is read from DispatchSeed at runtime.
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            6663 -> {
                PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity.refreshCardInfo(activity)
                return Unit
            }

            else -> {
                // Any remainder without a matching branch does nothing and returns null.
                return null
            }
        }
    }
}
