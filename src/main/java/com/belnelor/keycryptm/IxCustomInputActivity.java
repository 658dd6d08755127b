/*
 * Runs a masked on-screen keypad that takes characters one at a time and returns them only in
 * encrypted form: each accepted character is passed to an IxTrueMessage, and only "*" is kept in
 * the display buffer. Callers set Intent extras through the static setters, and set static fields
 * (context, inputBox, configItems, toolbarView, keypadHelper) before launch. onCreate turns the
 * Intent into InputSettings and builds the keypad through createKeypad. LayoutHandler message 1
 * turns resultMode off and starts a background thread, and message 0 turns it back on; onKeyInput
 * ignores keys while resultMode is false. finishInput either returns ins_data/ins_key/ins_num in
 * the result Intent or fills resultItems per field. Callbacks to the host are made by reflection
 * on keypadHelper, or on context when no helper is set.
 */
package com.belnelor.keycryptm;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnelor.ixSmart.util.Base64;
import com.belnelor.ixSmart.util.HexUtils;
import com.belnelor.ixSmart.util.SystemUtil;
import com.belnelor.truemessage.CryptoBuffer;
import com.belnelor.truemessage.IxTrueMessage;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;

public class IxCustomInputActivity extends Activity {
    /**
     * Static callback fallback for getCallbackTarget when keypadHelper is null. The static setters
     * assign it, and finish() clears it, so it outlives a single activity instance only until that
     * instance finishes.
     */
    public static Context context;
    /**
     * Edit box used in overlay single-field mode, when configItems is null; set by setEditText and
     * cleared in finish().
     */
    public static EditText inputBox;
    /**
     * When non-null, the activity is in multi-field mode: per-field type, shuffle, policy and
     * lengths override the Intent values in selectInputBox, and results go to resultItems by
     * index.
     */
    public static IxConfigureInputItem[] configItems;
    /**
     * One slot per entry of configItems, allocated in onCreate and filled by setResultItem.
     * finish() does not clear it, so getResultEx() and getResultItems can still read it after the
     * activity ends.
     */
    public static IxResultItem[] resultItems;
    public static View toolbarView;
    public static boolean hasToolbar;
    public static int displayType;
    /**
     * Preferred reflection target for host callbacks; replacing it through setKeypadHelper
     * releases the previous helper.
     */
    public static IxKeypadManageHelper keypadHelper;

    /**
     * Rebuilt from each incoming Intent in onCreate and onNewIntent, then partly overwritten per
     * field by selectInputBox.
     */
    public InputSettings settings;
    public ViewGroup rootLayout;
    public KeypadView keypad;
    public ProgressBar progressBar;
    public String packageName;
    public Resources resources;
    public IxTrueMessage trueMessage;
    /**
     * Gate for onKeyInput; false between a LayoutHandler message 1 and a following message 0. In
     * single-field mode finishInput also uses it to choose between returning data and the excode 8
     * cancel.
     */
    public boolean resultMode = false;
    /**
     * Display buffer with one slot per allowed character, each holding "*" or "". Its length is
     * the raw max length from settings, and inputLength counts the filled slots from index 0.
     */
    public String[] digits;
    public int inputLength;
    public HeadsetReceiver headsetReceiver;
    public RepeatHandler repeatHandler;
    /**
     * Main-thread handler that runs delayedUpdate one second after each accepted key, so the last
     * character is shown in plain form only briefly.
     */
    public Handler uiHandler = new Handler();
    /**
     * Resets history when nothing is entered, then redraws with the stored "*" for the last slot.
     * For example, a display of "**7" becomes "***".
     */
    public Runnable delayedUpdate;
    /**
     * Salted hashes of accepted characters, at the same positions as digits. It is filled only
     * when an input policy is set, and onKeyInput compares new keys against its tail.
     */
    public ArrayList inputHistory;
    /**
     * 32 random bytes created in onCreate and mixed into every history hash. clearState nulls it.
     */
    public byte[] hashSalt;
    public FocusHandler focusHandler;
    public final int baseMode = 0;
    public final int noneState = 0;
    public final int defaultValue = 1;
    /**
     * Resource names below are resolved at run time with getIdentifier against the app package, so
     * the layout must declare views and resources with exactly these names.
     */
    public final String layoutRes = "zix_custom_input";
    public final String defaultTitleRes = "zix_activity_default_title";
    public final String mainLayoutRes = "zix_main_layout";
    public final String toolbarLayoutRes = "zix_toolbar_layout";
    public final String keypadLayoutRes = "zix_skeypad_layout";
    public final String hoverLayoutRes = "zix_hover_layout";
    public final String titleViewRes = "zix_title";
    public final String editViewRes = "zix_edit_view";
    public final String editRes = "zix_edit";
    public final String doneRes = "zix_done";
    public final String cancelRes = "zix_cancel";
    /**
     * Bit 0 of the UI visibility extra; when it is set, createKeypad makes the window full screen.
     */
    public final int enableFlag = 1;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public LayoutHandler layoutHandler;
    /**
     * Index of the active field in configItems and resultItems; the FocusHandler message carries
     * it to pick the next field.
     */
    public int focusIndex;

    public IxCustomInputActivity() {
        // The runnable is created in the constructor so that it captures this instance;
        // removeCallbacks later relies on this same object to cancel it.
        final IxCustomInputActivity activity = this;
        this.delayedUpdate = new Runnable() {
            @Override
            public final void run() {
                IxCustomInputActivity.resetIfFirst(activity);
                IxCustomInputActivity.clearText(activity);
            }
        };
    }

    /**
     * Shifts a character by direction inside its own range, wrapping once: '0' with -1 gives 47,
     * below 48, so +10 gives '9'; 'z' with +1 gives 123, above 122, so -26 gives 'a'. Any other
     * character is returned unchanged. Only one correction is applied, so results stay in range
     * only for shifts no larger than the range size; onKeyInput passes at most ±3.
     */
    public static char rotateChar(char ch, int direction) {
        char minBound;
        char maxBound;
        char wrapMod;
        if (isDigit(ch)) {
            minBound = 48;
            maxBound = 57;
            wrapMod = 10;
        } else if (ch >= 65 && ch <= 90) {
            minBound = 65;
            maxBound = 90;
            wrapMod = 26;
        } else if (ch >= 97 && ch <= 122) {
            minBound = 97;
            maxBound = 122;
            wrapMod = 26;
        } else {
            return ch;
        }

        ch = (char) (ch + direction);
        if (ch < minBound) ch = (char) (ch + wrapMod);
        if (ch > maxBound) ch = (char) (ch - wrapMod);
        return ch;
    }

    public static int getTypeOfInput(Intent input) {
        // An absent extra gives -1, which falls to the default keypad in createKeypad.
        return input.getIntExtra("o_type_of_input", -1);
    }

    /**
     * Encrypts chars into a new message, using mode 1 with salt when one is given and mode 0
     * otherwise, stores the result at idx and returns it. The count is body length divided by 64,
     * e.g. a 256-character body gives 4. The chars array is zeroed in finally on success or
     * failure inside the try, but not on the early returns above it.
     */
    public static IxResultItem encryptInput(int idx, char[] chars, String salt) {
        IxTrueMessage tm = null;
        if (idx < 0) return null;
        if (null == chars || chars.length <= 0) return null;

        try {
            if (!TextUtils.isEmpty(salt)) {
                tm = new IxTrueMessage(1, salt);
            } else {
                tm = new IxTrueMessage(0);
            }

            if (!tm.genKey()) return null;

            for (int i = 0; i < chars.length; i++) {
                tm.insertKey(Character.toString(chars[i]));
            }

            String body = tm.build();
            String key = tm.buildKey();
            IxResultItem item = new IxResultItem(key, body, body.length() / 64);
            setResultItem(idx, item);
            return item;
        } catch (Exception e) {
            return null;
        } finally {
            Arrays.fill(chars, '\0');
        }
    }

