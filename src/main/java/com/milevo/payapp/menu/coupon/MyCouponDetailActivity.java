/*
 * Shows the detail screen for one of the user's coupons. onCreate reads a coupon key and number
 * from the launching intent, looks up the views, posts a detail request and registers a local
 * broadcast receiver. The static helpers refreshCouponView, bindCouponHeader and updateBarcodeView
 * take the activity as a parameter and fill its views from a CouponInfo; visibility and styling
 * depend on the static couponStatus and on type strings parsed through CouponEnums. Extra names,
 * request parameter names, broadcast actions, log tags and messages are computed at run time from
 * seeds by code-point loops instead of being kept as literals. onDestroy cancels the barcode task,
 * releases the barcode image, unregisters the receiver and, when shouldNotify is set, sends a
 * broadcast.
 */
package com.milevo.payapp.menu.coupon;

import com.milevo.payapp.network.RequestMethod;
import app.ui.ProgressDialogs;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.R;
import com.milevo.payapp.base.BaseActivity;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.LoginBaseActivity;
import com.milevo.payapp.menu.payment.direct.BarcodeZoomInActivity;
import com.milevo.payapp.menu.payment.offline.OfflinePaymentBarcodeZoomInActivity;
import com.milevo.payapp.model.coupon.BtnActionType;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.CharCodec;
import app.ui.CustomToast;
import app.ui.SeedProvider;
import app.ui.CloseClickListener;
import app.ui.CouponViewHelper;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.ActivityNavigator;
import app.ui.CouponDescription;
import app.ui.ScreenHelper;
import app.ui.CouponInfo;
import app.ui.PaymentRequester;
import app.ui.SaltProvider;
import app.ui.SerialClickListener;
import app.ui.BarcodeBitmaps;
import app.ui.CouponLinkClickListener;
import app.ui.CouponLink;
import app.ui.StringUtils;
import app.ui.TagSplitter;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.ErrorCallback;
import app.ui.Logger2;
import app.ui.SeedProvider2;
import app.ui.PanelSlideListener;
import app.ui.SuccessCallback;
import app.ui.CardNumberFormatter;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.CouponEnums;
import app.ui.CouponNoticeInfo;
import app.ui.CouponButtonInfo;
import app.ui.CouponBroadcastReceiver;
import app.ui.UseBonusCallback;
import app.ui.BarcodeClickListener;
import app.ui.ApiEndpoint;
import app.ui.SecretKeys;
import app.ui.TextDecoder;
import app.ui.MaskProvider;
import app.ui.ImageLoader;
import app.ui.PrimarySeedProvider;
import app.ui.PaycoAlertDialog;
import app.ui.UseBonusListener;
import app.ui.BroadcastHelper;
import app.ui.BitmapHolder;
import app.ui.StringDecoder2;
import app.ui.ActionClickListener;
import app.ui.DetailListener;
import app.ui.LinkClickListener;
import app.ui.UseClickListener;

public class MyCouponDetailActivity extends LoginBaseActivity {
    /**
     * Public constant assigned exactly once by the static block below when the class loads, so
     * every reader sees the same value.
     */
    public static final String extraKeyConst;

    static {
        int seed = IntMath.mix(KeyProvider.seed(), IntMath2.mix(1443138234, -2044984176));
        // Both 16-bit arguments are cut down from ints by the (short) casts, which keep only the
        // low 16 bits. The first argument mixes the PrimarySeedProvider seed with 0x20207160 ^
        // 0xdfdfb7bb, and the second mixes it with the seed computed just above.
        extraKeyConst = IntMath2.decodePair("",
                (short) IntMath.mix(PrimarySeedProvider.seed(), 0x20207160 ^ 0xdfdfb7bb), (short) IntMath2.mix(PrimarySeedProvider.seed(), seed));
    }

    /**
     * Both identifiers start empty and onCreate replaces them from intent extras.
     * requestCouponDetail sends them as the two required request parameters, and a blank value
     * makes onCreate show an error toast and call finish().
     */
    public String couponKey = "";
    public String couponNo = "";

    /**
     * Created once in onCreate.
     */
    public CouponViewHelper viewHelper;
    /**
     * When set, onDestroy cancels it with interruption so a running bitmap job does not outlive
     * the screen.
     */
    public AsyncTask<String, Void, Bitmap> barcodeTask = null;
    /**
     * Static, so the value is shared by every instance of this activity. The methods here only
     * read it: bindCouponHeader switches on it and bindCouponInfo compares it with USED and
     * SEND_COMPLETE.
     */
    public static COUPON_STATUS couponStatus;
    public CouponInfo coupon;
    /**
     * When true, onDestroy sends a broadcast through BroadcastHelper after unregistering the
     * receiver.
     */
    public boolean shouldNotify = false;
    /**
     * Set by updateBarcodeView from BarcodeBitmaps.createCode128Bitmap and handed to the zoom
     * screen by fireBarcodeView. It may be null if no barcode was built.
     */
    public Bitmap barcodeBitmap;

    //view
    public SlidingUpPanelLayout slidingPanel;
    public CouponLinkButtonGroup linkButtons;
    public Button useButton;
    public View bonusLayout;
    public TextView bonusTitleText;
    public TextView secondaryText;
    public View detailInfoLayout;
    public TextView infoTitleText;
    public TextView infoDetailText;
    public TextView periodText;
    public View validLayout;
    public TextView termsText;
    public View useLayout;
    public TextView statusText;
    public View memoLayout;
    public TextView extraText;
    public View noticeLayout;
    public TextView sideText;
    public View giftLayout;
    public LinearLayout giftContainer;
    public View pinLayout;
    public TextView pinText;
    public TextView linkText;
    public View tagLayout;
    public LinearLayout tagContainer;
    public TextView tagNoteText;
    public View footerLayout;
    public TextView footerText;
    public View bottomButtonLayout;
    public TextView bottomText;

    /**
     * Created together with the activity so that onCreate registers and onDestroy unregisters this
     * same instance with LocalBroadcastManager. Unregistering needs the exact object that was
     * registered.
     */
    public BroadcastReceiver couponReceiver = new CouponBroadcastReceiver(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_my_detail_activity);
        // Makes this screen leave with a vertical animation when it finishes.
        setNeedAnimationForFinish(true, BaseActivity.AnimationType.Vertical);

