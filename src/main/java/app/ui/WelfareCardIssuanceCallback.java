/*
 * Shows the outcome of a welfare point card issuance request on its result activity. The error
 * branch closes the progress dialog and then shows one of two things: for code -1, an error dialog
 * with finish and error listeners; for any other code, an alert with the server message. The
 * success branch fills in the title, subtitle, card image, status text, detail list, and the
 * service-center phone and hours. It also sets click listeners on the action area and the phone
 * views and registers a back-press callback. onSuccess, onError and dispatch all enter handle,
 * whose remainder picks the branch.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.menu.welfarepoint.card.issuance.unsigned.result.WelfarePointCardUnsignedUserIssuanceResultActivity;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardIssuanceResultStatus;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardIssueCardResult;

import java.util.ArrayList;
import java.util.List;

public class WelfareCardIssuanceCallback implements ResultCallback33 {
    public final WelfarePointCardUnsignedUserIssuanceResultActivity activity;

    public WelfareCardIssuanceCallback(WelfarePointCardUnsignedUserIssuanceResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        handle(554343, obj);
    }

    @Override
    public void onError(int i, String str, Bundle bundle) {
        handle(1000809, i, str, bundle);
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return handle(n, args);
    }

    private Object handle(int n, Object... args) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6149: {
                int resultCode = (Integer) args[0];
                String errorMessage = (String) args[1];
                Bundle data = (Bundle) args[2];
                // The progress dialog is closed first on both branches, so it is never left open
                // behind the result.
                this.activity.dismissProgressDialog();
                // Code -1 gets the dedicated dialog whose listeners hold this callback; any other
                // code shows errorMessage in a cancelable alert.
                if (resultCode == -1) {
                    AuthCardNavigator.showErrorDialog(this.activity, new FinishClickListener23(this), new ErrorDialogListener(this));
                } else {
                    PaycoAlertDialog.showWithCancelable(this.activity, errorMessage, true);
                }
                return null;
            }
            case 8493: {
                PaycoPointCardIssueCardResult paycoPointCardIssueCardResult = (PaycoPointCardIssueCardResult) args[0];
                this.activity.dismissProgressDialog();
                this.activity.cardStatusTitleView.setText(paycoPointCardIssueCardResult.getTitle());
                this.activity.cardStatusSubTitleView.setText(paycoPointCardIssueCardResult.subTitle);
                ImageLoader2.getInstance()
                        .loadImage(this.activity, this.activity.cardImageView, paycoPointCardIssueCardResult.cardImgUrl);
                // Enum.valueOf throws IllegalArgumentException for a status string with no
                // matching constant and NullPointerException for null; nothing here catches
                // either.
                PaycoPointCardIssuanceResultStatus valueOf =
                        PaycoPointCardIssuanceResultStatus.valueOf(paycoPointCardIssueCardResult.status);
                // Only the two completion statuses show the service-center banner; every other
                // status hides it.
                switch (valueOf) {
                    case TODAY_APPLY_COMPLETE:
                    case APPLY_COMPLETE:
                        this.activity.serviceCenterBannerWrap.setVisibility(View.VISIBLE);
                        break;
                    default:
                        this.activity.actionWrap.setVisibility(View.GONE);
                        this.activity.serviceCenterBannerWrap.setVisibility(View.GONE);
                        break;
                }
                // This runs after the switch, so actionWrap ends visible for every status,
                // including those where the default case hid it.
                this.activity.actionWrap.setVisibility(View.VISIBLE);
                this.activity.mainStatusView.setText(this.activity.getString(ResourceIds6.string.point_card_use_regist_message));
                this.activity.actionWrap.setOnClickListener(new UnsignedIssuanceResultClickListener(this.activity));
                this.activity.subStatusView.setText("");
                IssuanceResultAdapter2 issuanceResultAdapter2 = this.activity.detailAdapter;
                List<IssuanceDetailItem> detailList = paycoPointCardIssueCardResult.detailList;
                // A null detailList becomes an empty list, so the adapter never holds null.
                issuanceResultAdapter2.items = detailList == null ? new ArrayList<>() : detailList;
                this.activity.detailAdapter.notifyDataSetChanged();
                this.activity.serviceCenterBannerWrap.setOnClickListener(new CardPhoneDialListener(this.activity, paycoPointCardIssueCardResult));
                // contactUs has to be non-null here; its telNo is formatted into the
                // service-center string resource and then styled.
                this.activity.callServiceCenterView
                        .setText(StringUtils2.toStyledText(String.format(this.activity.getString(ResourceIds6.string.point_card_service_center_tel_format),
                        new Object[]{paycoPointCardIssueCardResult.contactUs.telNo})));
                this.activity.callServiceCenterView.setOnClickListener(new DialPhoneClickListener(this.activity, paycoPointCardIssueCardResult));
                TextView textView = this.activity.openTimeView;
                int seed;
                // The opening-hours text is built as a decoded prefix, then contactUs.openTime,
                // then a decoded one-character suffix.
                StringBuilder append = new StringBuilder(PayloadParser.transformStringWithTable("",
                        (short) (~19186 & (seed = ShiftSeed.getCachedInt()) | ~seed & 0x4af2)))
                        .append(paycoPointCardIssueCardResult.contactUs.openTime);
                // base and offset come from two OffsetSeed.getCachedInt() reads and set the shift
                // for the suffix.
                short base = (short) (OffsetSeed.getCachedInt() ^ 0x3888);
                int maskSeed = OffsetSeed.getCachedInt();
                short offset = (short) ((maskSeed | 0x212f) & (~maskSeed | ~8495));
                // Decode the stored suffix character by character
                int[] codes = new int["5".length()];
                StringCursor stringCursor = new StringCursor("5");
                int index = 0;
                while (stringCursor.hasNext()) {
                    int ch = stringCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int value = strategy.measure(ch);
                    int shift = base + index;
                    // (shift & value) + (shift | value) equals shift + value; with shift 4 and
                    // value 9 that is 0 + 13 = 13, and offset is then subtracted.
                    codes[index] = strategy.transform((shift & value) + (shift | value) - offset);
                    index++;
                }
                textView.setText(append.append(new String(codes, 0, index)).toString());
                // The callback is bound to the activity as LifecycleOwner, so the dispatcher drops
                // it when the activity is destroyed.
                this.activity.getOnBackPressedDispatcher()
                        .addCallback(this.activity, new IssuanceResultBackCallback(this.activity, true));
                return null;
            }
            default:
                return null;
        }
    }
}
