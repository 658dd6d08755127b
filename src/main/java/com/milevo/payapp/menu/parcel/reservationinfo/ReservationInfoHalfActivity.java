/*
 * Runs the parcel sender and receiver form: the user enters a sender name, address and address
 * detail, and a receiver name, phone and store; the screen checks the input and then saves the
 * sender or moves on to goods entry. Each lifecycle callback, click handler and helper passes a
 * fixed integer key to dispatchStatic or dispatchInstance, and the remainder of that key picks a
 * switch case. Shared state is reservationData plus the three address fields. These are filled
 * from intent extras, a default-address request or results returned by the search,
 * destination-list and store screens, and submit copies them back into reservationData. onCreate
 * must run first, because it binds every view field and registers the receiver that onDestroy
 * unregisters.
 */
package com.milevo.payapp.menu.parcel.reservationinfo;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.ixdatro.payco.api.ApiUrlV2;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.parcel.destinationlist.DestinationListActivity;
import com.milevo.payapp.menu.parcel.destinationlist.recentCVS.RecentCVSListActivity;
import com.milevo.payapp.menu.parcel.goodsinfo.GoodsInfoHalfActivity;
import com.milevo.payapp.menu.parcel.main.v2.ParcelMainActivity;
import com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity;
import com.milevo.payapp.menu.parcel.widget.ParcelCheckBox;
import com.milevo.payapp.menu.parcel.widget.UnderlineEditText;
import com.milevo.payapp.menu.parcel.widget.UnderlineTextView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.HashMap;
import java.util.regex.Pattern;

import app.ui.ParcelAddressInfo;
import app.ui.SubmitClickListener;
import app.ui.ReservationSubmitCallback;
import app.ui.PhoneErrorDialogListener;
import app.ui.ApiResponseCallback;
import app.ui.CharCodec;
import app.ui.CustomToast;
import app.ui.SeedProvider;
import app.ui.AddressSearchClickListener;
import app.ui.CodePointIterator;
import app.ui.AddressClickListener;
import app.ui.StringDecoder;
import app.ui.ActivityNavigator;
import app.ui.ClearSenderRunnable;
import app.ui.AddressData;
import app.ui.ToolbarActionListener;
import app.ui.SeedProviderPrimary;
import app.ui.ParcelInfo;
import app.ui.ReservationReceiver;
import app.ui.DefaultAddressResponse;
import app.ui.StringUtils2;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.ReservationLoadCallback;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.DestinationSaver;
import app.ui.DestinationResult;
import app.ui.AddressFocusListener;
import app.ui.IntMath2;
import app.ui.ConfirmDialog;
import app.ui.ContentClickListener;
import app.ui.ClearPhoneRunnable;
import app.ui.SecretKeys;
import app.ui.StringDecoderLite;
import app.ui.SeedProviderSecondary;
import app.ui.SeedProviderRouting;
import app.ui.StringDecoder2;
import app.ui.AlertDialogBuilder;
import app.ui.LayoutClickListener;
import app.ui.EditorActionListener4;
import app.ui.ReservationData;
import app.ui.FieldTextWatcher;
import app.ui.ReservationDataBundle;
import app.ui.ApiResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides dispatchOverride so that routed calls enter dispatchInstance first. Only instance keys
 * that no case handles reach PaycoCompatActivity's own dispatchOverride.
 */
public class ReservationInfoHalfActivity extends PaycoCompatActivity {
    /**
     * Request code whose OK result carries a JSON string extra. onActivityResult parses that
     * string into the receiver's storeInfo: store code, name, address, detail, postal code and
     * phone. A JSONException leaves the old store in place, but the submit button is still
     * re-evaluated afterwards.
     */
    public static final int parcelInfoRequestCode = 47472;
    /**
     * The five intent keys are final statics assigned exactly once, in the static initializer.
     * Each is built at class load from a source string whose code points are shifted by
     * seed-derived values.
     */
    public static final String intentKeyOne;
    public static final String intentKeyTwo;
    public static final String intentKeyThree;
    public static final String intentKeyFour;
    public static final String intentKeyFive;
    /**
     * Passed to SearchAddressActivity.openSearch. Its OK result supplies addressCode,
     * addressDetail, addressKind and the combined text shown in addressTextView.
     */
    public final int searchAddressRequestCode = 47471;
    /**
     * 0x3039 is 12345. GoodsInfoHalfActivity is started with it, and its OK result replaces
     * reservationData as a whole from a serializable extra, without updating any view.
     */
    public final int goodsInfoRequestCode = 0x3039;
    /**
     * 0x2B67 is 11111, used for DestinationListActivity in SENDER mode. Its OK result carries a
     * DestinationResult that refills the sender fields, puts the result id on the sender and syncs
     * the checkbox.
     */
    public final int destinationRequestCode = 0x2B67;
    /**
     * 0x56CE is 22222, used for RecentCVSListActivity. Its OK result carries the store fields as
     * separate string extras, unlike the JSON string used with parcelInfoRequestCode.
     */
    public final int recentCvsRequestCode = 0x56CE;
    /**
     * Instance field built in the constructor, so it is computed once per activity instance rather
     * than once per class.
     */
    public final String screenTag;
    /**
     * Holds the toast most recently shown by showMinLengthError, so the next error cancels it
     * before showing a new one. It stays null until the first error.
     */
    public CustomToast loadingDialog;
    public ScrollView scrollView;
    public ConstraintLayout rootLayout;
    public UnderlineEditText senderNameEditText;
    public UnderlineEditText addressDetailEditText;
    public UnderlineTextView addressTextView;
    public TextView addressHintView;
    public TextView emptyHintView;
    public Button addressSearchButton;
    public UnderlineEditText receiverNameEditText;
    public UnderlineEditText phoneEditText;
    public UnderlineTextView destinationTextView;
    public ParcelCheckBox agreeCheckBox;
    public Button submitButton;
    /**
     * The reservation being edited. It comes from the intent, from a goods-info result, or is
     * created empty in onCreate. Submit writes the form into the bundles returned by getSenderInfo
     * and getReceiverInfo.
     */
    public ReservationData reservationData;
    /**
     * These address parts are kept apart from addressTextView's displayed text. They are set by an
     * address search, a destination-list result or the saved sender, and are copied into the
     * sender bundle on submit.
     */
    public String addressCode;
    public String addressDetail;
    public String addressKind;
    /**
     * Read from an intent extra in onCreate and passed unchanged to GoodsInfoHalfActivity.start.
     * It is null if the launcher did not supply it.
     */
    public String sourceTag;
    /**
     * Created in the constructor, registered with LocalBroadcastManager in onCreate and
     * unregistered in onDestroy, so it receives only between those two calls.
     */
    public BroadcastReceiver receiver;

