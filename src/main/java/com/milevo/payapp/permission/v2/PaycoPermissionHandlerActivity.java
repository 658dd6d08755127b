/*
 * Runs a runtime permission request inside a short-lived activity that finishes without a
 * transition animation. start puts the permission list, app name and optional rationale into the
 * launch intent, pushes the caller's callback onto a static stack and launches the activity. On
 * every onStart the activity checks which permissions are still missing: if none, it finishes and
 * posts GrantedRunnable; if a missing one was already asked for and the system will no longer show
 * a rationale, it shows a SettingsDialog; otherwise it asks the system, first showing a rationale
 * dialog when a message was given. After the system result, or an activity result with code 220,
 * checkPermissions finishes and posts either GrantedRunnable or DeniedRunnable. notifyAllGranted
 * and notifyDenied pop the newest callback, so nested requests are answered last-in first-out.
 */
package com.milevo.payapp.permission.v2;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.milevo.payapp.R;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import app.ui.Adder;
import app.ui.AlphaSeed;
import app.ui.BetaSeed;
import app.ui.CancelListener;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DeltaSeed;
import app.ui.DeniedRunnable;
import app.ui.EpsilonSeed;
import app.ui.EtaSeed;
import app.ui.GammaSeed;
import app.ui.GrantedRunnable;
import app.ui.IntMath;
import app.ui.Logger;
import app.ui.NegativeListener;
import app.ui.DialogTemplate;
import app.ui.PermissionCallback;
import app.ui.PositiveListener;
import app.ui.PreferenceProvider;
import app.ui.PreferenceStore;
import app.ui.SettingsDialog;
import app.ui.SettingsDialogListener;
import app.ui.StringDecoder;
import app.ui.StringUnmasker;
import app.ui.StringUnscrambler;
import app.ui.StringUtils2;
import app.ui.ThetaSeed;
import app.ui.ZetaSeed;

public class PaycoPermissionHandlerActivity extends AppCompatActivity {
    /**
     * Shared by every instance: start pushes onto it, the notify methods pop from it and reset it
     * to null once it is empty, so each access checks for null first.
     */
    public static Deque<PermissionCallback> pendingCallbacks;
    /**
     * Set while a settings dialog is on screen; onDestroy dismisses it and clears the reference.
     */
    public SettingsDialog settingsDialog;

    // permission request configs
    public static final String EXTRA_PERMISSIONS;
    public static final String EXTRA_APP_NAME;
    public static final String EXTRA_RATIONALE;
    /**
     * Passed to ActivityCompat.requestPermissions; onRequestPermissionsResult does not compare
     * requestCode, so every permission result gets the same handling.
     */
    public static final int REQUEST_CODE = 16;
    public static final String EXTRA_TITLE;
    /**
     * When null or empty, requestPermissions goes straight to the system prompt with no rationale
     * dialog.
     */
    public String rationaleMessage;

    /**
     * Filled in onCreate from the intent or from the saved bundle, and read again by every later
     * check, so it must be set before onStart runs.
     */
    public String[] permissions;
    public String appName;

