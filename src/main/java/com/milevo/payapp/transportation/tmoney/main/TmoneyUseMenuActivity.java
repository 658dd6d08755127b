/*
 * Shows a usage-menu screen whose agreement checkbox follows the stored payment status, and shows
 * a permission-denied empty view when the phone-state permission is missing. The static block
 * builds the log tag, the extra key and four key strings once per class load by shifting each code
 * point of a literal by a seed-derived amount. onCreate registers the status receiver for one
 * decoded action and then calls restoreState, and onDestroy unregisters it. restoreState and
 * onResume both pass the status to updateAgreementState, which sets the checkbox and swaps the
 * click listener on the permission view. sendStatusBroadcast sends the checkbox state as an intent
 * extra, and finish hands resultCode back to the caller.
 */
package com.milevo.payapp.transportation.tmoney.main;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.R;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.ixdatro.payco.permission.Permission;

import java.io.Serializable;

import app.ui.ActivityState;
import app.ui.ActivityStateCallback;
import app.ui.AgreeClickListener;
import app.ui.AppLogger;
import app.ui.IntMath;
import app.ui.BroadcastSender;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DisagreeClickListener;
import app.ui.MaskSeed;
import app.ui.MixSeed;
import app.ui.OffsetSeed;
import app.ui.PermissionHelper;
import app.ui.PermissionListener;
import app.ui.PermissionRequester;
import app.ui.RegistrationState;
import app.ui.RetryClickListener;
import app.ui.SaltSeed;
import app.ui.ShiftSeed;
import app.ui.StatusBroadcastReceiver;
import app.ui.StringCodec;
import app.ui.StringDecoder;
import app.ui.TagSeed;
import app.ui.TmoneyStatusTypes;

public class TmoneyUseMenuActivity extends SubGnbActivity {

    /**
     * Assigned once in the static block and used by restoreState as the tag for its status log
     * line.
     */
    public static String logTag;
    /**
     * Intent extra key that restoreState reads the launch-time payment status from.
     */
    public static String EXTRA_PAYMENT_STATUS;

    public static final int REQUEST_CODE_TMONEY = 0x65;

    /**
     * One receiver per activity instance: onDestroy can only unregister it because it passes the
     * same object that onCreate registered.
     */
    public BroadcastReceiver statusReceiver = new StatusBroadcastReceiver(this);

    public static final String KEY_ONE;
    public static final String KEY_TWO;
    public static final String KEY_THREE;
    public static final String KEY_FOUR;

    /**
     * Passed to setResult in finish. Unless other code sets it, it stays at the int default 0,
     * which is Activity.RESULT_CANCELED.
     */
    public int resultCode;
    /**
     * Written twice by restoreState and again by every onResume, so it holds the most recently
     * read status.
     */
    public TmoneyStatusTypes.StatusSimple paymentStatus;
    public CheckBox agreementCheckBox;
    public View permissionView;
    public EmptyFactoryView emptyFactoryView;