    static {

        // Every key below is built the same way. The loop walks the code points of a source
        // string, maps each through the CharCodec chosen for it, shifts the code by a seed-derived
        // base plus the character index, and stores the result. The int array is sized to the
        // source length, so the output has exactly as many code points as the source.
        int keyOneSeed = StringDecoder.combine(1462361560, -1462359835);
        short keyOneShift = (short) IntMath.combine(SeedProviderPrimary.value(), keyOneSeed);
        int[] keyOneCodes = new int["".length()];
        CodePointIterator keyOneChars = new CodePointIterator("");
        int keyOneLength = 0;
        while (keyOneChars.hasNext()) {
            int codePoint = keyOneChars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int charCode = codec.toCode(codePoint);
            int offset = IntMath.add(keyOneShift + keyOneShift, keyOneShift);
            int carry = keyOneLength;
            // Adds carry into offset without using +. XOR gives the sum without carries, and AND
            // shifted left gives the carries, repeated until none remain. For offset 5 and carry
            // 3: 5^3=6 with carry 2, then 6^2=4 with carry 4, then 4^4=0 with carry 8, then 0^8=8
            // with carry 0, giving 8.
            while (carry != 0) {
                int sum;
                sum = offset ^ carry;
                carry = ((offset & carry) << 1);
                offset = sum;
            }
            keyOneCodes[keyOneLength] = codec.fromCode(IntMath.add(offset, charCode));
            keyOneLength = StringDecoder2.add(keyOneLength, 1);
        }
        // new String(int[], offset, count) builds the string from code points and uses only the
        // filled prefix of the array.
        intentKeyOne = new String(keyOneCodes, 0, keyOneLength);
        // keyTwoMask is KeyProvider2.value() XOR a constant pair, and the shift is
        // SecretKeys.value() XOR that mask. Both are fixed for the whole loop, while the index
        // varies for each character.
        int keyTwoMask = KeyProvider2.value() ^ (0x434c74c0 ^ 0xb21748ad);
        int keyTwoSeed = IntMath.combine(893527209, -893546359);
        short keyTwoShift = (short) (SecretKeys.value() ^ keyTwoMask);
        short keyTwoOffset = (short) StringDecoder.combine(SecretKeys.value(), keyTwoSeed);
        int[] keyTwoCodes = new int["".length()];
        CodePointIterator keyTwoChars = new CodePointIterator("");
        int keyTwoLength = 0;
        while (keyTwoChars.hasNext()) {
            int codePoint = keyTwoChars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int charCode = codec.toCode(codePoint);
            int shift = StringDecoder2.add(keyTwoShift, keyTwoLength);
            keyTwoCodes[keyTwoLength] = codec.fromCode(charCode - shift - keyTwoOffset);
            keyTwoLength++;
        }
        intentKeyTwo = new String(keyTwoCodes, 0, keyTwoLength);
        // (a | b) & (~a | ~b) equals a ^ b, because a bit survives only where one input has it and
        // the other lacks it. IntMath.combine then joins that XOR with the second constant.
        int keyThreeSeed = IntMath.combine((0x5076d942 | 0x771bc571) & (~1349966146 | ~1998308721), 661484650);
        short keyThreeShift = (short) StringDecoder.combine(SeedProviderSecondary.value(), keyThreeSeed);
        int[] keyThreeCodes = new int["".length()];
        CodePointIterator keyThreeChars = new CodePointIterator("");
        int keyThreeLength = 0;
        while (keyThreeChars.hasNext()) {
            int codePoint = keyThreeChars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int charCode = codec.toCode(codePoint);
            int offset = StringDecoder2.add(keyThreeShift + keyThreeShift, keyThreeLength);
            int carry = charCode;
            // The same carry loop, except that it adds the character code into an offset built
            // from the doubled shift and the index.
            while (carry != 0) {
                int sum;
                sum = offset ^ carry;
                carry = ((offset & carry) << 1);
                offset = sum;
            }
            keyThreeCodes[keyThreeLength] = codec.fromCode(offset);
            keyThreeLength = StringDecoderLite.add(keyThreeLength, 1);
        }
        intentKeyThree = new String(keyThreeCodes, 0, keyThreeLength);
        int keyFourSeed = SeedProviderRouting.value();
        int keyFourMaskA = ~-120947789 & 0x58c5c539 | ~1489356089 & 0xf8ca7bb3;
        int keyFourMaskB = ~665839861 & 0x5a862ccd | ~1518742733 & 0x27afe8f5;
        int keyFourMaskC = ~2099872826 & keyFourMaskB | ~keyFourMaskB & 0x7d29843a;
        // ~m & s | ~s & m selects the bits where m and s differ, so it is m ^ s. Several shifts
        // and offsets below use the same form.
        short keyFourShift = (short) (SeedProvider.value() ^ (~keyFourMaskA & keyFourSeed | ~keyFourSeed & keyFourMaskA));
        int keyFourBase = SeedProvider.value();
        short keyFourOffset = (short) (~keyFourMaskC & keyFourBase | ~keyFourBase & keyFourMaskC);
        int[] keyFourCodes = new int["".length()];
        CodePointIterator keyFourChars = new CodePointIterator("");
        int keyFourLength = 0;
        while (keyFourChars.hasNext()) {
            int codePoint = keyFourChars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int charCode = codec.toCode(codePoint);
            int shift = StringDecoderLite.add(keyFourShift, keyFourLength);
            keyFourCodes[keyFourLength] = codec.fromCode(StringDecoderLite.add(charCode - shift, keyFourOffset));
            // (x & 1) + (x | 1) equals x + 1: for even x it is 0 + (x+1), for odd x it is 1 + x.
            // With x = 2 it gives 0 + 3 = 3, and with x = 3 it gives 1 + 3 = 4.
            keyFourLength = (keyFourLength & 1) + (keyFourLength | 1);
        }
        intentKeyFour = new String(keyFourCodes, 0, keyFourLength);
        int keyFiveSeed = SeedProviderSecondary.value();
        // The same construction done in one IntMath2.decode call, with one short shift derived
        // from SeedProvider2 and keyFiveSeed XORed with a constant.
        intentKeyFive = IntMath2.decode("", (short) IntMath2.combine(SeedProvider2.value(), (keyFiveSeed | 0xf0272017) & (~keyFiveSeed | ~-265871337)));
    }

    /**
     * Creating the receiver here ensures the field is non-null before onCreate registers it and
     * before onDestroy unregisters it.
     */
    public ReservationInfoHalfActivity() {
        short tagShift = (short) IntMath2.combine(SeedProviderSecondary.value(), 30468);
        int tagSeed = SeedProviderSecondary.value();
        // (tagSeed | c) & (~tagSeed | ~c) is tagSeed XOR c, passed as the decoder's second short
        // argument.
        screenTag = StringDecoderLite.decode("", tagShift, (short) ((tagSeed | 0x4185) & (~tagSeed | ~16773)));
        this.receiver = new ReservationReceiver(this);
    }

    /**
     * Reaches the submit branch of dispatchInstance. That branch checks field lengths, writes the
     * form into reservationData, and then either saves the sender as a destination or opens goods
     * info.
     */
    private void submitSenderInfo() {
        dispatchInstance(184369);
    }

    /**
     * Reaches the dispatchStatic case that starts GoodsInfoHalfActivity with the current
     * reservationData, sourceTag and goodsInfoRequestCode. The submit branch calls it when nothing
     * has changed.
     */
    public static void goToGoodsInfo(ReservationInfoHalfActivity reservationActivity) {
        dispatchStatic(92210, reservationActivity);
    }