    // the constant values are decoded at class load
    static {
        {
            // Each constant is computed once at class load from a literal, using a 16-bit key
            // formed by XORing seed values and casting to short, which keeps only the low 16 bits.
            int seed = AlphaSeed.value();
            short key = (short) (BetaSeed.value() ^ (seed ^ 0xf68d9dab));
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Each output code point is the input value plus the key plus its index, so equal
                // characters at different positions map to different results; with key 10, index 2
                // and value 100 the result is 112.
                codes[length] = codec.fromValue(Adder.add(IntMath.add(key, length), value));
                length = IntMath.add(length, 1);
            }
            // The code point count never exceeds the char length used to size the array, because a
            // surrogate pair yields one code point from two chars, so codes is always large enough
            // and only the first length entries are used.
            EXTRA_PERMISSIONS = new String(codes, 0, length);
        }
        {
            int gammaMask = GammaSeed.value() ^ StringUnscrambler.xor(853114076, -1023527884);
            int betaMask = StringUnmasker.xor(BetaSeed.value(), 26993858);
            int alpha = AlphaSeed.value();
            // Both keys start from the same AlphaSeed value, XORed with different masks, and are
            // truncated to short before decoding.
            EXTRA_APP_NAME = StringDecoder.decodeWithKeys("", (short) (alpha ^ gammaMask), (short) IntMath.xor(AlphaSeed.value(), betaMask));
        }
        {
            int delta = DeltaSeed.value();
            short key = (short) (EpsilonSeed.value() ^ (delta ^ 0x62ea49c1));
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Works in the opposite direction from the first block: it subtracts twice the key
                // plus the index, so with key 5 and index 3 a value of 50 becomes 37.
                codes[length] = codec.fromValue(codec.toValue(codePoint) - Adder.add(StringDecoder.add(key, key), length));
                length++;
            }
            EXTRA_RATIONALE = new String(codes, 0, length);
        }
        {
            int deltaMask = StringUnscrambler.xor(DeltaSeed.value(), -1659529067);
            int constantMask = StringUnmasker.xor(0x4a0d6c1f ^ 0x6cd4907a, -651794412);
            // The second mask is built entirely from constants, so only the first key depends on
            // the current DeltaSeed value.
            EXTRA_TITLE = StringUnmasker.unmaskWithKeys("", (short) IntMath.xor(ZetaSeed.value(), deltaMask), (short) IntMath.xor(ZetaSeed.value(), constantMask));
        }
    }

    /**
     * The extra keys built here and the keys built in onCreate and onSaveInstanceState must come
     * out identical, because they are the only link between the intent, the saved bundle and the
     * fields.
     */
    public static void start(Context context, String[] paycoPermissions, String appName, String rationaleMessage, PermissionCallback callback) {
        Intent intent = new Intent(context, PaycoPermissionHandlerActivity.class);
        String permissionsKey;
        {
            short offset = (short) (AlphaSeed.value() ^ 0x3d35);
            short shift = (short) (AlphaSeed.value() ^ 0x1e64);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code point becomes offset plus index plus its own value, minus shift; both
                // offsets are low 16 bits of the same seed XORed with different constants.
                codes[length] = codec.fromValue(StringDecoder.add(offset + length, codec.toValue(codePoint)) - shift);
                length++;
            }
            permissionsKey = new String(codes, 0, length);
        }
        intent.putExtra(permissionsKey, paycoPermissions);
        String appNameKey;
        {
            short key = (short) StringUnmasker.xor(GammaSeed.value(), 31303);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                codes[length] = codec.fromValue(value - Adder.add(key + key, length));
                length++;
            }
            appNameKey = new String(codes, 0, length);
        }
        intent.putExtra(appNameKey, appName);
        // The rationale extra is added only when non-null; without it getStringExtra returns null
        // in onCreate, and requestPermissions then skips the dialog.
        if(rationaleMessage !=null){
            short base = (short) IntMath.xor(BetaSeed.value(), -28360);
            short mask = (short) (BetaSeed.value() ^ 0xffffee23);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                codes[length] = codec.fromValue(StringDecoder.add(base + length + value, mask));
                length++;
            }
            intent.putExtra(new String(codes, 0, length), rationaleMessage);
        }
        // Created lazily, because the notify methods set the stack back to null when they empty
        // it.
        if(pendingCallbacks == null) {
            pendingCallbacks = new ArrayDeque<>();
        }
        // push places the callback at the head, and the notify methods pop from the head, so the
        // most recent start is answered first.
        pendingCallbacks.push(callback);

        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each key is built the same way as its counterpart in start, so the lookups below find
        // the values stored there.
        super.onCreate(savedInstanceState);
        String rationaleKey;
        {
            short key = (short) IntMath.xor(DeltaSeed.value(), 21894);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Subtracts three times the key plus the index; with key 4 and index 1 a value of
                // 40 becomes 27.
                codes[length] = codec.fromValue(codec.toValue(codePoint) - (IntMath.add(IntMath.add(key, key), key) + length));
                length = Adder.add(length, 1);
            }
            rationaleKey = new String(codes, 0, length);
        }
        String appNameKey;
        {
            short key = (short) (EpsilonSeed.value() ^ 0x724f);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[length] = codec.fromValue(codec.toValue(codePoint) - (key + length));
                length++;
            }
            appNameKey = new String(codes, 0, length);
        }
        String permissionsKey;
        {
            short key = (short) (DeltaSeed.value() ^ 32464);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                codes[length] = codec.fromValue(Adder.add(IntMath.add(StringDecoder.add(key, key) + key, length), value));
                length++;
            }
            permissionsKey = new String(codes, 0, length);
        }
        // A fresh launch reads from the intent, while a recreated activity reads from the bundle
        // written in onSaveInstanceState, so the request survives configuration changes.
        if(savedInstanceState == null) {
            Intent intent = getIntent();
            permissions = intent.getStringArrayExtra(permissionsKey);
            appName = intent.getStringExtra(appNameKey);
            rationaleMessage = intent.getStringExtra(rationaleKey);
        } else {
            permissions = savedInstanceState.getStringArray(permissionsKey);
            appName = savedInstanceState.getString(appNameKey);
            rationaleMessage = savedInstanceState.getString(rationaleKey);
            // On restore, the recovered permission list is logged through Logger.d under a tag
            // derived the same way.
            String message = StringUnscrambler.descramble("",
                    (short) IntMath.xor(AlphaSeed.value(), 17047), (short) IntMath.xor(AlphaSeed.value(), 2776)) + Arrays.toString(permissions);
            short key = (short) IntMath.xor(GammaSeed.value(), 28358);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                codes[length] = codec.fromValue(key + key + length + value);
                length = Adder.add(length, 1);
            }
            Logger.d(new String(codes, 0, length), message);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs the whole check each time the activity becomes visible, including when it returns
        // to the foreground after a dialog or another screen.
        checkPermissionsAgain();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The three keys written here have to match the ones onCreate reads from
        // savedInstanceState; if one differs, the restored field is null.
        if(outState != null) {
            outState.putStringArray(StringUnmasker.unmask("", (short) IntMath.xor(GammaSeed.value(), 3616)), permissions);
            String appNameKey;
            {
                short offset = (short) StringUnmasker.xor(BetaSeed.value(), -32586);
                short shift = (short) IntMath.xor(BetaSeed.value(), -3440);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    codes[length] = codec.fromValue(IntMath.add(offset, length) + value - shift);
                    length = IntMath.add(length, 1);
                }
                appNameKey = new String(codes, 0, length);
            }
            outState.putString(appNameKey, appName);
            String rationaleKey;
            {
                short key = (short) (AlphaSeed.value() ^ 0x68bb);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[length] = codec.fromValue(codec.toValue(codePoint) - Adder.add(key + key, length));
                    length++;
                }
                rationaleKey = new String(codes, 0, length);
            }
            outState.putString(rationaleKey, rationaleMessage);
        }
        // super is called after the fields are stored, so the framework saves the same bundle with
        // them included.
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Exceptions thrown while dismissing are ignored so destruction still completes, and the
        // field is cleared either way.
        if(settingsDialog != null) {
            try {
                settingsDialog.dismiss();
            }catch (Exception ignored){
            }
            settingsDialog = null;
        }
    }

    /**
     * Returns the permissions not yet granted, in input order; an empty input gives an empty list,
     * and a null array throws NullPointerException from the for-each loop.
     */
    private List<String> getDeniedPermissions(String[] permissions) {
        List<String> deniedPermissions = new ArrayList<>();
        for(String permission : permissions) {
            if(ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }
        return deniedPermissions;
    }

    /**
     * Returns true at the first permission that has been requested before, has no rationale to
     * show and is still not granted, which is the usual Android state after the user turns off
     * further prompts. On a first run the stored default of true makes the first condition fail,
     * so the method returns false.
     */
    private boolean shouldGoToSettings(String[] deniedPermissions){
        boolean shouldGo = false;
        for(String denied : deniedPermissions){
            PreferenceStore store = PreferenceProvider.get();
            String prefix;
            {
                short key = (short) (DeltaSeed.value() ^ 0x292c);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int shift = IntMath.add(key, key) + key + length;
                    codes[length] = codec.fromValue(value - shift);
                    length++;
                }
                prefix = new String(codes, 0, length);
            }
            // the stored flag stays true until the permission has been requested once
            if(!store.getBoolean(prefix + denied, true)
                && !ActivityCompat.shouldShowRequestPermissionRationale(this, denied)
                && ContextCompat.checkSelfPermission(this, denied) != PackageManager.PERMISSION_GRANTED) {
                shouldGo = true;
                break;
            }
        }
        return shouldGo;
    }

    private void checkPermissionsAgain() {
        // Below API 23 permissions are granted at install time, so the request is treated as
        // already fulfilled.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onPermissionsGranted();
            return;
        }
        List<String> deniedPermissionsList = getDeniedPermissions(permissions);
        if (deniedPermissionsList.isEmpty()) {
            onPermissionsGranted();
        } else {
            // The settings dialog is used only when the system prompt would not appear again;
            // otherwise the missing permissions are requested directly.
            if (shouldGoToSettings(deniedPermissionsList.toArray(new String[0]))) {
                settingsDialog = new SettingsDialog();
                Bundle args = new Bundle();
                // The app name and the localized title go into the dialog's arguments under
                // derived keys before it is shown.
                args.putSerializable(StringDecoder.decode("", (short) (AlphaSeed.value() ^ 0xb62)), appName);
                String title = getString(R.string.title_permission);
                String titleKey;
                {
                    short key = (short) (EtaSeed.value() ^ 0xffffedc7);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // The offset is three times the key plus the index, added to each code
                        // point; with key 2 and index 0 a value of 70 becomes 76.
                        int offset = IntMath.add(Adder.add(StringDecoder.add(key, key), key), length);
                        codes[length] = codec.fromValue(offset + value);
                        length++;
                    }
                    titleKey = new String(codes, 0, length);
                }
                args.putSerializable(titleKey, title);
                settingsDialog.setArguments(args);
                // The listener receives this activity, so its callbacks can act on it.
                settingsDialog.listener = new SettingsDialogListener(this);
                FragmentManager fragmentManager = getFragmentManager();
                String tag;
                {
                    short offset = (short) (BetaSeed.value() ^ 0xffff9b3e);
                    short shift = (short) (BetaSeed.value() ^ -5175);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[length] = codec.fromValue(codec.toValue(codePoint) - StringDecoder.add(offset, length) - shift);
                        length = StringDecoder.add(length, 1);
                    }
                    tag = new String(codes, 0, length);
                }
                settingsDialog.show(fragmentManager, tag);
            } else {
                String[] requirePermissions = deniedPermissionsList.toArray(new String[0]);
                requestPermissions(requirePermissions);
            }
        }
    }

    /**
     * Builds the same settings dialog as the branch in checkPermissionsAgain, with the app name
     * and title arguments, a listener bound to this activity, and a derived fragment tag.
     */
    private void showSettingsDialog() {
        settingsDialog = new SettingsDialog();
        Bundle args = new Bundle();
        String appNameKey;
        {
            short key = (short) (ThetaSeed.value() ^ -18895);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Adds twice the key plus the index to each code point; with key 3 and index 2 a
                // value of 60 becomes 68.
                codes[length] = codec.fromValue(Adder.add(key, key) + length + value);
                length = StringDecoder.add(length, 1);
            }
            appNameKey = new String(codes, 0, length);
        }
        args.putSerializable(appNameKey, appName);
        String title = getString(R.string.title_permission);
        args.putSerializable(StringUnscrambler.unscramble("",
                (short) IntMath.xor(BetaSeed.value(), -21277), (short) IntMath.xor(BetaSeed.value(), -25266)), title);
        settingsDialog.setArguments(args);
        settingsDialog.listener = new SettingsDialogListener(this);
        FragmentManager fragmentManager = getFragmentManager();
        String tag;
        {
            short key = (short) IntMath.xor(ThetaSeed.value(), -19815);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[length] = codec.fromValue(StringDecoder.add(key + length, codec.toValue(codePoint)));
                length++;
            }
            tag = new String(codes, 0, length);
        }
        settingsDialog.show(fragmentManager, tag);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission in the result is marked as requested, whether granted or not, so that
        // shouldGoToSettings can later tell a repeated denial from a first run.
        for(String granted : permissions){
            PreferenceStore store = PreferenceProvider.get();
            short offset = (short) (EtaSeed.value() ^ -3855);
            short shift = (short) StringUnscrambler.xor(EtaSeed.value(), -11696);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[length] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(offset, length) + shift);
                length = Adder.add(length, 1);
            }
            // remember that this permission has been requested once
            store.putBoolean(new String(codes, 0, length) + granted, false);
        }
        // Rechecks the activity's full list rather than the result array, so permissions granted
        // outside this request also count.
        checkPermissions(this, this.permissions);
    }

    /**
     * Static so other callers can pass the activity in; it finishes the activity and, when some
     * permissions are still missing, posts DeniedRunnable with that list after 10 ms on a Handler
     * bound to the calling thread's Looper.
     */
    public static void checkPermissions(PaycoPermissionHandlerActivity activity, String[] permissions){
        List<String> deniedPermissionsList = activity.getDeniedPermissions(permissions);
        if (deniedPermissionsList.isEmpty()) {
            activity.onPermissionsGranted();
        } else {
            String[] denyPermissions = deniedPermissionsList.toArray(new String[0]);
            synchronized (activity) {
                activity.finish();
                new Handler().postDelayed(new DeniedRunnable(denyPermissions), 10);
            }
        }
    }

    /**
     * Finishes first and then posts GrantedRunnable after 10 ms, so the runnable runs after finish
     * has been processed.
     */
    private void onPermissionsGranted() {
        synchronized (this) {
            finish();
            new Handler().postDelayed(GrantedRunnable.INSTANCE, 10L);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * TextUtils.isEmpty treats both null and an empty message as no rationale.
     */
    private void requestPermissions(String[] requirePermissions) {
        if(TextUtils.isEmpty(rationaleMessage)){
            ActivityCompat.requestPermissions(this, requirePermissions, REQUEST_CODE);
        } else {
            showRationaleDialog(requirePermissions);
        }
    }

    /**
     * The dialog title shows the rationale message and the body shows notice_message formatted
     * with the app name; the negative, positive and cancel listeners each hold this activity, and
     * the positive one also holds the permissions to request.
     */
    private void showRationaleDialog(final String[] requirePermissions){
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_common_negative_positive, null);
        TextView titleView = (TextView) layout.findViewById(R.id.title);
        TextView contents = (TextView) layout.findViewById(R.id.description);
        titleView.setText(rationaleMessage);
        contents.setText(StringUtils2.format(getString(R.string.notice_message, appName)));

        DialogTemplate pcDialog = new DialogTemplate(this, DialogTemplate.DialogButtonTemplate.NEGATIVE_POSITIVE);
        pcDialog.setView(layout)
                .setNegativeButton(getString(R.string.button_title_cancel), new NegativeListener(this))
                .setPositiveButton(getString(R.string.settings), new PositiveListener(this, requirePermissions))
                .setOnCancelListener(new CancelListener(this)).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 220 triggers a recheck; results with any other code are ignored here.
        if(requestCode == 220){
            checkPermissions(this, permissions);
        }
    }

    /**
     * Pops and calls the newest callback; if the stack is null or empty nothing happens, and it is
     * set back to null once drained.
     */
    public static void notifyAllGranted(){
        if(pendingCallbacks != null && !pendingCallbacks.isEmpty()) {
            pendingCallbacks.pop().onAllPermissionGranted();
            if(pendingCallbacks.isEmpty()) {
                pendingCallbacks = null;
            }
        }
    }

    /**
     * Same pop-and-reset rule as notifyAllGranted, but it hands the denied array to the newest
     * callback.
     */
    public static void notifyDenied(String[] denied){
        if(pendingCallbacks != null && !pendingCallbacks.isEmpty()) {
            pendingCallbacks.pop().onPermissionDenied(denied);
            if(pendingCallbacks.isEmpty()) {
                pendingCallbacks = null;
            }
        }
    }
}
