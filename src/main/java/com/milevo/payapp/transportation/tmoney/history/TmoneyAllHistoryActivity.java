/*
 * Shows a card usage history screen: on creation it reads a boolean intent extra to choose between
 * a monthly fragment and a search fragment, shows the last four characters of the registered card
 * number, and fills a search-type spinner and a three-month spinner whose listeners receive this
 * activity. Each lifecycle and superclass hook passes a fixed integer to dispatchState, which
 * reduces it by a modulus computed at runtime and switches on the remainder. Remainders with no
 * case go to the superclass dispatch. monthlyHistoryType, selectedPeriod and contentFragment are
 * the state set here for the rest of the screen.
 */
package com.milevo.payapp.transportation.tmoney.history;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.fenlera.TmoneyConstants;

import java.util.ArrayList;
import java.util.Calendar;

import app.ui.ActivityNavigator2;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.HistoryFragment;
import app.ui.HistoryTypes;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider2;
import app.ui.Logger2;
import app.ui.MaskProvider;
import app.ui.ModulusProvider;
import app.ui.MonthSelectedListener;
import app.ui.MonthlyHistoryFragment;
import app.ui.RegistrationState;
import app.ui.SaltProvider;
import app.ui.SearchHistoryFragment;
import app.ui.SearchTypeSelectedListener;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;

public class TmoneyAllHistoryActivity extends SubGnbActivity {

    /**
     * Assigned once in the static initializer from runtime provider values; an exception there
     * surfaces as ExceptionInInitializerError and leaves the class unusable.
     */
    public static final String decodedKeyOne;
    public Spinner monthSpinner;
    public Spinner searchTypeSpinner;
    public TextView cardNumberTextView;
    public ImageView logoImageView;
    public boolean secondaryFlag;
    /**
     * Holds the fragment placed in the container during onCreate; cleared on destroy so the
     * activity drops its reference.
     */
    public HistoryFragment contentFragment;
    public boolean pendingFlag;
    public static final String analyticsCategory;
    public static final String decodedKeyThree;
    /**
     * Both setup branches set this to StringUtils2.currentDate(), so it starts at the current date
     * whichever fragment is shown.
     */
    public String selectedPeriod;
    /**
     * Null in search mode and MonthlyHistoryType.All in monthly mode; always set together with
     * selectedPeriod.
     */
    public TmoneyConstants.MonthlyHistoryType monthlyHistoryType;

