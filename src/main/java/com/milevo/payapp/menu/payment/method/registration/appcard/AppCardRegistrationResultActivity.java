/*
 * Shows the result of registering an app card. onCreate inflates the layout, finds each view and
 * wires the confirm and banner click listeners. showResult then reads a
 * PaymentCardRegistResultInfo extra from the launching Intent and fills in the card image, an
 * optional badge, the name, the formatted PIN number and an optional banner. Each method forwards
 * to one private dispatch with a selector, and selectors it does not handle go to the parent's
 * dispatchCall. The view fields must be set by onCreate before showResult or setBannerVisible
 * runs.
 */
package com.milevo.payapp.menu.payment.method.registration.appcard;
import app.ui.StringUtils2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevo.payapp.menu.gnb.LoginBaseActivity;
import com.milevo.payapp.model.common.banner.Banner;
import com.milevo.payapp.model.payment.method.card.PaymentCardRegistResultInfo;

import app.ui.AccessibilityHelper;
import app.ui.BannerClickListener;
import app.ui.BannerLoadCallback;
import app.ui.CharCodec;
import app.ui.CodeMath;
import app.ui.CodePointReader;
import app.ui.ConfirmClickListener;
import app.ui.DecodeKey;
import app.ui.DispatchKey;
import app.ui.EventSender;
import app.ui.ImageLoader;
import app.ui.IntentKey;
import app.ui.KeyMath;
import app.ui.TextDecoder;

public class AppCardRegistrationResultActivity extends LoginBaseActivity {
    public ImageView cardImage;
    public ImageView badgeImage;
    public TextView formatPinNoText;
    public boolean initialized;
    /**
     * Holds the registration result read from the Intent. Listener wiring clears it to null and
     * showResult replaces it, later reading its easyPaymentPgSeq and appCardBanner.
     */
    public PaymentCardRegistResultInfo resultInfo;
    public ImageView bannerImage;
    public TextView cardNameText;
    public LinearLayout bannerContainer;
    public TextView confirmText;

