/*
 * Looks up a bank card row's views (wrapper, bank image, title, bottom bar, event image) once,
 * when the holder is built, and keeps them in fields for later binding.
 */
package app.ui;

import com.milevo.payapp.PaycoApplication;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class BankCardViewHolder2 extends BaseViewHolder5 {
    public View rootWrap;
    public ImageView bankImage;
    public TextView bankTitle;
    public View bottomBar;
    public ImageView eventImage;

    public BankCardViewHolder2(View itemView, boolean isDisabled, ScreenCallback screenCallback) {
        super(itemView, isDisabled, screenCallback);
        rootWrap = itemView.findViewById(R.id.rootWrap);
        bankImage = itemView.findViewById(R.id.bankBi);
        bankTitle = itemView.findViewById(R.id.bankTitle);
        bottomBar = itemView.findViewById(R.id.bottomBar);
        eventImage = itemView.findViewById(R.id.eventImage);

        // Passing this holder as the listener routes taps on the whole card wrapper to the click
        // handling that BaseViewHolder5 provides.
        rootWrap.setOnClickListener(this);
    }
}
