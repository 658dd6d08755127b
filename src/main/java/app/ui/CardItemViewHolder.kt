/*
 * A RecyclerView holder that shows a bank account's formatted name and logo. Both bind and
 * getBinding go through one dispatcher, which picks a branch from a call code and a key read at
 * runtime.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.PaycoApplication

internal class CardItemViewHolder(private val binding: AccountItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(accountInfo: BankAccountInfo3) {
        dispatchInternal(715713, accountInfo)
    }

    fun getBinding(): AccountItemBinding {
        return dispatchInternal(315424) as AccountItemBinding
    }

    private fun dispatchInternal(i: Int, vararg o: Any?): Any? {
        // The branch is chosen by the call code modulo a divisor derived from DispatchKey. Codes
        // that match no case fall through and return null.
        when (i % (0x586c8949 xor DispatchKey.value())) {
            43 -> {
                val accountInfo = o[0] as BankAccountInfo3
                this.binding.titleView.text = accountInfo.formattedBankName
                // The logo is loaded by the shared image loader, using the application instance
                // and the account's image URL.
                ImageLoader2.getInstance().loadImage(
                    PaycoApplication.instance,
                    this.binding.logoView,
                    accountInfo.bankImgUrl
                )
            }

            44 -> return binding

            else -> {}
        }
        return null
    }

    fun dispatch(i: Int, vararg o: Any?): Any? = dispatchInternal(i, *o)
}
