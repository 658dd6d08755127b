/*
 * Shows the result of a card registration in a second layout and then routes the user to a
 * follow-up screen. onCreate reads the next-target string and the result info from intent extras
 * and finishes at once if either is missing. Otherwise it binds the views, sends a broadcast
 * action, shows the card image, a badge sized to 56 by 56, the name and PIN text, and an optional
 * banner, then enables navigation and attaches the listeners. createIntent writes the two extras,
 * and navigateNext, triggered by confirm or back, resolves the target once through IntentRouter.
 */
package com.milevo.payapp.menu.payment.method.card.registration;

import com.milevo.payapp.PaycoApplication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.model.common.banner.Banner;
import com.milevo.payapp.model.payment.method.card.PaymentCardRegisterResultInfoV2;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.ActivityNavigator;
import app.ui.SeedTable;
import app.ui.StringUtils2;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.NavigateNextClickListenerV2;
import app.ui.TextDecoder;
import app.ui.SeedSource;
import app.ui.ImageLoader;
import app.ui.SeedProvider;
import app.ui.IntentRouter;
import app.ui.BroadcastHelper;
import app.ui.ImageLoader2;
import app.ui.BannerClickListenerV2;
import app.ui.StringDecoder2;

public class PaymentCardRegistrationResultV2Activity extends PaycoCompatActivity {
    public ImageView cardImage;
    public ImageView badgeImage;
    public TextView cardNameText;
    public TextView pinNoText;
    public TextView confirmButton;
    public ImageView bannerImage;

    /**
     * Route string passed to IntentRouter.resolveIntent in navigateNext.
     */
    public String nextTarget;
    public PaymentCardRegisterResultInfoV2 cardInfo;

