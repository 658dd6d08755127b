/*
 * Shows the detail screen for one parcel order. launch puts a numeric parcel id and an order code
 * into the Intent, and onCreate reads them back into fields. Each extra name, request parameter
 * name and service name is built at run time: every code point of a source string passes through
 * its CharCodec with seeded, per-index arithmetic, so launch and onCreate must derive matching
 * names for the values to round-trip. After reading the extras, onCreate loads the detail with an
 * authenticated GET and then requests a policy from DestinationSaver. Other classes reach the
 * instance helpers through dispatch and the static helpers through dispatchStatic, each chosen by
 * a numeric id reduced modulo a seeded divisor.
 */
package com.milevo.payapp.menu.parcel.history;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.milevo.payapp.R;
import com.milevo.payapp.api.ApiUrlMethodType;
import com.ixdatro.payco.api.ApiUrlV2;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.parcel.widget.ParcelDetailHomeView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.HashMap;

import app.ui.ActivityNavigator;
import app.ui.AlertDialogBuilder;
import app.ui.ApiCallback;
import app.ui.IntMath;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CodecMath;
import app.ui.ConfirmListener;
import app.ui.DeleteParcelListener;
import app.ui.DeleteParcelResponse;
import app.ui.DestinationListener;
import app.ui.DestinationSaver;
import app.ui.DialogTemplate;
import app.ui.DismissClickListener;
import app.ui.DispatchSeed;
import app.ui.ErrorClickListener;
import app.ui.IntMixer;
import app.ui.KeySeed;
import app.ui.MixSeed;
import app.ui.OffsetSeed;
import app.ui.ParcelDetailCallback;
import app.ui.ParcelDetailListener;
import app.ui.ParcelDetailResponse;
import app.ui.SaltSeed;
import app.ui.SeedProvider;
import app.ui.ShortSeed;
import app.ui.StringCodec;
import app.ui.StringUtils2;
import com.dranerio.samlib.TextCodec;
import app.ui.CustomToast;
import app.ui.ViewActionListener;

/**
 * Fields set in onCreate are shared with the static helpers, which take the activity as their
 * first argument and read or write its fields directly.
 */
public class ParcelDetailHomeActivity extends PaycoCompatActivity {
    /**
     * Built once in the static initializer from seeded codec calls.
     */
    public static final String extraKey;
    public static final String headerKey;

    /**
     * Zero when the launching Intent carried no matching long extra, because onCreate passes 0L as
     * the default.
     */
    public long parcelId;
    /**
     * Null when the extra is absent, since getStringExtra returns null for a missing key.
     */
    public String orderCode;
    public ParcelDetailHomeView detailView;
    /**
     * Holds the last toast made by showLoadingDialog so that the next call can cancel it before
     * replacing it.
     */
    public CustomToast progressDialog;

    static {
        // In the expression below, ~c & s | ~s & c with the same constant c on both sides equals s
        // ^ c, so the short argument is the seed XOR the constant.
        int seed = IntMixer.mix(1505977582, 1900994184);
        extraKey = CodecMath.decodeString("",
                (short) CodecMath.mix(ShortSeed.value(), ~680371163 & seed | ~seed & 0x288da3db));
        int headerSeed = IntMixer.mix(MixSeed.value(), -265875572);
        headerKey = TextCodec.decode("", (short) CodecMath.mix(ShortSeed.value(), headerSeed));
    }

