/*
 * Runs the screen where a user enters payment card details for a prepaid transport card and then
 * registers the card and charges it. Every lifecycle hook and private action forwards an integer
 * code to dispatchAction or dispatchStaticAction, and the remainder of that code picks the case
 * that does the work. Creation reads the intent extras and parses the JSON into cardInfo with
 * Gson, then binds the views, fills in the card details and attaches the listeners. Registration
 * copies the card input fields into a Bundle for a CardRegisterRequest, and charging puts the
 * amounts and cardId into a Bundle for ChargeApi.charge. The fields cardType, cardInfo and cardId
 * are set during creation and read by the later actions, so creation must run first.
 */
package com.milevo.payapp.transportation.tmoney.charge;
import app.ui.ProgressDialogs;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.transportation.tmoney.TmoneyBaseActivity;
import com.milevo.payapp.widget.DotTextView;
import com.milevo.payapp.widget.TmoneyCardInputView;
import com.milevo.payapp.widget.TmoneyChargeAmountView;
import com.milevo.payapp.widget.TmoneyTermsView;

import app.ui.AlertDialogHelper;
import app.ui.BackClickListener;
import app.ui.BitOps;
import app.ui.CancelClickListener;
import app.ui.CardCheckedListener;
import app.ui.CardGroupItem;
import app.ui.CardInfoErrorDialogListener;
import app.ui.CardInputClickHandler;
import app.ui.CardRegisterCallback;
import app.ui.CardRegisterRequest;
import app.ui.CardTypes;
import app.ui.CharCodec;
import app.ui.CharDecoder;
import app.ui.ChargeApi;
import app.ui.ChargeFailDialogListener;
import app.ui.ChargeResultCallback;
import app.ui.CheckCardInfo;
import app.ui.CodePointIterator;
import app.ui.ConfirmClickListener;
import app.ui.CreditCardInfo;
import app.ui.DispatchKeyProvider;
import app.ui.ErrorReporter;
import app.ui.InfoClickListener;
import app.ui.InputChangeListener;
import app.ui.InputChangedHandler;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.Logger;
import app.ui.MaskProvider;
import app.ui.NextClickListener;
import app.ui.NonceProvider;
import app.ui.NoticeDialogListener;
import app.ui.OffsetProvider;
import app.ui.PageTypes;
import app.ui.RegistrationState;
import app.ui.SaltProvider;
import app.ui.SeedProvider;
import app.ui.ShiftProvider;
import app.ui.TermsCheckedListener;
import app.ui.TextDecoder;
import app.ui.ValueDecoder;

public class PrepaidCardInputNotAllianceActivity extends TmoneyBaseActivity {
    /**
     * Extra key for the raw card JSON. It is assigned once in the static initializer below, and
     * the load paths read the intent under this key.
     */
    public static String RESPONSE_EXTRA_KEY = "";
    /**
     * Extra key under which the load paths read the serialized card type from the intent. It is
     * assigned in the static initializer.
     */
    public static String cardTypeKey = "";
    /**
     * Extra key under which the load paths read the serialized charge type from the intent. It is
     * assigned in the static initializer.
     */
    public static String chargeTypeKey = "";
    /**
     * Final, so the static initializer must assign it exactly once, and it is assigned last there.
     */
    public static final String EMPTY_TEXT;

    static {
        // Each key string is built the same way: walk the code points of a source literal, turn
        // each one into a value through its CharCodec, shift it by an amount made from a seed and
        // the position, and convert it back. The results are fixed once, when the class loads.
        short chargeTypeSeed = (short) BitOps.mix(MaskProvider.value(), -32460);
        int[] chargeTypeCodes = new int["".length()];
        CodePointIterator chargeTypeIterator = new CodePointIterator("");
        int chargeTypeIndex = 0;
        while (chargeTypeIterator.hasNext()) {
            int codePoint = chargeTypeIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int sum = chargeTypeSeed;
            int carry = chargeTypeSeed;
            // The XOR/AND-shift loop is binary addition without the + operator: XOR adds without
            // carries, and the AND shifted left is the carry, repeated until no carry is left.
            // Example with sum 3 and carry 3: XOR gives 0 and the carry becomes 6, then XOR gives
            // 6 and the carry becomes 0, so sum ends at 6, which is the seed doubled.
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // The seed is added a second time, so sum now holds three times the seed.
            carry = chargeTypeSeed;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // The position is added last, so the same character gets a different shift at each
            // index.
            carry = chargeTypeIndex;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // The code value is added on top of seed×3+index, and CharCodec maps the result back
            // to a code point of the same codec.
            chargeTypeCodes[chargeTypeIndex] = codec.fromValue(sum + value);
            chargeTypeIndex = IntMath.add(chargeTypeIndex, 1);
        }
        // Only the first chargeTypeIndex entries are used, which is the count of code points
        // actually written.
        chargeTypeKey = new String(chargeTypeCodes, 0, chargeTypeIndex);
        int saltValue = SaltProvider.value();
        cardTypeKey = TextDecoder.decode("",
                (short) ((saltValue | 0x1068) & (~saltValue | ~4200)));
        short responseSeed = (short) (KeyProvider.value() ^ 0x4117);
        int[] responseCodes = new int["".length()];
        CodePointIterator responseIterator = new CodePointIterator("");
        int responseIndex = 0;
        while (responseIterator.hasNext()) {
            int codePoint = responseIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            responseCodes[responseIndex] = codec.fromValue(codec.toValue(codePoint)
                    - (TextDecoder.add(TextDecoder.add(responseSeed, responseSeed), responseSeed) + responseIndex));
            // (i & 1) + (i | 1) equals i + 1, because a + b = (a & b) + (a | b). For example, i =
            // 2 gives 0 + 3 = 3.
            responseIndex = (responseIndex & 1) + (responseIndex | 1);
        }
        RESPONSE_EXTRA_KEY = new String(responseCodes, 0, responseIndex);
        short emptySeed = (short) BitOps.mix(SeedProvider.value(), 28708);
        int[] emptyCodes = new int["".length()];
        CodePointIterator emptyIterator = new CodePointIterator("");
        int emptyIndex = 0;
        while (emptyIterator.hasNext()) {
            int codePoint = emptyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            emptyCodes[emptyIndex] = codec.fromValue(codec.toValue(codePoint)
                    - TextDecoder.add(IntMath.add(IntMath.add(emptySeed, emptySeed), emptySeed), emptyIndex));
            emptyIndex = TextDecoder.add(emptyIndex, 1);
        }
        EMPTY_TEXT = new String(emptyCodes, 0, emptyIndex);
    }

    @Override
    public Object dispatchMessage(int i, Object... objArr) {
        // External message codes take the same path as the internal ones. A remainder that no case
        // handles goes to the base class, which receives the reduced action, not the original
        // code.
        return dispatchAction(i, objArr);
    }

