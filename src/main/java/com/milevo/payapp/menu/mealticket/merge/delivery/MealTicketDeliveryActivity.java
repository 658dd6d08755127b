/*
 * Runs a meal-ticket delegation screen that reads two required string extras and an optional flag,
 * then lays out an employee-number input, a guide list and a list of previous managers, and hands
 * control to a MealTicketPresenterImpl built from the two values. Every lifecycle and
 * view-callback override forwards a fixed selector to the private menu method, which reduces it
 * modulo a seed-derived divisor and runs the matching case. Static newIntent does the same through
 * staticMenu. Extra keys and reflective names are rebuilt at run time from seed-keyed
 * per-character transforms. The presenter is created on create, replaced through the contract
 * case, and released on destroy.
 */
package com.milevo.payapp.menu.mealticket.merge.delivery;
import app.ui.PaycoAlertDialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.mealticket.merge.delivery.widget.MealTicketDeliveryGuideListView;
import com.milevo.payapp.menu.mealticket.merge.delivery.widget.MealTicketMasterConfirmView;
import com.milevo.payapp.model.mealticket.delivery.Employee;
import com.milevo.payapp.model.mealticket.delivery.MealTicketMasterHistory;
import com.milevo.payapp.widget.ClearEditText;
import com.milevo.payapp.widget.button.CloseButton;
import com.milevo.payapp.widget.edittext.InputUnderLineView;

import app.ui.ActivityLauncher7;
import app.ui.BottomSheetDialogFactory;
import app.ui.BroadcastHelper;
import app.ui.ByteUtils4;
import app.ui.CertificateUtil;
import app.ui.DialogOptions;
import app.ui.DialogType2;
import app.ui.EmployeeListAdapter;
import app.ui.EmployeeSelectListener;
import app.ui.InputHook;
import app.ui.MealTicketDeliveryClickListener;
import app.ui.MealTicketDeliveryCloseListener;
import app.ui.MealTicketDeliveryEditorListener;
import app.ui.MealTicketDeliveryListener;
import app.ui.MealTicketDeliveryListener2;
import app.ui.MealTicketDeliveryView;
import app.ui.MealTicketDeliveryWatcher;
import app.ui.MealTicketFocusListener4;
import app.ui.MealTicketDeliveryContract;
import app.ui.MealTicketPresenterImpl;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.ProgressDialogs;
import app.ui.RandomGenerator;
import app.ui.ReflectionHelper;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider3;
import app.ui.SeedProviderH;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.SoftInputHelper;
import app.ui.StringCursor;
import app.ui.StringUtils2;
import app.ui.ViewVisibility;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 식권 위임 화면
 */
@Deprecated
public class MealTicketDeliveryActivity extends SubGnbActivity implements MealTicketDeliveryView {
    /**
     * Presenter for this screen, null until the create case passes both checks; the destroy and
     * hide-loading cases test for null before use because creation can return early.
     */
    public MealTicketPresenterImpl request;

    public CloseButton closeButton;

    /**
     * Employee-number input; the create case keeps its existing input filters, appends an
     * upper-case filter, and attaches the watcher, editor-action listener and focus listener to
     * it.
     */
    public ClearEditText employeeNumberEditText;

    public InputUnderLineView underLineView;

    /**
     * Guide container that is shown or hidden by the history case according to whether the history
     * carries merge comments.
     */
    public MealTicketDeliveryGuideListView guideListView;

    /**
     * Divider whose visibility always follows the recycler view in the history case, so both
     * appear or disappear together.
     */
    public View divider;

    /**
     * List of previous managers; it gets a vertical LinearLayoutManager and the adapter in the
     * create case before any data arrives.
     */
    public RecyclerView recyclerView;

    public Button submitButton;

    /**
     * Adapter created with an empty list, so the list draws nothing until the history case swaps
     * in the previous managers and calls notifyDataSetChanged.
     */
    public EmployeeListAdapter adapter;

    /**
     * Row-click handler built with this activity at construction time; the create case installs it
     * as the adapter's item click listener.
     */
    public EmployeeSelectListener presenter = new MealTicketDeliveryListener(this);

    /**
     * Text watcher kept in a field and created anew each time the create case or the filter case
     * runs, then added to the input.
     */
    public TextWatcher textWatcher;

    /**
     * 초점 리스너(Focus listener)
     */
    public View.OnFocusChangeListener focusChangeListener = new MealTicketFocusListener4(this);

    /**
     * Key string assigned once in the static initializer from a seed-keyed table transform.
     */
    public static final String EXTRA_FIRST_VALUE_KEY;

    /**
     * Key string assigned once in the static initializer by adding a per-position shift to each
     * character code.
     */
    public static final String EXTRA_SECOND_VALUE_KEY;

    /**
     * Key string assigned once in the static initializer by subtracting a position-scaled,
     * key-mixed value from each character code.
     */
    public static final String EXTRA_FLAG_KEY;

    /**
     * Key string assigned once in the static initializer by subtracting both a position-dependent
     * offset and a fixed shift from each character code.
     */
    public static final String EXTRA_FOURTH_KEY;

