/*
 * Collects sender and receiver details for a parcel reservation, checks them, and then either
 * saves one party as a destination or opens the goods info screen. onCreate reads the goods id
 * from the launch intent, binds the views and requests the default address. It also registers a
 * local broadcast receiver, which onDestroy removes. Address search and recent destination screens
 * report back through onActivityResult, which fills the per-party zip, road and detail fields and
 * rechecks the confirm button. onConfirmClick copies the typed values and those fields into
 * reservationModel, and buildAddressInfo with saveDestination turns one party into a
 * DestinationResult to save. The two dispatch methods map numeric codes to the instance and static
 * members.
 */
package com.milevo.payapp.menu.parcel.reservationinfo;

import app.ui.BottomSheetDialogFactory;
import app.ui.ProgressDialogs;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.api.ApiUrlMethodType;
import com.ixdatro.payco.api.ApiUrlV2;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.parcel.destinationlist.DestinationListActivity;
import com.milevo.payapp.menu.parcel.goodsinfo.GoodsInfoActivity;
import com.milevo.payapp.menu.parcel.main.v2.ParcelMainActivity;
import com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity;
import com.milevo.payapp.menu.parcel.widget.ParcelCheckBox;
import com.milevo.payapp.menu.parcel.widget.ParcelRecentDestination;
import com.milevo.payapp.menu.parcel.widget.UnderlineEditText;
import com.milevo.payapp.menu.parcel.widget.UnderlineTextView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.HashMap;

import app.ui.ActivityCallback;
import app.ui.ActivityNavigator;
import app.ui.AddressData;
import app.ui.AddressPanelClickListener;
import app.ui.AppBarMenuListener;
import app.ui.AuthResponseCallback;
import app.ui.DialogType2;
import app.ui.CharCodec;
import app.ui.CloseClickListener;
import app.ui.CodePointIterator;
import app.ui.ConfirmClickListener;
import app.ui.ConfirmDialog;
import app.ui.DefaultAddressResponse;
import app.ui.DestinationAdapter;
import app.ui.DestinationCallback;
import app.ui.DestinationResult;
import app.ui.DestinationSaver;
import app.ui.DialogOptions;
import app.ui.EditTextFocusChangeListener;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.KeySource;
import app.ui.MaskProvider;
import app.ui.MemoDialogListener;
import app.ui.ModulusSeed;
import app.ui.ParcelInfo;
import app.ui.ParcelPanelClickListener;
import app.ui.RecentClickListener;
import app.ui.RecentDestinationListener;
import app.ui.ReceiverAddressClickListener;
import app.ui.ReceiverFieldClickListener;
import app.ui.ReservationBroadcastReceiver;
import app.ui.ReservationData;
import app.ui.ReservationDataBundle;
import app.ui.ReservationEditorActionListener;
import app.ui.SaltProvider;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedSource;
import app.ui.SenderFieldClickListener;
import app.ui.StringDecoder;
import app.ui.StringDecoderD;
import app.ui.TextChangeWatcher;
import app.ui.TextDecoder;
import app.ui.CustomToast;
public class ReservationInfoActivity extends PaycoCompatActivity {

    /**
     * Assigned once in the static initializer below, where each value is built from runtime seed
     * values instead of being written as a literal.
     */
    public static final String sourceExtraKey;
    public static final String goodsExtraKey;
    public static final String addressExtraKey;
    public static final String orderExtraKey;
    /**
     * Request codes for the startForResult calls. onActivityResult switches on them, which
     * compiles because each is a final int set from a constant and so counts as a constant
     * expression. Keep all five distinct, since two equal values cannot both be case labels.
     */
    public final int searchSenderRequestCode = 47471;
    public final int searchReceiverRequestCode = 47472;
    /**
     * openGoodsInfo passes the literal 12345 instead of this field, so change the two together or
     * goods info results will no longer reach the goodsInfoRequestCode case.
     */
    public final int goodsInfoRequestCode = 12345;

    public final int senderListRequestCode = 11111;
    public final int receiverListRequestCode = 22222;

    /**
     * The reservation being built. onCreate creates it empty, a goods info result replaces it,
     * onConfirmClick fills it, and buildAddressInfo reads it.
     */
    public ReservationData reservationModel;
    public ScrollView scrollContainer;
    public ConstraintLayout rootLayout;

    public UnderlineEditText senderNameEdit;
    public UnderlineEditText senderPhoneEdit;
    public UnderlineTextView senderAddressText;
    /**
     * onConfirmClick compares its checked state with the sender's defaultAddress to detect a
     * change and copies it into the model. onActivityResult syncs it to the defaultFlag of a
     * picked sender address.
     */
    public ParcelCheckBox senderCheckBox;

    /**
     * 수신자 Box
     */
    public UnderlineEditText receiverNameEdit;
    /**
     * With the name field, this must be non-empty before updateConfirmButton enables confirm, and
     * onConfirmClick rejects it when it is shorter than seven characters.
     */
    public UnderlineEditText receiverPhoneEdit;
    public UnderlineTextView receiverAddressText;
    public UnderlineEditText receiverDetailEdit;
    /**
     * Toggled once in onCreate, and cleared and hidden when a recent receiver is picked. When it
     * is checked and the sender is unchanged, confirm saves the receiver as a destination.
     */
    public ParcelCheckBox recipientCheckBox;

    /**
     * Holds the chosen memo type. onCreate sets ReceiverFieldClickListener on it, and
     * onConfirmClick compares its text with two string resources to decide the memo.
     */
    public UnderlineTextView senderTypeText;
    public UnderlineEditText requestMemoEdit;
    public Button closeButton;
    public Button confirmButton;

