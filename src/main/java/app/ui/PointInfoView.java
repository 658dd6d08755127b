/*
 * Drives a point summary card. It binds child views from the root, scales their layout, fills the
 * title and the charge/refund buttons, and toggles a detail panel. It also starts point and
 * expected-reward requests while a refresh icon spins. Every public method forwards a fixed call
 * code to either the static switch or the instance switch, and instance codes that match no case
 * go on to BasePointView.dispatch. The view-binding case has to run before the layout and refresh
 * cases, since those read the bound fields. The charge/refund buttons appear only after
 * setPointData has set hasRefundOption.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milevo.payapp.widget.RoundRectView;

public class PointInfoView extends BasePointView {

    public View expirePointFrame;
    public View expectPointFrame;
    public TextView centerText;
    public ImageView detailIcon;
    public TextView chargePointText;
    public View totalPointFrame;
    public View savingPointFrame;
    public View exceptPointWrap;
    public TextView savingPointText;
    public LinearLayout titleFrame;
    public ImageView exceptRefreshIcon;
    public View chargePointFrame;
    public TextView totalPointText;
    public ImageView logoImage;
    public View chargeRefundFrame;
    /**
     * Stored by setPointData, which also turns on hasRefundOption.
     */
    public ChargeRefundListener pointData;
    public View pointInfoFrame;
    public View detailFrame;
    public TextView expectPointText;
    /**
     * Stays false until setPointData runs. When true, the view-refresh case shows the
     * charge/refund frame and wires its two buttons.
     */
    public boolean hasRefundOption = false;

    /**
     * Only hands root and scale to the base class; every child field stays null until the binding
     * case looks it up.
     */
    public PointInfoView(View root, float scale) {
        super(root, scale);
    }

    // Selects the static behaviour for a call code
    public static Object dispatchStatic(int i, Object... os) {
        // The divisor depends on DispatchKey at run time. Every case here returns null.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 12:
                {
                    PointInfoView pointInfoView = (PointInfoView) os[0];
                    TextView expectText = pointInfoView.expectPointText;
                    short key = (short) (RandomGenerator.getSeedInt() ^ 0xffff8c31);
                    int seed = RandomGenerator.getSeedInt();
                    expectText.setText(StringDecoder2.decode("", key, (short) (~-20892 & seed | ~seed & ~0x519b)));
                    // Sets the expected-point text, then makes its wrapper unclickable, so a
                    // repeat tap cannot start another request while the icon spins.
                    pointInfoView.exceptPointWrap.setClickable(false);
                    // Uses absolute pivots at the icon's centre in pixels, with integer halves. If
                    // the icon is not laid out yet, its width and height read 0 and it spins about
                    // its corner.
                    RotateAnimation rotateAnimation = new RotateAnimation(0.0F, 360.0F, pointInfoView.exceptRefreshIcon.getWidth() / 2,
                            pointInfoView.exceptRefreshIcon.getHeight() / 2);
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                    // A repeat count of -1 (Animation.INFINITE) keeps the icon turning, one turn
                    // every 1.5 seconds, until something stops the animation.
                    rotateAnimation.setRepeatCount(-1);
                    rotateAnimation.setDuration(1500L);
                    pointInfoView.exceptRefreshIcon.startAnimation(rotateAnimation);
                    // The reply goes to a LoadingResultRenderer built with this view.
                    PointApi.requestRewardMenu(pointInfoView.detailIcon.getContext(), new RequestParams3(), new LoadingResultRenderer(pointInfoView));
                    break;
                }
            case 14:
                {
                    PointInfoView pointInfoView = (PointInfoView) os[0];
                    Context context = (Context) os[1];
                    String point = (String) os[2];
                    // Returns quietly when the layout has no expire frame.
                    if (pointInfoView.expirePointFrame == null) {
                        break;
                    }
                    // Passes 0.0 as the fallback value for parsing.
                    double parseDouble = StringUtils2.parseDouble(point, 0.0);
                    View noneView = pointInfoView.expirePointFrame.findViewById(AppResources5.id.frame_expire_point_none);
                    View existView = pointInfoView.expirePointFrame.findViewById(AppResources5.id.frame_expire_point_exist);
                    // Both child frames must exist; otherwise their visibility is left as it is.
                    if (noneView != null && existView != null) {
                        // Starts in the "none" state (0 is VISIBLE, 8 is GONE) and switches to
                        // "exist" only for a positive amount. For example, "0" keeps "none" shown,
                        // while "12.5" shows "exist" and gives it a click listener.
                        noneView.setVisibility(0);
                        existView.setVisibility(8);
                        if (parseDouble > 0.0) {
                            noneView.setVisibility(8);
                            existView.setVisibility(0);
                            existView.setOnClickListener(new PointExpireClickListener(pointInfoView, context));
                        }
                    }
                    break;
                }
            case 15:
                {
                    PointInfoView pointInfoView = (PointInfoView) os[0];
                    TextView textView = (TextView) os[1];
                    String str = (String) os[2];
                    // TextUtils.isEmpty covers both null and "", and either one is replaced before
                    // formatting.
                    if (TextUtils.isEmpty(str)) {
                        int seed = PcgRandom.seedInt();
                        str = TextDecoder.decode("", (short) ((seed | 0xffff9572) & (~seed | ~-27278)));
                    }
                    StringBuilder builder = new StringBuilder().append(StringFormatter.toDisplayString(str));
                    short key = (short) (RandomGenerator.getSeedInt() ^ 0xffffd1ef);
                    short offset = (short) (RandomGenerator.getSeedInt() ^ 0xfffff321);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        int shifted = key + index;
                        // (shifted & value) + (shifted | value) equals shifted + value, so each
                        // code point moves by key plus its index plus offset.
                        codePoints[index] = mapper.fromValue((shifted & value) + (shifted | value) + offset);
                        index++;
                    }
                    // The formatted amount comes first, followed by the text built in the loop.
                    textView.setText(builder.append(new String(codePoints, 0, index)).toString());
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    private void toggleDetail() {
        invoke(679301);
    }

    public static void showExpireInfo(PointInfoView infoview, Context context, String expiredPoint) {
        dispatchStatic(994674, infoview, context, expiredPoint);
    }

    // Selects the behaviour for a call code, passing unknown codes to the base class
    private Object invoke(int i, Object... os) {
        // Stays null for cases that return nothing; the chaining setters set it to this.
        PointInfoView result = null;
        // This reduced code, not the original call code, is what goes to BasePointView.dispatch
        // when no case matches.
        int code = i % (0x586c8949 ^ DispatchKey.value());
        switch (code) {
            case 4:
                // Every lookup goes through rootView from the base class. A missing id leaves its
                // field null, and the layout and visibility cases check for that before use.
                this.titleFrame = (LinearLayout) rootView.findViewById(AppResources5.id.frame_title);
                this.logoImage = (ImageView) rootView.findViewById(AppResources5.id.img_logo);
                this.centerText = (TextView) rootView.findViewById(AppResources5.id.txt_center);
                this.chargeRefundFrame = rootView.findViewById(AppResources5.id.frame_charge_refund);
                this.detailIcon = (ImageView) rootView.findViewById(AppResources5.id.img_show_detail);
                this.detailFrame = rootView.findViewById(AppResources5.id.frame_detail);
                this.totalPointFrame = rootView.findViewById(AppResources5.id.frame_total_point);
                this.chargePointFrame = rootView.findViewById(AppResources5.id.frame_charge_point);
                this.savingPointFrame = rootView.findViewById(AppResources5.id.frame_saving_point);
                this.pointInfoFrame = rootView.findViewById(AppResources5.id.frame_point_info);

                this.expectPointFrame = rootView.findViewById(AppResources5.id.frame_expect_point);

                this.expirePointFrame = rootView.findViewById(AppResources5.id.frame_expire_point);

                this.totalPointText = (TextView) rootView.findViewById(AppResources5.id.txt_total_point);
                this.chargePointText = (TextView) rootView.findViewById(AppResources5.id.txt_charge_point);
                this.savingPointText = (TextView) rootView.findViewById(AppResources5.id.txt_saving_point);
                this.expectPointText = (TextView) rootView.findViewById(AppResources5.id.txt_expect_point);
                this.exceptPointWrap = rootView.findViewById(AppResources5.id.except_point_wrap);
                this.exceptRefreshIcon = (ImageView) rootView.findViewById(AppResources5.id.except_point_refresh_image);
                this.exceptPointWrap.setOnClickListener(new ButtonClickListener10(this));
                // The wrapper gets its click listener but starts unclickable, and no code in this
                // class makes it clickable again.
                this.exceptPointWrap.setClickable(false);
                break;
            case 5:
                {
                    CardInfo6 cardInfo2 = (CardInfo6) os[0];
                    // Lets the base class save its state first, then records whether the detail
                    // panel is currently VISIBLE as the card's selected flag.
                    super.saveState(cardInfo2);
                    View detail = this.detailFrame;
                    if (detail != null && cardInfo2 != null) {
                        cardInfo2.isSelected = detail.getVisibility() == 0;
                    }
                    break;
                }
            case 6:
                {
                    // cardInfo comes from BasePointView; when none is set, nothing is refreshed.
                    if (cardInfo == null) {
                        break;
                    }
                    TextView textView = centerText;
                    if (textView != null) {
                        // The title starts with the card's PG code formatted for display.
                        StringBuilder builder = new StringBuilder().append(StringFormatter.toDisplayString(cardInfo.getPgCode()));
                        short key = (short) (SeedProviderT.nextSeed() ^ 0xffff8ea0);
                        int seed = SeedProviderT.nextSeed();
                        short offset = (short) (~-9307 & seed | ~seed & ~0x245a);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            // (key & index) + (key | index) equals key + index. The next line
                            // likewise adds value and then subtracts offset.
                            int shifted = (key & index) + (key | index);
                            codePoints[index] = mapper.fromValue((shifted & value) + (shifted | value) - offset);
                            // adds one to index using only bit operations
                            int carry = 1;
                            // Ripple carry, for example from 3: sum 2 with carry 2, then sum 0
                            // with carry 4, then sum 4 with carry 0, leaving index at 4.
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        textView.setText(builder.append(new String(codePoints, 0, index)).toString());
                    }
                    View refundFrame = this.chargeRefundFrame;
                    if (refundFrame != null) {
                        // Hidden on every refresh, so the buttons show only while hasRefundOption
                        // is true.
                        refundFrame.setVisibility(8);
                        if (hasRefundOption) {
                            this.chargeRefundFrame.setVisibility(0);
                            // Both listeners receive this view, and each refresh replaces the
                            // listeners set before.
                            this.chargeRefundFrame.findViewById(AppResources5.id.btn_charge).setOnClickListener(new ChargeClickListener2(this));
                            this.chargeRefundFrame.findViewById(AppResources5.id.btn_refund).setOnClickListener(new RefundClickListener3(this));
                        }
                    }
                    break;
                }
            case 7:
                {
                    LinearLayout linearLayout = titleFrame;
                    if (linearLayout != null) {
                        // The casts assume the parent types: the title and the detail icon sit in
                        // a RelativeLayout, and the other frames in a LinearLayout. A different
                        // parent would raise ClassCastException.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
                        // Sizes are given in dp and converted through the base class's dpToPx.
                        layoutParams.topMargin = dpToPx(18.5F);
                        layoutParams.leftMargin = dpToPx(21.0F);
                        titleFrame.setLayoutParams(layoutParams);
                    }
                    ImageView logo = logoImage;
                    if (logo != null) {
                        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) logo.getLayoutParams();
                        layoutParams2.width = dpToPx(150.0F);
                        layoutParams2.height = dpToPx(32.5F);
                        logoImage.setLayoutParams(layoutParams2);
                    }
                    TextView center = centerText;
                    if (center != null) {
                        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the 45 size goes through
                        // scaleTextSize and is then applied in dp.
                        center.setTextSize(1, scaleTextSize(45.0F));
                    }
                    ImageView detail = detailIcon;
                    if (detail != null) {
                        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) detail.getLayoutParams();
                        layoutParams3.topMargin = dpToPx(18.5F);
                        layoutParams3.rightMargin = dpToPx(18.0F);
                        layoutParams3.width = dpToPx(97.0F);
                        layoutParams3.height = dpToPx(29.0F);
                        this.detailIcon.setLayoutParams(layoutParams3);
                    }
                    View total = totalPointFrame;
                    if (total != null) {
                        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) total.getLayoutParams();
                        layoutParams4.leftMargin = dpToPx(21.0F);
                        layoutParams4.rightMargin = dpToPx(21.0F);
                        totalPointFrame.setLayoutParams(layoutParams4);
                    }
                    View charge = chargePointFrame;
                    if (charge != null) {
                        LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) charge.getLayoutParams();
                        layoutParams5.leftMargin = dpToPx(21.0F);
                        layoutParams5.rightMargin = dpToPx(21.0F);
                        layoutParams5.topMargin = dpToPx(6.0F);
                        chargePointFrame.setLayoutParams(layoutParams5);
                    }
                    View saving = savingPointFrame;
                    if (saving != null) {
                        LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) saving.getLayoutParams();
                        layoutParams6.leftMargin = dpToPx(21.0F);
                        layoutParams6.rightMargin = dpToPx(21.0F);
                        layoutParams6.topMargin = dpToPx(5.0F);
                        savingPointFrame.setLayoutParams(layoutParams6);
                    }
                    View info = pointInfoFrame;
                    if (info != null) {
                        LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) info.getLayoutParams();
                        layoutParams7.height = dpToPx(69.5F);
                        pointInfoFrame.setLayoutParams(layoutParams7);
                    }
                    View expect = expectPointFrame;
                    if (expect != null) {
                        LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) expect.getLayoutParams();
                        layoutParams8.leftMargin = dpToPx(21.0F);
                        layoutParams8.rightMargin = dpToPx(21.0F);
                        expectPointFrame.setLayoutParams(layoutParams8);
                    }
                    View expire = expirePointFrame;
                    if (expire != null) {
                        LinearLayout.LayoutParams layoutParams9 = (LinearLayout.LayoutParams) expire.getLayoutParams();
                        layoutParams9.leftMargin = dpToPx(21.0F);
                        layoutParams9.rightMargin = dpToPx(21.0F);
                        expirePointFrame.setLayoutParams(layoutParams9);
                    }
                    break;
                }
            case 8:
                {
                    int visibility = (Integer) os[0];
                    // Returns this so calls can be chained on the BasePointView result.
                    result = this;
                    TextView textView = centerText;
                    if (textView != null) {
                        textView.setVisibility(visibility);
                    }
                    break;
                }
            case 9:
                {
                    float round = (Float) os[0];
                    result = this;
                    // The base class applies the radius first, then the layer_color RoundRectView,
                    // when present, gets the same value.
                    super.setRound(round);
                    if (rootView != null) {
                        RoundRectView roundRectView = (RoundRectView) rootView.findViewById(AppResources5.id.layer_color);
                        if (roundRectView != null) {
                            roundRectView.setRound(round);
                        }
                    }
                    break;
                }
            case 10:
                {
                    int visibility = (Integer) os[0];
                    result = this;
                    View detail = this.detailFrame;
                    if (detail != null) {
                        detail.setVisibility(visibility);
                    }
                    break;
                }
            case 11:
                {
                    ChargeRefundListener listener = (ChargeRefundListener) os[0];
                    result = this;
                    // Keeps the listener and enables the charge/refund frame for the next view
                    // refresh; a second call just replaces the listener.
                    pointData = listener;
                    hasRefundOption = true;
                    break;
                }
            case 16:
                {
                    // Matches the static refresh case but acts on this instance: it sets the text,
                    // disables the wrapper and spins the icon while the reward-menu request runs.
                    TextView expectText = this.expectPointText;
                    int seed = RandomSeed.randomInt();
                    expectText.setText(PointCodec.decodeString("", (short) ((seed | 0x7f5) & (~seed | ~2037))));
                    exceptPointWrap.setClickable(false);
                    RotateAnimation rotateAnimation = new RotateAnimation(0.0F, 360.0F, exceptRefreshIcon.getWidth() / 2, exceptRefreshIcon.getHeight() / 2);
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                    rotateAnimation.setRepeatCount(-1);
                    rotateAnimation.setDuration(1500L);
                    exceptRefreshIcon.startAnimation(rotateAnimation);
                    PointApi.requestRewardMenu(detailIcon.getContext(), new RequestParams3(), new LoadingResultRenderer(this));
                    break;
                }
            case 17:
                {
                    Context context = (Context) os[0];
                    // Starts the point-info request, and PointRequestCallback receives both this
                    // view and the context.
                    PointApi.requestPointInfo(context, new RequestParams3(), new PointRequestCallback(this, context));
                    break;
                }
            case 21:
                {
                    View detail = this.detailFrame;
                    if (detail != null) {
                        // Flips between VISIBLE (0) and GONE (8); an INVISIBLE panel, which is not
                        // 0, becomes VISIBLE.
                        detail.setVisibility(detail.getVisibility() == 0 ? 8 : 0);
                    }
                    break;
                }
            default:
                return super.dispatch(code, os);
        }
        // Null for every case except the chaining setters.
        return result;
    }

    public static void showPoint(PointInfoView infoview, TextView txtView, String point) {
        dispatchStatic(764205, infoview, txtView, point);
    }

    public static void startRefreshAnimation(PointInfoView infoView) {
        dispatchStatic(970412, infoView);
    }

    private void initRefresh(Context context) {
        invoke(618647, context);
    }

    private void startRefreshAnimation() {
        invoke(1018936);
    }

    @Override
    public void adjustLayout() {
        invoke(630767);
    }

    @Override
    public void updateView() {
        invoke(557986);
    }

    @Override
    public BasePointView setCenterTextVisibility(int visibility) {
        return (BasePointView) invoke(460948, visibility);
    }

    @Override
    public void setView() {
        invoke(909754);
    }

    @Override
    public BasePointView setRound(float round) {
        return (BasePointView) invoke(291129, round);
    }

    public PointInfoView setPointData(ChargeRefundListener pointData) {
        return (PointInfoView) invoke(594381, pointData);
    }

    public PointInfoView setDetailVisibility(int visibility) {
        return (PointInfoView) invoke(861240, visibility);
    }

    @Override
    public void saveState(CardInfo6 selectedCardInfo) {
        invoke(497335, selectedCardInfo);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return invoke(i, os);
    }
}