    /**
     * Starts this activity for one parcel; the caller supplies the id and order code that
     * loadDetail later sends, and ActivityNavigator.transition runs only after startActivity.
     */
    public static void launch(Activity activity, long parcelId, String orderCode) {
        Intent intent = new Intent(activity, ParcelDetailHomeActivity.class);

        int idSeed = OffsetSeed.value();
        // (s | c) & (~s | ~c) is s ^ c, so idKey is the seed XOR the constant, truncated to 16
        // bits.
        short idKey = (short) ((idSeed | 0xffff88e4) & (~idSeed | ~-30492));
        short idShift = (short) (OffsetSeed.value() ^ 0xffffecba);
        int[] idCodePoints = new int["".length()];
        CodePointIterator idIterator = new CodePointIterator("");
        int idIndex = 0;
        while (idIterator.hasNext()) {
            int codePoint = idIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // Each output code point is the decoded input plus idKey plus its index minus idShift,
            // re-encoded by the same codec, so equal input characters at different positions map
            // to different outputs.
            idCodePoints[idIndex] = codec.encode(CodecMath.add(idKey, idIndex) + decoded - idShift);
            idIndex++;
        }
        // The derived name is the extra key for the parcel id; if onCreate builds a different
        // name, getLongExtra falls back to 0.
        intent.putExtra(new String(idCodePoints, 0, idIndex), parcelId);

        int codeSeed = MixSeed.value();
        // Same identity as above: with one constant on both sides the expression is codeSeed ^
        // constant.
        short codeKey = (short) (~15011 & codeSeed | ~codeSeed & 0x3aa3);
        int[] codeCodePoints = new int["".length()];
        CodePointIterator codeIterator = new CodePointIterator("");
        int codeIndex = 0;
        while (codeIterator.hasNext()) {
            int codePoint = codeIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Here the key enters as TextCodec.mix(codeKey, codeKey) plus the index, and it is
            // subtracted rather than added.
            codeCodePoints[codeIndex] = codec.encode(codec.decode(codePoint) - (TextCodec.mix(codeKey, codeKey) + codeIndex));
            codeIndex = CodecMath.add(codeIndex, 1);
        }
        // Extra key under which orderCode travels; onCreate reads it back with getStringExtra.
        intent.putExtra(new String(codeCodePoints, 0, codeIndex), orderCode);

        activity.startActivity(intent);
        ActivityNavigator.transition(activity);
    }

    // Routes numbered calls from other classes to this class's static members.
    public static Object dispatchStatic(int id, Object... args) {
        // Ids are reduced modulo a divisor built from DispatchSeed, so ids that share a remainder
        // reach the same case, and any other remainder falls to default; every path returns null.
        switch (id % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 43:
                loadDetail((ParcelDetailHomeActivity) args[0]);
                break;
            case 44:
                showDefaultAlert((ParcelDetailHomeActivity) args[0]);
                break;
            case 45:
                copyToClipboard((ParcelDetailHomeActivity) args[0], (String) args[1], (String) args[2]);
                break;
            case 46:
                showErrorAlert((ParcelDetailHomeActivity) args[0], (String) args[1]);
                break;
            case 51:
                // The id arrives boxed as a Long and is unboxed for launch, so a null argument
                // here throws.
                launch((Activity) args[0], (Long) args[1], (String) args[2]);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131494679);

        PaycoAppBar appBar = (PaycoAppBar) findViewById(R.id.paypal_header);

        detailView = (ParcelDetailHomeView) findViewById(R.id.parcel_detail);

        appBar.setTitle(getString(2131826064))
                .setOnBackClickListener(null)
                .setTheme(2131100260, 2131100230);

        Intent intent = getIntent();

        // idKey and idShift come from the same seed, read twice and mixed through IntMath.mix with
        // different constants.
        short idKey = (short) IntMath.mix(ShortSeed.value(), 20173);
        short idShift = (short) IntMath.mix(ShortSeed.value(), 24489);
        int[] idCodePoints = new int["".length()];
        CodePointIterator idIterator = new CodePointIterator("");
        int idIndex = 0;
        while (idIterator.hasNext()) {
            int codePoint = idIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int sum = idKey;
            int carry = idIndex;
            // Adds idIndex into sum without using +: XOR gives the carry-free sum and AND shifted
            // left gives the carries, repeated until no carry is left; for 5 + 3 the pairs go 6/2,
            // 4/4, 0/8, 8/0, ending at 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The same carry loop now adds the decoded code point, so sum ends as idKey + idIndex
            // + decoded before idShift is added.
            while (decoded != 0) {
                int partial = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = partial;
            }
            idCodePoints[idIndex] = codec.encode(StringCodec.add(sum, idShift));
            // (i & 1) + (i | 1) equals i + 1, because (a & b) + (a | b) is a + b; for i = 2 it
            // gives 0 + 3 = 3.
            idIndex = (idIndex & 1) + (idIndex | 1);
        }
        // A missing extra leaves parcelId at 0, and loadDetail and deleteParcel still send that
        // value.
        parcelId = intent.getLongExtra(new String(idCodePoints, 0, idIndex), 0L);

        int codeSeed = KeySeed.value();
        short codeKey = (short) ((codeSeed | 0xfffff8b4) & (~codeSeed | ~-1868));
        int[] codeCodePoints = new int["".length()];
        CodePointIterator codeIterator = new CodePointIterator("");
        int codeIndex = 0;
        while (codeIterator.hasNext()) {
            int codePoint = codeIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // offset is three times codeKey, and the subtraction below uses (offset & i) + (offset
            // | i), which equals offset + i.
            int offset = CodecMath.add(CodecMath.add(codeKey, codeKey), codeKey);
            codeCodePoints[codeIndex] = codec.encode(decoded - ((offset & codeIndex) + (offset | codeIndex)));
            codeIndex = CodecMath.add(codeIndex, 1);
        }
        // orderCode stays null when the intent lacks this extra.
        orderCode = intent.getStringExtra(new String(codeCodePoints, 0, codeIndex));

        detailView.setOnViewActionListener(new ViewActionListener(this));

        // Must run after both extras are read, because loadDetail takes parcelId and orderCode
        // from the activity.
        loadDetail(this);

        // Builds its name by subtracting policyKey plus the index from each code point, whereas
        // requestDestinationPolicy builds its name by adding.
        ConfirmListener confirmListener = new ConfirmListener(this);
        int policySeed = OffsetSeed.value();
        short policyKey = (short) ((policySeed | 0xffffead7) & (~policySeed | ~-5417));
        int[] policyCodePoints = new int["".length()];
        CodePointIterator policyIterator = new CodePointIterator("");
        int policyIndex = 0;
        while (policyIterator.hasNext()) {
            int codePoint = policyIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            policyCodePoints[policyIndex] = codec.encode(codec.decode(codePoint) - StringCodec.add(policyKey, policyIndex));
            // The carry loop adds 1 to policyIndex, so it moves to the next output slot.
            int carry = 1;
            while (carry != 0) {
                int partial = policyIndex ^ carry;
                carry = (policyIndex & carry) << 1;
                policyIndex = partial;
            }
        }
        DestinationSaver.requestPolicy(this, new String(policyCodePoints, 0, policyIndex), confirmListener);
    }

