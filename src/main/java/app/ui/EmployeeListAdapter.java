/*
 * RecyclerView adapter that inflates one item layout per row and hands each row's employee entry
 * to its view holder. The list is stored by reference, so the adapter must be notified after any
 * change to it.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.mealticket.delivery.EmployeeWithDate;

import java.util.List;

@Deprecated
public class EmployeeListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<EmployeeWithDate> employees;
    /**
     * No constructor sets this, so it stays null until it is assigned from outside the class.
     */
    public EmployeeSelectListener itemClickListener;

    public EmployeeListAdapter(Context context, List<EmployeeWithDate> employees) {
        this.context = context;
        this.employees = employees;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false inflates the view without attaching it, so the RecyclerView can add the
        // view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.meal_ticket_master_item_view, parent, false);
        return new EmployeeViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindEmployee((EmployeeViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView binds no rows.
        return employees == null ? 0 : employees.size();
    }

    public void bindEmployee(EmployeeViewHolder holder, int position) {
        // Skips holders that have no adapter position; without this check employees.get(-1) would
        // throw.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        EmployeeWithDate employee = employees.get(position);
        holder.setEmployee(employee);
    }

    public List<EmployeeWithDate> getEmployees() {
        return employees;
    }

    public EmployeeSelectListener getItemClickListener() {
        return itemClickListener;
    }
}