    /**
     * Hidden once a receiver is chosen from the recent list.
     */
    public ParcelRecentDestination recentDestinations;

    /**
     * Both are replaced on each showMemoTypeDialog call, so they hold only the most recent sheet
     * and its list.
     */
    public DialogType2 bottomDialog;
    public RecyclerView recyclerView;
    /**
     * Read from the launch intent in onCreate. It is sent as a request parameter, compared to
     * choose the dialog text, and passed to GoodsInfoActivity.
     */
    public String goodsId;
    /**
     * The address parts for each party are set only in onActivityResult, from a search or recent
     * list result, and onConfirmClick copies them into the model. They stay null until such a
     * result arrives.
     */
    public String senderZipCode;
    public String senderRoadAddress;
    public String senderDetailAddress;

    public String receiverZipCode;
    public String receiverRoadAddress;
    public String receiverDetailAddress;

    /**
     * The last toast shown, kept so showToast can cancel it before showing a new one.
     */
    public CustomToast toast;

    /**
     * Built with this activity. onCreate registers it for a single action and onDestroy
     * unregisters it.
     */
    public BroadcastReceiver resultReceiver = new ReservationBroadcastReceiver(this);

    // The extra keys are decoded once when the class is loaded.
    static {
        // Each pair of operands is combined as ~a & b | ~b & a, which equals a XOR b. The (a | b)
        // & (~a | ~b) form in the second short is also XOR. Both shorts go to decodePair with the
        // source text.
        int seed = SeedProvider.value();
        int mask = ~692446315 & 0x27e139c1 | ~669071809 & 0x2945e46b;
        int firstKey = ~mask & seed | ~seed & mask;
        int keyValue = KeyProvider.value();
        int secondKey = ~-1311724190 & keyValue | ~keyValue & 0xb1d0ad62;
        int firstSecret = SecretKeys.value();
        int secondSecret = SecretKeys.value();
        sourceExtraKey = StringDecoderD.decodePair("", (short) (~firstKey & firstSecret | ~firstSecret & firstKey),
                (short) ((secondSecret | secondKey) & (~secondSecret | ~secondKey)));

        // The seed comes from IntMath.combine on two constants, and mixing it with
        // SeedSource.value() gives the per-character shift used below.
        int goodsSeed = IntMath.combine((0x66f72c8e | 0x6ca82c75) & (~1727474830 | ~1822960757), 174000198);
        short goodsShift = (short) TextDecoder.mix(SeedSource.value(), goodsSeed);
        // The array is sized to the source's char count. That count is never below its code point
        // count, so every write fits, and goodsLength counts the slots used and bounds the
        // resulting String.
        int[] goodsChars = new int["".length()];
        CodePointIterator goodsIterator = new CodePointIterator("");
        int goodsLength = 0;
        while (goodsIterator.hasNext()) {
            int codePoint = goodsIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is decoded by its CharCodec, lowered by twice goodsShift plus its
            // index, and encoded back. For example, with goodsShift 3 the code point at index 2
            // drops by 3 + 3 + 2 = 8.
            goodsChars[goodsLength] = codec.encode(codec.decode(codePoint) - (IntMath.add(goodsShift, goodsShift) + goodsLength));
            goodsLength++;
        }
        goodsExtraKey = new String(goodsChars, 0, goodsLength);

        int addressSeed = StringDecoder.mix((0x7d09ce09 | 0x2eaae08b) & (~2097794569 | ~782950539), -1403213286);
        int addressMask = IntMath.combine(1005848936, -1005874454);
        // The shift and the offset both derive from ModulusSeed.value(), so the decoded key
        // depends on that value at class load.
        short addressShift = (short) IntMath.combine(ModulusSeed.value(), addressSeed);
        short addressOffset = (short) (ModulusSeed.value() ^ addressMask);
        int[] addressChars = new int["".length()];
        CodePointIterator addressIterator = new CodePointIterator("");
        int addressLength = 0;
        while (addressIterator.hasNext()) {
            int codePoint = addressIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            int shift = addressShift;
            int carry = addressLength;
            // Adds the index to the shift without +, using XOR for the sum and AND shifted left
            // for the carry until no carry remains. Shift 5 and index 3 go 6/2, then 4/4, then
            // 0/8, then 8/0, which gives 8.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int total = shift + decoded;
            // (total & addressOffset) + (total | addressOffset) equals total + addressOffset. For
            // example, 6 and 3 give 2 + 7 = 9.
            addressChars[addressLength] = codec.encode((total & addressOffset) + (total | addressOffset));
            addressLength++;
        }
        addressExtraKey = new String(addressChars, 0, addressLength);

        // Unlike the other keys, this one comes from a single IntMath.decode call with one short
        // derived from SeedSource.value().
        int orderSeed = IntMath.combine(~525832064 & 0x11c80881 | ~298322049 & 0x1f578f80, 245364648);
        orderExtraKey = IntMath.decode("", (short) StringDecoder.mix(SeedSource.value(), orderSeed));
    }

    /**
     * Starts this screen with data stored under a key that is rebuilt on each call, then applies
     * the open transition to the calling activity after startActivity returns.
     */
    public static void launch(Activity sourceActivity, String data) {
        Intent intent = new Intent(sourceActivity, ReservationInfoActivity.class);
        int keyMask = MaskProvider.value();
        // This uses the same XOR pattern as the static block, between keyMask and a constant.
        short keySeed = (short) (~13289 & keyMask | ~keyMask & 0x33e9);
        int[] keyChars = new int["".length()];
        CodePointIterator keyIterator = new CodePointIterator("");
        int keyLength = 0;
        while (keyIterator.hasNext()) {
            int codePoint = keyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            int shift = IntMath.add(keySeed + keySeed, keyLength);
            // (shift & decoded) + (shift | decoded) is shift + decoded, so each code point rises
            // by twice keySeed plus its index. For example, keySeed 2 at index 1 adds 5.
            keyChars[keyLength] = codec.encode((shift & decoded) + (shift | decoded));
            keyLength = IntMath.add(keyLength, 1);
        }
        intent.putExtra(new String(keyChars, 0, keyLength), data);
        sourceActivity.startActivity(intent);
        ActivityNavigator.applyOpenTransition(sourceActivity);
    }