    // Routes each call by its selector; unmatched selectors go to the parent class.
    private Object dispatch(int selector, Object... args) {
        // The selector is reduced modulo a divisor derived from DispatchKey, and the case is
        // chosen from that remainder, so a different key changes which case every selector
        // reaches.
        int caseId = selector % (0xa00ffc5f ^ DispatchKey.key());
        switch (caseId) {
            // Wires the confirm and banner click listeners and clears any earlier result; the
            // onCreate case runs the same steps inline.
            case 6:
                initialized = true;
                confirmText.setOnClickListener(new ConfirmClickListener(this));
                this.bannerImage.setOnClickListener(new BannerClickListener(this));
                this.resultInfo = null;
                break;
            case 7:
                {
                    Intent intent = getIntent();
                    // A missing Intent ends the case before any view is filled, leaving the views
                    // as inflated.
                    if (intent == null) {
                        break;
                    }
                    // offset and adjust both come from DecodeKey.value(); together with each
                    // character's position, they shift that character's index within its CharCodec
                    // alphabet.
                    short offset = (short) CodeMath.mix(DecodeKey.value(), -25142);
                    int key = DecodeKey.value();
                    short adjust = (short) (~-31451 & key | ~key & ~0x7ada);
                    // Builds the extra name code point by code point
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Lowers the character's alphabet index by offset, by its position in the
                        // name and by adjust, then maps the result back to a code point.
                        codes[length] = codec.fromIndex(codec.toIndex(codePoint) - (offset + length) - adjust);
                        length = CodeMath.add(length, 1);
                    }
                    // The lookup finds the result only if this decoded name equals the one
                    // dispatchStatic used when it put the extra.
                    PaymentCardRegistResultInfo parcelableExtra = (PaymentCardRegistResultInfo) intent.getParcelableExtra(new String(codes,
                            0, length));
                    this.resultInfo = parcelableExtra;
                    ImageLoader.getInstance().load(this, cardImage, parcelableExtra.getCardImageUrl());
                    // The badge is shown (0, VISIBLE) and loaded only when a badge URL is present;
                    // otherwise it is set to GONE (8), so it takes no layout space.
                    if (!StringUtils2.isEmpty(parcelableExtra.badgeImageUrl)) {
                        badgeImage.setVisibility(0);
                        ImageLoader.getInstance().load(this, badgeImage, parcelableExtra.badgeImageUrl);
                    } else {
                        badgeImage.setVisibility(8);
                    }
                    cardNameText.setText(parcelableExtra.name);
                    formatPinNoText.setText(parcelableExtra.formatPinNo);
                    PaymentCardRegistResultInfo info = this.resultInfo;
                    if (info != null) {
                        String easyPaymentPgSeq = info.easyPaymentPgSeq;
                        // Reports an event under a decoded event name, carrying the result's
                        // easyPaymentPgSeq.
                        EventSender.send(this, TextDecoder.decode("", (short) KeyMath.combine(DecodeKey.value(), -20409)), easyPaymentPgSeq);
                    }
                    // With a banner, the image is shown, loaded with a BannerLoadCallback and
                    // given the banner description for accessibility, and the container is
                    // anchored above it. Without a banner, the container is pinned to the parent's
                    // bottom instead.
                    if (this.resultInfo.appCardBanner != null) {
                        Banner appCardBanner = this.resultInfo.appCardBanner;
                        this.bannerImage.setVisibility(0);
                        ImageLoader.getInstance().loadWithListener(this, this.bannerImage, appCardBanner.mImgUrl, new BannerLoadCallback(this));
                        AccessibilityHelper.setDescription(this.bannerImage, appCardBanner.getDescription());
                        setBannerVisible(true);
                        break;
                    }
                    setBannerVisible(false);
                    break;
                }
            case 8:
                {
                    // args[0] must be a Boolean, because unboxing a null would throw.
                    boolean visible = (Boolean) args[0];
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bannerContainer.getLayoutParams();
                    // Visible: bottomToBottom is cleared (-1, UNSET) and the container's bottom is
                    // tied to the banner image's top. Hidden: bottomToTop is cleared and
                    // bottomToBottom is set to 0 (PARENT_ID), pinning the container to the
                    // parent's bottom.
                    if (visible) {
                        layoutParams.bottomToBottom = -1;
                        layoutParams.bottomToTop = this.bannerImage.getId();
                    } else {
                        layoutParams.bottomToTop = -1;
                        layoutParams.bottomToBottom = 0;
                    }
                    // Reassigning the params makes the layout pick up the changed constraints.
                    bannerContainer.setLayoutParams(layoutParams);
                    break;
                }
            case 9:
                // The parent's onCreate runs first and the layout is inflated next, so the
                // findViewById lookups below resolve against it.
                super.onCreate((Bundle) args[0]);
                setContentView(2131492957);
                setTitle(2131820583);
                bannerContainer = (LinearLayout) findViewById(2131297437);
                cardImage = (ImageView) findViewById(2131297433);
                badgeImage = (ImageView) findViewById(2131297438);
                cardNameText = (TextView) findViewById(2131297434);
                formatPinNoText = (TextView) findViewById(2131297435);
                confirmText = (TextView) findViewById(2131297436);
                this.bannerImage = (ImageView) findViewById(2131297432);
                // Repeats case 6's listener wiring inline before showResult, so the listeners are
                // attached by the time the result is shown.
                initialized = true;
                confirmText.setOnClickListener(new ConfirmClickListener(this));
                this.bannerImage.setOnClickListener(new BannerClickListener(this));
                this.resultInfo = null;
                showResult();
                break;
            default:
                // Unhandled cases go to the parent with the reduced caseId, not the original
                // selector.
                return super.dispatchCall(caseId, args);
        }
        return null;
    }

    private void setBannerVisible(boolean visible) {
        // Passes the flag as the single argument that the constraint case reads from args[0].
        dispatch(514568, visible);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        // Uses the same divisor as dispatch; any other remainder returns null instead of reaching
        // a parent.
        switch (selector % (0xa00ffc5f ^ DispatchKey.key())) {
            case 2:
                {
                    Context context = (Context) args[0];
                    PaymentCardRegistResultInfo info = (PaymentCardRegistResultInfo) args[1];
                    Intent intent = new Intent(context, AppCardRegistrationResultActivity.class);
                    // Stores the result under a name decoded with IntentKey; showResult must read
                    // it back under the same name.
                    intent.putExtra(CodeMath.decode("",
                            (short) (IntentKey.value() ^ 0x7956)), info);
                    return intent;
                }
            default:
                return null;
        }
    }

    public static Intent createIntent(Context context, PaymentCardRegistResultInfo result) {
        // The cast yields null when dispatchStatic falls through to its default.
        return (Intent) dispatchStatic(599042, context, result);
    }

    private void showResult() {
        dispatch(606727);
    }

    private void bindListeners() {
        dispatch(15366);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(560649, savedInstanceState);
    }

    @Override
    public Object dispatchCall(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