    private void showLoadingDialog() {
        // Cancelling the previous toast first means a repeated call does not leave the earlier
        // toast running alongside the new one.
        CustomToast toast = this.progressDialog;
        if (toast != null) {
            toast.cancel();
        }

        (this.progressDialog = CustomToast.makeWithIconAndText(this, 2131231633, 2131821254, 0)).show();
    }

    private void requestDestinationPolicy() {
        ConfirmListener confirmListener = new ConfirmListener(this);
        int seed = KeySeed.value();
        short key = (short) (~-10695 & seed | ~seed & ~0x29c6);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // (key & i) + (key | i) equals key + i, so each code point grows by the key plus its
            // index.
            codePoints[index] = codec.encode((key & index) + (key | index) + codec.decode(codePoint));
            index = StringCodec.add(index, 1);
        }
        DestinationSaver.requestPolicy(this, new String(codePoints, 0, index), confirmListener);
    }

    private void fetchDestination() {
        // Uses the stored parcelId and sends the result to a DestinationListener bound to this
        // activity.
        DestinationSaver.fetchDestination(this, this.parcelId, new DestinationListener(this));
    }

    private void deleteParcel() {
        // The progress display starts before the request goes out.
        showProgressDialog();

        long parcelId = this.parcelId;
        DeleteParcelListener listener = new DeleteParcelListener(this);
        HashMap<String, String> map = new HashMap<String, String>();

        // Sends a DELETE with an empty parameter map and the parcel id as the trailing argument;
        // one DeleteParcelListener fills both listener slots of the ApiCallback.
        ApiUrlV2.PARCEL_ORDER_HANJIN.requestAuthHeader(this, ApiUrlMethodType.DELETE, map,
                new ApiCallback(DeleteParcelResponse.class, listener, listener), Long.valueOf(parcelId));
    }

    public static void loadDetail(ParcelDetailHomeActivity activity) {
        // Static so that dispatchStatic can call it; it reads the id and code from the activity,
        // so onCreate must set them first.
        long parcelId = activity.parcelId;
        String orderCode = activity.orderCode;
        ParcelDetailListener listener = new ParcelDetailListener(activity);

        HashMap<String, String> map = new HashMap<String, String>();

        int nameSeed = KeySeed.value();
        // paramName comes from a decode helper, and its value is built by the loop below, which
        // subtracts TextCodec.mix(valueKey, index) and valueShift from each code point.
        String paramName = CodecMath.decodeText("", (short) (~-27638 & nameSeed | ~nameSeed & ~0x6bf5));
        int valueSeed = SaltSeed.value();
        short valueKey = (short) (~25629 & valueSeed | ~valueSeed & 0x641d);
        short valueShift = (short) CodecMath.mix(SaltSeed.value(), 7238);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) - TextCodec.mix(valueKey, index) - valueShift);
            index = CodecMath.add(index, 1);
        }
        map.put(paramName, new String(codePoints, 0, index));
        // orderCode goes in unchanged; if it is null the map stores null, which HashMap permits.
        map.put(StringCodec.decode("", (short) CodecMath.mix(DispatchSeed.value(), -10898)), orderCode);

        // Sends a GET with the parcel id as the trailing argument; ParcelDetailCallback maps the
        // reply to ParcelDetailResponse, and the same listener fills both slots.
        ApiUrlV2.PARCEL_HISTORY_DETAIL.requestAuthHeader(activity, ApiUrlMethodType.GET, map,
                new ParcelDetailCallback(ParcelDetailResponse.class, listener, listener), Long.valueOf(parcelId));
    }

    public static void showDefaultAlert(ParcelDetailHomeActivity activity) {
        AlertDialogBuilder alertBuilder = new AlertDialogBuilder(activity,
                DialogTemplate.DialogButtonTemplate.RIGHT_ONE_BUTTON);

        alertBuilder.setTitle(2131820634);
        alertBuilder.setMessage(2131821605);
        // The alert cannot be cancelled, so it closes only through the single positive button and
        // its DismissClickListener.
        alertBuilder.setCancelable(false);
        alertBuilder.setPositiveButton(2131821241,
                new DismissClickListener(activity));

        alertBuilder.show();
    }

    public static void showErrorAlert(ParcelDetailHomeActivity activity, String message) {
        // An empty message falls back to the default alert text instead of showing a blank body.
        if (StringUtils2.isEmpty(message)) {
            showDefaultAlert(activity);
            return;
        }

        AlertDialogBuilder alertBuilder = new AlertDialogBuilder(activity,
                DialogTemplate.DialogButtonTemplate.RIGHT_ONE_BUTTON);

        alertBuilder.setTitle(2131820634);
        alertBuilder.setMessageText(message);
        alertBuilder.setCancelable(false);
        // Unlike the default alert, the button here uses an ErrorClickListener bound to the
        // activity.
        alertBuilder.setPositiveButton(2131821241,
                new ErrorClickListener(activity));

        alertBuilder.show();
    }

    public static void copyToClipboard(ParcelDetailHomeActivity activity, String label, String text) {
        // key and shift both derive from SeedProvider; shift is the seed XOR the constant, by the
        // same (s | c) & (~s | ~c) identity.
        short key = (short) (SeedProvider.value() ^ 0x2269);
        int seed = SeedProvider.value();
        short shift = (short) ((seed | 0x67ea) & (~seed | ~26602));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint) - TextCodec.mix(key, index);
            // (value & shift) + (value | shift) equals value + shift, so each code point is
            // decoded, reduced by the mixed key and index, then raised by shift.
            codePoints[index] = codec.encode((value & shift) + (value | shift));
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }

        // The service name comes from the loop above, and the returned service is cast to
        // ClipboardManager.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(
                new String(codePoints, 0, index));

        ClipData data = clipboard.getPrimaryClip();

        if (data != null) {
            ClipData.Item item = data.getItemAt(0);

            if (item != null) {
                CharSequence clipText = item.getText();

                // When the first clip item already holds the same text, the write is skipped but
                // the toast still appears, so the user gets the same feedback in both cases.
                if (clipText != null && clipText.toString().equals(text)) {
                    activity.showLoadingDialog();
                    return;
                }
            }
        }

        // The label becomes the clip's description and the text is the copied content.
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));

        activity.showLoadingDialog();
    }

    public void _lambda$showErrorAlert$0$com_milevo_payapp_menu_parcel_history_ParcelDetailHomeActivity(View view) {
        // Ends the activity; dispatch reaches this method through case 39 and its twin through
        // case 40.
        finish();
    }

    public void _lambda$showErrorAlert$1$com_milevo_payapp_menu_parcel_history_ParcelDetailHomeActivity(View view) {
        finish();
    }

    // Routes numbered calls from other classes to this activity's members.
    @Override
    public Object dispatch(int id, Object... args) {
        // default passes this reduced key, not the raw id, on to super.dispatch.
        int key = id % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (key) {
            case 39:
                _lambda$showErrorAlert$0$com_milevo_payapp_menu_parcel_history_ParcelDetailHomeActivity((View) args[0]);
                break;
            case 40:
                _lambda$showErrorAlert$1$com_milevo_payapp_menu_parcel_history_ParcelDetailHomeActivity((View) args[0]);
                break;
            case 47:
                deleteParcel();
                break;
            case 48:
                requestDestinationPolicy();
                break;
            case 49:
                fetchDestination();
                break;
            case 50:
                showLoadingDialog();
                break;
            case 52:
                onCreate((Bundle) args[0]);
                break;
            default:
                return super.dispatch(key, args);
        }
        return null;
    }

}
