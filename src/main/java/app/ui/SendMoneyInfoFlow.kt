/*
 * Supplies a send-money info Flow from the flow builder, so its block runs only when a collector
 * subscribes, and on each collection.
 */
package app.ui

import com.ixdatro.domain.test.model.SendMoneyMainInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendMoneyInfoFlow @Inject constructor(
    private val fetcher: CouponRepository
) : SharedChannelRepository() {
    fun getSendMoneyFlow(): Flow<MenuEntry<SendMoneyMainInfo>> {
        return flow {

        }
    }
}