    public static void launchWithGoods(Activity sourceActivity, String goodsId) {
        Intent intent = new Intent(sourceActivity, ReservationInfoActivity.class);
        // The key comes from a TextDecoder.decodePair call whose shorts both derive from
        // KeyProvider.value().
        intent.putExtra(TextDecoder.decodePair("", (short) (KeyProvider.value() ^ 0xffffa23e),
                (short) TextDecoder.mix(KeyProvider.value(), -6799)), goodsId);
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of this screen
        // in the task instead of stacking a new one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        sourceActivity.startActivity(intent);
        ActivityNavigator.applyOpenTransition(sourceActivity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131494716);

        Intent intent = getIntent();
        // Builds the key for the goods id extra by lowering each code point by goodsKeySeed plus
        // its index plus goodsKeyOffset.
        short goodsKeySeed = (short) IntMath.combine(KeyProvider.value(), -411);
        int goodsKeyMask = KeyProvider.value();
        short goodsKeyOffset = (short) (~-19287 & goodsKeyMask | ~goodsKeyMask & ~0x4b56);
        int[] goodsKeyChars = new int["".length()];
        CodePointIterator goodsKeyIterator = new CodePointIterator("");
        int goodsKeyLength = 0;
        while (goodsKeyIterator.hasNext()) {
            int codePoint = goodsKeyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            goodsKeyChars[goodsKeyLength] = codec.encode(codec.decode(codePoint) - (goodsKeySeed + goodsKeyLength) - goodsKeyOffset);
            goodsKeyLength = StringDecoderD.add(goodsKeyLength, 1);
        }
        // getStringExtra returns null when the extra is absent, so goodsId can be null from here
        // on.
        this.goodsId = intent.getStringExtra(new String(goodsKeyChars, 0, goodsKeyLength));

        // A fresh model on every onCreate, so values from an earlier instance are not carried
        // over.
        reservationModel = new ReservationData();

        PaycoAppBar appBar = findViewById(R.id.paycoAppBar);
        scrollContainer = findViewById(R.id.svContainer);
        rootLayout = findViewById(R.id.rootLayout);

        FrameLayout fraSenderInfoPanel = findViewById(R.id.fraSenderInfoPanel);

        senderNameEdit = findViewById(R.id.edSenderName);
        senderPhoneEdit = findViewById(R.id.edSenderPhoneNumber);
        senderAddressText = findViewById(R.id.tvSenderAddress);
        senderCheckBox = findViewById(R.id.cbAlwaysSenderAddress);

        FrameLayout fraParcelInfoPanel = findViewById(R.id.fraParcelInfoPanel);
        receiverNameEdit = findViewById(R.id.edReceiverName);
        receiverPhoneEdit = findViewById(R.id.edReceiverPhoneNumber);
        receiverAddressText = findViewById(R.id.tvReceiverAddress);
        receiverDetailEdit = findViewById(R.id.edReceiverDetailAddress);
        recipientCheckBox = findViewById(R.id.cbAlwaysReceiverAddress);

        senderTypeText = findViewById(R.id.tvReceiverType);

        requestMemoEdit = findViewById(R.id.edDeliveryRequest);
        closeButton = findViewById(R.id.btnClose);
        confirmButton = findViewById(R.id.btnNext);

        recentDestinations = findViewById(R.id.fraRecentAddress);

        // The app bar has no left button, a right button handled by AppBarMenuListener, and two
        // colour resources for its theme.
        appBar
                .setTitle(getString(2131823379))
                .setLeftButton(null)
                .setRightButton(getString(2131821090), new AppBarMenuListener(this))
                .setTheme(2131100260, 2131100230);

        fraSenderInfoPanel.setOnClickListener(new AddressPanelClickListener(this));
        fraParcelInfoPanel.setOnClickListener(new ParcelPanelClickListener(this));

        // Each of these six fields gets the same watcher, editor action and focus listeners. A new
        // input field must also go through setupEditText to take part.
        setupEditText(senderNameEdit);
        setupEditText(senderPhoneEdit);
        setupEditText(receiverNameEdit);
        setupEditText(receiverPhoneEdit);
        setupEditText(receiverDetailEdit);
        setupEditText(requestMemoEdit);

        senderAddressText.setClickListener(new SenderFieldClickListener(this));
        senderTypeText.setClickListener(new ReceiverFieldClickListener(this));

        receiverAddressText.setClickListener(new ReceiverAddressClickListener(this));

        closeButton.setOnClickListener(new CloseClickListener(this));
        confirmButton.setOnClickListener(new ConfirmClickListener(this));

        recentDestinations.setClickListener(new RecentClickListener(this));

        // Flips the box once from the state set by the layout.
        recipientCheckBox.toggle();

        // The request map holds the goods id under one built key and a built type value under
        // another.
        String requestGoodsId = this.goodsId;
        ActivityCallback callback = new ActivityCallback(this);
        HashMap<String, String> param = new HashMap<>();
        short paramKeySeed = (short) (SeedSource.value() ^ 0x11c0);
        int[] paramKeyChars = new int["".length()];
        CodePointIterator paramKeyIterator = new CodePointIterator("");
        int paramKeyLength = 0;
        while (paramKeyIterator.hasNext()) {
            int codePoint = paramKeyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // The shift starts at twice paramKeySeed, and the carry loop adds the index. Seed 4 at
            // index 1 gives 8 + 1 = 9, which is then added to the decoded code point.
            int shift = StringDecoderD.add(paramKeySeed, paramKeySeed);
            int carry = paramKeyLength;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            paramKeyChars[paramKeyLength] = codec.encode(StringDecoderD.add(shift, decoded));
            paramKeyLength = IntMath.add(paramKeyLength, 1);
        }
        param.put(new String(paramKeyChars, 0, paramKeyLength), requestGoodsId);
        // The key for the second parameter comes from StringDecoder.decode, and its value is built
        // in the loop below.
        String typeKey = StringDecoder.decode("", (short) StringDecoder.mix(MaskProvider.value(), 4779),
                (short) StringDecoder.mix(MaskProvider.value(), 22144));
        short typeSeed = (short) (MaskProvider.value() ^ 0x6d98);
        int[] typeChars = new int["".length()];
        CodePointIterator typeIterator = new CodePointIterator("");
        int typeLength = 0;
        while (typeIterator.hasNext()) {
            int codePoint = typeIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            int shift = typeSeed;
            int carry = typeLength;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            typeChars[typeLength] = codec.encode(IntMath.add(shift, decoded));
            typeLength = IntMath.add(typeLength, 1);
        }
        param.put(typeKey, new String(typeChars, 0, typeLength));
        // A GET request with an auth header. The response is parsed as DefaultAddressResponse, and
        // the same ActivityCallback fills both callback slots of AuthResponseCallback.
        ApiUrlV2.PARCEL_DEFAULT_ADDRESS.requestAuthHeader(this, ApiUrlMethodType.GET, param, new AuthResponseCallback(DefaultAddressResponse.class, callback, callback));

        short actionSeed = (short) (MaskProvider.value() ^ 0x11aa);
        int actionMask = MaskProvider.value();
        String action = StringDecoderD.decodePair("", actionSeed, (short) (~20238 & actionMask | ~actionMask & 0x4f0e));
        // Registration goes through LocalBroadcastManager, so only broadcasts sent through that
        // manager in this process for the built action reach resultReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(resultReceiver, new IntentFilter(action));

        String currentGoodsId = this.goodsId;
        short compareSeed = (short) TextDecoder.mix(KeyProvider.value(), -9856);
        int[] compareChars = new int["".length()];
        CodePointIterator compareIterator = new CodePointIterator("");
        int compareLength = 0;
        while (compareIterator.hasNext()) {
            int codePoint = compareIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            compareChars[compareLength] = codec.encode(codec.decode(codePoint) - IntMath.add(IntMath.add(compareSeed, compareSeed), compareLength));
            // (x & 1) + (x | 1) equals x + 1, so this advances the index by one. For example, 2
            // gives 0 + 3 = 3.
            compareLength = (compareLength & 1) + (compareLength | 1);
        }
        String dialogText;
        // equals is called on the built string rather than on goodsId, so a null goodsId takes the
        // else branch instead of throwing.
        if (new String(compareChars, 0, compareLength).equals(currentGoodsId)) {
            short textSeed = (short) TextDecoder.mix(KeySource.value(), 19553);
            int textMask = KeySource.value();
            short textOffset = (short) ((textMask | 0x20f8) & (~textMask | ~8440));
            int[] textChars = new int["".length()];
            CodePointIterator textIterator = new CodePointIterator("");
            int textLength = 0;
            while (textIterator.hasNext()) {
                int codePoint = textIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // The nested adds give decoded + textSeed + index + textOffset for each code
                // point.
                textChars[textLength] = codec.encode(IntMath.add(StringDecoderD.add(IntMath.add(textSeed, textLength), decoded), textOffset));
                textLength = IntMath.add(textLength, 1);
            }
            dialogText = new String(textChars, 0, textLength);
        } else {
            short textSeed = (short) IntMath.combine(ModulusSeed.value(), -3778);
            int[] textChars = new int["".length()];
            CodePointIterator textIterator = new CodePointIterator("");
            int textLength = 0;
            while (textIterator.hasNext()) {
                int codePoint = textIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                int doubled = IntMath.add(textSeed, textSeed);
                // (doubled & textSeed) + (doubled | textSeed) is doubled + textSeed, which is
                // three times the seed. Seed 4 gives 0 + 12 = 12, and the carry loop then adds the
                // index.
                int shift = (doubled & textSeed) + (doubled | textSeed);
                int carry = textLength;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                textChars[textLength] = codec.encode(decoded - shift);
                textLength = (textLength & 1) + (textLength | 1);
            }
            dialogText = new String(textChars, 0, textLength);
        }

        Object codeDialog = ConfirmDialog.defaultTag;
        FragmentManager activityFragmentManager = getSupportFragmentManager();
        int dialogKeyMask = KeyProvider.value();
        short dialogKeySeed = (short) (~-22394 & dialogKeyMask | ~dialogKeyMask & ~0x5779);
        int[] dialogKeyChars = new int["".length()];
        CodePointIterator dialogKeyIterator = new CodePointIterator("");
        int dialogKeyLength = 0;
        while (dialogKeyIterator.hasNext()) {
            int codePoint = dialogKeyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is lowered by dialogKeySeed plus its index.
            dialogKeyChars[dialogKeyLength] = codec.encode(codec.decode(codePoint) - IntMath.add(dialogKeySeed, dialogKeyLength));
            dialogKeyLength = (dialogKeyLength & 1) + (dialogKeyLength | 1);
        }
        String dialogKey = new String(dialogKeyChars, 0, dialogKeyLength);
        // Shown at the end of every onCreate, so it appears again whenever the activity is
        // recreated.
        new ConfirmDialog(dialogText, activityFragmentManager, dialogKey).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. Without it, the manager would keep delivering
        // to this destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(resultReceiver);
    }