    /**
     * Re-encrypts an existing item under salt without building a String: it decodes the key and
     * data from hex, pulls each of the cnt units out with CryptoBuffer.getPlain, inserts the
     * bytes, and zeroes each unit buffer. Any exception, or a key length other than 16, 24 or 32
     * bytes, gives null.
     */
    public static IxResultItem repackItem(IxResultItem item, String salt) {
        if (null == item) return null;
        if (TextUtils.isEmpty(salt)) return null;

        String keyStr = item.getKey();
        String encStr = item.getEncData();
        int cnt = item.getEncDataLen();
        if (TextUtils.isEmpty(keyStr) || TextUtils.isEmpty(encStr)) return null;

        byte[] key = HexUtils.toByteArray(keyStr);
        byte[] enc = HexUtils.toByteArray(encStr);
        if (!isValidKeyLength(key)) return null;

        try {
            IxTrueMessage tm = new IxTrueMessage(1, salt);
            if (!tm.genKey()) return null;

            // cnt comes from the item, so it must match the number of units actually held in enc.
            for (int i = 0; i < cnt; i++) {
                byte[] buff = CryptoBuffer.getPlain(enc, key, i);
                tm.insertKey(buff);
                Arrays.fill(buff, (byte) 0);
            }

            Arrays.fill(key, (byte) 0);
            Arrays.fill(enc, (byte) 0);

            String body = tm.build();
            String newKey = tm.buildKey();
            IxResultItem item2 = new IxResultItem(newKey, body, body.length() / 64);
            return item2;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Unlike encryptInput, this needs a non-empty salt, always uses mode 1, and does not store the
     * item in resultItems.
     */
    public static IxResultItem encryptText(String str, String salt) {
        if (TextUtils.isEmpty(str)) return null;
        if (TextUtils.isEmpty(salt)) return null;

        try {
            IxTrueMessage tm = new IxTrueMessage(1, salt);
            if (!tm.genKey()) return null;

            for (int i = 0; i < str.length(); i++) {
                tm.insertKey(Character.toString(str.charAt(i)));
            }

            String body = tm.build();
            String key = tm.buildKey();
            IxResultItem item = new IxResultItem(key, body, body.length() / 64);
            return item;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Decodes the hex key and data and returns the whole plaintext, or null on an empty field or a
     * key that is not 16, 24 or 32 bytes long.
     */
    public static String decryptItem(IxResultItem item) {
        if (null == item) return null;

        String keyStr = item.getKey();
        String encStr = item.getEncData();
        if (TextUtils.isEmpty(keyStr) || TextUtils.isEmpty(encStr)) return null;

        byte[] key = HexUtils.toByteArray(keyStr);
        byte[] enc = HexUtils.toByteArray(encStr);
        if (!isValidKeyLength(key)) return null;

        return CryptoBuffer.getPlainText(enc, key);
    }

    /**
     * MD5 over the string's default-charset bytes followed by the salt, as hex. A null salt hashes
     * the string alone. Equal inputs with equal salt give equal strings, which is what the history
     * comparisons rely on.
     */
    public static String hashWithSalt(String str, byte[] salt) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(str.getBytes());
            if (salt != null) {
                md.update(salt);
            }
            return HexUtils.toHexString(md.digest());
        } catch (NoSuchAlgorithmException e) {
        }
        return null;
    }

    public static void syncHeight(int height) {
        syncViewHeight(height);
    }

    /**
     * Switches the keypad to field idx when it exists. Past the last field, a call with fromSelf 1
     * (from onKeyInput) finishes only when auto-hide is on, while fromSelf 0 (from FocusHandler or
     * onNewIntent) always finishes with RESULT_OK and excode 0.
     */
    private void selectInputBox(int idx, int fromSelf) {
        if (idx < 0) return;
        if (configItems != null && idx < configItems.length) {
            // LayoutHandler message 1 sets resultMode false and starts the background task, so
            // keys are ignored until a message 0 re-enables them.
            requestUpdate();

            if (configItems != null) {
                settings.setFocusIdx(idx);
                settings.setType(configItems[idx].getInputType());
                settings.setShuffleType2(configItems[idx].getShuffleType());
                settings.setInputPolicy2(configItems[idx].getInputPolicy());
                settings.setMinLength(configItems[idx].getMinLength());
                settings.setMaxLength2(configItems[idx].getMaxLength());
            }

            // Must run after the settings updates above, because createKeypad reads the field's
            // type, shuffle and lengths.
            setupKeypad(settings);

            // Each field starts empty, with a fresh history, so the repeat and sequence checks
            // never span two fields.
            inputLength = 0;
            focusIndex = idx;
            clearState();
            initHistory();

            if (configItems != null) {
                focusEditText(idx);
            }
            return;
        }

        if (1 == fromSelf) {
            if (!settings.isAutoHidden()) return;
        }
        setResultCode(-1, 0);
        finish();
    }

    /**
     * Indexes outside the array are ignored without error, and a null array drops the item.
     */
    public static void setResultItem(int idx, IxResultItem item) {
        if (null == resultItems) return;

        if (resultItems.length > idx) {
            resultItems[idx] = item;
        }
    }

    public static void setSecureAccessibility(Intent intent, boolean b) {
        intent.putExtra("o_enable_secureaccessibility", b);
    }

    /**
     * Writes one "*" per character, so the caller sees the length but not the text; a length of 0
     * or less sets empty text.
     */
    public static void fillMask(EditText editbox, int length) {
        if (null == editbox) return;
        String str = "";
        for (int i = 0; i < length; i++) {
            str = str + "*";
        }
        editbox.setText(str);
    }

    /**
     * Clears state only when nothing is entered; see resetState.
     */
    public static void resetIfFirst(IxCustomInputActivity activity) {
        activity.resetState();
    }

    public static void selectIndex(IxCustomInputActivity activity, int idx) {
        activity.selectInputBox(idx, 0);
    }

    public static void setResultMode(IxCustomInputActivity activity, boolean b) {
        activity.resultMode = b;
    }

    /**
     * The old helper is released only when a different helper replaces it; passing the same helper
     * again keeps it.
     */
    public static void setKeypadHelper(IxKeypadManageHelper helper) {
        if (null != keypadHelper) {
            if (keypadHelper != helper) {
                keypadHelper.release();
            }
        }
        keypadHelper = helper;
    }

    /**
     * Anything that is not an ASCII letter or digit counts, including space and non-ASCII letters.
     */
    public static boolean isSpecialChar(char c) {
        if (isAlphabetic(c) || isDigit(c)) return false;
        return true;
    }

    public static boolean dispatchTouch(MotionEvent e) {
        return dispatchTouchToKeypad(e);
    }

    public static boolean isOverlayMode(InputSettings settings) {
        // View mode 1 is the overlay mode, where the keypad sits over the host's own edit boxes
        // instead of the activity layout's edit view.
        if (1 == settings.getViewMode()) return true;
        return false;
    }

    public static boolean isValidKeyLength(byte[] key) {
        // Byte lengths, checked after hex decoding, that every decrypt path accepts; anything else
        // is treated as invalid input.
        if (key.length == 16
                || key.length == 24
                || key.length == 32) {
            return true;
        }
        return false;
    }

    public static int getShuffleType2(Intent intent) {
        return intent.getIntExtra("o_type_of_shuffle", 0);
    }

    /**
     * Picks the keypad class from the input type (0 for qwerty, 1 for number) and the shuffle
     * type. Qwerty accepts shuffle 1, 2, 6 and 7; number accepts 1 and 2; everything else gets the
     * default view. setShuffleType itself writes only 0, 1 or 2. It returns null when the layout
     * lacks the done button or no edit box is found, and onCreate then finishes.
     */
    private KeypadView createKeypad(InputSettings settings) {
        KeypadView keypad = null;

        int keypadType = settings.getShuffleType3();
        switch (settings.getType()) {
            case 0:
                switch (keypadType) {
                    case 1:
                        keypad = new QwertyShuffleKeypadView(this);
                        break;
                    case 2:
                        keypad = new QwertyFullShuffleKeypadView(this);
                        break;
                    case 6:
                        keypad = new QwertyShuffleKeypadView(this, 6);
                        break;
                    case 7:
                        keypad = new QwertyShuffleKeypadView(this, 7);
                        break;
                    default:
                        keypad = new DefaultKeypadView(this);
                        break;
                }
                break;
            case 1:
                switch (keypadType) {
                    case 1:
                        keypad = new NumberShuffleKeypadView(this);
                        break;
                    case 2:
                        keypad = new NumberFullShuffleKeypadView(this);
                        break;
                    default:
                        keypad = new NumberKeypadView(this);
                        break;
                }
                break;
            default:
                keypad = new DefaultKeypadView(this);
                break;
        }

        keypad.applyUiVisibility(settings.getUiVisibility());

        // UI visibility 의 첫 비트가 설정되면 전체 화면으로 표시
        if (enableFlag == (settings.getUiVisibility() & enableFlag)) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Headset mode is off only when secure accessibility is on and no headset is plugged in;
        // HeadsetReceiver later flips it as the plug state changes.
        if (settings.isSecureAccessibility() && !KeypadUtils.isHeadsetPlugged((Context) this)) {
            keypad.setHeadsetMode(false);
        } else {
            keypad.setHeadsetMode(true);
        }

        // In overlay mode the buttons are plain objects that are never added to a layout, so the
        // listeners still work when they are clicked by code; otherwise the layout's done button
        // is required and the cancel button is optional.
        if (isOverlayMode(settings)) {
            keypad.doneButton = new Button(this);
            keypad.cancelButton = new Button(this);
        } else {
            Button button = (Button) findViewById(resources.getIdentifier(doneRes, "id", packageName));
            if (null == button) return null;
            keypad.doneButton = button;

            button = (Button) findViewById(resources.getIdentifier(cancelRes, "id", packageName));
            if (null == button) {
                button = new Button(getApplicationContext());
            }
            keypad.cancelButton = button;
        }

        keypad.doneButton.setOnClickListener(new IxCustomInputActivity$8(this));
        keypad.cancelButton.setOnClickListener(new IxCustomInputActivity$9(this));

        // Never shown; clickDone triggers it by code.
        keypad.hiddenButton = new Button(this);
        keypad.hiddenButton.setOnClickListener(new IxCustomInputActivity$10(this));

        if (null != keypad.toggleButton) {
            keypad.toggleButton.setOnClickListener(new IxCustomInputActivity$11(this));
        }

        keypad.deleteButton.setOnClickListener(new IxCustomInputActivity$12(this));
        keypad.deleteButton.setOnLongClickListener(new IxCustomInputActivity$13(this));
        keypad.deleteButton.setOnTouchListener(new IxCustomInputActivity$14(this));

        // Overlay mode uses the focused configItems box or the static inputBox; normal mode uses
        // the layout's own edit view.
        EditText editbox = null;
        if (isOverlayMode(settings)) {
            if (configItems != null) {
                int focusIdx = settings.getFocusIdx();
                if (focusIdx >= 0) {
                    this.focusIndex = focusIdx;
                }
                editbox = configItems[focusIdx].getInputBox();
            } else {
                editbox = inputBox;
            }
        } else {
            editbox = (EditText) findViewById(resources.getIdentifier(editRes, "id", packageName));
        }
        keypad.setInputView(editbox);

        boolean bValid = false;
        if (null != keypad.getInputView()) {
            bValid = true;

            // Listeners are attached only in single-field mode. The box is made non-focusable in
            // every case, so text reaches it only through updateDisplay.
            if (null == configItems) {
                keypad.getInputView().setOnFocusChangeListener(new IxCustomInputActivity$2(this));
                keypad.getInputView().setOnClickListener(new IxCustomInputActivity$3(this));
                keypad.getInputView().setClickable(false);
            }
            keypad.getInputView().setFocusable(false);
        }

        if (false == bValid) return null;

        String hint = settings.getHint();
        if (!TextUtils.isEmpty(hint)) {
            keypad.getInputView().setHint(hint);
        }

        // Only a positive limit is copied to the keypad, but digits is sized by the raw value: 0
        // gives an empty buffer, so appendDigit stores nothing.
        int length = settings.getMaxLength2();
        if (length != 0) {
            if (length > 0) {
                keypad.maxLength = length;
            }
        }
        digits = new String[length];

        // The minimum defaults to -1, which leaves done enabled; a positive minimum disables done
        // until updateDoneEnabled sees enough input.
        length = settings.getMinLength2();
        if (length <= 0) {
            keypad.doneButton.setEnabled(true);
        } else {
            keypad.doneButton.setEnabled(false);
        }
        if (length > 0) {
            keypad.minLength = length;
        }

        keypad.refreshLayout();
        return keypad;
    }

    /**
     * A negative focusIdx means cancel. In multi-field mode the current field is packed first.
     * With auto focus move, a shuffle type other than 2 and no cancel, the FocusHandler moves to
     * focusIdx + 1 and the activity stays open. Otherwise the result is RESULT_OK with excode 0,
     * or canceled with excode 2. In single-field mode the encrypted data goes into the Intent when
     * resultMode is on; otherwise the result is canceled with excode 8.
     */
    private void finishInput(int focusIdx) {
        boolean bCancel = false;
        if (focusIdx < 0) bCancel = true;

        if (null != configItems) {
            if (inputLength > 0) {
                // Cancelling the pending mask first and redrawing now means the last character is
                // masked before packing, and no later callback redraws it.
                uiHandler.removeCallbacks(delayedUpdate);
                updateDisplay(null);
                packCurrentResult();
            }

            if (settings.isAutoFocusMove()) {
                // 다음 입력 상자로 포커스를 옮김
                if (settings.getShuffleType3() != 2 && !bCancel) {
                    // The message number is the finished field index; FocusHandler adds 1.
                    focusHandler.sendEmptyMessage(focusIdx);
                    return;
                }
            }

            if (bCancel) {
                setResultCode(0, 2);
            } else {
                setResultCode(-1, 0);
            }
        } else {
            if (resultMode) {
                Intent resultIntent = getIntent();
                String encrypted = trueMessage.build();
                resultIntent.putExtra("ins_data", encrypted);
                // Same count rule as everywhere else: one unit per 64 characters of the built
                // body.
                resultIntent.putExtra("ins_num", (encrypted.length() / 64));
                resultIntent.putExtra("ins_key", trueMessage.buildKey());

                setResult(-1, resultIntent);
            } else setResultCode(0, 8);
        }

        finish();
    }

    /**
     * Reuses the launching Intent as the result data, so every extra the caller set is also
     * returned alongside excode.
     */
    private void setResultCode(int resultCode, int errCode) {
        Intent intent = this.getIntent();
        intent.putExtra("excode", errCode);
        this.setResult(resultCode, intent);
    }

    public static void setProgressEnabled(Intent intent, boolean b) {
        intent.putExtra("o_enable_progress", b);
    }

    public static void clearText(IxCustomInputActivity activity) {
        activity.updateDisplay(null);
    }

    public static void requestFinishInput(IxCustomInputActivity activity, int focusIdx) {
        activity.finishInput(focusIdx);
    }

    /**
     * Only forwards the flag to the keypad's headset mode; with no keypad it does nothing.
     */
    public static void setKeypadShift(IxCustomInputActivity activity, boolean shift) {
        if (null != activity.keypad) {
            if (shift) {
                activity.keypad.setHeadsetMode(true);
            } else {
                activity.keypad.setHeadsetMode(false);
            }
        }
    }

    /**
     * Draws digits[0..n-2], then either the stored last slot or str in plain form. For example,
     * with digits "*","*","*", inputLength 3 and str "7", it shows "**7"; with null it shows
     * "***". The cursor goes to position inputLength, the end.
     */
    private void updateDisplay(String str) {
        StringBuilder stringBuilder = new StringBuilder();
        if (inputLength != 0) {
            int i = 0;
            while (i < (inputLength - 1)) {
                stringBuilder.append(this.digits[i]);
                i++;
            }

            if (str == null) {
                stringBuilder.append(this.digits[inputLength - 1]);
            } else {
                stringBuilder.append(str);
            }
        }

        if (keypad.getInputView() != null) {
            keypad.getInputView().setText(stringBuilder.toString());
            keypad.getInputView().setSelection(inputLength);
        }
    }

    public static boolean isDigit(char c) {
        if ('0' <= c && '9' >= c) return true;
        return false;
    }

    /**
     * Invokes onTouchFromKeypadView(MotionEvent, int) on the callback target with the touch
     * offset. It returns true whenever a target exists, even when the method is missing or throws,
     * because all reflection errors are swallowed.
     */
    public static boolean dispatchTouchToKeypad(MotionEvent e) {
        Object target = getCallbackTarget();

        if (null != target) {
            try {
                Method method = target.getClass()
                        .getMethod("onTouchFromKeypadView", new Class[]
                                {MotionEvent.class, int.class});
                method.invoke(target, new Object[]
                        {e, KeypadUtils.getTouchOffset(context)});
            } catch (NoSuchMethodException err) {
            } catch (IllegalArgumentException err) {
            } catch (IllegalAccessException err) {
            } catch (InvocationTargetException err) {
            }
            return true;
        }
        return false;
    }

    public static IxResultItem[] getResultItems(IxKeypadManageHelper helper) {
        // Only the helper currently registered through setKeypadHelper can read the results; any
        // other gets null.
        if (helper != keypadHelper) return null;
        return resultItems;
    }

    public static int getCheckRuleOfInput(Intent intent) {
        return intent.getIntExtra("o_checkrule_of_input", 0);
    }

    /**
     * With no positive minimum this leaves the done button as createKeypad set it.
     */
    private void updateDoneEnabled(int length) {
        if (null != keypad.doneButton) {
            if (keypad.minLength > 0) {
                if (length >= keypad.minLength) {
                    keypad.doneButton.setEnabled(true);
                } else {
                    keypad.doneButton.setEnabled(false);
                }
            }
        }
    }

    /**
     * Rebuilds the keypad for a new field: it empties the keypad container, creates and adds the
     * new view, and attaches the toolbar. A null keypad or a missing hover id returns early and
     * leaves the container empty.
     */
    private void setupKeypad(final InputSettings settings) {
        RelativeLayout keypadLayout = (RelativeLayout) findViewById(resources.getIdentifier(keypadLayoutRes, "id", packageName));
        if (null != keypadLayout) {
            keypadLayout.removeAllViews();
        }

        keypad = createKeypad(settings);
        if (null == keypad) return;

        int id = resources.getIdentifier(hoverLayoutRes, "id", packageName);
        if (id == 0) return;
        RelativeLayout hoverLayout = (RelativeLayout) findViewById(id);

        keypad.setHoverLayout(hoverLayout);
        // Qwerty type presses the toggle button by code on every rebuild, while onCreate does not.
        if (0 == settings.getType()) {
            hoverLayout.setEnabled(true);
            keypad.toggleButton.performClick();
        } else if (1 == settings.getType()) {
            hoverLayout.setEnabled(false);
        }

        attachToolbar();
        if (null != keypadLayout) {
            keypadLayout.addView(keypad);
        }

        // With a toolbar, the height is reported only after the next layout pass, when the
        // toolbar's height is known; otherwise the keypad height alone is reported at once.
        if (hasToolbar && toolbarView != null) {
            createLayoutListener();
            registerLayoutListener();
        } else syncViewHeight(keypad.keypadHeight);
    }

    /**
     * Removes the last entered character. Empty input only clears the text. For example, with
     * inputLength 3: it removes history[2], sets inputLength to 2, blanks digits[2..], deletes one
     * key from the message and shows "**". RepeatHandler calls this once per message.
     */
    public static void clickDoneAndFinish(IxCustomInputActivity activity) {
        if (activity.inputLength <= 0) {
            activity.keypad.getInputView().setText("");
            return;
        }

        // Cancels the pending mask redraw so it cannot draw a slot that was just removed.
        activity.uiHandler.removeCallbacks(activity.delayedUpdate);
        if (null != activity.inputHistory && !activity.inputHistory.isEmpty()) {
            activity.inputHistory.remove(activity.inputLength - 1);
        }

        activity.updateDoneEnabled(--activity.inputLength);

        // Blanks every slot from the new length on, not just the one removed.
        for (int i = activity.inputLength; i < activity.digits.length; i++) {
            activity.digits[i] = "";
        }

        if (null != activity.trueMessage) {
            activity.trueMessage.delete();
        }

        activity.updateDisplay(null);
    }

    /**
     * Keys typed before trueMessage exists are dropped here, while appendDigit still counts them.
     */
    private void insertKeyIntoMessage(String key) {
        if (null != trueMessage) {
            trueMessage.insertKey(key);
        }
    }

    public static boolean isAlphabetic(char c) {
        if (isLowerCase(c)) return true;
        if (isUpperCase(c)) return true;
        return false;
    }

    public static IxConfigureInputItem[] getConfigItems() {
        return configItems;
    }

    /**
     * Replaces the multi-field list and callback context in one step; onCreate then sizes
     * resultItems from this list.
     */
    public static void configureInputBoxs(Context ctx, IxConfigureInputItem[] items) {
        context = ctx;
        configItems = items;
    }

    public static int getLengthOfInput(Intent intent) {
        return intent.getIntExtra("o_length_of_input", 0);
    }

    public static View getToolbarView() {
        return toolbarView;
    }

    public static RepeatHandler getRepeatHandler(IxCustomInputActivity activity) {
        return activity.repeatHandler;
    }

    /**
     * Invokes onFocusEditText(EditText) on the callback target with the box at idx; a missing
     * method or any failure is ignored.
     */
    public static void focusEditText(int idx) {
        Object target = getCallbackTarget();

        if (null != target) {
            if (null == configItems) return;
            try {
                Method method = target.getClass()
                        .getMethod("onFocusEditText", new Class[]
                                {EditText.class});
                method.invoke(target, new Object[]
                        {configItems[idx].getInputBox()});
            } catch (NoSuchMethodException err) {
            } catch (IllegalArgumentException err) {
            } catch (IllegalAccessException err) {
            } catch (InvocationTargetException err) {
            }
        }
    }

    /**
     * The plain character goes only into the encrypted message; the display buffer only ever gets
     * "*".
     */
    private void appendAndInsert(String s) {
        appendDigit("*");
        insertKeyIntoMessage(s);
    }

    public static boolean isLowerCase(char c) {
        if ('a' <= c && 'z' >= c) return true;
        return false;
    }

    public static void disableSecureDisp(Intent intent) {
        intent.putExtra("o_secure_of_disp", false);
    }

    public static int getMinLengthOfInput(Intent intent) {
        return intent.getIntExtra("o_minlength_of_input", -1);
    }

    /**
     * One-shot listener: on the first layout pass it reports keypad plus toolbar height, then
     * unregisters itself so later passes do not report again.
     */
    private void createLayoutListener() {
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                if (keypad != null && toolbarView != null) {
                    syncHeight(keypad.keypadHeight + toolbarView.getHeight());
                }
                if (toolbarView != null) {
                    toolbarView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        };
    }

    /**
     * Invokes syncViewChangeHeight(int) on the callback target so the host can resize for the
     * keypad; errors are ignored.
     */
    public static void syncViewHeight(int height) {
        Object target = getCallbackTarget();

        if (null != target) {
            try {
                Method method = target.getClass()
                        .getMethod("syncViewChangeHeight", new Class[]
                                {int.class});
                method.invoke(target, new Object[]
                        {height});
            } catch (NoSuchMethodException err) {
            } catch (IllegalArgumentException err) {
            } catch (IllegalAccessException err) {
            } catch (InvocationTargetException err) {
            }
        }
    }

    public static void startBackgroundTask(IxCustomInputActivity activity) {
        // Starts a new thread each call; requestUpdate triggers this through LayoutHandler message
        // 1.
        Thread thread = new Thread(new IxCustomInputActivity$6(activity));
        thread.start();
    }

    private void appendDigit(String str) {
        // A full buffer silently drops the character. For example, a length-6 buffer with
        // inputLength 6 stores nothing.
        if (digits.length <= inputLength) return;
        digits[inputLength] = str;
        inputLength++;
        updateDoneEnabled(inputLength);
    }

    public static boolean isUpperCase(char c) {
        if ('A' <= c && 'Z' >= c) return true;
        return false;
    }

    public static ProgressBar getProgressBar(IxCustomInputActivity activity) {
        return activity.progressBar;
    }

    public static String getTitleOfInput(Intent intent) {
        return intent.getStringExtra("o_text_of_title");
    }

    /**
     * Clears only when no input is present, so an entry in progress keeps its history.
     */
    private void resetState() {
        if (inputLength == 0) {
            clearState();
            initHistory();
        }
    }

    public static InputSettings getSettings(IxCustomInputActivity activity) {
        return activity.settings;
    }

    public static String getHintOfInput(Intent intent) {
        return intent.getStringExtra("o_text_of_hint");
    }

    /**
     * A view can have only one parent, so the shared toolbar is detached from any earlier layout
     * before being added here.
     */
    private void attachToolbar() {
        if (toolbarView != null && hasToolbar) {
            if (toolbarView.getParent() != null) {
                ((ViewGroup) toolbarView.getParent()).removeView(toolbarView);
            }
            RelativeLayout.LayoutParams toolbarParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            RelativeLayout toolbarLayout = (RelativeLayout) findViewById(resources.getIdentifier(toolbarLayoutRes, "id", packageName));
            toolbarLayout.addView(toolbarView, toolbarParams);
        }
    }

    public static String getRealText(IxResultItem item) {
        return decryptItem(item);
    }

    /**
     * Caller-side reader of a single-field result: it decrypts ins_data with ins_key, masks
     * editbox with "*" per plaintext character, zeroes the decoded arrays and returns the
     * plaintext. An invalid key length masks by CryptoBuffer.getDataNum and returns null; missing
     * extras return null and leave editbox untouched.
     */
    public static String getResult(EditText editbox, Intent intent) {
        String keyStr = intent.getStringExtra("ins_key");
        String dataStr = intent.getStringExtra("ins_data");
        String plain = null;
        if (dataStr != null && keyStr != null) {
            byte[] data = HexUtils.toByteArray(dataStr);
            byte[] key = HexUtils.toByteArray(keyStr);
            if (!isValidKeyLength(key)) {
                fillMask(editbox, CryptoBuffer.getDataNum(data));
                return null;
            }
            plain = CryptoBuffer.getPlainText(data, key);
            if (plain != null) {
                fillMask(editbox, plain.length());
            }
            Arrays.fill(data, (byte) 0);
            Arrays.fill(key, (byte) 0);
        }
        return plain;
    }

    /**
     * Only wraps the extras without decrypting; ins_num must be positive.
     */
    public static IxResultItem getResultEx(Intent intent) {
        String keyStr = intent.getStringExtra("ins_key");
        String dataStr = intent.getStringExtra("ins_data");
        int num = intent.getIntExtra("ins_num", 0);
        if (num > 0 && dataStr != null && keyStr != null) {
            return new IxResultItem(keyStr, dataStr, num);
        }
        return null;
    }

    /**
     * Same checks and masking as getResult, but it returns the still-encrypted item and discards
     * the plaintext.
     */
    public static IxResultItem getResultEx(EditText editbox, Intent intent) {
        String keyStr = intent.getStringExtra("ins_key");
        String dataStr = intent.getStringExtra("ins_data");
        int num = intent.getIntExtra("ins_num", 0);
        if (num > 0 && dataStr != null && keyStr != null) {
            byte[] data = HexUtils.toByteArray(dataStr);
            byte[] key = HexUtils.toByteArray(keyStr);
            if (!isValidKeyLength(key)) {
                fillMask(editbox, CryptoBuffer.getDataNum(data));
                return null;
            }
            String plain = CryptoBuffer.getPlainText(data, key);
            if (plain != null) {
                fillMask(editbox, plain.length());
            }
            Arrays.fill(data, (byte) 0);
            Arrays.fill(key, (byte) 0);
            return new IxResultItem(keyStr, dataStr, num);
        }
        return null;
    }

    public static IxResultItem[] getResultEx() {
        return resultItems;
    }

    public static int getFocusIndex(IxCustomInputActivity activity) {
        return activity.focusIndex;
    }

    public static String getServerKeyOfInput(Intent intent) {
        return intent.getStringExtra("o_key_of_server");
    }

    private void registerLayoutListener() {
        // Registering needs createLayoutListener to have run first; a null listener is skipped.
        if (toolbarView != null && hasToolbar && layoutListener != null) {
            toolbarView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    public static int getCustomLayout(Intent intent) {
        return intent.getIntExtra("o_name_of_layout", -1);
    }

    public static int getInputLength(IxCustomInputActivity activity) {
        return activity.inputLength;
    }

    /**
     * Snapshots the message built so far into the active field's slot. It does nothing outside
     * resultMode, so keys typed while the mode is off never reach a result item.
     */
    private void packCurrentResult() {
        if (resultMode) {
            String key = trueMessage.buildKey();
            String body = trueMessage.build();
            int num = body.length() / 64;
            setResultItem(focusIndex, new IxResultItem(key, body, num));
        }
    }

    public static Handler getUiHandler(IxCustomInputActivity activity) {
        return activity.uiHandler;
    }

    /**
     * Creates the message with the server key in mode 1, or in mode 0 without one. It returns
     * false when construction or key generation fails, in which case trueMessage may still hold
     * the failed instance.
     */
    private boolean initTrueMessage() {
        String serverKey = settings.getServerKey();
        if (!TextUtils.isEmpty(serverKey)) {
            try {
                trueMessage = new IxTrueMessage(1, serverKey);
            } catch (Exception e) {
                return false;
            }
        } else {
            trueMessage = new IxTrueMessage(0);
        }
        if (!trueMessage.genKey()) {
            return false;
        }
        return true;
    }

    public static boolean isTransparent(Intent intent) {
        return intent.getBooleanExtra("o_enable_setTransparent", false);
    }

    public static int getKeypadViewMode(Intent intent) {
        return intent.getIntExtra("o_keypad_viewmode", 0);
    }

    public static Runnable getDelayedUpdate(IxCustomInputActivity activity) {
        return activity.delayedUpdate;
    }

    private void requestUpdate() {
        layoutHandler.sendEmptyMessage(1);
    }

    public static int getFocusIdxOfEditList(Intent intent) {
        return intent.getIntExtra("o_focus_idx_of_editlist", -1);
    }

    /**
     * The helper is preferred over context; every reflective callback goes through this choice.
     */
    public static Object getCallbackTarget() {
        if (keypadHelper != null) {
            return keypadHelper;
        }
        if (context != null) {
            return context;
        }
        return null;
    }

    public static void storeCurrentResult(IxCustomInputActivity activity) {
        activity.packCurrentResult();
    }

    public static int getUiVisibilityFlags(Intent intent) {
        return intent.getIntExtra("o_ui_visibility", 0);
    }

    /**
     * Creates a list only when none exists, so calling it after clearState gives an empty history.
     */
    private void initHistory() {
        if (inputHistory == null) {
            inputHistory = new ArrayList<>();
        }
    }

    public static void setUserCanceledResult(IxCustomInputActivity activity) {
        activity.setResultCode(0, 1);
    }

    private void clearState() {
        inputHistory = null;
        hashSalt = null;
    }

    public static void cancelInput(IxCustomInputActivity activity) {
        activity.finishInput(-1);
    }

    public static boolean isAutoHiddenEnabled(Intent intent) {
        return intent.getBooleanExtra("o_enable_autohidden", false);
    }

    public static KeypadView getKeypad(IxCustomInputActivity activity) {
        return activity.keypad;
    }

    public static boolean isAutoFocusMoveEnabled(Intent intent) {
        return intent.getBooleanExtra("o_enable_autofocusmove", false);
    }

    public static boolean isSecureAccessibilityEnabled(Intent intent) {
        return intent.getBooleanExtra("o_enable_secureaccessibility", false);
    }

    public static boolean prepareTrueMessage(IxCustomInputActivity activity) {
        return activity.initTrueMessage();
    }

    /**
     * Decrypts the whole item and re-encrypts it character by character under serverKey; an empty
     * or undecryptable item gives null.
     */
    public static IxResultItem packWithServerKey(IxResultItem item, String serverKey) {
        if (TextUtils.isEmpty(serverKey)) return null;

        String plain = decryptItem(item);
        if (TextUtils.isEmpty(plain)) return null;

        try {
            IxTrueMessage tm = new IxTrueMessage(1, serverKey);
            if (!tm.genKey()) return null;

            for (int i = 0; i < plain.length(); i++) {
                tm.insertKey(Character.toString(plain.charAt(i)));
            }

            String body = tm.build();
            String key = tm.buildKey();
            return new IxResultItem(key, body, body.length() / 64);
        } catch (Exception e) {
            return null;
        }
    }

    public static LayoutHandler getLayoutHandler(IxCustomInputActivity activity) {
        return activity.layoutHandler;
    }

    public static boolean isProgressVisible(Intent intent) {
        return intent.getBooleanExtra("o_enable_progress", true);
    }

    public static void setAutoFocusMove(Intent intent, boolean b) {
        intent.putExtra("o_enable_autofocusmove", b);
    }

    public static void setAutoHidden(Intent intent, boolean b) {
        intent.putExtra("o_enable_autohidden", b);
    }

    public static void setCustomLayout(Intent intent, int layoutId) {
        intent.putExtra("o_name_of_layout", layoutId);
    }

    public static void setEditText(Context ctx, EditText editbox) {
        context = ctx;
        inputBox = editbox;
    }

    /**
     * Converts the public item list into configuration items, copying each max length and policy;
     * a null list switches back to single-field mode.
     */
    public static void setEditTextList(Context ctx, IxInputItem[] items) {
        context = ctx;
        if (items == null) {
            configItems = null;
            return;
        }
        IxConfigureInputItem[] newItems = new IxConfigureInputItem[items.length];
        for (int i = 0; i < items.length; i++) {
            newItems[i] = new IxConfigureInputItem(items[i].getEditText(), 100, 100);
            newItems[i].setMaxLength(items[i].getMaxLength());
            newItems[i].setInputPolicy(items[i].getPolicy());
        }
        configItems = newItems;
    }

    public static void setExtraToolbar(View view, boolean b) {
        toolbarView = view;
        hasToolbar = b;
    }

    public static void setFocusIdxOfEditList(Intent intent, int idx) {
        intent.putExtra("o_focus_idx_of_editlist", idx);
    }

    public static void setInputCheckPolicy(Intent intent, Context ctx, int policy) {
        context = ctx;
        intent.putExtra("o_checkrule_of_input", policy);
    }

    public static void setKeyOfCrypto(Intent intent, byte[] key) {
        intent.putExtra("o_key_of_crypto", Base64.decode(key));
    }

    public static void setKeypadViewMode(Intent intent, int mode) {
        // Only modes 0 and 1 are stored; higher values keep any previous extra.
        if (mode > 1) return;
        intent.putExtra("o_keypad_viewmode", mode);
    }

    public static void setLengthOfInput(Intent intent, int length) {
        intent.putExtra("o_length_of_input", length);
    }

    public static void setMaxLengthOfInput(Intent intent, int length) {
        setLengthOfInput(intent, length);
    }

    public static void setMinLengthOfInput(Intent intent, int length) {
        intent.putExtra("o_minlength_of_input", length);
    }

    public static void setServerKey(Intent intent, String serverKey) {
        intent.putExtra("o_key_of_server", serverKey);
    }

    /**
     * Only shuffle types 1 and 2 are passed through; any other value is stored as 0.
     */
    public static void setShuffleType(Intent intent, int type) {
        if (1 == type) {
            intent.putExtra("o_type_of_shuffle", 1);
            return;
        }
        if (2 == type) {
            intent.putExtra("o_type_of_shuffle", 2);
            return;
        }
        intent.putExtra("o_type_of_shuffle", 0);
    }

    public static void setTextOfHint(Intent intent, String hint) {
        intent.putExtra("o_text_of_hint", hint);
    }

    public static void setTextOfTitle(Intent intent, String title) {
        intent.putExtra("o_text_of_title", title);
    }

    public static void setTransparent(Intent intent, int alpha) {
        // Alpha values of 255 and above are not stored.
        if (alpha >= 255) return;
        intent.putExtra("o_enable_setTransparentAlpha", alpha);
    }

    public static void setTransparent(Intent intent, boolean b) {
        intent.putExtra("o_enable_setTransparent", b);
    }

    public static void setTypeInputNumber(Intent intent) {
        intent.putExtra("o_type_of_input", 1);
        intent.addFlags(603979776);
    }

    public static void setTypeInputQwerty(Intent intent) {
        intent.putExtra("o_type_of_input", 0);
        intent.addFlags(603979776);
    }

    public static void setTypeOfInput(Intent intent, int type) {
        intent.putExtra("o_type_of_input", type);
    }

    public static void setUiVisibility(Intent intent, int flags) {
        intent.putExtra("o_ui_visibility", flags);
    }

    public final void clickDone() {
        // Routes through the hidden button's listener, so the host can trigger done without a
        // visible button.
        keypad.hiddenButton.performClick();
    }

    /**
     * Validates one key against the active input policy, then either reports a violation through
     * inputViolationOccured(int) or appends a masked slot and encrypts the key. Policy bits: 1, 2
     * and 4 allow digits, letters and special characters; 8 and 16 block two and three equal keys
     * in a row; 32 and 64 block runs of three and four consecutive characters. The violation code
     * passed to the host is the bit that failed.
     */
    public final void onKeyInput(String s) {
        synchronized (this) {
            if (!resultMode) return;

            // Only the first character of s is classified, although the whole of s is hashed and
            // inserted later.
            char lastChar = s.charAt(0);
            int retVal = 0;
            int inputPolicy = 0;
            if (null != configItems) {
                inputPolicy = configItems[focusIndex].getInputPolicy();
            } else inputPolicy = settings.getInputPolicy2();

            // Policy 0 skips every check and keeps no history.
            if (inputPolicy != 0) {
                // When all three class bits are set, the class checks are skipped.
                if (((inputPolicy & 7) != 7)) {
                    do {
                        // 허용되지 않은 특수문자 입력 차단
                        if ((inputPolicy & 4) == 0 && isSpecialChar(lastChar)) {
                            retVal = 4;
                            break;
                        }

                        // 허용되지 않은 영문자 입력 차단
                        if ((inputPolicy & 2) == 0 && isAlphabetic(lastChar)) {
                            retVal = 2;
                            break;
                        }

                        // 허용되지 않은 숫자 입력 차단
                        if ((inputPolicy & 1) == 0 && isDigit(lastChar)) {
                            retVal = 1;
                            break;
                        }
                    } while (false);
                }

                // 연속된 문자 입력 체크
                do {
                    // The run check is skipped when a class check already failed.
                    if (retVal > 0) break;

                    // 특수 문자는 건너뜀
                    if (isSpecialChar(lastChar)) break;

                    // Bit 64 takes precedence, so with both bits set only four-character runs are
                    // blocked.
                    int maxPreCheck = 0;
                    if ((inputPolicy & 64) == 64) {
                        maxPreCheck = 4;
                    } else if ((inputPolicy & 32) == 32) {
                        maxPreCheck = 3;
                    } else break;

                    // At least maxPreCheck - 1 earlier keys are needed, e.g. 2 for a
                    // three-character run.
                    if (inputLength >= (maxPreCheck - 1)) {
                        if (null != inputHistory && !inputHistory.isEmpty()) {
                            boolean matched = false;
                            // 이전 입력이 한 글자씩 작아지는지 확인
                            do {
                                // Looks for rising runs: the key shifted down by i+1 must match
                                // history[inputLength-1-i]. For example, after "1" and "2", a "3"
                                // shifts to '2' and '1', both match, and at i = 1 the code is 32.
                                // Wrapping counts too: after "9" and "0", a "1" shifts down twice
                                // to '9'.
                                for (int i = 0; i < (maxPreCheck - 1); i++) {
                                    String newStr = Character.toString(rotateChar(lastChar, -(i + 1)));
                                    if (!hashWithSalt(newStr, hashSalt)
                                            .equals(inputHistory.get(inputLength - (i + 1)))) {
                                        break;
                                    }

                                    if ((maxPreCheck - 2) == i) {
                                        matched = true;
                                        if (3 == maxPreCheck) {
                                            // 연속 3회
                                            retVal = 32;
                                            break;
                                        } else if (4 == maxPreCheck) {
                                            // 연속 4회
                                            retVal = 64;
                                            break;
                                        }
                                    }
                                }
                            } while (false);
                            // A rising run was found, so the falling check is not needed.
                            if (matched) break;

                            // 이전 입력이 한 글자씩 커지는지 확인
                            for (int i = 0; i < (maxPreCheck - 1); i++) {
                                String newStr = Character.toString(rotateChar(lastChar, i + 1));
                                if (!hashWithSalt(newStr, hashSalt)
                                        .equals(inputHistory.get(inputLength - (i + 1)))) {
                                    break;
                                }

                                if ((maxPreCheck - 2) == i) {
                                    if (3 == maxPreCheck) {
                                        // 연속 3회
                                        retVal = 32;
                                    } else if (4 == maxPreCheck) {
                                        // 연속 4회
                                        retVal = 64;
                                    }
                                }
                            }
                        }
                    }
                } while (false);

                if (retVal <= 0) {
                    // Equal characters hash equally under the same salt, so the repeat checks
                    // compare hashes and never the characters.
                    String newStr = hashWithSalt(s, hashSalt);
                    do {
                        // 같은 문자 3회 반복 입력 체크
                        if ((inputPolicy & 16) == 16) {
                            if (null != inputHistory && !inputHistory.isEmpty()
                                    && inputLength > 1) {
                                if (((String) inputHistory.get(inputLength - 1))
                                        .equals(newStr)) {
                                    if (((String) inputHistory.get(inputLength - 2))
                                            .equals(newStr)) {
                                        retVal = 16;
                                        break;
                                    }
                                }
                            }
                        }

                        // Runs after the triple check, so with both bits set a second equal key
                        // still fails here with code 8.
                        if ((inputPolicy & 8) == 8) {
                            // 같은 문자 2회 반복 입력 체크
                            if (null != inputHistory && !inputHistory.isEmpty()) {
                                if (((String) inputHistory.get(inputLength - 1))
                                        .equals(newStr)) {
                                    retVal = 8;
                                    break;
                                }
                            }
                        }
                    } while (false);

                    if (retVal <= 0) {
                        if (null == inputHistory) {
                            initHistory();
                        }

                        // The history grows only for keys that pass every check.
                        inputHistory.add(newStr);
                    }
                }
            }

            if (retVal > 0) {
                Object target = getCallbackTarget();

                if (null != target) {
                    try {
                        Method method = target.getClass()
                                .getMethod("inputViolationOccured", new Class[]
                                        {int.class});
                        method.invoke(target, new Object[]
                                {retVal});
                    } catch (NoSuchMethodException err) {
                    } catch (IllegalArgumentException err) {
                    } catch (IllegalAccessException err) {
                    } catch (InvocationTargetException err) {
                    }
                }
                // A rejected key is neither displayed nor encrypted.
                return;
            }

            if (null != configItems) {
                // In multi-field mode the field's own max length is used, not keypad.maxLength.
                if (inputLength == configItems[focusIndex].getMaxLength()) return;
                // This key fills the field. It is masked at once, the field is packed, and then
                // the keypad moves to the next field if both settings allow it, or finishes with
                // RESULT_OK if auto-hide is on.
                if (inputLength == (configItems[focusIndex].getMaxLength() - 1)) {
                    appendAndInsert(s);
                    uiHandler.removeCallbacks(delayedUpdate);
                    resetState();
                    updateDisplay(null);
                    packCurrentResult();
                    if (settings.isAutoFocusMove()) {
                        if (configItems[focusIndex].getAutoMove()) {
                            selectInputBox((focusIndex + 1), 1);
                        } else {
                            if (settings.isAutoHidden()) {
                                setResultCode(-1, 0);
                                finish();
                            }
                        }
                    }
                    return;
                }
            } else if (inputLength >= keypad.maxLength) return;

            appendAndInsert(s);
            // Shows the new character in plain form, then restarts the one-second timer that masks
            // it; rapid typing restarts the timer each time.
            updateDisplay(s);
            uiHandler.removeCallbacks(delayedUpdate);
            uiHandler.postDelayed(delayedUpdate, 1000);
            return;
        }
    }

    public final void updateDisplayIfNeeded() {
        // Packs only when input exists, so an empty field keeps whatever its slot already held.
        if (inputLength > 0) {
            packCurrentResult();
        }
    }

    @Override
    public void finish() {
        super.finish();
        focusHandler.removeCallbacksAndMessages(null);

        if (toolbarView != null) {
            toolbarView.getViewTreeObserver()
                    .removeGlobalOnLayoutListener(layoutListener);
        }
        layoutListener = null;
        configItems = null;
        context = null;
        inputBox = null;
        hasToolbar = false;
        clearState();

        if (Build.VERSION.SDK_INT > 4) {
            KeypadUtils.cleanup(this);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Only recorded here; the value is computed by KeypadUtils.
        displayType = KeypadUtils.getDisplayType(this);
    }

    @Override
    public void onBackPressed() {
        // Back is routed through the cancel button so its listener decides the result.
        keypad.cancelButton.performClick();
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Only the keypad layout is refreshed; the activity keeps its state.
        keypad.refreshLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView below; FLAG_SECURE keeps the
        // window out of screenshots.
        requestWindowFeature(1);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        settings = new InputSettings(getIntent());
        packageName = getPackageName();
        resources = getResources();

        // onCreate starts from an empty input, field 0 and a fresh history.
        inputLength = 0;
        focusIndex = 0;
        clearState();
        initHistory();

        // Each new activity instance gets a new random salt, so hashes from one session do not
        // match another's.
        if (null == hashSalt) {
            hashSalt = new byte[32];
            new SecureRandom().nextBytes(hashSalt);
        }

        repeatHandler = new RepeatHandler(this);
        layoutHandler = new LayoutHandler(this);
        focusHandler = new FocusHandler(this);

        String title = resources.getString(resources.getIdentifier(defaultTitleRes, "string", packageName));
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        int layoutName = settings.getLayoutName();
        // A positive layout id from the Intent replaces the default layout looked up by name.
        layoutName = layoutName > 0 ? layoutName : resources.getIdentifier(layoutRes, "layout", packageName);
        setContentView(layoutName);
        RelativeLayout mainLayout = (RelativeLayout) findViewById(resources.getIdentifier(mainLayoutRes, "id", packageName));

        if (mainLayout != null) {
            // Overlay mode makes the background transparent and hides the built-in edit area,
            // because input goes to the host's boxes.
            if (isOverlayMode(settings)) {
                mainLayout.setOnTouchListener(new IxCustomInputActivity$7(this));
                mainLayout.setBackgroundColor(Color.argb(0, 0, 0, 0));

                RelativeLayout editViewLayout = (RelativeLayout) findViewById(resources.getIdentifier(editViewRes, "id", packageName));
                if (null != editViewLayout) {
                    editViewLayout.setVisibility(View.GONE);
                }
            }

            if (settings.isProgressEnabled()) {
                ProgressBar progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleSmall);
                progressBar.setIndeterminate(true);
                DisplayMetrics metrics = resources.getDisplayMetrics();
                // The spinner is a square one eighth of the screen width, placed near the centre.
                // On a 1080x1920 screen: size 135, left margin 450, top margin (1920 - 180) / 2 =
                // 870.
                RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(metrics.widthPixels / 8, metrics.widthPixels / 8);
                progressParams.leftMargin = (metrics.widthPixels * 5) / 12;
                progressParams.topMargin = (metrics.heightPixels - (metrics.widthPixels / 6)) / 2;
                progressBar.setLayoutParams(progressParams);
                this.progressBar = progressBar;
                mainLayout.addView(progressBar);
            }

            TextView titleView = (TextView) findViewById(resources.getIdentifier(titleViewRes, "id", packageName));
            if (null != titleView) {
                String text = settings.getTitle();
                if (!TextUtils.isEmpty(text)) {
                    titleView.setText(text);
                }
            }
        }

        rootLayout = mainLayout;
        // A layout without the main view cannot host the keypad, so the activity ends at once.
        if (null == rootLayout) {
            finish();
            return;
        }

        keypad = createKeypad(settings);
        if (null == keypad) {
            finish();
            return;
        }

        RelativeLayout keypadLayout = (RelativeLayout) findViewById(resources.getIdentifier(keypadLayoutRes, "id", packageName));
        keypadLayout.addView(keypad);

        int id = resources.getIdentifier(hoverLayoutRes, "id", packageName);
        // With no hover id the method stops here, so the headset receiver, the LayoutHandler
        // update, resultItems and the toolbar below are not set up.
        if (id == 0) return;
        RelativeLayout hoverLayout = (RelativeLayout) findViewById(id);

        keypad.setHoverLayout(hoverLayout);
        if (0 == settings.getType()) {
            hoverLayout.setEnabled(true);
        } else if (1 == settings.getType()) {
            hoverLayout.setEnabled(false);
        }

        headsetReceiver = new HeadsetReceiver();
        // Sets resultMode false and starts the background task; key input stays ignored until
        // LayoutHandler gets message 0.
        requestUpdate();
        if (SystemUtil.checkNetWorkEnable(getApplicationContext())) {
            Thread thread = new Thread(new IxCustomInputActivity$5(this));
            thread.start();
        }
        // Allocated only for a non-empty list; otherwise any earlier static array is left as it
        // was.
        if (configItems != null && configItems.length > 0) {
            resultItems = new IxResultItem[configItems.length];
        }

        attachToolbar();
        if (configItems != null) {
            focusEditText(focusIndex);
        }
        keypad.refreshLayout();
        if (isOverlayMode(settings)) {
            // Overlay callbacks need a host; with no static context nothing below runs.
            if (null == context) return;

            if (hasToolbar && toolbarView != null) {
                createLayoutListener();
                registerLayoutListener();
            } else syncViewHeight(keypad.keypadHeight);

            // Invokes setCurrentInputContext(Context) on the target with this activity, so the
            // host can reach the keypad activity.
            Object target = getCallbackTarget();

            if (null != target) {
                try {
                    Method method = target.getClass()
                            .getMethod("setCurrentInputContext", new Class[]
                                    {Context.class});
                    method.invoke(target, new Object[]
                            {this});
                } catch (NoSuchMethodException err) {
                } catch (IllegalArgumentException err) {
                } catch (IllegalAccessException err) {
                } catch (InvocationTargetException err) {
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key code 4 is consumed, through the cancel button; any other key returns false and
        // keeps its default handling.
        switch (keyCode) {
            case 4:
                keypad.cancelButton.performClick();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) return;
        InputSettings newSettings = new InputSettings(intent);
        settings = newSettings;
        int focusIdx = newSettings.getFocusIdx();
        if (focusIdx >= 0) {
            if (inputLength > 0) {
                uiHandler.removeCallbacks(delayedUpdate);
                updateDisplay(null);
                packCurrentResult();
            }
            selectInputBox(focusIdx, 0);
        }
    }

    @Override
    public void onPause() {
        // Pairs with the registration in onResume; the receiver is registered only while the
        // activity is resumed.
        if (headsetReceiver != null) {
            unregisterReceiver(headsetReceiver);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != keypad) {
            keypad.resume();
        }

        if (null != headsetReceiver) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
            registerReceiver(headsetReceiver, filter);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        final View decorView = getWindow().getDecorView();
        // Immersive sticky mode is reapplied each time focus returns, on API 19 and above.
        if (hasFocus && Build.VERSION.SDK_INT >= 11) {
            int uiOptions = decorView.getSystemUiVisibility();
            if (Build.VERSION.SDK_INT >= 19) {
                decorView.setSystemUiVisibility(uiOptions | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }
    }

    /**
     * Tracks headset plug events while the activity is resumed and switches the keypad's headset
     * mode to match, but only when secure accessibility is on. State 0 turns the mode off and
     * state 1 turns it on; any other state is ignored.
     */
    public final class HeadsetReceiver extends BroadcastReceiver {
        public IxCustomInputActivity activity;

        public HeadsetReceiver() {
            this.activity = IxCustomInputActivity.this;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (!IxCustomInputActivity.getSettings(this.activity).isSecureAccessibility()) {
                return;
            }
            if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
                int state = intent.getIntExtra("state", -1);
                switch (state) {
                    case 0:
                        IxCustomInputActivity.setKeypadShift(this.activity, false);
                        return;
                    case 1:
                        IxCustomInputActivity.setKeypadShift(this.activity, true);
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Snapshot of the Intent extras for one input session. Absent extras give type -1, shuffle 0,
     * policy 0, max 0, min -1, layout -1, view mode 0, focus -1 and progress on; the setters are
     * used by selectInputBox to apply per-field values.
     */
    public final class InputSettings {
        public int type;
        public int shuffleType;
        public int inputPolicy;
        public int maxLength;
        public int minLength;
        public String title;
        public String hint;
        public String serverKey;
        public int layoutName;
        public boolean transparent;
        public int viewMode;
        public int focusIdx;
        public int uiVisibility;
        public boolean autoHidden;
        public boolean autoFocusMove;
        public boolean secureAccessibility;
        public boolean progressEnabled;

        public InputSettings(Intent intent) {
            this.type = getTypeOfInput(intent);
            this.shuffleType = getShuffleType2(intent);
            this.inputPolicy = getCheckRuleOfInput(intent);
            this.maxLength = getLengthOfInput(intent);
            this.minLength = getMinLengthOfInput(intent);
            this.title = getTitleOfInput(intent);
            this.hint = getHintOfInput(intent);
            this.serverKey = getServerKeyOfInput(intent);
            this.layoutName = getCustomLayout(intent);
            this.transparent = isTransparent(intent);
            this.viewMode = getKeypadViewMode(intent);
            this.focusIdx = getFocusIdxOfEditList(intent);
            this.uiVisibility = getUiVisibilityFlags(intent);
            this.autoHidden = isAutoHiddenEnabled(intent);
            this.autoFocusMove = isAutoFocusMoveEnabled(intent);
            this.secureAccessibility = isSecureAccessibilityEnabled(intent);
            this.progressEnabled = isProgressVisible(intent);
        }

        public final int getType() {
            return this.type;
        }

        public final void setType(int type) {
            this.type = type;
        }

        public final int getShuffleType3() {
            return this.shuffleType;
        }

        public final void setShuffleType2(int shuffleType) {
            this.shuffleType = shuffleType;
        }

        public final int getInputPolicy2() {
            return this.inputPolicy;
        }

        public final void setInputPolicy2(int inputPolicy) {
            this.inputPolicy = inputPolicy;
        }

        public final int getMaxLength2() {
            return this.maxLength;
        }

        public final void setMaxLength2(int maxLength) {
            this.maxLength = maxLength;
        }

        public final int getMinLength2() {
            return this.minLength;
        }

        public final void setMinLength(int minLength) {
            this.minLength = minLength;
        }

        public final String getTitle() {
            return this.title;
        }

        public final void setFocusIdx(int focusIdx) {
            this.focusIdx = focusIdx;
        }

        public final String getHint() {
            return this.hint;
        }

        public final String getServerKey() {
            return this.serverKey;
        }

        public final int getLayoutName() {
            return this.layoutName;
        }

        public final int getViewMode() {
            return this.viewMode;
        }

        public final int getFocusIdx() {
            return this.focusIdx;
        }

        public final int getUiVisibility() {
            return this.uiVisibility;
        }

        public final boolean isAutoHidden() {
            return this.autoHidden;
        }

        public final boolean isAutoFocusMove() {
            return this.autoFocusMove;
        }

        public final boolean isSecureAccessibility() {
            return this.secureAccessibility;
        }

        public final boolean isProgressEnabled() {
            return this.progressEnabled;
        }
    }

    /**
     * Holds the activity through a weak reference, so pending messages do not keep a finished
     * activity alive; messages that arrive after finishing are dropped. Message 1 turns resultMode
     * off and starts the background task, and message 0 hides the progress bar and turns
     * resultMode on. Any exception is swallowed, including a null progress bar when progress is
     * disabled.
     */
    public static final class LayoutHandler extends Handler {
        public final WeakReference activityRef;

        public LayoutHandler(IxCustomInputActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            IxCustomInputActivity activity = (IxCustomInputActivity) this.activityRef.get();
            if (null != activity && !activity.isFinishing()) {
                try {
                    if (1 == msg.what) {
                        IxCustomInputActivity.setResultMode(activity, false);
                        IxCustomInputActivity.startBackgroundTask(activity);
                        return;
                    }
                    if (msg.what == 0) {
                        IxCustomInputActivity.getProgressBar(activity).setVisibility(View.GONE);
                        IxCustomInputActivity.setResultMode(activity, true);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Moves to the field after msg.what. It runs as a message rather than directly, so finishInput
     * can return before the keypad is rebuilt; finish() removes pending messages.
     */
    public static final class FocusHandler extends Handler {
        public final WeakReference activityRef;

        public FocusHandler(IxCustomInputActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            IxCustomInputActivity activity = (IxCustomInputActivity) this.activityRef.get();
            if (null != activity && !activity.isFinishing()) {
                try {
                    IxCustomInputActivity.selectIndex(activity, msg.what + 1);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Deletes one character per message through clickDoneAndFinish. Message 0 schedules another
     * message 0 after 50 ms, so deletion repeats until the pending messages are removed from this
     * handler; any other message deletes once.
     */
    public static final class RepeatHandler extends Handler {
        public final WeakReference activityRef;

        public RepeatHandler(IxCustomInputActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            final IxCustomInputActivity activity = (IxCustomInputActivity) this.activityRef.get();
            if (null != activity) {
                IxCustomInputActivity.clickDoneAndFinish(activity);
                switch (msg.what) {
                    case 0:
                        // 누르고 있는 동안 50ms 마다 반복
                        IxCustomInputActivity.getRepeatHandler(activity).postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                IxCustomInputActivity.getRepeatHandler(activity).sendEmptyMessage(0);
                            }
                        }, 50);
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
