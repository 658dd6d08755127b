/*
 * Collects a parcel's goods name, category and amount, plus an agreement checkbox, and passes the
 * filled ReservationData either back to the caller as a result or on to
 * ParcelSelectDateHomeActivity. Every listed member forwards a numeric id to dispatch or
 * dispatchStatic, which reduce the id by a seed-derived modulus and run the matching branch. The
 * setup branch reads the ReservationData and item code from the launching intent, finds views,
 * attaches listeners, restores any saved detail, builds the category list and sends an
 * authenticated GET for item categories. One branch copies the current inputs into the shared
 * goodsInfo object, which the result and date branches both send on, while the static confirm
 * branch enables the confirm button from the same inputs.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.api.ApiUrlMethodType;
import com.ixdatro.payco.api.ApiUrlV2;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.parcel.main.v2.ParcelMainActivity;
import com.milevo.payapp.menu.parcel.selectdate.ParcelSelectDateHomeActivity;
import com.milevo.payapp.menu.parcel.widget.CheckBox;
import com.milevo.payapp.menu.parcel.widget.UnderlineEditText;
import com.milevo.payapp.menu.parcel.widget.UnderlineTextView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.HashMap;
import java.util.List;

import app.ui.ItemCategoryListener;
import app.ui.CharCodec;
import app.ui.ReservationDetail;
import app.ui.CategoryDialogListener;
import app.ui.CodePointIterator;
import app.ui.AppBarButtonListener;
import app.ui.CategoryItemClickListener;
import app.ui.StringDecoder;
import app.ui.ActivityNavigator;
import app.ui.MaskSeed;
import app.ui.ConfirmClickListener;
import app.ui.StringUtils2;
import app.ui.IntMath;
import app.ui.CategoryClickListener;
import app.ui.KeyProvider;
import app.ui.InputTextWatcher;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.DialogType2;
import app.ui.InputFocusChangeListener;
import app.ui.IntMath2;
import app.ui.CheckToggleListener;
import app.ui.ItemCategoryResponse;
import app.ui.InputEditorActionListener;
import app.ui.SecretKeys;
import app.ui.TextDecoder;
import app.ui.DialogOptions;
import app.ui.IntentSeed;
import app.ui.DispatchSeed;
import app.ui.AmountPresetClickListener;
import app.ui.ApiResponseCallback;
import app.ui.StringDecoder2;
import app.ui.ItemCategory;
import app.ui.AmountSelectionListener;
import app.ui.SaveClickListener;
import app.ui.CategoryAdapter;
import app.ui.ReservationData;

/**
 * Screen state is kept in public fields, which the static confirm-button branch in dispatchStatic
 * reads directly through the activity argument.
 */
public class GoodsInfoHomeActivity extends PaycoCompatActivity {
    /**
     * Assigned only in the static block below, from IntMath2.decode over seed-derived shorts, so
     * its value is fixed once the class has loaded.
     */
    public static final String GOODS_INFO_EXTRA_KEY;
    /**
     * Likewise assigned once in the static block, from IntMath.decode with a single seed-derived
     * short.
     */
    public static final String STRING_EXTRA_KEY;
    public PaycoAppBar appBar;
    public UnderlineEditText amountEdit;
    public ConstraintLayout rootLayout;
    public CheckBox checkBox;
    public Button confirmButton;
    public Button saveButton;
    public ScrollView scrollView;
    public TextView descriptionText;
    public UnderlineTextView categoryView;
    public UnderlineEditText nameEdit;
    public TextView labelText;
    public TextView noticeText;
    /**
     * Read from the launching intent in setup; sent as the value of the first category-request
     * parameter and forwarded to the date-selection screen.
     */
    public String itemCode;
    /**
     * The caller's reservation object; the goods-info branch writes the inputs into it in place
     * and returns this same instance, so the result and the date screen both receive this one
     * object.
     */
    public ReservationData goodsInfo;
    public CategoryAdapter adapter;
    public List<ItemCategory> categories;
    /**
     * Created by the category-dialog branches and reassigned on every open, so any earlier sheet
     * reference is replaced.
     */
    public DialogType2 dialog;
    /**
     * Built in setup and handed to each bottom sheet, so setup must have run before a category
     * dialog is opened.
     */
    public RecyclerView recyclerView;

