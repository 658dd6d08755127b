/*
 * Each bind shows the corporation name and short PIN number joined by one space, and replaces the
 * row's click listener. A recycled row therefore reports the account it last showed.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.model.sendmoney.WithdrawAccount

/**
 * 출금계좌 목록의 한 줄 — 누르면 어댑터의 선택 콜백으로 계좌를 넘긴다.
 */
class WithdrawAccountViewHolder(
    private val adapter: WithdrawAccountAdapter,
    val binding: ItemWithdrawAccountBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun setWithdrawAccount(account: WithdrawAccount) {
        binding.accountName.text = "${account.corporationName} ${account.shortPinNo}"
        binding.root.setOnClickListener { adapter.onClickAccount(account) }
    }
}
