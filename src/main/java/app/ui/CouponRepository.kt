/*
 * Declares a suspending fetch that takes a JSON string and yields a MenuEntry of a nullable
 * SendMoneyMainInfo.
 */
package app.ui

import com.ixdatro.domain.test.model.SendMoneyMainInfo

interface CouponRepository {
    suspend fun fetchSendMoneyMainInfo(json: String): MenuEntry<SendMoneyMainInfo?>
}