    // Static entry points are routed by the remainder of the key.
    public static Object dispatchStatic(int key, Object... args) {
        // The modulus is a constant XORed with SeedProviderRouting.value(). Each wrapper passes a
        // key whose remainder lands on one case. A key that matches no case returns null and has
        // no effect.
        switch (key % (0xa00ffc5f ^ SeedProviderRouting.value())) {
            case 52:
                // Min-length message: any toast still on screen is cancelled first, then the
                // resource string is formatted with minLength. For example,
                // showMinLengthError(activity, 7) shows the text with 7 put in.
                ReservationInfoHalfActivity reservationActivity = (ReservationInfoHalfActivity) args[0];
                int minLength = (Integer) args[1];
                if (reservationActivity.loadingDialog != null) {
                    reservationActivity.loadingDialog.cancel();
                }
                reservationActivity.loadingDialog = CustomToast.makeWithDuration(reservationActivity, String.format(reservationActivity.getString(2131823919), Integer.valueOf(minLength)), 0);
                reservationActivity.loadingDialog.show();
                return null;
            case 56:
                // startWithRecord path: launches this screen with only the source extra. onCreate
                // then finds no ReservationData extra, builds an empty one and requests the
                // default address.
                Activity launcher = (Activity) args[0];
                String source = (String) args[1];

                Intent launchIntent = new Intent(launcher, ReservationInfoHalfActivity.class);
                int firstSeed = SeedProvider2.value();
                int secondSeed = SeedProvider2.value();
                launchIntent.putExtra(StringDecoder.decode("", (short) (~28890 & firstSeed | ~firstSeed & 0x70da), (short) (~15813 & secondSeed | ~secondSeed & 0x3dc5)), source);
                launcher.startActivity(launchIntent);
                // Applied after startActivity and on the launching activity, so the transition
                // belongs to the launch just made.
                ActivityNavigator.applyOpenAnimation(launcher);
                return null;
            case 50:
                // Uses the activity's own fields, so it passes the reservationData and sourceTag
                // as they are at call time, including any values the submit branch just wrote.
                reservationActivity = (ReservationInfoHalfActivity) args[0];
                GoodsInfoHalfActivity.start(reservationActivity, reservationActivity.reservationData, reservationActivity.sourceTag, reservationActivity.goodsInfoRequestCode);
                return null;
            case 57:
                // startWithReservation path: like startWithRecord, but it also puts the
                // ReservationData as an extra. onCreate reads that extra to prefill the form
                // instead of calling the API.
                launcher = (Activity) args[0];
                source = (String) args[1];
                ReservationData data = (ReservationData) args[2];

                launchIntent = new Intent(launcher, ReservationInfoHalfActivity.class);
                launchIntent.putExtra(IntMath2.decode("", (short) IntMath2.combine(SeedProvider.value(), 20813)), source);
                short dataKeyShift = (short) IntMath2.combine(SeedProviderSecondary.value(), 4102);
                int dataKeySeed = SeedProviderSecondary.value();
                launchIntent.putExtra(StringDecoderLite.decode("", dataKeyShift, (short) ((dataKeySeed | 0x16ad) & (~dataKeySeed | ~5805))), data);
                launcher.startActivity(launchIntent);
                ActivityNavigator.applyOpenAnimation(launcher);
                return null;
            case 58:
                // Recomputes whether submit is allowed from the current text of all six fields.
                // For the two UnderlineTextViews it reads contentView, because that holds the
                // displayed address and store text.
                reservationActivity = (ReservationInfoHalfActivity) args[0];
                Button submit = reservationActivity.submitButton;
                Editable senderName = reservationActivity.senderNameEditText.getText();
                Editable detailText = reservationActivity.addressDetailEditText.getText();
                CharSequence addressText = reservationActivity.addressTextView.contentView.getText();
                Editable receiverName = reservationActivity.receiverNameEditText.getText();
                Editable phone = reservationActivity.phoneEditText.getText();
                CharSequence destinationText = reservationActivity.destinationTextView.contentView.getText();
                // The phone pattern is rebuilt on every call. Each code point of its source is
                // lowered by a value made from the doubled patternShift and the index.
                short patternShift = (short) (KeyProvider2.value() ^ 0xffffdcfd);
                int[] patternCodes = new int["".length()];
                CodePointIterator patternChars = new CodePointIterator("");
                int patternLength = 0;
                while (patternChars.hasNext()) {
                    int codePoint = patternChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int charCode = codec.toCode(codePoint);
                    patternCodes[patternLength] = codec.fromCode(charCode - StringDecoderLite.add(IntMath.add(patternShift, patternShift), patternLength));
                    patternLength = StringDecoder2.add(patternLength, 1);
                }
                String phonePattern = new String(patternCodes, 0, patternLength);
                boolean showPhoneError = false;
                // The error dialog appears only when more than 9 characters are typed and the
                // pattern still fails. A partial entry such as 5 digits raises no dialog, but it
                // still keeps submit disabled unless it matches.
                if ((phone != null) && (phone.length() > 9) && !Pattern.matches(phonePattern, phone)) {
                    showPhoneError = true;
                }
                if (showPhoneError) {
                    // PhoneErrorDialogListener is given this activity to handle the positive
                    // button. setCancelable(false) stops the dialog from being cancelled with back
                    // or an outside touch.
                    AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(reservationActivity)
                            .setPositiveButton(2131821241, new PhoneErrorDialogListener(reservationActivity));
                    short messageShift = (short) IntMath2.combine(SecretKeys.value(), -3937);
                    short messageOffset = (short) IntMath.combine(SecretKeys.value(), -8360);
                    int[] messageCodes = new int["".length()];
                    CodePointIterator messageChars = new CodePointIterator("");
                    int messageLength = 0;
                    while (messageChars.hasNext()) {
                        int codePoint = messageChars.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int sum = IntMath.add(messageShift + messageLength, codec.toCode(codePoint));
                        // (sum & o) + (sum | o) equals sum + o, because bits set in both are
                        // counted twice and the other set bits once. With sum 6 and o 3 it gives 2
                        // + 7 = 9.
                        messageCodes[messageLength] = codec.fromCode((sum & messageOffset) + (sum | messageOffset));
                        messageLength = StringDecoderLite.add(messageLength, 1);
                    }
                    dialogBuilder.create(new String(messageCodes, 0, messageLength)).setCancelable(false).show();
                }
                // Submit is enabled only if every condition holds: sender name, address detail,
                // receiver name and phone are non-empty; the phone matches the pattern; and the
                // address and store texts are non-empty and differ from their placeholder resource
                // strings. A single failure disables it.
                submit.setEnabled(((senderName != null) && (senderName.length() > 0))
                        && ((detailText != null) && (detailText.length() > 0))
                        && ((addressText != null) && (addressText.length() > 0) &&
                        !reservationActivity.getString(2131821705).equals(addressText.toString()))
                        && ((receiverName != null) && (receiverName.length() > 0))
                        && ((phone != null) && (phone.length() > 0) && Pattern.matches(phonePattern, phone))
                        && ((destinationText != null) && (destinationText.length() > 0) &&
                        !reservationActivity.getString(2131821460).equals(destinationText.toString())));
                return null;
            default:
                return null;
        }
    }

