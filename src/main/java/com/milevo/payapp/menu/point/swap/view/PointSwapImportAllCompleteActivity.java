/*
 * Shows the outcome of a bulk point import. The activity reads a PointImportAllReqeustStatusResult
 * and a boolean from its launching Intent. It lists each successful partner point with its amount
 * and shows the total point amount. A failure line joining the failed entries appears only when
 * the fail list is non-empty. Every public entry point forwards an integer id and its arguments to
 * dispatchInternal or dispatchStatic, which reduce the id by a seed-derived modulus and switch to
 * the matching body. Intent extra keys and separators are rebuilt at run time from seeds by
 * per-code-point arithmetic. The body that calls super.onCreate binds the view fields, and the
 * other view bodies rely on that having run first.
 */
package com.milevo.payapp.menu.point.swap.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.base.BaseActivity;
import com.milevo.payapp.base.compat.PaycoCompatLoginActivity;
import com.milevo.payapp.menu.point.swap.model.entity.PointImportAllReqeustStatusResult;
import com.milevo.payapp.menu.point.swap.model.entity.SuccessList;
import com.milevo.payapp.menu.point.swap.widget.PointImportAllConfirmItemView;
import com.milevo.payapp.widget.button.bottomaction.PaycoBottomActionButtonView;

import java.util.Iterator;
import java.util.List;

import app.ui.CharCodec;
import app.ui.GuideHelper;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.DialogUtils;
import app.ui.StringDecoder;
import app.ui.ActivityNavigator;
import app.ui.BottomActionListener;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.SeedProvider2;
import app.ui.ButtonClickListener;
import app.ui.IntMath2;
import app.ui.SecretKeys;
import app.ui.StringUnmasker;
import app.ui.DispatchSeedProvider;
import app.ui.StringDecoder2;
import app.ui.SwapSessionHelper;
import app.ui.DialogStyles;

public class PointSwapImportAllCompleteActivity extends PaycoCompatLoginActivity {
    /**
     * Set from the boolean Intent extra; when it is false, the creation body also runs the
     * point-swap guide check.
     */
    public boolean importAllFlag;

    /**
     * EXTRA_KEY_FLAG and EXTRA_KEY_RESULT are computed once in the static initializer from seed
     * providers, not from literals.
     */
    public static final String EXTRA_KEY_FLAG;
    public static final String EXTRA_KEY_RESULT;
    public LinearLayout successContainer;
    public View failLayout;
    public TextView failText;
    public TextView amountText;
    public View completeButton;
    public PaycoBottomActionButtonView bottomButton;
    /**
     * Holds the result read from the Intent; the display bodies dereference it without null
     * checks, so the activity expects to be started with that extra present.
     */
    public PointImportAllReqeustStatusResult statusResult;

    static {
        int seed = IntMath.mix(~1282552852 & 0x2e6fef21 | ~779087649 & 0x4c723414, 1646123894);
        int seed2 = SeedProvider.get();
        // (~seed & seed2) | (~seed2 & seed) is plain XOR; e.g. seed 0b1100 and seed2 0b1010 give
        // 0b0110, and the short cast keeps only the low 16 bits.
        short key = (short) (~seed & seed2 | ~seed2 & seed);
        int[] codes = new int["".length()];
        CodePointIterator codePoints = new CodePointIterator("");
        int i = 0;
        // Each code point is decoded, lowered by an offset built from key and the running index i,
        // and re-encoded, so the same character maps differently at each position.
        while (codePoints.hasNext()) {
            int codePoint = codePoints.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[i] = codec.encode(codec.decode(codePoint) - StringDecoder2.add(IntMath.add(key + key, key), i));
            i = StringUnmasker.add(i, 1);
        }
        // Only the first i entries are used, with i counting the code points actually written.
        EXTRA_KEY_FLAG = new String(codes, 0, i);
        int seed3 = IntMath.mix(SecretKeys.get(), IntMath.mix(1522637695, 351174796));
        // EXTRA_KEY_RESULT is derived from a 16-bit key that mixes DispatchSeedProvider with
        // seed3.
        EXTRA_KEY_RESULT = StringUnmasker.decode("",
                (short) (DispatchSeedProvider.get() ^ seed3));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Creation work, like every other instance entry point here, is routed through
        // dispatchInternal by a numeric id.
        dispatchInternal(238126, savedInstanceState);
    }