        final Intent receivedIntent = getIntent();
        // getIntent() is checked for null here, so the two identifiers keep their empty defaults
        // when no intent is present. The blank check below then catches that case.
        if (receivedIntent != null) {
            // decode the extra name of the coupon key
            short keySeed = (short) IntMath.mix(SeedProvider2.seed(), 30801);
            // The array gets one slot per code point of the source text. Each pass maps a code
            // point through its CharCodec to an offset, adds twice keySeed plus the position, and
            // maps the sum back. The two carry loops add integers using only XOR, AND and shift.
            int[] keyCodes = new int["".length()];
            CodePointIterator keyIterator = new CodePointIterator("");
            int keyIndex = 0;
            while (keyIterator.hasNext()) {
                int codePoint = keyIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int offset = codec.toOffset(codePoint);
                // The carry loop adds keySeed to itself. For keySeed 3 it goes 3^3=0 with carry 6,
                // then 0^6=6 with carry 0, which gives 6. With keyIndex 2 and offset 10, the sum
                // becomes 8 and then 18.
                int doubled = keySeed;
                int carry = keySeed;
                while (carry != 0) {
                    int partial = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = partial;
                }
                int sum = doubled + keyIndex;
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                keyCodes[keyIndex] = codec.fromOffset(sum);
                // StringDecoder2.mix(keyIndex, 1) steps the position. The final keyIndex is also
                // the length given to new String, so only filled slots are used.
                keyIndex = StringDecoder2.mix(keyIndex, 1);
            }
            this.couponKey = receivedIntent.getStringExtra(new String(keyCodes, 0, keyIndex));
            short numberSeed = (short) StringDecoder.mix(SeedProvider.seed(), 31719);
            int seed = SeedProvider.seed();
            // (seed | 0x45a) & (~seed | ~1114) keeps exactly the bits where seed and 1114 (0x45a)
            // differ, so it equals seed ^ 1114. For seed 0 it is 1114.
            this.couponNo = receivedIntent.getStringExtra(StringDecoder.decodePair("", numberSeed,
                    (short) ((seed | 0x45a) & (~seed | ~1114))));
        }

        // finish() only asks the framework to close the screen and does not return from this
        // method, so the view lookups and the detail request below still run.
        if (StringUtils.isBlank(this.couponKey) || StringUtils.isBlank(this.couponNo)) {
            CustomToast.showResource(this, R.string.error_no_coupon_in_detail);
            finish();
        }

        this.viewHelper = new CouponViewHelper();
        // Called with this activity before any views are looked up.
        ScreenHelper.setup(this);

        final ScrollView scroll = (ScrollView) findViewById(R.id.scroll);

        this.slidingPanel = (SlidingUpPanelLayout) findViewById(R.id.sliding_panel);
        // The panel opens fully expanded. The slide listener gets the ScrollView so it can react
        // to panel movement together with the scrolled content.
        this.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        this.slidingPanel.addPanelSlideListener(new PanelSlideListener(this, scroll));

        //content view
        this.linkButtons = (CouponLinkButtonGroup) findViewById(R.id.coupon_detail_linkbuttons);

        this.useButton = (Button) findViewById(R.id.coupon_detail_use_button);

        this.bonusLayout = findViewById(R.id.bonus_info_layout);
        this.bonusTitleText = (TextView) findViewById(R.id.coupon_detail_benefit_title_text);
        this.secondaryText = (TextView) findViewById(R.id.coupon_detail_secondary_text);

        this.detailInfoLayout = findViewById(R.id.detail_info_layout);
        this.infoTitleText = (TextView) findViewById(R.id.coupon_detail_info_title_text);
        this.infoDetailText = (TextView) findViewById(R.id.coupon_detail_info_text);

        this.periodText = (TextView) findViewById(R.id.coupon_period_text);
        this.validLayout = findViewById(R.id.coupon_valid_layout);
        this.termsText = (TextView)findViewById(R.id.coupon_terms_text);


        this.useLayout = findViewById(R.id.coupon_use_layout);
        this.statusText = (TextView) findViewById(R.id.coupon_status_text);

        this.memoLayout = findViewById(R.id.coupon_memo_layout);
        this.extraText = (TextView) findViewById(R.id.coupon_extra_text);

        this.noticeLayout = findViewById(R.id.coupon_notice_layout);
        this.sideText = (TextView) findViewById(R.id.coupon_side_text);

        this.giftLayout = findViewById(R.id.coupon_gift_layout);
        this.giftContainer = (LinearLayout) findViewById(R.id.coupon_gift_container);

        this.pinLayout = findViewById(R.id.coupon_pin_layout);
        this.pinText = (TextView) findViewById(R.id.coupon_pin_text);
        this.linkText = (TextView) findViewById(R.id.coupon_link_text);

        this.tagLayout = findViewById(R.id.coupon_tag_bottom_table_layout);
        this.tagContainer = (LinearLayout) findViewById(R.id.coupon_tag_bottom_table_layout_container);
        this.tagNoteText = (TextView) findViewById(R.id.coupon_extra_text_title);

        this.footerLayout = findViewById(R.id.coupon_footer_layout);
        this.footerText = (TextView) findViewById(R.id.coupon_footer_text);
        this.bottomButtonLayout = findViewById(R.id.bottom_button);
        this.bottomText = (TextView) findViewById(R.id.barcode_text);

        // The request is posted with the couponKey and couponNo read above. The response goes to a
        // DetailListener built from this activity.
        requestCouponDetail(this);

