/*
 * Shows the completion screen for a reservation and loads its detail from the server. launch puts
 * a reservation id and a selected-item string into the intent under keys built at run time from
 * seed values, and onCreate builds its own keys from its own seeds and decoders to read both back.
 * initViews then shows an error dialog that cannot be cancelled when the id is 0, or requests the
 * reservation detail with an auth header. bindData fills the date, time and item rows from a
 * ReservationDetail. Pressing back opens the parcel main screen instead of only closing this one.
 */
package com.milevo.payapp.menu.parcel.complete;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.icing.R;
import com.milevo.payapp.api.ApiUrlMethodType;
import com.ixdatro.payco.api.ApiUrlV2;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.parcel.main.v2.ParcelMainActivity;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.button.SubmitGrayRedTwoButton;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.HashMap;

import app.ui.AlertDialogBuilder;
import app.ui.ApiCallback;
import app.ui.ApiResultHandler;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DetailLinkClickListener;
import app.ui.DialogConfirmListener;
import app.ui.DialogTemplate;
import app.ui.IntMath;
import app.ui.ReservationDetail;
import app.ui.ReservationDetailResponse;
import app.ui.ReservationSubmitListener;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProviderJK;
import app.ui.SeedProviderQB;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;

public class ReservationHomeCompleteActivity extends PaycoCompatActivity {
    /**
     * Stays 0 when the intent has no matching long extra, because onCreate passes 0L as the
     * default, and initViews treats 0 as the error case.
     */
    public long reservationId;

    public SubmitGrayRedTwoButton submitButton;
    public TextView dateText;
    public TextView timeText;
    public TextView detailLink;
    public DotTextListView itemList;
    public String selectedItem;

    public static void launch(Activity activity, long reservationId, String selectedItem) {
        Intent intent = new Intent(activity, ReservationHomeCompleteActivity.class);
        int seed = SeedProvider2.seed();
        // The id key comes from StringDecoder.unscramble with two shorts mixed from SeedProvider2
        // seeds. The reader must build an equal key, or getLongExtra returns 0.
        intent.putExtra(StringDecoder.unscramble("", (short) (~31611 & seed | ~seed & 0x7b7b),
                (short) (SeedProvider2.seed() ^ 0x638)), reservationId);
        // Decode the extra key of the selected item
        short keyBase = (short) StringDecoder.combine(SeedProviderJK.seed(), 32556);
        // The array has one slot per code point of the source string, and length counts the filled
        // slots, so new String only reads slots that were written.
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Bitwise addition of keyBase, keyBase and the current position
            int sum = keyBase;
            int carry = keyBase;
            // The XOR-and-carry loop adds carry to sum without using +. For keyBase 5 the first
            // pass gives partial 0 and carry 10, and the next pass gives 10, so keyBase is
            // doubled.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = length;
            // The same carry loop adds the current position. Each code point therefore gets a
            // different shift: 2*keyBase at index 0, 2*keyBase+1 at index 1, and so on.
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            // The codec turns the code point into a value, adds the shift, and maps the result
            // back to a code point of the same kind.
            decoded[length] = codec.fromValue(StringDecoder2.add(sum, value));
            length = StringDecoder2.add(length, 1);
        }
        intent.putExtra(new String(decoded, 0, length), selectedItem);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131494715);
        Intent intent = getIntent();
        short idKey = (short) IntMath.combine(SeedProviderQB.seed(), -9142);
        int seed = SeedProviderQB.seed();
        // The key is built from SeedProviderQB seeds with StringDecoder.decode. If it does not
        // match the key launch wrote, the id falls back to 0 and the error dialog appears.
        reservationId = intent.getLongExtra(StringDecoder.decode("", idKey,
                (short) ((seed | 0xffffde2c) & (~seed | ~-8660))), 0L);
        // Decode the extra key of the selected item
        short keyBase = (short) IntMath.combine(SeedProvider.seed(), 3879);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Bitwise addition of keyBase and the current position
            int sum = keyBase;
            int carry = length;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            decoded[length] = codec.fromValue(IntMath.mix(sum, value));
            // This increments length by 1 with the carry loop. For 3, it gives next 2 and step 2,
            // then next 0 and step 4, then 4.
            int step = 1;
            while (step != 0) {
                int next = length ^ step;
                step = (length & step) << 1;
                length = next;
            }
        }
        // getStringExtra gives null when no extra matches the built key, so selectedItem can be
        // null.
        selectedItem = intent.getStringExtra(new String(decoded, 0, length));

        PaycoAppBar appBar = (PaycoAppBar) findViewById(2131301510);
        dateText = (TextView) findViewById(R.id.date);
        timeText = (TextView) findViewById(2131302584);
        detailLink = (TextView) findViewById(2131303038);
        itemList = (DotTextListView) findViewById(2131298385);
        submitButton = (SubmitGrayRedTwoButton) findViewById(2131303793);

        appBar.setTitleText(getString(2131823393)).setTheme(2131100260, 2131100230);
        // initViews runs after every view field is bound, so the request and error paths can rely
        // on them.
        initViews();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, ParcelMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void initViews() {
        // A 0 id means no usable reservation, so no request is made.
        if (reservationId == 0) {
            showErrorDialog(this);
        } else {
            // The same handler instance is passed as both callback targets of ApiCallback. The
            // response is parsed as ReservationDetailResponse, and reservationId fills the URL.
            ApiResultHandler resultHandler = new ApiResultHandler(this);
            ApiUrlV2.PARCEL_HANJIN_COMPLETE.requestAuthHeader(this, ApiUrlMethodType.GET, new HashMap<String, String>(),
                    new ApiCallback(ReservationDetailResponse.class, resultHandler, resultHandler), reservationId);
        }
    }

    /**
     * Click handler that finishes this screen.
     */
    public void _lambda$showErrorMessage$1$com_milevo_payapp_menu_parcel_complete_ReservationHomeCompleteActivity(View view) {
        finish();
    }

    private void bindData(ReservationDetail reservationDetail) {
        dateText.setText(reservationDetail.date);
        timeText.setText(reservationDetail.time);
        detailLink.setOnClickListener(new DetailLinkClickListener(this, reservationDetail));
        // Each string becomes one row, in list order. An empty list adds no rows, and a null list
        // throws when the loop starts.
        for (String item : reservationDetail.items) {
            itemList.addItem(item);
        }
        submitButton.setClickListener(new ReservationSubmitListener(this));
    }

    public static void showErrorDialog(final ReservationHomeCompleteActivity activity) {
        // The dialog is not cancellable, so it can only be closed through its single right button,
        // which is handled by DialogConfirmListener.
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity, DialogTemplate.DialogButtonTemplate.RIGHT_ONE_BUTTON);
        alertDialogBuilder.setTitleRes(2131820634);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessageRes(2131821605);
        alertDialogBuilder.setRightButton(2131821241, new DialogConfirmListener(activity));
        alertDialogBuilder.show();
    }
}