    // Instance entry points are routed by the remainder of the key; unknown keys go to the base class.
    private Object dispatchInstance(int key, Object... args) {
        // Uses the same remainder routing as dispatchStatic. If no case matches, the reduced
        // caseKey, not the original key, is passed on to the base class.
        int caseKey = key % (0xa00ffc5f ^ SeedProviderRouting.value());
        switch (caseKey) {
            // Click handler that returns to ParcelMainActivity. 67108864 is the value of
            // Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing main screen is brought forward and
            // the activities above it are finished.
            case 40: {
                View view = (View) args[0];
                Intent mainIntent = new Intent(this, ParcelMainActivity.class);
                mainIntent.setFlags(67108864);
                startActivity(mainIntent);
                return null;
            }
            // onCreate body. super.onCreate and setContentView must come before any findViewById.
            // Other branches use the view fields bound here, so they depend on this branch having
            // run.
            case 126: {
                super.onCreate((Bundle) args[0]);
                setContentView(2131494717);

                Intent intent = getIntent();
                int tagKeySeed = KeyProvider2.value();
                short tagKeyShift = (short) (~-19012 & tagKeySeed | ~tagKeySeed & ~0x4a43);
                int[] tagKeyCodes = new int["".length()];
                CodePointIterator tagKeyChars = new CodePointIterator("");
                int tagKeyLength = 0;
                while (tagKeyChars.hasNext()) {
                    int codePoint = tagKeyChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int charCode = codec.toCode(codePoint);
                    int offset = tagKeyShift;
                    int carry = tagKeyLength;
                    while (carry != 0) {
                        int sum;
                        sum = offset ^ carry;
                        carry = ((offset & carry) << 1);
                        offset = sum;
                    }
                    tagKeyCodes[tagKeyLength] = codec.fromCode(charCode - offset);
                    tagKeyLength++;
                }
                // The extra's key is built just above. If the extra is missing, sourceTag is null.
                sourceTag = intent.getStringExtra(new String(tagKeyCodes, 0, tagKeyLength));
                // This is null when the screen was opened through startWithRecord, and that null
                // selects the default-address request below.
                reservationData = ((ReservationData) intent.getSerializableExtra(IntMath
                        .decode("", (short) IntMath2.combine(SeedProviderRouting.value(), -17537))));
                PaycoAppBar appBar = (PaycoAppBar) findViewById(2131301510);
                scrollView = ((ScrollView) findViewById(2131302731));
                rootLayout = ((ConstraintLayout) findViewById(2131304589));
                FrameLayout senderLayout = (FrameLayout) findViewById(2131302903);
                senderNameEditText = ((UnderlineEditText) findViewById(2131302907));
                addressDetailEditText = ((UnderlineEditText) findViewById(2131302902));
                addressTextView = ((UnderlineTextView) findViewById(2131302895));
                addressHintView = ((TextView) findViewById(2131302896));
                agreeCheckBox = ((ParcelCheckBox) findViewById(2131302901));
                FrameLayout receiverLayout = (FrameLayout) findViewById(2131302343);
                receiverNameEditText = ((UnderlineEditText) findViewById(2131302353));
                phoneEditText = ((UnderlineEditText) findViewById(2131302340));
                destinationTextView = ((UnderlineTextView) findViewById(2131302329));
                emptyHintView = ((TextView) findViewById(2131302330));
                addressSearchButton = ((Button) findViewById(2131297811));
                submitButton = ((Button) findViewById(2131301059));
                // Configures the app bar: a title, no left button, a right button handled by
                // ToolbarActionListener, and two theme colour resources.
                appBar.setTitleText(getString(2131823388)).setLeftButton(null).setRightButton(getString(2131821090), new ToolbarActionListener(this)).setTheme(2131100260, 2131100230);
                senderLayout.setOnClickListener(new ContentClickListener(this));
                receiverLayout.setOnClickListener(new LayoutClickListener(this));
                // The four editable fields share the listeners installed by attachTextWatcher. The
                // address view and the two layouts get click handlers instead.
                attachTextWatcher(senderNameEditText);
                attachTextWatcher(addressDetailEditText);
                attachTextWatcher(receiverNameEditText);
                attachTextWatcher(phoneEditText);
                addressTextView.setClickListener(new AddressClickListener(this));
                addressSearchButton.setOnClickListener(new AddressSearchClickListener(this));
                submitButton.setOnClickListener(new SubmitClickListener(this));
                // With no prefilled data, a fresh ReservationData is created and the default
                // address is fetched with an authenticated GET. The same ApiResponseCallback,
                // bound to this activity, is passed twice to ApiResponseHandler.
                if (reservationData == null) {
                    reservationData = new ReservationData();
                    ApiResponseCallback callback = new ApiResponseCallback(this);

                    HashMap<String, String> params = new HashMap<>();
                    short firstKeyShift = (short) (KeyProvider2.value() ^ 0xfffffe57);
                    int firstKeySeed = KeyProvider2.value();
                    params.put(StringDecoder.unscramble("", firstKeyShift, (short) (~-26802 & firstKeySeed | ~firstKeySeed & ~0x68b1)), StringDecoder2.unscramble("", (short) (SeedProvider.value() ^ 0x4158)));
                    params.put(StringDecoder.decode("", (short) (KeyProvider.value() ^ 0x13cb), (short) StringDecoder.combine(KeyProvider.value(), 5470)), IntMath2.decode("", (short) IntMath.combine(SeedProviderRouting.value(), -31071)));
                    ApiUrlV2.PARCEL_DEFAULT_ADDRESS.requestAuthHeader(this, ApiUrlMethodType.GET, params, new ApiResponseHandler(DefaultAddressResponse.class, callback, callback));
                } else {
                    // Prefill path: copies the saved sender and receiver values into the views.
                    ReservationDataBundle sender = reservationData.getSenderInfo();

                    String name = sender.name;
                    String detailInput = sender.detailInput;
                    String savedAddressDetail = sender.addressDetail;
                    String savedAddressCode = sender.addressCode;
                    String savedAddressKind = sender.addressKind;
                    String savedAddressText = sender.getAddressText();

                    sender.id = sender.id;
                    // An empty saved addressDetail is treated as no address at all. The three
                    // address fields become empty strings and the text view is cleared, whatever
                    // the other saved parts hold.
                    if (StringUtils2.isEmpty(savedAddressDetail)) {
                        addressCode = "";
                        addressDetail = "";
                        addressKind = "";
                        addressTextView.setText("");
                    } else {
                        addressCode = savedAddressCode;
                        addressDetail = savedAddressDetail;
                        addressKind = savedAddressKind;
                        addressTextView.setText(savedAddressText);
                    }
                    senderNameEditText.setText(name);
                    addressDetailEditText.setText(detailInput);
                    ParcelInfo receiverInfo = reservationData.getReceiverInfo();

                    String receiverName = receiverInfo.name;
                    String receiverPhone = receiverInfo.phone;
                    receiverNameEditText.setText(receiverName);
                    phoneEditText.setText(receiverPhone);
                    // The store text is cleared and the empty hint shown whatever storeInfo the
                    // receiver holds. This happens before updateSubmitButton evaluates the form.
                    destinationTextView.setText("");
                    emptyHintView.setVisibility(View.VISIBLE);
                    updateSubmitButton(this);
                }
                // This registration pairs with the unregister in the onDestroy branch. The action
                // string is built at call time.
                LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(StringDecoderLite.decode("",
                        (short) (SeedProviderRouting.value() ^ 0xffffe028), (short) IntMath2.combine(SeedProviderRouting.value(), -31564))));
                // Asks DestinationSaver for info, with ReservationLoadCallback handling the reply.
                // The loadInfo helper reaches the same call with strings the caller supplies.
                DestinationSaver.loadInfo(this, StringDecoder2.decode("", (short) IntMath.combine(SeedProviderPrimary.value(), -18173)), IntMath2.unscramble("", (short) IntMath.combine(SeedProviderSecondary.value(), 19419), (short) IntMath.combine(SeedProviderSecondary.value(), 4162)), new ReservationLoadCallback(this));
                Object sharedDialog = ConfirmDialog.shared;
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                short dialogKeyShift = (short) IntMath.combine(SeedProviderPrimary.value(), -22469);
                int[] dialogKeyCodes = new int["".length()];
                CodePointIterator dialogKeyChars = new CodePointIterator("");
                int dialogKeyLength = 0;
                while (dialogKeyChars.hasNext()) {
                    int codePoint = dialogKeyChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int charCode = codec.toCode(codePoint);
                    // (d & d) + (d | d) is d + d, so the base offset starts at twice
                    // dialogKeyShift combined with the shift once more, and the carry loop then
                    // adds the index.
                    int offset = StringDecoderLite.add((dialogKeyShift & dialogKeyShift) + (dialogKeyShift | dialogKeyShift), dialogKeyShift);
                    int carry = dialogKeyLength;
                    while (carry != 0) {
                        int sum;
                        sum = offset ^ carry;
                        carry = ((offset & carry) << 1);
                        offset = sum;
                    }
                    dialogKeyCodes[dialogKeyLength] = codec.fromCode(charCode - offset);
                    dialogKeyLength = StringDecoder2.add(dialogKeyLength, 1);
                }
                String dialogKey = new String(dialogKeyCodes, 0, dialogKeyLength);
                short dialogTagShift = (short) IntMath2.combine(SeedProviderPrimary.value(), -28628);
                int[] dialogTagCodes = new int["".length()];
                CodePointIterator dialogTagChars = new CodePointIterator("");
                int dialogTagLength = 0;
                while (dialogTagChars.hasNext()) {
                    int codePoint = dialogTagChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    dialogTagCodes[dialogTagLength] = codec.fromCode(codec.toCode(codePoint) - StringDecoder2.add(dialogTagShift, dialogTagLength));
                    dialogTagLength = StringDecoderLite.add(dialogTagLength, 1);
                }
                String dialogTag = new String(dialogTagCodes, 0, dialogTagLength);
                // Shown on the support FragmentManager at the end of every run of this branch,
                // with a key and tag built just above.
                new ConfirmDialog(dialogKey, supportFragmentManager, dialogTag).show();
                return null;
            }
            // onDestroy body: super runs first, then the receiver registered in onCreate is
            // unregistered.
            case 127:
                super.onDestroy();
                LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
                return null;
            // Address search click: requests focus on rootLayout, then opens the search screen.
            // Its result arrives in onActivityResult under searchAddressRequestCode.
            case 43: {
                View view = (View) args[0];
                rootLayout.requestFocus();
                SearchAddressActivity.openSearch(this, searchAddressRequestCode);
                return null;
            }
            // Click handler that only requests focus on rootLayout and starts no other screen.
            case 44: {
                View view = (View) args[0];
                rootLayout.requestFocus();
                return null;
            }
            // Requests focus on rootLayout, then opens the recent-store list. Its result is read
            // as separate string extras under recentCvsRequestCode.
            case 42: {
                View view = (View) args[0];
                rootLayout.requestFocus();
                RecentCVSListActivity.startForResult(this, recentCvsRequestCode);
                return null;
            }
            // Requests focus on rootLayout, then opens the destination list in SENDER mode. Its
            // result is a DestinationResult handled under destinationRequestCode.
            case 41: {
                View view = (View) args[0];
                rootLayout.requestFocus();
                DestinationListActivity.start(this, DestinationListActivity.Mode.SENDER, destinationRequestCode);
                return null;
            }
            // Clears the phone field, then posts ClearSenderRunnable on that view 100 ms later.
            // The runnable therefore runs on the UI thread after the current event has finished.
            case 39: {
                View view = (View) args[0];
                phoneEditText.setEmpty();
                phoneEditText.postDelayed(new ClearSenderRunnable(this), 100L);
                return null;
            }
            // Same as the previous case, but posts ClearPhoneRunnable after clearing the phone
            // field.
            case 46: {
                View view = (View) args[0];
                phoneEditText.setEmpty();
                phoneEditText.postDelayed(new ClearPhoneRunnable(this), 100L);
                return null;
            }
            // Submit button click: runs the submit branch through submitSenderInfo.
            case 45: {
                View view = (View) args[0];
                submitSenderInfo();
                return null;
            }
            // Submit branch. If a length check fails, it shows the toast, focuses the field and
            // returns before writing anything into reservationData.
            case 49: {
                ReservationDataBundle sender = reservationData.getSenderInfo();
                ParcelInfo receiverInfo = reservationData.getReceiverInfo();

                Editable senderName = senderNameEditText.getText();
                Editable detailText = addressDetailEditText.getText();
                boolean changed = true;
                // The detail needs at least 7 characters. With 6, the toast shows 7 and the detail
                // field gets focus, and the phone is not checked until this passes.
                if (detailText.toString().length() < 7) {
                    showMinLengthError(this, 7);
                    addressDetailEditText.editText.requestFocus();
                    return null;
                }
                Editable receiverName = receiverNameEditText.getText();
                Editable phone = phoneEditText.getText();
                // The phone needs at least 10 characters. This is only a length check; the pattern
                // check is done by updateSubmitButton.
                if (phone.toString().length() < 10) {
                    showMinLengthError(this, 10);
                    phoneEditText.editText.requestFocus();
                    return null;
                }
                // changed stays true when the sender id is 0, so such a sender is always saved.
                // For a non-zero id it is true only if the name, detail, displayed address or
                // checkbox differs from the stored values.
                if (sender.id != 0L) {
                    if (sender.id == 0L) {
                        changed = true;
                    } else {
                        changed = !senderName.toString().equals(sender.name) || !detailText.toString().equals(sender.detailInput)
                                || !addressTextView.contentView.getText().equals(sender.getAddressText())
                                || (agreeCheckBox.checked != sender.optionChecked);
                    }
                }
                // The form is written into the bundles only after the comparison above, which must
                // see the old values. Moving these writes earlier would make changed false even
                // for an edited sender.
                if (senderName != null) {
                    sender.name = String.valueOf(senderName);
                }
                if (detailText != null) {
                    sender.detailInput = String.valueOf(detailText);
                }
                sender.addressCode = addressCode;
                sender.addressDetail = addressDetail;
                sender.addressKind = addressKind;
                sender.optionChecked = agreeCheckBox.checked;
                if (receiverName != null) {
                    receiverInfo.name = String.valueOf(receiverName);
                }
                if (phone != null) {
                    receiverInfo.phone = String.valueOf(phone);
                }
                // A changed sender is sent to DestinationSaver as a DestinationResult carrying its
                // id and address fields, while the progress dialog shows and
                // ReservationSubmitCallback waits for the reply. Unchanged data skips the save and
                // goes straight to goods info.
                if (changed) {
                    DestinationResult request = new DestinationResult();
                    AddressData address = new AddressData();

                    ReservationDataBundle current = reservationData.getSenderInfo();

                    int categorySeed = SeedProvider.value();
                    request.category = StringDecoder2.decode("", (short) ((categorySeed | 0x1058) & (~categorySeed | ~4184)));
                    request.id = current.id;
                    address.name = current.name;
                    address.detailInput = current.detailInput;
                    address.addressCode = current.addressCode;
                    address.addressDetail = current.addressDetail;
                    address.addressKind = current.addressKind;
                    // The checkbox state is stored in checkFlag as one of two built strings. The
                    // destination-list result path compares checkFlag against a built string to
                    // restore the checkbox.
                    if (current.optionChecked) {
                        int flagSeed = SeedProviderRouting.value();
                        short flagShift = (short) ((flagSeed | 0xffffd3e5) & (~flagSeed | ~-11291));
                        short flagOffset = (short) StringDecoder.combine(SeedProviderRouting.value(), -9929);
                        int[] flagCodes = new int["".length()];
                        CodePointIterator flagChars = new CodePointIterator("");
                        int flagLength = 0;
                        while (flagChars.hasNext()) {
                            int codePoint = flagChars.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int charCode = codec.toCode(codePoint);
                            int sum = StringDecoderLite.add(StringDecoderLite.add(flagShift, flagLength), charCode);
                            // The final addition uses (a & b) + (a | b) = a + b, so flagOffset is
                            // added to a sum already made from flagShift, the index and the
                            // character code.
                            flagCodes[flagLength] = codec.fromCode((sum & flagOffset) + (sum | flagOffset));
                            flagLength = (flagLength & 1) + (flagLength | 1);
                        }
                        address.checkFlag = new String(flagCodes, 0, flagLength);
                    } else {
                        short flagShift = (short) (SeedProvider.value() ^ 0x4242);
                        int[] flagCodes = new int["".length()];
                        CodePointIterator flagChars = new CodePointIterator("");
                        int flagLength = 0;
                        while (flagChars.hasNext()) {
                            int codePoint = flagChars.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int charCode = codec.toCode(codePoint);
                            int offset = StringDecoderLite.add(flagShift, flagShift);
                            // The carry loop adds flagShift once more to the sum formed just
                            // before, before the index is subtracted along with it.
                            int carry = flagShift;
                            while (carry != 0) {
                                int sum;
                                sum = offset ^ carry;
                                carry = ((offset & carry) << 1);
                                offset = sum;
                            }
                            flagCodes[flagLength] = codec.fromCode(charCode - IntMath.add(offset, flagLength));
                            // Adds 1 to flagLength without +. Starting at 3 with step 1: 3^1=2
                            // with step 2, then 2^2=0 with step 4, then 0^4=4 with step 0, giving
                            // 4.
                            int step = 1;
                            while (step != 0) {
                                int sum;
                                sum = flagLength ^ step;
                                step = ((flagLength & step) << 1);
                                flagLength = sum;
                            }
                        }
                        address.checkFlag = new String(flagCodes, 0, flagLength);
                    }
                    request.address = address;
                    showProgressDialog();
                    DestinationSaver.saveDestination(this, request, new ReservationSubmitCallback(this));
                } else {
                    goToGoodsInfo(this);
                }
                return null;
            }
            // onActivityResult body. super is called first, and everything else needs resultCode
            // -1 (Activity.RESULT_OK) and non-null data. The request code then chooses the path:
            // 11111 refills the sender, 12345 replaces reservationData, 22222 reads store extras,
            // 47471 applies a searched address and 47472 parses store JSON; other codes change
            // nothing.
            case 59: {
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent data = (Intent) args[2];

                super.onActivityResult(requestCode, resultCode, data);
                if ((resultCode == -1) && (data != null)) {
                    if (requestCode != 11111) {
                        if (requestCode != 12345) {
                            // The phone, address detail, address, name and code keys are built
                            // once here. The 22222 and 47472 paths share them; each path builds
                            // its own postal-code key.
                            String phoneKey = IntMath.decode("", (short) (SeedProviderSecondary.value() ^ 0xae1));
                            String addressDetailKey = StringDecoderLite.unscramble("", (short) (SeedProviderPrimary.value() ^ 0xfffff236));
                            int addressKeySeed = SeedProviderRouting.value();
                            short addressKeyShift = (short) (~-3158 & addressKeySeed | ~addressKeySeed & ~0xc55);
                            int[] addressKeyCodes = new int["".length()];
                            CodePointIterator addressKeyChars = new CodePointIterator("");
                            int addressKeyLength = 0;
                            while (addressKeyChars.hasNext()) {
                                int codePoint = addressKeyChars.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int charCode = codec.toCode(codePoint);
                                int offset = IntMath.add(StringDecoderLite.add(StringDecoder2.add(addressKeyShift, addressKeyShift), addressKeyShift), addressKeyLength);
                                // (offset & code) + (offset | code) is offset + code, so each key
                                // code point is raised by the shift-derived base plus its index.
                                addressKeyCodes[addressKeyLength] = codec.fromCode((offset & charCode) + (offset | charCode));
                                addressKeyLength = StringDecoder2.add(addressKeyLength, 1);
                            }
                            String addressKey = new String(addressKeyCodes, 0, addressKeyLength);
                            String nameKey = StringDecoder.unscramble("", (short) IntMath2.combine(SeedProvider.value(), 1474),
                                    (short) IntMath.combine(SeedProvider.value(), 24394));
                            int codeKeySeed = SeedProviderPrimary.value();
                            short codeKeyShift = (short) (~-26780 & codeKeySeed | ~codeKeySeed & ~0x689b);
                            int[] codeKeyCodes = new int["".length()];
                            CodePointIterator codeKeyChars = new CodePointIterator("");
                            int codeKeyLength = 0;
                            while (codeKeyChars.hasNext()) {
                                int codePoint = codeKeyChars.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int charCode = codec.toCode(codePoint);
                                codeKeyCodes[codeKeyLength] = codec.fromCode(StringDecoder2.add(IntMath.add(IntMath.add(codeKeyShift, codeKeyShift), codeKeyLength), charCode));
                                codeKeyLength = IntMath.add(codeKeyLength, 1);
                            }
                            String codeKey = new String(codeKeyCodes, 0, codeKeyLength);
                            // 22222 skips the switch and reads the fields directly from extras
                            // further down. The remaining codes go through the switch.
                            if (requestCode != 22222) {
                                switch (requestCode) {
                                    // Search result: stores the code, detail and kind, shows the
                                    // combined text and the address hint, then re-evaluates
                                    // submit. A missing extra becomes a null field.
                                    case 47471: {
                                        String searchedCode = data.getStringExtra(SearchAddressActivity.extraKeyCode);
                                        String searchedDetail = data.getStringExtra(SearchAddressActivity.extraKeyDetail);
                                        String searchedKind = data.getStringExtra(SearchAddressActivity.extraKeyQuery);
                                        String searchedText = data.getStringExtra(SearchAddressActivity.extraKeyCombined);

                                        addressCode = searchedCode;
                                        addressDetail = searchedDetail;
                                        addressKind = searchedKind;
                                        addressTextView.setText(searchedText);

                                        addressHintView.setVisibility(View.VISIBLE);

                                        updateSubmitButton(this);
                                        return null;
                                    }
                                    // Store JSON result. A malformed string, or any key missing
                                    // from the object, throws JSONException inside the try. The
                                    // exception is printed and storeInfo is left unchanged,
                                    // because it is assigned only after all six reads succeed.
                                    case 47472: {
                                        short extraKeyShift = (short) IntMath.combine(SeedProvider.value(), 15805);
                                        short extraKeyOffset = (short) IntMath2.combine(SeedProvider.value(), 6497);
                                        int[] extraKeyCodes = new int["".length()];
                                        CodePointIterator extraKeyChars = new CodePointIterator("");
                                        int extraKeyLength = 0;
                                        while (extraKeyChars.hasNext()) {
                                            int codePoint = extraKeyChars.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            int charCode = codec.toCode(codePoint);
                                            int offset = extraKeyShift;
                                            int carry = extraKeyLength;
                                            while (carry != 0) {
                                                int sum;
                                                sum = offset ^ carry;
                                                carry = ((offset & carry) << 1);
                                                offset = sum;
                                            }
                                            int difference = charCode - offset;
                                            extraKeyCodes[extraKeyLength] = codec.fromCode((difference & extraKeyOffset) + (difference | extraKeyOffset));
                                            extraKeyLength = (extraKeyLength & 1) + (extraKeyLength | 1);
                                        }
                                        String storeJson = data.getStringExtra(new String(extraKeyCodes, 0, extraKeyLength));
                                        try {
                                            JSONObject object = new JSONObject(storeJson);
                                            String storeCode = object.getString(codeKey);
                                            String storeName = object.getString(nameKey);
                                            String storeAddress = object.getString(addressKey);
                                            String storeAddressDetail = object.getString(addressDetailKey);
                                            short postalKeyShift = (short) StringDecoder.combine(SeedProviderPrimary.value(), -28348);
                                            int[] postalKeyCodes = new int["".length()];
                                            CodePointIterator postalKeyChars = new CodePointIterator("");
                                            int postalKeyLength = 0;
                                            while (postalKeyChars.hasNext()) {
                                                int codePoint = postalKeyChars.next();
                                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                                int charCode = codec.toCode(codePoint);
                                                postalKeyCodes[postalKeyLength] = codec.fromCode(StringDecoder2.add(postalKeyShift, postalKeyLength) + charCode);
                                                postalKeyLength = StringDecoder2.add(postalKeyLength, 1);
                                            }
                                            String postalCodeKey = new String(postalKeyCodes, 0, postalKeyLength);
                                            String storePostalCode = object.getString(postalCodeKey);
                                            String storePhone = object.getString(phoneKey);
                                            ParcelAddressInfo storeInfo = new ParcelAddressInfo();
                                            storeInfo.code = storeCode;
                                            storeInfo.name = storeName;
                                            storeInfo.address = storeAddress;
                                            storeInfo.addressDetail = storeAddressDetail;
                                            storeInfo.postalCode = storePostalCode;
                                            storeInfo.phone = storePhone;
                                            reservationData.getReceiverInfo().storeInfo = storeInfo;
                                            // After a successful parse, the store text replaces
                                            // the placeholder and emptyHintView is hidden.
                                            destinationTextView.setText(reservationData.getReceiverInfo().getStoreText());
                                            emptyHintView.setVisibility(View.GONE);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        updateSubmitButton(this);
                                        return null;
                                    }
                                    default:
                                        return null;
                                }
                            }
                            // 22222 path: reads the same six fields as the JSON path, but as
                            // separate string extras, and stores any missing extra as null.
                            // emptyHintView's visibility is not changed here.
                            String storeCode = data.getStringExtra(codeKey);
                            String storeName = data.getStringExtra(nameKey);
                            String storeAddress = data.getStringExtra(addressKey);
                            String storeAddressDetail = data.getStringExtra(addressDetailKey);
                            int postalKeySeed = KeyProvider.value();
                            int postalKeyOffset = KeyProvider.value();
                            String storePostalCode = data.getStringExtra(StringDecoderLite.decode("", (short) (~2421 & postalKeySeed | ~postalKeySeed & 0x975), (short) (~30939 & postalKeyOffset | ~postalKeyOffset & 0x78db)));
                            String storePhone = data.getStringExtra(phoneKey);

                            ParcelAddressInfo storeInfo = new ParcelAddressInfo();
                            storeInfo.code = storeCode;
                            storeInfo.name = storeName;
                            storeInfo.address = storeAddress;
                            storeInfo.addressDetail = storeAddressDetail;
                            storeInfo.postalCode = storePostalCode;
                            storeInfo.phone = storePhone;
                            reservationData.getReceiverInfo().storeInfo = storeInfo;
                            destinationTextView.setText(reservationData.getReceiverInfo().getStoreText());

                            updateSubmitButton(this);
                            return null;
                        }
                        // 12345 path: the whole ReservationData returned by the goods screen
                        // replaces the field. No view is refreshed and updateSubmitButton is not
                        // called.
                        int dataKeySeed = SeedProviderPrimary.value();
                        reservationData = ((ReservationData) data.
                                getSerializableExtra(StringDecoder2.decode("", (short) ((dataKeySeed | 0xffff935d) & (~dataKeySeed | ~-27811))))
                        );
                        return null;
                    }
                    // 11111 path: builds the key of the DestinationResult extra. A missing result,
                    // or a result without an address, returns with nothing changed.
                    short resultKeyShift = (short) (SeedProviderPrimary.value() ^ 0xffff9e6e);
                    short resultKeyOffset = (short) StringDecoder.combine(SeedProviderPrimary.value(), -9366);
                    int[] resultKeyCodes = new int["".length()];
                    CodePointIterator resultKeyChars = new CodePointIterator("");
                    int resultKeyLength = 0;
                    while (resultKeyChars.hasNext()) {
                        int codePoint = resultKeyChars.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int charCode = codec.toCode(codePoint);
                        int shift = StringDecoderLite.add(resultKeyShift, resultKeyLength);
                        int sum = (shift & charCode) + (shift | charCode);
                        resultKeyCodes[resultKeyLength] = codec.fromCode((sum & resultKeyOffset) + (sum | resultKeyOffset));
                        resultKeyLength++;
                    }
                    DestinationResult result = (DestinationResult) data.getSerializableExtra(new String(resultKeyCodes, 0, resultKeyLength));
                    if (result == null) {
                        return null;
                    }
                    AddressData address = result.address;
                    if (address == null) {
                        return null;
                    }
                    // The result id goes onto the sender, so the next submit compares the form
                    // against this destination instead of saving it unconditionally.
                    reservationData.getSenderInfo().id = result.id;
                    addressCode = address.addressCode;
                    addressDetail = address.addressDetail;
                    addressKind = address.addressKind;
                    senderNameEditText.setText(address.name);
                    addressDetailEditText.setText(address.detailInput);
                    addressTextView.setText(address.getAddressText());
                    addressHintView.setVisibility(View.VISIBLE);
                    boolean checked = agreeCheckBox.checked;
                    String checkedFlag = IntMath.decode("", (short) IntMath2.combine(SeedProviderRouting.value(), -2939));
                    // The checkbox is toggled only when its state disagrees with the flag. An
                    // unchecked box with a matching flag becomes checked, and a checked box with a
                    // non-matching flag becomes unchecked; otherwise it stays as it is.
                    if (!checked && checkedFlag.equals(address.checkFlag)) {
                        agreeCheckBox.toggle();
                    } else if (agreeCheckBox.checked && !checkedFlag.equals(address.checkFlag)) {
                        agreeCheckBox.toggle();
                    }
                    updateSubmitButton(this);
                }
                return null;
            }
            // loadInfo body: the same DestinationSaver.loadInfo call as in onCreate, but with the
            // two strings the caller supplies.
            case 55:
                DestinationSaver.loadInfo(this, (String) args[0], (String) args[1], new ReservationLoadCallback(this));
                return null;
            // attachTextWatcher body: adds a FieldTextWatcher bound to this field, an
            // EditorActionListener4 and an AddressFocusListener bound to the field.
            case 51: {
                UnderlineEditText editText = (UnderlineEditText) args[0];
                editText.editText.addTextChangedListener(new FieldTextWatcher(this, editText));
                editText.setOnEditorActionListener(new EditorActionListener4(this));
                editText.setOnFocusChangeListenerForEditTextView(new AddressFocusListener(this, editText));
                return null;
            }
            // sendReservation body: shows the progress dialog, then saves the given request with
            // the same callback that the submit branch uses.
            case 53: {
                DestinationResult request = (DestinationResult) args[0];
                showProgressDialog();
                DestinationSaver.saveDestination(this, request, new ReservationSubmitCallback(this));
                return null;
            }
            // refreshSenderInfo body: rebuilds the two query parameters and repeats the
            // authenticated default-address GET with a new ApiResponseCallback.
            case 54: {
                ApiResponseCallback callback = new ApiResponseCallback(this);

                HashMap<String, String> params = new HashMap<>();
                short firstKeyShift = (short) (SeedProvider.value() ^ 0x16ee);
                int[] firstKeyCodes = new int["".length()];
                CodePointIterator firstKeyChars = new CodePointIterator("");
                int firstKeyLength = 0;
                while (firstKeyChars.hasNext()) {
                    int codePoint = firstKeyChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int charCode = codec.toCode(codePoint);
                    firstKeyCodes[firstKeyLength] = codec.fromCode(charCode - (firstKeyShift + firstKeyLength));
                    firstKeyLength = IntMath.add(firstKeyLength, 1);
                }
                String firstKey = new String(firstKeyCodes, 0, firstKeyLength);
                int firstValueSeed = SeedProviderSecondary.value();


                params.put(firstKey, IntMath.decode("", (short) (~22369 & firstValueSeed | ~firstValueSeed & 0x5761)));
                String secondKey = StringDecoder.unscramble("", (short) IntMath.combine(SecretKeys.value(), -2101), (short) IntMath.combine(SecretKeys.value(), -5515));
                short secondValueShift = (short) StringDecoder.combine(SecretKeys.value(), -29189);


                int[] secondValueCodes = new int["".length()];
                CodePointIterator secondValueChars = new CodePointIterator("");
                int secondValueLength = 0;
                while (secondValueChars.hasNext()) {
                    int codePoint = secondValueChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int charCode = codec.toCode(codePoint);
                    // (s & s) + (s | s) is s + s, so the offset starts at twice secondValueShift
                    // plus the index, and the carry loop then adds the character code.
                    int offset = (secondValueShift & secondValueShift) + (secondValueShift | secondValueShift) + secondValueLength;
                    int carry = charCode;
                    while (carry != 0) {
                        int sum;
                        sum = offset ^ carry;
                        carry = ((offset & carry) << 1);
                        offset = sum;
                    }
                    secondValueCodes[secondValueLength] = codec.fromCode(offset);
                    secondValueLength = StringDecoderLite.add(secondValueLength, 1);
                }
                String secondValue = new String(secondValueCodes, 0, secondValueLength);

                params.put(secondKey, secondValue);
                ApiUrlV2.PARCEL_DEFAULT_ADDRESS.requestAuthHeader(this, ApiUrlMethodType.GET, params, new ApiResponseHandler(DefaultAddressResponse.class, callback, callback));
                return null;
            }
        }
        // Instance keys that no case handles go to PaycoCompatActivity with the reduced caseKey.
        return super.dispatchOverride(caseKey, args);
    }


