/*
 * Recycler view holder that finds the two empty-result texts and the inquiry button once, in the
 * constructor, so binding code can use them without repeated lookups.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CampusAuthSearchHolder extends RecyclerView.ViewHolder {
    public TextView emptyTitleText;
    public TextView emptyDescText;
    public FrameLayout inquiryButton;

    public CampusAuthSearchHolder(View itemView) {
        super(itemView);
        emptyTitleText = itemView.findViewById(R.id.txt_campus_auth_search_empty_0);
        emptyDescText = itemView.findViewById(R.id.txt_campus_auth_search_empty_1);
        inquiryButton = itemView.findViewById(R.id.campus_auth_search_inquiry_button);
    }

    /**
     * Ignores the view and only starts login through PaymentFragment with the given context.
     */
    public static void startCampusAuth(Context context, View view) {
        PaymentFragment.login(context);
    }
}