    // 상수 문자열은 실행 시 복원된다.
    static {
        // The expression (a | b) & (~a | ~b) equals a ^ b, so the first key is the seed XOR the
        // mask, and that is XORed again with a second seed before being cut to a short for the
        // table transform.
        int firstSeed = SecureSeed.seed();
        int firstMask = ~-1580562586 & 0x17298968 | ~388598120 & 0xa1ca8766;
        int firstKey = (firstSeed | firstMask) & (~firstSeed | ~firstMask);
        int firstGenerated = SeedGenerator.seed();
        EXTRA_FIRST_VALUE_KEY = PayloadParser.transformStringWithTable("",
                (short) ((firstGenerated | firstKey) & (~firstGenerated | ~firstKey)));
        // The expression ~a & b | ~b & a is also a ^ b, so the second key is the seed XOR the
        // mask, truncated to 16 bits.
        int secondMask = (~281555734 & 0x7869d4a8 | ~2020201640 & 0x10c83316) ^ 0x975e5536;
        int secondSeed = SeedProviderT.seed();
        short secondKey = (short) (~secondMask & secondSeed | ~secondSeed & secondMask);
        int[] secondCodes = new int["".length()];
        StringCursor secondCursor = new StringCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int code = strategy.toCode(ch);
            // Because (k & k) + (k | k) = 2k and (s & c) + (s | c) = s + c, each output code is
            // code + 2k + index; for example key 3, index 1 and code 65 give 65 + 6 + 1 = 72.
            int shift = (secondKey & secondKey) + (secondKey | secondKey) + secondLength;
            secondCodes[secondLength] = strategy.fromCode((shift & code) + (shift | code));
            // This carry loop adds 1 to the length without using +; for example 3 goes 3 ^ 1 = 2
            // with carry 2, then 2 ^ 2 = 0 with carry 4, then 0 ^ 4 = 4 with carry 0.
            int carry = 1;
            while (carry != 0) {
                int sum = secondLength ^ carry;
                carry = (secondLength & carry) << 1;
                secondLength = sum;
            }
        }
        EXTRA_SECOND_VALUE_KEY = new String(secondCodes, 0, secondLength);
        // The third key and factor are each a seed XOR a mask, cut to short; the loop below
        // subtracts (index * factor) XOR key from each code.
        int thirdMask = SecureSeed.seed() ^ 0xb6e36ff4;
        int thirdFactorMask = 0x19bc7700 ^ 0xe6438064;
        int thirdSeed = SeedGenerator.seed();
        short thirdKey = (short) ((thirdSeed | thirdMask) & (~thirdSeed | ~thirdMask));
        int thirdFactorSeed = SeedGenerator.seed();
        short thirdFactor = (short) ((thirdFactorSeed | thirdFactorMask) & (~thirdFactorSeed | ~thirdFactorMask));
        int[] thirdCodes = new int["".length()];
        StringCursor thirdCursor = new StringCursor("");
        int thirdLength = 0;
        while (thirdCursor.hasNext()) {
            int ch = thirdCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            // The * binds tighter than ^, so this subtracts (index * factor) ^ key; for example
            // index 2, factor 5 and key 1 give 10 ^ 1 = 11.
            thirdCodes[thirdLength] = strategy.fromCode(strategy.toCode(ch) - (thirdLength * thirdFactor ^ thirdKey));
            thirdLength++;
        }
        EXTRA_FLAG_KEY = new String(thirdCodes, 0, thirdLength);
        // The fourth transform uses two seeds: one sets the per-position key and the other a fixed
        // shift subtracted from every character.
        int fourthMask = RandomGenerator.seed() ^ 0xa740cc39;
        int fourthShiftMask = MersenneRandom.seed() ^ 0x82f21d97;
        int fourthSeed = SeedGenerator.seed();
        short fourthKey = (short) (~fourthMask & fourthSeed | ~fourthSeed & fourthMask);
        short fourthShift = (short) (SeedGenerator.seed() ^ fourthShiftMask);
        int[] fourthCodes = new int["".length()];
        StringCursor fourthCursor = new StringCursor("");
        int fourthLength = 0;
        while (fourthCursor.hasNext()) {
            int ch = fourthCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            // (k & i) + (k | i) equals k + i, so each code loses key + index + shift; for example
            // key 4, index 2 and shift 3 take 7 + 2 + 4... more exactly, 4 + 2 + 3 = 9 is removed
            // from the code.
            fourthCodes[fourthLength] = strategy.fromCode(strategy.toCode(ch) - ((fourthKey & fourthLength) + (fourthKey | fourthLength)) - fourthShift);
            int carry = 1;
            while (carry != 0) {
                int sum = fourthLength ^ carry;
                carry = (fourthLength & carry) << 1;
                fourthLength = sum;
            }
        }
        EXTRA_FOURTH_KEY = new String(fourthCodes, 0, fourthLength);
    }

    /**
     * Builds the launch intent by delegating to staticMenu with a fixed selector and casting the
     * result, so it yields null whenever the reduced selector does not reach the intent-building
     * case.
     */
    public static Intent newIntent(final Context context, final String alpha, final String beta, final Boolean gamma) {
        return (Intent) staticMenu(12147, context, alpha, beta, gamma);
    }

    /**
     * Only case 17 does any work; the selector is reduced by a divisor that is a constant XOR a
     * run-time seed, so the case reached depends on that seed. A divisor of zero would make %
     * throw ArithmeticException. A positive selector with a nonzero divisor yields a non-negative
     * remainder, because Java's remainder takes the dividend's sign.
     */
    public static Object staticMenu(final int match, final Object... param) {
        switch (match % (0x586c8949 ^ SeedGenerator.seed())) {
            case 17: {
                Context context = (Context) param[0];
                String alpha = (String) param[1];
                String beta = (String) param[2];
                Boolean gamma = (Boolean) param[3];

                /**
                 * 설정
                 */
                final Intent intent = new Intent(context, MealTicketDeliveryActivity.class);
                // The first extra name is built by adding key ^ index to each code with a carry
                // loop; the key is the seed XOR 0x41b4, because 0x41b4 and 16820 are the same
                // value.
                int firstSeed = RandomGenerator.seed();
                short firstKey = (short) ((firstSeed | 0x41b4) & (~firstSeed | ~16820));
                int[] firstCodes = new int["".length()];
                StringCursor firstCursor = new StringCursor("");
                int firstLength = 0;
                while (firstCursor.hasNext()) {
                    int ch = firstCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                    int code = strategy.toCode(ch);
                    // The shift is key XOR index, and the inner loop adds it to the code bit by
                    // bit until no carry is left; for example shift 6 plus code 3 gives 6 ^ 3 = 5
                    // with carry 4, then 5 ^ 4 = 1 with carry 8, then 1 ^ 8 = 9.
                    int shift = (firstKey | firstLength) & (~firstKey | ~firstLength);
                    while (code != 0) {
                        int sum = shift ^ code;
                        code = (shift & code) << 1;
                        shift = sum;
                    }
                    firstCodes[firstLength] = strategy.fromCode(shift);
                    // (n & 1) + (n | 1) equals n + 1 for any n; for example 4 gives 0 + 5 = 5 and
                    // 5 gives 1 + 5 = 6.
                    firstLength = (firstLength & 1) + (firstLength | 1);
                }
                // The first caller value is stored under the name built above; the create case
                // rebuilds a matching name with its own transform to read it back.
                intent.putExtra(new String(firstCodes, 0, firstLength), alpha);
                // The second extra name comes from PayloadCodec with a seed-derived short key, and
                // the second caller value is stored under it.
                intent.putExtra(PayloadCodec.decodeStringWithKey("", (short) (SecureSeed.seed() ^ 0xffff98ff)), beta);
                // The flag extra name subtracts 2 * key + index from each code; the two carry
                // loops first double the key, then add the position, so key 4 at index 2 removes
                // 10.
                int flagSeed = PcgRandom.seed();
                short flagKey = (short) (~30825 & flagSeed | ~flagSeed & 0x7869);
                int[] flagCodes = new int["".length()];
                StringCursor flagCursor = new StringCursor("");
                int flagLength = 0;
                while (flagCursor.hasNext()) {
                    int ch = flagCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                    int code = strategy.toCode(ch);
                    int shift = flagKey;
                    int addend = flagKey;
                    while (addend != 0) {
                        int sum = shift ^ addend;
                        addend = (shift & addend) << 1;
                        shift = sum;
                    }
                    int position = flagLength;
                    while (position != 0) {
                        int sum = shift ^ position;
                        position = (shift & position) << 1;
                        shift = sum;
                    }
                    flagCodes[flagLength] = strategy.fromCode(code - shift);
                    flagLength = (flagLength & 1) + (flagLength | 1);
                }
                // The boxed flag is stored as given, and the create case in this class never reads
                // it back.
                intent.putExtra(new String(flagCodes, 0, flagLength), gamma);
                return intent;
            }
            default:
                return null;
        }
    }

    /**
     * Central dispatcher behind every override. It reduces the selector by a seed-derived divisor,
     * runs the matching case and returns its value or null. Cases that break out return result,
     * cases that return early give null, and unmatched remainders go to the parent's dispatch with
     * the reduced index rather than the raw selector. Any Throwable, including checked reflection
     * exceptions, leaves through rethrow unchanged.
     */
    private Object menu(final int match, final Object... param) {
        try {
            Object result = null;
            int index = match % (0x586c8949 ^ SeedGenerator.seed());
            switch (index) {
                case 8:
                    // Layout resource for this screen, returned boxed; getExtraLayoutId unboxes
                    // it, so the reached case must not give null.
                    result = ResourceIds6.layout.activity_meal_ticket_delivery;
                    break;
                case 9:
                    result = SubGnbType.MEAL_TICKET_DELIVERY;
                    break;
                case 18: {
                    // Same filter and listener setup as in the create case; each run appends
                    // another AllCaps filter and adds another watcher, so running it more than
                    // once stacks duplicates on the input.
                    InputFilter[] filters = employeeNumberEditText.getFilters();
                    InputFilter[] newFilterArray = new InputFilter[filters.length + 1];
                    System.arraycopy(filters, 0, newFilterArray, 0, filters.length);
                    newFilterArray[filters.length] = new InputFilter.AllCaps();
                    employeeNumberEditText.setFilters(newFilterArray);
                    textWatcher = new MealTicketDeliveryWatcher(this);
                    employeeNumberEditText.setOnEditorActionListener(new MealTicketDeliveryEditorListener(this));
                    employeeNumberEditText.addTextChangedListener(textWatcher);
                    break;
                }
                case 19: {
                    // The parent's onCreate runs first, before any view lookup or intent check, so
                    // the base screen is set up even when validation then bails out.
                    super.onCreate((Bundle) param[0]);

                    /* 유효성 체크 */
                    if (getIntent() == null) {
                        // A missing intent only shows a message and returns, leaving every view
                        // field and the presenter null, so later cases must tolerate that.
                        showMessage(getString(ResourceIds6.string.invalidate_information_error_message));
                        return null;
                    }

                    Intent intent = getIntent();
                    // Rebuilds the first extra name: the key is the seed XOR 0x9c8, and each code
                    // gains 3 * key + index.
                    int firstSeed = SeedProvider3.seed();
                    short firstKey = (short) (~2504 & firstSeed | ~firstSeed & 0x9c8);
                    int[] firstCodes = new int["".length()];
                    StringCursor firstCursor = new StringCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int ch = firstCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        int code = strategy.toCode(ch);
                        int doubled = firstKey + firstKey;
                        // doubled is 2k and (2k & k) + (2k | k) is 3k, so the shift is 3k + index;
                        // for example key 2 at index 1 gives 7, which the loop below adds to the
                        // code.
                        int shift = (doubled & firstKey) + (doubled | firstKey) + firstLength;
                        while (code != 0) {
                            int sum = shift ^ code;
                            code = (shift & code) << 1;
                            shift = sum;
                        }
                        firstCodes[firstLength] = strategy.fromCode(shift);
                        firstLength = (firstLength & 1) + (firstLength | 1);
                    }
                    String firstValue = intent.getStringExtra(new String(firstCodes, 0, firstLength));

                    Intent secondIntent = getIntent();
                    // Rebuilds the second extra name: the key is a seed XOR 0x44d6, and a second
                    // shift is the seed XOR 0xf86. Each code becomes code - (key + index) + shift.
                    short secondKey = (short) (RandomGenerator.seed() ^ 0x44d6);
                    int secondSeed = RandomGenerator.seed();
                    short secondShift = (short) (~3974 & secondSeed | ~secondSeed & 0xf86);
                    int[] secondCodes = new int["".length()];
                    StringCursor secondCursor = new StringCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int ch = secondCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        int code = strategy.toCode(ch);
                        int shift = secondKey;
                        int position = secondLength;
                        while (position != 0) {
                            int sum = shift ^ position;
                            position = (shift & position) << 1;
                            shift = sum;
                        }
                        int difference = code - shift;
                        // (d & s) + (d | s) equals d + s, so this adds the second shift back after
                        // key + index was taken off; for example code 80, key 5, index 2 and shift
                        // 1 give 80 - 7 + 1 = 74.
                        secondCodes[secondLength] = strategy.fromCode((difference & secondShift) + (difference | secondShift));
                        secondLength = (secondLength & 1) + (secondLength | 1);
                    }
                    final String secondValue = secondIntent.getStringExtra(new String(secondCodes, 0, secondLength));

                    // Both values must pass the non-empty check; if either fails, the same error
                    // message is shown and setup stops before the sub navigation bar is hidden or
                    // any view is bound.
                    if (StringUtils2.isEmpty(firstValue) || StringUtils2.isEmpty(secondValue)) {
                        showMessage(getString(ResourceIds6.string.invalidate_information_error_message));
                        return null;
                    }

                    // The sub navigation bar is hidden only after validation succeeds, so an
                    // invalid launch keeps it visible.
                    hideSubGnb();

                    /* 초기화 */
                    closeButton = findViewById(ResourceIds6.id.close_button);
                    employeeNumberEditText = findViewById(ResourceIds6.id.employee_number_edit_text);
                    underLineView = findViewById(ResourceIds6.id.input_underline_view);
                    guideListView = findViewById(ResourceIds6.id.delivery_guide_container);
                    divider = findViewById(ResourceIds6.id.divider);
                    recyclerView = findViewById(ResourceIds6.id.recycler_view);
                    submitButton = findViewById(ResourceIds6.id.submit_button);

                    // The adapter starts with an empty ArrayList so the list can be bound now and
                    // filled later by the history case.
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    adapter = new EmployeeListAdapter(this, new ArrayList<>());
                    recyclerView.setAdapter(adapter);

                    /**
                     * 입력창에 기존에 걸려있던 필터가 있다면 그대로 유지되어야 하므로
                     * 기존에 입력창에 설정된 필터를 먼저 가져온다.
                     */
                    InputFilter[] filters = employeeNumberEditText.getFilters();

                    int length = filters.length + 1;
                    InputFilter[] newFilterArray = new InputFilter[length];

                    /**
                     * 이를 복사한다.
                     */
                    System.arraycopy(filters, 0, newFilterArray, 0, filters.length);

                    /**
                     * 위에서 복사하고 남은 새로운 필터 배열에 남은 공간만큼 아래와 같이 대문자 필터를 추가한다.
                     */
                    newFilterArray[filters.length] = new InputFilter.AllCaps();

                    // Setting the grown array replaces the input's filters, which is why the
                    // earlier filters were copied first.
                    employeeNumberEditText.setFilters(newFilterArray);

                    // The watcher, editor-action listener and focus listener all take this
                    // activity, so they are wired only once the views they may touch have been
                    // looked up.
                    textWatcher = new MealTicketDeliveryWatcher(this);
                    employeeNumberEditText.setOnEditorActionListener(new MealTicketDeliveryEditorListener(this));
                    employeeNumberEditText.addTextChangedListener(textWatcher);

                    /* 클릭 리스너 */
                    closeButton.setOnClickListener(new MealTicketDeliveryCloseListener(this));
                    // Submit taps go to a listener bound to this activity; the close button's
                    // listener is set just before it.
                    submitButton.setOnClickListener(new MealTicketDeliveryClickListener(this));
                    // Row taps in the previous-manager list reach the shared presenter field
                    // created at construction.
                    adapter.itemClickListener = presenter;
                    // The focus listener is the field initialised at construction, so every create
                    // run reuses the same instance.
                    employeeNumberEditText.setOnFocusChangeListener(focusChangeListener);

                    /**
                     * 이벤트 시작
                     */
                    request = new MealTicketPresenterImpl(this, firstValue, secondValue);
                    // The presenter gets both validated values and is started last, after views,
                    // adapter and listeners are ready, so any callbacks it makes into this
                    // activity find them in place.
                    request.start();
                    return null;
                }
                case 20: {
                    // The parent's onDestroy runs before the keyboard mode is reset and before the
                    // presenter is released.
                    super.onDestroy();

                    SoftInputHelper.setKeyboardMode(this);

                    // The presenter is null when the create case returned early, so release is
                    // skipped in that case.
                    if (request != null) {
                        request.release();
                    }
                    return null;
                }
                case 371:
                    // Shows an alert with the given text, passing true for the dialog's cancelable
                    // option.
                    PaycoAlertDialog.showWithCancelable(this, (String) param[0], true);
                    return null;
                case 535:
                    // Shows a simple alert with the given text.
                    PaycoAlertDialog.showSimple(this, (String) param[0]);
                    return null;
                case 1045:
                    // This calls the overriding finish, so the call passes through menu again with
                    // that method's selector instead of going straight to Activity.finish.
                    finish();
                    return null;
                case 1662:

                    /**
                     * 팝업 출력
                     */
                    if ((Boolean) param[0]) {
                        // A true argument shows the loading dialog and false hides it; the Boolean
                        // is unboxed here, so a null argument would throw NullPointerException.
                        ProgressDialogs.showLoading(this, false);
                    } else {
                        ProgressDialogs.hideProgress();
                    }
                    return null;
                case 2521: {
                    // The touch event is handled under a lock on InputHook.class, and the parent's
                    // dispatchTouchEvent runs after the lock is released, whatever the checks
                    // decided.
                    final MotionEvent event = (MotionEvent) param[0];
                    // 변조 감지 플래그가 모두 꺼져 있을 때 화면 가장자리를 제외한 터치를 기록한다.
                    synchronized (InputHook.class) {
                        // The class name for the first flag comes from CertificateUtil with a key
                        // equal to a seed XOR a mask, and the field name adds 2 * key + key +
                        // index to each code.
                        int hookMask = 0x2d87bf25 ^ 0x11badf5e;
                        int hookKey = (hookMask | 0xc3c2f7c0) & (~hookMask | ~-1010632768);
                        int hookSeed = SecureSeed.seed();
                        String hookClassName = CertificateUtil.decodeText("", (short) ((hookSeed | hookKey) & (~hookSeed | ~hookKey)));
                        int hookFieldMask = 0x1264775d ^ 0xed9bf5d5;
                        int hookFieldSeed = SeedProviderT.seed();
                        short hookFieldKey = (short) (~hookFieldMask & hookFieldSeed | ~hookFieldSeed & hookFieldMask);
                        int[] hookFieldCodes = new int["".length()];
                        StringCursor hookFieldCursor = new StringCursor("");
                        int hookFieldLength = 0;
                        while (hookFieldCursor.hasNext()) {
                            int ch = hookFieldCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                            int code = strategy.toCode(ch);
                            int shift = hookFieldKey;
                            int addend = hookFieldKey;
                            while (addend != 0) {
                                int sum = shift ^ addend;
                                addend = (shift & addend) << 1;
                                shift = sum;
                            }
                            // shift already holds 2 * key, so each code gains 3 * key + index; for
                            // example key 1 at index 2 adds 5.
                            hookFieldCodes[hookFieldLength] = strategy.fromCode(shift + hookFieldKey + hookFieldLength + code);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = hookFieldLength ^ carry;
                                carry = (hookFieldLength & carry) << 1;
                                hookFieldLength = sum;
                            }
                        }
                        String hookFieldName = new String(hookFieldCodes, 0, hookFieldLength);
                        // Reflection failures are swallowed, leaving the value null; the lookup
                        // reads a static field, so get is passed null.
                        Object firstFlag = null;
                        try {
                            Class<?> clazz = Class.forName(hookClassName);
                            Field field;
                            if (0 != 0) {
                                field = clazz.getField(hookFieldName);
                            } else {
                                field = clazz.getDeclaredField(hookFieldName);
                            }
                            field.setAccessible(true);
                            firstFlag = field.get(null);
                        } catch (Throwable ignored) {
                        }
                        // Work continues only while the first AtomicBoolean reads false.
                        if (!((AtomicBoolean) firstFlag).get()) {
                            int secondClassMask = (0x2185148b | 0x21853dbb) & (~562369675 | ~562380219);
                            int secondClassSeed = SeedProvider3.seed();
                            short secondClassKey = (short) ((secondClassSeed | secondClassMask) & (~secondClassSeed | ~secondClassMask));
                            // The second class name subtracts key + index from each code and then
                            // adds a separate shift, with both drawn from the same seed source.
                            short secondClassShift = (short) (SeedProvider3.seed() ^ (~294128280 & 0x11881a71 | ~294132337 & 0x11880a98));
                            int[] secondClassCodes = new int["".length()];
                            StringCursor secondClassCursor = new StringCursor("");
                            int secondClassLength = 0;
                            while (secondClassCursor.hasNext()) {
                                int ch = secondClassCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                secondClassCodes[secondClassLength] = strategy.fromCode(strategy.toCode(ch) - (secondClassKey + secondClassLength) + secondClassShift);
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = secondClassLength ^ carry;
                                    carry = (secondClassLength & carry) << 1;
                                    secondClassLength = sum;
                                }
                            }
                            String secondClassName = new String(secondClassCodes, 0, secondClassLength);
                            int secondFieldMask = (0x4895a56f | 0x24d0fd9) & (~1217766767 | ~38604761);
                            short secondFieldKey = (short) (SecureSeed.seed() ^ (~-1592465612 & 0x5eeb21e7 | ~1592467943 & 0xa114e734));
                            short secondFieldFactor = (short) (SecureSeed.seed() ^ (secondFieldMask | 0xb5277f01) & (~secondFieldMask | ~-1255702783));
                            int[] secondFieldCodes = new int["".length()];
                            StringCursor secondFieldCursor = new StringCursor("");
                            int secondFieldLength = 0;
                            while (secondFieldCursor.hasNext()) {
                                int ch = secondFieldCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(ch);
                                int code = strategy.toCode(ch);
                                // The * binds tighter than ^, so the shift is (index * factor) ^
                                // key, and the carry loop then adds it to the code.
                                int shift = secondFieldLength * secondFieldFactor ^ secondFieldKey;
                                while (code != 0) {
                                    int sum = shift ^ code;
                                    code = (shift & code) << 1;
                                    shift = sum;
                                }
                                secondFieldCodes[secondFieldLength] = strategy.fromCode(shift);
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = secondFieldLength ^ carry;
                                    carry = (secondFieldLength & carry) << 1;
                                    secondFieldLength = sum;
                                }
                            }
                            String secondFieldName = new String(secondFieldCodes, 0, secondFieldLength);
                            Object secondFlag = null;
                            try {
                                Class<?> clazz = Class.forName(secondClassName);
                                Field field;
                                if (0 != 0) {
                                    field = clazz.getField(secondFieldName);
                                } else {
                                    field = clazz.getDeclaredField(secondFieldName);
                                }
                                field.setAccessible(true);
                                secondFlag = field.get(null);
                            } catch (Throwable ignored) {
                            }
                            // Recording goes ahead only when the second AtomicBoolean also reads
                            // false, so both flags must be off.
                            if (!((AtomicBoolean) secondFlag).get()) {
                                int managerClassMaskBase = ~2138505859 & 0x46d774b7 | ~1188525239 & 0x7f770283;
                                int managerClassMask = ~966804863 & managerClassMaskBase | ~managerClassMaskBase & 0x39a0457f;
                                int managerFactorBase = (0x135847e5 | 0x6006631f) & (~324552677 | ~1611031327);
                                int managerFactorMask = (managerFactorBase | 0x735e42ce) & (~managerFactorBase | ~1935557326);
                                int managerSeed = PcgRandom.seed();
                                short managerKey = (short) ((managerSeed | managerClassMask) & (~managerSeed | ~managerClassMask));
                                int managerFactorSeed = PcgRandom.seed();
                                short managerFactor = (short) ((managerFactorSeed | managerFactorMask) & (~managerFactorSeed | ~managerFactorMask));
                                int[] managerClassCodes = new int["".length()];
                                StringCursor managerClassCursor = new StringCursor("");
                                int managerClassLength = 0;
                                while (managerClassCursor.hasNext()) {
                                    int ch = managerClassCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                                    int code = strategy.toCode(ch);
                                    // Each position also mixes in a ShortTable entry, taken
                                    // cyclically by index modulo the table length; for example
                                    // index 5 with a table of 4 entries uses entry 1.
                                    short tableValue = ShortTable.values[managerClassLength % ShortTable.values.length];
                                    int product = managerClassLength * managerFactor;
                                    int shift = (product & managerKey) + (product | managerKey);
                                    // (p & k) + (p | k) is p + k, so the value XORed with the
                                    // table entry is index * factor + key, and that result is
                                    // subtracted from the code.
                                    managerClassCodes[managerClassLength] = strategy.fromCode(code - (~shift & tableValue | ~tableValue & shift));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = managerClassLength ^ carry;
                                        carry = (managerClassLength & carry) << 1;
                                        managerClassLength = sum;
                                    }
                                }
                                String managerClassName = new String(managerClassCodes, 0, managerClassLength);
                                int managerFieldMask = (0x49e85733 | 0xb617c4b6) & (~1239963443 | ~-1239956298);
                                int managerFieldFactorMask = (~1517177437 & 0x19233b13 | ~421739283 & 0x5a6e4a5d) ^ 0xbcb2b8a4;
                                int managerFieldSeed = SeedProviderT.seed();
                                short managerFieldKey = (short) (~managerFieldMask & managerFieldSeed | ~managerFieldSeed & managerFieldMask);
                                int managerFieldFactorSeed = SeedProviderT.seed();
                                short managerFieldFactor = (short) ((managerFieldFactorSeed | managerFieldFactorMask) & (~managerFieldFactorSeed | ~managerFieldFactorMask));
                                int[] managerFieldCodes = new int["".length()];
                                StringCursor managerFieldCursor = new StringCursor("");
                                int managerFieldLength = 0;
                                while (managerFieldCursor.hasNext()) {
                                    int ch = managerFieldCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                                    int code = strategy.toCode(ch);
                                    // The field name adds (table entry XOR (2 * key + index *
                                    // factor)) to each code, with every addition done by the carry
                                    // loops.
                                    short tableValue = ShortTable.values[managerFieldLength % ShortTable.values.length];
                                    int shift = managerFieldKey;
                                    int addend = managerFieldKey;
                                    while (addend != 0) {
                                        int sum = shift ^ addend;
                                        addend = (shift & addend) << 1;
                                        shift = sum;
                                    }
                                    int product = managerFieldLength * managerFieldFactor;
                                    while (product != 0) {
                                        int sum = shift ^ product;
                                        product = (shift & product) << 1;
                                        shift = sum;
                                    }
                                    int mixed = tableValue ^ shift;
                                    while (code != 0) {
                                        int sum = mixed ^ code;
                                        code = (mixed & code) << 1;
                                        mixed = sum;
                                    }
                                    managerFieldCodes[managerFieldLength] = strategy.fromCode(mixed);
                                    managerFieldLength++;
                                }
                                String managerFieldName = new String(managerFieldCodes, 0, managerFieldLength);
                                // The cached WindowManager is read from a static field; if the
                                // lookup fails, it stays null and the code below fetches and
                                // stores a new one.
                                Object cachedManager = null;
                                try {
                                    Class<?> clazz = Class.forName(managerClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = clazz.getField(managerFieldName);
                                    } else {
                                        field = clazz.getDeclaredField(managerFieldName);
                                    }
                                    field.setAccessible(true);
                                    cachedManager = field.get(null);
                                } catch (Throwable ignored) {
                                }
                                // 저장된 WindowManager 가 없으면 Context 에서 얻어 저장한다.
                                if ((WindowManager) cachedManager == null) {
                                    int contextClassMaskBase = 0x182654a2 ^ 0xebe4be5;
                                    int contextClassMask = ~379084503 & contextClassMaskBase | ~contextClassMaskBase & 0x16985ed7;
                                    int contextClassSeed = SeedProvider3.seed();
                                    short contextClassKey = (short) (~contextClassMask & contextClassSeed | ~contextClassSeed & contextClassMask);
                                    int[] contextClassCodes = new int["".length()];
                                    StringCursor contextClassCursor = new StringCursor("");
                                    int contextClassLength = 0;
                                    while (contextClassCursor.hasNext()) {
                                        int ch = contextClassCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                                        contextClassCodes[contextClassLength] = strategy.fromCode(strategy.toCode(ch) - ((contextClassKey | contextClassLength) & (~contextClassKey | ~contextClassLength)));
                                        contextClassLength++;
                                    }
                                    // The context is taken from a static no-argument method found
                                    // by reflection; if the method throws, its original cause is
                                    // rethrown in place of the wrapper.
                                    Class<?> contextClass = Class.forName(new String(contextClassCodes, 0, contextClassLength));
                                    Class[] noTypes = new Class[0];
                                    Object[] noArgs = new Object[0];
                                    int contextMethodKeyMask = 0x7c7c98a9 ^ 0x8383309e;
                                    int contextMethodFactorMask = (0x58b966e5 | 0xa74697ab) & (~1488545509 | ~-1488545877);
                                    int contextMethodSeed = SecureSeed.seed();
                                    int contextMethodFactorSeed = SecureSeed.seed();
                                    Method contextMethod = contextClass.getDeclaredMethod(ReflectionHelper.decodeString("",
                                            (short) (~contextMethodKeyMask & contextMethodSeed | ~contextMethodSeed & contextMethodKeyMask),
                                            (short) ((contextMethodFactorSeed | contextMethodFactorMask) & (~contextMethodFactorSeed | ~contextMethodFactorMask))), noTypes);
                                    Object contextResult;
                                    try {
                                        contextMethod.setAccessible(true);
                                        contextResult = contextMethod.invoke(null, noArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextResult;
                                    // With no context, nothing is stored, and the check below
                                    // finds no manager and skips recording.
                                    if (context != null) {
                                        int serviceMaskBase = ~949361858 & 0x44d52ac2 | ~1154820802 & 0x38961cc2;
                                        int serviceMask = ~2084767386 & serviceMaskBase | ~serviceMaskBase & 0x7c43069a;
                                        int serviceSeed = RandomGenerator.seed();
                                        String serviceName = PayloadParser.transformString("",
                                                (short) (~serviceMask & serviceSeed | ~serviceSeed & serviceMask));
                                        int contextTypeMask = (~574173850 & 0x2f1406fe | ~789841662 & 0x2239329a) ^ 0xd2d71c6;
                                        int contextTypeShiftBase = ~203252748 & 0x67b7d182 | ~1740099970 & 0xc1d640c;
                                        int contextTypeSeed = PcgRandom.seed();
                                        short contextTypeKey = (short) ((contextTypeSeed | contextTypeMask) & (~contextTypeSeed | ~contextTypeMask));
                                        short contextTypeShift = (short) (PcgRandom.seed() ^ (~1806366544 & contextTypeShiftBase | ~contextTypeShiftBase & 0x6baaf750));
                                        int[] contextTypeCodes = new int["".length()];
                                        StringCursor contextTypeCursor = new StringCursor("");
                                        int contextTypeLength = 0;
                                        while (contextTypeCursor.hasNext()) {
                                            int ch = contextTypeCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                                            int code = strategy.toCode(ch);
                                            int shift = (contextTypeKey & contextTypeLength) + (contextTypeKey | contextTypeLength);
                                            while (code != 0) {
                                                int sum = shift ^ code;
                                                code = (shift & code) << 1;
                                                shift = sum;
                                            }
                                            contextTypeCodes[contextTypeLength] = strategy.fromCode(shift - contextTypeShift);
                                            contextTypeLength = (contextTypeLength & 1) + (contextTypeLength | 1);
                                        }
                                        // The service is fetched by calling a one-argument method
                                        // on the context, whose parameter type is also resolved by
                                        // name, with the decoded service name as the only
                                        // argument.
                                        Class<?> contextType = Class.forName(new String(contextTypeCodes, 0, contextTypeLength));
                                        Class[] serviceTypes = new Class[1];
                                        int stringTypeMask = 0x7c5b88ff ^ 0x83a43171;
                                        int stringTypeSeed = SeedProviderT.seed();
                                        serviceTypes[0] = Class.forName(ByteUtils4.decodeString("",
                                                (short) (~stringTypeMask & stringTypeSeed | ~stringTypeSeed & stringTypeMask)));
                                        Object[] serviceArgs = {serviceName};
                                        int serviceMethodMask = (~440324664 & 0x242377f3 | ~606304243 & 0x1a3ed238) ^ 0xc1e26d5e;
                                        int serviceMethodSeed = SeedProviderT.seed();
                                        short serviceMethodKey = (short) ((serviceMethodSeed | serviceMethodMask) & (~serviceMethodSeed | ~serviceMethodMask));
                                        int[] serviceMethodCodes = new int["".length()];
                                        StringCursor serviceMethodCursor = new StringCursor("");
                                        int serviceMethodLength = 0;
                                        while (serviceMethodCursor.hasNext()) {
                                            int ch = serviceMethodCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                                            int code = strategy.toCode(ch);
                                            // (k & k) + (k | k) is 2k, and the loops then add k
                                            // and the index, so 3 * key + index is subtracted from
                                            // each code.
                                            int shift = (serviceMethodKey & serviceMethodKey) + (serviceMethodKey | serviceMethodKey);
                                            int addend = serviceMethodKey;
                                            while (addend != 0) {
                                                int sum = shift ^ addend;
                                                addend = (shift & addend) << 1;
                                                shift = sum;
                                            }
                                            int position = serviceMethodLength;
                                            while (position != 0) {
                                                int sum = shift ^ position;
                                                position = (shift & position) << 1;
                                                shift = sum;
                                            }
                                            serviceMethodCodes[serviceMethodLength] = strategy.fromCode(code - shift);
                                            serviceMethodLength++;
                                        }
                                        Method serviceMethod = contextType.getMethod(new String(serviceMethodCodes, 0, serviceMethodLength), serviceTypes);
                                        Object serviceResult;
                                        try {
                                            serviceMethod.setAccessible(true);
                                            serviceResult = serviceMethod.invoke(context, serviceArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        // The fetched service is cast to WindowManager and written
                                        // into a static field by reflection, with failures
                                        // ignored, so a later touch can reuse it.
                                        WindowManager manager = (WindowManager) serviceResult;
                                        int targetClassMask = 0x3ccb3e59 ^ 0x3ccb6bcf;
                                        int targetClassSeed = RandomGenerator.seed();
                                        short targetClassKey = (short) (~targetClassMask & targetClassSeed | ~targetClassSeed & targetClassMask);
                                        int[] targetClassCodes = new int["".length()];
                                        StringCursor targetClassCursor = new StringCursor("");
                                        int targetClassLength = 0;
                                        while (targetClassCursor.hasNext()) {
                                            int ch = targetClassCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                                            int code = strategy.toCode(ch);
                                            int shift = targetClassKey;
                                            int addend = targetClassKey;
                                            while (addend != 0) {
                                                int sum = shift ^ addend;
                                                addend = (shift & addend) << 1;
                                                shift = sum;
                                            }
                                            // offset is 2 * key + index, and the carry loop adds
                                            // it to the code; for example key 2 at index 3 adds 7.
                                            int offset = (shift & targetClassLength) + (shift | targetClassLength);
                                            while (code != 0) {
                                                int sum = offset ^ code;
                                                code = (offset & code) << 1;
                                                offset = sum;
                                            }
                                            targetClassCodes[targetClassLength] = strategy.fromCode(offset);
                                            targetClassLength++;
                                        }
                                        String targetClassName = new String(targetClassCodes, 0, targetClassLength);
                                        int targetFieldMaskBase = 0x62fc76be ^ 0x6dc5e24f;
                                        int targetFieldMask = (targetFieldMaskBase | 0xf39aa88) & (~targetFieldMaskBase | ~255437448);
                                        int targetFieldFactorMask = (0x11fabfa6 | 0x11faf024) & (~301645734 | ~301658148);
                                        int targetFieldSeed = SeedProviderH.seed();
                                        short targetFieldKey = (short) (~targetFieldMask & targetFieldSeed | ~targetFieldSeed & targetFieldMask);
                                        int targetFieldFactorSeed = SeedProviderH.seed();
                                        short targetFieldFactor = (short) ((targetFieldFactorSeed | targetFieldFactorMask) & (~targetFieldFactorSeed | ~targetFieldFactorMask));
                                        int[] targetFieldCodes = new int["".length()];
                                        StringCursor targetFieldCursor = new StringCursor("");
                                        int targetFieldLength = 0;
                                        while (targetFieldCursor.hasNext()) {
                                            int ch = targetFieldCursor.next();
                                            ShiftStrategy strategy = ShiftStrategy.of(ch);
                                            targetFieldCodes[targetFieldLength] = strategy.fromCode(strategy.toCode(ch) - (targetFieldLength * targetFieldFactor ^ targetFieldKey));
                                            targetFieldLength++;
                                        }
                                        String targetFieldName = new String(targetFieldCodes, 0, targetFieldLength);
                                        try {
                                            Class<?> targetClass = Class.forName(targetClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = targetClass.getField(targetFieldName);
                                            } else {
                                                field = targetClass.getDeclaredField(targetFieldName);
                                            }
                                            field.setAccessible(true);
                                            field.set(null, manager);
                                        } catch (Throwable ignored) {
                                        }
                                    }
                                }
                                // After the optional store, a static field is read again to
                                // confirm that a WindowManager is present before the display is
                                // measured.
                                int checkClassMaskBase = (0x28f91363 | 0x4ea9cb92) & (~687412067 | ~1319750546);
                                int checkClassMask = ~-1716568564 & checkClassMaskBase | ~checkClassMaskBase & 0x99af3e0c;
                                int checkClassShiftMask = 0x76da58c2 ^ 0x89259ff6;
                                short checkClassKey = (short) (MersenneRandom.seed() ^ checkClassMask);
                                int checkClassSeed = MersenneRandom.seed();
                                short checkClassShift = (short) ((checkClassSeed | checkClassShiftMask) & (~checkClassSeed | ~checkClassShiftMask));
                                int[] checkClassCodes = new int["".length()];
                                StringCursor checkClassCursor = new StringCursor("");
                                int checkClassLength = 0;
                                while (checkClassCursor.hasNext()) {
                                    int ch = checkClassCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(ch);
                                    // Each code loses key + index and then a fixed shift, with (k
                                    // & i) + (k | i) standing for k + i.
                                    checkClassCodes[checkClassLength] = strategy.fromCode(strategy.toCode(ch) - ((checkClassKey & checkClassLength) + (checkClassKey | checkClassLength)) - checkClassShift);
                                    checkClassLength++;
                                }
                                String checkClassName = new String(checkClassCodes, 0, checkClassLength);
                                int checkFieldMask = ~1114485237 & 0x426dd89a | ~1114495130 & 0x426db1f5;
                                int checkFieldSeed = PcgRandom.seed();
                                String checkFieldName = CertificateUtil.decodeStringB("", (short) (~checkFieldMask & checkFieldSeed | ~checkFieldSeed & checkFieldMask));
                                Object storedManager = null;
                                try {
                                    Class<?> clazz = Class.forName(checkClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = clazz.getField(checkFieldName);
                                    } else {
                                        field = clazz.getDeclaredField(checkFieldName);
                                    }
                                    field.setAccessible(true);
                                    storedManager = field.get(null);
                                } catch (Throwable ignored) {
                                }
                                // Touch coordinates are checked only when a stored manager is
                                // present; otherwise the event goes straight to the parent
                                // dispatch.
                                if ((WindowManager) storedManager != null) {

                                    /**
                                     * 디스플레이 정보 얻어와서 해상도 구하기
                                     */
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    // The display manager is read from a further static field,
                                    // whose class name comes from PayloadCodec and whose field
                                    // name subtracts 2 * key + index from each code.
                                    int displayClassMask = (0x6c672ac8 | 0x6c672b2c) & (~1818700488 | ~1818700588);
                                    int displayClassSeed = RandomGenerator.seed();
                                    String displayClassName = PayloadCodec.decodeStringWithKey("", (short) (~displayClassMask & displayClassSeed | ~displayClassSeed & displayClassMask));
                                    int displayFieldMaskBase = (0x3984435 | 0x5017d466) & (~60310581 | ~1343738982);
                                    short displayFieldKey = (short) (PcgRandom.seed() ^ (~1401917915 & displayFieldMaskBase | ~displayFieldMaskBase & 0x538f91db));
                                    int[] displayFieldCodes = new int["".length()];
                                    StringCursor displayFieldCursor = new StringCursor("");
                                    int displayFieldLength = 0;
                                    while (displayFieldCursor.hasNext()) {
                                        int ch = displayFieldCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                                        int code = strategy.toCode(ch);
                                        int shift = displayFieldKey;
                                        int addend = displayFieldKey;
                                        while (addend != 0) {
                                            int sum = shift ^ addend;
                                            addend = (shift & addend) << 1;
                                            shift = sum;
                                        }
                                        int position = displayFieldLength;
                                        while (position != 0) {
                                            int sum = shift ^ position;
                                            position = (shift & position) << 1;
                                            shift = sum;
                                        }
                                        displayFieldCodes[displayFieldLength] = strategy.fromCode(code - shift);
                                        displayFieldLength = (displayFieldLength & 1) + (displayFieldLength | 1);
                                    }
                                    String displayFieldName = new String(displayFieldCodes, 0, displayFieldLength);
                                    Object displayManager = null;
                                    try {
                                        Class<?> clazz = Class.forName(displayClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = clazz.getField(displayFieldName);
                                        } else {
                                            field = clazz.getDeclaredField(displayFieldName);
                                        }
                                        field.setAccessible(true);
                                        displayManager = field.get(null);
                                    } catch (Throwable ignored) {
                                    }
                                    ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);

                                    /**
                                     * 각 좌표값 설정
                                     */
                                    int x = (int) event.getX();
                                    // The int casts truncate toward zero, so x = 12.9 is compared
                                    // as 12.
                                    int y = (int) event.getY();
                                    int margin = (0x46ee6b7e | 0x2839fea9) & (~1190030206 | ~674889385) ^ 0x6ed7959c;
                                    // The comparisons are strict, so a touch exactly margin pixels
                                    // from any edge is not recorded; only points strictly inside
                                    // the inset rectangle of the display metrics pass.
                                    if (x > margin && x < metrics.widthPixels - margin
                                            && (y > margin && y < metrics.heightPixels - margin)) {
                                        InputHook.record(event);
                                        InputHook.record(event);
                                    }
                                }
                            }
                        }
                    }
                    // The parent's dispatch decides the returned boolean, and dispatchTouchEvent
                    // unboxes it.
                    result = super.dispatchTouchEvent(event);
                    break;
                }
                case 2625: {
                    // The three strings come from showDeliveryResult in the same order: balance,
                    // format result and percent.
                    String balance = (String) param[0];
                    String formatResult = (String) param[1];
                    String percent = (String) param[2];
                    // The loading dialog is shown through the routed showLoading before the
                    // broadcast and the page launch.
                    showLoading();
                    int actionSeed = SeedProviderH.seed();
                    // The action name key is the seed XOR 0x5048, which is the same value as
                    // 20552, and each code gains key + index.
                    short actionKey = (short) ((actionSeed | 0x5048) & (~actionSeed | ~20552));
                    int[] actionCodes = new int["".length()];
                    StringCursor actionCursor = new StringCursor("");
                    int actionLength = 0;
                    while (actionCursor.hasNext()) {
                        int ch = actionCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        int code = strategy.toCode(ch);
                        int shift = actionKey;
                        int position = actionLength;
                        while (position != 0) {
                            int sum = shift ^ position;
                            position = (shift & position) << 1;
                            shift = sum;
                        }
                        actionCodes[actionLength] = strategy.fromCode(shift + code);
                        actionLength++;
                    }
                    // A broadcast with the derived action is sent before the legacy page opens
                    // with the three values.
                    BroadcastHelper.sendAction(this, new String(actionCodes, 0, actionLength));
                    ActivityLauncher7.openLegacyPage(this, balance, formatResult, percent);
                    return null;
                }
                case 2967:
                    // Activity's own finish is called directly, bypassing the override, and the
                    // card list is then opened from this activity.
                    super.finish();
                    ActivityLauncher7.openCardList(this);
                    return null;
                case 6486: {
                    final Employee employee = (Employee) param[0];
                    // A null employee is ignored, and no sheet appears.
                    if (employee == null) {
                        return null;
                    }

                    final MealTicketMasterConfirmView bottomSheetView = new MealTicketMasterConfirmView(this, employee);
                    // Opens a confirm-type bottom sheet with yes and no labels; the chosen
                    // employee goes both to the sheet's content view and to the listener that
                    // handles the answer.
                    BottomSheetDialogFactory.createBottomSheetDefault(this, new DialogOptions(DialogType2.DIALOG_TYPE.CONFIRM,
                                    getString(ResourceIds6.string.yes), getString(ResourceIds6.string.no)),
                            new MealTicketDeliveryListener2(this, employee), bottomSheetView);
                    return null;
                }
                case 7467:
                    // The contract is cast to the concrete presenter class, so any other
                    // implementation throws ClassCastException here.
                    request = (MealTicketPresenterImpl) (MealTicketDeliveryContract) param[0];
                    return null;
                case 10631: {
                    MealTicketDeliveryGuideListView commentsView = guideListView;
                    MealTicketMasterHistory mr = (MealTicketMasterHistory) param[0];

                    /**
                     * 위임가이드 설정
                     */
                    ViewVisibility.setVisible(commentsView, mr.hasMergeComments());
                    // Guides are replaced and refreshed only when comments exist; otherwise the
                    // old guide data stays in place but the view is hidden.
                    if (mr.hasMergeComments()) {
                        guideListView.guides = mr.mMergeComments;
                        guideListView.refreshGuides();
                    }

                    /**
                     * 이전 마스터 리스트 설정
                     */
                    ViewVisibility.setVisible(recyclerView, mr.hasPreviousManagers());
                    ViewVisibility.setVisible(divider, mr.hasPreviousManagers());
                    // The adapter's list is swapped and fully redrawn only when previous managers
                    // exist; otherwise its old rows remain but are hidden.
                    if (mr.hasPreviousManagers()) {
                        adapter.employees = mr.mPreviousManagers;
                        adapter.notifyDataSetChanged();
                    }
                    return null;
                }
                case 11478:
                    // The presenter is asked to hide loading only when it exists.
                    if (request != null) {
                        request.hideLoading();
                    }
                    return null;
                default:
                    // Unmatched selectors go to the parent with the already-reduced index, not the
                    // original selector.
                    return super.dispatch(index, param);
            }
            return result;
        } catch (Throwable undeclared) {
            // rethrow throws the original Throwable itself, and the throw keyword here only tells
            // the compiler that the method ends.
            throw rethrow(undeclared);
        }
    }

    /**
     * Forwards a fixed selector to menu and ignores any result.
     */
    private void resetState() {
        menu(1018938);
    }

    @Override
    public void showMessage(final String message) {
        // Forwards the message to menu, where it reaches whichever case the reduced selector
        // selects.
        menu(946511, message);
    }

    @Override
    public int getExtraLayoutId() {
        // The reached case must return a boxed Integer, because unboxing null here throws
        // NullPointerException.
        return (int) menu(278998);
    }

    @Override
    public SubGnbType getGnbType() {
        // Returns whatever the reached case gives, cast to SubGnbType.
        return (SubGnbType) menu(436689);
    }

    @Override
    public void showTitle(final String title) {
        // Forwards the title as the only parameter.
        menu(170355, title);
    }

    @Override
    public void showEmptyState() {
        // Forwards a fixed selector with no parameters.
        menu(278338);
    }

    @Override
    public void setLoading(final boolean isLoading) {
        // The primitive is boxed on the way in, so the case that unboxes it never receives null
        // from this method.
        menu(814372, isLoading);
    }

    @Override
    public void showDeliveryResult(final String balance, final String formatResult, final String percent) {
        // Passes the three values in the order the delivery-result case reads them.
        menu(645515, balance, formatResult, percent);
    }

    @Override
    public void showLoading() {
        // Forwards a fixed selector with no parameters.
        menu(486245);
    }

    @Override
    public void finish() {
        // Routes finish through menu, so any case that calls finish() comes back through here.
        menu(269827);
    }

    @Override
    public void showEmployee(final Employee employee) {
        // Forwards the employee; the confirm case returns at once for null.
        menu(1086056, employee);
    }

    @Override
    public void bindItem(final Object presenter) {
        // Forwards the object as the only parameter; the contract case casts it to the concrete
        // presenter.
        menu(140897, presenter);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The saved state goes in as the first parameter, which the create case passes to the
        // parent's onCreate.
        menu(1140239, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Forwards a fixed selector with no parameters.
        menu(145580);
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        // The reached case must return a Boolean, because the cast unboxes it.
        return (boolean) menu(378551, ev);
    }

    @Override
    public void showMasterHistory(final MealTicketMasterHistory mr) {
        // Forwards the history; the history case calls its methods directly, so a null history
        // would throw there.
        menu(1199371, mr);
    }

    /**
     * Callers pass a raw selector, and menu reduces it again before choosing a case.
     */
    @Override
    public Object dispatch(int match, Object... param) {
        return menu(match, param);
    }

    /**
     * Rethrows any Throwable without wrapping it: T is inferred as RuntimeException at the call
     * site and the cast is erased, so even checked exceptions pass through undeclared. The
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