    /**
     * Reaches the branch that repeats the default-address request. Nothing in this screen's code
     * outside that branch depends on it.
     */
    private void refreshSenderInfo() {
        dispatchInstance(691254);

    }


    /**
     * Public and static, taking the activity explicitly. It recomputes the submit button state and
     * may show the non-cancelable phone error dialog.
     */
    public static void updateSubmitButton(ReservationInfoHalfActivity reservationActivity) {
        dispatchStatic(253498, reservationActivity);

    }


    /**
     * Reaches the branch that shows progress and saves the given DestinationResult through
     * DestinationSaver.
     */
    private void sendReservation(DestinationResult request) {
        dispatchInstance(468533, request);

    }


    /**
     * Reaches the branch that calls DestinationSaver.loadInfo with infoType and infoCode, with
     * ReservationLoadCallback handling the reply.
     */
    private void loadInfo(String infoType, String infoCode) {
        dispatchInstance(652855, infoType, infoCode);

    }


    /**
     * Reaches the branch that adds the text, editor-action and focus listeners to the given field.
     * onCreate calls it for the four editable fields.
     */
    private void attachTextWatcher(UnderlineEditText editText) {
        dispatchInstance(353331, editText);

    }


    /**
     * Reaches the dispatchStatic case that replaces any visible toast with the formatted
     * minimum-length message. The submit branch uses 7 for the detail and 10 for the phone.
     */
    public static void showMinLengthError(ReservationInfoHalfActivity reservationActivity, int minLength) {
        dispatchStatic(115252, reservationActivity, minLength);

    }


