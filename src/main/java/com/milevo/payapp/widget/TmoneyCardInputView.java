/*
 * A card-entry form view that inflates its layout, wires text watchers, click listeners and two
 * two-way type buttons, and splits or joins card number, expiry, CVC, birthday and a two-character
 * password across separate TextViews. Every public method passes a selector and arguments to the
 * private handle method, whose switch picks a case from the selector modulo a seed-derived value.
 * Each constructor runs the initialization case, which looks up every view that the other cases
 * read, so it must come before any getter or setter. Setting cases split incoming strings with
 * regular expressions into the fields, reading cases concatenate the fields back, and one case
 * reports whether any field is still too short.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlera.dto.CreditCardGroupDto;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.ActivityState;
import app.ui.CardInputClickListener;
import app.ui.CardPartClickListener;
import app.ui.CardTypes;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ContainerClickListener;
import app.ui.CvcClickListener;
import app.ui.DecodeSeed;
import app.ui.DispatchSeed;
import app.ui.ExpireClickListener;
import app.ui.FieldTextWatcher;
import app.ui.InputChangeListener;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.PasswordTextWatcher;
import app.ui.PinClickListener;
import app.ui.PrimaryTypeCheckedListener;
import app.ui.DispatchSeed;
import app.ui.SecondaryTypeCheckedListener;
import app.ui.SeedProvider;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoderD;

public class TmoneyCardInputView extends LinearLayout {
    public static final int FIELD_BIRTHDAY = 4099;
    public static final int FIELD_CARD_NUMBER = 4096;
    public static final int FIELD_CVC = 4100;
    public static final int FIELD_EXPIRE_DATE = 4097;
    public static final int FIELD_PASSWORD = 4098;
    public static final String DEFAULT_LABEL;
    /**
     * Set from the card group DTO when a card group is applied: from the credit-card entry for
     * credit and postpaid types, from the check-card entry for check cards.
     */
    public String cardCode;
    public TextView cardNumberPart1;
    public AppLockEditText passwordEdit;
    public TextView expireMonthText;
    public TextView cvcText;
    public TextView birthdayText;
    public boolean inputFlag;
    public RelativeLayout wrapLayout;
    public RadioTwoButton primaryTypeButton;
    public TextView cardNumberPart2;
    public CardInputClickListener cardInputClickListener;
    public LinearLayout cvcContainer;
    public InputChangeListener inputChangedListener;
    public TextView cardNameText;
    public RelativeLayout pinLayout;
    public RelativeLayout cardLayout;
    public PaycoTmoneyTextPassword passwordView1;
    public boolean stateFlag;
    public LinearLayout typeContainer;
    public TextView cardTypeText;
    public PaycoTmoneyTextPassword passwordView2;
    public TextView cardDescriptionText;
    public View dividerView;
    public CardTypes.TmoneyCardType cardType;
    public TextView passwordLabelText;
    public TextView cardNumberPart4;
    public TextView cardNumberPart3;
    public RadioTwoButton secondaryTypeButton;
    public TextView expireYearText;
    public String label;
    /**
     * These listeners are created in field initializers, which run before any constructor body, so
     * they already exist when the initialization case attaches them.
     */
    public OnClickListener cardNumberClickListener = new CardPartClickListener(this);
    public OnClickListener expireClickListener = new ExpireClickListener(this);
    public OnClickListener cvcClickListener = new CvcClickListener(this);
    public OnClickListener containerClickListener = new ContainerClickListener(this);
    public OnClickListener pinClickListener = new PinClickListener(this);

    /**
     * Central switch for all behaviour here: the case is chosen by i modulo a value derived from
     * DispatchSeed.seed(), and objArr carries the arguments each case casts to its expected type.
     */
    private Object handle(int i, Object... objArr) {
        switch (i % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                return this.cvcText.getText().toString();
            case 2:
                // Joins the four number parts in display order, so parts "1234", "5678", "9012",
                // "3456" give the 16-character "1234567890123456".
                return ((this.cardNumberPart1.getText().toString() + this.cardNumberPart2.getText().toString()) + this.cardNumberPart3.getText().toString()) + this.cardNumberPart4.getText().toString();
            case 3:
                return this.passwordEdit.getText().toString();
            case 4:
                // Returns the raw value stored as the tag by the birthday-setting case rather than
                // the displayed text with separators; it is null if no birthday was ever set.
                return (String) this.birthdayText.getTag();
            case 5:
                return this.expireMonthText.getText().toString() + this.expireYearText.getText().toString();
            case 6:
                // Yields true as soon as any field is short: parts 1 to 3 under 4 characters,
                // month or year under 2, CVC under 3 only while cvcContainer is enabled, password
                // under 2, birthday text under 8, or either type button still NONE. Part 4 is not
                // checked, so a CVC of "12" with the container disabled counts as complete.
                return Boolean.valueOf(this.cardNumberPart1.getText().toString().length() < 4 || this.cardNumberPart2.getText().toString().length() < 4
                        || this.cardNumberPart3.getText().toString().length() < 4 || this.expireMonthText.getText().toString().length() < 2
                        || this.expireYearText.getText().toString().length() < 2
                        || this.cvcContainer.isEnabled() && this.cvcText.getText().toString().length() < 3
                        || this.passwordEdit.getText().toString().length() < 2 || this.birthdayText.getText().toString().length() < 8
                        || this.primaryTypeButton.defaultTag == RadioTwoButton.CheckedButtonType.NONE
                        || this.secondaryTypeButton.defaultTag == RadioTwoButton.CheckedButtonType.NONE);
            case 7: {
                String value = (String) objArr[0];
                // The value must have at least 8 characters or substring throws
                // StringIndexOutOfBoundsException; "19900115" splits into "1990", "01" and "15".
                String year = value.substring(0, 4);
                String month = value.substring(4, 6);
                String day = value.substring(6, 8);
                // Decodes the separator placed between the date parts
                short key = (short) StringDecoder.blend(DispatchSeed.value(), -19224);
                short key2 = (short) (DispatchSeed.value() ^ -739);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    chars[index] = codec.fromCode(StringDecoder2.add(StringDecoder2.add(key, index) + code, key2));
                    index++;
                }
                String separator = new String(chars, 0, index);
                this.birthdayText.setText(year + separator + month + separator + day);
                // The unformatted value goes in the tag so the birthday can be read back without
                // the separators shown on screen.
                this.birthdayText.setTag(value);
                return null;
            }
            case 8: {
                String value = (String) objArr[0];
                Context context = getContext();
                short key = (short) StringDecoder.blend(DecodeSeed.value(), -24383);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[index] = codec.fromCode(codec.toCode(codePoint) - StringDecoder2.add(StringDecoder2.add(StringDecoderD.add(key, key), key), index));
                    index++;
                }
                // The CVC field shows the output of ActivityState.format applied to the value and
                // a decoded string, not the raw value.
                this.cvcText.setText(ActivityState.format(context, value, new String(chars, 0, index)));
                return null;
            }
            case 9: {
                String value = (String) objArr[0];
                // Both fields are cleared first, so if the pattern matches fewer than two times
                // the unmatched field stays empty.
                this.expireYearText.setText("");
                this.expireMonthText.setText("");
                TextView[] textViewArr = new TextView[]{this.expireMonthText, this.expireYearText};
                Matcher matcher = Pattern.compile(StringDecoderD.decode("", (short) (KeyProvider.value() ^ 0x52a8))).matcher(value);
                int i2 = 0;
                // Matches fill month, then year; a third match would index past the two-element
                // array and throw ArrayIndexOutOfBoundsException.
                while (matcher.find()) {
                    textViewArr[i2].setText(matcher.group());
                    i2 = StringDecoderD.add(i2, 1);
                }
                return null;
            }
            case 10: {
                CreditCardGroupDto creditCardGroupDto = (CreditCardGroupDto) objArr[0];
                CardTypes.TmoneyCardType tmoneyCardType = (CardTypes.TmoneyCardType) objArr[1];
                // A null DTO skips all text and code updates, but the card type is still stored
                // and true is returned in every case.
                if (creditCardGroupDto != null) {
                    this.cardDescriptionText.setText(creditCardGroupDto.getCardDescription());
                    this.cardNameText.setText(creditCardGroupDto.getCardName());
                    switch (tmoneyCardType) {
                        case CREDIT_CARD:
                            this.cardCode = creditCardGroupDto.getCreditcard().getCode();
                            this.cardTypeText.setText(2131821375);
                            break;
                        case CHECK_CARD:
                            this.cardCode = creditCardGroupDto.getCheckcard().getCode();
                            this.cardTypeText.setText(2131821080);
                            break;
                        // Postpaid cards reuse the credit-card code and hide the type row and
                        // divider (visibility 8 is View.GONE) instead of setting a type label.
                        case POSTPAID_CARD:
                            this.cardCode = creditCardGroupDto.getCreditcard().getCode();
                            this.typeContainer.setVisibility(8);
                            this.dividerView.setVisibility(8);
                            break;
                        // Any other card type leaves cardCode and cardTypeText as they were.
                        default:
                            break;
                    }
                }
                this.cardType = tmoneyCardType;
                return Boolean.valueOf(true);
            }
            case 11: {
                String value = (String) objArr[0];
                // All four parts are cleared first so leftover digits from an earlier number
                // cannot remain when fewer groups match.
                this.cardNumberPart1.setText("");
                this.cardNumberPart2.setText("");
                this.cardNumberPart3.setText("");
                this.cardNumberPart4.setText("");
                TextView[] textViewArr2 = new TextView[]{this.cardNumberPart1, this.cardNumberPart2, this.cardNumberPart3, this.cardNumberPart4};
                Matcher matcher2 = Pattern.compile(IntMath.decode("", (short) (DecodeSeed.value() ^ -19143))).matcher(value);
                int part = 0;
                while (matcher2.find()) {
                    // Groups at positions 0 and 3 are shown as matched, while the middle two go
                    // through ActivityState.format; a fifth match would index past the
                    // four-element array and throw.
                    if (part != 1 && part != 2) {
                        textViewArr2[part].setText(matcher2.group());
                    } else {
                        // The two middle groups are formatted through ActivityState
                        TextView textView = textViewArr2[part];
                        Context context = getContext();
                        String group = matcher2.group();
                        short key = (short) IntMath2.combine(KeyProvider2.value(), -21365);
                        short key2 = (short) IntMath.mix(KeyProvider2.value(), -17249);
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            chars[index] = codec.fromCode(code - (key + index) - key2);
                            index = StringDecoder2.add(index, 1);
                        }
                        textView.setText(ActivityState.format(context, group, new String(chars, 0, index)));
                    }
                    part = StringDecoder2.add(part, 1);
                }
                return null;
            }
            case 12:
                this.passwordEdit.setText((String) objArr[0]);
                return null;
            case 13:
                this.cardInputClickListener = (CardInputClickListener) objArr[0];
                return null;
            case 14:
                this.inputChangedListener = (InputChangeListener) objArr[0];
                return null;
            case 19:
                // Inflating with this as root attaches the layout directly, so the findViewById
                // calls below resolve inside this view.
                inflate(getContext(), 2131495236, this);
                this.cardLayout = (RelativeLayout) findViewById(2131297356);
                this.cardNameText = (TextView) findViewById(2131303616);
                this.cardTypeText = (TextView) findViewById(2131303602);
                this.cardNumberPart1 = (TextView) findViewById(2131303593);
                this.cardNumberPart2 = (TextView) findViewById(2131303594);
                this.cardNumberPart3 = (TextView) findViewById(2131303595);
                this.cardNumberPart4 = (TextView) findViewById(2131303596);
                this.expireMonthText = (TextView) findViewById(2131303590);
                this.expireYearText = (TextView) findViewById(2131303605);
                this.cvcText = (TextView) findViewById(2131303585);
                this.birthdayText = (TextView) findViewById(2131303644);
                this.cardDescriptionText = (TextView) findViewById(2131297348);
                this.primaryTypeButton = (RadioTwoButton) findViewById(2131303640);
                this.secondaryTypeButton = (RadioTwoButton) findViewById(2131303641);
                this.passwordView1 = (PaycoTmoneyTextPassword) findViewById(2131303600);
                this.passwordView2 = (PaycoTmoneyTextPassword) findViewById(2131303628);
                this.passwordEdit = (AppLockEditText) findViewById(2131303598);
                this.passwordLabelText = (TextView) findViewById(2131303599);
                this.wrapLayout = (RelativeLayout) findViewById(2131303601);
                this.pinLayout = (RelativeLayout) findViewById(2131303584);
                this.cvcContainer = (LinearLayout) findViewById(2131303586);
                this.typeContainer = (LinearLayout) findViewById(2131303603);
                this.dividerView = findViewById(2131297545);
                this.cardNumberPart1.addTextChangedListener(new FieldTextWatcher(this, this.cardNumberPart1));
                this.cardNumberPart2.addTextChangedListener(new FieldTextWatcher(this, this.cardNumberPart2));
                this.cardNumberPart3.addTextChangedListener(new FieldTextWatcher(this, this.cardNumberPart3));
                this.cardNumberPart4.addTextChangedListener(new FieldTextWatcher(this, this.cardNumberPart4));
                this.expireMonthText.addTextChangedListener(new FieldTextWatcher(this, this.expireMonthText));
                this.expireYearText.addTextChangedListener(new FieldTextWatcher(this, this.expireYearText));
                this.cvcText.addTextChangedListener(new FieldTextWatcher(this, this.cvcText));
                this.birthdayText.addTextChangedListener(new FieldTextWatcher(this, this.birthdayText));
                // Each of the nine fields gets its own FieldTextWatcher bound to that field;
                // passwordEdit also gets a PasswordTextWatcher further down.
                this.passwordEdit.addTextChangedListener(new FieldTextWatcher(this, this.passwordEdit));
                this.primaryTypeButton.setButtonText(2131825465, 2131825466);
                this.secondaryTypeButton.setButtonText(2131825469, 2131825468);
                this.primaryTypeButton.setOnRadioTwoCheckedListener(new PrimaryTypeCheckedListener(this));
                this.secondaryTypeButton.setOnRadioTwoCheckedListener(new SecondaryTypeCheckedListener(this));
                LayoutParams layoutParams = (LayoutParams) this.cardLayout.getLayoutParams();
                float f = getResources().getDisplayMetrics().density;
                // The width in dp is scaled by 205/340 and turned back into pixels, so the density
                // cancels and height is widthPixels × 205 / 340; a 1080px-wide screen at density 3
                // is 360dp, giving 360 / 340 × 205 × 3 ≈ 651px.
                layoutParams.height = (int) (((float) (((float) (getResources().getDisplayMetrics().widthPixels / f)) / 340.0f)) * ((float) 205) * f);
                this.cardLayout.setLayoutParams(layoutParams);
                // Both password views accept two characters, matching the two-character minimum in
                // the completeness check.
                this.passwordView1.setMaxLength(2);
                this.passwordView2.setMaxLength(2);
                this.passwordView2.setTextLength(2);
                this.passwordEdit.addTextChangedListener(new PasswordTextWatcher(this));
                this.cardNumberPart1.setOnClickListener(this.cardNumberClickListener);
                this.cardNumberPart2.setOnClickListener(this.cardNumberClickListener);
                this.cardNumberPart3.setOnClickListener(this.cardNumberClickListener);
                this.cardNumberPart4.setOnClickListener(this.cardNumberClickListener);
                this.expireMonthText.setOnClickListener(this.expireClickListener);
                this.expireYearText.setOnClickListener(this.expireClickListener);
                this.cvcText.setOnClickListener(this.cvcClickListener);
                this.wrapLayout.setOnClickListener(this.containerClickListener);
                this.pinLayout.setOnClickListener(this.pinClickListener);
                return null;
            case 20:
                // Repeats the type-button setup from initialization, attaching new listener
                // instances so later button changes reach this view.
                this.primaryTypeButton.setButtonText(2131825465, 2131825466);
                this.secondaryTypeButton.setButtonText(2131825469, 2131825468);
                this.primaryTypeButton.setOnRadioTwoCheckedListener(new PrimaryTypeCheckedListener(this));
                this.secondaryTypeButton.setOnRadioTwoCheckedListener(new SecondaryTypeCheckedListener(this));
                return null;
            default:
                return null;
        }
    }

    static {
        // Decodes DEFAULT_LABEL once when the class loads, from keys derived from
        // SeedProvider.value().
        int seed = IntMath2.combine(SeedProvider.value(), 158480945);
        int mask = 0x3978f85f ^ 0x3978e8a4;
        short key = (short) IntMath.mix(SeedProvider.value(), seed);
        DEFAULT_LABEL = StringDecoder.decodePair("", key, (short) (SeedProvider.value() ^ mask));
    }

    private void initViews(Context context) {
        handle(353299, context);
    }

    private void initTypeButtons() {
        handle(537620);
    }

    public String getExpireDate() {
        return (String) handle(107525);
    }

    public String getCardNumber() {
        return (String) handle(706562);
    }

    public boolean hasIncompleteInput() {
        return ((Boolean) handle(422406)).booleanValue();
    }

    public String getPassword() {
        return (String) handle(7683);
    }

    public boolean applyCardGroup(CreditCardGroupDto creditCardGroupDto, CardTypes.TmoneyCardType tmoneyCardType) {
        return ((Boolean) handle(737290, creditCardGroupDto, tmoneyCardType)).booleanValue();
    }

    public String getBirthday() {
        return (String) handle(307204);
    }

    public void setCardBirthday(String str) {
        handle(522247, str);
    }

    public void setCardCvc(String str) {
        handle(84488, str);
    }

    public void setCardExpireDate(String str) {
        handle(46089, str);
    }

    public void setCardNumber(String str) {
        handle(637451, str);
    }

    public void setCardPassword(String str) {
        handle(330252, str);
    }

    public void setOnCardInputClickListener(CardInputClickListener cardInputClickListener) {
        handle(437773, cardInputClickListener);
    }

    public void setOnInputChangedListener(InputChangeListener inputChangeListener) {
        // Passes the selector 14 unreduced; which case it reaches depends on the modulus, as for
        // every other selector.
        handle(14, inputChangeListener);
    }

    /**
     * Exposes handle to outside callers with any selector, so they reach whichever case the
     * modulus gives.
     */
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    /**
     * Each constructor decodes label with its own decoder and key, then runs initViews so every
     * view field is set before other methods use them.
     */
    public TmoneyCardInputView(Context context) {
        super(context);
        this.label = IntMath2.decode("", (short) (DispatchSeed.value() ^ 0x5508));
        initViews(context);
    }

    public TmoneyCardInputView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.label = StringDecoderD.decodePair("",
                (short) (DecodeSeed.value() ^ -24165), (short) IntMath2.combine(DecodeSeed.value(), -9339));
        initViews(context);
    }

    public TmoneyCardInputView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.label = StringDecoder2.decode("", (short) StringDecoder.blend(DecodeSeed.value(), -1347));
        initViews(context);
    }

    public String getCvc() {
        return (String) handle(161281);
    }
}
