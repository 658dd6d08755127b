/*
 * Runs the parcel reservation screen, where the user enters a sender and a receiver, has them
 * checked and saved, and then moves on to goods information. Each public, private and lifecycle
 * method hands a fixed integer action code and its arguments to dispatchStatic or dispatch. Those
 * two methods reduce the code modulo a divisor built from SeedProvider.value() and switch on the
 * remainder. Screen state lives in instance fields: the view references bound at creation, the
 * address parts kept apart from the displayed address text, parcelInfo as the model written on
 * submit, and parcelId taken from the launching intent. Results from the destination list, address
 * search and goods info screens arrive through onActivityResult, refill those fields and then
 * recompute whether submit is enabled. String keys for extras, request parameters and the
 * broadcast action are built at run time from key values with code-point arithmetic.
 */
package com.milevo.payapp.menu.parcel.reservationinfo;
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
import com.milevo.payapp.menu.parcel.goodsinfo.GoodsInfoHomeActivity;
import com.milevo.payapp.menu.parcel.main.v2.ParcelMainActivity;
import com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity;
import com.milevo.payapp.menu.parcel.widget.ParcelCheckBox;
import com.milevo.payapp.menu.parcel.widget.ParcelRecentDestination;
import com.milevo.payapp.menu.parcel.widget.UnderlineEditText;
import com.milevo.payapp.menu.parcel.widget.UnderlineTextView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.HashMap;

import app.ui.ActivityNavigator;
import app.ui.AddressData;
import app.ui.AppBarActionListener;
import app.ui.BitOps;
import app.ui.DialogType2;
import app.ui.CharCodec;
import app.ui.CharDecoder;
import app.ui.CheckAddressCallback;
import app.ui.CheckAddressRequest;
import app.ui.CheckAddressResponse;
import app.ui.CodePointIterator;
import app.ui.ConfirmDialog;
import app.ui.DefaultAddressCallback;
import app.ui.DefaultAddressRequest;
import app.ui.DefaultAddressResponse;
import app.ui.DestinationAdapter;
import app.ui.DestinationItemListener;
import app.ui.DestinationResult;
import app.ui.DestinationSaveCallback;
import app.ui.DestinationSaver;
import app.ui.DialogActionListener;
import app.ui.DialogFactory;
import app.ui.DialogOptions;
import app.ui.EditTextWatcher;
import app.ui.EditorActionListener;
import app.ui.FocusChangeListener;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.MaskOps;
import app.ui.MaskProvider;
import app.ui.MaskProvider2;
import app.ui.RecentDestinationClickListener;
import app.ui.ReceiverAddressClickListener;
import app.ui.ReceiverDataBundle;
import app.ui.ReceiverLayoutClickListener;
import app.ui.ReceiverSearchClickListener;
import app.ui.ReservationBroadcastReceiver;
import app.ui.ReservationData;
import app.ui.ReservationDataBundle;
import app.ui.SearchResultCallback;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SenderAddressClickListener;
import app.ui.SenderAddressWatcher;
import app.ui.SenderLayoutClickListener;
import app.ui.SenderSearchClickListener;
import app.ui.StringUtils2;
import app.ui.SubmitClickListener;
import app.ui.TextDecoder;
import app.ui.CustomToast;
import app.ui.ValueProvider;
import app.ui.ValueProvider2;

/**
 * Overrides the base class's invokeAction so that it can reach this screen's handlers by action
 * code. Any code that neither switch handles falls through dispatch's default back to
 * super.invokeAction.
 */
public class ReservationInfoHomeActivity extends PaycoCompatActivity {

    /**
     * Blank static finals like this one are assigned only in the static block below. Each of the
     * five must be assigned there exactly once or the class will not compile.
     */
    public static final String EXTRA_SENDER_KEY;

    public static final String EXTRA_RECEIVER_KEY;

    public static final String EXTRA_GOODS_KEY;

    public static final String EXTRA_PARCEL_ID_KEY;

    public static final String EXTRA_FLAG_KEY;

    /**
     * The handlers never read these fields. They pass the same numbers as literals (47471, 47472,
     * 12345, 11111, 22222), and onActivityResult switches on literals too, so changing a value
     * here alone changes no behavior.
     */
    public final int REQUEST_SENDER_SEARCH = 47471;
    public final int REQUEST_RECEIVER_SEARCH = 47472;
    public final int REQUEST_GOODS_INFO = 12345;
    public final int REQUEST_SENDER_DESTINATION = 11111;
    public final int REQUEST_RECEIVER_DESTINATION = 22222;

    /**
     * Created fresh in onCreate and replaced wholesale by the goods-info result (request 12345).
     * The form's values are written into its sender and receiver bundles only by the submit
     * handler.
     */
    public ReservationData parcelInfo;
    /**
     * Zip code, road address and extra parts are stored here rather than read from the views.
     * Address search results and destination picks set them, and submit copies them into the
     * bundles, so the displayed address text is never parsed back.
     */
    public String senderZipCode;
    public String receiverZipCode;
    public String senderRoadAddress;
    public String receiverRoadAddress;
    public String receiverAddressExtra;
    public String senderAddressExtra;
    /**
     * Read from the launching intent in onCreate; an empty value finishes the activity. It is sent
     * as the default-address request parameter and passed on to the goods info screen.
     */
    public String parcelId;

    public ScrollView scrollView;
    public ConstraintLayout rootLayout;

    public UnderlineEditText senderNameEdit;
    public UnderlineEditText senderPhoneEdit;
    public UnderlineTextView senderAddressView;
    public ParcelCheckBox senderSaveCheckBox;

    public UnderlineEditText receiverNameEdit;
    public UnderlineEditText receiverPhoneEdit;
    public UnderlineTextView receiverAddressView;
    public UnderlineEditText receiverDetailEdit;
    public ParcelCheckBox receiverEnabledCheckBox;
    public UnderlineTextView receiverSearchLabel;

    public UnderlineEditText senderDetailEdit;
    public Button senderSearchButton;
    public Button submitButton;
    public ParcelRecentDestination recentDestinationView;

    /**
     * Created together with addressListView by the recent-destination handlers; the RecyclerView
     * is handed to DialogFactory.create as the dialog's content.
     */
    public DialogType2 destinationDialog;
    public RecyclerView addressListView;
    /**
     * Holds the most recent CustomToast so the next one can cancel it before a new toast is shown.
     */
    public CustomToast loadingDialog;