    /**
     * Forwards a view click into the dispatcher with the clicked View as its only argument.
     */
    public void _lambda$initView$0$com_milevo_payapp_menu_point_swap_view_PointSwapImportAllCompleteActivity(View v) {
        dispatchInternal(675880, v);
    }

    public static void onClickView(View view) {
        dispatchStatic(691244, view);
    }

    /**
     * The boolean is boxed so it can travel through the Object varargs; dispatchStatic unboxes it
     * again.
     */
    public static void launchComplete(Activity fromActivity, PointImportAllReqeustStatusResult requestResult, boolean importAllFlag) {
        dispatchStatic(760365, fromActivity, requestResult, Boolean.valueOf(importAllFlag));
    }

    @Override
    public void finish() {
        dispatchInternal(86970);
    }

    private void initView() {
        dispatchInternal(122923);
    }

    @Override
    public Object dispatch2(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    // Routes each call id to its body; unknown ids go to the superclass.
    private Object dispatchInternal(int i, Object... args) {
        // The id is reduced modulo a divisor built from DispatchSeedProvider, so the case labels
        // below depend on that seed; for positive ids, Java's % keeps the result non-negative.
        int caseId = i % (0xa00ffc5f ^ DispatchSeedProvider.get());
        switch (caseId) {
            // Joins the names of the successful partner point types with a run-time separator and
            // shows them in a dialog; a null or empty success list shows nothing.
            case 40:
                {
                    View view = (View) args[0];
                    List<SuccessList> successList = statusResult.successList;
                    if (successList != null && successList.size() != 0) {
                        int size = successList.size();
                        StringBuilder stringBuilder = new StringBuilder();
                        int count = 0;
                        for (SuccessList success : successList) {
                            // (count & 1) + (count | 1) equals count + 1, since (a & b) + (a | b)
                            // = a + b; e.g. count 2 gives 0 + 3 = 3. Incrementing before the test
                            // puts the separator after every name except the last: with three
                            // names, count reaches 1, 2 and 3, and only 3 equals size.
                            count = (count & 1) + (count | 1);
                            stringBuilder.append(success.partenerPointTypeName);
                            if (count != size) {
                                int seed = DispatchSeedProvider.get();
                                // ~-17493 is 0x4454, so this keeps the bits where seed agrees with
                                // 0x4454; the key is the complement of seed XOR 0x4454.
                                short key = (short) (~-17493 & seed | ~seed & ~0x4454);
                                int[] codes = new int["".length()];
                                CodePointIterator codePoints = new CodePointIterator("");
                                int j = 0;
                                while (codePoints.hasNext()) {
                                    int codePoint = codePoints.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int value = codec.decode(codePoint);
                                    // sum starts at key + j and the loop below adds value to it,
                                    // so each separator code point becomes value + key + j.
                                    int sum = key + j;
                                    // addition by carry propagation
                                    while (value != 0) {
                                        // XOR adds without carries, and the AND shifted left moves
                                        // the carries up one bit; e.g. sum 5 and value 3 step
                                        // through (6,2), (4,4), (0,8) and (8,0), ending with sum
                                        // 8.
                                        int partial = sum ^ value;
                                        value = (sum & value) << 1;
                                        sum = partial;
                                    }
                                    codes[j] = codec.encode(sum);
                                    j = StringUnmasker.add(j, 1);
                                }
                                stringBuilder.append(new String(codes, 0, j));
                            }
                        }
                        // The joined names fill the placeholder of the detail string resource; the
                        // title and the detail both come from resources.
                        DialogUtils.showDialog(this, getString(R.string.import_stock_money_to_point_process_dialog_title), getString(R.string.import_stock_money_to_point_process_dialog_detail, stringBuilder.toString()), DialogStyles.DEFAULT);
                    }
                    break;
                }
            // Re-applies the screen contents from statusResult onto views that are already bound;
            // it does not look the views up itself.
            case 43:
                {
                    setNeedAnimationForFinish(true, BaseActivity.AnimationType.Vertical);
                    amountText.setText(statusResult.paycoPointAmountText);
                    // Both listeners receive this activity, so clicks come back into its
                    // dispatcher.
                    bottomButton.setOnBottomActionButtonListener(new BottomActionListener(this));
                    completeButton.setOnClickListener(new ButtonClickListener(this));
                    List<SuccessList> successList = statusResult.successList;
                    // size is fixed before the loop, so the last setText argument is true for
                    // every row when the list has exactly one item and false otherwise; this step
                    // requires a non-null successList.
                    int size = successList.size();
                    // Clearing first keeps repeated calls from stacking duplicate rows.
                    successContainer.removeAllViewsInLayout();
                    Iterator<SuccessList> iterator = successList.iterator();
                    while (iterator.hasNext()) {
                        SuccessList success = iterator.next();
                        PointImportAllConfirmItemView itemView = new PointImportAllConfirmItemView(getBaseContext());
                        if (size - 1 == 0) {
                            itemView.setText(success.partenerPointTypeName, success.pointSwapAmountText, true);
                        } else {
                            itemView.setText(success.partenerPointTypeName, success.pointSwapAmountText, false);
                        }
                        successContainer.addView(itemView);
                    }
                    amountText.setText(statusResult.paycoPointAmountText);
                    List<String> failList = statusResult.failList;
                    // A null or empty failList hides the failure area with GONE (8); otherwise the
                    // area is made VISIBLE (0).
                    if (failList != null && failList.size() > 0) {
                        failLayout.setVisibility(0);
                        StringBuilder stringBuilder = new StringBuilder();
                        int index = 0;
                        for (String fail : failList) {
                            // Every entry except the last gets a run-time separator appended; e.g.
                            // ["A", "B", "C"] becomes A+sep, B+sep, C.
                            if (index == failList.size() - 1) {
                                stringBuilder.append(fail);
                            } else {
                                StringBuilder entry = new StringBuilder().append(fail);
                                short key = (short) IntMath.mix(DispatchSeedProvider.get(), -27896);
                                int[] codes = new int["".length()];
                                CodePointIterator codePoints = new CodePointIterator("");
                                int j = 0;
                                while (codePoints.hasNext()) {
                                    int codePoint = codePoints.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int value = codec.decode(codePoint);
                                    // sum starts from StringDecoder2.add(key, key) and the carry
                                    // loop adds key once more; each code point is then combined
                                    // with that sum, the index j and its own value.
                                    int sum = StringDecoder2.add(key, key);
                                    int carry = key;
                                    // addition by carry propagation
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    codes[j] = codec.encode(StringUnmasker.add(sum, j) + value);
                                    j = StringDecoder2.add(j, 1);
                                }
                                stringBuilder.append(entry.append(new String(codes, 0, j)).toString());
                            }
                            index++;
                        }
                        StringBuilder message = new StringBuilder();
                        int seed = DispatchSeedProvider.get();
                        // -16201 is 0xffffc0b7, so (seed | m) & (~seed | ~m) reduces to seed XOR
                        // 0xffffc0b7, and the short cast keeps the low 16 bits.
                        short key = (short) ((seed | 0xffffc0b7) & (~seed | ~-16201));
                        short key2 = (short) StringDecoder.mix(DispatchSeedProvider.get(), -3576);
                        int[] codes = new int["".length()];
                        CodePointIterator codePoints = new CodePointIterator("");
                        int j = 0;
                        while (codePoints.hasNext()) {
                            int codePoint = codePoints.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // (key & j) + (key | j) is key + j, so each code point is lowered by
                            // key + j and then by key2.
                            codes[j] = codec.encode(codec.decode(codePoint) - ((key & j) + (key | j)) - key2);
                            // By the same identity, j advances by one.
                            j = (j & 1) + (j | 1);
                        }
                        // The failure text is the run-time prefix followed by the joined fail
                        // entries.
                        failText.setText(message.append(new String(codes, 0, j)).append(stringBuilder.toString()).toString());
                    } else {
                        failLayout.setVisibility(8);
                    }
                    break;
                }
            // Creation body: calls super.onCreate, inflates the layout, reads both Intent extras,
            // binds the views and then fills them as the re-apply body does.
            case 46:
                {
                    super.onCreate((Bundle) args[0]);
                    setContentView(R.layout.point_swap_import_all_complete_activity);
                    // The key for the result extra is rebuilt from two KeyProvider-derived shorts
                    // at every creation.
                    statusResult = (PointImportAllReqeustStatusResult) getIntent()
                            .getParcelableExtra(StringUnmasker.decodeWithKeys("",
                            (short) IntMath2.mix(KeyProvider.get(), 27098), (short) IntMath.mix(KeyProvider.get(), 28311)));
                    Intent intent = getIntent();
                    int seed = KeyProvider.get();
                    // 21555 is 0x5433, so by the same identity the key is seed XOR 0x5433.
                    short key = (short) ((seed | 0x5433) & (~seed | ~21555));
                    int[] codes = new int["".length()];
                    CodePointIterator codePoints = new CodePointIterator("");
                    int i2 = 0;
                    while (codePoints.hasNext()) {
                        int codePoint = codePoints.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // sum and carry both start at key, so the loop leaves sum = 2 * key, and
                        // each code point is lowered by that plus i2.
                        int sum = key;
                        int carry = key;
                        // addition by carry propagation
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[i2] = codec.encode(value - StringUnmasker.add(sum, i2));
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    // A missing flag extra defaults to false, which also triggers the guide check
                    // at the end of this body.
                    importAllFlag = intent.getBooleanExtra(new String(codes, 0, i2), false);
                    successContainer = (LinearLayout) findViewById(R.id.list_import_all_confirm);
                    failLayout = findViewById(R.id.view_import_all_fail);
                    failText = (TextView) findViewById(R.id.text_import_all_fail);
                    amountText = (TextView) findViewById(R.id.text_full_point_amount);
                    bottomButton = (PaycoBottomActionButtonView) findViewById(R.id.bottom_action_button_view);
                    completeButton = findViewById(R.id.btn_complete);
                    // From here on this body matches the re-apply body step by step, so a change
                    // to one should be mirrored in the other.
                    setNeedAnimationForFinish(true, BaseActivity.AnimationType.Vertical);
                    amountText.setText(statusResult.paycoPointAmountText);
                    bottomButton.setOnBottomActionButtonListener(new BottomActionListener(this));
                    completeButton.setOnClickListener(new ButtonClickListener(this));
                    List<SuccessList> successList = statusResult.successList;
                    // As in the re-apply body, the one-item rule decides the last setText argument
                    // for all rows.
                    int size = successList.size();
                    successContainer.removeAllViewsInLayout();
                    Iterator<SuccessList> iterator = successList.iterator();
                    while (iterator.hasNext()) {
                        SuccessList success = iterator.next();
                        PointImportAllConfirmItemView itemView = new PointImportAllConfirmItemView(getBaseContext());
                        if (StringUnmasker.add(size, -1) == 0) {
                            itemView.setText(success.partenerPointTypeName, success.pointSwapAmountText, true);
                        } else {
                            itemView.setText(success.partenerPointTypeName, success.pointSwapAmountText, false);
                        }
                        successContainer.addView(itemView);
                    }
                    amountText.setText(statusResult.paycoPointAmountText);
                    List<String> failList = statusResult.failList;
                    if (failList != null && failList.size() > 0) {
                        failLayout.setVisibility(0);
                        StringBuilder stringBuilder = new StringBuilder();
                        int index = 0;
                        for (String fail : failList) {
                            if (index == failList.size() - 1) {
                                stringBuilder.append(fail);
                            } else {
                                StringBuilder entry = new StringBuilder().append(fail);
                                // The separator for non-last entries comes from SeedProvider2
                                // through two keys: shifted is key2 + j, value is added to it, and
                                // key3 is combined last.
                                short key2 = (short) IntMath2.mix(SeedProvider2.get(), 28879);
                                short key3 = (short) (SeedProvider2.get() ^ 0x49f6);
                                int[] separatorCodes = new int["".length()];
                                CodePointIterator separatorPoints = new CodePointIterator("");
                                int j = 0;
                                while (separatorPoints.hasNext()) {
                                    int codePoint = separatorPoints.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int value = codec.decode(codePoint);
                                    int shifted = (key2 & j) + (key2 | j);
                                    separatorCodes[j] = codec.encode(StringDecoder2.add((shifted & value) + (shifted | value), key3));
                                    j = IntMath.add(j, 1);
                                }
                                stringBuilder.append(entry.append(new String(separatorCodes, 0, j)).toString());
                            }
                            index++;
                        }
                        int seed2 = DispatchSeedProvider.get();
                        // ~-18655 is 0x48de, so the key is the complement of seed2 XOR 0x48de; the
                        // decoded prefix comes before the joined fails.
                        failText.setText(IntMath.decode("", (short) (~-18655 & seed2 | ~seed2 & ~0x48de)) + stringBuilder.toString());
                    } else {
                        failLayout.setVisibility(8);
                    }
                    // The POINT_SWAP guide check runs only when the flag is false.
                    if (!importAllFlag) {
                        new GuideHelper().check(this, GuideHelper.CheckPostion.POINT_SWAP);
                    }
                    break;
                }
            // Clears the swap session tied to the base context, then opens the point swap main
            // screen.
            case 2490:
                SwapSessionHelper.reset(getBaseContext());
                PointSwapMainActivity.launch(this);
                break;
            default:
                // Unmatched ids go up to the superclass as the reduced caseId, not the original i.
                return super.dispatch2(caseId, args);
        }
        return null;
    }

    /**
     * Static counterpart of dispatchInternal with the same modulus; unmatched ids return null and
     * do nothing.
     */
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0xa00ffc5f ^ DispatchSeedProvider.get())) {
            case 44:
                {
                    View view = (View) args[0];
                    break;
                }
            case 45:
                {
                    // Launch body: the args are the source activity, the result and the boxed
                    // flag, in the order launchComplete passes them.
                    Activity activity = (Activity) args[0];
                    PointImportAllReqeustStatusResult pointImportAllReqeustStatusResult = (PointImportAllReqeustStatusResult) args[1];
                    boolean booleanValue = (Boolean) args[2];
                    Intent intent = new Intent(activity, PointSwapImportAllCompleteActivity.class);
                    // The result is stored under a key decoded from SecretKeys at call time.
                    intent.putExtra(StringDecoder2.decode("", (short) StringDecoder.mix(SecretKeys.get(), -23774)), pointImportAllReqeustStatusResult);
                    short key = (short) IntMath.mix(KeyProvider.get(), 14708);
                    int seed = KeyProvider.get();
                    // 2589 is 0xa1d, so key2 is seed XOR 0xa1d.
                    short key2 = (short) ((seed | 0xa1d) & (~seed | ~2589));
                    int[] codes = new int["".length()];
                    CodePointIterator codePoints = new CodePointIterator("");
                    int j = 0;
                    while (codePoints.hasNext()) {
                        int codePoint = codePoints.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // The loop leaves sum = key + j; each code point becomes value minus that
                        // sum, combined with key2.
                        int sum = key;
                        int carry = j;
                        // addition by carry propagation
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[j] = codec.encode(StringUnmasker.add(value - sum, key2));
                        j++;
                    }
                    intent.putExtra(new String(codes, 0, j), booleanValue);
                    // Starts the screen, then applies the start transition on the calling
                    // activity.
                    activity.startActivity(intent);
                    ActivityNavigator.applyStartTransition(activity);
                    break;
                }
            default:
                return null;
        }
        return null;
    }
}