    /**
     * Packs the arguments into an Object array for dispatchStatic; requestCode is boxed to Integer
     * here and unboxed again in the launching branch.
     */
    public static void start(Activity activity, ReservationData reservationData, String itemCode, int requestCode) {
        dispatchStatic(268850, activity, reservationData, itemCode, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(721972, savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        dispatch(553011, new Object[0]);
    }

    public void onCategoryClick(View view) {
        dispatch(23080, view);
    }

    public void clearInputFocus(View view) {
        dispatch(38441, view);
    }

    public void moveToSelectDate(View view) {
        dispatch(291882, view);
    }

    public void navigateToParcelMain(View view) {
        dispatch(714279, view);
    }

    /**
     * Attaches text, editor-action and focus listeners to one input through dispatch; setup calls
     * it for both the name and the amount field.
     */
    private void bindEditText(UnderlineEditText editText) {
        dispatch(322607, editText);
    }

    /**
     * The cast assumes the dispatch branch behind this id returns a ReservationData.
     */
    private ReservationData buildGoodsInfo() {
        return (ReservationData) dispatch(637486, new Object[0]);
    }

    private void requestCategories() {
        dispatch(361008, new Object[0]);
    }

    private void showCategoryDialog() {
        dispatch(138289, new Object[0]);
    }

    /**
     * Takes the activity as an argument because dispatchStatic has no instance; setup calls it
     * once after restoring saved detail.
     */
    public static void updateConfirmButton(GoodsInfoHomeActivity activity) {
        dispatchStatic(729645, activity);
    }

    static {
        // These seeds mix fixed constants with DispatchSeed.value(), so both keys depend on what
        // that provider returns when the class loads.
        int seed = StringDecoder.combine(IntMath.combine(75390718, 84694662), -24260283);
        int dispatchSeed = DispatchSeed.value();
        int mask = ~2066293690 & 0x24d92f66 | ~618213222 & 0x7b2923ba;
        // The second short uses the form (a | b) & (~a | ~b), which equals a ^ b: for a = 5 and b
        // = 3 it gives 7 & ~1 = 6.
        GOODS_INFO_EXTRA_KEY = IntMath2.decode("", (short) (DispatchSeed.value() ^ seed),
                (short) IntMath.combine(DispatchSeed.value(), (dispatchSeed | mask) & (~dispatchSeed | ~mask)));
        int keySeed = StringDecoder.combine(DispatchSeed.value(), 1609583987);
        int secret = SecretKeys.value();
        // The form ~k & s | ~s & k is also XOR: k = 12 and s = 10 give 2 | 4 = 6.
        STRING_EXTRA_KEY = IntMath.decode("", (short) (~keySeed & secret | ~secret & keySeed));
    }

    // Member bodies are selected by the call id reduced with a runtime seed.
    private Object dispatch(int methodId, Object... args) {
        // Java % keeps the sign of the dividend, so the positive ids used here give a non-negative
        // index; a seed that made the divisor zero would throw ArithmeticException. dispatchStatic
        // uses the same modulus, and the branch numbers of the two tables do not overlap.
        int index = methodId % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (index) {
            case 39: {
                View view = (View) args[0];
                Intent intent = new Intent(this, ParcelMainActivity.class);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing
                // ParcelMainActivity in the task are cleared.
                intent.setFlags(67108864);
                startActivity(intent);
                return null;
            }
            case 40: {
                View view = (View) args[0];
                // Moving focus to the root layout first takes it off the text inputs; then the
                // shared recyclerView is shown in a cancel-type bottom sheet with a peek value of
                // 300.
                this.rootLayout.requestFocus();
                this.dialog = BottomSheetDialogFactory.createBottomSheetWithPeek(this, new DialogOptions(DialogType2.DIALOG_TYPE.CANCEL), new CategoryDialogListener(this), this.recyclerView, 300);
                return null;
            }
            case 41: {
                View view = (View) args[0];
                // Only moves focus to the root layout, which takes it away from whichever input
                // held it.
                this.rootLayout.requestFocus();
                return null;
            }
            case 42: {
                View view = (View) args[0];
                // buildGoodsInfo runs first, so the date screen receives the current inputs rather
                // than the values the screen was launched with.
                ParcelSelectDateHomeActivity.start(this, buildGoodsInfo(), this.itemCode);
                return null;
            }
            case 46: {
                // Copies the inputs into the existing detail object and returns goodsInfo itself,
                // not a copy.
                ReservationDetail detail = this.goodsInfo.getDetail();
                CharSequence nameText = this.nameEdit.getInputText();
                Editable amountText = this.amountEdit.getInputText();
                // A null name leaves the earlier goodsName in place.
                if (nameText != null) {
                    detail.goodsName = nameText.toString();
                }
                // Null or empty amount text keeps the earlier price; only non-empty text is
                // parsed.
                if (!(amountText == null || amountText.toString().length() <= 0)) {
                    // Text matching the pattern is removed before parsing, then the number is
                    // scaled by 10000: input 5 is stored as 50000, and setup divides by 10000 to
                    // show 5 again. parseInt throws NumberFormatException if anything non-numeric
                    // remains.
                    detail.price = Integer.parseInt(amountText.toString().replaceAll(TextDecoder.unscramble("", (short) (MaskSeed.value() ^ 0xffffd83e)), "")) * 10000;
                }
                this.goodsInfo.detail = detail;
                // The agreement flag always follows the checkbox, overwriting whatever the caller
                // passed in.
                this.goodsInfo.agreed = this.checkBox.checked;
                return this.goodsInfo;
            }
            case 47: {
                UnderlineEditText underlineEditText = (UnderlineEditText) args[0];
                InputTextWatcher textWatcher = new InputTextWatcher(this, underlineEditText);
                // The text watcher goes on the inner editText, while the editor-action and focus
                // listeners are set through the wrapper, and the focus listener is given this
                // specific input.
                underlineEditText.editText.addTextChangedListener(textWatcher);
                underlineEditText.setOnEditorActionListener(new InputEditorActionListener(this));
                underlineEditText.setOnFocusChangeListenerForEditTextView(new InputFocusChangeListener(this, underlineEditText));
                return null;
            }
            // Builds a three-entry query map and sends the item-category GET with an auth header;
            // the response goes to ItemCategoryListener, which is passed as both the second and
            // the third callback argument.
            case 48: {
                String code = this.itemCode;
                ItemCategoryListener listener = new ItemCategoryListener(this);
                HashMap<String, String> params = new HashMap<>();
                // Each loop below maps a string one code point at a time through CharCodec: codeOf
                // gives a number, a seed-based offset and the running position are added, and
                // charOf turns the result back into a character.
                short firstSeed = (short) (SecretKeys.value() ^ 0xffff8e57);
                int[] firstChars = new int["".length()];
                CodePointIterator firstIterator = new CodePointIterator("");
                int firstLength = 0;
                while (firstIterator.hasNext()) {
                    int codePoint = firstIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.codeOf(codePoint);
                    int offset = StringDecoder2.combine(TextDecoder.combine(firstSeed, firstSeed), firstSeed);
                    // (o & n) + (o | n) equals o + n, so the position is added to the offset: o =
                    // 6 and n = 3 give 2 + 7 = 9.
                    firstChars[firstLength] = codec.charOf((offset & firstLength) + (offset | firstLength) + value);
                    // firstLength serves as both write index and final length, so new
                    // String(firstChars, 0, firstLength) takes exactly the filled slots.
                    firstLength = IntMath.add(firstLength, 1);
                }
                // The item code is stored under the first computed key; if two computed keys were
                // equal, HashMap.put would keep only the later value.
                params.put(new String(firstChars, 0, firstLength), code);
                short secondKeySeed = (short) StringDecoder.combine(DispatchSeed.value(), -11785);
                int dispatchSeed = DispatchSeed.value();
                String secondKey = StringDecoder.decode("", secondKeySeed, (short) ((dispatchSeed | 0xffffae72) & (~dispatchSeed | ~-20878)));
                int providerSeed = KeyProvider.value();
                // The same XOR identity as in the static block, here against 0x1f91, which is
                // 8081.
                short secondSeed = (short) ((providerSeed | 0x1f91) & (~providerSeed | ~8081));
                int[] secondChars = new int["".length()];
                CodePointIterator secondIterator = new CodePointIterator("");
                int secondLength = 0;
                while (secondIterator.hasNext()) {
                    int codePoint = secondIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.codeOf(codePoint);
                    secondChars[secondLength] = codec.charOf(TextDecoder.combine(IntMath.add(StringDecoder2.combine(secondSeed, secondSeed), secondLength), value));
                    // (i & 1) + (i | 1) is i + 1: i = 2 gives 0 + 3 = 3, and i = 3 gives 1 + 3 =
                    // 4.
                    secondLength = (secondLength & 1) + (secondLength | 1);
                }
                params.put(secondKey, new String(secondChars, 0, secondLength));
                short thirdKeySeed = (short) IntMath2.combine(SecretKeys.value(), -17366);
                int secret = SecretKeys.value();
                String thirdKey = StringDecoder.unscramble("", thirdKeySeed, (short) ((secret | 0xffff9855) & (~secret | ~-26539)));
                short thirdSeed = (short) IntMath.combine(KeyProvider2.value(), -1170);
                int[] thirdChars = new int["".length()];
                CodePointIterator thirdIterator = new CodePointIterator("");
                int thirdLength = 0;
                while (thirdIterator.hasNext()) {
                    int codePoint = thirdIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.codeOf(codePoint);
                    int sum = IntMath.add(thirdSeed, thirdLength);
                    // Bitwise addition of the code value.
                    while (value != 0) {
                        // XOR keeps the sum without carries and the shifted AND is the carry,
                        // repeated until no carry is left: sum 5 and value 3 pass through (6, 2),
                        // (4, 4) and (0, 8) and end at 8.
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    thirdChars[thirdLength] = codec.charOf(sum);
                    thirdLength = (thirdLength & 1) + (thirdLength | 1);
                }
                params.put(thirdKey, new String(thirdChars, 0, thirdLength));
                // Same endpoint, method and callback construction as in setup, so both requests
                // deliver their response to an ItemCategoryListener.
                ApiUrlV2.PARCEL_ITEM_CATEGORY.requestAuthHeader(this, ApiUrlMethodType.GET, params, new ApiResponseCallback(ItemCategoryResponse.class, listener, listener, this));
                return null;
            }
            case 49: {
                // Same focus-and-sheet sequence as the view-taking dialog branch, but without a
                // view argument.
                this.rootLayout.requestFocus();
                this.dialog = BottomSheetDialogFactory.createBottomSheetWithPeek(this, new DialogOptions(DialogType2.DIALOG_TYPE.CANCEL), new CategoryDialogListener(this), this.recyclerView, 300);
                return null;
            }
            case 51: {
                Intent resultIntent = new Intent();
                ReservationData data = buildGoodsInfo();
                // The extra name is computed at runtime here rather than read from
                // GOODS_INFO_EXTRA_KEY.
                resultIntent.putExtra(IntMath2.decode("", (short) (MaskSeed.value() ^ 0xffffeafc),
                        (short) IntMath2.combine(MaskSeed.value(), -30863)), data);
                // -1 is Activity.RESULT_OK; finish() closes the screen right after the result is
                // set.
                setResult(-1, resultIntent);
                finish();
                return null;
            }
            case 52: {
                // super.onCreate and setContentView must run before any findViewById call, or
                // every lookup below returns null.
                super.onCreate((Bundle) args[0]);
                setContentView(R.layout.activity_goods_info_home);
                Intent intent = getIntent();
                // Later steps call goodsInfo.getDetail() with no null check, so the caller must
                // supply this extra.
                this.goodsInfo = (ReservationData) intent.getSerializableExtra(IntMath.decode("", (short) IntMath.combine(SecretKeys.value(), -10259)));
                short codeSeed = (short) (SeedProvider2.value() ^ 0x46a7);
                int[] codeChars = new int["".length()];
                CodePointIterator codeIterator = new CodePointIterator("");
                int codeLength = 0;
                while (codeIterator.hasNext()) {
                    int codePoint = codeIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Here the seed plus the position is subtracted rather than added: with seed 4
                    // and position 1, (4 & 1) + (4 | 1) = 5 is taken off the code value.
                    codeChars[codeLength] = codec.charOf(codec.codeOf(codePoint) - ((codeSeed & codeLength) + (codeSeed | codeLength)));
                    codeLength = IntMath.add(codeLength, 1);
                }
                // itemCode stays null if the launching intent has no extra under the computed
                // name.
                this.itemCode = intent.getStringExtra(new String(codeChars, 0, codeLength));
                this.appBar = (PaycoAppBar) findViewById(R.id.parcel_activity_goods_info_home_app_bar);
                this.scrollView = (ScrollView) findViewById(R.id.parcel_activity_goods_info_home_scroll_view);
                this.rootLayout = (ConstraintLayout) findViewById(R.id.parcel_activity_goods_info_layout);
                this.nameEdit = (UnderlineEditText) findViewById(R.id.parcel_goods_info_home_name_edit_text);
                this.categoryView = (UnderlineTextView) findViewById(R.id.parcel_goods_info_home_category_text_view);
                this.labelText = (TextView) findViewById(R.id.parcel_goods_info_home_label_text_view);
                this.amountEdit = (UnderlineEditText) findViewById(R.id.parcel_goods_info_home_amount_edit_text);
                this.saveButton = (Button) findViewById(R.id.parcel_goods_info_home_save_button);
                this.confirmButton = (Button) findViewById(R.id.parcel_goods_info_home_confirm_button);
                this.checkBox = (CheckBox) findViewById(R.id.parcel_goods_info_checkbox);
                this.descriptionText = (TextView) findViewById(R.id.parcel_goods_info_home_description_text_view);
                this.noticeText = (TextView) findViewById(R.id.parcel_goods_info_home_notice_text_view);
                // Sets a title, no left button and a cancel button on the right that is handled by
                // AppBarButtonListener.
                this.appBar.title(getString(R.string.goods_info_home_title)).leftButton(null).rightButton(getString(R.string.common_cancel), new AppBarButtonListener(this)).setTheme(2131100260, 2131100230);
                // Both inputs get their listeners before saved values are restored further down.
                bindEditText(this.nameEdit);
                bindEditText(this.amountEdit);
                this.amountEdit.setOnSelectionChangedListener(new AmountSelectionListener(this));
                this.categoryView.setClickListener(new CategoryClickListener(this));
                this.saveButton.setOnClickListener(new SaveClickListener(this));
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.parcel_goods_info_home_frame_50);
                FrameLayout frameLayout2 = (FrameLayout) findViewById(R.id.parcel_goods_info_home_frame_30);
                FrameLayout frameLayout3 = (FrameLayout) findViewById(R.id.parcel_goods_info_home_frame_10);
                FrameLayout frameLayout4 = (FrameLayout) findViewById(R.id.parcel_goods_info_home_frame_5);
                FrameLayout frameLayout5 = (FrameLayout) findViewById(R.id.parcel_goods_info_home_frame_1);
                // Each preset frame passes a fixed number to AmountPresetClickListener: 50, 30,
                // 10, 5 and 1, in the same order as the frame ids.
                frameLayout.setOnClickListener(new AmountPresetClickListener(this, 50));
                frameLayout2.setOnClickListener(new AmountPresetClickListener(this, 30));
                frameLayout3.setOnClickListener(new AmountPresetClickListener(this, 10));
                frameLayout4.setOnClickListener(new AmountPresetClickListener(this, 5));
                frameLayout5.setOnClickListener(new AmountPresetClickListener(this, 1));
                this.checkBox.setOnToggleListener(new CheckToggleListener(this));
                this.confirmButton.setOnClickListener(new ConfirmClickListener(this));
                ReservationDetail detail = this.goodsInfo.getDetail();
                // Restoring happens only when a detail exists; without one the form starts blank
                // and updateConfirmButton is not called here.
                if (detail != null) {
                    String goodsName = detail.goodsName;
                    String categoryName = detail.categoryName;
                    // Stored prices carry the factor of 10000 added by the goods-info branch;
                    // integer division drops any remainder, so 55000 shows as 5.
                    int price = detail.price / 10000;
                    if (!StringUtils2.isEmpty(goodsName)) {
                        this.nameEdit.setText(goodsName);
                    }
                    if (!StringUtils2.isEmpty(categoryName)) {
                        this.categoryView.setText(categoryName);
                    }
                    // A zero result, including any stored price below 10000, leaves the amount
                    // field empty.
                    if (price != 0) {
                        this.amountEdit.setText(String.valueOf(price));
                    }
                    if (this.goodsInfo.isAgreed()) {
                        // toggleCheck flips the box, so this relies on the box being unchecked
                        // after the layout is inflated.
                        this.checkBox.toggleCheck();
                    }
                    // Re-evaluates the confirm button once all restored values are in place.
                    updateConfirmButton(this);
                }
                // The category list is built in code and reused by every bottom sheet opened
                // later; turning off splitting keeps one multi-touch gesture from reaching two
                // rows at once.
                this.recyclerView = new RecyclerView(this);
                this.recyclerView.setMotionEventSplittingEnabled(false);
                // -1 is MATCH_PARENT; unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the height is 300
                // dp converted to pixels, for example 900 px at density 3.
                this.recyclerView.setLayoutParams(new RecyclerView.LayoutParams(-1, (int) TypedValue.applyDimension(1, 300.0f, getResources().getDisplayMetrics())));
                this.recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
                this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                // Item clicks go to CategoryItemClickListener; the adapter is attached before the
                // request below is sent.
                this.adapter = new CategoryAdapter(new CategoryItemClickListener(this));
                this.recyclerView.setAdapter(this.adapter);
                String code = this.itemCode;
                ItemCategoryListener listener = new ItemCategoryListener(this);
                HashMap<String, String> params = new HashMap<>();
                short firstSeed = (short) IntMath2.combine(KeyProvider.value(), 19374);
                int[] firstChars = new int["".length()];
                CodePointIterator firstIterator = new CodePointIterator("");
                int firstLength = 0;
                while (firstIterator.hasNext()) {
                    int codePoint = firstIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.codeOf(codePoint);
                    // The carry loop ends with doubled equal to firstSeed + firstSeed: a seed of 3
                    // passes through (0, 6) and ends at 6.
                    int doubled = firstSeed;
                    int carry = firstSeed;
                    while (carry != 0) {
                        int partial = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = partial;
                    }
                    int offset = StringDecoder2.combine(doubled, firstSeed);
                    int step = firstLength;
                    // The next two carry loops add the position and then the code value to offset,
                    // in the same way as the doubling loop.
                    while (step != 0) {
                        int partial = offset ^ step;
                        step = (offset & step) << 1;
                        offset = partial;
                    }
                    while (value != 0) {
                        int partial = offset ^ value;
                        value = (offset & value) << 1;
                        offset = partial;
                    }
                    firstChars[firstLength] = codec.charOf(offset);
                    firstLength = IntMath.add(firstLength, 1);
                }
                // As in the other request branch, the first computed key carries itemCode.
                params.put(new String(firstChars, 0, firstLength), code);
                String secondKey = StringDecoder.decode("", (short) IntMath2.combine(SecretKeys.value(), -10889), (short) IntMath2.combine(SecretKeys.value(), -5507));
                int providerSeed = SeedProvider2.value();
                // XOR with 0x166c, which is 5740.
                short secondSeed = (short) ((providerSeed | 0x166c) & (~providerSeed | ~5740));
                int[] secondChars = new int["".length()];
                CodePointIterator secondIterator = new CodePointIterator("");
                int secondLength = 0;
                while (secondIterator.hasNext()) {
                    int codePoint = secondIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.codeOf(codePoint);
                    secondChars[secondLength] = codec.charOf(IntMath.add(StringDecoder2.combine(IntMath.add(secondSeed, secondSeed), secondLength), value));
                    // This carry loop with step 1 increments secondLength by one.
                    int step = 1;
                    while (step != 0) {
                        int partial = secondLength ^ step;
                        step = (secondLength & step) << 1;
                        secondLength = partial;
                    }
                }
                params.put(secondKey, new String(secondChars, 0, secondLength));
                int intentSeed = IntentSeed.value();
                // XOR with 0x39dc, which is 14812.
                short thirdSeed = (short) ((intentSeed | 0x39dc) & (~intentSeed | ~14812));
                short thirdShift = (short) StringDecoder.combine(IntentSeed.value(), 21883);
                int[] thirdChars = new int["".length()];
                CodePointIterator thirdIterator = new CodePointIterator("");
                int thirdLength = 0;
                while (thirdIterator.hasNext()) {
                    int codePoint = thirdIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.codeOf(codePoint);
                    int offset = thirdSeed;
                    int step = thirdLength;
                    while (step != 0) {
                        int partial = offset ^ step;
                        step = (offset & step) << 1;
                        offset = partial;
                    }
                    // offset is thirdSeed plus the position, and the new code is value - offset +
                    // thirdShift: value 100, seed 10, position 2 and shift 5 give 93.
                    thirdChars[thirdLength] = codec.charOf(IntMath.add(value - offset, thirdShift));
                    thirdLength++;
                }
                // Unlike the first two entries, both the key and the value of this third entry are
                // computed here.
                params.put(new String(thirdChars, 0, thirdLength), IntMath2.unscramble("", (short) IntMath2.combine(IntentSeed.value(), 3605)));
                // The request is sent last in setup, after every view and the adapter are in
                // place.
                ApiUrlV2.PARCEL_ITEM_CATEGORY.requestAuthHeader(this, ApiUrlMethodType.GET, params, new ApiResponseCallback(ItemCategoryResponse.class, listener, listener, this));
                return null;
            }
            default:
                // Unmatched indexes go to the superclass with the reduced index, not the original
                // id.
                return super.invokeMember(index, args);
        }
    }

    @Override
    public Object invokeMember(int methodId, Object... args) {
        // Member calls arriving here go through this class's table first; ids with no branch here
        // reach the superclass through dispatch's default case.
        return dispatch(methodId, args);
    }

    public static Object dispatchStatic(int methodId, Object... args) {
        // Uses the same seed-based modulus as dispatch; ids with no branch here return null
        // instead of reaching a superclass.
        switch (methodId % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 45: {
                GoodsInfoHomeActivity goodsInfoHomeActivity = (GoodsInfoHomeActivity) args[0];
                Editable nameText = goodsInfoHomeActivity.nameEdit.getInputText();
                CharSequence categoryText = goodsInfoHomeActivity.categoryView.textView.getText();
                Editable amountText = goodsInfoHomeActivity.amountEdit.getInputText();
                // getInputText is used with no null check here, so both inputs must return
                // non-null text.
                String name = nameText.toString();
                String category = categoryText.toString();
                String amount = amountText.toString();
                // The button is enabled only when name, category and amount each have non-blank
                // text, the category differs from the hint string, and the box is checked; a
                // category that still shows the hint, for example, keeps it disabled.
                if (name.trim().length() <= 0 || category.trim().length() <= 0 || goodsInfoHomeActivity.getString(R.string.goods_info_home_category_hint).equals(category) || amount.trim().length() <= 0 || !goodsInfoHomeActivity.checkBox.checked) {
                    goodsInfoHomeActivity.confirmButton.setEnabled(false);
                    return null;
                }
                goodsInfoHomeActivity.confirmButton.setEnabled(true);
                return null;
            }
            case 50: {
                Activity activity = (Activity) args[0];
                ReservationData reservationData = (ReservationData) args[1];
                String itemCode = (String) args[2];
                int requestCode = ((Integer) args[3]).intValue();
                Intent intent = new Intent(activity, GoodsInfoHomeActivity.class);
                short keySeed = (short) (IntentSeed.value() ^ 0xe24);
                int intentSeed = IntentSeed.value();
                // The ReservationData and the item code go in under two names computed at runtime;
                // setup reads its extras under names it computes separately.
                intent.putExtra(TextDecoder.decode("", keySeed, (short) ((intentSeed | 0x132b) & (~intentSeed | ~4907))), reservationData);
                intent.putExtra(StringDecoder2.decode("", (short) StringDecoder.combine(KeyProvider.value(), 9440)), itemCode);
                // The caller's requestCode is used, so the RESULT_OK and extra set by the result
                // branch come back to that caller; ActivityNavigator.afterStart runs right after
                // the launch.
                activity.startActivityForResult(intent, requestCode);
                ActivityNavigator.afterStart(activity);
                return null;
            }
            default:
                return null;
        }
    }
}
