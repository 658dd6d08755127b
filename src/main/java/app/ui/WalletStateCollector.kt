/*
 * Maps an API response's result into the view model's UI state, choosing which field to write by
 * the result's runtime type. collect is the only entry point: it reads viewModel.uiState, returns
 * early when there is no result, and otherwise writes through one or more update calls. Some
 * result types are stored as they are, while others are reshaped into PointRedirect or ActionCard
 * values, with numeric text turned into Int. Each update copies the current state, so fields not
 * named in a branch keep their earlier values.
 */
package app.ui

import com.milevo.payapp.model.my.MyBizCompany
import com.milevo.payapp.model.my.MySendMoneyType
import com.milevo.payapp.model.shoppingsaving.SavingBreakdown
import kotlinx.coroutines.flow.update

/**
 * Holds no state of its own, and every write goes to the viewModel it is given.
 */
internal class WalletStateCollector(
    private val viewModel: FlowViewModel
) {

    /**
     * A result type that matches no branch leaves the state untouched. A payload with several
     * sections publishes one state change for each section present, not a single combined change.
     */
    suspend fun collect(payload: ApiResponse3) {
        // MutableStateFlow.update may run its lambda more than once if the value changes
        // concurrently, so the lambdas below only build copies and have no side effects.
        val state = viewModel.uiState
        // A null result returns before any update, so the previous state stays as it was.
        val data = payload.result ?: return

        when (data) {
            is VipInfo        -> state.update { it.copy(merchant  = data) }
            is PagedText      -> state.update { it.copy(payMethod = data) }
            is CardCountInfo  -> state.update { it.copy(option    = data) }

            is PointLink      -> {
                // toInt throws NumberFormatException when the text left by removeNonDigits is
                // empty or beyond Int range, and the exception leaves collect before the state
                // changes.
                val pts = data.point.removeNonDigits().toInt()
                val url = data.nextUrl
                state.update { it.copy(company = PointRedirect(pts, url)) }
            }

            is MyBizCompany   -> state.update { it.copy(bizCompany = data) }

            is PagedItemList -> {
                // A null list still replaces items, with an empty mutable list rather than the old
                // items. A non-null list is copied, so the state holds its own list.
                val newList = data.list?.toMutableList() ?: mutableListOf()
                state.update { it.copy(items = newList) }
            }

            is OrderPaymentInfo -> {
                // 먼저 lastOrder 섹션
                data.lastOrder?.let { lo ->
                    state.update { old ->
                        old.copy(
                            actionCard = ActionCard(
                                storeName = lo.storeName ?: "",
                                status    = lo.status,
                                amount    = lo.amount
                                    ?.let { amt ->
                                        val formatted = PriceText.format(AmountFormatter.instance.format(amt), "")
                                        if (lo.statusCode == "") "" + formatted else formatted
                                    } ?: "",
                                couponBrc    = "",
                                couponBrcUrl = lo.linkUrl,
                                memo         = lo.statusCode ?: "",
                                date         = lo.date ?: "",
                                sendMoneyType = "",
                                couponBrcName   = lo.paycoReward?.name,
                                couponBrcAmount = lo.paycoReward?.amount
                            )
                        )
                    }
                }

                // point 섹션 (quantity/unitPrice)
                data.point?.let { pt ->
                    state.update { old ->
                            old.copy(
                            quantity  = (pt.totalPoint ?: "").removeNonDigits().toInt(),
                            unitPrice = (pt.waitingPoint ?: "").removeNonDigits().toInt()
                        )
                    }
                }

                // payMethod 섹션 (memo)
                data.paymentMethod?.let { pm ->
                    state.update { old -> old.copy(memo = pm.totalCount) }
                }
            }

            is GaEventData -> {
                // paymentMethod and document are applied in separate updates, and a null section
                // leaves its field unchanged.
                data.paymentMethod?.let { pm ->
                    state.update { old ->
                        old.copy(
                            sendMoneyCard = ActionCard(
                                storeName       = pm.name,
                                status          = pm.amount,
                                amount          = pm.statusCode,
                                couponBrc       = "",
                                couponBrcUrl    = "",
                                memo            = pm.note ?: "",
                                date            = pm.date ?: "",
                                sendMoneyType   = when (pm.sendType) {
                                    ""  ->  MySendMoneyType.SEND
                                    ""  ->  MySendMoneyType.RECEIVE
                                    else    -> null
                                }?.text ?: ""
                            )
                        )
                    }
                }
                // document 섹션
                data.document?.let { doc ->
                    state.update { old -> old.copy(document = doc) }
                }
            }

            is SavingBreakdown -> {
                // The saving point is used as it is, with an empty rawText because this result
                // carries no link.
                state.update { old ->
                    old.copy(
                        shipping = PointRedirect(data.mWillSavingPoint, "")
                    )
                }
            }

            is PointSummary5 -> {
                // Uses the same Int parsing as the point link branch, so text with no digits
                // throws here too.
                state.update { old ->
                    old.copy(
                        discount = PointRedirect(data.totalPoint.removeNonDigits().toInt(), "")
                    )
                }
            }

            is PartyReward -> {
                // When reward is null, taxRate still gets a PointRedirect whose amount and rawText
                // are both null, and party is set either way.
                state.update { old ->
                    val reward = data.reward
                    // taxRateValue: rewardPointText를 int로 변환
                    val taxRateValue = reward?.let { it.rewardPointText.removeNonDigits().toInt() }
                    // ratioRaw: linkUrl
                    val ratioRaw = reward?.linkUrl
                    old.copy(
                        taxRate = PointRedirect(
                            amount  = taxRateValue,
                            rawText = ratioRaw
                        ),
                        party = data
                    )
                }
            }
            is BannerGroup -> state.update { it.copy(banner = data) }
        }
    }

}