        // decode the broadcast action to listen for
        int actionSeedBase = SeedProvider.seed();
        // This is the XOR identity again: (a | 0x22a3) & (~a | ~8867) equals a ^ 8867, because
        // 0x22a3 is 8867.
        short actionSeed = (short) ((actionSeedBase | 0x22a3) & (~actionSeedBase | ~8867));
        int[] actionCodes = new int["".length()];
        CodePointIterator actionIterator = new CodePointIterator("");
        int actionIndex = 0;
        while (actionIterator.hasNext()) {
            int codePoint = actionIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int offset = codec.toOffset(codePoint);
            // sum starts at actionSeed. The first carry loop adds actionIndex and the second adds
            // the code-point offset, so each output offset is actionSeed + actionIndex + offset.
            // For example, 100 + 1 + 7 = 108.
            int sum = actionSeed;
            int carry = actionIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            actionCodes[actionIndex] = codec.fromOffset(sum);
            actionIndex++;
        }

        // The receiver is registered only for this one action, and onDestroy removes it. If this
        // call moves, the unregister in onDestroy must still match it.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.couponReceiver, new IntentFilter(new String(actionCodes, 0, actionIndex)));
    }

    /**
     * Repeats the view lookups from onCreate and stores them in the same fields. Each call also
     * adds another slide listener to the panel and expands it again.
     */
    private void initViews() {
        ScreenHelper.setup(this);

        final ScrollView scroll = (ScrollView) findViewById(R.id.scroll);

        this.slidingPanel = (SlidingUpPanelLayout) findViewById(R.id.sliding_panel);
        this.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        this.slidingPanel.addPanelSlideListener(new PanelSlideListener(this, scroll));

        this.linkButtons = (CouponLinkButtonGroup) findViewById(R.id.coupon_detail_linkbuttons);
        this.useButton = (Button) findViewById(R.id.coupon_detail_use_button);
        this.bonusLayout = findViewById(R.id.bonus_info_layout);
        this.bonusTitleText = (TextView) findViewById(R.id.coupon_detail_benefit_title_text);
        this.secondaryText = (TextView) findViewById(R.id.coupon_detail_secondary_text);
        this.detailInfoLayout = findViewById(R.id.detail_info_layout);
        this.infoTitleText = (TextView) findViewById(R.id.coupon_detail_info_title_text);
        this.infoDetailText = (TextView) findViewById(R.id.coupon_detail_info_text);
        this.periodText = (TextView) findViewById(R.id.coupon_period_text);
        this.validLayout = findViewById(R.id.coupon_valid_layout);
        this.termsText = (TextView) findViewById(R.id.coupon_terms_text);
        this.useLayout = findViewById(R.id.coupon_use_layout);
        this.statusText = (TextView) findViewById(R.id.coupon_status_text);
        this.memoLayout = findViewById(R.id.coupon_memo_layout);
        this.extraText = (TextView) findViewById(R.id.coupon_extra_text);
        this.noticeLayout = findViewById(R.id.coupon_notice_layout);
        this.sideText = (TextView) findViewById(R.id.coupon_side_text);
        this.giftLayout = findViewById(R.id.coupon_gift_layout);
        this.giftContainer = (LinearLayout) findViewById(R.id.coupon_gift_container);
        this.pinLayout = findViewById(R.id.coupon_pin_layout);
        this.pinText = (TextView) findViewById(R.id.coupon_pin_text);
        this.linkText = (TextView) findViewById(R.id.coupon_link_text);
        this.tagLayout = findViewById(R.id.coupon_tag_bottom_table_layout);
        this.tagContainer = (LinearLayout) findViewById(R.id.coupon_tag_bottom_table_layout_container);
        this.tagNoteText = (TextView) findViewById(R.id.coupon_extra_text_title);
        this.footerLayout = findViewById(R.id.coupon_footer_layout);
        this.footerText = (TextView) findViewById(R.id.coupon_footer_text);
        this.bottomButtonLayout = findViewById(R.id.bottom_button);
        this.bottomText = (TextView) findViewById(R.id.barcode_text);
    }

    /**
     * Steps run in this order: cancel the bitmap task, recycle the barcode image while
     * findViewById can still reach it, unregister the receiver, optionally broadcast, and call
     * super.onDestroy last.
     */
    @Override
    public void onDestroy() {
        if(this.barcodeTask != null) {
            // cancel(true) lets AsyncTask interrupt a running worker. A cancelled task calls
            // onCancelled instead of onPostExecute, so no result is delivered to a destroyed
            // screen.
            this.barcodeTask.cancel(true);
        }

        recycleBarcodeImage();

        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.couponReceiver);
        // The broadcast goes out only after this screen's own receiver is unregistered, so the
        // activity does not receive its own event.
        if (this.shouldNotify) {
            // decode the event to broadcast
            short first = (short) IntMath.mix(SaltProvider.seed(), -18947);
            short second = (short) IntMath2.mix(SaltProvider.seed(), -28742);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int offset = codec.toOffset(codePoint);
                int shift = TextDecoder.mix(first, index);
                // (shift & offset) + (shift | offset) equals shift + offset, so each output offset
                // is shift + offset - second. For example, shift 40, offset 5 and second 30 give
                // 15.
                codes[index] = codec.fromOffset((shift & offset) + (shift | offset) - second);
                index++;
            }
            BroadcastHelper.sendAction(this, new String(codes, 0, index));
        }
        super.onDestroy();
    }

    /**
     * Releases whatever image the barcode ImageView holds, through
     * BarcodeZoomInActivity.recycleImage. The null check covers a content view that has no such
     * view.
     */
    private void recycleBarcodeImage() {
        final ImageView barcodeView = (ImageView) findViewById(R.id.coupon_barcode_view);
        if (barcodeView != null) {
            BarcodeZoomInActivity.recycleImage(barcodeView);
        }
    }

    /**
     * Fills the body sections of the detail view from one CouponInfo. Each section is shown only
     * when its data is present and hidden otherwise, so the method can run again on new data
     * without leftover sections.
     */
    private void bindCouponInfo(CouponInfo couponInfo) {
        final List<CouponLink> linkEntries = couponInfo.linkButtons;
        // A null or empty link list hides the whole button group instead of showing an empty row.
        if (linkEntries == null || linkEntries.isEmpty()) {
            this.linkButtons.setVisibility(View.GONE);
        } else {
            this.linkButtons.setVisibility(View.VISIBLE);
            this.linkButtons.setLinkButtons(couponInfo.linkButtons);
        }

        // The use button appears only when StringUtils.isTrue accepts useFlag. Its click listener
        // holds this couponInfo, so a later call replaces it with the newer coupon.
        if (StringUtils.isTrue(couponInfo.useFlag)) {
            this.useButton.setVisibility(View.VISIBLE);
            this.useButton.setOnClickListener(new UseClickListener(this, couponInfo));
        } else {
            this.useButton.setVisibility(View.GONE);
        }


        final CouponDescription bonusInfo = couponInfo.bonusInfo;
        // The bonus block depends only on the description being non-empty, so a present
        // description with an empty title still shows the block with a blank title.
        if (bonusInfo != null && !TextUtils.isEmpty(bonusInfo.description)) {
            this.bonusLayout.setVisibility(View.VISIBLE);
            this.bonusTitleText.setText(bonusInfo.title);
            this.secondaryText.setText(bonusInfo.description);
        } else {
            this.bonusLayout.setVisibility(View.GONE);
        }

        //상세 안내
        final CouponNoticeInfo infoBox = couponInfo.noticeInfo;
        if (infoBox != null && !TextUtils.isEmpty(infoBox.content)) {
            this.detailInfoLayout.setVisibility(View.VISIBLE);
            this.infoTitleText.setText(infoBox.title);

            // The click listener gets both the notice box and the whole coupon.
            this.infoDetailText.setOnClickListener(new CouponLinkClickListener(this, infoBox, couponInfo));
        } else {
            this.detailInfoLayout.setVisibility(View.GONE);
        }

        final String periodStr = couponInfo.period;
        final String useAt = couponInfo.useDate;

        // An empty period leaves periodText with whatever text it already had.
        if (!TextUtils.isEmpty(periodStr)) {
            this.periodText.setText(periodStr);
        }

        // Used or sent coupons show the usage status and PIN section and hide the validity and
        // gift sections. Every other status does the reverse in the else branch.
        if (COUPON_STATUS.USED == couponStatus || COUPON_STATUS.SEND_COMPLETE == couponStatus) {
            this.validLayout.setVisibility(View.GONE);
            this.giftLayout.setVisibility(View.GONE);
            this.statusText.setText(StringUtils.formatStatus(couponInfo.usedStatus));

            this.useLayout.setVisibility(View.VISIBLE);
            // The PIN row appears only with a non-empty pinNumber. The link text under it is made
            // visible and clickable only when pinLink is also set.
            if (TextUtils.isEmpty(couponInfo.pinNumber)) {
                this.pinLayout.setVisibility(View.GONE);
            } else {
                this.pinText.setText(couponInfo.pinNumber);
                if (!TextUtils.isEmpty(couponInfo.pinLink)) {
                    this.linkText.setVisibility(View.VISIBLE);
                    this.linkText.setOnClickListener(new LinkClickListener(this, couponInfo));
                }
                this.pinLayout.setVisibility(View.VISIBLE);
            }
        } else {
            this.useLayout.setVisibility(View.GONE);
            this.pinLayout.setVisibility(View.GONE);

            // Passing true renders the terms as HTML. Memo and notice below pass false and are
            // shown as plain text.
            setOptionalText(this, couponInfo.terms, this.termsText, this.validLayout, true);
            final String wLen = couponInfo.giftTags;
            if (TextUtils.isEmpty(wLen)) {
                this.giftLayout.setVisibility(View.GONE);
            } else {
                // TagSplitter turns the gift tag string into a list and adds one entry per item to
                // giftContainer before the section is shown.
                final List<String> gifts = TagSplitter.split(wLen);
                TagSplitter.fillTags(this, this.giftContainer, gifts);
                this.giftLayout.setVisibility(View.VISIBLE);
            }
        }

        final String memo = couponInfo.memo;
        setOptionalText(this, memo, this.extraText, this.memoLayout, false);

        final String noticeText = couponInfo.notice;
        setOptionalText(this, noticeText, this.sideText, this.noticeLayout, false);

        final String tagsStr = couponInfo.tags;

        // The bottom tag table follows the same rule: split, fill, show. The optional note under
        // it depends separately on tagNote.
        if (TextUtils.isEmpty(tagsStr)) {
            this.tagLayout.setVisibility(View.GONE);
        } else {
            final List<String> myTags = TagSplitter.split(tagsStr);
            TagSplitter.fillTags(this, this.tagContainer, myTags);
            this.tagLayout.setVisibility(View.VISIBLE);
            final String expTitle = couponInfo.tagNote;
            if (TextUtils.isEmpty(expTitle)) {
                this.tagNoteText.setVisibility(View.GONE);
            } else {
                final StringBuilder sb = new StringBuilder();
                // (seed | 0x7023) & (~seed | ~28707) is seed ^ 28707, since 0x7023 is 28707. The
                // decoded prefix is placed before tagNote in the note text.
                int seed = SeedProvider2.seed();
                sb.append(IntMath2.decodePair("",
                        (short) ((seed | 0x7023) & (~seed | ~28707)), (short) StringDecoder.mix(SeedProvider2.seed(), 31870)));
                sb.append(expTitle);
                this.tagNoteText.setText(sb.toString());
                this.tagNoteText.setVisibility(View.VISIBLE);
            }
        }

        // The footer needs text of its own. The button inside it is wired only when
        // footerButtonText is also present, and the click listener gets the coupon.
        if (TextUtils.isEmpty(couponInfo.footer)) {
            this.footerLayout.setVisibility(View.GONE);
        } else {
            this.footerText.setText(couponInfo.footer);
            if (!TextUtils.isEmpty(couponInfo.footerButtonText)) {
                this.bottomText.setText(couponInfo.footerButtonText);
                this.bottomButtonLayout.setVisibility(View.VISIBLE);
                this.bottomButtonLayout.setOnClickListener(new BarcodeClickListener(this, couponInfo));
                this.bottomButtonLayout.setVisibility(View.VISIBLE);
            }
            this.footerLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Builds the intent that opens this screen with the coupon key and number as string extras.
     * onCreate reads two string extras back into couponKey and couponNo.
     */
    public static Intent createIntent(final Context context, final String couponKey, final String couponNo) {
        final Intent intent = new Intent(context, MyCouponDetailActivity.class);
        int keySeed = PrimarySeedProvider.seed();
        // (keySeed | 0xffffd14c) & (~keySeed | ~-11956) equals keySeed ^ -11956, because
        // 0xffffd14c is -11956 as a 32-bit int.
        intent.putExtra(TextDecoder.decodePair("", (short) ((keySeed | 0xffffd14c) & (~keySeed | ~-11956)),
                (short) IntMath.mix(PrimarySeedProvider.seed(), -15798)), couponKey);
        int numberSeed = KeyProvider2.seed();
        // ~0x7a0 is -1953, so ~-1953 & numberSeed | ~numberSeed & ~0x7a0 is numberSeed ^ -1953.
        intent.putExtra(StringDecoder2.unscramble("",
                (short) (~-1953 & numberSeed | ~numberSeed & ~0x7a0)), couponNo);
        return intent;
    }

    /**
     * Binds the header first, whatever the coupon type. A type string that CouponEnums cannot
     * parse is sent to Logger2.report under MY_COUPON, with the coupon id and number in the
     * message, and the action button is left unbound. A known type goes to bindActionButton.
     */
    public static void refreshCouponView(final MyCouponDetailActivity activity, final CouponInfo couponInfo) {
        bindCouponHeader(activity, couponInfo);
        final CouponEnums.CouponType couponType = CouponEnums.CouponType.fromString(couponInfo.couponType);
        if (couponType == null) {
            final StringBuilder sb = new StringBuilder();
            short prefixSeed = (short) StringDecoder.mix(KeyProvider.seed(), 3103);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int offset = codec.toOffset(codePoint);
                // (x & x) + (x | x) is x + x, so sum starts at twice prefixSeed. The carry loop
                // then adds index. For prefixSeed 5, index 3 and offset 2, the code is 10 + 3 + 2
                // = 15.
                int sum = (prefixSeed & prefixSeed) + (prefixSeed | prefixSeed);
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[index] = codec.fromOffset(sum + offset);
                index = TextDecoder.mix(index, 1);
            }
            sb.append(new String(codes, 0, index));
            sb.append(couponInfo.couponId);
            int seed = KeyProvider.seed();
            // (seed | 0x20bf) & (~seed | ~8383) is seed ^ 8383, because 0x20bf is 8383. The text
            // it produces separates couponId from couponNumber in the message.
            sb.append(StringDecoder.decodePair("",
                    (short) ((seed | 0x20bf) & (~seed | ~8383)), (short) IntMath2.mix(KeyProvider.seed(), 28247)));
            sb.append(couponInfo.couponNumber);
            final String message = sb.toString();

            short tagSeed = (short) (PrimarySeedProvider.seed() ^ 0xffffa658);
            int[] tagCodes = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagIndex = 0;
            while (tagIterator.hasNext()) {
                int codePoint = tagIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int offset = codec.toOffset(codePoint);
                // Each tag code point is shifted by TextDecoder.mix(tagSeed, tagIndex). tagIndex
                // is advanced by StringDecoder2.mix and also gives the string length.
                tagCodes[tagIndex] = codec.fromOffset(TextDecoder.mix(tagSeed, tagIndex) + offset);
                tagIndex = StringDecoder2.mix(tagIndex, 1);
            }
            Logger2.report(new String(tagCodes, 0, tagIndex), NeloThrowableEnum.MY_COUPON, message);
        } else {
            activity.bindActionButton(couponInfo.actionButton);
        }

    }

    /**
     * Static so any Activity can use it: it wires the close button and fills image, brand,
     * benefit, title and tag from the coupon. It then marks non-active statuses with an overlay
     * image and fades the header views to 0.4 alpha, while USABLE and DOWNLOADABLE stay at full
     * opacity.
     */
    public static void bindCouponHeader(final Activity activity, final CouponInfo couponInfo) {
        activity.findViewById(R.id.coupon_detail_close).setOnClickListener(new CloseClickListener(activity));

        final ImageView mainImg = (ImageView) activity.findViewById(R.id.coupon_main_img);
        // An empty imageUrl falls back to fallbackImageUrl. If both are empty the default coupon
        // drawable is set directly. Otherwise ImageLoader loads the URL with that drawable as
        // placeholder.
        final String imgUrl = TextUtils.isEmpty(couponInfo.imageUrl) ? couponInfo.fallbackImageUrl : couponInfo.imageUrl;
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoader.getInstance().load(activity, mainImg, imgUrl, R.drawable.ic_coupon_default);
        } else {
            mainImg.setImageResource(R.drawable.ic_coupon_default);
        }

        final TextView threeLetterBrand = (TextView) activity.findViewById(R.id.three_letter_brand_image);
        final String brandName = couponInfo.brandName;
        if (!TextUtils.isEmpty(brandName)) {
            threeLetterBrand.setVisibility(View.VISIBLE);
            threeLetterBrand.setText(brandName);
        } else {
            threeLetterBrand.setVisibility(View.GONE);
        }

        final TextView benefitTitle = (TextView) activity.findViewById(R.id.coupon_detail_benefit_text);
        benefitTitle.setText(StringUtils.formatTitle(couponInfo.benefit));

        final TextView couponTitle = (TextView) activity.findViewById(R.id.coupon_title_text);
        couponTitle.setText(StringUtils.formatTitle(couponInfo.title));


        final ImageView tag = (ImageView) activity.findViewById(R.id.coupon_tag);
        // Only the first entry of tagTypes is used. A null or empty list is treated like an empty
        // name and hides the tag image.
        final String tagName = (couponInfo.tagTypes != null && couponInfo.tagTypes.size() > 0) ? couponInfo.tagTypes.get(0) : "";
        if (TextUtils.isEmpty(tagName)) {
            tag.setVisibility(View.GONE);
        } else {
            final CouponEnums.CouponTagType couponTagType = CouponEnums.CouponTagType.fromString(tagName);

            // NONE leaves the tag ImageView as it was. Every other tag type sets the image
            // resource that the enum provides.
            switch (couponTagType) {
                case NONE:
                    break;
                default: {
                    final int resId = couponTagType.getTagImgResId();
                    tag.setImageResource(resId);
                    break;
                }
            }
        }

        // used image
        final ImageView usedImg = (ImageView) activity.findViewById(R.id.coupon_used_img);
        // The overlay is hidden first, so only the status cases below that set an image make it
        // visible again.
        usedImg.setVisibility(View.GONE);

        float alpha = 1.0f;
        switch (couponStatus) {
            case USABLE:
            case DOWNLOADABLE:
                // none
                break;
            case USED:
                usedImg.setVisibility(View.VISIBLE);
                usedImg.setImageResource(R.drawable.ic_coupon_used);
                // Used, expired, disabled and sent coupons all fade to 0.4 and differ only in the
                // overlay drawable.
                alpha = (float) 0.4;
                break;
            case EXPIRED:
                usedImg.setVisibility(View.VISIBLE);
                usedImg.setImageResource(R.drawable.ic_coupon_expired);
                alpha = (float) 0.4;
                break;
            case DISABLED:
                usedImg.setVisibility(View.VISIBLE);
                usedImg.setImageResource(R.drawable.ic_coupon_forbidden);
                alpha = (float) 0.4;
                break;
            case SEND_COMPLETE:
                usedImg.setVisibility(View.VISIBLE);
                usedImg.setImageResource(R.drawable.ic_coupon_sendcomplete);
                alpha = (float) 0.4;
                break;
            // Any status not listed above keeps alpha 1.0 and no overlay, and a report with the
            // coupon's statusCode goes to Logger2 under MY_COUPON.
            default: {
                final StringBuilder sb = new StringBuilder();
                short prefixSeed = (short) IntMath2.mix(KeyProvider2.seed(), -10053);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code is offset minus TextDecoder.mix(IntMath.merge(2 * prefixSeed,
                    // prefixSeed), index). The (x & x) + (x | x) term is just x + x.
                    codes[index] = codec.fromOffset(codec.toOffset(codePoint)
                            - TextDecoder.mix(IntMath.merge((prefixSeed & prefixSeed) + (prefixSeed | prefixSeed), prefixSeed), index));
                    index++;
                }
                sb.append(new String(codes, 0, index));
                sb.append(couponInfo.statusCode);
                int seed = MaskProvider.seed();
                // ~29823 & seed | ~seed & 0x747f is seed ^ 29823, because 0x747f is 29823.
                sb.append(TextDecoder.decode("", (short) (~29823 & seed | ~seed & 0x747f)));
                final String message = sb.toString();

                short tagSeed = (short) StringDecoder.mix(SeedProvider.seed(), 18896);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int offset = codec.toOffset(codePoint);
                    // (shift & offset) + (shift | offset) is shift + offset. In the same way,
                    // (tagIndex & 1) + (tagIndex | 1) below is tagIndex + 1; for tagIndex 4 it is
                    // 0 + 5 = 5.
                    int shift = IntMath.merge(StringDecoder2.mix(tagSeed + tagSeed, tagSeed), tagIndex);
                    tagCodes[tagIndex] = codec.fromOffset((shift & offset) + (shift | offset));
                    tagIndex = (tagIndex & 1) + (tagIndex | 1);
                }
                Logger2.report(new String(tagCodes, 0, tagIndex), NeloThrowableEnum.MY_COUPON, message);
                break;
            }
        }

        // The same alpha goes to all five header views, so they fade together.
        mainImg.setAlpha(alpha);
        couponTitle.setAlpha(alpha);
        benefitTitle.setAlpha(alpha);
        tag.setAlpha(alpha);
        threeLetterBrand.setAlpha(alpha);
    }

    /**
     * Hides the container when the text is blank. Otherwise it sets the text, converted by
     * StringUtils.fromHtml when decodeHtml is true, and shows the container. The text is always
     * set before the container becomes visible.
     */
    public static void setOptionalText(final MyCouponDetailActivity activity, final String memo, final TextView extraText, final View noticeLayout, final boolean decodeHtml) {
        if (StringUtils.isBlank(memo)) {
            noticeLayout.setVisibility(View.GONE);
        } else {
            extraText.setText(decodeHtml ? StringUtils.fromHtml(memo) : memo);
            noticeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finishes through callSuperFinish and then picks the exit transition or the default one.
     * ActivityNavigator applies the transition right after finish, which is when Android allows a
     * pending transition to be overridden.
     */
    public static void finishWithTransition(MyCouponDetailActivity activity, boolean enabled) {
        activity.callSuperFinish();
        if (enabled) {
            ActivityNavigator.applyExitTransition(activity);
        } else {
            ActivityNavigator.applyDefaultTransition(activity);
        }
    }

    /**
     * Reaches the inherited finish() from the static finishWithTransition, which cannot call super
     * itself.
     */
    private void callSuperFinish() {
        super.finish();
    }

    /**
     * Only request code 230 with RESULT_OK has an effect: an event is logged and the coupon detail
     * is requested again, so the screen shows the state after the child screen. Any other result
     * is ignored.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == 230){
            if (resultCode == Activity.RESULT_OK) {
                short tagSeed = (short) IntMath.mix(SeedProvider2.seed(), 25919);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int offset = codec.toOffset(codePoint);
                    tagCodes[tagIndex] = codec.fromOffset(IntMath.merge(TextDecoder.mix(TextDecoder.mix(tagSeed, tagSeed) + tagSeed, tagIndex), offset));
                    // The carry loop adds 1 to tagIndex without using +. For tagIndex 3 it goes
                    // 3^1=2 with carry 2, then 2^2=0 with carry 4, then 0^4=4 with carry 0, which
                    // gives 4.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = tagIndex ^ carry;
                        carry = (tagIndex & carry) << 1;
                        tagIndex = partial;
                    }
                }
                final String tag = new String(tagCodes, 0, tagIndex);

                short first = (short) (KeyProvider2.seed() ^ 0xffff8fda);
                short second = (short) (KeyProvider2.seed() ^ 0xffffb364);
                int[] messageCodes = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageIndex = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // (first & messageIndex) + (first | messageIndex) equals first + messageIndex,
                    // so each code is offset - first - messageIndex - second.
                    messageCodes[messageIndex] = codec.fromOffset(codec.toOffset(codePoint) - ((first & messageIndex) + (first | messageIndex)) - second);
                    messageIndex++;
                }
                Logger2.logEvent(tag, new String(messageCodes, 0, messageIndex));
                requestCouponDetail(this);
            }
        }
    }

    /**
     * Shows a progress dialog and then POSTs the coupon id and number to the MY_COUPON_USE_BONUS
     * endpoint. A UseBonusListener built from this activity handles the response.
     */
    private void requestUseBonus(final CouponInfo couponInfo) {
        ProgressDialogs.showProgress(this, "", false, 1291845632);
        final RequestParams3 loader = new RequestParams3();
        final String couponId = couponInfo.couponId;
        final String couponNumber = couponInfo.couponNumber;
        final UseBonusListener listener = new UseBonusListener(this);
        final Map<String, String> params = new HashMap<>();
        short first = (short) StringDecoder.mix(SecretKeys.seed(), -27843);
        short second = (short) IntMath.mix(SecretKeys.seed(), -9971);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point offset is reduced by first plus its position, and IntMath.merge then
            // combines the result with second.
            codes[index] = codec.fromOffset(IntMath.merge(codec.toOffset(codePoint) - (first + index), second));
            index++;
        }
        params.put(new String(codes, 0, index), couponId);
        int seed = SaltProvider.seed();
        // (seed | 0xffffa8d1) & (~seed | ~-22319) is seed ^ -22319, because 0xffffa8d1 is -22319
        // as a 32-bit int. The parameter under this name carries couponNumber.
        params.put(IntMath2.decode("",
                (short) ((seed | 0xffffa8d1) & (~seed | ~-22319))), couponNumber);
        loader.sendRequest(this, RequestMethod.POST, ApiEndpoint.PAYCO_COUPON_URL.MY_COUPON_USE_BONUS.getURL(), params, "", listener);
    }

    /**
     * Shows the same progress dialog as requestUseBonus and hands the number, id and a
     * UseBonusCallback to PaymentRequester. This request does not build a parameter map here.
     */
    private void useCoupon(final CouponInfo couponInfo) {
        ProgressDialogs.showProgress(this, "", false, 1291845632);
        PaymentRequester.requestUse(this, new RequestParams3(), couponInfo.couponNumber, couponInfo.couponId, new UseBonusCallback(this, couponInfo));
    }

    /**
     * Static and driven by the activity's fields: it sends couponKey and couponNo as POST
     * parameters to MY_COUPON_DETAIL. onCreate and onActivityResult both call it, and each call
     * shows the default progress indicator first.
     */
    public static void requestCouponDetail(final MyCouponDetailActivity activity) {
        ProgressHelper.showDefault(activity, false);
        final RequestParams3 loader = new RequestParams3();
        final String couponKey = activity.couponKey;
        final String couponNo = activity.couponNo;
        final DetailListener listener = new DetailListener(activity);
        int firstSeed = MaskProvider.seed();
        int secondSeed = MaskProvider.seed();
        // Both seed expressions are XORs: (a | 0x3b9c) & (~a | ~15260) is a ^ 15260, and ~596 & b
        // | ~b & 0x254 is b ^ 596.
        final String extraValue = TextDecoder.decodePair("", (short) ((firstSeed | 0x3b9c) & (~firstSeed | ~15260)),
                (short) (~596 & secondSeed | ~secondSeed & 0x254));
        final Map<String, String> params = new HashMap<>();
        params.put(StringDecoder2.unscramble("", (short) StringDecoder.mix(SeedProvider.seed(), 26088)), couponKey);
        int numberSeed = SeedProvider2.seed();
        // ~11482 & s | ~s & 0x2cda is s ^ 11482, because 0x2cda is 11482.
        params.put(IntMath2.decodePair("", (short) (~11482 & numberSeed | ~numberSeed & 0x2cda), (short) (SeedProvider2.seed() ^ 0x5845)), couponNo);
        // The third parameter is added only when the decoded value is non-empty, so the request
        // may carry two or three entries.
        if (!TextUtils.isEmpty(extraValue)) {
            short keySeed = (short) (KeyProvider.seed() ^ 0x7589);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[index] = codec.fromOffset(codec.toOffset(codePoint) - TextDecoder.mix(StringDecoder2.mix(TextDecoder.mix(keySeed, keySeed), keySeed), index));
                index++;
            }
            params.put(new String(codes, 0, index), extraValue);
        }
        loader.sendRequest(activity, RequestMethod.POST, ApiEndpoint.PAYCO_COUPON_URL.MY_COUPON_DETAIL.getURL(), params, "", listener);
    }

    /**
     * The bottom button is shown only when actionInfo exists and its type string maps to something
     * other than NONE. A null actionInfo or a NONE type hides it. The click listener gets the
     * parsed type and the button data.
     */
    private void bindActionButton(final CouponButtonInfo actionInfo) {
        final Button actionButton = (Button) findViewById(R.id.coupon_detail_bottom_button);
        if (actionInfo != null && BtnActionType.getActionTypeFromStr(actionInfo.actionType) != BtnActionType.NONE) {
            final BtnActionType actionType = BtnActionType.getActionTypeFromStr(actionInfo.actionType);

            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(actionInfo.label);
            actionButton.setOnClickListener(new ActionClickListener(this, actionType, actionInfo));
        } else {
            actionButton.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing for a null or empty number. Otherwise it stores the current barcodeBitmap, the
     * number and a label in a static field of OfflinePaymentBarcodeZoomInActivity and then starts
     * that screen.
     */
    private void fireBarcodeView(final String couponNum) {
        if (couponNum != null && couponNum.length() > 0) {
            final Bitmap bitmap = this.barcodeBitmap;
            int seed = SeedProvider.seed();
            // ~6324 & seed | ~seed & 0x18b4 is seed ^ 6324, because 0x18b4 is 6324.
            final String label = TextDecoder.decode("", (short) (~6324 & seed | ~seed & 0x18b4));
            OfflinePaymentBarcodeZoomInActivity.paymentInfo = new BitmapHolder(bitmap, couponNum, label);
            startActivity(new Intent(this, OfflinePaymentBarcodeZoomInActivity.class));
            // Passing 0 and 0 turns off the enter and exit animations for the zoom screen.
            overridePendingTransition(0, 0);
        }
    }

    /**
     * The PIN and barcode block is hidden first. It stays hidden when the coupon's own statusCode
     * is not USABLE or its serial type is missing or NONE. Every other path ends by showing it.
     */
    public static void updateBarcodeView(final MyCouponDetailActivity activity, final CouponInfo couponInfo) {
        final View pinBarcodeLayout = activity.findViewById(R.id.coupon_pin_barcode_layout);
        pinBarcodeLayout.setVisibility(View.GONE);

        if (COUPON_STATUS.getStatusFromCodeStr(couponInfo.statusCode) != COUPON_STATUS.USABLE) {
            return;
        }

        final CouponEnums.SerialType serialType = CouponEnums.SerialType.fromString(couponInfo.serialType);
        if (serialType == null || serialType == CouponEnums.SerialType.NONE) {
            return;
        }

        final View barcodeView = pinBarcodeLayout.findViewById(R.id.coupon_barcode_view);
        final TextView pinView = (TextView) pinBarcodeLayout.findViewById(R.id.coupon_serial_text);
        final Button serialButton = (Button) pinBarcodeLayout.findViewById(R.id.coupon_serial_button);

        // BARCODE shows both the barcode image and the serial text, BARONLY shows only the image,
        // and SERIAL shows only the text plus a serial button.
        switch (serialType) {
            case BARONLY:
            case BARCODE: {
                serialButton.setVisibility(View.GONE);
                if (serialType == CouponEnums.SerialType.BARCODE) {
                    barcodeView.setVisibility(View.VISIBLE);
                    pinView.setVisibility(View.VISIBLE);
                } else {
                    barcodeView.setVisibility(View.VISIBLE);
                    pinView.setVisibility(View.GONE);
                }

                final String serialNo = couponInfo.serialNumber;
                // An empty serial number skips the text and the bitmap. The break still reaches
                // the code after the switch, so the block is shown with whatever the views already
                // hold.
                if (serialNo == null || serialNo.length() == 0) {
                    break;
                }

                final TextView barcodeText = (TextView) activity.findViewById(R.id.coupon_serial_text);
                // The serial text is grouped with a group size of 4 by CardNumberFormatter.
                barcodeText.setText(CardNumberFormatter.group(serialNo, 4));

                // The Code128 bitmap is sized from the barcode width and height dimension
                // resources and is kept in barcodeBitmap for fireBarcodeView.
                activity.barcodeBitmap = BarcodeBitmaps.createCode128Bitmap(serialNo,
                        activity.getResources().getDimensionPixelOffset(R.dimen.woodman_style_barcode_barcode_image_view_width),
                        activity.getResources().getDimensionPixelOffset(R.dimen.woodman_style_barcode_barcode_image_view_height));
                if (activity.barcodeBitmap != null) {
                    // The image already in the view is recycled before the new bitmap replaces it.
                    // When no bitmap is produced, the view is left alone and a failure is logged
                    // instead.
                    activity.recycleBarcodeImage();

                    final Bitmap bitmap = activity.barcodeBitmap;
                    final ImageView imgView = (ImageView) activity.findViewById(R.id.coupon_barcode_view);
                    imgView.setImageBitmap(bitmap);

                } else {
                    Logger2.logFailure(IntMath.decode("", (short) IntMath.mix(SeedProvider.seed(), 10139)),
                            StringDecoder.unscramblePair("", (short) IntMath.mix(SeedProvider.seed(), 3218), (short) StringDecoder.mix(SeedProvider.seed(), 25492)));
                }

                break;
            }
            case SERIAL: {
                barcodeView.setVisibility(View.GONE);
                pinView.setVisibility(View.VISIBLE);

                serialButton.setVisibility(View.VISIBLE);
                serialButton.setOnClickListener(new SerialClickListener(activity, couponInfo));

                // Serials longer than 10 characters go through TagSplitter.formatSerial, so a
                // 12-character serial is reformatted and a 10-character one is shown unchanged.
                if (couponInfo.serialNumber.length() > 10) {
                    pinView.setText(TagSplitter.formatSerial(couponInfo.serialNumber));
                } else {
                    pinView.setText(couponInfo.serialNumber);
                }
                break;
            }
            // An unhandled serial type is reported with the whole CouponInfo added to the message,
            // and the block is still made visible below.
            default: {
                final String message = IntMath.decode("", (short) StringDecoder.mix(KeyProvider2.seed(), -11321)) + couponInfo;
                Logger2.report(TextDecoder.decode("", (short) IntMath.mix(KeyProvider2.seed(), -4284)), NeloThrowableEnum.MY_COUPON, message);
                break;
            }
        }

        // requestLayout follows the visibility change so the block is measured again with its new
        // contents.
        pinBarcodeLayout.setVisibility(View.VISIBLE);
        pinBarcodeLayout.requestLayout();
    }


    /**
     * Shows a PaycoAlertDialog with a computed title, a second computed text, OK and coupon list
     * buttons and two resource ids. SuccessCallback and ErrorCallback, both built from this
     * activity, receive the result.
     */
    private void showErrorMessage() {
        final SuccessCallback successCallback = new SuccessCallback(this);
        final ErrorCallback errorCallback = new ErrorCallback(this);
        short first = (short) IntMath.mix(SeedProvider2.seed(), 26242);
        short second = (short) (SeedProvider2.seed() ^ 0x430e);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code is offset - (first + index) - second. The carry loop below then adds 1 to
            // index, which also becomes the string length.
            codes[index] = codec.fromOffset(codec.toOffset(codePoint) - (first + index) - second);
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        PaycoAlertDialog.show(this, new String(codes, 0, index),
                StringDecoder2.decode("", (short) IntMath.mix(SecretKeys.seed(), -16731)), true,
                R.string.common_ok, R.string.coupon_list, 2131231174, 2131233797, successCallback, errorCallback);
    }
}