    /**
     * One receiver per instance. onCreate registers it with LocalBroadcastManager only after the
     * parcelId check passes, and onDestroy unregisters it.
     */
    public BroadcastReceiver localReceiver = new ReservationBroadcastReceiver(this);

    // Decodes the obfuscated extra keys.
    static {
        // The expression at the next-but-one line, (mask | seed) & (~mask | ~seed), equals mask ^
        // seed. For example, with mask 5 and seed 3 it gives 7 & ~1 = 6, which is 5 ^ 3. The short
        // cast keeps only the low 16 bits.
        int seed = IntMath.mix(737839767, -737838813);
        int mask = SeedProvider.value();
        short key = (short) ((mask | seed) & (~mask | ~seed));
        // The array is sized by the source's char count, which bounds the code-point count because
        // each code point takes one or two chars. Only the first i slots are filled and used by
        // new String(codes, 0, i).
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // The base offset includes the index i, so equal characters at different positions are
            // shifted by different amounts.
            int sum = IntMath.combine(key + key, key) + i;
            // This loop adds value to sum without using +. XOR gives the sum bits without carries,
            // and AND shifted left gives the carries; it repeats until no carry is left. For
            // example, 6 and 3 give partial 5 with carry 4, then 1 with carry 8, then 9 with carry
            // 0, so the result is 9.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[i] = codec.fromValue(sum);
            // (i & 1) + (i | 1) equals i + 1. For i = 2 it gives 0 + 3 = 3, and for i = 3 it gives
            // 1 + 3 = 4.
            i = (i & 1) + (i | 1);
        }
        EXTRA_SENDER_KEY = new String(codes, 0, i);

        // Two keys are built here: key1 from MaskOps.mix of SeedProvider2 with a constant, and
        // key2 as SeedProvider2 XOR seed1, using the same OR/AND form as above. Each code point is
        // then lowered by a position term TextDecoder.mix(key1, j) and by key2.
        int seed1 = BitOps.mix(MaskOps.mix(1614978409, 1857800591), -251223309);
        short key1 = (short) MaskOps.mix(SeedProvider2.value(), 0x2d03fa5b ^ 0xd2fc4790);
        int mask1 = SeedProvider2.value();
        short key2 = (short) ((mask1 | seed1) & (~mask1 | ~seed1));
        int[] codes1 = new int["".length()];
        CodePointIterator iterator1 = new CodePointIterator("");
        int j = 0;
        while (iterator1.hasNext()) {
            int codePoint = iterator1.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes1[j] = codec.fromValue(codec.toValue(codePoint) - TextDecoder.mix(key1, j) - key2);
            // The next index comes from CharDecoder.mix(j, 1). The same j is the count passed to
            // new String, so it must stay equal to the number of filled slots.
            j = CharDecoder.mix(j, 1);
        }
        EXTRA_RECEIVER_KEY = new String(codes1, 0, j);

        int seed2 = MaskOps.mix(0x331195a6 ^ 0x49d6160f, 2059917770);
        int mask2 = MaskProvider2.value();
        // Uses the same XOR-by-OR/AND pattern to build one short key, then passes it to
        // TextDecoder.unscramble.
        EXTRA_GOODS_KEY = TextDecoder.unscramble("", (short) ((mask2 | seed2) & (~mask2 | ~seed2)));

        int seed3 = IntMath.mix(ValueProvider.value(), MaskOps.mix(1617027393, -1334225674));
        int seed4 = BitOps.mix(SeedProvider.value(), 1609586976);
        // Builds two short keys, each from IntMath.mix of KeyProvider2.value() with a different
        // seed, for BitOps.decode.
        EXTRA_PARCEL_ID_KEY = BitOps.decode("", (short) IntMath.mix(KeyProvider2.value(), seed3),
                (short) IntMath.mix(KeyProvider2.value(), seed4));

