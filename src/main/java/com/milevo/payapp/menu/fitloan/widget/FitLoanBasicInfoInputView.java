/*
 * Builds one row of the loan basic-info form: a title text and a value text inflated from a
 * layout, with a click listener on the whole row. The first constructor shows a top-level item and
 * binds its value at once. The second shows a sub-item whose starting state depends on the input
 * type the mapper returns, and it writes into maps the caller passes in. bindValue stores a value
 * under a key and marks that key dirty. updateValue refreshes a registered value view, binds two
 * values and notifies the callback. dispatch and dispatchStatic route an integer key to these
 * methods.
 */
package com.milevo.payapp.menu.fitloan.widget;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.util.HashMap;
import java.util.List;

import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.ValueCallback;
import app.ui.MaskSeedProvider;
import app.ui.BasicInfoClickListener;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.Logger2;
import app.ui.SecretKeys;
import app.ui.OffsetProvider;
import app.ui.StringDecoderAlt;
import app.ui.DispatchSeedProvider;
import app.ui.FitLoanInfo;
import app.ui.StringDecoder2;
import app.ui.InfoTypeMapper;

/**
 * 대출 기본정보 입력 한 줄 뷰
 */
public class FitLoanBasicInfoInputView extends RelativeLayout {

    /**
     * Both tags are assigned once in the static initializer from runtime seed values, so they hold
     * their final text only after class initialization.
     */
    public static final String LABEL_TAG;
    public static final String SUFFIX_TAG;

    public static final int MAX_INPUT_LENGTH = 32;


    /**
     * Compared with 1 in the SELECT branch, so a preselected value is drawn in the dark gray
     * colour that setSelectedValueText uses for true.
     */
    public static final int DEFAULT_FLAG = 1;
    /**
     * Index into selectList for the preselected SELECT value, so an empty selectList makes the
     * constructor throw.
     */
    public static final int DEFAULT_INDEX = 0;

    public final Activity activity;

    public final InfoTypeMapper typeMapper;

    /**
     * Per-key state: bindValue sets true, while INPUT, SEARCH and DATE sub-rows register their
     * keys as false until a value arrives.
     */
    public HashMap<String, Boolean> dirtyFlags;
    public HashMap<String, Object> values;

    public ViewGroup container;
    public FitLoanInfo.MainInfo mainInfo;
    public FitLoanInfo.MainInfo.SubInfo subInfo;

    public TextView titleView;
    public TextView valueView;


    /**
     * Maps an info key to the TextView that shows its value; updateValue only acts on keys found
     * here.
     */
    public HashMap<String, TextView> valueViews;

    public ValueCallback callback;

    /**
     * 0 when built by the main-item constructor and 1 when built by the sub-item constructor.
     */
    public final int viewType;

    static {
        // 인코딩된 문자열 상수 복호화
        int labelMask = 0x4e4e03aa ^ 0x4e4e5f33;
        // Each code point is decoded, shifted by three times the key plus its position, and
        // re-encoded; the key depends on KeyProvider at class load.
        short labelKey = (short) (KeyProvider.get() ^ labelMask);
        int[] labelCodes = new int["".length()];
        CodePointIterator labelIterator = new CodePointIterator("");
        int labelLength = 0;
        while (labelIterator.hasNext()) {
            int codePoint = labelIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.decode(codePoint);
            labelCodes[labelLength] = codec.encode(labelKey + labelKey + labelKey + labelLength + code);
            labelLength = StringDecoder2.add(labelLength, 1);
        }
        LABEL_TAG = new String(labelCodes, 0, labelLength);

        // Same per-character scheme, but each code is lowered by the key plus its position and
        // then by a second offset, both taken from DispatchSeedProvider.
        int suffixMask = IntMath.mix(2027435798, -2027453247);
        int suffixOffsetMask = 0x2a1eba53 ^ 0xd5e11495;
        short suffixKey = (short) (DispatchSeedProvider.get() ^ suffixMask);
        short suffixOffset = (short) (DispatchSeedProvider.get() ^ suffixOffsetMask);
        int[] suffixCodes = new int["".length()];
        CodePointIterator suffixIterator = new CodePointIterator("");
        int suffixLength = 0;
        while (suffixIterator.hasNext()) {
            int codePoint = suffixIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            suffixCodes[suffixLength] = codec.encode(codec.decode(codePoint) - StringDecoder2.add(suffixKey, suffixLength) - suffixOffset);
            suffixLength = IntMath.add(suffixLength, 1);
        }
        SUFFIX_TAG = new String(suffixCodes, 0, suffixLength);
    }