    /**
     * Click handler that clears the phone field and posts ClearSenderRunnable after 100 ms.
     */
    public void _lambda$initEditTextListener$9$com_milevo_payapp_menu_parcel_reservationinfo_ReservationInfoHalfActivity(View view) {
        dispatchInstance(430119, view);

    }


    /**
     * Click handler that returns to ParcelMainActivity with the clear-top flag.
     */
    public void _lambda$initView$0$com_milevo_payapp_menu_parcel_reservationinfo_ReservationInfoHalfActivity(View view) {
        dispatchInstance(99880, view);

    }


    /**
     * Click handler that opens the destination list in SENDER mode with destinationRequestCode.
     */
    public void _lambda$initView$1$com_milevo_payapp_menu_parcel_reservationinfo_ReservationInfoHalfActivity(View view) {
        dispatchInstance(499241, view);

    }


    /**
     * Click handler that opens the recent-store list with recentCvsRequestCode.
     */
    public void _lambda$initView$2$com_milevo_payapp_menu_parcel_reservationinfo_ReservationInfoHalfActivity(View view) {
        dispatchInstance(76842, view);

    }


    /**
     * Click handler that opens the address search with searchAddressRequestCode.
     */
    public void _lambda$initView$3$com_milevo_payapp_menu_parcel_reservationinfo_ReservationInfoHalfActivity(View view) {
        dispatchInstance(399403, view);

    }


