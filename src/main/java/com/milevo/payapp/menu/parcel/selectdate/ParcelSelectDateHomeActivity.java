/*
 * Shows a screen where the user picks a parcel visit date, then hands the reservation and the
 * chosen date to the final confirmation screen. start packs the reservation and a date string into
 * the launching intent under keys built at run time. onCreate rebuilds matching keys to read those
 * values back into parcel and selectedDate. onCreate also wires up the app bar, the date list and
 * the next button, and asks the server for the visit date list with an authenticated GET whose
 * response goes to a VisitDateCallback.
 */
package com.milevo.payapp.menu.parcel.selectdate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.milevo.payapp.R;
import com.milevo.payapp.api.ApiUrlMethodType;
import com.ixdatro.payco.api.ApiUrlV2;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.parcel.finalconfirm.FinalConfirmHomeActivity;
import com.milevo.payapp.menu.parcel.widget.ParcelDateListView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.HashMap;

import app.ui.ActivityNavigator;
import app.ui.AppBarActionListener;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DateListClickListener;
import app.ui.IntMath;
import app.ui.KeySeedProvider;
import app.ui.NextButtonClickListener;
import app.ui.ReservationData;
import app.ui.ResponseHandler;
import app.ui.SeedProvider;
import app.ui.StringDecoder;
import app.ui.VisitDateCallback;
import app.ui.VisitDateListResponse;

public class ParcelSelectDateHomeActivity extends PaycoCompatActivity {

    public ParcelDateListView dateListView;
    public Button nextButton;

    /**
     * Read from the launching intent in onCreate; it is null if the intent has no extra under the
     * rebuilt key.
     */
    public ReservationData parcel;
    public String selectedDate;

    /**
     * The extra keys built here must equal the ones onCreate rebuilds, otherwise parcel and
     * selectedDate read back as null.
     */
    public static void start(Activity activity, ReservationData parcel, String selectedDateTime) {
        Intent intent = new Intent(activity, ParcelSelectDateHomeActivity.class);

        // 인텐트 키 디코딩
        short parcelKeyOffset = (short) IntMath.combine(KeySeedProvider.seed(), 22864);
        short parcelKeyShift = (short) (KeySeedProvider.seed() ^ 0x7b09);
        int[] parcelKey = new int["".length()];
        CodePointIterator parcelKeyChars = new CodePointIterator("");
        int parcelKeyLength = 0;
        // Each code point is shifted up by parcelKeyOffset plus parcelKeyShift plus its own index,
        // so the same character gives different output at different positions; the array is sized
        // by the input length, which bounds parcelKeyLength.
        while (parcelKeyChars.hasNext()) {
            int codePoint = parcelKeyChars.next();
            CharCodec codec = CharCodec.of(codePoint);
            parcelKey[parcelKeyLength] = codec.fromCode(codec.toCode(codePoint) + parcelKeyOffset + parcelKeyLength + parcelKeyShift);
            parcelKeyLength++;
        }
        intent.putExtra(new String(parcelKey, 0, parcelKeyLength), parcel);

        short dateKeyShift = (short) (SeedProvider.seed() ^ 0x6f3e);
        int[] dateKey = new int["".length()];
        CodePointIterator dateKeyChars = new CodePointIterator("");
        int dateKeyLength = 0;
        // Here the shift is subtracted instead, by dateKeyShift times three plus the character's
        // index.
        while (dateKeyChars.hasNext()) {
            int codePoint = dateKeyChars.next();
            CharCodec codec = CharCodec.of(codePoint);
            dateKey[dateKeyLength] = codec.fromCode(codec.toCode(codePoint) - (dateKeyShift * 3 + dateKeyLength));
            dateKeyLength = StringDecoder.add(dateKeyLength, 1);
        }
        intent.putExtra(new String(dateKey, 0, dateKeyLength), selectedDateTime);

        activity.startActivity(intent);
        ActivityNavigator.applyStartTransition(activity);
    }

    // 닫기
    public void onCloseClick(View view) {
        finish();
    }

    // 선택 완료 -> 최종 확인 화면
    public void onNextClick(View view) {
        // Passes the fields as they are at click time; selectedDate starts out as the value from
        // the intent.
        FinalConfirmHomeActivity.start(this, parcel, selectedDate);
    }

    // 방문일 목록 조회
    private void requestVisitDateList() {
        VisitDateCallback dateCallback = new VisitDateCallback(this);
        // Sends an authenticated GET with no parameters; one VisitDateCallback instance fills both
        // listener slots of the ResponseHandler.
        ApiUrlV2.PARCEL_HOME_VISIT_DATE_LIST.requestAuthHeader(this, ApiUrlMethodType.GET, new HashMap<String, String>(),
                new ResponseHandler(VisitDateListResponse.class, dateCallback, dateCallback));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parcel_selectdate_activity_home);

        PaycoAppBar appBar = findViewById(R.id.app_bar);
        appBar.setLeftButton(null)
                .setTitle(getString(R.string.parcel_title))
                .setRightTextButton(getString(R.string.common_close), new AppBarActionListener(this))
                .setTheme(2131100260, 2131100230);
        dateListView = findViewById(R.id.parcel_selectdate_date_list_view);
        nextButton = findViewById(R.id.next_button);

        // Both listeners receive this activity, which is the link through which list and button
        // events reach the screen.
        dateListView.setClickListener(new DateListClickListener(this));
        nextButton.setOnClickListener(new NextButtonClickListener(this));

        // 방문일 목록 조회
        VisitDateCallback dateCallback = new VisitDateCallback(this);
        // Same request as requestVisitDateList, written out inline; it is issued before the intent
        // extras below are read.
        ApiUrlV2.PARCEL_HOME_VISIT_DATE_LIST.requestAuthHeader(this, ApiUrlMethodType.GET, new HashMap<String, String>(),
                new ResponseHandler(VisitDateListResponse.class, dateCallback, dateCallback));

        Intent intent = getIntent();

        // 인텐트 키 디코딩
        short parcelKeyShift = (short) (KeySeedProvider.seed() ^ 0x3fa9);
        int[] parcelKey = new int["".length()];
        CodePointIterator parcelKeyChars = new CodePointIterator("");
        int parcelKeyLength = 0;
        while (parcelKeyChars.hasNext()) {
            int codePoint = parcelKeyChars.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Reverses the direction of the loop in start: each code point is reduced by
            // parcelKeyShift plus its index, summed with StringDecoder.add.
            parcelKey[parcelKeyLength] = codec.fromCode(codec.toCode(codePoint) - StringDecoder.add(parcelKeyShift, parcelKeyLength));
            parcelKeyLength++;
        }
        parcel = (ReservationData) intent.getSerializableExtra(new String(parcelKey, 0, parcelKeyLength));
        // The date key comes from a single StringDecoder.decode call with a seed-derived shift;
        // getStringExtra returns null if no extra matches it.
        selectedDate = intent.getStringExtra(StringDecoder.decode("", (short) (KeySeedProvider.seed() ^ 0x2db)));
    }
}
