/*
 * Acts as a one-argument callback that takes a card-list response and pushes its items into the
 * selecting activity's card adapter. Both invoke and dispatch route into one private method, and
 * the call code decides whether its case runs.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.signed.select.PaycoPointCardSignedUserSelectCardActivity
import kotlin.jvm.internal.Lambda

class CardListUpdater(val activity: PaycoPointCardSignedUserSelectCardActivity) :
    Lambda<Unit>(1), Function1<CardListResponse, Unit> {
    private fun updateCards(i: Int, vararg p: Any?): Any? {
        // the case is picked from the call code modulo a runtime dispatch key
        when (i % (0x586c8949 xor DispatchKey.value())) {
            6663 -> {
                val result: CardListResponse = p[0] as CardListResponse
                val items: MutableList<CellItem>? = result.list
                // A null list leaves the adapter's current items and display unchanged, but the
                // case still returns Unit.
                if (items != null) {
                    activity.cardAdapter.setItems(items)
                    activity.cardAdapter.notifyDataSetChanged()
                }
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(p1: CardListResponse) {
        updateCards(188613, p1)
    }

    fun dispatch(i: Int, vararg p: Any?): Any? { return updateCards(i, *p) }
}
