/*
 * Shows the outcome of a gift send or wish request. The screen has a card image, a title and
 * optional message built from the recipient names, and an HTML description that contains the
 * amount. The onCreate case runs the base setup, then copies the launch Intent's extras into
 * fields, then fills the views from those fields. That order is needed because the view setup
 * reads only the fields. Each hook forwards a fixed id to one dispatcher, which reduces it modulo
 * a seed-derived value and hands unmatched ids, reduced, to the SubGnbActivity dispatcher. The
 * back-navigation case passes the stored request code to GiftFlowNavigator.
 */
package com.milevo.payapp.transportation.tmoney.gift.send;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

import java.io.IOException;

import app.ui.AmountFormatter;
import app.ui.CardImageDrawable;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ConfirmClickListener;
import app.ui.DispatchKeyProvider;
import app.ui.GiftFlowNavigator;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.Logger2;
import app.ui.NonceProvider;
import app.ui.RecipientNameFormatter;
import app.ui.SaltProvider;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoder3;
import app.ui.StringUtils2;

/**
 * <PRE>
 *  선물 결과화면
 * </PRE>
 *
 */
public class GiftResultActivity extends SubGnbActivity {

    /**
     * Assigned once in the static initializer from NonceProvider and KeyProvider2 seeds.
     */
    public static final String analyticsCategory;

    /** 요청 코드 */
    public int requestCode;
    /** 카드이미지 파일경로 */
    public String imagePath;
    /** 확인 버튼 */
    public Button confirmButton;
    /** 받는사람 이름 메시지 */
    public TextView messageView;
    /** 받는사람 이름 */
    public String recipientName;
    /** 받는사람 단축 이름 */
    public String recipientNameShort;
    /**
     * Compared only against SEND; any other value, including null when the extra is absent,
     * selects the other description text.
     */
    public GiftSendAndWishActivity.GiftMode giftMode;
    /** 선물 금액 */
    public int amount;
    /** 공통 메시지 */
    public TextView titleView;
    /** 카드 이미지 */
    public ImageView imageView;
    /** 선물내용 */
    public TextView descriptionView;

    static {
        // seed mixes the nonce value with a constant and becomes input to the second key below.
        int seed = IntMath.mix(NonceProvider.seed(), -26970571);
        analyticsCategory = StringDecoder.decode("",
                (short) (KeyProvider2.seed() ^ (0x3da928af ^ 0xc2568ae8)), (short) IntMath2.mix(KeyProvider2.seed(), seed));
    }

    /**
     * Fills every view from the fields set during onCreate; its only call comes after all extras
     * are read.
     */
    private void updateViews() {
        dispatchGiftResult(353286);
    }

