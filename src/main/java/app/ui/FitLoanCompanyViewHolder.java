/*
 * View holder for a loan company row. It looks up the container and the name, registration number
 * and address views once, at construction. An adapter can then fill them on each bind without
 * repeating findViewById.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public class FitLoanCompanyViewHolder extends RecyclerView.ViewHolder {

    public View container;
    public AppCompatTextView nameText;
    public TextView regNumberText;
    public AppCompatTextView addressText;

    public FitLoanCompanyViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(ResourceIds6.id.fit_loan_company_container);
        nameText = itemView.findViewById(ResourceIds6.id.fit_loan_company_name);
        regNumberText = itemView.findViewById(ResourceIds6.id.fit_loan_company_reg_number);
        addressText = itemView.findViewById(ResourceIds6.id.fit_loan_company_address);
    }

}