        int mask5 = SeedProvider.value();
        // 0x5ff0232a is 1609573162 written in hex, so ~c & mask5 | ~mask5 & c is simply mask5 ^ c.
        // The next statement applies the same form again, giving mask6 ^ seed5.
        int seed5 = ~1609573162 & mask5 | ~mask5 & 0x5ff0232a;
        int mask6 = KeyProvider2.value();
        EXTRA_FLAG_KEY = MaskOps.decode("", (short) (~seed5 & mask6 | ~mask6 & seed5));
    }

    /**
     * Like every method down to onSubmitClick, this holds no logic of its own; it forwards a fixed
     * action code and its arguments. Which case runs depends on the remainder computed in the
     * dispatcher, so renaming a wrapper is harmless but changing its code changes the handler.
     */
    public static void start(Activity activity, String parcelId) {
        dispatchStatic(345659, activity, parcelId);
    }

    public static void launchClearTop(Activity activity, String parcelId) {
        dispatchStatic(115326, activity, parcelId);
    }

    public static void openGoodsInfo(ReservationInfoHomeActivity activity) {
        dispatchStatic(99889, activity);
    }

    public static void saveDestination(ReservationInfoHomeActivity activity, DestinationResult result,
            DestinationListActivity.DestinationType type) {
        dispatchStatic(322618, activity, result, type);
    }

    public static void updateSubmitButton(ReservationInfoHomeActivity activity) {
        dispatchStatic(127, activity);
    }

    /**
     * Only the case that builds a DestinationResult leaves a non-null result, and every other path
     * returns null. The cast therefore holds either way.
     */
    public static DestinationResult buildDestinationInfo(ReservationInfoHomeActivity activity,
            DestinationListActivity.DestinationType type) {
        return (DestinationResult) dispatchStatic(491570, activity, type);
    }

    public static void showLoadingDialog(ReservationInfoHomeActivity activity) {
        dispatchStatic(368768, activity);
    }

    private void loadDefaultAddress() {
        dispatch(553015);
    }

    private void checkAvailableAddress(String address) {
        dispatch(422451, address);
    }

    private void submitReservation() {
        dispatch(330292);
    }

    private void openRecentDestinations() {
        dispatch(737337);
    }

    private void showMessage(String title, String message) {
        dispatch(384056, title, message);
    }

    private void initView() {
        dispatch(376374);
    }

    private void setUpEditText(UnderlineEditText editText) {
        dispatch(660533, editText);
    }

    /**
     * super.onCreate is not called here. Within dispatch, only case 130 calls it, with args[0] as
     * the bundle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(430210, savedInstanceState);
    }

    /**
     * super.onDestroy is not called here. Within dispatch, case 131 calls it before unregistering
     * localReceiver.
     */
    @Override
    public void onDestroy() {
        dispatch(414851);
    }

    /**
     * Within dispatch, case 129 calls super.onActivityResult first and then handles the request
     * codes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatch(568449, requestCode, resultCode, data);
    }

    /**
     * Lets the base class run any of this screen's handlers by action code. Codes unknown here
     * return to super through dispatch's default.
     */
    @Override
    public Object invokeAction(int action, Object... args) {
        return dispatch(action, args);
    }

    public void onAppBarAction(View view) {
        dispatch(299559, view);
    }

    public void onSenderLayoutClick(View view) {
        dispatch(576040, view);
    }

    public void onReceiverLayoutClick(View view) {
        dispatch(460841, view);
    }

    public void onSenderAddressClick(View view) {
        dispatch(752682, view);
    }

    public void onReceiverSearchClick(View view) {
        dispatch(261163, view);
    }

    public void onReceiverAddressClick(View view) {
        dispatch(568364, view);
    }

    public void onSenderSearchClick(View view) {
        dispatch(53805, view);
    }

    public void onSubmitClick(View view) {
        dispatch(291886, view);
    }

    // Routes a static action code to its handler.
    public static Object dispatchStatic(int action, Object... args) {
        // Only case 50 assigns result; every other case leaves it null.
        DestinationResult result = null;
        // The divisor depends on SeedProvider.value() at call time. Java's % keeps the dividend's
        // sign, so the positive codes passed in give non-negative case ids.
        switch (action % (0xa00ffc5f ^ SeedProvider.value())) {
            case 49: {
                ReservationInfoHomeActivity activity = (ReservationInfoHomeActivity) args[0];
                // Request code 12345 matches the onActivityResult branch that reads a
                // ReservationData back into parcelInfo.
                GoodsInfoHomeActivity.start(activity, activity.parcelInfo, activity.parcelId, 12345);
                break;
            }
            case 50: {
                ReservationInfoHomeActivity activity = (ReservationInfoHomeActivity) args[0];
                DestinationListActivity.DestinationType type = (DestinationListActivity.DestinationType) args[1];
                result = new DestinationResult();
                AddressData addressData = new AddressData();
                // The sender branch copies the bundle's id and address fields. It sets saveFlag to
                // one of two decoded strings, chosen by the bundle's saved flag.
                if (type == DestinationListActivity.DestinationType.SENDER) {
                    ReservationDataBundle parcelSender = activity.parcelInfo.getSender();
                    result.type = CharDecoder.unscramble("", (short) (ValueProvider2.value() ^ 0x31a9),
                            (short) MaskOps.mix(ValueProvider2.value(), 9841));
                    result.id = parcelSender.id;
                    addressData.name = parcelSender.name;
                    addressData.phone = parcelSender.phone;
                    addressData.zipCode = parcelSender.zipCode;
                    addressData.roadAddress = parcelSender.roadAddress;
                    addressData.addressExtra = parcelSender.addressExtra;
                    String saveFlag;
                    if (parcelSender.saved) {
                        int seed = MaskProvider.value();
                        saveFlag = TextDecoder.decode("", (short) ((seed | 0xffffb2d9) & (~seed | ~-19751)));
                    } else {
                        int seed = MaskProvider.value();
                        saveFlag = MaskOps.unscramble("", (short) ((seed | 0xffff9360) & (~seed | ~-27808)),
                                (short) MaskOps.mix(MaskProvider.value(), -28610));
                    }
                    addressData.saveFlag = saveFlag;
                    result.address = addressData;
                    // This break leaves the whole switch, so the RECEIVER test below runs only for
                    // other types. A type matching neither branch returns a DestinationResult with
                    // no type, id or address set.
                    break;
                }
                if (type == DestinationListActivity.DestinationType.RECEIVER) {
                    ReceiverDataBundle parcelReceiver = activity.parcelInfo.getReceiver();
                    // The carry loop below doubles key, and offset then adds key once more, giving
                    // 3 * key. Each code point is lowered by offset + i; for example, with key 1
                    // at i = 2 the shift is 5.
                    short key = (short) (SeedProvider.value() ^ 0xfffffed2);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int i = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = key;
                        int addend = key;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        int offset = sum + key;
                        codes[i] = codec.fromValue(value - ((offset & i) + (offset | i)));
                        i = (i & 1) + (i | 1);
                    }
                    result.type = new String(codes, 0, i);
                    result.id = parcelReceiver.id;
                    addressData.name = parcelReceiver.name;
                    addressData.phone = parcelReceiver.phone;
                    addressData.zipCode = parcelReceiver.zipCode;
                    addressData.roadAddress = parcelReceiver.roadAddress;
                    addressData.addressExtra = parcelReceiver.addressExtra;
                    // Only the receiver carries the detail text; the sender branch leaves detail
                    // unset.
                    addressData.detail = parcelReceiver.getDetailText();
                    result.address = addressData;
                }
                break;
            }
            case 58: {
                ReservationInfoHomeActivity activity = (ReservationInfoHomeActivity) args[0];
                DestinationResult destination = (DestinationResult) args[1];
                DestinationListActivity.DestinationType type = (DestinationListActivity.DestinationType) args[2];
                // Shows a progress indicator before starting the save. The callback receives the
                // activity and the destination type.
                ProgressDialogs.showLoading(activity, false);
                DestinationSaver.saveDestination(activity, destination, new DestinationSaveCallback(activity, type));
                break;
            }
            case 59: {
                Activity activity = (Activity) args[0];
                String parcelId = (String) args[1];
                Intent intent = new Intent(activity, ReservationInfoHomeActivity.class);
                // The extra name decoded here must equal the one onCreate decodes to read
                // parcelId. Otherwise onCreate sees an empty id and finishes immediately.
                intent.putExtra(BitOps.decode("", (short) (KeyProvider2.value() ^ 0xfffffd6f),
                        (short) MaskOps.mix(KeyProvider2.value(), -20298)), parcelId);
                activity.startActivity(intent);
                // The open transition is applied after startActivity, on the calling activity.
                ActivityNavigator.applyOpenTransition(activity);
                break;
            }
            case 126: {
                Activity activity = (Activity) args[0];
                String parcelId = (String) args[1];
                Intent intent = new Intent(activity, ReservationInfoHomeActivity.class);
                intent.putExtra(MaskOps.decode("", (short) (KeyProvider.value() ^ 0x75c9)), parcelId);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP (0x04000000). If an instance already
                // exists in the task, the activities above it are finished instead of stacking
                // another copy on top.
                intent.setFlags(67108864);
                activity.startActivity(intent);
                ActivityNavigator.applyOpenTransition(activity);
                break;
            }
            case 127: {
                ReservationInfoHomeActivity activity = (ReservationInfoHomeActivity) args[0];
                Button button = activity.submitButton;
                Editable senderName = activity.senderNameEdit.getText();
                Editable senderPhone = activity.senderPhoneEdit.getText();
                CharSequence senderAddress = activity.senderAddressView.textView.getText();
                Editable receiverName = activity.receiverNameEdit.getText();
                Editable receiverPhone = activity.receiverPhoneEdit.getText();
                CharSequence receiverAddress = activity.receiverAddressView.textView.getText();
                // The six texts are read fresh on each call. Every handler that sets an address or
                // name in code must therefore call this afterwards, as the result handlers do.
                button.setEnabled(senderName != null && senderName.length() > 0 && senderPhone != null
                        && senderPhone.length() > 0 && senderAddress != null && senderAddress.length() > 0
                        && !activity.getString(2131821705).equals(senderAddress.toString()) && receiverName != null
                        && receiverName.length() > 0 && receiverPhone != null && receiverPhone.length() > 0
                        && receiverAddress != null && receiverAddress.length() > 0
                        && !activity.getString(2131821705).equals(receiverAddress.toString()));
                break;
            }
            case 128: {
                ReservationInfoHomeActivity activity = (ReservationInfoHomeActivity) args[0];
                // Cancelling the previous toast first keeps repeated validation failures from
                // queuing several toasts.
                CustomToast toast = activity.loadingDialog;
                if (toast != null) {
                    toast.cancel();
                }
                activity.loadingDialog = CustomToast.makeWithDuration(activity,
                        String.format(activity.getString(2131823919), Integer.valueOf(7)), 0);
                activity.loadingDialog.show();
                break;
            }
            default:
                // Returns null directly, skipping the shared return of result.
                return null;
        }
        return result;
    }

    // Routes an instance action code to its handler.
    private Object dispatch(int action, Object... args) {
        // Uses the same reduction as dispatchStatic. The reduced caseId, not the raw action, is
        // what the default case passes to super.
        int caseId = action % (0xa00ffc5f ^ SeedProvider.value());
        switch (caseId) {
            case 39: {
                // Clears the task back to ParcelMainActivity with FLAG_ACTIVITY_CLEAR_TOP; this
                // handler does not call finish itself.
                Intent intent = new Intent(this, ParcelMainActivity.class);
                intent.setFlags(67108864);
                startActivity(intent);
                break;
            }
            case 40:
                // Moves focus to the root layout so no edit field keeps focus while another screen
                // is open.
                this.rootLayout.requestFocus();
                // 11111 pairs with the sender branch of onActivityResult, which fills the sender
                // fields from the chosen destination.
                DestinationListActivity.launch(this, DestinationListActivity.DestinationType.SENDER, 11111);
                break;
            case 41:
                this.rootLayout.requestFocus();
                DestinationListActivity.launch(this, DestinationListActivity.DestinationType.RECEIVER, 22222);
                break;
            case 42:
                this.rootLayout.requestFocus();
                // 47471 pairs with the sender address-search result branch.
                SearchAddressActivity.openSearch(this, 47471);
                break;
            case 43: {
                this.rootLayout.requestFocus();
                // Cases 43 and 57 are identical, so a change to the list or its dialog has to be
                // made in both.
                RecyclerView listView = new RecyclerView(this);
                // Disabling motion-event splitting sends a gesture to a single child, so two rows
                // cannot be pressed at once.
                listView.setMotionEventSplittingEnabled(false);
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 300 dp is converted to pixels; at
                // density 2.0 that is 600 px. The -1 width is MATCH_PARENT.
                int height = (int) TypedValue.applyDimension(1, 300.0f, getResources().getDisplayMetrics());
                listView.setLayoutParams(new RecyclerView.LayoutParams(-1, height));
                listView.setBackgroundColor(getResources().getColor(2131100374));
                listView.setLayoutManager(new LinearLayoutManager(this));
                this.addressListView = listView;
                DestinationItemListener itemListener = new DestinationItemListener(this);
                DestinationAdapter adapter = new DestinationAdapter(this, itemListener);
                this.addressListView.setAdapter(adapter);
                DialogType2.DIALOG_TYPE dialogType = DialogType2.DIALOG_TYPE.CANCEL;
                // The dialog is built with the CANCEL type and this list as its content; the
                // reference is kept in destinationDialog.
                this.destinationDialog = DialogFactory.create(this, new DialogOptions(dialogType),
                        new DialogActionListener(this), this.addressListView, 300);
                break;
            }
            case 44:
                this.rootLayout.requestFocus();
                // 47472 pairs with the receiver address-search result branch.
                SearchAddressActivity.openSearch(this, 47472);
                break;
            case 45:
                // Only takes focus off the edit fields.
                this.rootLayout.requestFocus();
                break;
            case 46:
                // Re-enters dispatch through submitReservation's own code rather than running the
                // submit logic inline.
                submitReservation();
                break;
            case 51: {
                String address = (String) args[0];
                // The same callback object is passed in both listener positions of
                // CheckAddressRequest.
                CheckAddressCallback checkAddressCallback = new CheckAddressCallback(this);
                HashMap<String, String> checkAvailableAddrArgs = new HashMap<>();
                int seed = ValueProvider.value();
                // (seed | 0x7f60) & (~seed | ~32608) is seed ^ 32608, since 0x7f60 is 32608. The
                // decoded key names the single request parameter, whose value is the address.
                checkAvailableAddrArgs.put(CharDecoder.decode("", (short) ((seed | 0x7f60) & (~seed | ~32608))), address);
                // Sends an authenticated GET to PARCEL_CHECK_AVAILABLE_ADDR with the one-entry
                // parameter map.
                ApiUrlV2.PARCEL_CHECK_AVAILABLE_ADDR.requestAuthHeader(this, ApiUrlMethodType.GET, checkAvailableAddrArgs,
                        new CheckAddressRequest(CheckAddressResponse.class, checkAddressCallback, checkAddressCallback));
                break;
            }
            case 52: {
                ReservationDataBundle parcelSender = this.parcelInfo.getSender();
                ReceiverDataBundle parcelReceiver = this.parcelInfo.getReceiver();
                Editable senderName = this.senderNameEdit.getText();
                Editable senderPhone = this.senderPhoneEdit.getText();
                // A phone shorter than 7 chars (for example "123456") shows the toast, focuses the
                // field and stops before any model field changes. The sender is checked first, so
                // its error wins when both phones are short.
                if (senderPhone.toString().length() < 7) {
                    showLoadingDialog(this);
                    this.senderPhoneEdit.editText.requestFocus();
                    break;
                }
                Editable receiverName = this.receiverNameEdit.getText();
                Editable receiverPhone = this.receiverPhoneEdit.getText();
                if (receiverPhone.toString().length() < 7) {
                    showLoadingDialog(this);
                    this.receiverPhoneEdit.editText.requestFocus();
                    break;
                }
                Editable receiverDetailAddress = this.receiverDetailEdit.getText();
                // The receiver search label's text becomes the request message. It is swapped for
                // the sender detail text when it matches one resource string, and emptied when it
                // matches another; any other text is kept as is.
                String senderAddrType = this.receiverSearchLabel.textView.getText().toString();
                // isModify must be computed before the form values are written into parcelSender
                // below. If those writes came first, the comparisons would always match.
                long senderId = parcelSender.id;
                boolean isModify = true;
                // senderId is parcelSender.id, so the inner id == 0 test is false whenever it is
                // reached. isModify is false only for a nonzero id whose name, phone, displayed
                // address and save checkbox all match; an id of 0 always means modify.
                if (senderId != 0L && (parcelSender.id == 0L || senderName.toString().equals(parcelSender.name)
                        && senderPhone.toString().equals(parcelSender.phone)
                        && this.senderAddressView.textView.getText().equals(parcelSender.getDisplayAddress())
                        && this.senderSaveCheckBox.checked == parcelSender.saved)) {
                    isModify = false;
                }
                if (getString(2131823405).equals(senderAddrType)) {
                    senderAddrType = this.senderDetailEdit.getText().toString();
                } else if (getString(2131823406).equals(senderAddrType)) {
                    senderAddrType = "";
                }
                if (senderName != null) {
                    parcelSender.name = String.valueOf(senderName);
                }
                if (senderPhone != null) {
                    parcelSender.phone = String.valueOf(senderPhone);
                }
                // Address parts come from the fields filled by search or destination results, not
                // from the displayed address text.
                parcelSender.zipCode = this.senderZipCode;
                parcelSender.roadAddress = this.senderRoadAddress;
                parcelSender.addressExtra = this.senderAddressExtra;
                parcelSender.saved = this.senderSaveCheckBox.checked;
                if (receiverName != null) {
                    parcelReceiver.name = String.valueOf(receiverName);
                }
                if (receiverPhone != null) {
                    parcelReceiver.phone = String.valueOf(receiverPhone);
                }
                parcelReceiver.zipCode = this.receiverZipCode;
                parcelReceiver.roadAddress = this.receiverRoadAddress;
                parcelReceiver.addressExtra = this.receiverAddressExtra;
                if (receiverDetailAddress != null) {
                    parcelReceiver.detailAddress = String.valueOf(receiverDetailAddress);
                }
                parcelReceiver.saved = this.receiverEnabledCheckBox.checked;
                this.parcelInfo.requestMessage = senderAddrType;
                // Goes straight to goods info only when the sender is unchanged and the receiver
                // checkbox is off. In every other case a destination save starts instead.
                if (!isModify && !this.receiverEnabledCheckBox.checked) {
                    openGoodsInfo(this);
                }
                // A sender save takes priority and ends the handler, so the receiver is not saved
                // in the same pass even if its checkbox is on.
                if (isModify) {
                    saveDestination(this, buildDestinationInfo(this, DestinationListActivity.DestinationType.SENDER),
                            DestinationListActivity.DestinationType.SENDER);
                    break;
                }
                if (this.receiverEnabledCheckBox.checked) {
                    saveDestination(this, buildDestinationInfo(this, DestinationListActivity.DestinationType.RECEIVER),
                            DestinationListActivity.DestinationType.RECEIVER);
                }
                break;
            }
            case 53: {
                UnderlineEditText editText = (UnderlineEditText) args[0];
                EditTextWatcher watcher = new EditTextWatcher(this, editText);
                // addTextChangedListener appends to the field's watcher list, so calling this
                // twice on one field would attach a second watcher.
                editText.editText.addTextChangedListener(watcher);
                editText.setOnEditorActionListener(new EditorActionListener(this));
                editText.setOnFocusChangeListenerForEditTextView(new FocusChangeListener(this, editText));
                break;
            }
            case 54: {
                // Binds the same views and listeners as the onCreate case does inline; edits to
                // one copy need repeating in the other.
                PaycoAppBar appBar = (PaycoAppBar) findViewById(R.id.appBar);
                this.scrollView = (ScrollView) findViewById(R.id.scrollView);
                this.rootLayout = (ConstraintLayout) findViewById(R.id.rootLayout);
                FrameLayout senderDisplayLayout = (FrameLayout) findViewById(R.id.sender_display_layout);
                this.senderNameEdit = (UnderlineEditText) findViewById(R.id.sender_name_edit);
                this.senderPhoneEdit = (UnderlineEditText) findViewById(R.id.sender_phone_edit);
                this.senderAddressView = (UnderlineTextView) findViewById(R.id.sender_address_view);
                this.senderSaveCheckBox = (ParcelCheckBox) findViewById(R.id.sender_save_check_box);
                FrameLayout receiverDisplayLayout = (FrameLayout) findViewById(R.id.receiver_display_layout);
                this.receiverNameEdit = (UnderlineEditText) findViewById(R.id.receiver_name_edit);
                this.receiverPhoneEdit = (UnderlineEditText) findViewById(R.id.receiver_phone_edit);
                this.receiverAddressView = (UnderlineTextView) findViewById(R.id.receiver_address_view);
                this.receiverDetailEdit = (UnderlineEditText) findViewById(R.id.receiver_detail_edit);
                this.receiverEnabledCheckBox = (ParcelCheckBox) findViewById(R.id.receiver_enabled_check_box);
                this.receiverSearchLabel = (UnderlineTextView) findViewById(R.id.receiver_search_label);
                this.senderDetailEdit = (UnderlineEditText) findViewById(R.id.sender_detail_edit);
                this.senderSearchButton = (Button) findViewById(R.id.sender_search_button);
                this.submitButton = (Button) findViewById(R.id.submit_button);
                this.recentDestinationView = (ParcelRecentDestination) findViewById(R.id.recent_destination_view);
                appBar.withTitle(getString(2131823393)).withLeftButton(null)
                        .withRightText(getString(2131821090), new AppBarActionListener(this))
                        .setTheme(2131100260, 2131100230);
                senderDisplayLayout.setOnClickListener(new SenderLayoutClickListener(this));
                receiverDisplayLayout.setOnClickListener(new ReceiverLayoutClickListener(this));
                setUpEditText(this.senderNameEdit);
                setUpEditText(this.senderPhoneEdit);
                setUpEditText(this.receiverNameEdit);
                setUpEditText(this.receiverPhoneEdit);
                setUpEditText(this.receiverDetailEdit);
                setUpEditText(this.senderDetailEdit);
                this.senderAddressView.setClickListener(new SenderAddressClickListener(this));
                this.senderAddressView.textView.addTextChangedListener(new SenderAddressWatcher(this));
                this.receiverSearchLabel.setClickListener(new ReceiverSearchClickListener(this));
                this.receiverAddressView.setClickListener(new ReceiverAddressClickListener(this));
                this.senderSearchButton.setOnClickListener(new SenderSearchClickListener(this));
                this.submitButton.setOnClickListener(new SubmitClickListener(this));
                this.recentDestinationView.setClickListener(new RecentDestinationClickListener(this));
                // toggle flips the checkbox from its layout state, so running this binding a
                // second time would flip it back.
                this.receiverEnabledCheckBox.toggle();
                break;
            }
            case 55: {
                // Builds two GET parameters, parcelId under a decoded key and a second decoded
                // key-value pair, then requests PARCEL_DEFAULT_ADDRESS.
                String parcelId = this.parcelId;
                DefaultAddressCallback defaultAddressCallback = new DefaultAddressCallback(this);
                HashMap<String, String> defaultAddressArgs = new HashMap<>();
                int seed = ValueProvider2.value();
                // 0x32f8 is 13048, so this expression is seed ^ 13048 cut to 16 bits.
                short key = (short) (~13048 & seed | ~seed & 0x32f8);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int i = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    codes[i] = codec.fromValue(IntMath.combine(CharDecoder.mix(IntMath.combine(key + key, key), i), value));
                    // Adds 1 to i with the carry loop. For i = 3 the steps are (2, carry 2), then
                    // (0, carry 4), then (4, carry 0), so i becomes 4.
                    int addend = 1;
                    while (addend != 0) {
                        int partial = i ^ addend;
                        addend = (i & addend) << 1;
                        i = partial;
                    }
                }
                defaultAddressArgs.put(new String(codes, 0, i), parcelId);
                int seed1 = KeyProvider.value();
                String flagKey = BitOps.unscramble("",
                        (short) ((seed1 | 0x5ac2) & (~seed1 | ~23234)), (short) (KeyProvider.value() ^ 0x1e49));
                int seed2 = MaskProvider2.value();
                // 0x109a is 4250, so key2 is seed2 ^ 4250. The sum (offset & value) + (offset |
                // value) below equals offset + value.
                short key2 = (short) ((seed2 | 0x109a) & (~seed2 | ~4250));
                int[] codes2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int j = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int offset = CharDecoder.mix(key2 + key2, j);
                    codes2[j] = codec.fromValue((offset & value) + (offset | value));
                    j++;
                }
                defaultAddressArgs.put(flagKey, new String(codes2, 0, j));
                ApiUrlV2.PARCEL_DEFAULT_ADDRESS.requestAuthHeader(this, ApiUrlMethodType.GET, defaultAddressArgs,
                        new DefaultAddressRequest(DefaultAddressResponse.class, defaultAddressCallback, defaultAddressCallback));
                break;
            }
            case 56:
                // Delegates the title and message to DestinationSaver.showMessage with a
                // SearchResultCallback for this activity.
                DestinationSaver.showMessage(this, (String) args[0], (String) args[1], new SearchResultCallback(this));
                break;
            case 57: {
                this.rootLayout.requestFocus();
                RecyclerView listView = new RecyclerView(this);
                listView.setMotionEventSplittingEnabled(false);
                int height = (int) TypedValue.applyDimension(1, 300.0f, getResources().getDisplayMetrics());
                listView.setLayoutParams(new RecyclerView.LayoutParams(-1, height));
                listView.setBackgroundColor(getResources().getColor(2131100374));
                listView.setLayoutManager(new LinearLayoutManager(this));
                this.addressListView = listView;
                DestinationItemListener itemListener = new DestinationItemListener(this);
                DestinationAdapter adapter = new DestinationAdapter(this, itemListener);
                this.addressListView.setAdapter(adapter);
                DialogType2.DIALOG_TYPE dialogType = DialogType2.DIALOG_TYPE.CANCEL;
                this.destinationDialog = DialogFactory.create(this, new DialogOptions(dialogType),
                        new DialogActionListener(this), this.addressListView, 300);
                break;
            }
            case 129: {
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent data = (Intent) args[2];
                // The super call runs first, for every request code and result.
                super.onActivityResult(requestCode, resultCode, data);
                // -1 is Activity.RESULT_OK. Cancelled results and results without data skip all
                // handling.
                if (resultCode == -1 && data != null) {
                    short tagKey = (short) BitOps.mix(ValueProvider.value(), 19516);
                    int tagSeed = ValueProvider.value();
                    // 0x2642 is 9794, so the second key is tagSeed ^ 9794. The one decoded tag is
                    // shared by the 11111 and 22222 branches.
                    String destinationTag = CharDecoder.unscramble("", tagKey,
                            (short) (~9794 & tagSeed | ~tagSeed & 0x2642));
                    switch (requestCode) {
                        case 11111: {
                            DestinationResult destResult = (DestinationResult) data.getSerializableExtra(destinationTag);
                            // A missing DestinationResult or address leaves the form unchanged
                            // without any message.
                            if (destResult == null) {
                                break;
                            }
                            AddressData adData = destResult.address;
                            if (adData == null) {
                                break;
                            }
                            // Copying the chosen destination's id lets submit's isModify test
                            // compare the form against this destination.
                            this.parcelInfo.getSender().id = destResult.id;
                            this.senderZipCode = adData.zipCode;
                            this.senderRoadAddress = adData.roadAddress;
                            this.senderAddressExtra = adData.addressExtra;
                            this.senderNameEdit.setText(adData.name);
                            this.senderPhoneEdit.setText(adData.phone);
                            this.senderAddressView.setText(adData.getDisplayAddress());
                            boolean isSave = this.senderSaveCheckBox.checked;
                            short key = (short) (MaskProvider.value() ^ 0xffffd9b2);
                            short key2 = (short) (MaskProvider.value() ^ 0xffff88dc);
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int i = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                codes[i] = codec.fromValue(CharDecoder.mix(
                                        TextDecoder.mix((key & i) + (key | i), codec.toValue(codePoint)), key2));
                                i++;
                            }
                            String saveFlagOn = new String(codes, 0, i);
                            // After this block the save checkbox is checked exactly when saveFlag
                            // equals saveFlagOn. Unchecked with a match toggles it on, checked
                            // without a match toggles it off, and the other two combinations stay
                            // as they are.
                            if (!isSave && saveFlagOn.equals(adData.saveFlag)) {
                                this.senderSaveCheckBox.toggle();
                            } else if (this.senderSaveCheckBox.checked && !saveFlagOn.equals(adData.saveFlag)) {
                                this.senderSaveCheckBox.toggle();
                            }
                            updateSubmitButton(this);
                            break;
                        }
                        case 12345: {
                            int seed = SeedProvider2.value();
                            // Replaces parcelInfo entirely with the goods screen's copy; the views
                            // are not refreshed here. 0x7500 is 29952, so the key expression is
                            // seed ^ -29953.
                            this.parcelInfo = (ReservationData) data.getSerializableExtra(TextDecoder.decode("",
                                    (short) (~-29953 & seed | ~seed & ~0x7500)));
                            break;
                        }
                        case 22222: {
                            DestinationResult destResult2 = (DestinationResult) data.getSerializableExtra(destinationTag);
                            if (destResult2 == null) {
                                break;
                            }
                            AddressData adData2 = destResult2.address;
                            if (adData2 == null) {
                                break;
                            }
                            // Mirrors the sender branch for the receiver and also fills the detail
                            // text.
                            this.parcelInfo.getReceiver().id = destResult2.id;
                            this.receiverZipCode = adData2.zipCode;
                            this.receiverRoadAddress = adData2.roadAddress;
                            this.receiverAddressExtra = adData2.addressExtra;
                            this.receiverNameEdit.setText(adData2.name);
                            this.receiverPhoneEdit.setText(adData2.phone);
                            this.receiverAddressView.setText(adData2.getDisplayAddress());
                            this.receiverDetailEdit.setText(adData2.getDetailText());
                            this.recentDestinationView.clearSelection();
                            // Turns the receiver checkbox off and then hides it (8 is View.GONE).
                            // Submit saves the receiver only when that box is checked, so a picked
                            // receiver is not saved again.
                            if (this.receiverEnabledCheckBox.checked) {
                                this.receiverEnabledCheckBox.toggle();
                            }
                            this.receiverEnabledCheckBox.setVisibility(8);
                            updateSubmitButton(this);
                            break;
                        }
                        case 47471: {
                            // Only the full address is displayed; zip, road and extra parts are
                            // stored for submit. The destination id stays as it was.
                            String senderZip = data.getStringExtra(SearchAddressActivity.extraKeyZipCode);
                            String senderRoad = data.getStringExtra(SearchAddressActivity.extraKeyRoadAddress);
                            String senderExtra = data.getStringExtra(SearchAddressActivity.extraKeyAddressExtra);
                            String senderAddress = data.getStringExtra(SearchAddressActivity.extraKeyFullAddress);
                            this.senderZipCode = senderZip;
                            this.senderRoadAddress = senderRoad;
                            this.senderAddressExtra = senderExtra;
                            this.senderAddressView.setText(senderAddress);
                            updateSubmitButton(this);
                            // Returning null here has the same effect as breaking to the method's
                            // final return.
                            return null;
                        }
                        case 47472: {
                            String receiverZip = data.getStringExtra(SearchAddressActivity.extraKeyZipCode);
                            String receiverRoad = data.getStringExtra(SearchAddressActivity.extraKeyRoadAddress);
                            String receiverExtra = data.getStringExtra(SearchAddressActivity.extraKeyAddressExtra);
                            String receiverAddress = data.getStringExtra(SearchAddressActivity.extraKeyFullAddress);
                            this.receiverZipCode = receiverZip;
                            this.receiverRoadAddress = receiverRoad;
                            this.receiverAddressExtra = receiverExtra;
                            this.receiverAddressView.setText(receiverAddress);
                            updateSubmitButton(this);
                            return null;
                        }
                        default:
                            return null;
                    }
                }
                break;
            }
            case 130: {
                super.onCreate((Bundle) args[0]);
                // The layout must be set before any findViewById call below.
                setContentView(2131494716);
                // A fresh model is created before any handler can read parcelInfo.
                this.parcelInfo = new ReservationData();
                PaycoAppBar appBar2 = (PaycoAppBar) findViewById(R.id.appBar);
                this.scrollView = (ScrollView) findViewById(R.id.scrollView);
                this.rootLayout = (ConstraintLayout) findViewById(R.id.rootLayout);
                // Repeats case 54's binding inline, including the single receiver checkbox toggle.
                FrameLayout senderDisplayLayout2 = (FrameLayout) findViewById(R.id.sender_display_layout);
                this.senderNameEdit = (UnderlineEditText) findViewById(R.id.sender_name_edit);
                this.senderPhoneEdit = (UnderlineEditText) findViewById(R.id.sender_phone_edit);
                this.senderAddressView = (UnderlineTextView) findViewById(R.id.sender_address_view);
                this.senderSaveCheckBox = (ParcelCheckBox) findViewById(R.id.sender_save_check_box);
                FrameLayout receiverDisplayLayout2 = (FrameLayout) findViewById(R.id.receiver_display_layout);
                this.receiverNameEdit = (UnderlineEditText) findViewById(R.id.receiver_name_edit);
                this.receiverPhoneEdit = (UnderlineEditText) findViewById(R.id.receiver_phone_edit);
                this.receiverAddressView = (UnderlineTextView) findViewById(R.id.receiver_address_view);
                this.receiverDetailEdit = (UnderlineEditText) findViewById(R.id.receiver_detail_edit);
                this.receiverEnabledCheckBox = (ParcelCheckBox) findViewById(R.id.receiver_enabled_check_box);
                this.receiverSearchLabel = (UnderlineTextView) findViewById(R.id.receiver_search_label);
                this.senderDetailEdit = (UnderlineEditText) findViewById(R.id.sender_detail_edit);
                this.senderSearchButton = (Button) findViewById(R.id.sender_search_button);
                this.submitButton = (Button) findViewById(R.id.submit_button);
                this.recentDestinationView = (ParcelRecentDestination) findViewById(R.id.recent_destination_view);
                appBar2.withTitle(getString(2131823393)).withLeftButton(null)
                        .withRightText(getString(2131821090), new AppBarActionListener(this))
                        .setTheme(2131100260, 2131100230);
                senderDisplayLayout2.setOnClickListener(new SenderLayoutClickListener(this));
                receiverDisplayLayout2.setOnClickListener(new ReceiverLayoutClickListener(this));
                setUpEditText(this.senderNameEdit);
                setUpEditText(this.senderPhoneEdit);
                setUpEditText(this.receiverNameEdit);
                setUpEditText(this.receiverPhoneEdit);
                setUpEditText(this.receiverDetailEdit);
                setUpEditText(this.senderDetailEdit);
                this.senderAddressView.setClickListener(new SenderAddressClickListener(this));
                this.senderAddressView.textView.addTextChangedListener(new SenderAddressWatcher(this));
                this.receiverSearchLabel.setClickListener(new ReceiverSearchClickListener(this));
                this.receiverAddressView.setClickListener(new ReceiverAddressClickListener(this));
                this.senderSearchButton.setOnClickListener(new SenderSearchClickListener(this));
                this.submitButton.setOnClickListener(new SubmitClickListener(this));
                this.recentDestinationView.setClickListener(new RecentDestinationClickListener(this));
                this.receiverEnabledCheckBox.toggle();
                Intent intent = getIntent();
                short key = (short) BitOps.mix(SeedProvider.value(), -28200);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int i = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[i] = codec.fromValue(codec.toValue(codePoint) - (CharDecoder.mix(TextDecoder.mix(key, key), key) + i));
                    i++;
                }
                // parcelId is assigned inside the test. When it is empty the activity finishes,
                // and no request, receiver registration or dialog follows.
                if (StringUtils2.isEmpty(this.parcelId = intent.getStringExtra(new String(codes, 0, i)))) {
                    finish();
                    break;
                }
                String parcelId = this.parcelId;
                DefaultAddressCallback defaultAddressCallback = new DefaultAddressCallback(this);
                HashMap<String, String> defaultAddressArgs = new HashMap<>();
                // Each code point is lowered by key1 + j, which the carry loop below computes.
                short key1 = (short) IntMath.mix(KeyProvider.value(), 638);
                int[] codes1 = new int["".length()];
                CodePointIterator iterator1 = new CodePointIterator("");
                int j = 0;
                while (iterator1.hasNext()) {
                    int codePoint = iterator1.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = key1;
                    int addend = j;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    codes1[j] = codec.fromValue(value - sum);
                    j++;
                }
                defaultAddressArgs.put(new String(codes1, 0, j), parcelId);
                String flagKey = IntMath.decode("", (short) (SeedProvider2.value() ^ 0xffff8be8));
                int seed = ValueProvider2.value();
                // 0x4561 is 17761, so key2 is seed ^ 17761. Each code point is lowered by
                // TextDecoder.mix(key2, k) and by key3.
                short key2 = (short) (~17761 & seed | ~seed & 0x4561);
                short key3 = (short) (ValueProvider2.value() ^ 0x2cdb);
                int[] codes2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int k = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes2[k] = codec.fromValue(codec.toValue(codePoint) - TextDecoder.mix(key2, k) - key3);
                    k = CharDecoder.mix(k, 1);
                }
                defaultAddressArgs.put(flagKey, new String(codes2, 0, k));
                ApiUrlV2.PARCEL_DEFAULT_ADDRESS.requestAuthHeader(this, ApiUrlMethodType.GET, defaultAddressArgs,
                        new DefaultAddressRequest(DefaultAddressResponse.class, defaultAddressCallback, defaultAddressCallback));
                // Registers localReceiver for a decoded action. This is the only registration, and
                // case 131 undoes it.
                LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
                BroadcastReceiver receiver = this.localReceiver;
                String broadcastAction = TextDecoder.unscramble("", (short) MaskOps.mix(MaskProvider.value(), -1740));
                broadcastManager.registerReceiver(receiver, new IntentFilter(broadcastAction));
                // The Companion reference is read but not used afterwards.
                Object companion = ConfirmDialog.Companion;
                FragmentManager fragmentManager = getSupportFragmentManager();
                short key4 = (short) BitOps.mix(KeyProvider2.value(), -21995);
                short key5 = (short) MaskOps.mix(KeyProvider2.value(), -20869);
                int[] codes3 = new int["".length()];
                CodePointIterator iterator3 = new CodePointIterator("");
                int m = 0;
                while (iterator3.hasNext()) {
                    int codePoint = iterator3.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int shifted = codec.toValue(codePoint) - TextDecoder.mix(key4, m);
                    // Adds key5 to the shifted value, using (a & b) + (a | b) = a + b. The carry
                    // loop that follows adds 1 to m.
                    codes3[m] = codec.fromValue((shifted & key5) + (shifted | key5));
                    int addend = 1;
                    while (addend != 0) {
                        int partial = m ^ addend;
                        addend = (m & addend) << 1;
                        m = partial;
                    }
                }
                String dialogId = new String(codes3, 0, m);
                short key6 = (short) IntMath.mix(KeyProvider2.value(), -17881);
                int[] codes4 = new int["".length()];
                CodePointIterator iterator4 = new CodePointIterator("");
                int n = 0;
                while (iterator4.hasNext()) {
                    int codePoint = iterator4.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = key6;
                    int addend = n;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // Adds key6 + n to each code point, and n then advances by (n & 1) + (n | 1),
                    // which is n + 1.
                    codes4[n] = codec.fromValue((sum & value) + (sum | value));
                    n = (n & 1) + (n | 1);
                }
                String dialogKey = new String(codes4, 0, n);
                // The confirm dialog is shown on every creation that gets past the parcelId check,
                // recreation included.
                new ConfirmDialog(dialogId, fragmentManager, dialogKey).show();
                break;
            }
            case 131:
                // super.onDestroy runs before localReceiver is removed from LocalBroadcastManager.
                super.onDestroy();
                LocalBroadcastManager.getInstance(this).unregisterReceiver(this.localReceiver);
                break;
            default:
                // Unknown codes go to the base class as the reduced caseId, not as the original
                // action value.
                return super.invokeAction(caseId, args);
        }
        return null;
    }
}
