/*
 * A RecyclerView adapter that shows a list of WithdrawAccount entries. onCreateViewHolder inflates
 * ItemWithdrawAccountBinding into a WithdrawAccountViewHolder that receives this adapter.
 * onBindViewHolder passes the account at each position to that holder. The accounts list starts
 * empty and is replaced by assigning the var, and that assignment does not notify the RecyclerView
 * here.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.model.sendmoney.WithdrawAccount

class WithdrawAccountAdapter constructor(
    context: Context,
    onClickAccount: (WithdrawAccount) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context: Context
    var accounts: List<WithdrawAccount>

    /**
     * This is public so the holder, which is given the adapter, can reach the click handler.
     */
    val onClickAccount: (WithdrawAccount) -> Unit


    companion object {
        const val TAG = ""
    }

    init {
        this.context = context
        this.accounts = mutableListOf()
        this.onClickAccount = onClickAccount
    }

    override fun getItemCount(): Int {
        return this.accounts.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only WithdrawAccountViewHolder
        // instances.
        this.bindItem(holder as WithdrawAccountViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWithdrawAccountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WithdrawAccountViewHolder(this, binding)
    }

    fun bindItem(holder: WithdrawAccountViewHolder, position: Int) {
        // -1 is RecyclerView's no-position value, and binding is skipped for it.
        if (position == -1) {
            return
        }

        // A position at or beyond accounts.size throws an index exception.
        val item = this.accounts.get(position)
        holder.setWithdrawAccount(item)
    }
}