    @Override
    public int getLayoutResId() {
        return (Integer) dispatchGiftResult(230412);
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) dispatchGiftResult(76814);
    }

    @Override
    public void onBackPressed() {
        dispatchGiftResult(683527);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchGiftResult(706568, savedInstanceState);
    }

    private Object dispatchGiftResult(int methodId, Object... args) {
        Object result = null;
        // The divisor depends on DispatchKeyProvider.seed(), so which case an id reaches changes
        // with that seed.
        int id = methodId % (0xa00ffc5f ^ DispatchKeyProvider.seed());
        switch (id) {
            case 6:
                {
                    Object[] logArgs = new Object[2];
                    String path = imagePath;
                    logArgs[0] = path;
                    // The log records the image path and whether it is empty, which shows which
                    // image branch below is taken.
                    logArgs[1] = StringUtils2.isEmpty(path);
                    int seed = SaltProvider.seed();
                    String tag = IntMath2.decode("", (short) (~29716 & seed | ~seed & 0x7414));
                    short key = (short) (DispatchKeyProvider.seed() ^ 0xffffd491);
                    short key2 = (short) IntMath.mix(DispatchKeyProvider.seed(), -5026);
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int i = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        chars[i] = codec.fromCode(StringDecoder2.add(StringDecoder2.add(key, i), code) - key2);
                        i = StringDecoder2.add(i, 1);
                    }
                    Logger2.log(tag, new String(chars, 0, i), logArgs);
                    // Views are looked up here rather than in the onCreate case, so the view
                    // fields stay null until this case has run.
                    imageView = (ImageView) findViewById(R.id.gift_result_img_preview);
                    titleView = (TextView) findViewById(R.id.gift_result_txt_title);
                    messageView = (TextView) findViewById(R.id.gift_result_txt_message);
                    descriptionView = (TextView) findViewById(R.id.gift_result_txt_description);
                    confirmButton = (Button) findViewById(R.id.gift_result_btn_confirm);
                    // The confirm button gets its listener before any content is set, so it is
                    // wired even if image loading fails below.
                    confirmButton.setOnClickListener(new ConfirmClickListener(this));
                    // When StringUtils2.isEmpty reports the path empty, a fixed drawable resource
                    // is shown instead of loading a bitmap.
                    if (StringUtils2.isEmpty(imagePath)) {
                        imageView.setBackgroundResource(2131231936);
                    } else {
                        // A non-empty path is parsed as a Uri, loaded as a bitmap through
                        // MediaStore, and wrapped in a CardImageDrawable with 100 as its third
                        // argument.
                        Uri getImageUri = Uri.parse(imagePath);
                        CardImageDrawable drawable = null;
                        try {
                            drawable = new CardImageDrawable(this,
                                    MediaStore.Images.Media.getBitmap(getContentResolver(), getImageUri), 100);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // On IOException the break leaves the whole case, so the title,
                            // message and description below are not set for that outcome.
                            break;
                        }
                        imageView.setBackgroundDrawable(drawable);
                    }
                    // With no short name, the title shows the formatted full name and the message
                    // view keeps the state the layout gives it.
                    if (StringUtils2.isEmpty(recipientNameShort)) {
                        titleView.setText(getString(2131825674, RecipientNameFormatter.format(recipientName)));
                    } else {
                        // Short names longer than 7 characters keep their first 7 and get a suffix
                        // built at run time. For example, a 10-character name keeps indices 0 to
                        // 6, while a 7-character name is left as is. The field itself is
                        // overwritten, so a later refresh sees the shortened name.
                        if (recipientNameShort.length() > 7) {
                            recipientNameShort = recipientNameShort.substring(0, 7)
                                    + StringDecoder2.decode("", (short) StringDecoder.mix(SecretKeys.seed(), -13295));
                        }
                        titleView.setText(getString(2131825674, recipientNameShort));
                        Object[] formatArgs = {RecipientNameFormatter.format(recipientName)};
                        short key3 = (short) StringDecoder.mix(KeyProvider2.seed(), -7348);
                        int seed2 = KeyProvider2.seed();
                        short key4 = (short) (~-22390 & seed2 | ~seed2 & ~0x5775);
                        int[] chars2 = new int["".length()];
                        CodePointIterator iterator2 = new CodePointIterator("");
                        int j = 0;
                        while (iterator2.hasNext()) {
                            int codePoint = iterator2.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            int sum = StringDecoder2.add(key3, j);
                            // (sum & code) + (sum | code) is sum + code, and the next line adds
                            // key4 the same way, so each code point gains sum plus key4.
                            int mixed = (sum & code) + (sum | code);
                            chars2[j] = codec.fromCode((mixed & key4) + (mixed | key4));
                            j = IntMath.add(j, 1);
                        }
                        // The built string is a format pattern filled with the formatted full
                        // name; the message becomes visible only in this branch.
                        messageView.setText(String.format(new String(chars2, 0, j), formatArgs));
                        messageView.setVisibility(View.VISIBLE);
                    }
                    // Both branches pass the amount as a decimal string to AmountFormatter and
                    // render the chosen resource as HTML.
                    if (giftMode == GiftSendAndWishActivity.GiftMode.SEND) {
                        descriptionView.setText(Html.fromHtml(getString(2131825672,
                                AmountFormatter.formatObject("" + this.amount))));
                    } else {
                        descriptionView.setText(Html.fromHtml(getString(2131825675,
                                AmountFormatter.formatObject("" + this.amount))));
                    }
                    break;
                }
            case 7:
                // Back navigation goes through GiftFlowNavigator with the request code from the
                // Intent; this case does not call the superclass back handling.
                GiftFlowNavigator.navigateBack(this, requestCode);
                break;
            case 8:
                {
                    // Base setup runs before the Intent is read and before any view lookup.
                    super.onCreate((Bundle) args[0]);
                    Intent intent = getIntent();
                    // Each extra name here and below is built at run time from seed-derived keys
                    // rather than held as a literal.
                    this.imagePath = intent.getStringExtra(IntMath.decode("", (short) StringDecoder.mix(SecretKeys.seed(), -4471)));
                    this.recipientNameShort = intent.getStringExtra(StringDecoder3.decode("",
                            (short) StringDecoder.mix(SaltProvider.seed(), 6144)));
                    int seed = KeyProvider.seed();
                    short key = (short) ((seed | 0x4055) & (~seed | ~16469));
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int i = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        // doubled is key + key, and (doubled & key) + (doubled | key) is doubled +
                        // key, so three times key, mixed with the index, goes into each code
                        // point.
                        int doubled = (key & key) + (key | key);
                        chars[i] = codec.fromCode(StringDecoder2.add(StringDecoder3.mix((doubled & key) + (doubled | key), i), code));
                        // Carry loop adding 1 to i bitwise; for i = 1 it goes sum 0, carry 2, then
                        // sum 2, carry 0, leaving i = 2.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = i ^ carry;
                            carry = (i & carry) << 1;
                            i = sum;
                        }
                    }
                    this.recipientName = intent.getStringExtra(new String(chars, 0, i));
                    short key2 = (short) IntMath2.mix(DispatchKeyProvider.seed(), -3153);
                    int seed2 = DispatchKeyProvider.seed();
                    short key3 = (short) ((seed2 | 0xffffeccf) & (~seed2 | ~-4913));
                    int[] chars2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int j = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // (key2 & j) + (key2 | j) is key2 + j, so each code point loses key2 + j +
                        // key3.
                        chars2[j] = codec.fromCode(codec.toCode(codePoint) - ((key2 & j) + (key2 | j)) - key3);
                        j = IntMath.add(j, 1);
                    }
                    // amount is 0 when the extra is absent, and that 0 is what the description
                    // then shows.
                    this.amount = intent.getIntExtra(new String(chars2, 0, j), 0);
                    short key4 = (short) IntMath2.mix(SeedProvider2.seed(), 18160);
                    int[] chars3 = new int["".length()];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int k = 0;
                    while (iterator3.hasNext()) {
                        int codePoint = iterator3.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        // (key4 & key4) + (key4 | key4) is 2 * key4, which is combined with index
                        // k and the code point.
                        chars3[k] = codec.fromCode(IntMath.add(StringDecoder2.add((key4 & key4) + (key4 | key4), k), code));
                        k++;
                    }
                    // getSerializableExtra gives null for a missing extra and the cast keeps null;
                    // a value of another type would throw ClassCastException.
                    this.giftMode = (GiftSendAndWishActivity.GiftMode) intent.getSerializableExtra(new String(chars3, 0, k));
                    short key5 = (short) (SeedProvider.seed() ^ 0x1683);
                    short key6 = (short) StringDecoder.mix(SeedProvider.seed(), 23800);
                    int[] chars4 = new int["".length()];
                    CodePointIterator iterator4 = new CodePointIterator("");
                    int n = 0;
                    while (iterator4.hasNext()) {
                        int codePoint = iterator4.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // (key5 & n) + (key5 | n) is key5 + n, taken from the code point before
                        // mixing with key6.
                        chars4[n] = codec.fromCode(StringDecoder3.mix(codec.toCode(codePoint) - ((key5 & n) + (key5 | n)), key6));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = n ^ carry;
                            carry = (n & carry) << 1;
                            n = sum;
                        }
                    }
                    // requestCode defaults to 0 when absent and is later handed to
                    // GiftFlowNavigator on back navigation.
                    this.requestCode = intent.getIntExtra(new String(chars4, 0, n), 0);
                    // Runs only after every field above is set, since the view setup reads them.
                    updateViews();
                    break;
                }
            case 12:
                // Layout resource id returned to the base activity.
                result = 2131493029;
                break;
            case 14:
                result = SubGnbType.TMONEY_GIFT_RESULT;
                break;
            default:
                // Unmatched ids reach SubGnbActivity already reduced, not as the original
                // methodId.
                return super.dispatch(id, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        // Routes every dispatched id, calls from the base class included, into this class's cases
        // before the base fallback.
        return dispatchGiftResult(methodId, args);
    }
}
