/*
 * Shows the result of a card registration and then sends the user on to a follow-up screen.
 * createIntent packs the result info and a next-target string into intent extras, and setupViews
 * reads them back once onCreate has bound the views. setupViews then fills the card image, badge,
 * name and PIN text, sends a broadcast, and places the bottom container above or below the
 * optional banner. The confirm button and the back key both lead to navigateNext, which resolves
 * the next target into an intent, and the navigable flag limits it to a single navigation.
 */
package com.milevo.payapp.menu.payment.method.card.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.gnb.LoginBaseActivity;
import com.milevo.payapp.model.common.banner.Banner;
import com.milevo.payapp.model.payment.method.card.PaymentCardRegistResultInfo;

import app.ui.AccessibilityHelper4;
import app.ui.CharCodec;
import app.ui.CardRegistBannerClickListener;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.ActivityNavigator;
import app.ui.StringUtils2;
import app.ui.IntMath;
import app.ui.SeedProvider2;
import app.ui.IntMath2;
import app.ui.SecretKeys;
import app.ui.SeedSource;
import app.ui.ImageLoader;
import app.ui.SeedProvider;
import app.ui.BroadcastHelper;
import app.ui.StringDecoder2;
import app.ui.NavigateNextClickListener;
import app.ui.CardRegistBannerLoadCallback;
import app.ui.IntentRouter;

public class PaymentCardRegistrationResultActivity extends LoginBaseActivity {
    public LinearLayout bottomContainer;
    public ImageView cardImage;
    public ImageView badgeImage;
    public TextView cardNameText;
    public TextView pinNoText;
    public TextView confirmButton;
    public ImageView bannerImage;

    /**
     * Route string read from the intent; navigateNext hands it to IntentRouter.resolveIntent to
     * pick the next screen.
     */
    public String nextTarget;

    /**
     * Set true in setupViews and cleared by the first navigateNext call, so a later confirm or
     * back press only finishes the activity.
     */
    public boolean navigable;
    public PaymentCardRegistResultInfo cardInfo;

    /**
     * Dereferences every view field, so it must run after onCreate has bound them.
     */
    private void setupViews() {
        this.navigable = true;

        confirmButton.setOnClickListener(new NavigateNextClickListener(this));
        this.bannerImage.setOnClickListener(new CardRegistBannerClickListener(this));

        this.cardInfo = null;

        // When there is no intent, the views keep their layout defaults and the bottom container
        // constraints are left untouched.
        Intent i = getIntent();
        if (i != null) {
            // Decodes the extra key under which the next target was stored.
            short targetSeed = (short) IntMath.mix(SecretKeys.value(), -22469);
            short targetOffset = (short) IntMath.mix(SecretKeys.value(), -19576);
            String encodedTargetKey = "";
            int[] targetKeyChars = new int[encodedTargetKey.length()];
            CodePointIterator targetKeyIterator = new CodePointIterator(encodedTargetKey);
            int targetKeyLength = 0;
            while (targetKeyIterator.hasNext()) {
                int codePoint = targetKeyIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code point is shifted by a position-dependent amount (the seed mixed with
                // the current index) plus a fixed offset, so equal input characters can decode
                // differently at different positions.
                int value = codec.toValue(codePoint) - StringDecoder2.mix(targetSeed, targetKeyLength) + targetOffset;
                targetKeyChars[targetKeyLength] = codec.fromValue(value);
                // The index doubles as the output length, so exactly one char is produced per
                // input code point.
                targetKeyLength = IntMath.add(targetKeyLength, 1);
            }
            this.nextTarget = i.getStringExtra(new String(targetKeyChars, 0, targetKeyLength));

            // Decodes the extra key under which the result info was stored.
            short infoSeed = (short) IntMath2.mix(SeedSource.value(), 9815);
            String encodedInfoKey = "";
            int[] infoKeyChars = new int[encodedInfoKey.length()];
            CodePointIterator infoKeyIterator = new CodePointIterator(encodedInfoKey);
            int infoKeyLength = 0;
            while (infoKeyIterator.hasNext()) {
                int codePoint = infoKeyIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The shift for each character is built from twice the seed plus its index.
                infoKeyChars[infoKeyLength] = codec.fromValue(StringDecoder2.mix(infoSeed + infoSeed + infoKeyLength, codec.toValue(codePoint)));
                infoKeyLength = IntMath.add(infoKeyLength, 1);
            }
            // getParcelableExtra yields null when no extra is stored under the key.
            this.cardInfo = i.getParcelableExtra(new String(infoKeyChars, 0, infoKeyLength));

            final PaymentCardRegistResultInfo info = this.cardInfo;
            ImageLoader.getInstance().loadImage(this, cardImage, info.getCardImageUrl());

            // The badge is loaded only for a non-empty URL; otherwise GONE removes it from the
            // layout rather than leaving blank space.
            if (!StringUtils2.isEmpty(info.badgeImageUrl)) {
                this.badgeImage.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadImage(this, badgeImage, info.badgeImageUrl);
            } else {
                badgeImage.setVisibility(View.GONE);
            }

            this.cardNameText.setText(info.name);
            this.pinNoText.setText(info.formatPinNo);

            String easyPaymentPgSeq = null;
            if (this.cardInfo != null) {
                easyPaymentPgSeq = this.cardInfo.easyPaymentPgSeq;
                // The broadcast carries the result's easyPaymentPgSeq as its extra.
                BroadcastHelper.sendWithExtra(this, IntMath2.decode("", (short) (SeedProvider2.value() ^ 0x5516)), easyPaymentPgSeq);
            }

            boolean hasBanner = false;
            if (this.cardInfo.appCardBanner != null) {
                Banner banner = this.cardInfo.appCardBanner;
                this.bannerImage.setVisibility(View.VISIBLE);
                // Loaded with a callback object that receives this activity.
                ImageLoader.getInstance().loadImageWithCallback(this, this.bannerImage, banner.mImgUrl, new CardRegistBannerLoadCallback(this));
                AccessibilityHelper4.setAccessibilityLabel(this.bannerImage, banner.getTitle4());
                hasBanner = true;
            }
            // Called on both paths, so the container is anchored to the banner when it is shown
            // and to the parent bottom otherwise.
            setButtonAboveBanner(hasBanner);
        }
    }

    /**
     * Each branch unsets the opposite anchor before setting its own, so only one bottom constraint
     * is active at a time; for example, with no banner, bottomToTop becomes UNSET and
     * bottomToBottom becomes the parent.
     */
    private void setButtonAboveBanner(boolean aboveBanner) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)bottomContainer.getLayoutParams();
        if (aboveBanner) {
            params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            params.bottomToTop = this.bannerImage.getId();
        } else {
            params.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        }
        // Reassigning the params makes the layout pick up the changed constraints.
        bottomContainer.setLayoutParams(params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_card_registration_result);
        setTitle(R.string.card_registration_button);
        // FLAG_SECURE keeps the window content out of screenshots and non-secure displays while
        // the card details are visible; onDestroy clears it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        bottomContainer = (LinearLayout) findViewById(R.id.cardRegistrationResultBottomContainer);

