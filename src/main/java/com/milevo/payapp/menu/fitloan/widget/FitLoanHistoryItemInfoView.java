/*
 * Shows one loan-application history entry: a title, plus a sub-title row with an icon. The
 * constructor inflates the layout through a LayoutInflater that it fetches with getSystemService
 * by a service name built at runtime, then looks up the three views. setViewsWithData fills them
 * from a FitLoanHistoryItem, colouring the title by status and hiding the parts that have no text.
 */
package com.milevo.payapp.menu.fitloan.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevo.payapp.R;

import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.FitLoanHistoryItem;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.ItemClickListener;
import app.ui.IntMath;
import app.ui.KeyProvider2;
import app.ui.FitLoanStatus;
import app.ui.ImageLoader;
import app.ui.DispatchSeedProvider;
import app.ui.StringDecoder2;

/**
 * 대출 신청 내역 아이템 뷰
 */
public class FitLoanHistoryItemInfoView extends ConstraintLayout {

    public static final String TAG;

    public Context context;
    public TextView titleView;
    public ImageView iconView;
    public TextView subtitleView;

    static {
        int mask = StringDecoder.mix(KeyProvider2.get(), -245672261);
        // The tag is built at class load from the KeyProvider2 seed.
        TAG = StringDecoder2.decodeAlt("", (short) (KeyProvider2.get() ^ mask));
    }

    public FitLoanHistoryItemInfoView(Context context) {
        // Delegates with null attributes, so both constructors share one inflation path.
        this(context, null);
    }

    public FitLoanHistoryItemInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        // 인코딩된 시스템 서비스 이름 복호화
        short serviceKey = (short) (SeedProvider.get() ^ 0x3382);
        short serviceOffset = (short) (SeedProvider.get() ^ 12412);
        int[] serviceCodes = new int["".length()];
        CodePointIterator serviceIterator = new CodePointIterator("");
        int serviceLength = 0;
        while (serviceIterator.hasNext()) {
            int codePoint = serviceIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.decode(codePoint) - IntMath.add(serviceKey, serviceLength);
            serviceCodes[serviceLength] = codec.encode(code + serviceOffset);
            serviceLength = StringDecoder2.add(serviceLength, 1);
        }
        // The returned service is cast to LayoutInflater and used directly to inflate into this
        // view.
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(new String(serviceCodes, 0, serviceLength));
        inflater.inflate(R.layout.list_item_fit_loan_history, this, true);

        titleView = findViewById(R.id.text_tite);
        iconView = findViewById(R.id.image_icon);
        subtitleView = findViewById(R.id.text_sub_title);

    }

    public void setViewsWithData(FitLoanHistoryItem item) {
        // The item's status, title, icon information and subtitle are read from these fields as
        // they are named.
        String state = item.analyticsAction;

        String title = item.listener;
        String iconInfo = item.defaultTag;
        String subTitle = item.displayLimit;

        // equals is called on the constant, so a null state falls into the default colour branch.
        if (FitLoanStatus.FitLoanApplyStatus.APPLY_DENY.getStatus().equals(state)) {
            titleView.setTextColor(context.getResources().getColor(R.color.negative_red_color));
        } else {
            // Any status other than a denial uses the colour resource with this literal id.
            titleView.setTextColor(context.getResources().getColor(2131099691));
        }

        if (TextUtils.isEmpty(title)) {
            // INVISIBLE rather than GONE keeps the title's space in the layout when it has no
            // text.
            titleView.setVisibility(INVISIBLE);
        } else {
            titleView.setVisibility(VISIBLE);
            titleView.setText(title);
        }

        if (TextUtils.isEmpty(subTitle)) {
            // An empty subtitle hides the whole subtitle row together with its text and icon, so
            // no icon is loaded and no listener is set.
            findViewById(R.id.layout_sub_title).setVisibility(INVISIBLE);

            subtitleView.setVisibility(INVISIBLE);
            iconView.setVisibility(INVISIBLE);
        } else {
            findViewById(R.id.layout_sub_title).setVisibility(VISIBLE);

            subtitleView.setVisibility(VISIBLE);
            iconView.setVisibility(VISIBLE);
            subtitleView.setText(subTitle);

            // The listener receives the subtitle text that was shown.
            subtitleView.setOnClickListener(new ItemClickListener(this, subTitle));

            // The icon is loaded only when a subtitle exists, using the item's icon information.
            ImageLoader.getInstance().load(context, iconView, iconInfo);
        }
    }

    // 키 값으로 인스턴스 메서드를 호출하는 진입점
    public Object dispatch(int key, Object... args) {
        // Only case 28 does work; it fills the views from the item passed as the first argument.
        switch (key % (0xa00ffc5f ^ DispatchSeedProvider.get())) {
            case 28:
                setViewsWithData((FitLoanHistoryItem) args[0]);
                return null;
            default:
                return null;
        }
    }
}
