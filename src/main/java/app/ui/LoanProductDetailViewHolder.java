/*
 * Holds the views of one loan product detail row: spacer views above and below and a key and value
 * text pair, all looked up once when the holder is created.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 대출상품 디테일 정보의  View Holder
 */
public class LoanProductDetailViewHolder extends RecyclerView.ViewHolder {
    public View topSpace;

    /**
     * Static accessor equal to reading the field; it holds null if the inflated layout lacks that
     * id.
     */
    public static View getTopSpace(LoanProductDetailViewHolder holder) {
        return holder.topSpace;
    }

    public View bottomSpace;

    public TextView fieldKey;
    public TextView fieldValue;

    public LoanProductDetailViewHolder(View itemView) {
        super(itemView);
        topSpace = itemView.findViewById(R.id.fit_loan_product_detail_top_space);
        bottomSpace = itemView.findViewById(R.id.fit_loan_product_detail_bottom_space);
        fieldKey = (TextView)itemView.findViewById(R.id.fit_loan_product_detail_field_key);
        fieldValue = (TextView)itemView.findViewById(R.id.fit_loan_product_detail_field_value);
    }
}
