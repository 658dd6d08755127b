package app.ui;

import com.milevo.payapp.R;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.milevo.payapp.menu.payment.online.pushui.LockscreenOverActivity;

import java.text.SimpleDateFormat;

/**
 * Handles reservation confirmation results and displays the arrival dialog.
 *
 * <p>When a result arrives, it creates and displays an arrival dialog showing
 * the service name and the reformatted expiration date.
 */
public class OrderArrivalDialog implements ResultCallback32 {
    public final LockscreenOverActivity activity;

    /**
     * Creates a new OrderArrivalDialog bound to the given activity.
     *
     * @param activity the lockscreen over activity that will host the arrival dialog
     */
    public OrderArrivalDialog(LockscreenOverActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing.
     */
    @Override
    public void onFail() {
    }

    /**
     * Does nothing.
     */
    @Override
    public void onSuccess() {
    }

    /**
     * Shows the arrival dialog for the given reservation.
     *
     * @param info the reservation information containing service details and expiration date
     */
    @Override
    public void onResult(ReservationInfo2 info) {
        final LockscreenOverActivity activity = this.activity;
        final Dialog dialog = new Dialog(activity);

        // Inflate the arrival dialog layout
        View contentView = LayoutInflater.from(activity).inflate(R.layout.widget_order_sheet_arrive_dialog, null);

        // Set the title to the service name
        ((TextView) contentView.findViewById(R.id.txt_title)).setText(info.serviceName);

        TextView messageView = (TextView) contentView.findViewById(R.id.txt_message);

        // Reformat the expiration date from the source format to the display format
        String reservationFormatPattern = StringDecoder.decode("", (short) (MaskSource.getIntValue() ^ 0x10aa));
        SimpleDateFormat apiFormat = new SimpleDateFormat(reservationFormatPattern);
        short displayKey = (short) (SeedTable.getIntValue() ^ 0x31be);
        short displayMask = (short) (SeedTable.getIntValue() ^ 0x7450);
        int[] displayCodes = new int["".length()];
        CharCursor displayCursor = new CharCursor("");
        int displayLength = 0;
        while (displayCursor.hasNext()) {
            int ch = displayCursor.next();
            CharCodec codec = CharCodec.of(ch);
            displayCodes[displayLength] = codec.fromCode(displayKey + displayLength + codec.toCode(ch) + displayMask);
            displayLength++;
        }
        String decodeStringA = new String(displayCodes, 0, displayLength);

        // Set the formatted reservation expiration date
        messageView.setText(StringFormatter.reformatDate(apiFormat, new SimpleDateFormat(decodeStringA), info.expireDateTime));

        contentView.findViewById(R.id.btn_confirm).setOnClickListener(new LockscreenOverClickListener(activity));
        contentView.findViewById(R.id.btn_close).setOnClickListener(new LockscreenExitClickListener(activity));

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setOnCancelListener(new LockscreenCancelListener(activity));

        // Make the dialog background transparent
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
}
