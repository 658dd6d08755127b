/*
 * Hosts a screen that shows a merchant's point terms for agreement and sends a result back to the
 * caller. The static start and startForResult methods put a terms id into Intent extras, and
 * startForResult can also add an image URL with its width and height and a confirm-button label,
 * then launch the activity. On the receiving side, the instance table reads those extras back to
 * set up the app bar and the confirm button. A presenter built during creation requests the terms
 * for the stored id and calls back through the view methods, which show the terms or dialogs, or
 * finish with a result code.
 */
package com.milevo.payapp.menu.zeropay.point.terms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.terms.agreement.TermsAgreementView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.milevo.payapp.widget.common.appbar.view.EmptyImageView;

import java.util.List;

import app.ui.AppBarViewBuilder;
import app.ui.CharCodec;
import app.ui.ZeroPayPointTermsView;
import app.ui.ZeroPayPointTermsInfo;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.PaycoAlertDialog;
import app.ui.LocationPermissionHelper;
import app.ui.RequiredCheckedChangeHandler;
import app.ui.StringDecoder;
import app.ui.ZeroPayPointTermsPresenterImpl;
import app.ui.ZeroPayPointTermsPresenter;
import app.ui.SaltProvider;
import app.ui.StringUtils2;
import app.ui.IntMath;
import app.ui.OnAllRequiredCheckedChangeListener;
import app.ui.KeyProvider;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.SecretKeys;
import app.ui.TextDecoder;
import app.ui.KeySource;
import app.ui.ImageLoader;
import app.ui.ModulusKeyProvider;
import app.ui.ErrorDialogClickHandler;
import app.ui.InvoiceTerm;
import app.ui.StringDecoder2;
import app.ui.OnEntireAgreementClickListener;
import app.ui.EntireAgreementClickHandler;
import app.ui.ConfirmButtonClickHandler;

/**
 * Implements ZeroPayPointTermsView so the presenter can drive the screen. Its instance, overridden
 * and static entry methods each forward a numeric code to one of two dispatch tables.
 */
public class ZeroPayPointTermsActivity extends PaycoCompatActivity implements ZeroPayPointTermsView {
    /**
     * Public constants that are assigned only in the static initializer. The dispatch cases below
     * build their own extra names inline instead of reading these fields.
     */
    public static final String KEY_MERCHANT_PAGE_ID;
    public static final String KEY_MERCHANT_STORE_IMAGE_ASPECT_RATIO;
    public static final String KEY_MERCHANT_STORE_IMAGE_URL;
    public static final String KEY_MERCHANT_STORE_NAME;
    public static final String KEY_POINT_CONFIRM_BUTTON_LABEL;
    /**
     * View references stay null until the view-binding case (findViewById calls) runs. The
     * app-bar, terms and button cases dereference them, so that case must come first.
     */
    public PaycoAppBar mAppBar;
    public Button mButtonConfirm;
    public TermsAgreementView mTermsAgreementView;
    public ZeroPayPointTermsPresenter mTermsPresenter;
    public AppCompatImageView mTollgateImageView;
    public AppCompatTextView mTollgateNameTextView;
    /**
     * Filled from the launching Intent by the extra-reading case. mTermsId is the argument later
     * passed to requestTerms.
     */
    public String mTermsId;
    public String mImageUrl;
    public String mButtonTitle;
    /**
     * Each handler is built with this activity. Both are registered on the terms view only after
     * the terms list has been filled in the terms case.
     */
    public OnAllRequiredCheckedChangeListener mRequiredCheckedChangeListener = new RequiredCheckedChangeHandler(this);
    public OnEntireAgreementClickListener mOnEntireAgreementClickListener = new EntireAgreementClickHandler(this);

