/*
 * Shows a list of bank account entries, inflating an account item binding for each row and handing
 * the account at each position to that row's holder to bind.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

class ObjectListAdapter(
    @JvmField val accounts: ArrayList<BankAccountInfo3>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return accounts.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder below, which only ever creates AccountViewHolder2.
        val viewHolder = holder as AccountViewHolder2
        val account = accounts[position]
        viewHolder.bind(account)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AccountItemBinding.inflate(
            LayoutInflater.from(parent.context),
        )
        return AccountViewHolder2(binding)
    }
}