    /**
     * Sends the same default address request as onCreate, with keys and type built another way.
     * Within this class it is reached only through dispatch code 52.
     */
    private void loadDefaultAddress() {
        String goodsId = this.goodsId;
        ActivityCallback callback = new ActivityCallback(this);
        HashMap<String, String> param = new HashMap<>();
        short keySeed = (short) TextDecoder.mix(KeySource.value(), 8925);
        int[] keyChars = new int["".length()];
        CodePointIterator keyIterator = new CodePointIterator("");
        int keyLength = 0;
        while (keyIterator.hasNext()) {
            int codePoint = keyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            keyChars[keyLength] = codec.encode(codec.decode(codePoint) - StringDecoderD.add(keySeed, keyLength));
            keyLength = IntMath.add(keyLength, 1);
        }
        param.put(new String(keyChars, 0, keyLength), goodsId);
        int saltValue = SaltProvider.value();
        String typeKey = IntMath.decode("", (short) (~-9049 & saltValue | ~saltValue & ~0x2358));
        short typeSeed = (short) (KeySource.value() ^ 0x303d);
        int typeMask = KeySource.value();
        short typeOffset = (short) (~30704 & typeMask | ~typeMask & 0x77f0);
        int[] typeChars = new int["".length()];
        CodePointIterator typeIterator = new CodePointIterator("");
        int typeLength = 0;
        while (typeIterator.hasNext()) {
            int codePoint = typeIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (typeSeed & typeLength) + (typeSeed | typeLength) is typeSeed + typeLength, so each
            // code point drops by the seed, its index and typeOffset.
            typeChars[typeLength] = codec.encode(codec.decode(codePoint) - ((typeSeed & typeLength) + (typeSeed | typeLength)) - typeOffset);
            typeLength = IntMath.add(typeLength, 1);
        }
        param.put(typeKey, new String(typeChars, 0, typeLength));
        ApiUrlV2.PARCEL_DEFAULT_ADDRESS.requestAuthHeader(this, ApiUrlMethodType.GET, param, new AuthResponseCallback(DefaultAddressResponse.class, callback, callback));
    }