        this.cardImage = (ImageView) findViewById(R.id.cardRegistCardImage);
        this.badgeImage = (ImageView) findViewById(R.id.cardRegistCardBadge);
        this.cardNameText = (TextView) findViewById(R.id.cardRegistCardNameText);
        this.pinNoText = (TextView) findViewById(R.id.cardRegistPinText);

        confirmButton = (TextView) findViewById(R.id.cardRegistConfirmButton);
        this.bannerImage = (ImageView)findViewById(R.id.cardRegistBanner);

        // Runs last, after every view it uses has been found.
        setupViews();
    }

    @Override
    public void onDestroy() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back behaves exactly like the confirm button.
        navigateNext(this);
    }

    /**
     * setupViews reads back both extras written here, so the keys built in the two places must
     * produce the same strings or the screen gets null values.
     */
    public static Intent createIntent(Context context, String nextTarget, PaymentCardRegistResultInfo resultInfo) {
        Intent intent = new Intent(context, PaymentCardRegistrationResultActivity.class);

        // Decodes the extra key for the result info.
        short infoSeed = (short) (SeedProvider.value() ^ 0xffffbc75);
        String encodedInfoKey = "";
        int[] infoKeyChars = new int[encodedInfoKey.length()];
        CodePointIterator infoKeyIterator = new CodePointIterator(encodedInfoKey);
        int infoKeyLength = 0;
        while (infoKeyIterator.hasNext()) {
            int codePoint = infoKeyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // The base shift is the seed mixed with itself plus the seed; the index is then added
            // and the sum is combined with the character value.
            int base = StringDecoder2.mix(infoSeed, infoSeed) + infoSeed;
            infoKeyChars[infoKeyLength] = codec.fromValue(IntMath.add(base + infoKeyLength, value));
            infoKeyLength++;
        }

        intent.putExtra(new String(infoKeyChars, 0, infoKeyLength), resultInfo);
        intent.putExtra(StringDecoder.decode("", (short) (SeedProvider.value() ^ 0xffff88cf),
                (short) IntMath.mix(SeedProvider.value(), -16204)), nextTarget);
        return intent;
    }

    public static void navigateNext(PaymentCardRegistrationResultActivity activity) {
        // Any call after the first ends the activity without resolving the route again.
        if(!activity.navigable){
            activity.finish();
            return;
        }

        activity.navigable = false;
        // When the target resolves to no intent, the user goes back instead; otherwise the next
        // screen starts and this one finishes with a transition.
        Intent nextIntent = IntentRouter.resolveIntent(activity, activity.nextTarget);
        if (nextIntent == null) {
            ActivityNavigator.navigateBack(activity);
        } else {
            activity.startActivity(nextIntent);
            ActivityNavigator.finishWithTransition(activity);
        }
    }

}
