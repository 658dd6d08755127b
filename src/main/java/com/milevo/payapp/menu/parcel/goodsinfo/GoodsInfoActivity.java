/*
 * Collects the goods details for a parcel reservation: item name, item type, a declared amount and
 * agreement checkboxes, plus a trust section shown for one category. Nearly every method forwards
 * to route or to the static dispatchStatic with a numeric code. Each of those picks a branch from
 * the code's remainder against a runtime seed. Setup reads a ReservationData and a category key
 * from the launching intent, wires listeners, pre-fills stored values and requests the category
 * list. buildResult copies the fields back into that same ReservationData, which is then returned
 * as the activity result or handed to FinalConfirmActivity, while updateSubmitState recomputes
 * whether the submit button is enabled.
 */
package com.milevo.payapp.menu.parcel.goodsinfo;

import app.ui.BottomSheetDialogFactory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.api.ApiUrlMethodType;
import com.ixdatro.payco.api.ApiUrlV2;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.parcel.finalconfirm.FinalConfirmActivity;
import com.milevo.payapp.menu.parcel.main.v2.ParcelMainActivity;
import com.milevo.payapp.menu.parcel.widget.CheckBox;
import com.milevo.payapp.menu.parcel.widget.ParcelGsnItemWeightListView;
import com.milevo.payapp.menu.parcel.widget.UnderlineEditText;
import com.milevo.payapp.menu.parcel.widget.UnderlineTextView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.HashMap;
import java.util.List;

import app.ui.Action1ClickListener;
import app.ui.CheckboxToggleListener;
import app.ui.TrustCheckboxToggleListener;
import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.ReservationDetail;
import app.ui.NameViewClickListener;
import app.ui.CodePointIterator;
import app.ui.AlertDialogHelper;
import app.ui.StringDecoder;
import app.ui.ActivityNavigator;
import app.ui.AppBarCancelListener;
import app.ui.SeedProvider3;
import app.ui.TrustMessageClickListener;
import app.ui.AmountSelectionListener;
import app.ui.StringUtils2;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.CategoryItemClickListener;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.DialogType2;
import app.ui.WeightClickListener;
import app.ui.IntMath2;
import app.ui.EditTextFocusListener;
import app.ui.CategoryResponse;
import app.ui.SecretKeys;
import app.ui.StringDecoderD;
import app.ui.DialogOptions;
import app.ui.SeedProvider4;
import app.ui.SeedProvider5;
import app.ui.CategoryAdapter;
import app.ui.StringDecoder2;
import app.ui.CategoryItem;
import app.ui.EditTextActionListener;
import app.ui.BottomDialogListener;
import app.ui.EditTextWatcher;
import app.ui.ReservationData;
import app.ui.AmountPresetClickListener;
import app.ui.Action2ClickListener;
import app.ui.CategoryResponseHandler;
import app.ui.ResponseCallback;

/**
 * Listener objects receive this activity in their constructors and the fields are public. Every
 * view field stays null until the setup branch of route assigns it with findViewById.
 */
public class GoodsInfoActivity extends PaycoCompatActivity {

    /**
     * Assigned once by the static initializer below, from a per-code-point transform keyed by
     * seeds.
     */
    public static final String DECODED_TEXT;

    public PaycoAppBar mAppBar;
    public UnderlineTextView mNameView;
    public Button mAction2;
    public UnderlineEditText mAmountEdit;
    public ParcelGsnItemWeightListView mWeightList;
    public LinearLayout mTrustLayout;
    /**
     * Category key from the launching intent. It is sent as a request parameter, compared with a
     * built string to decide whether the trust section applies, and passed to
     * FinalConfirmActivity.
     */
    public String mCategoryKey;
    public ConstraintLayout rootConstraintLayout;
    public CheckBox mTrustCheckbox;
    public CheckBox mCheckbox;
    /**
     * Category list shown inside the bottom sheet. It is created in the setup branch, so the
     * sheet-opening branches depend on setup having run first.
     */
    public RecyclerView mBottomListView;
    /**
     * The reservation being edited. It is read from the intent in setup and mutated in place by
     * the result-building branch. Setup dereferences it, so the launching intent must carry it.
     */
    public ReservationData mGoodsParcel;
    public Button mAction1;
    public UnderlineEditText mNameEdit;
    public TextView mTrustCheckMsg;
    public CategoryAdapter mItemAdapter;
    /**
     * Latest bottom sheet built by the sheet-opening branches; each opening replaces this
     * reference.
     */
    public DialogType2 mBottomDialog;
    public ScrollView mScrollView;
    public List<CategoryItem> mItemLists;
    public TextView mCategoryTxt;

