/*
 * Shows the credit top-up history in a list. onCreate inflates the layout, sets up the app bar
 * with a back button and title, and attaches a HistoryAdapter to a vertical RecyclerView. It then
 * builds a one-entry parameter map whose key and value are computed at runtime from seeds, and
 * sends a GET request to the HISTORY URL, with HistoryCallback handling the reply. loadHistory
 * sends the same request with a parameter derived another way. Two integer dispatchers reduce a
 * code modulo a seed-derived divisor and route it to the static factory or dialogs, or to instance
 * actions.
 */
package com.milevo.payapp.menu.increasecredit.history;

import com.milevo.payapp.network.RequestMethod;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.increasecredit.INCREASE_CREDIT_URL;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.HashMap;
import java.util.Map;

import app.ui.ActivityNavigator;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ConfirmDialogClickListener;
import app.ui.RequestParams3;
import app.ui.PaycoAlertDialog;
import app.ui.DispatchSeed;
import app.ui.ErrorDialogClickListener;
import app.ui.HistoryAdapter;
import app.ui.HistoryCallback;
import app.ui.IntMath;
import app.ui.IntMixer;
import app.ui.KeyMixer;
import app.ui.KeyProvider;
import app.ui.SaltProvider;
import app.ui.SeedMixer;
import app.ui.SeedProvider;
import app.ui.StringDecoder;

public class IncreaseCreditHistoryActivity extends PaycoCompatActivity
{
    /**
     * Assigned exactly once, in the static block below, before any instance or static method of
     * this class runs.
     */
    public static final String DECODED_TEXT;
    public PaycoAppBar appBar;
    public RecyclerView historyList;
    public LinearLayout contentLayout;
    /**
     * Null until onCreate creates it; it is bound to historyList right after construction.
     */
    public HistoryAdapter adapter;

