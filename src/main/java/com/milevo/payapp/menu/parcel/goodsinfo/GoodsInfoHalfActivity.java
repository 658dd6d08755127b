/*
 * Collects the goods details of a parcel reservation: item name, category, price and a
 * confirmation checkbox. A caller opens it through start with a ReservationData extra and a second
 * string extra. onCreate reads both extras, binds views and listeners, fills the fields from any
 * stored detail, and requests the item category list for the adapter shown in a bottom-sheet
 * dialog. updateSubmitButton enables submit only when every field is filled. getGoodsInfo writes
 * the edited values back into the same ReservationData, which is then either forwarded to
 * FinalConfirmHalfActivity or returned to the caller as the result when back is pressed.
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
import com.milevo.payapp.menu.parcel.finalconfirm.FinalConfirmHalfActivity;
import com.milevo.payapp.menu.parcel.main.v2.ParcelMainActivity;
import com.milevo.payapp.menu.parcel.widget.CheckBox;
import com.milevo.payapp.menu.parcel.widget.UnderlineEditText;
import com.milevo.payapp.menu.parcel.widget.UnderlineTextView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.HashMap;
import java.util.List;

import app.ui.ActivityNavigator;
import app.ui.AmountButtonClickListener;
import app.ui.AmountSelectionChangedListener;
import app.ui.ApiCallback;
import app.ui.AppBarButtonClickListener;
import app.ui.DialogType2;
import app.ui.CategoryAdapter;
import app.ui.CategoryClickListener;
import app.ui.CategoryDialogListener;
import app.ui.CategoryItem;
import app.ui.CategoryItemClickListener;
import app.ui.CategoryResponseListener;
import app.ui.CharCodec;
import app.ui.CheckBoxToggleListener;
import app.ui.CodePointIterator;
import app.ui.DialogOptions;
import app.ui.EditTextEditorActionListener;
import app.ui.EditTextFocusChangeListener;
import app.ui.EditTextWatcher;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.ItemCategoryResponse;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.NextButtonClickListener;
import app.ui.ReservationData;
import app.ui.ReservationDetail;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;
import app.ui.SubmitButtonClickListener;
import app.ui.TextDecoder;

public class GoodsInfoHalfActivity extends PaycoCompatActivity {
    /**
     * Intent extra name under which the ReservationData travels both ways: into this screen from
     * start and back out in onBackPressed's result. It is built once in the static block.
     */
    public static String goodsInfoExtraKey;
    /**
     * Set once at class load by StringDecoder.decode, with two keys derived from KeyProvider2.
     */
    public static final String decodedText;

    static {
        // Builds the extra name at class load. Each code point of the source string is decoded by
        // its CharCodec, shifted by twice the key plus its position, and re-encoded. index counts
        // the filled slots, so new String takes exactly those.
        int seed = KeyProvider.value();
        // The pattern (a | C) & (~a | ~C) equals a XOR C, so key is the seed XOR 0x3e6a, truncated
        // to 16 bits.
        short key = (short) ((seed | 0x3e6a) & (~seed | ~15978));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            codes[index] = codec.encode(IntMath.add(key + key + index, value));
            index = StringDecoder2.add(index, 1);
        }
        goodsInfoExtraKey = new String(codes, 0, index);
        decodedText = StringDecoder.decode("", (short) (KeyProvider2.value() ^ 0xffff9102),
                (short) (KeyProvider2.value() ^ 0xffff8060));
    }

    /**
     * Launches for a result so that the RESULT_OK intent set in onBackPressed reaches the caller's
     * onActivityResult with this requestCode. The enter transition is applied after the launch
     * call.
     */
    public static void start(Activity context, ReservationData goodsParam, String extraValue, int requestCode) {
        Intent intent = new Intent(context, GoodsInfoHalfActivity.class);
        intent.putExtra(goodsInfoExtraKey, goodsParam);
        intent.putExtra(TextDecoder.decode("", (short) (SecretKeys.value() ^ 0xffffac95)), extraValue);
        context.startActivityForResult(intent, requestCode);
        ActivityNavigator.applyEnterTransition(context);
    }

    public PaycoAppBar appBar;
    public ScrollView scrollView;
    public ConstraintLayout rootLayout;
    public UnderlineEditText nameEdit;
    public UnderlineTextView titleView;
    public UnderlineEditText amountEdit;
    public Button nextButton;
    public Button submitButton;
    public CheckBox checkBox;
    public TextView hintText;

    public String extraValue;

    public RecyclerView recyclerView;
    public CategoryAdapter adapter;
    public DialogType2 dialog;
    public ReservationData goodsParam;

    public List<CategoryItem> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_info);

        Intent intent = getIntent();
        int seed = SecretKeys.value();
        // (C & seed) | (~seed & ~C) with C = 0xd34 is the bitwise complement of seed XOR 0xd34,
        // truncated to 16 bits.
        short key = (short) (~-3381 & seed | ~seed & ~0xd34);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // shift is key + key + key + index. The next line's (shift & value) + (shift | value)
            // equals shift + value, so each code point is moved up by 3*key plus its position.
            int shift = TextDecoder.add(StringDecoder2.add(TextDecoder.add(key, key), key), index);
            codes[index] = codec.encode((shift & value) + (shift | value));
            index++;
        }
        // getStringExtra yields null when the caller supplied no extra under this rebuilt name.
        // The result is passed on unchanged to FinalConfirmHalfActivity.
        extraValue = intent.getStringExtra(new String(codes, 0, index));
        goodsParam = (ReservationData) intent.getSerializableExtra(goodsInfoExtraKey);

        appBar = (PaycoAppBar) findViewById(R.id.half_parcel_appbar);
        scrollView = (ScrollView) findViewById(R.id.half_parcel_scroll_view);
        rootLayout = (ConstraintLayout) findViewById(R.id.half_parcel_layout_root);
        nameEdit = (UnderlineEditText) findViewById(R.id.half_parcel_edt_specific_name);
        titleView = (UnderlineTextView) findViewById(R.id.half_parcel_category_text_view);
        amountEdit = (UnderlineEditText) findViewById(R.id.half_parcel_edlt_price);
        nextButton = (Button) findViewById(R.id.half_parcel_category_delivery_comment);
        submitButton = (Button) findViewById(R.id.half_parcel_btnext);
        checkBox = (CheckBox) findViewById(R.id.half_parcel_chk_normal);
        hintText = (TextView) findViewById(R.id.half_parcel_txt_normal);

        // The right text button saves through AppBarButtonClickListener. The two colour resources
        // are passed to setTheme in accent, then text, order.
        appBar.setTitle(getString(R.string.half_parcel_product_info))
                .setBackButton(null)
                .setRightTextButton(getString(R.string.save), new AppBarButtonClickListener(this))
                .setTheme(R.color.h0102_appbar_accent_text_color, R.color.h0102_appbar_text_color);

        // Both underline fields share the same text-watcher, editor-action and focus handlers
        // through setupEditText.
        setupEditText(nameEdit);
        setupEditText(amountEdit);
        amountEdit.setOnSelectionChangedListener(new AmountSelectionChangedListener(this));
        titleView.setClickListener(new CategoryClickListener(this));
        nextButton.setOnClickListener(new NextButtonClickListener(this));

        // These four frames are looked up by raw resource ids rather than R constants. Each gets
        // an AmountButtonClickListener carrying its own integer: 50, 10, 5 or 1.
        View amountButton50 = (FrameLayout) findViewById(2131304502);
        View amountButton10 = (FrameLayout) findViewById(2131304499);
        View amountButton5 = (FrameLayout) findViewById(2131304501);
        View amountButton1 = (FrameLayout) findViewById(2131304498);
        amountButton50.setOnClickListener(new AmountButtonClickListener(this, 50));
        amountButton10.setOnClickListener(new AmountButtonClickListener(this, 10));
        amountButton5.setOnClickListener(new AmountButtonClickListener(this, 5));
        amountButton1.setOnClickListener(new AmountButtonClickListener(this, 1));

        checkBox.setOnToggleListener(new CheckBoxToggleListener(this));
        submitButton.setOnClickListener(new SubmitButtonClickListener(this));

        // Fields are prefilled only when a detail already exists. Empty name or category strings
        // and a zero amount leave their fields blank.
        ReservationDetail goodsDetail = goodsParam.getGoodsDetail();
        if (goodsDetail != null) {
            String name = goodsDetail.name;
            String category = goodsDetail.category;
            // The price is stored in won; the field shows units of 10,000
            int amount = goodsDetail.price / 10000;
            if (!StringUtils2.isEmpty(name)) {
                nameEdit.setText(name);
            }
            if (!StringUtils2.isEmpty(category)) {
                titleView.setText(category);
            }
            if (amount != 0) {
                amountEdit.setText(String.valueOf(amount));
            }
            // The box is toggled only when the stored flag is set.
            if (goodsParam.isNormalGoodsChecked()) {
                checkBox.toggle();
            }
            // Runs after all prefills so the submit button reflects the restored values as soon as
            // the screen opens.
            updateSubmitButton(this);
        }

        // List shown inside the category dialog
        recyclerView = new RecyclerView(this);
        // Disabling split motion events keeps a second finger from delivering touches to another
        // row at the same time.
        recyclerView.setMotionEventSplittingEnabled(false);
        // The fixed height is 300dp converted to pixels for this display; at density 3.0 that is
        // 900px. The same 300 is passed as the dialog peek value.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300.0F, getResources().getDisplayMetrics()));
        recyclerView.setLayoutParams(lp);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.payco_white));
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // Row clicks are handled by CategoryItemClickListener bound to this activity.
        adapter = new CategoryAdapter(new CategoryItemClickListener(this));
        recyclerView.setAdapter(adapter);

        // The same listener instance is passed twice to ApiCallback below.
        CategoryResponseListener productMallOpt = new CategoryResponseListener(this);
        HashMap<String, String> params = new HashMap<>();
        short firstKey = (short) IntMath.xor(SecretKeys.value(), -4828);
        int secondSeed = SecretKeys.value();
        // -18135 is 0xffffb929 as an int, so this is again secondSeed XOR that constant, truncated
        // to a short.
        short secondKey = (short) ((secondSeed | 0xffffb929) & (~secondSeed | ~-18135));
        int[] firstCodes = new int["".length()];
        CodePointIterator firstIterator = new CodePointIterator("");
        int firstIndex = 0;
        while (firstIterator.hasNext()) {
            int codePoint = firstIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is shifted down by firstKey plus its position and then by secondKey
            // before re-encoding.
            firstCodes[firstIndex] = codec.encode(codec.decode(codePoint) - (firstKey + firstIndex) - secondKey);
            firstIndex++;
        }
        params.put(new String(firstCodes, 0, firstIndex),
                StringDecoder2.unscramble("", (short) IntMath.xor(SeedProvider.value(), 12228)));
        short thirdKey = (short) StringDecoder.xor(KeyProvider2.value(), -29101);
        short fourthKey = (short) (KeyProvider2.value() ^ 0xfffff0d0);
        int[] secondCodes = new int["".length()];
        CodePointIterator secondIterator = new CodePointIterator("");
        int secondIndex = 0;
        while (secondIterator.hasNext()) {
            int codePoint = secondIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            secondCodes[secondIndex] = codec.encode(
                    IntMath.add(codec.decode(codePoint) - TextDecoder.add(thirdKey, secondIndex), fourthKey));
            secondIndex = IntMath.add(secondIndex, 1);
        }
        params.put(new String(secondCodes, 0, secondIndex),
                IntMath2.decode("", (short) IntMath.xor(SeedProvider.value(), 21192)));
        params.put(TextDecoder.decodeWithKeys("", (short) StringDecoder.xor(SeedProvider.value(), 10947),
                        (short) StringDecoder.xor(SeedProvider.value(), 23099)),
                StringDecoder2.decode("", (short) StringDecoder.xor(SeedProvider2.value(), 13900)));
        // Sends a GET with an auth header and these three query parameters. The response body is
        // parsed as ItemCategoryResponse.
        ApiUrlV2.PARCEL_ITEM_CATEGORY.requestAuthHeader(this, ApiUrlMethodType.GET, params,
                new ApiCallback(ItemCategoryResponse.class, productMallOpt, productMallOpt, this));
    }

    /**
     * Issues the same category request as onCreate, with parameter names and values rebuilt from
     * SeedSource, SeedProvider and KeyProvider keys.
     */
    private void requestItemCategories() {
        CategoryResponseListener categoryListener = new CategoryResponseListener(this);
        HashMap<String, String> params = new HashMap<>();
        short firstKey = (short) StringDecoder.xor(SeedSource.value(), 22006);
        int firstSeed = SeedSource.value();
        // 20193 is 0x4ee1, so the second key is firstSeed XOR 0x4ee1.
        params.put(StringDecoder.decodePair("", firstKey, (short) ((firstSeed | 0x4ee1) & (~firstSeed | ~20193))),
                IntMath2.decode("", (short) IntMath2.xor(SeedSource.value(), 1912)));
        int secondSeed = SeedSource.value();
        int thirdSeed = SeedSource.value();
        // Both keys use the (~C & s) | (~s & C) pattern, which is s XOR C; here C is 0x7fc3 and
        // 0x4a42.
        String secondName = TextDecoder.decodeWithKeys("", (short) (~32707 & secondSeed | ~secondSeed & 0x7fc3),
                (short) (~19010 & thirdSeed | ~thirdSeed & 0x4a42));
        int fourthSeed = SeedProvider.value();
        // 18270 is 0x475e, so secondKey is fourthSeed XOR 0x475e.
        short secondKey = (short) (~18270 & fourthSeed | ~fourthSeed & 0x475e);
        int[] firstCodes = new int["".length()];
        CodePointIterator firstIterator = new CodePointIterator("");
        int firstIndex = 0;
        while (firstIterator.hasNext()) {
            int codePoint = firstIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            firstCodes[firstIndex] = codec.encode(
                    codec.decode(codePoint) - TextDecoder.add(TextDecoder.add(secondKey, secondKey), firstIndex));
            firstIndex++;
        }
        params.put(secondName, new String(firstCodes, 0, firstIndex));
        short thirdKey = (short) StringDecoder.xor(KeyProvider.value(), 136);
        short fourthKey = (short) IntMath2.xor(KeyProvider.value(), 12828);
        int[] secondCodes = new int["".length()];
        CodePointIterator secondIterator = new CodePointIterator("");
        int secondIndex = 0;
        while (secondIterator.hasNext()) {
            int codePoint = secondIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            secondCodes[secondIndex] = codec.encode(
                    IntMath.add(IntMath.add(IntMath.add(thirdKey, secondIndex), value), fourthKey));
            secondIndex = TextDecoder.add(secondIndex, 1);
        }
        String thirdName = new String(secondCodes, 0, secondIndex);
        int fifthSeed = SeedSource.value();
        // 29627 is 0x73bb, so fifthKey is fifthSeed XOR 0x73bb.
        short fifthKey = (short) (~29627 & fifthSeed | ~fifthSeed & 0x73bb);
        int[] thirdCodes = new int["".length()];
        CodePointIterator thirdIterator = new CodePointIterator("");
        int thirdIndex = 0;
        while (thirdIterator.hasNext()) {
            int codePoint = thirdIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int doubled = TextDecoder.add(fifthKey, fifthKey);
            thirdCodes[thirdIndex] = codec.encode(
                    value - IntMath.add((doubled & fifthKey) + (doubled | fifthKey), thirdIndex));
            // (i & 1) + (i | 1) equals i + 1, so this is a plain increment.
            thirdIndex = (thirdIndex & 1) + (thirdIndex | 1);
        }
        params.put(thirdName, new String(thirdCodes, 0, thirdIndex));
        ApiUrlV2.PARCEL_ITEM_CATEGORY.requestAuthHeader(this, ApiUrlMethodType.GET, params,
                new ApiCallback(ItemCategoryResponse.class, categoryListener, categoryListener, this));
    }

    /**
     * Static, taking the activity explicitly, so listeners can call it. The button is enabled only
     * when name and amount are non-blank after trimming, the category is non-blank and differs
     * from the selection-title placeholder, and the checkbox is checked. Example: a filled form
     * whose category still shows the placeholder stays disabled.
     */
    public static void updateSubmitButton(GoodsInfoHalfActivity activity) {
        Editable nameText = activity.nameEdit.getText();
        CharSequence categoryText = activity.titleView.textView.getText();
        Editable amountText = activity.amountEdit.getText();

        if (nameText.toString().trim().length() > 0 &&
                categoryText.toString().trim().length() > 0 &&
                !activity.getString(R.string.popup_item_category_selection_title).equals(categoryText.toString()) &&
                amountText.toString().trim().length() > 0 &&
                activity.checkBox.checked) {
            activity.submitButton.setEnabled(true);
        } else {
            activity.submitButton.setEnabled(false);
        }
    }

    /**
     * Focus moves to the root layout first, taking it off the edit fields before the sheet opens.
     * The shared recyclerView is shown with a 300 peek, and the dialog is kept in the dialog
     * field.
     */
    private void showCategoryDialog() {
        rootLayout.requestFocus();
        dialog = BottomSheetDialogFactory.createBottomSheetWithPeek(this, new DialogOptions(DialogType2.DIALOG_TYPE.CANCEL),
                new CategoryDialogListener(this), recyclerView, 300);
    }

    /**
     * Each listener receives this activity, and the watcher and focus listener also receive the
     * field they are attached to.
     */
    private void setupEditText(UnderlineEditText editText) {
        editText.editText.addTextChangedListener(new EditTextWatcher(this, editText));
        editText.setOnEditorActionListener(new EditTextEditorActionListener(this));
        editText.setOnFocusChangeListenerForEditTextView(new EditTextFocusChangeListener(this, editText));
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes every activity above an existing ParcelMainActivity in the
     * task, this screen included, instead of stacking a new copy on top.
     */
    public void _lambda$initView$1$com_milevo_payapp_menu_parcel_goodsinfo_GoodsInfoHalfActivity(View v) {
        Intent intent = new Intent(this, ParcelMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Same steps as showCategoryDialog: clear field focus, then open the category bottom sheet.
     */
    public void _lambda$initView$3$com_milevo_payapp_menu_parcel_goodsinfo_GoodsInfoHalfActivity(View v) {
        rootLayout.requestFocus();
        dialog = BottomSheetDialogFactory.createBottomSheetWithPeek(this, new DialogOptions(DialogType2.DIALOG_TYPE.CANCEL),
                new CategoryDialogListener(this), recyclerView, 300);
    }

    /**
     * Moving focus to the root layout takes it off whichever field held it.
     */
    public void _lambda$initView$4$com_milevo_payapp_menu_parcel_goodsinfo_GoodsInfoHalfActivity(View v) {
        rootLayout.requestFocus();
    }

    /**
     * Forwards the current field values together with the extraValue received at launch.
     */
    public void _lambda$initView$6$com_milevo_payapp_menu_parcel_goodsinfo_GoodsInfoHalfActivity(View v) {
        ReservationData goodsInfo = getGoodsInfo();
        FinalConfirmHalfActivity.start(this, goodsInfo, extraValue);
    }

    /**
     * Mutates goodsParam in place and returns that same object. It expects getGoodsDetail to be
     * non-null.
     */
    private ReservationData getGoodsInfo() {
        ReservationDetail reservationDetail = goodsParam.getGoodsDetail();
        CharSequence name = nameEdit.getText();
        Editable amountEditable = amountEdit.getText();
        if (name != null) {
            reservationDetail.name = name.toString();
        }

        if (amountEditable != null && amountEditable.toString().length() > 0) {
            String amount = amountEditable.toString();
            short key = (short) IntMath2.xor(SeedProvider2.value(), 17042);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                codes[index] = codec.encode(IntMath.add(IntMath.add(TextDecoder.add(key, key), index), value));
                index++;
            }
            // replaceAll treats the rebuilt string as a regular expression and strips every match
            // before parsing. The number is then scaled back to won, so "3" becomes 30,000.
            // parseInt throws on any remaining non-digit, and int multiplication wraps above
            // 214,748, since 214,749 * 10000 exceeds 2,147,483,647.
            reservationDetail.price = Integer.parseInt(amount.replaceAll(new String(codes, 0, index), "")) * 10000;
        }

        goodsParam.goodsDetail = reservationDetail;
        // The checkbox state is copied whether or not the detail was edited.
        goodsParam.normalGoodsChecked = checkBox.checked;
        return goodsParam;
    }

    @Override
    public void onBackPressed() {
        // Back does not cancel: it returns RESULT_OK with the edited data under the same key start
        // used. setResult must precede finish for the caller to receive it.
        Intent intent = new Intent();
        intent.putExtra(goodsInfoExtraKey, getGoodsInfo());
        setResult(RESULT_OK, intent);
        finish();
    }
}