    /**
     * The watcher is attached to the inner editText, while the editor action and focus listeners
     * go through the wrapper's own setters. Every listener is given this activity.
     */
    private void setupEditText(UnderlineEditText editText) {
        TextChangeWatcher textChangeWatcher = new TextChangeWatcher(this, editText);
        editText.editText.addTextChangedListener(textChangeWatcher);

        editText.setOnEditorActionListener(new ReservationEditorActionListener(this));
        editText.setOnFocusChangeListenerForEditTextView(new EditTextFocusChangeListener(this, editText));
    }

    /**
     * Static so that listeners and dispatchStatic can call it with the activity. It re-evaluates
     * the fields and enables confirm only when all checks pass.
     */
    public static void updateConfirmButton(ReservationInfoActivity activity) {
        Button confirmButton = activity.confirmButton;
        Editable senderName = activity.senderNameEdit.getInputText();
        Editable senderPhoneNumber = activity.senderPhoneEdit.getInputText();
        CharSequence senderAddress = activity.senderAddressText.contentView.getText();

        Editable receiverName = activity.receiverNameEdit.getInputText();
        Editable receiverPhoneNumber = activity.receiverPhoneEdit.getInputText();
        CharSequence receiverAddressText1 = activity.receiverAddressText.contentView.getText();

        // All six fields must be non-null and non-empty, and both address texts must also differ
        // from the text of one string resource.
        boolean isAbleConfirm =
                (null != senderName && senderName.length() > 0) &&
                        (null != senderPhoneNumber && senderPhoneNumber.length() > 0) &&
                        (null != senderAddress && senderAddress.length() > 0) && !activity.getString(2131821705).equals(senderAddress.toString()) &&
                        ((null != receiverName && receiverName.length() > 0) && (null != receiverPhoneNumber && receiverPhoneNumber.length() > 0)) &&
                        (null != receiverAddressText1 && receiverAddressText1.length() > 0) && !activity.getString(2131821705).equals(receiverAddressText1.toString());

        confirmButton.setEnabled(isAbleConfirm);
    }

    private void showRecentSender() {
        // Moves focus to the root layout so a focused edit field gives it up before the list
        // screen opens. The other launchers do the same.
        rootLayout.requestFocus();

        DestinationListActivity.startForResult(this, DestinationListActivity.DestinationType.SENDER, senderListRequestCode);
    }

    private void showRecentReceiver() {
        rootLayout.requestFocus();

        DestinationListActivity.startForResult(this, DestinationListActivity.DestinationType.RECEIVER, receiverListRequestCode);
    }

    private void searchAddressForSender() {
        rootLayout.requestFocus();

        SearchAddressActivity.startForResult(this, searchSenderRequestCode);
    }

    private void searchAddressForReceiver() {
        rootLayout.requestFocus();

        SearchAddressActivity.startForResult(this, searchReceiverRequestCode);
    }