    // Decodes the obfuscated constant at class load
    static {
        // The pattern (a | b) & (~a | ~b) equals a ^ b, so the first argument is the XOR of the
        // two constants.
        int seed = StringDecoder.combine((0x721539df | 0xa0fc999) & (~1913993695 | ~168806809), 2015024701);
        short key = (short) SeedMixer.mix(SeedProvider.get(), seed);
        // Sized by UTF-16 length, which is never smaller than the code-point count, so every
        // output slot fits.
        int[] chars = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is shifted down by a key-derived amount plus its position, so equal
            // characters at different indexes decode differently.
            chars[count] = codec.fromInt(codec.toInt(codePoint) - IntMath.add(IntMixer.mix(key, key), count));
            count = StringDecoder.add(count, 1);
        }
        // Only the first count slots are used, because surrogate pairs give one code point from
        // two chars.
        DECODED_TEXT = new String(chars, 0, count);
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, IncreaseCreditHistoryActivity.class);
        // With SINGLE_TOP, an instance already on top of the task is reused instead of stacking a
        // second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_increase_credit_history);

        appBar = (PaycoAppBar) findViewById(R.id.increase_credit_history_activity_layout_appbar);
        historyList = (RecyclerView) findViewById(R.id.increase_credit_history_activity_layout_history_list);
        this.contentLayout = (LinearLayout) findViewById(R.id.increase_credit_history_activity_layout_content_text_layout);

        PaycoAppBar bar = appBar;
        bar.backButton.setVisibility(View.VISIBLE);
        bar.setBackBtnAction(null).setTitle(getResources().getString(R.string.character_title_increase_credit_history)).setTheme(R.color.payco_black, R.color.payco_ice_white);

        adapter = new HistoryAdapter(this);
        // Declares that content changes never resize the list itself, which lets RecyclerView skip
        // a full relayout on item updates.
        historyList.setHasFixedSize(true);
        historyList.setLayoutManager(new LinearLayoutManager(this));
        historyList.setAdapter(adapter);

        Map<String, String> params = new HashMap();
        // Request parameter name and value are decoded at runtime
        short keyShift = (short) KeyMixer.mix(SaltProvider.get(), 21582);
        int[] keyChars = new int["".length()];
        CodePointIterator keyIterator = new CodePointIterator("");
        int keyLength = 0;
        while (keyIterator.hasNext()) {
            int codePoint = keyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each character's shift is derived from keyShift and its index keyLength.
            keyChars[keyLength] = codec.fromInt(codec.toInt(codePoint) - IntMixer.mix(keyShift, keyLength));
            keyLength = StringDecoder.add(keyLength, 1);
        }
        String paramKey = new String(keyChars, 0, keyLength);
        int valueSeed = KeyProvider.get();
        // The short passed to decode is valueSeed XOR 0x273f, by the same (a | b) & (~a | ~b)
        // identity.
        params.put(paramKey, StringDecoder.decode("", (short) ((valueSeed | 0x273f) & (~valueSeed | ~10047))));
        // Runs on every onCreate, including recreation with a saved state, so the history is
        // fetched again each time.
        new RequestParams3().sendRequest(this, RequestMethod.GET,
                INCREASE_CREDIT_URL.HISTORY.getUrl(this),
                params,
                "",
                new HistoryCallback(this));
    }

    private void loadHistory() {
        Map<String, String> params = new HashMap();
        // Request parameter name and value are decoded at runtime
        short keyShift = (short) SeedMixer.mix(KeyProvider.get(), 24916);
        int keySeed = KeyProvider.get();
        // keyOffset is keySeed XOR 11244, using the same identity.
        short keyOffset = (short) ((keySeed | 0x2bec) & (~keySeed | ~11244));
        int[] keyChars = new int["".length()];
        CodePointIterator keyIterator = new CodePointIterator("");
        int keyLength = 0;
        while (keyIterator.hasNext()) {
            int codePoint = keyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toInt(codePoint);
            int shifted = IntMath.add(IntMixer.mix(keyShift, keyLength), value);
            int carry = keyOffset;
            // Adds keyOffset without using '+'. XOR gives the carry-less sum and AND shifted left
            // gives the carries, repeated until no carry is left. For example, 5 + 3 goes (6, 2),
            // then (4, 4), then (0, 8), then (8, 0), giving 8.
            while (carry != 0) {
                int sum = shifted ^ carry;
                carry = (shifted & carry) << 1;
                shifted = sum;
            }
            keyChars[keyLength] = codec.fromInt(shifted);
            int increment = 1;
            // The same carry loop adds 1 to keyLength.
            while (increment != 0) {
                int sum = keyLength ^ increment;
                increment = (keyLength & increment) << 1;
                keyLength = sum;
            }
        }
        String paramKey = new String(keyChars, 0, keyLength);
        short valueShift = (short) SeedMixer.mix(DispatchSeed.get(), -8295);
        int[] valueChars = new int["".length()];
        CodePointIterator valueIterator = new CodePointIterator("");
        int valueLength = 0;
        while (valueIterator.hasNext()) {
            int codePoint = valueIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toInt(codePoint);
            // (a & a) + (a | a) is 2a, so doubled is twice valueShift.
            int doubled = (valueShift & valueShift) + (valueShift | valueShift);
            // Because (x & y) + (x | y) equals x + y, each character is reduced by 3 * valueShift
            // plus its index.
            valueChars[valueLength] = codec.fromInt(value - ((doubled & valueShift) + (doubled | valueShift) + valueLength));
            valueLength = IntMath.add(valueLength, 1);
        }
        params.put(paramKey, new String(valueChars, 0, valueLength));
        new RequestParams3().sendRequest(this, RequestMethod.GET,
                INCREASE_CREDIT_URL.HISTORY.getUrl(this),
                params,
                "",
                new HistoryCallback(this));
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so every close path, including dispatch code 2490, gets this
        // transition.
        ActivityNavigator.applyCloseTransition(this);
    }

    /**
     * Static entry point with the same effect as showErrorDialog, used by dispatchStatic with the
     * activity passed in.
     */
    public static void showErrorDialogFor(IncreaseCreditHistoryActivity increaseCreditHistoryActivity) {
        PaycoAlertDialog.showAlert(increaseCreditHistoryActivity, increaseCreditHistoryActivity.getResources().getString(R.string.character_system_unusual),
                new ErrorDialogClickListener(increaseCreditHistoryActivity));
    }

    private void showErrorDialog() {
        PaycoAlertDialog.showAlert(this, getResources().getString(R.string.character_system_unusual),
                new ErrorDialogClickListener(this));
    }

    private void showConfirmDialog() {
        PaycoAlertDialog.showAlert(this, getResources().getString(R.string.character_select_target_device),
                new ConfirmDialogClickListener(this));
    }

    // Routes indexed calls to the matching static member
    public static Object dispatchStatic(int code, Object... args) {
        Intent intent = null;
        // Java's % keeps the sign of code, so a negative code gives a negative remainder, which
        // matches no case and returns null. Only case 44 returns a non-null result, the Intent.
        switch (code % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 41:
                showErrorDialogFor((IncreaseCreditHistoryActivity) args[0]);
                break;
            case 44:
                intent = createIntent((Context) args[0]);
                break;
            default:
                return null;
        }
        return intent;
    }

    // Routes indexed calls to the matching instance member, else to the base class
    @Override
    public Object dispatch(int code, Object... args) {
        // The remainder, not the original code, is forwarded to the base class when no case
        // matches.
        int operation = code % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (operation) {
            case 42:
                showErrorDialog();
                break;
            case 43:
                showConfirmDialog();
                break;
            case 45:
                loadHistory();
                break;
            case 46:
                // Calling onCreate through dispatch repeats the whole setup, including sending the
                // history request again.
                onCreate((Bundle) args[0]);
                break;
            case 2490:
                finish();
                break;
            default:
                return super.dispatch(operation, args);
        }
        return null;
    }

}