    /**
     * Becomes true only on the path where onCreate completes setup; navigateNext clears it on
     * first use.
     */
    public boolean navigable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_card_registration_result_v2);

        Intent i = getIntent();

        // Decodes the extra key under which the next target was stored.
        short targetSeed = (short) IntMath2.mix(SeedProvider2.value(), 21287);
        short targetOffset = (short) (SeedProvider2.value() ^ 0x665b);
        String encodedTargetKey = "";
        int[] targetKeyChars = new int[encodedTargetKey.length()];
        CodePointIterator targetKeyIterator = new CodePointIterator(encodedTargetKey);
        int targetKeyLength = 0;
        while (targetKeyIterator.hasNext()) {
            int codePoint = targetKeyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each character is shifted by the seed mixed with its index, then the fixed offset is
            // added, giving a position-dependent result.
            targetKeyChars[targetKeyLength] = codec.fromValue(codec.toValue(codePoint) - TextDecoder.mix(targetSeed, targetKeyLength) + targetOffset);
            targetKeyLength++;
        }

        this.nextTarget = i.getStringExtra(new String(targetKeyChars, 0, targetKeyLength));
        // getParcelableExtra returns null when the extra is absent, which the guard below catches.
        this.cardInfo = getIntent().getParcelableExtra(IntMath2.decode("", (short) IntMath2.mix(SeedProvider2.value(), 8717)));

        // Returning before findViewById leaves the view fields null and navigable false, so none
        // of the later setup runs on missing input.
        if (StringUtils2.isEmpty(this.nextTarget) || this.cardInfo == null) {
            finish();
            return;
        }

        this.cardImage = (ImageView) findViewById(R.id.registResultCardImage);
        this.badgeImage = (ImageView) findViewById(R.id.registResultTypeBadge);
        this.cardNameText = (TextView) findViewById(R.id.registResultCardName);
        this.pinNoText = (TextView) findViewById(R.id.registResultPinText);

        this.confirmButton = (TextView) findViewById(R.id.confirm_button);
        this.bannerImage = (ImageView)findViewById(R.id.appCardBannerImage);

        if (cardInfo != null) {
            // Decodes the event key that is sent for this screen.
            short eventSeed = (short) IntMath2.mix(SeedTable.value(), -20396);
            short eventOffset = (short) IntMath.mix(SeedTable.value(), -2808);
            String encodedEventKey = "";
            int[] eventKeyChars = new int[encodedEventKey.length()];
            CodePointIterator eventKeyIterator = new CodePointIterator(encodedEventKey);
            int eventKeyLength = 0;
            while (eventKeyIterator.hasNext()) {
                int codePoint = eventKeyIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Each character is mixed with the seed plus its index, and the offset is then
                // subtracted.
                eventKeyChars[eventKeyLength] = codec.fromValue(StringDecoder2.mix(IntMath.add(eventSeed, eventKeyLength), value) - eventOffset);
                eventKeyLength++;
            }
            // Sends the built string as a broadcast action with no extras.
            BroadcastHelper.sendAction(this, new String(eventKeyChars, 0, eventKeyLength));
        }

        ImageLoader.getInstance().displayImage(this.cardImage, this.cardInfo.cardImageUrl);

        if (!StringUtils2.isEmpty(this.cardInfo.badgeImageUrl)) {
            this.badgeImage.setVisibility(View.VISIBLE);
            // Requests the badge URL resized to 56 by 56.
            ImageLoader.getInstance().displayImage(badgeImage, ImageLoader2.buildSizedUrlInt(this.cardInfo.badgeImageUrl, 56, 56));
        } else {
            this.badgeImage.setVisibility(View.GONE);
        }

        this.cardNameText.setText(this.cardInfo.name);
        this.pinNoText.setText(this.cardInfo.formatPinNo);

        if (this.cardInfo.appCardBanner != null) {
            Banner banner = this.cardInfo.appCardBanner;
            // The banner becomes visible only when it has a non-empty image URL; otherwise it
            // keeps whatever visibility the layout gives it.
            if (!StringUtils2.isEmpty(banner.mImgUrl)) {
                this.bannerImage.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(this.bannerImage, banner.mImgUrl);
            }
        }

        // Set before the listeners are attached, so the first tap can already navigate.
        this.navigable = true;

        this.confirmButton.setOnClickListener(new NavigateNextClickListenerV2(this));
        this.bannerImage.setOnClickListener(new BannerClickListenerV2(this));
    }

    /**
     * onCreate reads back both extras written here, so the keys must produce the same strings in
     * both places or the screen finishes immediately.
     */
    public static Intent createIntent(Context context, String nextTarget, PaymentCardRegisterResultInfoV2 resultInfo) {
        Intent intent = new Intent(context, PaymentCardRegistrationResultV2Activity.class);
        intent.putExtra(StringDecoder2.decode("", (short) (KeyProvider.value() ^ 0x5dde)), resultInfo);
        intent.putExtra(StringDecoder.decode("", (short) IntMath2.mix(SeedSource.value(), 712),
                (short) IntMath2.mix(SeedSource.value(), 28043)), nextTarget);
        return intent;
    }

    public static void navigateNext(PaymentCardRegistrationResultV2Activity activity){
        if(!activity.navigable){
            activity.finish();
            return;
        }

        activity.navigable = false;
        // A null intent means the target could not be resolved, so the user goes back; otherwise
        // the next screen starts and this one finishes with a transition.
        Intent nextIntent = IntentRouter.resolveIntent(activity, activity.nextTarget);
        if (nextIntent == null) {
            ActivityNavigator.navigateBack(activity);
        } else {
            activity.startActivity(nextIntent);
            ActivityNavigator.finishWithTransition(activity);
        }
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the confirm button.
        navigateNext(this);
    }

    /**
     * Both keys are computed once, when the class loads, in the static initializer below.
     */
    public static final String extraKeyInfo;
    public static final String extraKeyNextTarget;

    static {
        // The seed comes from constants folded through IntMath2.mix, then mixed again with
        // SeedProvider's value and truncated to a short.
        int nextTargetSeed = IntMath2.mix(0x8116a36 ^ 0x771c0919, -2131574774);
        extraKeyNextTarget = TextDecoder.decode("", (short) IntMath2.mix(SeedProvider.value(), nextTargetSeed));
        // Built from two layers of constant mixing, then XORed with KeyProvider2's value.
        int infoSeed = StringDecoder.mix(IntMath2.mix(1785143224, 629491093), -1340225899);
        extraKeyInfo = IntMath.decode("", (short) (KeyProvider2.value() ^ infoSeed));
    }
}