    static {
        // shift is key XOR seed, because (~key & seed) | (~seed & key) is the bitwise form of XOR;
        // the short cast keeps only the low 16 bits.
        int key = IntMath2.combine(~1259901661 & 0x22693488 | ~577320072 & 0x4b1892dd, -1769064827);
        int seed = KeyProvider2.seed();
        short shift = (short) (~key & seed | ~seed & key);
        // Sized by the source length, which bounds the output because each code point writes at
        // most one code.
        int[] codes = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.codeOf(codePoint);
            // Each code gets an offset built from twice the shift and its position, so equal
            // source characters at different positions map to different codes.
            codes[index] = codec.charOf(StringDecoderD.add(shift + shift, index) + code);
            index = StringDecoderD.add(index, 1);
        }
        // index counts the codes actually written, so only that prefix of the array becomes the
        // string.
        DECODED_TEXT = new String(codes, 0, index);
    }

    /**
     * Arguments go in the order activity, category key, parcel, request code, which is the order
     * the intent-building branch of dispatchStatic casts them from args; any other order fails
     * with ClassCastException.
     */
    public static void start(Activity activity, String categoryKey, ReservationData gsn, int requestCode) {
        dispatchStatic(622131, activity, categoryKey, gsn, requestCode);
    }

    /**
     * Forwards with no arguments, so the branch it reaches must not read args.
     */
    private void showCancelDialog() {
        route(314930);
    }

    /**
     * Also forwards with no arguments; request branches read mCategoryKey, so setup should have
     * assigned it.
     */
    private void requestCategories() {
        route(437809);
    }

    // Every screen action runs through here, picked by the remainder of the call code.
    private Object route(int code, Object... args) {
        // Only the result-building branch assigns this; every other handled branch returns null.
        ReservationData result = null;
        // The divisor is 0xa00ffc5f XOR a seed read at call time, so the case labels are
        // remainders, not the codes callers pass. Java's % takes the dividend's sign, so with the
        // positive codes used here the remainder is never negative.
        int caseId = code % (0xa00ffc5f ^ SeedProvider5.seed());
        switch (caseId) {
            case 39:
                {
                    // The cast needs at least one argument, so callers must pass a View or null.
                    View view = (View) args[0];
                    Intent intent = new Intent(this, ParcelMainActivity.class);
                    // With FLAG_ACTIVITY_CLEAR_TOP, an existing ParcelMainActivity in the task is
                    // brought forward and the activities above it, this one included, are
                    // finished.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    break;
                }
            case 40:
                {
                    View view = (View) args[0];
                    // Moving focus to the root takes it off the edit fields before the sheet
                    // opens.
                    rootConstraintLayout.requestFocus();
                    // Wraps mBottomListView in a bottom sheet with CANCEL options and a peek value
                    // of 300; the list is created in setup, so this must run after it.
                    mBottomDialog = BottomSheetDialogFactory.createBottomSheetWithPeek(this, new DialogOptions(DialogType2.DIALOG_TYPE.CANCEL), new BottomDialogListener(this), mBottomListView, 300);
                    break;
                }
            case 41:
                {
                    View view = (View) args[0];
                    // Only clears focus from the edit fields by focusing the root.
                    rootConstraintLayout.requestFocus();
                    break;
                }
            case 42:
                {
                    View view = (View) args[0];
                    AlertDialogHelper.show(this, getString(2131826109), getString(2131821481), null);
                    break;
                }
            case 43:
                {
                    View view = (View) args[0];
                    // buildResult first copies the current fields into mGoodsParcel, then the
                    // parcel and the category key go to FinalConfirmActivity.
                    FinalConfirmActivity.launch(this, buildResult(), mCategoryKey);
                    break;
                }
            case 46:
                {
                    // Mutates mGoodsParcel and its detail object in place rather than building new
                    // ones.
                    ReservationDetail gsn = mGoodsParcel.getDetail();
                    CharSequence name = mNameEdit.getText();
                    Editable amount = mAmountEdit.getText();

                    // A null name keeps the stored itemName; any non-null text, even whitespace,
                    // overwrites it.
                    if (name != null) {
                        gsn.itemName = name.toString();
                    }
                    // With no amount text the stored price is kept. Otherwise the text matching
                    // the built pattern is removed, the rest is parsed as an int and scaled by
                    // 10000, so 5 becomes itemPrice 50000, which setup divides back to 5.
                    // Integer.parseInt throws NumberFormatException if anything other than an
                    // optional sign and digits remains.
                    if (amount != null && amount.toString().length() > 0) {
                        String amountText = amount.toString();
                        short key = (short) IntMath2.combine(SeedProvider3.seed(), -4814);
                        short key2 = (short) StringDecoder.combine(SeedProvider3.seed(), -1458);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each source code is shifted by key2 minus the sum of key and its
                            // position.
                            codes[index] = codec.charOf(codec.codeOf(codePoint) - (key + index) + key2);
                            index = StringDecoder2.add(index, 1);
                        }
                        gsn.itemPrice = Integer.parseInt(amountText.replaceAll(new String(codes, 0, index), "")) * 10000;
                    }

                    mGoodsParcel.detail = gsn;
                    // Both agreement flags take the main checkbox state.
                    mGoodsParcel.agreed = mCheckbox.checked;
                    mGoodsParcel.agreedSaved = mCheckbox.checked;
                    result = mGoodsParcel;
                    break;
                }
            case 48:
                {
                    // Wires one edit field with a watcher on its inner editTextView, an
                    // editor-action listener and a focus listener. The watcher and focus listener
                    // hold this field, so each field gets its own instances.
                    UnderlineEditText editText = (UnderlineEditText) args[0];
                    EditTextWatcher twcTextWatcher = new EditTextWatcher(this, editText);
                    editText.editTextView.addTextChangedListener(twcTextWatcher);
                    editText.setOnEditorActionListener(new EditTextActionListener(this));
                    editText.setOnFocusChangeListenerForEditTextView(new EditTextFocusListener(this, editText));
                    break;
                }
            case 49:
                {
                    String categoryKey = mCategoryKey;
                    // Category list request: the category key and two built parameters form the
                    // GET query, and CategoryResponseHandler receives the parsed CategoryResponse
                    // through ResponseCallback. Setup issues the same request.
                    CategoryResponseHandler handler = new CategoryResponseHandler(this);
                    HashMap<String, String> queryParams = new HashMap<>();
                    int seed = SecretKeys.seed();
                    // The value is mCategoryKey, which is null if the intent had no key; HashMap
                    // accepts a null value.
                    queryParams.put(StringDecoderD.decodeWithKeys("", (short) (~-7163 & seed | ~seed & ~0x1bfa),
                            (short) StringDecoder.combine(SecretKeys.seed(), -14096)), categoryKey);
                    int seed2 = SeedProvider4.seed();
                    short key = (short) (~26515 & seed2 | ~seed2 & 0x6793);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.charOf(codec.codeOf(codePoint) - StringDecoderD.add(key + key, index));
                        // This carry loop adds 1 to index without +: XOR gives the sum bits, AND
                        // shifted left the carries. From 3 it goes sum 2 carry 2, then sum 0 carry
                        // 4, then sum 4 carry 0, so index becomes 4.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    String paramName = new String(codes, 0, index);
                    short key2 = (short) IntMath.combine(SeedProvider5.seed(), -18348);
                    int seed3 = SeedProvider5.seed();
                    queryParams.put(paramName, IntMath2.decode("", key2, (short) (~-30927 & seed3 | ~seed3 & ~0x78ce)));
                    String paramName2 = IntMath.decode("", (short) StringDecoder.combine(SeedProvider3.seed(), -12372));
                    short key3 = (short) IntMath2.combine(SecretKeys.seed(), -13378);
                    int[] codes2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes2[index2] = codec.charOf(codec.codeOf(codePoint) - IntMath.mix(key3, index2));
                        // (index2 & 1) + (index2 | 1) equals index2 + 1, because a & b plus a | b
                        // always equals a + b; for 4 it is 0 + 5.
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    queryParams.put(paramName2, new String(codes2, 0, index2));
                    ApiUrlV2.PARCEL_ITEM_CATEGORY.requestAuthHeader(this, ApiUrlMethodType.GET, queryParams,
                            new ResponseCallback(CategoryResponse.class, handler, handler, this));
                    break;
                }
            case 50:
                {
                    // Same focus-and-sheet steps as the earlier branch, but it reads no arguments,
                    // so callers without a view can reach it.
                    rootConstraintLayout.requestFocus();
                    mBottomDialog = BottomSheetDialogFactory.createBottomSheetWithPeek(this, new DialogOptions(DialogType2.DIALOG_TYPE.CANCEL), new BottomDialogListener(this), mBottomListView, 300);
                    break;
                }
            case 52:
                {
                    // Returns the built parcel to the launcher under a built extra name with
                    // RESULT_OK, then closes the screen.
                    Intent intent = new Intent();
                    ReservationData result2 = buildResult();
                    intent.putExtra(StringDecoder2.decode("", (short) IntMath2.combine(SeedProvider.seed(), 20757)), result2);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                }
            case 53:
                {
                    // super.onCreate must run before setContentView and findViewById. The onCreate
                    // override does not call it itself, so this branch is where it happens.
                    super.onCreate((Bundle) args[0]);
                    setContentView(2131494688);

                    Intent intent = getIntent();
                    // Extra names are built at runtime and must match the names the launching
                    // branch of dispatchStatic writes. Otherwise mGoodsParcel stays null and
                    // getDetail below throws.
                    mGoodsParcel = (ReservationData) intent.getSerializableExtra(StringDecoder.decode("",
                            (short) (SeedProvider3.seed() ^ 0xffffed16), (short) IntMath2.combine(SeedProvider3.seed(), -2874)));
                    mCategoryKey = intent.getStringExtra(IntMath2.decodeSingle("",
                            (short) IntMath.combine(SeedProvider5.seed(), -28778)));

                    mAppBar = findViewById(R.id.payco_app_bar);
                    mScrollView = findViewById(R.id.parcel_goodinfo_scroll_view);
                    rootConstraintLayout = findViewById(R.id.root);
                    mNameEdit = findViewById(R.id.userNameEdit);
                    mNameView = findViewById(R.id.userBobuName);

                    mAmountEdit = findViewById(R.id.twcEditText);
                    mWeightList = findViewById(R.id.weight);
                    mAction1 = findViewById(R.id.action1);
                    mAction2 = findViewById(R.id.action2);
                    mCheckbox = findViewById(R.id.check_box);
                    mCategoryTxt = findViewById(R.id.category_title_text);

                    mTrustLayout = findViewById(R.id.trust_layout);
                    mTrustCheckbox = findViewById(R.id.trust_check_box);
                    mTrustCheckMsg = findViewById(R.id.trust_msg);

                    // App bar with a title, no left button, a right cancel button handled by
                    // AppBarCancelListener, and two color resources for its theme.
                    mAppBar.setTitleText(getString(2131823379)).setLeftButton(null)
                            .setRightButton(getString(2131821090), new AppBarCancelListener(this))
                            .setTheme(2131100260, 2131100230);

                    // setupEditText hands each field to route as args[0], giving both the same
                    // wiring.
                    setupEditText(mNameEdit);
                    setupEditText(mAmountEdit);

                    mAmountEdit.setOnSelectionChangedListener(new AmountSelectionListener(this));

                    mNameView.setClickListener(new NameViewClickListener(this));

                    mWeightList.setClickListener(new WeightClickListener(this));

                    mAction1.setOnClickListener(new Action1ClickListener(this));

                    FrameLayout infoHundred = findViewById(R.id.info_hundred);
                    FrameLayout infoFifty = findViewById(R.id.info_fifty);
                    FrameLayout infoTen = findViewById(R.id.info_ten);
                    FrameLayout infoFive = findViewById(R.id.info_five);
                    FrameLayout infoOne = findViewById(R.id.info_one);

                    // Each preset view gets an AmountPresetClickListener carrying its own number,
                    // 99, 50, 10, 5 or 1; what that number does is up to the listener.
                    infoHundred.setOnClickListener(new AmountPresetClickListener(this, 99));
                    infoFifty.setOnClickListener(new AmountPresetClickListener(this, 50));
                    infoTen.setOnClickListener(new AmountPresetClickListener(this, 10));
                    infoFive.setOnClickListener(new AmountPresetClickListener(this, 5));
                    infoOne.setOnClickListener(new AmountPresetClickListener(this, 1));
                    mCheckbox.setOnToggleListener(new CheckboxToggleListener(this));

                    // The trust section is shown only for one category key.
                    String categoryKey = mCategoryKey;
                    // key is seed XOR 0x799f (31135) and key2 is seed XOR 0x4f3b, since (s | c) &
                    // (~s | ~c) is another form of XOR. equals is called on the built string, so a
                    // null category key hides the section.
                    int seed = SeedProvider2.seed();
                    short key = (short) (~31135 & seed | ~seed & 0x799f);
                    int seed2 = SeedProvider2.seed();
                    short key2 = (short) ((seed2 | 0x4f3b) & (~seed2 | ~20283));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code2 = codec.codeOf(codePoint);
                        codes[index] = codec.charOf(StringDecoderD.add(IntMath.mix(key, index), code2) - key2);
                        index++;
                    }
                    if (new String(codes, 0, index).equals(categoryKey)) {
                        // Trust listeners are attached only when the section is shown; the
                        // pre-fill below can still toggle the trust box either way.
                        mTrustLayout.setVisibility(View.VISIBLE);
                        mTrustCheckbox.setOnToggleListener(new TrustCheckboxToggleListener(this));
                        mTrustCheckMsg.setOnClickListener(new TrustMessageClickListener(this));
                    } else {
                        mTrustLayout.setVisibility(View.GONE);
                    }

                    mAction2.setOnClickListener(new Action2ClickListener(this));

                    // Fill in the values already stored in the parcel.
                    ReservationDetail gsn = mGoodsParcel.getDetail();
                    // Pre-fill runs only when the parcel has a detail. Without one, the submit
                    // state is not recomputed here.
                    if (gsn != null) {
                        String itemName = gsn.itemName;
                        String itemType = gsn.itemType;
                        // Integer division drops the remainder, so a stored 123456 shows as 12.
                        // Anything below 10000 gives 0, and that leaves the amount field
                        // untouched.
                        int itemMoney = gsn.itemPrice / 10000;

                        if (!StringUtils2.isEmpty(itemName)) {
                            mNameEdit.setText(itemName);
                        }
                        if (!StringUtils2.isEmpty(itemType)) {
                            mNameView.setText(itemType);
                        }
                        if (itemMoney != 0) {
                            mAmountEdit.setText(String.valueOf(itemMoney));
                        }
                        if (mGoodsParcel.isAgreed()) {
                            // toggle flips the box, so it is called only when the stored flag is
                            // true.
                            mCheckbox.toggle();
                        }
                        if (mGoodsParcel.isTrustAgreed()) {
                            mTrustCheckbox.toggle();
                        }

                        // Recomputed after all pre-filled values are in place, so the button
                        // reflects them.
                        updateSubmitState(this);
                    }

                    // The sheet's list is built in code. Its 300dp height is converted to pixels
                    // with the display density, so at density 2.0 it is 600 pixels. Turning off
                    // motion-event splitting keeps extra pointers on the child first touched.
                    mBottomListView = new RecyclerView(this);
                    mBottomListView.setMotionEventSplittingEnabled(false);
                    mBottomListView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, getResources().getDisplayMetrics())));
                    mBottomListView.setBackgroundColor(getResources().getColor(2131100374));
                    mBottomListView.setLayoutManager(new LinearLayoutManager(this));
                    // Row clicks go to a CategoryItemClickListener bound to this activity.
                    mItemAdapter = new CategoryAdapter(new CategoryItemClickListener(this));
                    mBottomListView.setAdapter(mItemAdapter);

                    // Same category request as the refresh branch, with three query parameters
                    // built from seed-derived keys.
                    String requestCategoryKey = mCategoryKey;
                    CategoryResponseHandler handler = new CategoryResponseHandler(this);
                    HashMap<String, String> queryParams = new HashMap<>();
                    short key3 = (short) IntMath.combine(SeedProvider2.seed(), 11145);
                    int[] codes1 = new int["".length()];
                    CodePointIterator iterator1 = new CodePointIterator("");
                    int index1 = 0;
                    while (iterator1.hasNext()) {
                        int codePoint = iterator1.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code2 = codec.codeOf(codePoint);
                        // This carry loop adds key3 to itself, so doubled ends as 2 * key3. For
                        // key3 3 it goes sum 0 carry 6, then sum 6 carry 0, giving 6.
                        int doubled = key3;
                        int carry = key3;
                        while (carry != 0) {
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        codes1[index1] = codec.charOf(code2 - StringDecoder2.add(doubled, index1));
                        index1 = StringDecoder2.add(index1, 1);
                    }
                    queryParams.put(new String(codes1, 0, index1), requestCategoryKey);
                    short key4 = (short) IntMath.combine(KeyProvider2.seed(), -13463);
                    short key5 = (short) (KeyProvider2.seed() ^ 0xfffff6d5);
                    int[] codes2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code2 = codec.codeOf(codePoint);
                        // The three carry loops add the position, the source code and key5 to key4
                        // in wrapping 32-bit arithmetic. With key4 10, index 2, code 5 and key5 1
                        // the result is 18.
                        int sum = key4;
                        int carry = index2;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        while (code2 != 0) {
                            int next = sum ^ code2;
                            code2 = (sum & code2) << 1;
                            sum = next;
                        }
                        int carry2 = key5;
                        while (carry2 != 0) {
                            int next = sum ^ carry2;
                            carry2 = (sum & carry2) << 1;
                            sum = next;
                        }
                        codes2[index2] = codec.charOf(sum);
                        index2++;
                    }
                    queryParams.put(new String(codes2, 0, index2), IntMath.decode("", (short) StringDecoder.combine(SecretKeys.seed(), -6989)));
                    int seed3 = SeedProvider.seed();
                    String paramName = StringDecoderD.decode("", (short) ((seed3 | 0x2045) & (~seed3 | ~8261)));
                    short key6 = (short) IntMath.combine(SeedProvider3.seed(), -10310);
                    int[] codes3 = new int["".length()];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int index3 = 0;
                    while (iterator3.hasNext()) {
                        int codePoint = iterator3.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code2 = codec.codeOf(codePoint);
                        // The offset combines key6 + key6 with key6 and the position, then the
                        // source code, through StringDecoder2.add.
                        codes3[index3] = codec.charOf(StringDecoder2.add(StringDecoder2.add(key6 + key6, key6) + index3, code2));
                        index3 = StringDecoder2.add(index3, 1);
                    }
                    queryParams.put(paramName, new String(codes3, 0, index3));

                    ApiUrlV2.PARCEL_ITEM_CATEGORY.requestAuthHeader(this, ApiUrlMethodType.GET, queryParams,
                            new ResponseCallback(CategoryResponse.class, handler, handler, this));
                    break;
                }
            default:
                // Unhandled remainders go to the superclass with caseId, the reduced remainder,
                // not the original code.
                return super.dispatch(caseId, args);
        }
        return result;
    }

    /**
     * The result-building branch is the only one that returns a value, so this cast relies on the
     * code reaching it.
     */
    private ReservationData buildResult() {
        return (ReservationData) route(514606);
    }

    public static Object dispatchStatic(int code, Object... args) {
        // Same divisor as route, so both switches depend on the same SeedProvider5 seed; every
        // case and the default return null.
        switch (code % (0xa00ffc5f ^ SeedProvider5.seed())) {
            case 47:
                {
                    GoodsInfoActivity goodsInfoActivity = (GoodsInfoActivity) args[0];
                    // Submit needs non-whitespace text in the name and amount fields, item-type
                    // text that differs from a fixed string resource, a categoryId above 0 and the
                    // main checkbox checked.
                    Editable text = goodsInfoActivity.mNameEdit.getText();
                    CharSequence text2 = goodsInfoActivity.mNameView.contentView.getText();
                    Editable text3 = goodsInfoActivity.mAmountEdit.getText();
                    Button button = goodsInfoActivity.mAction2;
                    boolean z;
                    if (text.toString().trim().length() > 0 && text2.toString().trim().length() > 0
                            && !goodsInfoActivity.getString(2131821088).equals(text2.toString())
                            && text3.toString().trim().length() > 0 && goodsInfoActivity.mGoodsParcel.getDetail().categoryId > 0
                            && goodsInfoActivity.mCheckbox.checked) {
                        // equals is called on the built string, so a null mCategoryKey counts as
                        // outside the special category.
                        String str = goodsInfoActivity.mCategoryKey;
                        short key = (short) StringDecoder.combine(SeedProvider2.seed(), 6538);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // (key & index) + (key | index) equals key + index; that sum and the
                            // source code go through IntMath.mix.
                            codes[index] = codec.charOf(IntMath.mix((key & index) + (key | index), codec.codeOf(codePoint)));
                            index = (index & 1) + (index | 1);
                        }
                        // Outside the trust category the trust checkbox is not required.
                        if (!new String(codes, 0, index).equals(str) || goodsInfoActivity.mTrustCheckbox.checked) {
                            z = true;
                        } else {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                    // Every path sets the enabled state, so calling this after any field change
                    // keeps the button in step.
                    button.setEnabled(z);
                    break;
                }
            case 51:
                {
                    Activity activity = (Activity) args[0];
                    String str2 = (String) args[1];
                    ReservationData gsn = (ReservationData) args[2];
                    int intValue = (Integer) args[3];
                    // Writes the parcel and category key under the built extra names that setup
                    // reads back. startActivityForResult lets the RESULT_OK from the return branch
                    // reach the caller's onActivityResult with this request code.
                    Intent intent = new Intent(activity, GoodsInfoActivity.class);
                    // 10655 is 0x299f, so the key is the seed XOR 0x299f.
                    int qe3 = KeyProvider.seed();
                    intent.putExtra(IntMath.decode("", (short) (~10655 & qe3 | ~qe3 & 0x299f)), gsn);
                    int qe4 = SeedProvider4.seed();
                    // 16286 is 0x3f9e, so this key is the seed XOR 0x3f9e.
                    intent.putExtra(StringDecoder.decodeAlt("", (short) ((qe4 | 0x3f9e) & (~qe4 | ~16286)),
                            (short) IntMath2.combine(SeedProvider4.seed(), 11076)), str2);
                    activity.startActivityForResult(intent, intValue);
                    // Applies the screen transition after the start call.
                    ActivityNavigator.applyTransition(activity);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    /**
     * Takes the activity explicitly because the branch reads every field through that args
     * instance.
     */
    public static void updateSubmitState(GoodsInfoActivity activity) {
        dispatchStatic(460847, activity);
    }

    /**
     * The field travels as args[0], and the branch reached casts it to UnderlineEditText.
     */
    private void setupEditText(UnderlineEditText editText) {
        route(476208, editText);
    }

    /**
     * Each of these handlers forwards its clicked view to route with its own code; branches that
     * read args cast args[0] to View.
     */
    public void _lambda$initView$1$com_milevo_payapp_menu_parcel_goodsinfo_GoodsInfoActivity(View view) {
        route(691239, view);
    }

    public void _lambda$initView$3$com_milevo_payapp_menu_parcel_goodsinfo_GoodsInfoActivity(View view) {
        route(353320, view);
    }

    public void _lambda$initView$5$com_milevo_payapp_menu_parcel_goodsinfo_GoodsInfoActivity(View view) {
        route(307241, view);
    }

    public void _lambda$initView$8$com_milevo_payapp_menu_parcel_goodsinfo_GoodsInfoActivity(View view) {
        route(337962, view);
    }

    public void _lambda$initView$9$com_milevo_payapp_menu_parcel_goodsinfo_GoodsInfoActivity(View view) {
        route(553003, view);
    }

    @Override
    public void onBackPressed() {
        route(138292);
    }

    @Override
    public void onCreate(Bundle bundle) {
        route(437813, bundle);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
