/*
 * Feeds a list of bank account entries to a RecyclerView: each row gets a freshly inflated account
 * item layout wrapped in a holder, and binding passes the account at that row's position.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class AccountListAdapter(
    private val accounts: ArrayList<BankAccountInfo3>
) : RecyclerView.Adapter<CardItemViewHolder>() {

    override fun getItemCount(): Int = accounts.size

    override fun onBindViewHolder(holder: CardItemViewHolder, position: Int) {
        holder.bind(accounts[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardItemViewHolder {
        val binding = AccountItemBinding.inflate(LayoutInflater.from(parent.context))
        return CardItemViewHolder(binding)
    }
}
