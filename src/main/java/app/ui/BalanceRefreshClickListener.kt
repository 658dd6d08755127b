/*
 * Refreshes the account balance shown on the send-money amount screen when a view is clicked.
 * invoke hands the view to callDispatch. The matching branch reads the activity's
 * accountSearchHelper and, when it is present, updates the balance view and asks the activity's
 * view model for the balance. The request carries the helper's payment sequence and an account
 * string built from the corporation name and account number. When no helper is present, nothing
 * changes and no request is made.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

/**
 * Implements Function1 so the listener can be passed wherever a (View) -> Unit click handler is
 * expected; all state it reads lives on the held activity.
 */
class BalanceRefreshClickListener(
    val activity: SendMoneyInputAmountActivity
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        callDispatch(249263, p1)
    }

    fun callDispatch(key: Int, vararg args: Any?): Any? {
        // The branch comes from the remainder of key divided by 0x586c8949 xor a MersenneRandom
        // value, so which case runs depends on that value; any remainder without a case returns
        // null.
        return when (key % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val accountSearchHelper = this.activity.accountSearchHelper
                // Without a helper there is no payment sequence, corporation name or account
                // number to send, so the view and view model are left alone.
                if (accountSearchHelper != null) {
                    val activity = this.activity
                    val binding = activity.binding
                    val bankSelectLayout = binding.balanceNSelectBankView
                    // Each code point of the text is decoded with code * 3 + its index + the
                    // measured value, then transformed by the strategy chosen for that code point.
                    val code = (SeedProvider.getSeedInt() xor -23867).toShort()
                    val algorithm = ""
                    val buf = IntArray(algorithm.length)
                    val reader = CodePointReader(algorithm)
                    var i = 0
                    while (reader.hasNext()) {
                        val c = reader.nextCode()
                        val strategy = ShiftStrategy.forCode(c)
                        val codeVal = strategy.measure(c)
                        buf[i] = strategy.transform(code * 3 + i + codeVal)
                        i++
                    }
                    val algorithm2 = String(buf, 0, i)
                    // The balance text, link button and refresh animation are all set before the
                    // balance request is made.
                    bankSelectLayout.setAccountBalanceText(algorithm2)
                    activity.binding.balanceNSelectBankView.setAccountBalanceLinkBtnVisible()
                    activity.binding.balanceNSelectBankView
                        .setEnableRefreshButtonAnimation(true)
                    val viewModel = SendMoneyInputAmountActivity.getViewModel(activity)
                    val easyPaymentPgSeq = accountSearchHelper.easyPaymentPgSeq
                    val corporationName = accountSearchHelper.corporationName
                    val accountNumber = accountSearchHelper.accountNumber
                    // The account string is the corporation name, a decoded separator, the account
                    // number and a decoded suffix, in that order.
                    val builder = StringBuilder().append(corporationName)
                    // Both shift and offset come from TokenSeed.current(); each code point decodes
                    // as measured value - (shift + index) + offset.
                    val shift = (TokenSeed.current() xor 0xffffb81d.toInt()).toShort()
                    val offset = (TokenSeed.current() xor 0xffffbf4d.toInt()).toShort()
                    val algorithm1 = ""
                    val buf2 = IntArray(algorithm1.length)
                    val reader2 = CodePointReader(algorithm1)
                    var i2 = 0
                    while (reader2.hasNext()) {
                        val c = reader2.nextCode()
                        val strategy = ShiftStrategy.forCode(c)
                        val codeVal = strategy.measure(c)
                        buf2[i2] = strategy.transform(codeVal - (shift + i2) + offset)
                        i2++
                    }
                    val algorithm3 = String(buf2, 0, i2)
                    builder.append(algorithm3).append(accountNumber)
                    // Each code point decodes as (index * step xor keyIndex) + measured value; for
                    // example, index 2 with step 3 gives 6 xor keyIndex.
                    val keyIndex = (SecureSeed.randomInt() xor 0x541a).toShort()
                    val step = (SecureSeed.randomInt() xor 0x3449).toShort()
                    val algorithm4 = ""
                    val buf3 = IntArray(algorithm4.length)
                    val reader3 = CodePointReader(algorithm4)
                    var i3 = 0
                    while (reader3.hasNext()) {
                        val c = reader3.nextCode()
                        val strategy = ShiftStrategy.forCode(c)
                        val codeVal = strategy.measure(c)
                        val bit = i3 * step
                        buf3[i3] = strategy.transform((bit xor keyIndex.toInt()) + codeVal)
                        i3++
                    }
                    val algorithm5 = String(buf3, 0, i3)
                    builder.append(algorithm5)
                    viewModel.requestAccountBalance(easyPaymentPgSeq, builder.toString())
                }
                // Returns Unit whether or not a helper existed, which sets this case apart from
                // the null returned for unmatched keys.
                Unit
            }

            else -> null
        }
    }


}