    private void showMemoTypeDialog() {
        rootLayout.requestFocus();

        RecyclerView view = new RecyclerView(this);
        // With splitting off, a multi-touch gesture stays with a single row instead of being split
        // across two rows.
        view.setMotionEventSplittingEnabled(false);
        // Converts 300 dp to pixels for the current density. At a density of 2.0 this gives 600
        // px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300.0F, getResources().getDisplayMetrics());
        // -1 is MATCH_PARENT, so the list fills the sheet's width at the computed height.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, height));
        view.setBackgroundColor(getResources().getColor(2131100374));
        view.setLayoutManager(new LinearLayoutManager(this));
        recyclerView = view;
        RecentDestinationListener listener = new RecentDestinationListener(this);
        DestinationAdapter adapter = new DestinationAdapter(this, listener);
        recyclerView.setAdapter(adapter);
        DialogType2.DIALOG_TYPE type = DialogType2.DIALOG_TYPE.CANCEL;
        // The sheet offers only a cancel action, MemoDialogListener handles its events, and 300 is
        // passed as the peek value.
        bottomDialog = BottomSheetDialogFactory.createBottomSheetWithPeek(this, new DialogOptions(type), new MemoDialogListener(this), recyclerView, 300);
    }

    public static void openGoodsInfo(ReservationInfoActivity activity) {
        // The literal 12345 must stay equal to goodsInfoRequestCode for onActivityResult to
        // recognise the result.
        GoodsInfoActivity.startForResult(activity, activity.goodsId, activity.reservationModel, 12345);
    }

    /**
     * Checks both phone numbers, computes whether the sender differs from the stored one, resolves
     * the memo, and copies every field into reservationModel. It then takes exactly one of three
     * paths: open goods info, save the sender, or save the receiver.
     */
    private void onConfirmClick() {
        ReservationDataBundle reservationSender = reservationModel.getSender();
        ParcelInfo reservationReceiver = reservationModel.getReceiver();

        Editable senderName = senderNameEdit.getInputText();
        Editable senderPhoneNumber = senderPhoneEdit.getInputText();
        // A number with fewer than seven characters, such as "12345", stops here with a toast and
        // focus on the field. The sender is checked first, so at most one toast appears per tap.
        if (senderPhoneNumber.toString().length() < 7) {
            showToast(this);

            senderPhoneEdit.editText.requestFocus();
            return;
        }

        Editable receiverName = receiverNameEdit.getInputText();
        Editable receiverPhoneNumber = receiverPhoneEdit.getInputText();
        if (receiverPhoneNumber.toString().length() < 7) {
            showToast(this);

            receiverPhoneEdit.editText.requestFocus();
            return;
        }

        Editable receiverAddressDetail = receiverDetailEdit.getInputText();

        String memo = senderTypeText.contentView.getText().toString();

        boolean isChanged = false;

        // A sender with id 0 counts as new and always changed. Otherwise a difference in name,
        // phone, shown address or default flag marks a change.
        if (reservationSender.id != 0L) {
            if (reservationSender.id == 0L ||
                    !senderName.toString().equals(reservationSender.name) ||
                    !senderPhoneNumber.toString().equals(reservationSender.phoneNumber) ||
                    !senderAddressText.contentView.getText().equals(reservationSender.getFullAddress()) ||
                    senderCheckBox.checked != reservationSender.defaultAddress
            ) {
                isChanged = true;
            }
        } else {
            isChanged = true;
        }

        // If the label equals the first resource string, the typed memo is used instead. If it
        // equals the second, the memo is empty. Any other label is kept as it is.
        if (getString(2131823405).equals(memo)) {
            memo = requestMemoEdit.getInputText().toString();
        } else if (getString(2131823406).equals(memo)) {
            memo = "";
        }

        if (null != senderName) {
            reservationSender.name = String.valueOf(senderName);
        }
        if (null != senderPhoneNumber) {
            reservationSender.phoneNumber = String.valueOf(senderPhoneNumber);
        }

        // Copied as they stand, so they are null if no address result has arrived.
        reservationSender.zipCode = this.senderZipCode;
        reservationSender.roadAddress = this.senderRoadAddress;
        reservationSender.detailAddress = this.senderDetailAddress;
        reservationSender.defaultAddress = this.senderCheckBox.checked;

        if (null != receiverName) {
            reservationReceiver.name = String.valueOf(receiverName);
        }
        if (null != receiverPhoneNumber) {
            reservationReceiver.phoneNumber = String.valueOf(receiverPhoneNumber);
        }

        reservationReceiver.zipCode = this.receiverZipCode;
        reservationReceiver.roadAddress = this.receiverRoadAddress;
        reservationReceiver.detailAddress = this.receiverDetailAddress;

        if (null != receiverAddressDetail) {
            reservationReceiver.extraAddress = String.valueOf(receiverAddressDetail);
        }

        reservationReceiver.addressChecked = recipientCheckBox.checked;

        reservationModel.memo = memo;

        // Unchanged sender and unchecked box: go straight to goods info. Changed sender: save the
        // sender. Unchanged sender with the box checked: save the receiver.
        if (!isChanged && !recipientCheckBox.checked) {
            openGoodsInfo(this);
        }

        if (isChanged) {
            DestinationResult senderInfo = buildAddressInfo(this, DestinationListActivity.DestinationType.SENDER);
            saveDestination(this, senderInfo, DestinationListActivity.DestinationType.SENDER);
        } else {
            if (recipientCheckBox.checked) {
                DestinationResult receiverInfo = buildAddressInfo(this, DestinationListActivity.DestinationType.RECEIVER);
                saveDestination(this, receiverInfo, DestinationListActivity.DestinationType.RECEIVER);
            }
        }
    }

    /**
     * Cancelling the earlier toast keeps repeated taps from queueing toasts. The format argument 7
     * matches the length limit in onConfirmClick.
     */
    public static void showToast(ReservationInfoActivity activity) {
        CustomToast toast = activity.toast;
        if (null != toast) {
            toast.cancel();
        }

        activity.toast = CustomToast.makeWithDuration(activity, String.format(activity.getString(2131823919), 7), 0);
        activity.toast.show();
    }