    // Decodes the obfuscated string constants at class load.
    static {
        // seed1 enters the second key through a masked expression that equals seed1 XOR a fixed
        // constant.
        int seed0 = StringDecoder.combine(SeedProvider.value(), IntMath.mix(687895726, 651739834));
        int seed1 = KeyProvider2.value();
        decodedKeyOne = IntMath2.decode("", (short) (SaltProvider.value() ^ seed0),
                (short) StringDecoder.combine(SaltProvider.value(), ~-245693720 & seed1 | ~seed1 & 0xf15b02e8));

        int seed2 = 0x16932118 ^ 0x663166af;
        analyticsCategory = IntMath.decode("",
                (short) StringDecoder.combine(SeedProvider2.value(), ~1889668592 & seed2 | ~seed2 & 0x70a20df0));

        int seed3 = MaskProvider.value();
        // The masked term equals seed3 XOR a constant, so shift is two runtime values and that
        // constant XORed together.
        short shift = (short) (ModulusProvider.value() ^ (seed3 | 0xf68da951) & (~seed3 | ~-158488239));
        // The array is sized by char count, which is never less than the code-point count, so
        // indexing by length cannot overrun; new String keeps only the filled slots.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is lowered by shift plus its index, so successive characters use
            // successive keys; with shift 10, index 2 is lowered by 12.
            codes[length] = codec.fromCode(codec.toCode(codePoint) - IntMath.add(shift, length));
            length = IntMath.add(length, 1);
        }
        decodedKeyThree = new String(codes, 0, length);
    }

    /**
     * Hands flag to dispatchState with a fixed code; whichever case the remainder selects gets
     * flag as args[0].
     */
    private void setupFilters(boolean flag) {
        dispatchState(391686, flag);
    }

    // Routes every call through an action id reduced by a runtime modulus.
    private Object dispatchState(int code, Object... args) {
        // The divisor is 0xa00ffc5f XOR a runtime value, so the case a code reaches is known only
        // at run time. A zero divisor throws ArithmeticException, and a negative remainder falls
        // to default.
        int action = code % (0xa00ffc5f ^ ModulusProvider.value());
        switch (action) {
            case 6: {
                // Unboxing throws if args[0] is null or not a Boolean.
                boolean flag = (Boolean) args[0];
                String cardNumber = RegistrationState.getInstance(getBaseContext()).getTmoneyCardNumber();
                // Only numbers longer than four characters are trimmed and shown, e.g. 1234567890
                // shows 7890; a null, empty or four-character number leaves the text unchanged.
                if (!TextUtils.isEmpty(cardNumber) && cardNumber.length() > 4) {
                    String last4 = cardNumber.substring(cardNumber.length() - 4, cardNumber.length());
                    cardNumberTextView.setText(last4);
                }
                // 2131493336 and 2131493335 are the layout resources for the closed item and the
                // drop-down rows, as ArrayAdapter and setDropDownViewResource take them.
                ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(this,
                        2131493336,
                        HistoryTypes.HistorySearchType.getNameList());
                typeAdapter.setDropDownViewResource(2131493335);
                searchTypeSpinner.setAdapter(typeAdapter);
                // true selects search mode, with no monthly type and position 5 preselected; false
                // selects monthly mode with type All.
                if (flag) {
                    monthlyHistoryType = null;
                    selectedPeriod = StringUtils2.currentDate();
                    searchTypeSpinner.setSelection(5);
                } else {
                    monthlyHistoryType = TmoneyConstants.MonthlyHistoryType.All;
                    selectedPeriod = StringUtils2.currentDate();
                }
                searchTypeSpinner.setOnItemSelectedListener(new SearchTypeSelectedListener(this));
                Calendar calendar = Calendar.getInstance();
                ArrayList<String> labels = new ArrayList<>();
                // Builds three labels, newest first. Calendar field 2 is MONTH, which is
                // zero-based, so +1 gives 1 to 12. add(2, -1) steps back one month and rolls the
                // year, so in January the numbers are 1, 12, 11, each followed by the computed
                // suffix.
                for (int i = 0; i < 3; i++) {
                    labels.add(IntMath.add(calendar.get(2), 1) +
                            IntMath.decode("", (short) IntMath.mix(SeedProvider.value(), 30948)));
                    calendar.add(2, -1);
                }
                ArrayAdapter<String> monthAdapter = new ArrayAdapter<>(this, 2131493336, labels);
                monthAdapter.setDropDownViewResource(2131493335);
                monthSpinner.setAdapter(monthAdapter);
                monthSpinner.setOnItemSelectedListener(new MonthSelectedListener(this));
                return null;
            }

            case 7: {
                Bundle savedState = (Bundle) args[0];
                // super.onCreate runs first, as Activity requires, before any view lookup.
                super.onCreate(savedState);
                searchTypeSpinner = (Spinner) findViewById(2131304253);
                monthSpinner = (Spinner) findViewById(2131300900);
                cardNumberTextView = (TextView) findViewById(2131303591);
                logoImageView = (ImageView) findViewById(2131300907);

                Intent intent = getIntent();
                short keyShift = (short) IntMath2.mix(SaltProvider.value(), -4935);
                int salt = SaltProvider.value();
                // keyOffset is salt XOR a constant; each key code point is lowered by keyShift
                // plus its index and then by keyOffset.
                short keyOffset = (short) ((salt | 0xffff941b) & (~salt | ~-27621));
                int[] keyCodes = new int["".length()];
                CodePointIterator keyIterator = new CodePointIterator("");
                int keyLength = 0;
                while (keyIterator.hasNext()) {
                    int codePoint = keyIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    keyCodes[keyLength] = codec.fromCode(codec.toCode(codePoint) - (keyShift + keyLength) - keyOffset);
                    keyLength++;
                }
                // A missing extra yields false, which selects the monthly fragment.
                boolean isSecondary = intent.getBooleanExtra(new String(keyCodes, 0, keyLength), false);

                Object[] logArgs = {isSecondary};
                int tagSeed = SeedProvider2.value();
                String logTag = StringDecoder2.decode("",
                        (short) ((tagSeed | 0x7b58) & (~tagSeed | ~31576)));
                int shiftSeed = SeedProvider2.value();
                // messageShift and messageOffset are each a seed XOR a constant; each code point
                // is lowered by messageShift plus its index and then raised by messageOffset.
                short messageShift = (short) (~7847 & shiftSeed | ~shiftSeed & 0x1ea7);
                int offsetSeed = SeedProvider2.value();
                short messageOffset = (short) (~24233 & offsetSeed | ~offsetSeed & 0x5ea9);
                int[] messageCodes = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageLength = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toCode(codePoint) - IntMath.add(messageShift, messageLength);
                    // Adds the offset bit by bit.
                    int carry = messageOffset;
                    // XOR adds without carry and the shifted AND is the carry, repeated until no
                    // carry is left. For 5 and 3 the steps are 6 carry 2, 4 carry 4, 0 carry 8,
                    // then 8 carry 0. Negative offsets wrap in two's complement.
                    while (carry != 0) {
                        int sum = value ^ carry;
                        carry = (value & carry) << 1;
                        value = sum;
                    }
                    messageCodes[messageLength] = codec.fromCode(value);
                    messageLength++;
                }
                // Logs the chosen mode with isSecondary as the message argument.
                Logger2.log(logTag, new String(messageCodes, 0, messageLength), logArgs);

                // Either fragment goes into container 2131297872, and contentFragment keeps
                // whichever one was shown.
                if (!isSecondary) {
                    MonthlyHistoryFragment primaryFragment = new MonthlyHistoryFragment();
                    ActivityNavigator2.showFragment(this, primaryFragment, 2131297872);
                    contentFragment = primaryFragment;
                } else {
                    SearchHistoryFragment secondaryFragment = new SearchHistoryFragment();
                    ActivityNavigator2.showFragment(this, secondaryFragment, 2131297872);
                    contentFragment = secondaryFragment;
                }
                // Same rule as the Boolean-argument case: only numbers over four characters show
                // their last four.
                String card = RegistrationState.getInstance(getBaseContext()).getTmoneyCardNumber();
                if (!TextUtils.isEmpty(card) && card.length() > 4) {
                    String seg = card.substring(card.length() - 4, card.length());
                    cardNumberTextView.setText(seg);
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                        2131493336,
                        HistoryTypes.HistorySearchType.getNameList());
                adapter.setDropDownViewResource(2131493335);
                searchTypeSpinner.setAdapter(adapter);
                // Mirrors the flag branch above, with isSecondary deciding search mode against
                // monthly mode.
                if (isSecondary) {
                    monthlyHistoryType = null;
                    selectedPeriod = StringUtils2.currentDate();
                    searchTypeSpinner.setSelection(5);
                } else {
                    monthlyHistoryType = TmoneyConstants.MonthlyHistoryType.All;
                    selectedPeriod = StringUtils2.currentDate();
                }
                searchTypeSpinner.setOnItemSelectedListener(new SearchTypeSelectedListener(this));
                Calendar c2 = Calendar.getInstance();
                ArrayList<String> months = new ArrayList<>();
                for (int i = 0; i < 3; i = IntMath.add(i, 1)) {
                    StringBuilder builder = new StringBuilder();
                    int month = c2.get(2);
                    // (month & 1) + (month | 1) equals month + 1, since (a & b) + (a | b) = a + b;
                    // month 2 gives 0 + 3 = 3 and month 3 gives 1 + 3 = 4.
                    StringBuilder label = builder.append((month & 1) + (month | 1));
                    short suffixShift = (short) (SecretKeys.value() ^ 0xffffaa1c);
                    int[] suffixCodes = new int["".length()];
                    CodePointIterator suffixIterator = new CodePointIterator("");
                    int suffixLength = 0;
                    while (suffixIterator.hasNext()) {
                        int codePoint = suffixIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int code2 = codec.toCode(codePoint);
                        int total = suffixShift + suffixLength;
                        // The same carry loop, but it adds the code point's value to suffixShift
                        // plus the index, so suffix codes are raised, not lowered.
                        while (code2 != 0) {
                            int sum = total ^ code2;
                            code2 = (total & code2) << 1;
                            total = sum;
                        }
                        suffixCodes[suffixLength] = codec.fromCode(total);
                        suffixLength++;
                    }
                    months.add(label.append(new String(suffixCodes, 0, suffixLength)).toString());
                    c2.add(2, -1);
                }
                ArrayAdapter<String> monthAdapter = new ArrayAdapter<>(this,
                        2131493336,
                        months);
                monthAdapter.setDropDownViewResource(2131493335);
                monthSpinner.setAdapter(monthAdapter);
                monthSpinner.setOnItemSelectedListener(new MonthSelectedListener(this));
                return null;
            }

            case 8:
                // The superclass onDestroy runs before the fragment reference is cleared.
                super.onDestroy();
                contentFragment = null;
                return null;

            case 13:
                // getExtraLayoutId casts the result to Integer, so only a case returning an
                // Integer can serve it.
                return 2131493332;

            case 14:
                return SubGnbType.TMONEY_ALL_HISTORY;

            default:
                // Passes the reduced action, not the original code, to the superclass.
                return super.dispatch(action, args);
        }
    }

    @Override
    public int getExtraLayoutId() {
        // Throws ClassCastException if the selected case returns a non-Integer, and
        // NullPointerException on unboxing a null result.
        return (Integer) dispatchState(399373);
    }

    @Override
    public SubGnbType getGnbType() {
        // A null result passes this cast unchanged.
        return (SubGnbType) dispatchState(637454);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchState(568327, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        dispatchState(414728);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Overrides the superclass entry point so any code sent here goes through this class's
        // switch before the superclass's.
        return dispatchState(code, args);
    }
}