    // Decode the string constants at class load time
    static {
        // The cast to short keeps only the low 16 bits of the mixed seed, so the key lies in
        // -32768..32767.
        short tagKey = (short) IntMath.mix(OffsetSeed.get(), 9592);
        // The array has one slot per char of the source, which is enough because a code point
        // never takes fewer chars than slots. tagLength counts the slots actually filled.
        int[] tagChars = new int[""
                .length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = tagKey;
            int carry = tagLength;
            // Adds tagLength to tagKey without '+': XOR gives the sum without carries, and AND
            // shifted left gives the carries. For key 5 and index 3, the pairs go (6,2), (4,4),
            // (8,0), so sum is 8.
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // Each code point is shifted down by key plus its own index, so equal input characters
            // decode differently at different positions.
            tagChars[tagLength] = codec.fromValue(value - sum);
            tagLength = IntMath.add(tagLength, 1);
        }
        // This String constructor reads the ints as code points and copies only the first
        // tagLength of them.
        logTag = new String(tagChars, 0, tagLength);

        short extraKey = (short) (OffsetSeed.get() ^ 0x597);
        int[] extraChars = new int["".length()];
        CodePointIterator extraIterator = new CodePointIterator("");
        int extraLength = 0;
        while (extraIterator.hasNext()) {
            int codePoint = extraIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // sum starts at twice extraKey, and the carry loop below adds extraKey once more,
            // which gives three times the key.
            int sum = IntMath.add(extraKey, extraKey);
            int carry = extraKey;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // (a & b) + (a | b) equals a + b, so this subtracts sum plus the index. For extraKey 2
            // at index 1, that is 6 + 1 = 7.
            extraChars[extraLength] = codec.fromValue(value - ((sum & extraLength) + (sum | extraLength)));
            int increment = 1;
            // Carry-propagating increment of extraLength by 1, the same bitwise addition as above.
            while (increment != 0) {
                int next = extraLength ^ increment;
                increment = (extraLength & increment) << 1;
                extraLength = next;
            }
        }
        EXTRA_PAYMENT_STATUS = new String(extraChars, 0, extraLength);

        int keyOneSeed = ShiftSeed.get();
        KEY_ONE = IntMath.decode("",
                (short) (~-18636 & keyOneSeed | ~keyOneSeed & ~0x48cb));

        short keyTwoBase = (short) StringCodec.mix(MixSeed.get(), 21836);
        int keyTwoSeed = MixSeed.get();
        // (~c & s) | (~s & c) with c = 0x18bd (6333) is the seed XOR 6333.
        short keyTwoOffset = (short) (~6333 & keyTwoSeed | ~keyTwoSeed & 0x18bd);
        int[] keyTwoChars = new int["".length()];
        CodePointIterator keyTwoIterator = new CodePointIterator("");
        int keyTwoLength = 0;
        while (keyTwoIterator.hasNext()) {
            int codePoint = keyTwoIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Unlike the other blocks, this one shifts upward: base plus index plus the code
            // point's value.
            int shifted = IntMath.add((keyTwoBase & keyTwoLength) + (keyTwoBase | keyTwoLength), codec.toValue(codePoint));
            keyTwoChars[keyTwoLength] = codec.fromValue((shifted & keyTwoOffset) + (shifted | keyTwoOffset));
            // (x & 1) + (x | 1) equals x + 1, so this advances the index by one.
            keyTwoLength = (keyTwoLength & 1) + (keyTwoLength | 1);
        }
        KEY_TWO = new String(keyTwoChars, 0, keyTwoLength);

        short keyThreeBase = (short) StringCodec.mix(MaskSeed.get(), -19498);
        int[] keyThreeChars = new int[""
                .length()];
        CodePointIterator keyThreeIterator = new CodePointIterator("");
        int keyThreeLength = 0;
        while (keyThreeIterator.hasNext()) {
            int codePoint = keyThreeIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = StringDecoder.mix(keyThreeBase, keyThreeBase);
            int carry = keyThreeBase;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            keyThreeChars[keyThreeLength] = codec.fromValue(value - IntMath.add(sum, keyThreeLength));
            keyThreeLength = (keyThreeLength & 1) + (keyThreeLength | 1);
        }
        KEY_THREE = new String(keyThreeChars, 0, keyThreeLength);

        short keyFourBase = (short) (MixSeed.get() ^ 0x2a23);
        int[] keyFourChars = new int[""
                .length()];
        CodePointIterator keyFourIterator = new CodePointIterator("");
        int keyFourLength = 0;
        while (keyFourIterator.hasNext()) {
            int codePoint = keyFourIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each value is shifted down by keyFourBase plus its index. For base 10 at index 2, it
            // drops by 12.
            keyFourChars[keyFourLength] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(keyFourBase, keyFourLength));
            keyFourLength = (keyFourLength & 1) + (keyFourLength | 1);
        }
        KEY_FOUR = new String(keyFourChars, 0, keyFourLength);
    }

    @Override
    public int getExtraLayoutId() {
        return R.layout.activity_tmoney_index;
    }

    @Override
    public SubGnbType getGnbType() {
        // Falls back to LEFTMENU_TMONEY_USE when there is no intent, when the extra is absent, or
        // when the extra is some other type.
        Intent intent = getIntent();
        if (intent != null) {
            int extraSeed = TagSeed.get();
            Serializable serializable = intent.getSerializableExtra(StringDecoder.decode("",
                    (short) ((extraSeed | 0x79ba) & (~extraSeed | ~31162)), (short) IntMath.mix(TagSeed.get(), 19668)));

            if (null != serializable && serializable instanceof SubGnbType) {
                return (SubGnbType) serializable;
            } else {
                return SubGnbType.LEFTMENU_TMONEY_USE;
            }
        } else {
            return SubGnbType.LEFTMENU_TMONEY_USE;
        }
    }

    private void checkActivityState() {
        ActivityState.check(this, new ActivityStateCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The filter matches only the decoded action, so this receiver gets only broadcasts sent
        // with it. It must be unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(statusReceiver,
                new IntentFilter(IntMath.decode("", (short) StringCodec.mix(MixSeed.get(), 11808))));

        // Runs after super.onCreate, because the findViewById lookups inside restoreState depend
        // on the activity's views.
        restoreState(TmoneyUseMenuActivity.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(statusReceiver);
    }

    /**
     * Binds the views and then reads the status. The intent extra overwrites the RegistrationState
     * value read just before it, and a missing extra leaves the status null, which counts as not
     * agreed.
     */
    public static void restoreState(TmoneyUseMenuActivity activity) {
        activity.agreementCheckBox = (CheckBox) activity.findViewById(R.id.commence__agreed_layout);
        activity.permissionView = activity.findViewById(R.id.commence__agreed_text_view1);
        activity.paymentStatus = RegistrationState.getStatus();
        activity.emptyFactoryView = (EmptyFactoryView) activity.findViewById(R.id.tmoney_empty_view);
        // A missing extra yields null and the cast passes. A Serializable of another type would
        // throw ClassCastException here.
        activity.paymentStatus = (TmoneyStatusTypes.StatusSimple) activity.getIntent().getSerializableExtra(EXTRA_PAYMENT_STATUS);

        int tagSeed = TagSeed.get();
        AppLogger.log(logTag, IntMath.decode("",
                (short) ((tagSeed | 0x571f) & (~tagSeed | ~22303))) + activity.paymentStatus);

        if (activity.paymentStatus == TmoneyStatusTypes.StatusSimple.POST_PAID || activity.paymentStatus == TmoneyStatusTypes.StatusSimple.PRE_PAID) {
            updateAgreementState(activity, true);
        } else {
            updateAgreementState(activity, false);
        }

        // A granted permission hides the empty view. Otherwise the empty view shows the denied
        // state with a retry handler bound to this activity.
        if (PermissionRequester.isGranted(activity, Permission.READ_PHONE_STATE.getPermissions())) {
            activity.emptyFactoryView.setStatus(EmptyFactoryView.EmptyStatus.GONE);
        } else {
            activity.emptyFactoryView.setVisibility(View.VISIBLE);
            activity.emptyFactoryView.setStatus(EmptyFactoryView.EmptyStatus.PERMISSION_DENIED_TMONEY);
            activity.emptyFactoryView.setOnRetryBtnClickListener(new RetryClickListener(activity));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume follows onCreate in the lifecycle, so the intent-derived status from
        // restoreState is replaced by the stored status before the screen is first shown.
        paymentStatus = RegistrationState.getStatus();

        if (paymentStatus == TmoneyStatusTypes.StatusSimple.POST_PAID || paymentStatus == TmoneyStatusTypes.StatusSimple.PRE_PAID) {
            updateAgreementState(this,true);
        } else {
            updateAgreementState(this,false);
        }
    }

    @Override
    public void finish() {
        // The result has to be set before super.finish so that the caller receives it.
        setResult(resultCode);
        super.finish();
    }

    private void setupViews() {
        new PermissionHelper().request(this, new PermissionListener(this));
    }

    /**
     * Needs restoreState to have bound agreementCheckBox and permissionView first, or it throws a
     * NullPointerException. Each call installs a new listener in place of the previous one.
     */
    public static void updateAgreementState(TmoneyUseMenuActivity fragment,boolean isChecked) {
        if (isChecked) {
            fragment.agreementCheckBox.setChecked(true);
            fragment.permissionView.setOnClickListener(new AgreeClickListener(fragment));
        } else {
            fragment.agreementCheckBox.setChecked(false);
            fragment.permissionView.setOnClickListener(new DisagreeClickListener(fragment));
        }
    }

    /**
     * Static, and it sends through the application instance, so it needs no live activity.
     */
    public static void sendStatusBroadcast(boolean isChecked) {
        short actionKey = (short) IntMath.mix(MaskSeed.get(), -17956);
        int actionSeed = MaskSeed.get();
        // 0xffff9adc is -25892 as an int, so this is the seed XOR -25892.
        short actionOffset = (short) ((actionSeed | 0xffff9adc) & (~actionSeed | ~-25892));
        int[] actionChars = new int[""
                .length()];
        CodePointIterator actionIterator = new CodePointIterator("");
        int actionLength = 0;
        while (actionIterator.hasNext()) {
            int codePoint = actionIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Shifted down by key plus index, and then by the offset. For key 3 at index 2 with
            // offset 1, each value drops by 6.
            actionChars[actionLength] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(actionKey, actionLength) - actionOffset);
            actionLength = IntMath.add(actionLength, 1);
        }
        String action = new String(actionChars, 0, actionLength);
        Intent statusBroadcast = new Intent(action);

        short nameKey = (short) IntMath.mix(ShiftSeed.get(), -26542);
        int[] nameChars = new int["".length()];
        CodePointIterator nameIterator = new CodePointIterator("");
        int nameLength = 0;
        while (nameIterator.hasNext()) {
            int codePoint = nameIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            nameChars[nameLength] = codec.fromValue(StringDecoder.mix(StringDecoder.mix(IntMath.add(nameKey, nameKey), nameLength), value));
            int increment = 1;
            while (increment != 0) {
                int next = nameLength ^ increment;
                increment = (nameLength & increment) << 1;
                nameLength = next;
            }
        }
        // Adds a decoded string extra under a decoded name. The next put carries isChecked as a
        // boolean under a key built from (~11239 & s) | (~s & 0x2be7), which is the seed XOR
        // 11239.
        statusBroadcast.putExtra(new String(nameChars, 0, nameLength),
                StringCodec.decode("", (short) StringCodec.mix(SaltSeed.get(), 32091),
                (short) IntMath.mix(SaltSeed.get(), 22895)));
        int flagSeed = MixSeed.get();
        statusBroadcast.putExtra(IntMath.decode("",
                (short) (~11239 & flagSeed | ~flagSeed & 0x2be7)), isChecked);

        BroadcastSender.send(PaycoApplication.instance, statusBroadcast);
    }

}
