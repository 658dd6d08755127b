/*
 * View holder that looks up the category TextView once, when the row view is built, and keeps it.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.TextView;

public class CategoryViewHolder extends SimpleViewHolder {

    public TextView categoryText;

    public CategoryViewHolder(View itemView) {
        super(itemView);
        categoryText = (TextView) itemView.findViewById(R.id.txt_category);
    }

}