    /**
     * Click handler that only requests focus on rootLayout.
     */
    public void _lambda$initView$4$com_milevo_payapp_menu_parcel_reservationinfo_ReservationInfoHalfActivity(View view) {
        dispatchInstance(145964, view);

    }


    /**
     * Click handler that runs the submit branch through submitSenderInfo.
     */
    public void _lambda$initView$5$com_milevo_payapp_menu_parcel_reservationinfo_ReservationInfoHalfActivity(View view) {
        dispatchInstance(698925, view);

    }


    /**
     * Click handler that clears the phone field and posts ClearPhoneRunnable after 100 ms.
     */
    public void _lambda$validRequired$12$com_milevo_payapp_menu_parcel_reservationinfo_ReservationInfoHalfActivity(View view) {
        dispatchInstance(622126, view);

    }


    /**
     * Opens this screen prefilled from data, with source as the tag extra, and applies the opening
     * animation to the launcher.
     */
    public static void startWithReservation(Activity activity, String source, ReservationData data) {
        dispatchStatic(199737, activity, source, data);

    }


    /**
     * Opens this screen with only the source extra, so onCreate creates an empty reservation and
     * fetches the default address.
     */
    public static void startWithRecord(Activity activity, String source) {
        dispatchStatic(268856, activity, source);

    }


    /**
     * All result handling runs in the dispatchInstance branch, including the super call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchInstance(560699, requestCode, resultCode, data);

    }


    /**
     * The super.onCreate call happens inside the dispatched branch, before any view is bound.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchInstance(53886, savedInstanceState);

    }


    /**
     * super.onDestroy runs inside the dispatched branch, before the receiver is unregistered.
     */
    @Override
    public void onDestroy() {
        dispatchInstance(699007);

    }


    /**
     * Routes base-class dispatch calls through this class's switch first. Keys it does not handle
     * go back up through super.dispatchOverride, not through this method again.
     */
    @Override
    public Object dispatchOverride(int key, Object... args) {
        return dispatchInstance(key, args);
    }

}
