/*
 * Shows EmployeeWithDate entries in a RecyclerView, inflating an EmployeeBinding for each row and
 * wrapping it in an EmployeeViewHolder2 that also holds this adapter. Callers assign employees and
 * listener directly. The list is read again on every count and bind, so replacing it does not
 * refresh the visible rows by itself.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.model.mealticket.delivery.EmployeeWithDate

/**
 * Adapter for EmployeeWithDate items.
 */
class EmployeeAdapter(
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var employees: List<EmployeeWithDate>? = null
    var listener: EmployeeListener? = null

    override fun getItemCount(): Int {
        // A null list and an empty list both give 0, so no rows are created until employees holds
        // at least one entry.
        return employees?.takeIf { it.isNotEmpty() }?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing false leaves attaching the row view to RecyclerView, which adds it during
        // layout.
        val binding = EmployeeBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return EmployeeViewHolder2(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as EmployeeViewHolder2, position)
    }

    fun bindItem(holder: EmployeeViewHolder2, position: Int) {
        // -1 is RecyclerView's NO_POSITION, and skipping it keeps an invalid index out of the list
        // lookup.
        if (position != -1) {
            // Nothing is bound while employees is null.
            employees?.let { holder.setEmployee(it[position]) }
        }
    }

    // Routes a call code to the matching member.
    fun dispatch(i: Int, vararg args: Any?): Any? {
        // Codes 22 and 35 both bind and then fall through to return null, while codes 5 and 24
        // return a value.
        when (i % (0x586C8949 xor MersenneRandom.nextInt())) {
            5 -> return itemCount
            22 -> bindItem(args[0] as EmployeeViewHolder2, args[1] as Int)
            24 -> return onCreateViewHolder(args[0] as ViewGroup, args[1] as Int)
            35 -> bindItem(args[0] as EmployeeViewHolder2, args[1] as Int)
        }
        return null
    }
}