    /**
     * Shows loading before the save, and DestinationCallback receives the source type so the
     * result can be told apart by party.
     */
    public static void saveDestination(ReservationInfoActivity activity, DestinationResult result, DestinationListActivity.DestinationType source) {
        ProgressDialogs.showLoading(activity, false);
        DestinationSaver.save(activity, result, new DestinationCallback(activity, source));
    }

    /**
     * Builds a DestinationResult from the model for the given party. Any other type returns an
     * empty result with no type or address.
     */
    public static DestinationResult buildAddressInfo(ReservationInfoActivity activity, DestinationListActivity.DestinationType type) {
        DestinationResult result = new DestinationResult();
        AddressData address = new AddressData();
        if (type == DestinationListActivity.DestinationType.SENDER) {
            ReservationDataBundle sender = activity.reservationModel.getSender();
            result.type = StringDecoder.decode("", (short) StringDecoder.mix(KeyProvider.value(), -22453), (short) (KeyProvider.value() ^ 0xffff9207));
            result.id = sender.id;
            address.name = sender.name;
            address.phoneNumber = sender.phoneNumber;
            address.zipCode = sender.zipCode;
            address.roadAddress = sender.roadAddress;
            address.detailAddress = sender.detailAddress;
            String defaultFlag;
            // The sender's defaultAddress boolean becomes one of two built flag strings in
            // address.defaultFlag.
            if (sender.defaultAddress) {
                int flagMask = ModulusSeed.value();
                defaultFlag = TextDecoder.decode("", (short) (~-2430 & flagMask | ~flagMask & ~0x97d));
            } else {
                int flagMask = KeyProvider.value();
                defaultFlag = StringDecoderD.decodePair("", (short) ((flagMask | 0xffffe23c) & (~flagMask | ~-7620)),
                        (short) StringDecoder.mix(KeyProvider.value(), -26916));
            }
            address.defaultFlag = defaultFlag;
            result.address = address;
            return result;
        }
        // Receiver results carry extraAddress but no defaultFlag, which is the reverse of the
        // sender branch.
        if (type == DestinationListActivity.DestinationType.RECEIVER) {
            ParcelInfo receiver = activity.reservationModel.getReceiver();
            short typeSeed = (short) TextDecoder.mix(SaltProvider.value(), -27951);
            int[] typeChars = new int["".length()];
            CodePointIterator typeIterator = new CodePointIterator("");
            int typeLength = 0;
            while (typeIterator.hasNext()) {
                int codePoint = typeIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code point is lowered by twice typeSeed plus its index.
                typeChars[typeLength] = codec.encode(codec.decode(codePoint) - IntMath.add(typeSeed + typeSeed, typeLength));
                typeLength = IntMath.add(typeLength, 1);
            }
            result.type = new String(typeChars, 0, typeLength);
            result.id = receiver.id;
            address.name = receiver.name;
            address.phoneNumber = receiver.phoneNumber;
            address.zipCode = receiver.zipCode;
            address.roadAddress = receiver.roadAddress;
            address.detailAddress = receiver.detailAddress;
            address.extraAddress = receiver.getExtraAddress();
            result.address = address;
        }
        return result;
    }