    // The action is selected by the remainder of the code modulo the dispatch key.
    private Object dispatchAction(int i, Object... objArr) {
        // The divisor is a fixed constant XOR the dispatch key. Java's % keeps the sign of the
        // dividend, and every code passed from within this class is positive, so for those the
        // action is never negative.
        int action = i % (0xa00ffc5f ^ DispatchKeyProvider.value());

        switch (action) {
            case 12:
                // The boxed Integer is unboxed by getLayoutResId, which casts whatever the chosen
                // case returns.
                return Integer.valueOf(2131493235);
            case 14: {
                SubGnbType subGnbType;
                // Only CREDIT_CARD gets the credit sub-menu type. Every other value, including
                // POSTPAID_CARD, falls to the check-card type.
                if (this.cardType != CardTypes.TmoneyCardType.CREDIT_CARD) {
                    subGnbType = SubGnbType.TMONEY_CHARGE_TYPE_CHECK_CARD;
                } else {
                    subGnbType = SubGnbType.TMONEY_CHARGE_TYPE_CREDIT_CARD;
                }
                return subGnbType;
            }
            case 21: {
                // The loading indicator is shown before the request is built. This case never
                // hides it; only the failure paths shown here call hideProgress.
                ProgressDialogs.showLoading(this, false);
                Bundle bundle = new Bundle();
                CardRegisterRequest registerRequest = new CardRegisterRequest();
                Object[] typeArgs = {this.cardType};
                int dispatchValue = DispatchKeyProvider.value();
                // -13130 is ~0x3349, so (0x3349 & d) | (~d & ~0x3349) keeps the bits where d
                // matches 0x3349. This is ~(d ^ 0x3349), cut to a short.
                short tagSeed = (short) (~-13130 & dispatchValue | ~dispatchValue & ~0x3349);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    tagCodes[tagIndex] = codec.fromValue(TextDecoder.add(
                            IntMath.add((tagSeed & tagSeed) + (tagSeed | tagSeed) + tagSeed, tagIndex), value));
                    // Adds 1 to tagIndex with the same XOR/carry loop. For example, index 1: XOR
                    // gives 0 with carry 2, then XOR gives 2 with carry 0.
                    int step = 1;
                    while (step != 0) {
                        int next = tagIndex ^ step;
                        step = (tagIndex & step) << 1;
                        tagIndex = next;
                    }
                }
                String tag = new String(tagCodes, 0, tagIndex);
                short messageSeed = (short) IntMath.mix(KeyProvider.value(), 5979);
                short messageMask = (short) (KeyProvider.value() ^ 0x7098);
                int[] messageCodes = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageIndex = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    messageCodes[messageIndex] = codec.fromValue(codec.toValue(codePoint)
                            - TextDecoder.add(messageSeed, messageIndex) - messageMask);
                    messageIndex = TextDecoder.add(messageIndex, 1);
                }
                // The card type goes in as a format argument in an Object array, next to a tag and
                // a message built on the fly.
                Logger.debug(tag, new String(messageCodes, 0, messageIndex), typeArgs);
                boolean optionChecked = this.cardInputView.optionChecked;
                String birthday = this.cardInputView.getBirthday();
                // Drops the first two characters of the birthday. For example, "19900101" becomes
                // "900101". A birthday shorter than two characters makes substring throw
                // StringIndexOutOfBoundsException.
                String substring = birthday.substring(2, birthday.length());
                StringBuilder append = new StringBuilder().append(substring);
                short firstCodeSeed = (short) CharDecoder.mix(SeedProvider.value(), 28069);
                int[] firstCodeCodes = new int["".length()];
                CodePointIterator firstCodeIterator = new CodePointIterator("");
                int firstCodeIndex = 0;
                while (firstCodeIterator.hasNext()) {
                    int codePoint = firstCodeIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // sum starts as the seed and the loop adds the seed again, so sum is seed×2.
                    int sum = firstCodeSeed;
                    int carry = firstCodeSeed;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int total = IntMath.add(sum, firstCodeIndex);
                    // The code value is added into total with the carry loop, so total = seed×2 +
                    // index + value.
                    while (value != 0) {
                        int next = total ^ value;
                        value = (total & value) << 1;
                        total = next;
                    }
                    firstCodeCodes[firstCodeIndex] = codec.fromValue(total);
                    int step = 1;
                    while (step != 0) {
                        int next = firstCodeIndex ^ step;
                        step = (firstCodeIndex & step) << 1;
                        firstCodeIndex = next;
                    }
                }
                String firstCode = new String(firstCodeCodes, 0, firstCodeIndex);
                String secondCode = BitOps.decode("", (short) (OffsetProvider.value() ^ 0x5d24),
                        (short) BitOps.mix(OffsetProvider.value(), 6848));
                // The birthday suffix gets one of two suffix codes: firstCode when the input
                // view's option box is checked, secondCode otherwise. Both codes are used again
                // for the card kind below.
                String sb = append.append(optionChecked ? firstCode : secondCode).toString();
                // selectedCardId was copied from cardInfo during view setup, so that setup has to
                // run before registration.
                String inputCardId = this.cardInputView.selectedCardId;
                int shiftValue = ShiftProvider.value();
                // -8190 is ~0x1ffd, so this is ~(shiftValue ^ 0x1ffd), cut to a short.
                short cardIdKeySeed = (short) (~-8190 & shiftValue | ~shiftValue & ~0x1ffd);
                int[] cardIdKeyCodes = new int["".length()];
                CodePointIterator cardIdKeyIterator = new CodePointIterator("");
                int cardIdKeyIndex = 0;
                while (cardIdKeyIterator.hasNext()) {
                    int codePoint = cardIdKeyIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // (s & i) + (s | i) is s + i. The loop below then adds the code value.
                    int sum = (cardIdKeySeed & cardIdKeyIndex) + (cardIdKeySeed | cardIdKeyIndex);
                    while (value != 0) {
                        int next = sum ^ value;
                        value = (sum & value) << 1;
                        sum = next;
                    }
                    cardIdKeyCodes[cardIdKeyIndex] = codec.fromValue(sum);
                    cardIdKeyIndex++;
                }
                bundle.putString(new String(cardIdKeyCodes, 0, cardIdKeyIndex), inputCardId);
                short typeKeySeed = (short) IntMath.mix(ShiftProvider.value(), -16864);
                int shiftMaskValue = ShiftProvider.value();
                String typeKey = TextDecoder.unscramble("", typeKeySeed,
                        (short) ((shiftMaskValue | 0xffffe785) & (~shiftMaskValue | ~-6267)));
                int typeValueSeed = DispatchKeyProvider.value();
                bundle.putString(typeKey, ValueDecoder.decode("",
                        (short) (~-28099 & typeValueSeed | ~typeValueSeed & ~0x6dc2)));
                String cardNumber = this.cardInputView.getCardNumber();
                int maskValue = MaskProvider.value();
                // -19205 as an int is 0xffffb4fb, so the seed is maskValue ^ 0xffffb4fb, cut to a
                // short.
                short numberKeySeed = (short) ((maskValue | 0xffffb4fb) & (~maskValue | ~-19205));
                short numberKeyMask = (short) (MaskProvider.value() ^ 0xffffea69);
                int[] numberKeyCodes = new int["".length()];
                CodePointIterator numberKeyIterator = new CodePointIterator("");
                int numberKeyIndex = 0;
                while (numberKeyIterator.hasNext()) {
                    int codePoint = numberKeyIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int shifted = TextDecoder.add(TextDecoder.add(numberKeySeed, numberKeyIndex), value);
                    // (x & m) + (x | m) is x + m, so each code point shifts by seed + index +
                    // value + mask.
                    numberKeyCodes[numberKeyIndex] = codec.fromValue((shifted & numberKeyMask) + (shifted | numberKeyMask));
                    numberKeyIndex = ValueDecoder.add(numberKeyIndex, 1);
                }
                bundle.putString(new String(numberKeyCodes, 0, numberKeyIndex), cardNumber);
                String expireDate = this.cardInputView.getExpireDate();
                short expireKeySeed = (short) (SeedProvider.value() ^ 0x6ba0);
                int[] expireKeyCodes = new int["".length()];
                CodePointIterator expireKeyIterator = new CodePointIterator("");
                int expireKeyIndex = 0;
                while (expireKeyIterator.hasNext()) {
                    int codePoint = expireKeyIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    expireKeyCodes[expireKeyIndex] = codec.fromValue(codec.toValue(codePoint)
                            - IntMath.add(ValueDecoder.add(ValueDecoder.add(expireKeySeed, expireKeySeed), expireKeySeed), expireKeyIndex));
                    expireKeyIndex++;
                }
                bundle.putString(new String(expireKeyCodes, 0, expireKeyIndex), expireDate);
                String cvc = this.cardInputView.getCvc();
                bundle.putString(TextDecoder.decode("", (short) BitOps.mix(OffsetProvider.value(), 15834)), cvc);
                short birthdayKeySeed = (short) BitOps.mix(SeedProvider.value(), 20453);
                int[] birthdayKeyCodes = new int["".length()];
                CodePointIterator birthdayKeyIterator = new CodePointIterator("");
                int birthdayKeyIndex = 0;
                while (birthdayKeyIterator.hasNext()) {
                    int codePoint = birthdayKeyIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    birthdayKeyCodes[birthdayKeyIndex] = codec.fromValue(TextDecoder.add(
                            IntMath.add(ValueDecoder.add(birthdayKeySeed + birthdayKeySeed, birthdayKeySeed), birthdayKeyIndex), value));
                    int step = 1;
                    while (step != 0) {
                        int next = birthdayKeyIndex ^ step;
                        step = (birthdayKeyIndex & step) << 1;
                        birthdayKeyIndex = next;
                    }
                }
                // sb holds the birthday from its third character onward plus the suffix code
                // chosen from optionChecked, not the raw birthday.
                bundle.putString(new String(birthdayKeyCodes, 0, birthdayKeyIndex), sb);
                String password = this.cardInputView.getPassword();
                short passwordKeySeed = (short) BitOps.mix(SaltProvider.value(), 19288);
                int passwordMaskValue = SaltProvider.value();
                // 18870 is 0x49b6, so the second argument is passwordMaskValue ^ 0x49b6.
                bundle.putString(BitOps.unscramble("", passwordKeySeed,
                        (short) ((passwordMaskValue | 0x49b6) & (~passwordMaskValue | ~18870))), password);
                // The card kind uses the same two codes as the birthday suffix, but the choice
                // depends on cardType: CREDIT_CARD takes secondCode, and every other type takes
                // firstCode.
                String cardKindCode = this.cardType == CardTypes.TmoneyCardType.CREDIT_CARD ? secondCode : firstCode;
                bundle.putString(ValueDecoder.decodeShifted("", (short) BitOps.mix(NonceProvider.value(), -11119)), cardKindCode);
                CardRegisterCallback registerCallback = new CardRegisterCallback(this);
                // The Bundle and the callback are attached to the request before send is called.
                // The callback holds this activity.
                registerRequest.params = bundle;
                registerRequest.callback = registerCallback;
                CardRegisterRequest.send(registerRequest);
                return null;
            }
            case 22: {
                // Binds every view field to its layout id. These lookups return null unless the
                // content view holding those ids is already set, so this case needs creation to
                // have run first.
                this.agreeAllCheckBox = (CheckBox) findViewById(R.id.prepaid_card_agree_all);
                this.serviceTermsCheckBox = (CheckBox) findViewById(R.id.prepaid_card_agree_prepaid_service_terms);
                this.infoLayout = (LinearLayout) findViewById(R.id.prepaid_card_input_top_info_layout);
                this.titleText = (TextView) findViewById(R.id.prepaid_card_input_title);
                this.cancelButton = (Button) findViewById(R.id.prepaid_card_input_cancel);
                this.confirmButton = (Button) findViewById(R.id.prepaid_card_input_next);
                this.chargeAmountView = (TmoneyChargeAmountView) findViewById(R.id.prepaid_card_charge_amount_view);
                this.cardInputView = (TmoneyCardInputView) findViewById(R.id.prepaid_card_input_view);
                this.termsView = (TmoneyTermsView) findViewById(R.id.prepaid_card_terms_view);
                this.topDotText = (DotTextView) findViewById(R.id.prepaid_card_input_description1);
                this.errorText = (DotTextView) findViewById(R.id.prepaid_card_input_error);
                this.backView = findViewById(R.id.prepaid_card_input_back);
                this.nextButtonView = findViewById(R.id.prepaid_card_next_button);
                this.titleText.setText(R.string.txt_prepaid_card_input_title);
                this.viewModel = RegistrationState.getInstance();
                // The terms view is set to the non-alliance registration page type.
                this.termsView.setTermsType(this, PageTypes.PageType.PREPAID_CARD_REGIST_NON_ALLIANCE);
                String fee;
                // cardInfo must be non-null here because its creditCard or checkCard is read.
                // CREDIT_CARD uses creditCard, and every other type uses checkCard.
                if (this.cardType == CardTypes.TmoneyCardType.CREDIT_CARD) {
                    CreditCardInfo creditCard = this.cardInfo.creditCard;
                    this.cardId = creditCard.id;
                    fee = creditCard.fee;
                } else {
                    CheckCardInfo checkCard = this.cardInfo.checkCard;
                    this.cardId = checkCard.id;
                    fee = checkCard.fee;
                }
                String currentCardId = this.cardId;
                int offsetValue = OffsetProvider.value();
                // 22416 is 0x5790, so the seed is offsetValue ^ 0x5790.
                short firstIdSeed = (short) ((offsetValue | 0x5790) & (~offsetValue | ~22416));
                int offsetMaskValue = OffsetProvider.value();
                // 15186 is 0x3b52, and (k' & o) | (o' & k) is o ^ k, so the mask is
                // offsetMaskValue ^ 0x3b52.
                short firstIdMask = (short) (~15186 & offsetMaskValue | ~offsetMaskValue & 0x3b52);
                int[] firstIdCodes = new int["".length()];
                CodePointIterator firstIdIterator = new CodePointIterator("");
                int firstIdIndex = 0;
                while (firstIdIterator.hasNext()) {
                    int codePoint = firstIdIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    firstIdCodes[firstIdIndex] = codec.fromValue(codec.toValue(codePoint)
                            - (firstIdSeed + firstIdIndex) + firstIdMask);
                    firstIdIndex = (firstIdIndex & 1) + (firstIdIndex | 1);
                }
                // If cardId matches either of two generated ids, the error text shows the
                // not-alliance message. Because of ||, the second id is only built when the first
                // does not match.
                boolean equals = new String(firstIdCodes, 0, firstIdIndex).equals(currentCardId)
                        || CharDecoder.decode("", (short) BitOps.mix(KeyProvider.value(), 5100)).equals(currentCardId);
                if (equals) {
                    this.errorText.setText(R.string.txt_prepaid_card_not_alliance_error);
                }
                TmoneyCardInputView view = this.cardInputView;
                CardGroupItem info = this.cardInfo;
                CardTypes.TmoneyCardType type = this.cardType;
                if (info != null) {
                    view.nameText.setText(info.name);
                    view.descriptionText.setText(info.description);
                    // Switching on an enum that is null throws NullPointerException, so this needs
                    // a non-null cardType. CREDIT_CARD and POSTPAID_CARD both take the credit card
                    // id, and CHECK_CARD takes the check card id.
                    switch (type) {
                        case CREDIT_CARD:
                            view.selectedCardId = info.creditCard.id;
                            view.typeText.setText(2131821375);
                            break;
                        case CHECK_CARD:
                            view.selectedCardId = info.checkCard.id;
                            view.typeText.setText(2131821080);
                            break;
                        case POSTPAID_CARD:
                            view.selectedCardId = info.creditCard.id;
                            // 8 is View.GONE, so for postpaid cards the type row is removed from
                            // the layout.
                            view.typeLayout.setVisibility(8);
                            break;
                        default:
                            break;
                    }
                }
                String viewTag = view.tag;
                Object[] typeArgs = {type};
                Logger.debug(viewTag,
                        TextDecoder.unscramble("", (short) IntMath.mix(MaskProvider.value(), -31141),
                        (short) BitOps.mix(MaskProvider.value(), -23145)), typeArgs);
                // Set even when cardInfo is null, so the input view always knows the type.
                view.selectedCardType = type;
                if (1 == 0) {
                    NoticeDialogListener noticeListener = new NoticeDialogListener(this);
                    AlertDialogHelper.showConfirm(this,
                            ValueDecoder.decode("",
                            (short) CharDecoder.mix(SaltProvider.value(), 16869)), noticeListener);
                }
                Object[] idArgs = {this.cardId};
                short idTagSeed = (short) BitOps.mix(SaltProvider.value(), 17476);
                int idTagMaskValue = SaltProvider.value();
                short idTagMask = (short) ((idTagMaskValue | 0x2f7c) & (~idTagMaskValue | ~12156));
                int[] idTagCodes = new int["".length()];
                CodePointIterator idTagIterator = new CodePointIterator("");
                int idTagIndex = 0;
                while (idTagIterator.hasNext()) {
                    int codePoint = idTagIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // sum is seed + index, withValue adds the code value, and the final step adds
                    // the mask. So each code point becomes seed + index + value + mask.
                    int sum = (idTagSeed & idTagIndex) + (idTagSeed | idTagIndex);
                    int withValue = (sum & value) + (sum | value);
                    idTagCodes[idTagIndex] = codec.fromValue((withValue & idTagMask) + (withValue | idTagMask));
                    idTagIndex = ValueDecoder.add(idTagIndex, 1);
                }
                Logger.debug(new String(idTagCodes, 0, idTagIndex), IntMath.decode("", (short) (OffsetProvider.value() ^ 0x474)), idArgs);
                // fee comes from the credit or check card chosen above. Float.parseFloat throws
                // NumberFormatException on text that is not a number and NullPointerException on
                // null.
                this.chargeAmountView.setTmoneyCardFee(Float.parseFloat(fee));
                // The amount view and the card input view share one change listener, so a change
                // in either goes through the same handler.
                this.chargeAmountView.setOnInputChangedListener(this.inputChangedListener);
                this.cardInputView.setOnInputChangedListener(this.inputChangedListener);
                // The confirm button starts disabled, and its text color is set right after from a
                // built color string.
                this.confirmButton.setEnabled(false);
                Button button = this.confirmButton;
                short colorSeed = (short) IntMath.mix(ShiftProvider.value(), -8258);
                int[] colorCodes = new int["".length()];
                CodePointIterator colorIterator = new CodePointIterator("");
                int colorIndex = 0;
                while (colorIterator.hasNext()) {
                    int codePoint = colorIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    colorCodes[colorIndex] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(colorSeed, colorIndex));
                    colorIndex++;
                }
                // Color.parseColor throws IllegalArgumentException if the built string is not a
                // color it recognizes.
                button.setTextColor(Color.parseColor(new String(colorCodes, 0, colorIndex)));
                this.agreeAllCheckBox.setOnCheckedChangeListener(this.cardCheckedListener);
                this.serviceTermsCheckBox.setOnCheckedChangeListener(this.termsCheckedListener);
                this.cardInputView.setOnCardInputClickListener(new CardInputClickHandler(this));
                // The terms checkbox and the terms view share termsCheckedListener. The agree-all
                // checkbox uses cardCheckedListener instead.
                this.termsView.setOnCheckedChangeListener(this.termsCheckedListener);
                // 0 is View.VISIBLE.
                this.topDotText.setVisibility(0);
                this.infoLayout.setOnClickListener(new InfoClickListener(this));
                this.cancelButton.setOnClickListener(new CancelClickListener(this));
                this.backView.setOnClickListener(new BackClickListener(this));
                this.nextButtonView.setOnClickListener(new NextClickListener(this));
                this.confirmButton.setOnClickListener(new ConfirmClickListener(this));
                return null;
            }
            case 23: {
                // The loading indicator is shown before the amounts are read and the request is
                // sent.
                ProgressDialogs.showLoading(this, false);
                // Both amounts are read once, so the values in the bundle and the values passed to
                // the callback are the same.
                int chargeAmount = this.chargeAmountView.getChargeAmount();
                int paymentAmount = this.chargeAmountView.getPaymentAmount();
                ChargeApi chargeApi = new ChargeApi();
                Bundle bundle2 = new Bundle();
                bundle2.putInt(IntMath.decode("", (short) BitOps.mix(OffsetProvider.value(), 771)), chargeAmount);
                bundle2.putInt(BitOps.unscramble("", (short) (OffsetProvider.value() ^ 0x1573),
                        (short) IntMath.mix(OffsetProvider.value(), 11148)), paymentAmount);
                short typeKeySeed = (short) BitOps.mix(KeyProvider.value(), 23722);
                int[] typeKeyCodes = new int["".length()];
                CodePointIterator typeKeyIterator = new CodePointIterator("");
                int typeKeyIndex = 0;
                while (typeKeyIterator.hasNext()) {
                    int codePoint = typeKeyIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // sum starts at seed×2, the loop adds the index, and the code value is added
                    // when the result is stored.
                    int sum = typeKeySeed + typeKeySeed;
                    int carry = typeKeyIndex;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    typeKeyCodes[typeKeyIndex] = codec.fromValue(sum + value);
                    // (i & 1) + (i | 1) is i + 1.
                    typeKeyIndex = (typeKeyIndex & 1) + (typeKeyIndex | 1);
                }
                String typeKey = new String(typeKeyCodes, 0, typeKeyIndex);
                short typeValueSeed = (short) CharDecoder.mix(ShiftProvider.value(), -11222);
                short typeValueMask = (short) (ShiftProvider.value() ^ 0xffff8ec5);
                int[] typeValueCodes = new int["".length()];
                CodePointIterator typeValueIterator = new CodePointIterator("");
                int typeValueIndex = 0;
                while (typeValueIterator.hasNext()) {
                    int codePoint = typeValueIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    typeValueCodes[typeValueIndex] = codec.fromValue(ValueDecoder.add(
                            codec.toValue(codePoint) - IntMath.add(typeValueSeed, typeValueIndex), typeValueMask));
                    typeValueIndex = IntMath.add(typeValueIndex, 1);
                }
                bundle2.putString(typeKey, new String(typeValueCodes, 0, typeValueIndex));
                // cardId was set during view setup from the chosen card, so charging depends on
                // that setup having run.
                String str8 = this.cardId;
                short cardIdKeySeed = (short) (DispatchKeyProvider.value() ^ 0xffffa50a);
                int[] cardIdKeyCodes = new int["".length()];
                CodePointIterator cardIdKeyIterator = new CodePointIterator("");
                int cardIdKeyIndex = 0;
                while (cardIdKeyIterator.hasNext()) {
                    int codePoint = cardIdKeyIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // The shift is seed + index + value, added with the IntMath and TextDecoder
                    // helpers.
                    cardIdKeyCodes[cardIdKeyIndex] = codec.fromValue(TextDecoder.add(IntMath.add(cardIdKeySeed, cardIdKeyIndex), value));
                    cardIdKeyIndex = ValueDecoder.add(cardIdKeyIndex, 1);
                }
                bundle2.putString(new String(cardIdKeyCodes, 0, cardIdKeyIndex), str8);
                String channelKey = TextDecoder.unscramble("", (short) CharDecoder.mix(ShiftProvider.value(), -3630),
                        (short) (ShiftProvider.value() ^ 0xffff951f));
                int channelValueSeed = KeyProvider.value();
                bundle2.putString(channelKey, ValueDecoder.decode("",
                        (short) (~8427 & channelValueSeed | ~channelValueSeed & 0x20eb)));
                int nonceValue = NonceProvider.value();
                // -19172 as an int is 0xffffb51c, so the first argument is nonceValue ^
                // 0xffffb51c, cut to a short.
                bundle2.putString(CharDecoder.unscramble("", (short) ((nonceValue | 0xffffb51c) & (~nonceValue | ~-19172)),
                        (short) IntMath.mix(NonceProvider.value(), -3020)), "");
                Object[] objArr2 = {bundle2};
                int logValue = OffsetProvider.value();
                // 32436 is 0x7eb4, so the seed is logValue ^ 0x7eb4.
                short logTagSeed = (short) ((logValue | 0x7eb4) & (~logValue | ~32436));
                int[] logTagCodes = new int["".length()];
                CodePointIterator logTagIterator = new CodePointIterator("");
                int logTagIndex = 0;
                while (logTagIterator.hasNext()) {
                    int codePoint = logTagIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    logTagCodes[logTagIndex] = codec.fromValue(codec.toValue(codePoint)
                            - IntMath.add(ValueDecoder.add(logTagSeed + logTagSeed, logTagSeed), logTagIndex));
                    logTagIndex = IntMath.add(logTagIndex, 1);
                }
                // The whole bundle goes in as the format argument for the debug log.
                Logger.debug(new String(logTagCodes, 0, logTagIndex),
                        TextDecoder.decode("", (short) BitOps.mix(SaltProvider.value(), 29868)), objArr2);
                // The callback is given this activity and the two amounts that were put in the
                // bundle.
                chargeApi.charge(bundle2, new ChargeResultCallback(this, chargeAmount, paymentAmount));
                return null;
            }
            case 24: {
                // objArr[0] is the code passed to the reporter, and objArr[1] is the message shown
                // in the dialog. Fewer than two arguments, or arguments that are not strings,
                // throw.
                String str9 = (String) objArr[0];
                String str10 = (String) objArr[1];
                // The progress indicator is hidden before the error is reported and the dialog is
                // shown.
                ProgressDialogs.hideProgress();
                NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.TMONEY_V2_TMONET_NOT_ALLIANCE_CARD_CHARGE_FAIL;
                int maskValue = MaskProvider.value();
                // -28989 as an int is 0xffff8ec3, so the seed is maskValue ^ 0xffff8ec3.
                short reportSeed = (short) ((maskValue | 0xffff8ec3) & (~maskValue | ~-28989));
                int[] reportCodes = new int["".length()];
                CodePointIterator reportIterator = new CodePointIterator("");
                int reportIndex = 0;
                while (reportIterator.hasNext()) {
                    int codePoint = reportIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // seed+seed plus the seed again through the carry loop gives seed×3.
                    int sum = reportSeed + reportSeed;
                    int carry = reportSeed;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // (s & i) + (s | i) is s + i, so each code point shifts by seed×3 + index +
                    // value.
                    reportCodes[reportIndex] = codec.fromValue((sum & reportIndex) + (sum | reportIndex) + value);
                    int step = 1;
                    while (step != 0) {
                        int next = reportIndex ^ step;
                        step = (reportIndex & step) << 1;
                        reportIndex = next;
                    }
                }
                ErrorReporter.report(new String(reportCodes, 0, reportIndex), neloThrowableEnum, str9);
                // The failure message goes straight into the dialog. ChargeFailDialogListener gets
                // this activity to handle the confirm press.
                AlertDialogHelper.showMessage(this, str10, R.string.alert_msg_confirm, new ChargeFailDialogListener(this));
                return null;
            }
            case 25: {
                short tagSeed = (short) CharDecoder.mix(OffsetProvider.value(), 23355);
                int tagMaskValue = OffsetProvider.value();
                // 16725 is 0x4155, so the mask is tagMaskValue ^ 0x4155.
                short tagMask = (short) (~16725 & tagMaskValue | ~tagMaskValue & 0x4155);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    tagCodes[tagIndex] = codec.fromValue(codec.toValue(codePoint) - TextDecoder.add(tagSeed, tagIndex) - tagMask);
                    tagIndex = TextDecoder.add(tagIndex, 1);
                }
                String tag = new String(tagCodes, 0, tagIndex);
                // One failure variable collects an exception from either the extras step or the
                // parse step, and both end in the same error path.
                Exception failure = null;
                try {
                    Intent intent = getIntent();
                    this.responseJson = intent.getStringExtra(RESPONSE_EXTRA_KEY);
                    this.cardType = (CardTypes.TmoneyCardType) intent.getSerializableExtra(cardTypeKey);
                    // getSerializableExtra returns Object, so a wrong type in the extra throws
                    // ClassCastException, which the catch records as the failure.
                    this.chargeType = (PrepaidSelectActivity.PrepaidChargeType) intent.getSerializableExtra(chargeTypeKey);
                } catch (Exception e) {
                    failure = e;
                }
                if (failure == null) {
                    short messageSeed = (short) (SeedProvider.value() ^ 0x3d6e);
                    int[] messageCodes = new int["".length()];
                    CodePointIterator messageIterator = new CodePointIterator("");
                    int messageIndex = 0;
                    while (messageIterator.hasNext()) {
                        int codePoint = messageIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // sum is seed×2 + index, and the loop adds the code value.
                        int sum = IntMath.add(messageSeed, messageSeed) + messageIndex;
                        while (value != 0) {
                            int next = sum ^ value;
                            value = (sum & value) << 1;
                            sum = next;
                        }
                        messageCodes[messageIndex] = codec.fromValue(sum);
                        int step = 1;
                        while (step != 0) {
                            int next = messageIndex ^ step;
                            step = (messageIndex & step) << 1;
                            messageIndex = next;
                        }
                    }
                    String message = new String(messageCodes, 0, messageIndex);
                    try {
                        Logger.debug(tag, message, this.responseJson);
                        // Gson returns null for a null JSON string, so a missing extra leaves
                        // cardInfo null without reaching the catch.
                        this.cardInfo = new GsonBuilder().create().fromJson(this.responseJson, CardGroupItem.class);
                        // Success returns here, so the lines after the if run only when failure
                        // holds an exception.
                        return null;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                Logger.error(tag, "", failure);
                // The card-info failure dialog gets a listener that holds this activity.
                AlertDialogHelper.showResourceMessage(this, R.string.alert_msg_getting_card_info_fail, new CardInfoErrorDialogListener(this));
                return null;
            }
            case 26: {
                // The arguments arrive boxed from onActivityResult: request code, result code and
                // the returned Intent, in that order.
                int intValue = ((Integer) objArr[0]).intValue();
                int intValue2 = ((Integer) objArr[1]).intValue();
                Intent intent2 = (Intent) objArr[2];
                // The base class handles the result first, and then the result code picks which
                // input field to fill.
                super.onActivityResult(intValue, intValue2, intent2);
                // Each of the result codes 4096 to 4100 fills one field from the returned Intent:
                // number, expiry, CVC, password and birthday. For these codes the Intent must be
                // non-null, because getStringExtra is called on it.
                switch (intValue2) {
                    case 4096: {
                        TmoneyCardInputView view = this.cardInputView;
                        short numberSeed = (short) CharDecoder.mix(SaltProvider.value(), 20088);
                        short numberMask = (short) (SaltProvider.value() ^ 0x25c6);
                        int[] numberCodes = new int["".length()];
                        CodePointIterator numberIterator = new CodePointIterator("");
                        int numberIndex = 0;
                        while (numberIterator.hasNext()) {
                            int codePoint = numberIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            int sum = numberSeed;
                            int carry = numberIndex;
                            // sum becomes seed + index, then the value is added, and the next loop
                            // adds the mask.
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int total = IntMath.add(sum, value);
                            carry = numberMask;
                            while (carry != 0) {
                                int next = total ^ carry;
                                carry = (total & carry) << 1;
                                total = next;
                            }
                            numberCodes[numberIndex] = codec.fromValue(total);
                            numberIndex++;
                        }
                        view.setCardNumber(intent2.getStringExtra(new String(numberCodes, 0, numberIndex)));
                        break;
                    }
                    case 4097:
                        this.cardInputView.setCardExpireDate(intent2.getStringExtra(ValueDecoder.decode("",
                                (short) BitOps.mix(KeyProvider.value(), 24538))));
                        break;
                    case 4098: {
                        TmoneyCardInputView view = this.cardInputView;
                        int cvcSeed = ShiftProvider.value();
                        view.setCardCvc(intent2.getStringExtra(TextDecoder.unscramble("",
                                (short) (~-8725 & cvcSeed | ~cvcSeed & ~0x2214), (short) (ShiftProvider.value() ^ 0xffff9176))));
                        break;
                    }
                    case 4099:
                        this.cardInputView.setCardPassword(intent2.getStringExtra(CharDecoder.decode("",
                                (short) (ShiftProvider.value() ^ 0xffffecd6))));
                        break;
                    case 4100: {
                        TmoneyCardInputView view = this.cardInputView;
                        short birthdaySeed = (short) (OffsetProvider.value() ^ 0x77e3);
                        short birthdayMask = (short) (OffsetProvider.value() ^ 0x16c4);
                        int[] birthdayCodes = new int["".length()];
                        CodePointIterator birthdayIterator = new CodePointIterator("");
                        int birthdayIndex = 0;
                        while (birthdayIterator.hasNext()) {
                            int codePoint = birthdayIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            birthdayCodes[birthdayIndex] = codec.fromValue(codec.toValue(codePoint)
                                    - TextDecoder.add(birthdaySeed, birthdayIndex) + birthdayMask);
                            birthdayIndex = ValueDecoder.add(birthdayIndex, 1);
                        }
                        view.setCardBirthday(intent2.getStringExtra(new String(birthdayCodes, 0, birthdayIndex)));
                        break;
                    }
                    default:
                        break;
                }
                // Runs after every result code, including ones no case handles, so dependent state
                // is checked again after any return.
                this.inputChangedListener.onInputChanged();
                return null;
            }
            case 27: {
                // The saved-state Bundle is passed unchanged to super.onCreate further down.
                Bundle bundle3 = (Bundle) objArr[0];
                short tagSeed = (short) CharDecoder.mix(NonceProvider.value(), -27795);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // sum starts at seed×2. The stored value is the code value minus (seed×3 +
                    // index).
                    int sum = tagSeed;
                    int carry = tagSeed;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    tagCodes[tagIndex] = codec.fromValue(value - (ValueDecoder.add(sum, tagSeed) + tagIndex));
                    int step = 1;
                    while (step != 0) {
                        int next = tagIndex ^ step;
                        step = (tagIndex & step) << 1;
                        tagIndex = next;
                    }
                }
                String tag = new String(tagCodes, 0, tagIndex);
                Exception failure = null;
                // Intent extras and JSON parsing are handled before super.onCreate, the same way
                // as the load-only case above.
                try {
                    Intent intent3 = getIntent();
                    this.responseJson = intent3.getStringExtra(RESPONSE_EXTRA_KEY);
                    this.cardType = (CardTypes.TmoneyCardType) intent3.getSerializableExtra(cardTypeKey);
                    this.chargeType = (PrepaidSelectActivity.PrepaidChargeType) intent3.getSerializableExtra(chargeTypeKey);
                } catch (Exception e) {
                    failure = e;
                }
                if (failure == null) {
                    String message = TextDecoder.decode("",
                            (short) BitOps.mix(SaltProvider.value(), 349));
                    try {
                        Logger.debug(tag, message, this.responseJson);
                        this.cardInfo = new GsonBuilder().create().fromJson(this.responseJson, CardGroupItem.class);
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                // Unlike the load-only case, a failure does not return. The dialog is shown and
                // setup goes on to super.onCreate and view binding.
                if (failure != null) {
                    Logger.error(tag, "", failure);
                    AlertDialogHelper.showResourceMessage(this, R.string.alert_msg_getting_card_info_fail, new CardInfoErrorDialogListener(this));
                }
                // An Activity subclass must call through to super.onCreate, and all the view
                // lookups come after it.
                super.onCreate(bundle3);
                this.agreeAllCheckBox = (CheckBox) findViewById(R.id.prepaid_card_agree_all);
                this.serviceTermsCheckBox = (CheckBox) findViewById(R.id.prepaid_card_agree_prepaid_service_terms);
                this.infoLayout = (LinearLayout) findViewById(R.id.prepaid_card_input_top_info_layout);
                this.titleText = (TextView) findViewById(R.id.prepaid_card_input_title);
                this.cancelButton = (Button) findViewById(R.id.prepaid_card_input_cancel);
                this.confirmButton = (Button) findViewById(R.id.prepaid_card_input_next);
                this.chargeAmountView = (TmoneyChargeAmountView) findViewById(R.id.prepaid_card_charge_amount_view);
                this.cardInputView = (TmoneyCardInputView) findViewById(R.id.prepaid_card_input_view);
                this.termsView = (TmoneyTermsView) findViewById(R.id.prepaid_card_terms_view);
                this.topDotText = (DotTextView) findViewById(R.id.prepaid_card_input_description1);
                this.errorText = (DotTextView) findViewById(R.id.prepaid_card_input_error);
                this.backView = findViewById(R.id.prepaid_card_input_back);
                this.nextButtonView = findViewById(R.id.prepaid_card_next_button);
                this.titleText.setText(R.string.txt_prepaid_card_input_title);
                this.viewModel = RegistrationState.getInstance();
                this.termsView.setTermsType(this, PageTypes.PageType.PREPAID_CARD_REGIST_NON_ALLIANCE);
                String fee;
                // A null cardInfo here throws NullPointerException. CREDIT_CARD takes creditCard,
                // and every other type takes checkCard.
                if (this.cardType == CardTypes.TmoneyCardType.CREDIT_CARD) {
                    CreditCardInfo creditCard = this.cardInfo.creditCard;
                    this.cardId = creditCard.id;
                    fee = creditCard.fee;
                } else {
                    CheckCardInfo checkCard = this.cardInfo.checkCard;
                    this.cardId = checkCard.id;
                    fee = checkCard.fee;
                }
                String str14 = this.cardId;
                short firstIdSeed = (short) IntMath.mix(ShiftProvider.value(), -11013);
                int[] firstIdCodes = new int["".length()];
                CodePointIterator firstIdIterator = new CodePointIterator("");
                int firstIdIndex = 0;
                while (firstIdIterator.hasNext()) {
                    int codePoint = firstIdIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // The seed is added twice, so sum is seed×3. index gives the shifted value,
                    // and (a & b) + (a | b) adds the code value.
                    int sum = firstIdSeed;
                    int carry = firstIdSeed;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    carry = firstIdSeed;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int shifted = sum + firstIdIndex;
                    firstIdCodes[firstIdIndex] = codec.fromValue((shifted & value) + (shifted | value));
                    firstIdIndex = TextDecoder.add(firstIdIndex, 1);
                }
                boolean z;
                // z comes out the same as the || test in the view-only setup: true if cardId
                // matches the first generated id, otherwise decided by the second.
                if (!new String(firstIdCodes, 0, firstIdIndex).equals(str14)) {
                    int seedValue = SeedProvider.value();
                    // 7544 is 0x1d78, so the seed is seedValue ^ 0x1d78.
                    short secondIdSeed = (short) ((seedValue | 0x1d78) & (~seedValue | ~7544));
                    int seedMaskValue = SeedProvider.value();
                    // 27839 is 0x6cbf, so the mask is seedMaskValue ^ 0x6cbf.
                    short secondIdMask = (short) ((seedMaskValue | 0x6cbf) & (~seedMaskValue | ~27839));
                    int[] secondIdCodes = new int["".length()];
                    CodePointIterator secondIdIterator = new CodePointIterator("");
                    int secondIdIndex = 0;
                    while (secondIdIterator.hasNext()) {
                        int codePoint = secondIdIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        secondIdCodes[secondIdIndex] = codec.fromValue(codec.toValue(codePoint)
                                - (secondIdSeed + secondIdIndex) - secondIdMask);
                        secondIdIndex = (secondIdIndex & 1) + (secondIdIndex | 1);
                    }
                    z = new String(secondIdCodes, 0, secondIdIndex).equals(str14);
                } else {
                    z = true;
                }
                if (z) {
                    this.errorText.setText(R.string.txt_prepaid_card_not_alliance_error);
                }
                TmoneyCardInputView view = this.cardInputView;
                CardGroupItem info = this.cardInfo;
                CardTypes.TmoneyCardType type = this.cardType;
                if (info != null) {
                    view.nameText.setText(info.name);
                    view.descriptionText.setText(info.description);
                    // Same rules as the view-only setup: credit and postpaid use the credit card
                    // id, check uses the check card id, and postpaid hides the type row.
                    switch (type) {
                        case CREDIT_CARD:
                            view.selectedCardId = info.creditCard.id;
                            view.typeText.setText(2131821375);
                            break;
                        case CHECK_CARD:
                            view.selectedCardId = info.checkCard.id;
                            view.typeText.setText(2131821080);
                            break;
                        case POSTPAID_CARD:
                            view.selectedCardId = info.creditCard.id;
                            view.typeLayout.setVisibility(8);
                            break;
                        default:
                            break;
                    }
                }
                String viewTag = view.tag;
                Object[] typeArgs = {type};
                Logger.debug(viewTag, ValueDecoder.decodeShifted("", (short) CharDecoder.mix(ShiftProvider.value(), -11079)), typeArgs);
                view.selectedCardType = type;
                if (1 == 0) {
                    NoticeDialogListener noticeListener = new NoticeDialogListener(this);
                    short noticeSeed = (short) BitOps.mix(SaltProvider.value(), 28360);
                    short noticeMask = (short) (SaltProvider.value() ^ 0x5404);
                    int[] noticeCodes = new int["".length()];
                    CodePointIterator noticeIterator = new CodePointIterator("");
                    int noticeIndex = 0;
                    while (noticeIterator.hasNext()) {
                        int codePoint = noticeIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        noticeCodes[noticeIndex] = codec.fromValue(codec.toValue(codePoint)
                                - ((noticeSeed & noticeIndex) + (noticeSeed | noticeIndex)) + noticeMask);
                        noticeIndex = ValueDecoder.add(noticeIndex, 1);
                    }
                    AlertDialogHelper.showConfirm(this, new String(noticeCodes, 0, noticeIndex), noticeListener);
                }
                Object[] idArgs = {this.cardId};
                Logger.debug(CharDecoder.decode("", (short) CharDecoder.mix(OffsetProvider.value(), 25309)),
                        TextDecoder.unscramble("", (short) IntMath.mix(ShiftProvider.value(), -28567),
                        (short) BitOps.mix(ShiftProvider.value(), -6445)), idArgs);
                // The fee must parse as a float, or this setup throws before any listener is
                // attached.
                this.chargeAmountView.setTmoneyCardFee(Float.parseFloat(fee));
                this.chargeAmountView.setOnInputChangedListener(this.inputChangedListener);
                this.cardInputView.setOnInputChangedListener(this.inputChangedListener);
                this.confirmButton.setEnabled(false);
                Button button = this.confirmButton;
                short colorSeed = (short) IntMath.mix(NonceProvider.value(), -29549);
                int[] colorCodes = new int["".length()];
                CodePointIterator colorIterator = new CodePointIterator("");
                int colorIndex = 0;
                while (colorIterator.hasNext()) {
                    int codePoint = colorIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // sum is seed×2. Each code value drops by seed×2 + index, and the index step
                    // below is i + 1.
                    int sum = colorSeed;
                    int carry = colorSeed;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    colorCodes[colorIndex] = codec.fromValue(value - ValueDecoder.add(sum, colorIndex));
                    colorIndex = (colorIndex & 1) + (colorIndex | 1);
                }
                button.setTextColor(Color.parseColor(new String(colorCodes, 0, colorIndex)));
                // The listeners are attached in the same order as in the view-only setup and share
                // the same field instances.
                this.agreeAllCheckBox.setOnCheckedChangeListener(this.cardCheckedListener);
                this.serviceTermsCheckBox.setOnCheckedChangeListener(this.termsCheckedListener);
                this.cardInputView.setOnCardInputClickListener(new CardInputClickHandler(this));
                this.termsView.setOnCheckedChangeListener(this.termsCheckedListener);
                this.topDotText.setVisibility(0);
                this.infoLayout.setOnClickListener(new InfoClickListener(this));
                this.cancelButton.setOnClickListener(new CancelClickListener(this));
                this.backView.setOnClickListener(new BackClickListener(this));
                this.nextButtonView.setOnClickListener(new NextClickListener(this));
                this.confirmButton.setOnClickListener(new ConfirmClickListener(this));
                return null;
            }
            default:
                return super.dispatchMessage(action, objArr);
        }
    }

    private void loadCardInfo() {
        // Each private wrapper passes a fixed code with no arguments. Which case runs depends on
        // the code's remainder modulo the key-derived divisor.
        dispatchAction(552985, new Object[0]);
    }

    private void requestCharge() {
        dispatchAction(384023, new Object[0]);
    }

    private void registerCard() {
        dispatchAction(737301, new Object[0]);
    }

    private void initViews() {
        dispatchAction(399382, new Object[0]);
    }

    /**
     * Static counterpart of dispatchAction, using the same divisor. It is for work that is given
     * the activity as an argument instead of using this. Every remainder other than 8 returns null
     * and does nothing.
     */
    public static Object dispatchStaticAction(int i, Object... objArr) {
        switch (i % (0xa00ffc5f ^ DispatchKeyProvider.value())) {
            case 8: {
                // The arguments are the target activity, the report code and the dialog message,
                // in that order.
                PrepaidCardInputNotAllianceActivity prepaidCardInputNotAllianceActivity = (PrepaidCardInputNotAllianceActivity) objArr[0];
                String str = (String) objArr[1];
                String str2 = (String) objArr[2];
                ProgressDialogs.hideProgress();
                NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.TMONEY_V2_TMONET_NOT_ALLIANCE_CARD_CHARGE_FAIL;
                // The seed is the salt XOR 0x4037. Each code value drops by (s & i) + (s | i),
                // which is seed + index.
                short reportSeed = (short) (SaltProvider.value() ^ 0x4037);
                int[] reportCodes = new int["".length()];
                CodePointIterator reportIterator = new CodePointIterator("");
                int reportIndex = 0;
                while (reportIterator.hasNext()) {
                    int codePoint = reportIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    reportCodes[reportIndex] = codec.fromValue(codec.toValue(codePoint)
                            - ((reportSeed & reportIndex) + (reportSeed | reportIndex)));
                    reportIndex = TextDecoder.add(reportIndex, 1);
                }
                ErrorReporter.report(new String(reportCodes, 0, reportIndex), neloThrowableEnum, str);
                // The dialog and its listener are tied to the activity that was passed in, not to
                // any instance field.
                AlertDialogHelper.showMessage(prepaidCardInputNotAllianceActivity, str2, R.string.alert_msg_confirm, new ChargeFailDialogListener(prepaidCardInputNotAllianceActivity));
                return null;
            }
            default:
                return null;
        }
    }

    private void showChargeFailure(String str, String str2) {
        // Both strings are forwarded as varargs. The chosen case reads them as objArr[0] and
        // objArr[1].
        dispatchAction(76824, str, str2);
    }

    public static void handleChargeFailure(PrepaidCardInputNotAllianceActivity prepaidCardInputNotAllianceActivity, String str, String str2) {
        // Lets code outside the instance show a charge failure for a given activity through the
        // static dispatcher.
        dispatchStaticAction(176648, prepaidCardInputNotAllianceActivity, str, str2);
    }

    @Override
    public int getLayoutResId() {
        // The chosen case must return a non-null Integer: another type throws ClassCastException,
        // and null throws NullPointerException when unboxed.
        return ((Integer) dispatchAction(299532, new Object[0])).intValue();
    }

    @Override
    public SubGnbType getGnbType() {
        // The cast lets null through, but any other non-SubGnbType result throws
        // ClassCastException.
        return (SubGnbType) dispatchAction(652814, new Object[0]);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // The two int codes are boxed so they fit the Object varargs, and the case unboxes them in
        // the same order.
        dispatchAction(353306, Integer.valueOf(i), Integer.valueOf(i2), intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // All creation work, including the required super.onCreate call, happens inside the
        // dispatched case.
        dispatchAction(391707, bundle);
    }

    /**
     * Read from the intent during creation. It picks the credit or check branch for the card id,
     * the fee, the sub-menu type and the card kind code.
     */
    public CardTypes.TmoneyCardType cardType;
    /**
     * Parsed from responseJson. View setup reads it without a null check before the fee is read.
     */
    public CardGroupItem cardInfo;
    /**
     * Set during view setup and later sent with the charge request, so a charge sent before setup
     * has no id.
     */
    public String cardId;
    public String responseJson;
    public PrepaidSelectActivity.PrepaidChargeType chargeType;
    public static final int DEFAULT_FLAG = 1;
    public TextView titleText;
    public Button cancelButton;
    public Button confirmButton;
    public LinearLayout infoLayout;
    public TmoneyCardInputView cardInputView;
    public DotTextView topDotText;
    public DotTextView errorText;
    public TmoneyChargeAmountView chargeAmountView;
    public TmoneyTermsView termsView;
    public View backView;
    public View nextButtonView;
    public CheckBox agreeAllCheckBox;
    public CheckBox serviceTermsCheckBox;
    public RegistrationState viewModel;

    /**
     * Created when the instance is built, before onCreate, and shared by the amount view and the
     * card input view. onActivityResult also calls it directly.
     */
    public InputChangeListener inputChangedListener = new InputChangedHandler(this);

    /**
     * Attached only to the agree-all checkbox.
     */
    public CompoundButton.OnCheckedChangeListener cardCheckedListener =
            new CardCheckedListener(this);

    /**
     * Shared by the service-terms checkbox and the terms view, so both kinds of change reach one
     * handler.
     */
    public CompoundButton.OnCheckedChangeListener termsCheckedListener =
            new TermsCheckedListener(this);

}