    public FitLoanBasicInfoInputView(@NonNull Activity activity, InfoTypeMapper mapper, ViewGroup container, @NonNull List<FitLoanInfo.MainInfo> mainInfos,
                                     int mainIdx, ValueCallback callback) {
        super(activity);

        this.activity = activity;
        this.typeMapper = mapper;

        viewType = 0;
        this.container = container;

        // Throws IndexOutOfBoundsException when mainIdx is outside the list.
        mainInfo = mainInfos.get(mainIdx);
        this.callback = callback;

        valueViews = new HashMap<>();
        values = new HashMap<>();
        dirtyFlags = new HashMap<>();

        // Must run before the text setters below, because they use titleView and valueView that it
        // looks up.
        inflateViews();

        setTitleText(mainInfo.title);
        // A main item shows its existing value at once, in the dark gray colour.
        setSelectedValueText(mainInfo.value, true);

        String key = mainInfo.key;
        // Registering the row's value view under its key lets updateValue find it later; bindValue
        // then records the value and marks the key dirty.
        valueViews.put(key, valueView);
        bindValue(this, key, mainInfo.value);
    }

    public FitLoanBasicInfoInputView(@NonNull Activity activity, InfoTypeMapper mapper, FitLoanInfo.MainInfo.SubInfo subInfo,
                                     @NonNull HashMap<String, TextView> valueViews, @NonNull HashMap<String, Object> values,
                                     @NonNull HashMap<String, Boolean> dirtyFlags, ValueCallback callback) {
        super(activity);

        this.activity = activity;
        this.typeMapper = mapper;

        viewType = 1;

        this.subInfo = subInfo;

        this.callback = callback;
        // The caller's maps are kept rather than copied, so values and flags written by this row
        // are visible to every holder of the same maps.
        this.values = values;
        this.dirtyFlags = dirtyFlags;

        inflateViews();

        setTitleText(this.subInfo.title);

        String key = this.subInfo.key;
        // The row's starting text, colour and dirty state are chosen by the mapped input type of
        // the sub-item.
        switch (typeMapper.getInputType(this.subInfo.type)) {
            case INPUT:
            case SEARCH:
                // Free-input and search rows start with the select placeholder in the special_dark
                // colour, and their key is added as not yet filled.
                setSelectedValueText(activity.getString(R.string.member_select), false);
                this.dirtyFlags.put(key, false);
                break;

            case SELECT:
                // A SELECT row starts filled with the first list entry, binds it, and notifies the
                // callback right away, since a value already exists.
                String value = this.subInfo.selectList.get(DEFAULT_INDEX);
                setSelectedValueText(value, DEFAULT_FLAG == 1);
                bindValue(this, key, value);
                this.callback.onValueChanged();
                break;

            case DATE: {
                // A date row shows the month placeholder and registers two runtime-built keys as
                // unfilled instead of the sub-item key.
                setSelectedValueText(activity.getString(R.string.common_placeholder_month), false);

                short firstKey = (short) IntMath.mix(KeyProvider.get(), 5262);
                int[] firstCodes = new int["".length()];
                CodePointIterator firstIterator = new CodePointIterator("");
                int firstLength = 0;
                while (firstIterator.hasNext()) {
                    int codePoint = firstIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    firstCodes[firstLength] = codec.encode(StringDecoder2.add(firstKey + firstLength, codec.decode(codePoint)));
                    firstLength = StringDecoderAlt.add(firstLength, 1);
                }
                this.dirtyFlags.put(new String(firstCodes, 0, firstLength), false);

                short secondKey = (short) SecretKeys.mix(OffsetProvider.get(), -293);
                short secondOffset = (short) (OffsetProvider.get() ^ -24549);
                this.dirtyFlags.put(StringDecoderAlt.decode("", secondKey, secondOffset), false);
                break;
            }

            default: {
                // An unknown type hides the row and logs an error tagged FIT_LOAN whose message
                // ends with the type that was not handled.
                setVisibility(GONE);

                short messageKey = (short) (SeedProvider.get() ^ 0x28a3);
                int[] messageCodes = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageLength = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.decode(codePoint);
                    messageCodes[messageLength] = codec.encode(IntMath.add(messageKey + messageKey, messageLength) + code);
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength) + this.subInfo.type;

                short tagKey = (short) (MaskSeedProvider.get() ^ -23738);
                short tagOffset = (short) (MaskSeedProvider.get() ^ -31857);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagLength = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int shifted = codec.decode(codePoint) - IntMath.add(tagKey, tagLength);
                    tagCodes[tagLength] = codec.encode(shifted + tagOffset);
                    tagLength++;
                }
                Logger2.e(new String(tagCodes, 0, tagLength), NeloThrowableEnum.FIT_LOAN, message);
                break;
            }
        }
        // The value view is registered in the passed map in every case, including hidden rows.
        valueViews.put(subInfo.key, valueView);
    }


    public static void bindValue(FitLoanBasicInfoInputView view, String key, Object value) {
        // 인코딩된 특정 키에 문자열 값이 들어오면 저장하지 않는다
        if (value instanceof String) {
            // A String value is dropped when the key equals a key built here at runtime; any
            // non-String value, null included, is always stored.
            short ignoredKey = (short) IntMath.mix(DispatchSeedProvider.get(), -16012);
            int[] ignoredCodes = new int["".length()];
            CodePointIterator ignoredIterator = new CodePointIterator("");
            int ignoredLength = 0;
            while (ignoredIterator.hasNext()) {
                int codePoint = ignoredIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                ignoredCodes[ignoredLength] = codec.encode(codec.decode(codePoint) - StringDecoderAlt.add(StringDecoder2.add(ignoredKey, ignoredKey), ignoredLength));
                ignoredLength = StringDecoderAlt.add(ignoredLength, 1);
            }
            if (new String(ignoredCodes, 0, ignoredLength).equals(key)) {
                return;
            }
        }

        // Storing and flagging happen together, so a key is marked dirty only when a value was
        // actually put.
        view.values.put(key, value);
        view.dirtyFlags.put(key, true);
    }

    /**
     * Does nothing when either the target view or the value is null; otherwise shows
     * String.valueOf(value) in bold black, using the row's own value typeface.
     */
    public static void setValueText(FitLoanBasicInfoInputView self, TextView targetTextView, Object value) {
        if (targetTextView == null || value == null) {
            return;
        }

        targetTextView.setText(String.valueOf(value));
        targetTextView.setTextColor(ContextCompat.getColor(self.activity, R.color.black));
        targetTextView.setTypeface(self.valueView.getTypeface(), Typeface.BOLD);
    }

    private void inflateViews() {
        // attachToRoot is true, so the inflated layout becomes this row's children.
        LayoutInflater.from(getContext()).inflate(R.layout.list_item_fit_loan_basic_info_item, this, true);

        titleView = findViewById(R.id.title_textview);
        valueView = findViewById(R.id.value_textview);

        // The row listener is set here, so setClickListener only repeats what inflation already
        // did.
        setOnClickListener(new BasicInfoClickListener(this));
    }

    private void setClickListener() {
        setOnClickListener(new BasicInfoClickListener(this));
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    /**
     * true draws the value in dark_gray; false uses special_dark, which the sub-item constructor
     * uses for placeholders.
     */
    public void setSelectedValueText(String value, boolean flag) {
        if (flag) {
            valueView.setTextColor(ContextCompat.getColor(activity, R.color.dark_gray));
        } else {
            valueView.setTextColor(ContextCompat.getColor(activity, R.color.special_dark));
        }

        valueView.setText(value);
    }

    /**
     * Only acts when lab has a registered view: it shows dataValue in bold black, binds dataValue
     * and suffix under two runtime-built keys rather than under lab, then notifies the callback.
     */
    public void updateValue(String lab,String dataValue, String suffix) {
        TextView view = valueViews.get(lab);
        if (view != null) {
            view.setTextColor(ContextCompat.getColor(activity, R.color.black));
            view.setTypeface(valueView.getTypeface(), Typeface.BOLD);
            view.setText(dataValue);
            bindValue(this, SecretKeys.decodeWithKey("", (short) (MaskSeedProvider.get() ^ -15904),
                    (short) (MaskSeedProvider.get() ^ -31756)), dataValue);
            bindValue(this, IntMath.decode("", (short) (MaskSeedProvider.get() ^ -1140)), suffix);

            callback.onValueChanged();
        }
    }

    // 키 값으로 인스턴스 메서드를 호출하는 진입점
    public Object dispatch(int key, Object... args) {
        // The divisor is computed at runtime from DispatchSeedProvider, so the key that reaches a
        // case depends on that value; every branch returns null, and unmatched keys do nothing.
        switch (key % (0xa00ffc5f ^ DispatchSeedProvider.get())) {
            case 1:
                // Arguments are cast without checks, so wrong types throw ClassCastException, and
                // a null Boolean throws on unboxing.
                setSelectedValueText((String) args[0], (Boolean) args[1]);
                break;
            case 2:
                setTitleText((String) args[0]);
                break;
            case 3:
                updateValue((String) args[0], (String) args[1], (String) args[2]);
                break;
            case 8:
                inflateViews();
                break;
            case 9:
                setClickListener();
                break;
            default:
                return null;
        }
        return null;
    }

    // 키 값으로 정적 메서드를 호출하는 진입점
    public static Object dispatchStatic(int key, Object... args) {
        // Uses the same runtime divisor as dispatch; the first element of args must be the target
        // row.
        switch (key % (0xa00ffc5f ^ DispatchSeedProvider.get())) {
            case 7:
                bindValue((FitLoanBasicInfoInputView) args[0], (String) args[1], args[2]);
                break;
            case 10:
                setValueText((FitLoanBasicInfoInputView) args[0], (TextView) args[1], args[2]);
                break;
            default:
                return null;
        }
        return null;
    }
}