    // The key constants are decoded at class load time.
    static {
        {
            // The per-string key is a provider value XORed with a constant and then cut to a
            // short. Each output code point is the codec value plus twice the key plus the
            // character's position.
            int seed = IntMath.xor(SecretKeys.get(), -1311727749);
            short key = (short) IntMath2.xor(KeySource.get(), seed);
            // The buffer is sized by char length. The iterator yields one code point per character
            // or surrogate pair, so the buffer can never overflow. index counts the filled slots
            // and becomes the String length.
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int shift = IntMath.add(TextDecoder.add(key, key), index);
                codes[index] = codec.toCodePoint(shift + value);
                index = StringDecoder2.add(index, 1);
            }
            KEY_MERCHANT_PAGE_ID = new String(codes, 0, index);
        }
        {
            // Two shorts are derived here: first from KeyProvider2 and the combined salt, second
            // from KeyProvider2 and the mask. Each code point becomes value minus (first plus
            // position) plus second.
            int salt = IntMath.xor(SaltProvider.get(), IntMath2.xor(413205649, -423282151));
            int mask = StringDecoder.xor(KeyProvider.get(), -803668342);
            short first = (short) StringDecoder.xor(KeyProvider2.get(), salt);
            short second = (short) IntMath.xor(KeyProvider2.get(), mask);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[index] = codec.toCodePoint(IntMath.add(codec.toValue(codePoint) - (first + index), second));
                index = IntMath.add(index, 1);
            }
            KEY_MERCHANT_STORE_IMAGE_ASPECT_RATIO = new String(codes, 0, index);
        }
        {
            // The salt mixes the ModulusKeyProvider value with a bitwise expression of constants.
            // The result is then XORed with KeySource and cut to a short key, which is added to
            // each value along with its position.
            int salt = IntMath.xor(ModulusKeyProvider.get(), ~-492079614 & 0x42a48007 | ~1118076935 & 0xe2ab7602);
            short key = (short) StringDecoder.xor(KeySource.get(), salt);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                codes[index] = codec.toCodePoint(key + index + value);
                index = IntMath.add(index, 1);
            }
            KEY_MERCHANT_STORE_IMAGE_URL = new String(codes, 0, index);
        }
        {
            // Three reads of SeedProvider2 feed this block. The offset expression (~salt & seed |
            // ~seed & salt) is just salt XOR seed, and the offset is subtracted after key and
            // position are added.
            int salt = IntMath.xor(SeedProvider2.get(), 1659503201);
            short key = (short) StringDecoder.xor(SeedProvider2.get(), 0x5583fa6d ^ 0x4f919c80 ^ 0x1a1266ee);
            int seed = SeedProvider2.get();
            short offset = (short) (~salt & seed | ~seed & salt);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int shift = TextDecoder.add(key, index);
                codes[index] = codec.toCodePoint(shift + value - offset);
                index = StringDecoder2.add(index, 1);
            }
            KEY_MERCHANT_STORE_NAME = new String(codes, 0, index);
        }
        {
            // Here the transform subtracts instead of adding: each value loses twice the key plus
            // its position.
            int salt = IntMath2.xor(SeedProvider.get(), 158478397);
            short key = (short) IntMath.xor(KeyProvider.get(), salt);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                codes[index] = codec.toCodePoint(value - (key + key + index));
                index = StringDecoder2.add(index, 1);
            }
            KEY_POINT_CONFIRM_BUTTON_LABEL = new String(codes, 0, index);
        }
    }

    // Instance calls are routed through this table by their code.
    private Object dispatchInstance(int i2, Object... objArr) {
        // The remainder of the code by a modulus built from ModulusKeyProvider selects the case.
        // Java's % keeps the dividend's sign, so the positive codes passed by the wrappers give
        // non-negative remainders. If the XOR evaluated to zero, % would throw
        // ArithmeticException.
        int code = i2 % (0xa00ffc5f ^ ModulusKeyProvider.get());
        switch (code) {
            case 43:
                super.onBackPressed();
                return null;
            case 44:
                // Expects a Bundle in objArr[0]. The layout is set before the presenter is built,
                // so views exist by the time the presenter starts.
                super.onCreate((Bundle) objArr[0]);
                setContentView(2131493007);
                this.mTermsPresenter = new ZeroPayPointTermsPresenterImpl(this);
                this.mTermsPresenter.start();
                // mTermsId is assigned only by the extra-reading case. If that case has not run
                // before this line, requestTerms receives null.
                this.mTermsPresenter.requestTerms(this, this.mTermsId);
                return null;
            case 560: {
                // Reads the terms id, image URL and button label from the launching Intent. Each
                // extra name is computed on the spot from a provider-derived key. The app bar and
                // confirm button are then set up from these values.
                Intent intent = getIntent();
                short idKey = (short) IntMath.xor(KeySource.get(), 28604);
                int[] idCodes = new int["".length()];
                CodePointIterator idIterator = new CodePointIterator("");
                int idIndex = 0;
                while (idIterator.hasNext()) {
                    int codePoint = idIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    idCodes[idIndex] = codec.toCodePoint(codec.toValue(codePoint) - (TextDecoder.add(StringDecoder2.add(idKey, idKey), idKey) + idIndex));
                    idIndex = TextDecoder.add(idIndex, 1);
                }
                this.mTermsId = intent.getStringExtra(new String(idCodes, 0, idIndex));
                int urlSeed = KeyProvider.get();
                this.mImageUrl = intent.getStringExtra(TextDecoder.decode("", (short) (~26496 & urlSeed | ~urlSeed & 0x6780)));
                int titleSeed = SeedProvider2.get();
                this.mButtonTitle = intent.getStringExtra(IntMath.decode("", (short) (~19103 & titleSeed | ~titleSeed & 0x4a9f)));
                // The branch depends on the image URL. With no image URL, the app bar shows a
                // string resource as its title. Every branch makes the bar visible and applies the
                // same theme pair.
                if (TextUtils.isEmpty(this.mImageUrl)) {
                    PaycoAppBar paycoAppBar = this.mAppBar.setNavigation(null).setTitleText(getString(2131825422));
                    paycoAppBar.rootView.setVisibility(0);
                    paycoAppBar.setTheme(2131100374, 2131100230);
                } else {
                    int widthSeed = SecretKeys.get();
                    // Both dimensions default to 0.0f when their extras are absent. So a caller
                    // that passes an image but omits either size, or passes zero, lands in the
                    // title-image branch.
                    float floatExtra = intent.getFloatExtra(StringDecoder.decode("", (short) ((widthSeed | 0xffff9619) & (~widthSeed | ~-27111)), (short) (SecretKeys.get() ^ 0xffffcf57)), 0.0f);
                    short heightKey = (short) (SeedProvider.get() ^ 0x545b);
                    int[] heightCodes = new int["".length()];
                    CodePointIterator heightIterator = new CodePointIterator("");
                    int heightIndex = 0;
                    while (heightIterator.hasNext()) {
                        int codePoint = heightIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        heightCodes[heightIndex] = codec.toCodePoint(IntMath.add(IntMath.add(heightKey + heightKey, heightIndex), value));
                        heightIndex++;
                    }
                    float floatExtra2 = intent.getFloatExtra(new String(heightCodes, 0, heightIndex), 0.0f);
                    // The sized image view is used only when both dimensions are nonzero. For
                    // example, width 3.0 and height 1.0 give a centered EmptyImageView sized to
                    // those values. Width 0.0 with height 100.0 falls through to setTitleImage
                    // instead.
                    if (floatExtra != 0.0f && floatExtra2 != 0.0f) {
                        PaycoAppBar paycoAppBar = this.mAppBar.setNavigation(null);
                        String imageUrl = this.mImageUrl;
                        EmptyImageView emptyImageView = (EmptyImageView) AppBarViewBuilder.addView(new AppBarViewBuilder<>(paycoAppBar, new EmptyImageView(paycoAppBar.context)),
                                PaycoAppBar.VIEW.IMAGE_VIEW, PaycoAppBar.ALIGN.CENTER, null);
                        // autoSize is switched off so that setImage uses the width and height
                        // passed in.
                        emptyImageView.autoSize = false;
                        emptyImageView.setImage(imageUrl, floatExtra, floatExtra2);
                        paycoAppBar.rootView.setVisibility(0);
                        paycoAppBar.setTheme(2131100374, 2131100230);
                    } else {
                        PaycoAppBar paycoAppBar = this.mAppBar.setNavigation(null).setTitleImage(this.mImageUrl);
                        paycoAppBar.rootView.setVisibility(0);
                        paycoAppBar.setTheme(2131100374, 2131100230);
                    }
                }
                // An empty or missing label keeps whatever text the layout gives the button.
                if (!TextUtils.isEmpty(this.mButtonTitle)) {
                    this.mButtonConfirm.setText(this.mButtonTitle);
                }
                // The click handler receives this activity. It is attached here, after
                // mButtonConfirm has been bound.
                this.mButtonConfirm.setOnClickListener(new ConfirmButtonClickHandler(this));
                return null;
            }
            case 674:
                // Shows the network error dialog with false as its second argument. The
                // service-error case at the end does the same.
                PaycoAlertDialog.showNetworkErrorDialog(this, false);
                return null;
            case 839:
                // Binds all five view fields. Every later case that touches the app bar, name,
                // image, terms view or button depends on this one having run.
                this.mAppBar = (PaycoAppBar) findViewById(2131298791);
                this.mTollgateNameTextView = (AppCompatTextView) findViewById(2131298795);
                this.mTollgateImageView = (AppCompatImageView) findViewById(2131298792);
                this.mTermsAgreementView = (TermsAgreementView) findViewById(2131298794);
                this.mButtonConfirm = (Button) findViewById(2131298793);
                return null;
            case 977: {
                // Expects a ZeroPayPointTermsInfo in objArr[0]. Its name, image URL and terms list
                // are rendered into the bound views.
                ZeroPayPointTermsInfo termsInfo = (ZeroPayPointTermsInfo) objArr[0];
                String name = termsInfo.name;
                // An empty name falls back to a string resource. Both the name and the fallback
                // are parsed as HTML before display.
                if (TextUtils.isEmpty(name)) {
                    this.mTollgateNameTextView.setText(StringUtils2.fromHtml(getString(2131821230)));
                } else {
                    this.mTollgateNameTextView.setText(StringUtils2.fromHtml(name));
                }
                String imageUrl = termsInfo.imageUrl;
                // The same drawable serves as the loader placeholder and as the image shown when
                // there is no URL, so the image slot always shows something.
                if (!TextUtils.isEmpty(imageUrl)) {
                    ImageLoader.getInstance().load(this, this.mTollgateImageView, imageUrl, 2131232777);
                } else {
                    this.mTollgateImageView.setImageResource(2131232777);
                }
                // The terms view is cleared first, so calling this case again replaces the list
                // rather than appending to it.
                this.mTermsAgreementView.clearTerms();
                List<InvoiceTerm> list = termsInfo.terms;
                for (int i = 0; i < list.size(); i++) {
                    InvoiceTerm term = list.get(i);
                    // A term with an empty title is given a computed title on the term object
                    // itself. This changes the instance held in termsInfo.terms, not a copy.
                    if (TextUtils.isEmpty(term.title)) {
                        // Terms without a title get a decoded default title
                        short key = (short) StringDecoder.xor(KeyProvider2.get(), -8237);
                        short offset = (short) (KeyProvider2.get() ^ 0xffffcee5);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = TextDecoder.add(key + index, codec.toValue(codePoint));
                            codes[index] = codec.toCodePoint(value + offset);
                            index++;
                        }
                        term.title = new String(codes, 0, index);
                    }
                    // Each term is added with false as the second argument, after its title has
                    // been filled in.
                    this.mTermsAgreementView.addTerm(list.get(i), false);
                }
                // The listeners are attached after all terms are added.
                this.mTermsAgreementView.setOnAllRequiredCheckedChangeListener(this.mRequiredCheckedChangeListener);
                this.mTermsAgreementView.setOnEntireAgreementClickListener(this.mOnEntireAgreementClickListener);
                return null;
            }
            case 1090:
                // The dialog's button handler holds this activity. The message comes from
                // objArr[0] as a String.
                PaycoAlertDialog.showErrorDialog(this, (String) objArr[0], new ErrorDialogClickHandler(this));
                return null;
            case 1132:
                // objArr[0] must be a boxed Integer, and unboxing a null would throw. The result
                // is set before finish so the caller receives it.
                setResult(((Integer) objArr[0]).intValue());
                finish();
                return null;
            case 2036: {
                // The Context argument is cast, but only this activity is passed to
                // LocationPermissionHelper.show. The next case calls the matching dismiss.
                Context context = (Context) objArr[0];
                LocationPermissionHelper.show(this);
                return null;
            }
            case 2166:
                LocationPermissionHelper.dismiss();
                return null;
            case 7289:
                PaycoAlertDialog.showServiceErrorDialog(this, false);
                return null;
            default:
                // Codes not matched here go to the superclass table, together with the same
                // arguments.
                return super.dispatch(code, objArr);
        }
    }

    // Static calls are routed through this table by their code.
    public static Object dispatchStatic(int i2, Object... objArr) {
        // Uses the same modulus as the instance table. A remainder matching no case returns null
        // and does nothing.
        switch (i2 % (0xa00ffc5f ^ ModulusKeyProvider.get())) {
            case 41: {
                // Plain launch: only the terms id is stored, and startActivity is used, so the
                // caller gets no result back.
                Context context = (Context) objArr[0];
                String termsId = (String) objArr[1];
                Intent intent = new Intent(context, ZeroPayPointTermsActivity.class);
                // The extra name for the id comes from two KeySource-derived shorts. Each code
                // point gets key plus position added, then the offset added.
                short idKey = (short) IntMath.xor(KeySource.get(), 18579);
                short idOffset = (short) StringDecoder.xor(KeySource.get(), 4955);
                int[] idCodes = new int["".length()];
                CodePointIterator idIterator = new CodePointIterator("");
                int idIndex = 0;
                while (idIterator.hasNext()) {
                    int codePoint = idIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    idCodes[idIndex] = codec.toCodePoint(TextDecoder.add(TextDecoder.add(StringDecoder2.add(idKey, idIndex), value), idOffset));
                    idIndex = IntMath.add(idIndex, 1);
                }
                intent.putExtra(new String(idCodes, 0, idIndex), termsId);
                // Never taken: this entry point passes no image
                if (!TextUtils.isEmpty(null)) {
                    intent.putExtra(IntMath.decode("", (short) (KeySource.get() ^ 0x1aa2)), (String) null);
                    int widthSeed = SeedProvider2.get();
                    short widthKey = (short) ((widthSeed | 0x5275) & (~widthSeed | ~21109));
                    int[] widthCodes = new int["".length()];
                    CodePointIterator widthIterator = new CodePointIterator("");
                    int widthIndex = 0;
                    while (widthIterator.hasNext()) {
                        int codePoint = widthIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        widthCodes[widthIndex] = codec.toCodePoint(codec.toValue(codePoint) - (widthKey + widthIndex));
                        widthIndex++;
                    }
                    intent.putExtra(new String(widthCodes, 0, widthIndex), 0.0f);
                    int heightSeed = SaltProvider.get();
                    intent.putExtra(IntMath.decode("", (short) (~-3853 & heightSeed | ~heightSeed & ~0xf0c)), 0.0f);
                }
                // Never taken: this entry point passes no button title
                if (!TextUtils.isEmpty(null)) {
                    short titleKey = (short) (SeedProvider.get() ^ 0x4f81);
                    short titleOffset = (short) StringDecoder.xor(SeedProvider.get(), 18980);
                    int[] titleCodes = new int["".length()];
                    CodePointIterator titleIterator = new CodePointIterator("");
                    int titleIndex = 0;
                    while (titleIterator.hasNext()) {
                        int codePoint = titleIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        titleCodes[titleIndex] = codec.toCodePoint(codec.toValue(codePoint) - (titleKey + titleIndex) - titleOffset);
                        titleIndex = TextDecoder.add(titleIndex, 1);
                    }
                    intent.putExtra(new String(titleCodes, 0, titleIndex), (String) null);
                }
                // Started from the given Context. Starting from a non-activity context may require
                // extra intent flags, which are not added here.
                context.startActivity(intent);
                return null;
            }
            case 42: {
                // Arguments arrive boxed, in the order startForResult packs them. Unboxing a null
                // Float or Integer would throw NullPointerException.
                Activity activity = (Activity) objArr[0];
                int requestCode = (Integer) objArr[1];
                String termsId = (String) objArr[2];
                String imageUrl = (String) objArr[3];
                float imageWidth = (Float) objArr[4];
                float imageHeight = (Float) objArr[5];
                String buttonTitle = (String) objArr[6];
                Intent intent = new Intent(activity, ZeroPayPointTermsActivity.class);
                int idSeed = SaltProvider.get();
                // The terms id extra is always stored, even when termsId is null or empty.
                intent.putExtra(StringDecoder2.decode("", (short) (~-11134 & idSeed | ~idSeed & ~0x2b7d)), termsId);
                // Width and height are stored only together with a non-empty image URL. For
                // example, an empty URL with width 3.0 stores neither size, and the screen shows
                // its text title.
                if (!TextUtils.isEmpty(imageUrl)) {
                    intent.putExtra(StringDecoder.decodeShifted("",
                            (short) IntMath.xor(SeedProvider2.get(), 22086), (short) IntMath2.xor(SeedProvider2.get(), 31129)), imageUrl);
                    // Each code point of the width extra name gets the key and its position added.
                    short widthKey = (short) IntMath.xor(KeyProvider.get(), 1309);
                    int[] widthCodes = new int["".length()];
                    CodePointIterator widthIterator = new CodePointIterator("");
                    int widthIndex = 0;
                    while (widthIterator.hasNext()) {
                        int codePoint = widthIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int shift = TextDecoder.add(widthKey, widthIndex);
                        widthCodes[widthIndex] = codec.toCodePoint(shift + value);
                        widthIndex++;
                    }
                    intent.putExtra(new String(widthCodes, 0, widthIndex), imageWidth);
                    // For the height extra name, key and position are added, then the offset is
                    // subtracted.
                    short heightKey = (short) StringDecoder.xor(KeyProvider2.get(), -20735);
                    short heightOffset = (short) (KeyProvider2.get() ^ 0xffff95a6);
                    int[] heightCodes = new int["".length()];
                    CodePointIterator heightIterator = new CodePointIterator("");
                    int heightIndex = 0;
                    while (heightIterator.hasNext()) {
                        int codePoint = heightIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        heightCodes[heightIndex] = codec.toCodePoint(TextDecoder.add(StringDecoder2.add(heightKey, heightIndex), value) - heightOffset);
                        heightIndex = IntMath.add(heightIndex, 1);
                    }
                    intent.putExtra(new String(heightCodes, 0, heightIndex), imageHeight);
                }
                // A null or empty label stores no extra, and the receiving side then keeps the
                // layout's button text.
                if (!TextUtils.isEmpty(buttonTitle)) {
                    // The title name's key is subtracted twice, along with the position, from each
                    // code point.
                    short titleKey = (short) (SecretKeys.get() ^ 0xffff9ae4);
                    int[] titleCodes = new int["".length()];
                    CodePointIterator titleIterator = new CodePointIterator("");
                    int titleIndex = 0;
                    while (titleIterator.hasNext()) {
                        int codePoint = titleIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        titleCodes[titleIndex] = codec.toCodePoint(codec.toValue(codePoint) - StringDecoder2.add(TextDecoder.add(titleKey, titleKey), titleIndex));
                        titleIndex = StringDecoder2.add(titleIndex, 1);
                    }
                    intent.putExtra(new String(titleCodes, 0, titleIndex), buttonTitle);
                }
                // The requestCode lets the caller match the result set by the finish-with-result
                // case.
                activity.startActivityForResult(intent, requestCode);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void initViews() {
        // Every view method forwards a fixed code to the instance table. The case is chosen by
        // that code's remainder, not by the method name.
        dispatchInstance(169520, new Object[0]);
    }

    @Override
    public void showNetworkErrorDialog() {
        dispatchInstance(737954, new Object[0]);
    }

    @Override
    public void bindViews() {
        dispatchInstance(169799, new Object[0]);
    }

    @Override
    public void showTerms(ZeroPayPointTermsInfo termsInfo) {
        // The terms object is forwarded as objArr[0], which the terms-display case casts.
        dispatchInstance(415697, termsInfo);
    }

    @Override
    public void showErrorDialog(String message) {
        dispatchInstance(377410, message);
    }

    @Override
    public void finishWithResult(int resultCode) {
        // Boxed here because the dispatch case unboxes it with intValue.
        dispatchInstance(277612, Integer.valueOf(resultCode));
    }

    @Override
    public void showProgressDialog(Context context) {
        dispatchInstance(247796, context);
    }

    @Override
    public void dismissProgressDialog() {
        dispatchInstance(94326, new Object[0]);
    }

    @Override
    public void onBackPressed() {
        // Back handling goes through the table. The case that calls super.onBackPressed keeps the
        // platform's default back behavior.
        dispatchInstance(253483, new Object[0]);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The Bundle is forwarded as objArr[0] for the case that calls super.onCreate.
        dispatchInstance(645164, bundle);
    }

    @Override
    public Object dispatch(int i2, Object... objArr) {
        // Lets callers holding only the base type route codes into this activity's table. Codes it
        // does not match fall through to super.dispatch.
        return dispatchInstance(i2, objArr);
    }

    @Override
    public void showServiceErrorDialog() {
        dispatchInstance(199289, new Object[0]);
    }

    public static void startForResult(Activity activity, int requestCode, String termsId, String imageUrl, float imageWidth, float imageHeight, String buttonTitle) {
        // The floats and the request code are boxed so they fit the Object varargs. The static
        // case unboxes them in the same order.
        dispatchStatic(637482, activity, Integer.valueOf(requestCode), termsId, imageUrl, Float.valueOf(imageWidth), Float.valueOf(imageHeight), buttonTitle);
    }

    public static void start(Context context, String termsId) {
        // Passes only the context and terms id. The static case for this path stores no image or
        // label extras.
        dispatchStatic(491561, context, termsId);
    }
}