    public void onHomeMenuClick(View view) {
        Intent intent = new Intent(this, ParcelMainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes the screens above an existing ParcelMainActivity instead
        // of starting a new copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * These public View handlers are what dispatch codes 39 to 46 call. Each one forwards to a
     * private method.
     */
    public void onSenderPanelClick(View view) {
        showRecentSender();
    }

    public void onReceiverPanelClick(View view) {
        showRecentReceiver();
    }

    public void onSenderAddressClick(View view) {
        searchAddressForSender();
    }

    public void onMemoTypeClick(View view) {
        showMemoTypeDialog();
    }

    public void onReceiverAddressClick(View view) {
        searchAddressForReceiver();
    }

    /**
     * Only moves focus to the root layout, which takes focus away from any edit field.
     */
    public void onCloseButtonClick(View view) {
        rootLayout.requestFocus();
    }

    public void onConfirmButtonClick(View view) {
        onConfirmClick();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Cancelled results and results without data are ignored, so the fields keep their earlier
        // values.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (null == intent) {
            return;
        }

        // Built before the switch, but only the two recent list cases read it.
        String listSuccessKey = IntMath.decode("", (short) (MaskProvider.value() ^ 0x7dc0));
        switch (requestCode) {
            case searchSenderRequestCode: {

                // The value under extraKeyQuery becomes the detail address part, while the
                // combined string is only what the field displays.
                String senderZipCode = intent.getStringExtra(SearchAddressActivity.extraKeyZipCode);

                String senderRoadAddress = intent.getStringExtra(SearchAddressActivity.extraKeyRoadAddress);

                String senderDetailAddress = intent.getStringExtra(SearchAddressActivity.extraKeyQuery);
                String combinedAddress = intent.getStringExtra(SearchAddressActivity.extraKeyCombined);

                this.senderZipCode = senderZipCode;
                this.senderRoadAddress = senderRoadAddress;
                this.senderDetailAddress = senderDetailAddress;

                senderAddressText.setText(combinedAddress);

                // The address text just changed, so the confirm state is re-evaluated.
                updateConfirmButton(this);

                break;
            }
            case searchReceiverRequestCode: {
                String receiverZipCode = intent.getStringExtra(SearchAddressActivity.extraKeyZipCode);

                String receiverRoadAddress = intent.getStringExtra(SearchAddressActivity.extraKeyRoadAddress);

                String receiverDetailAddress = intent.getStringExtra(SearchAddressActivity.extraKeyQuery);
                String combinedAddress = intent.getStringExtra(SearchAddressActivity.extraKeyCombined);

                this.receiverZipCode = receiverZipCode;
                this.receiverRoadAddress = receiverRoadAddress;
                this.receiverDetailAddress = receiverDetailAddress;

                receiverAddressText.setText(combinedAddress);

                updateConfirmButton(this);

                break;
            }
            case goodsInfoRequestCode: {
                int keyMask = SeedSource.value();
                // Replaces the whole model with the one the goods info screen returned, including
                // its sender and receiver parts.
                reservationModel = (ReservationData) intent.getSerializableExtra(StringDecoderD.decode("", (short) (~12944 & keyMask | ~keyMask & 0x3290)));
                break;
            }

            case senderListRequestCode: {
                DestinationResult result = (DestinationResult) intent.getSerializableExtra(listSuccessKey);
                if (null == result) {
                    return;
                }

                AddressData address = result.address;
                if (null == address) {
                    return;
                }

                // Storing the picked id makes onConfirmClick compare against this entry rather
                // than treating the sender as new.
                reservationModel.getSender().id = result.id;

                senderZipCode = address.zipCode;
                senderRoadAddress = address.roadAddress;
                senderDetailAddress = address.detailAddress;

                senderNameEdit.setText(address.name);
                senderPhoneEdit.setText(address.phoneNumber);
                senderAddressText.setText(address.getFullAddress());

                // Toggles the box only when its state disagrees with the flag, so it ends checked
                // exactly when address.defaultFlag equals the built string.
                boolean senderChecked = senderCheckBox.checked;
                String defaultFlag = IntMath.decode("", (short) (SecretKeys.value() ^ 0x435c));
                if (!senderChecked && defaultFlag.equals(address.defaultFlag)) {
                    senderCheckBox.toggle();
                } else if (senderCheckBox.checked && !defaultFlag.equals(address.defaultFlag))
                    senderCheckBox.toggle();

                updateConfirmButton(this);

                break;
            }

            case receiverListRequestCode: {
                DestinationResult result = (DestinationResult) intent.getSerializableExtra(listSuccessKey);
                if (null == result) {
                    return;
                }

                AddressData address = result.address;
                if (null == address) {
                    return;
                }

                ParcelInfo reservationReceiver = reservationModel.getReceiver();
                reservationReceiver.id = result.id;

                receiverZipCode = address.zipCode;
                receiverRoadAddress = address.roadAddress;
                receiverDetailAddress = address.detailAddress;

                receiverNameEdit.setText(address.name);
                receiverPhoneEdit.setText(address.phoneNumber);
                receiverAddressText.setText(address.getFullAddress());
                receiverDetailEdit.setText(address.getExtraAddress());

                // With a saved receiver chosen, the recent list and the save checkbox are not
                // needed, so the box is cleared before it is hidden.
                recentDestinations.hide();

                if (recipientCheckBox.checked) {
                    recipientCheckBox.toggle();
                }
                recipientCheckBox.setVisibility(View.GONE);

                updateConfirmButton(this);

                break;
            }
        }
    }

    // Routes numbered calls to this activity's instance members; unknown numbers go to the base class.
    @Override
    public Object dispatch(int code, Object... args) {
        // Reduces the code modulo a runtime value before matching. A negative code gives a
        // non-positive remainder, which matches no case.
        int caseIndex = code % (0xa00ffc5f ^ ModulusSeed.value());
        switch (caseIndex) {
            case 39:
                onHomeMenuClick((View) args[0]);
                break;
            case 40:
                onSenderPanelClick((View) args[0]);
                break;
            case 41:
                onReceiverPanelClick((View) args[0]);
                break;
            case 42:
                onSenderAddressClick((View) args[0]);
                break;
            case 43:
                onMemoTypeClick((View) args[0]);
                break;
            case 44:
                onReceiverAddressClick((View) args[0]);
                break;
            case 45:
                onCloseButtonClick((View) args[0]);
                break;
            case 46:
                onConfirmButtonClick((View) args[0]);
                break;
            case 50:
                onConfirmClick();
                break;
            case 51:
                setupEditText((UnderlineEditText) args[0]);
                break;
            case 52:
                loadDefaultAddress();
                break;
            case 53:
                showMemoTypeDialog();
                break;
            case 126:
                onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                break;
            case 127:
                onCreate((Bundle) args[0]);
                break;
            case 128:
                onDestroy();
                break;
            default:
                // Passes the reduced caseIndex to the base class, not the original code.
                return super.dispatch(caseIndex, args);
        }
        return null;
    }

    // Routes numbered calls to this activity's static members.
    public static Object dispatchStatic(int code, Object... args) {
        DestinationResult result = null;
        // Uses the same modulus as dispatch. Only code 57 returns a value, the buildAddressInfo
        // result. Other known codes and unknown codes return null, and unknown codes are not
        // passed to the base class.
        switch (code % (0xa00ffc5f ^ ModulusSeed.value())) {
            case 49:
                saveDestination((ReservationInfoActivity) args[0], (DestinationResult) args[1],
                        (DestinationListActivity.DestinationType) args[2]);
                break;
            case 54:
                launch((Activity) args[0], (String) args[1]);
                break;
            case 55:
                showToast((ReservationInfoActivity) args[0]);
                break;
            case 56:
                updateConfirmButton((ReservationInfoActivity) args[0]);
                break;
            case 57:
                result = buildAddressInfo((ReservationInfoActivity) args[0], (DestinationListActivity.DestinationType) args[1]);
                break;
            case 58:
                launchWithGoods((Activity) args[0], (String) args[1]);
                break;
            case 59:
                openGoodsInfo((ReservationInfoActivity) args[0]);
                break;
            default:
                return null;
        }
        return result;
    }
}
