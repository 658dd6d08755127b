package com.milevo.payapp.menu.payment.membership.register.self;

import app.ui.DialogType2;

import app.ui.DialogOptions;
import app.ui.ProgressDialogs;
import app.ui.InputHook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.address.widget.CheckBox;
import com.milevo.payapp.menu.address.widget.UnderlineEditText;
import com.milevo.payapp.menu.payment.membership.register.self.view.MembershipColorPickerLayout;
import com.milevo.payapp.menu.payment.membership.register.self.view.MembershipRegisterCardView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import app.ui.StringUtils2;
import app.ui.NamedColorItem;
import app.ui.BarcodeListAdapter;
import app.ui.MembershipRegisterHandler;
import app.ui.StringDecoderH;
import app.ui.CustomToast;
import app.ui.SeedProviderK;
import app.ui.MembershipSelfRegisterCallback;
import app.ui.StringDecoderL;
import app.ui.MembershipRenewalResultHandler;
import app.ui.CategoryAdapter2;
import app.ui.SeedProviderQ;
import app.ui.RequestParams3;
import app.ui.PaycoAlertDialog;
import app.ui.MembershipFocusListener;
import app.ui.SeedProvider;
import app.ui.MembershipRenewalClickListener2;
import app.ui.StringDecoderB;
import app.ui.SeedProvider2;
import app.ui.KeyTable;
import app.ui.StringDecoderW;
import app.ui.SeedProviderW;
import app.ui.MembershipBarcodePresenter;
import app.ui.KeyProvider2;
import app.ui.MerchantInfo2;
import app.ui.MembershipRenewalDialogListener;
import app.ui.MembershipRegisterDialogListener;
import app.ui.StringDecoderF;
import app.ui.DialogEnums;
import app.ui.CharCodec;
import app.ui.SeedProviderH;
import app.ui.MembershipInputWatcher;
import app.ui.MembershipRenewalListener;
import app.ui.CodePointIterator;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.MembershipEditorActionListener;
import app.ui.DialogHelper5;
import app.ui.StringDecoderR;
import com.milevo.payapp.R;
import app.ui.SeedProvider3;
import app.ui.MembershipRenewalListener2;
import app.ui.StringDecoderU;
import app.ui.MembershipColorListener;
import app.ui.MembershipRenewalClickListener3;
import app.ui.PermissionClickListener2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class MembershipSelfRegisterRenewalActivity extends PaycoCompatActivity {

    public static final String extraKeyRenew;
    public static final String extraKeyItem;
    public static final String extraKeyFlag;
    public static final String extraKeyValue;

    public final int initialMode = 1;
    public final int secondMode = 2;

    public String barcodeValue;
    public String colorCode;
    public String cardCode;

    public final String className = MembershipSelfRegisterRenewalActivity.class.getCanonicalName();

    public Intent intent;
    public CustomToast toast;

    public ConstraintLayout editorWrapper;
    public ScrollView scrollWrapper;
    public MembershipRegisterCardView cardView;
    public UnderlineEditText nameEdit;
    public RecyclerView nameListView;
    public CategoryAdapter2 nameAdapter;
    public UnderlineEditText numberEdit;
    public ImageView cameraButton;
    public ImageView galleryButton;
    public UnderlineEditText memoEditText;
    public CheckBox termsCheckBox;
    public TextView termsLinkView;
    public CheckBox paymentCheckBox;
    public BottomActionButtonBar registerButton;

    public DialogEnums dialog;
    public MembershipColorPickerLayout colorPickerLayout;
    public RecyclerView colorRecyclerView;
    public BarcodeListAdapter colorAdapter;
    public List<NamedColorItem> items;

    static {
        int mask = (0x4c5ad22e | 0x4c5a8f41) & (~1281020462 | ~1281003329);
        int seed = SeedProvider3.get();
        short key = (short) ((seed | mask) & (~seed | ~mask));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codePoints[index] = codec.fromValue(value - (~sum & tableKey | ~tableKey & sum));
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        extraKeyRenew = new String(codePoints, 0, index);

        int itemMask = (0x72deab2f | 0x72de86cf) & (~1927195439 | ~1927186127);
        int itemSeed = SeedProviderW.get();
        extraKeyItem = StringDecoderJ.decode("", (short) ((itemSeed | itemMask) & (~itemSeed | ~itemMask)),
                (short) (SeedProviderW.get() ^ (~697803944 & 0x2997f3af | ~697824175 & 0x2997a4a8)));

        int flagMask = SeedProvider2.get() ^ (0x37b8cae0 ^ 0xb54ab581);
        int flagSeed = SeedProvider.get();
        short flagKey = (short) (~flagMask & flagSeed | ~flagSeed & flagMask);
        int[] flagCodePoints = new int["".length()];
        CodePointIterator flagIterator = new CodePointIterator("");
        int flagIndex = 0;
        while (flagIterator.hasNext()) {
            int codePoint = flagIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            flagCodePoints[flagIndex] = codec.fromValue(codec.toValue(codePoint) - (flagKey + flagIndex));
            flagIndex = (flagIndex & 1) + (flagIndex | 1);
        }
        extraKeyFlag = new String(flagCodePoints, 0, flagIndex);

        int valueSeed = SeedProvider2.get();
        int valueMask = 0x68c960e9 ^ 0x15c4aa97;
        int valueMixed = ~valueMask & valueSeed | ~valueSeed & valueMask;
        int valueSeed2 = SeedProvider3.get();
        short valueKey = (short) (~valueMixed & valueSeed2 | ~valueSeed2 & valueMixed);
        int[] valueCodePoints = new int["".length()];
        CodePointIterator valueIterator = new CodePointIterator("");
        int valueIndex = 0;
        while (valueIterator.hasNext()) {
            int codePoint = valueIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = valueKey + valueKey;
            int carry = valueKey;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int indexCarry = valueIndex;
            while (indexCarry != 0) {
                int next = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = next;
            }
            valueCodePoints[valueIndex] = codec.fromValue(value - sum);
            valueIndex = (valueIndex & 1) + (valueIndex | 1);
        }
        extraKeyValue = new String(valueCodePoints, 0, valueIndex);
    }

    public MembershipSelfRegisterRenewalActivity() {
        int seed = SeedProviderH.get();
        colorCode = StringDecoderH.decode("", (short) (~13277 & seed | ~seed & 0x33dd));
        cardCode = StringDecoderB.decode("", (short) (SeedProviderK.get() ^ 0x3cc0), (short) (SeedProviderK.get() ^ 0x12f8));
    }

    public static Intent createIntent(Activity activity) {
        Intent i = new Intent(activity, MembershipSelfRegisterRenewalActivity.class);
        return i;
    }

    public static Intent createModifyIntent(Activity activity, MerchantInfo2 merchantInfo) {
        Intent i = new Intent(activity, MembershipSelfRegisterRenewalActivity.class);
        int seed = SeedProvider3.get();
        i.putExtra(StringDecoderF.decode("", (short) (~13827 & seed | ~seed & 0x3603),
                (short) (SeedProvider3.get() ^ 0x3cd3)), true);
        int itemSeed = SeedProvider.get();
        i.putExtra(StringDecoderR.decode("", (short) ((itemSeed | 0xfffff376) & (~itemSeed | ~-3210))), merchantInfo);
        return i;
    }

    public static void updateSubmitButton(MembershipSelfRegisterRenewalActivity activity) {
        if (!StringUtils2.isEmpty(activity.nameEdit.getInputText().toString().trim())
                && !StringUtils2.isEmpty(activity.numberEdit.getInputText().toString().trim())
                && activity.termsCheckBox.isChecked) {
            activity.registerButton.setPositiveButtonEnable(true);
            return;
        }
        activity.registerButton.setPositiveButtonEnable(false);
    }

    // Static counterpart of dispatchCall for the intent builders and the submit button check.
    public static Object handleStaticCall(int i, Object... os) {
        switch (i % (0x586c8949 ^ KeyProvider2.get())) {
            case 49:
                return createModifyIntent((Activity) os[0], (MerchantInfo2) os[1]);
            case 50:
                return createIntent((Activity) os[0]);
            case 54:
                updateSubmitButton((MembershipSelfRegisterRenewalActivity) os[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.membership_self_register_renewal_activity);
        intent = getIntent();

        PaycoAppBar appBar = ((PaycoAppBar) findViewById(R.id.paycoAppBar)).setOnBackClickListener(null);
        short titleKey = (short) (SeedProvider.get() ^ 0xffff9caa);
        int titleSeed = SeedProvider.get();
        short titleFactor = (short) ((titleSeed | 0xffff9f87) & (~titleSeed | ~-24697));
        int[] titleCodePoints = new int["".length()];
        CodePointIterator titleIterator = new CodePointIterator("");
        int titleIndex = 0;
        while (titleIterator.hasNext()) {
            int codePoint = titleIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            titleCodePoints[titleIndex] = codec.fromValue(codec.toValue(codePoint)
                    - (KeyTable.KEYS[titleIndex % KeyTable.KEYS.length] ^ titleIndex * titleFactor + titleKey));
            int step = 1;
            while (step != 0) {
                int next = titleIndex ^ step;
                step = (titleIndex & step) << 1;
                titleIndex = next;
            }
        }
        appBar
            .setTitleText(new String(titleCodePoints, 0, titleIndex))
            .setTheme(R.color.payco_white, R.color.payco_black);

        this.editorWrapper = findViewById(R.id.editorWrapper);
        this.scrollWrapper = findViewById(R.id.scrollWrapper);
        this.cardView = findViewById(R.id.membershipCardView);
        this.nameEdit = findViewById(R.id.membershipNameEdit);
        this.nameListView = findViewById(R.id.nameListView);
        this.numberEdit = findViewById(R.id.membershipNumberEdit);
        this.cameraButton = findViewById(R.id.buttonCamera);
        this.galleryButton = findViewById(R.id.buttonGallery);
        this.memoEditText = findViewById(R.id.memoEdit);
        this.termsCheckBox = findViewById(R.id.termsCheckBox);
        this.termsLinkView  = findViewById(R.id.termsLink);
        this.paymentCheckBox = findViewById(R.id.paymentCheckBox);
        this.registerButton = findViewById(R.id.registerButton);

        if (!this.paymentCheckBox.isChecked) {
            this.paymentCheckBox.toggle();
        }

        setupEditText(this.nameEdit);
        setupEditText(this.numberEdit);
        setupEditText(this.memoEditText);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.nameListView.setLayoutManager(linearLayoutManager);
        this.nameListView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        this.nameAdapter = new CategoryAdapter2(this, new ArrayList<>());
        PaycoAlertDialog.requestRenewalInfo(this, new RequestParams3(), new MembershipRenewalResultHandler(this));

        this.cardView.setOnClickListener(new MembershipRenewalClickListener2(this));
        this.cameraButton.setOnClickListener(new MembershipRenewalClickListener3(this));
        this.galleryButton.setOnClickListener(new PermissionClickListener2(this));

        if (intent != null) {
            int flagSeed = SeedProvider.get();
            if (intent.getBooleanExtra(StringDecoderL.unscramble("",
                    (short) ((flagSeed | 0xffffef62) & (~flagSeed | ~-4254)), (short) (SeedProvider.get() ^ 0xffffe618)),
                    false)) {
                int itemSeed = SeedProvider3.get();
                MerchantInfo2 merchantInfo = (MerchantInfo2) intent.getSerializableExtra(StringDecoderM.decode("",
                        (short) ((itemSeed | 0x3336) & (~itemSeed | ~13110))));
                String id = merchantInfo.token;
                String name = merchantInfo.name;
                String color = merchantInfo.color;
                String memberNumber = merchantInfo.numberInfo.getNumber();
                String memo = merchantInfo.extraInfo.memo;
                String type = merchantInfo.extraInfo.type;

                this.nameEdit.setText(name);
                this.colorCode = color;
                this.cardView.setColor(color);
                this.numberEdit.setText(memberNumber);
                this.memoEditText.setText(memo);
                int typeSeed = SeedProvider2.get();
                short typeKey = (short) (~-18660 & typeSeed | ~typeSeed & ~0x48e3);
                int typeSeed2 = SeedProvider2.get();
                short typeShift = (short) ((typeSeed2 | 0xffffe786) & (~typeSeed2 | ~-6266));
                int[] typeCodePoints = new int["".length()];
                CodePointIterator typeIterator = new CodePointIterator("");
                int typeIndex = 0;
                while (typeIterator.hasNext()) {
                    int codePoint = typeIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    typeCodePoints[typeIndex] = codec.fromValue(typeKey + typeIndex + codec.toValue(codePoint) + typeShift);
                    int step = 1;
                    while (step != 0) {
                        int next = typeIndex ^ step;
                        step = (typeIndex & step) << 1;
                        typeIndex = next;
                    }
                }
                if (!new String(typeCodePoints, 0, typeIndex).equals(type)) {
                    this.paymentCheckBox.toggle();
                }

                this.termsCheckBox.toggle();

                this.registerButton.setPositiveButtonLabel(getString(R.string.modify));
                this.registerButton.setOnBottomActionButtonListener(new MembershipRegisterDialogListener(this, id));
            } else {
                this.registerButton.setOnBottomActionButtonListener(new MembershipRenewalListener(this));
            }
        }

        this.termsCheckBox.setOnToggleListener(new MembershipRenewalListener2(this));

        updateSubmitButton(this);
    }

    private void initViews() {
        PaycoAppBar appBar = ((PaycoAppBar) findViewById(R.id.paycoAppBar)).setOnBackClickListener(null);
        int titleSeed = SeedProviderW.get();
        appBar
            .setTitleText(StringDecoderH.unscramble("", (short) ((titleSeed | 0x7bcb) & (~titleSeed | ~31691))))
            .setTheme(R.color.payco_white, R.color.payco_black);

        this.editorWrapper = findViewById(R.id.editorWrapper);
        this.scrollWrapper = findViewById(R.id.scrollWrapper);
        this.cardView = findViewById(R.id.membershipCardView);
        this.nameEdit = findViewById(R.id.membershipNameEdit);
        this.nameListView = findViewById(R.id.nameListView);
        this.numberEdit = findViewById(R.id.membershipNumberEdit);
        this.cameraButton = findViewById(R.id.buttonCamera);
        this.galleryButton = findViewById(R.id.buttonGallery);
        this.memoEditText = findViewById(R.id.memoEdit);
        this.termsCheckBox = findViewById(R.id.termsCheckBox);
        this.termsLinkView = findViewById(R.id.termsLink);
        this.paymentCheckBox = findViewById(R.id.paymentCheckBox);
        this.registerButton = findViewById(R.id.registerButton);

        if (!this.paymentCheckBox.isChecked) {
            this.paymentCheckBox.toggle();
        }

        setupEditText(this.nameEdit);
        setupEditText(this.numberEdit);
        setupEditText(this.memoEditText);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.nameListView.setLayoutManager(linearLayoutManager);
        this.nameListView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        this.nameAdapter = new CategoryAdapter2(this, new ArrayList<>());
        PaycoAlertDialog.requestRenewalInfo(this, new RequestParams3(), new MembershipRenewalResultHandler(this));

        this.cardView.setOnClickListener(new MembershipRenewalClickListener2(this));
        this.cameraButton.setOnClickListener(new MembershipRenewalClickListener3(this));
        this.galleryButton.setOnClickListener(new PermissionClickListener2(this));

        if (intent != null) {
            int flagSeed = KeyProvider2.get();
            if (intent.getBooleanExtra(StringDecoderB.unscramble("",
                    (short) (~-3445 & flagSeed | ~flagSeed & ~0xd74)), false)) {
                int itemSeed = SeedProvider.get();
                short itemKey = (short) (~-2299 & itemSeed | ~itemSeed & ~0x8fa);
                int[] itemCodePoints = new int["".length()];
                CodePointIterator itemIterator = new CodePointIterator("");
                int itemIndex = 0;
                while (itemIterator.hasNext()) {
                    int codePoint = itemIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = itemKey;
                    int carry = itemIndex;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    while (value != 0) {
                        int next = sum ^ value;
                        value = (sum & value) << 1;
                        sum = next;
                    }
                    itemCodePoints[itemIndex] = codec.fromValue(sum);
                    int step = 1;
                    while (step != 0) {
                        int next = itemIndex ^ step;
                        step = (itemIndex & step) << 1;
                        itemIndex = next;
                    }
                }
                MerchantInfo2 merchantInfo = (MerchantInfo2) intent.getSerializableExtra(new String(itemCodePoints, 0, itemIndex));
                String id = merchantInfo.token;
                String name = merchantInfo.name;
                String color = merchantInfo.color;
                String memberNumber = merchantInfo.numberInfo.getNumber();
                String memo = merchantInfo.extraInfo.memo;
                String type = merchantInfo.extraInfo.type;

                this.nameEdit.setText(name);
                this.colorCode = color;
                this.cardView.setColor(color);
                this.numberEdit.setText(memberNumber);
                this.memoEditText.setText(memo);
                int typeSeed = SeedProvider3.get();
                if (!StringDecoderL.decode("", (short) (~20140 & typeSeed | ~typeSeed & 0x4eac)).equals(type)) {
                    this.paymentCheckBox.toggle();
                }

                this.termsCheckBox.toggle();

                this.registerButton.setPositiveButtonLabel(getString(R.string.modify));
                this.registerButton.setOnBottomActionButtonListener(new MembershipRegisterDialogListener(this, id));
            } else {
                this.registerButton.setOnBottomActionButtonListener(new MembershipRenewalListener(this));
            }
        }

        this.termsCheckBox.setOnToggleListener(new MembershipRenewalListener2(this));

        updateSubmitButton(this);
    }

    private void setupEditText(UnderlineEditText text) {
        MembershipInputWatcher watcher = new MembershipInputWatcher(this, text);
        text.editText.addTextChangedListener(watcher);
        text.setOnEditorActionListener(new MembershipEditorActionListener(this));
        text.setOnFocusChangeListenerForEditTextView(new MembershipFocusListener(this, text));
    }

    private void initNameList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.nameListView.setLayoutManager(linearLayoutManager);
        this.nameListView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        this.nameAdapter = new CategoryAdapter2(this, new ArrayList<>());
        PaycoAlertDialog.requestRenewalInfo(this, new RequestParams3(), new MembershipRenewalResultHandler(this));
    }

    private void showColorPicker() {
        this.editorWrapper.requestLayout();
        DialogEnums currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.setContentLayout(this.colorPickerLayout);
            this.dialog.show();
            this.colorRecyclerView.smoothScrollToPosition(0);
            return;
        }
        RecyclerView view = new RecyclerView(this);
        view.setMotionEventSplittingEnabled(false);
        view.setNestedScrollingEnabled(true);
        view.setLayoutParams(new RecyclerView.LayoutParams(-1,
                (int) TypedValue.applyDimension(1, 300.0F, getResources().getDisplayMetrics())));
        view.setBackgroundColor(getResources().getColor(R.color.white));
        view.setLayoutManager(new GridLayoutManager(this, 5, 1, false));
        this.colorRecyclerView = view;
        BarcodeListAdapter adapter = this.colorAdapter = new BarcodeListAdapter(new MembershipColorListener(this));
        this.colorRecyclerView.setAdapter(adapter);
        MembershipColorPickerLayout layout = this.colorPickerLayout = new MembershipColorPickerLayout(this);
        RecyclerView recyclerView = this.colorRecyclerView;
        ((LinearLayout) layout.contentView.findViewById(R.id.wrapper)).addView(recyclerView);
        PaycoAlertDialog.requestColorList(this, new RequestParams3(), new MembershipBarcodePresenter(this));
        this.dialog = DialogHelper5.create(this, new DialogOptions(DialogType2.DIALOG_TYPE.NONE),
                new MembershipRenewalDialogListener(this), this.colorPickerLayout, 300);
    }

    private void onCardCodeResult(boolean success) {
        CustomToast currentToast = this.toast;
        if (currentToast != null) {
            currentToast.cancel();
        }
        (this.toast = CustomToast.makeWithDuration(this,
                getString(success ? R.string.membership_barcode_reader_success_message
                : R.string.membership_barcode_reader_fail_message), 0)).show();
    }

    private void requestModify(String id) {
        ProgressDialogs.showLoading(this, false);
        PaycoAlertDialog.requestModify(this, new RequestParams3(), id, this.nameEdit.getInputText().toString(), this.colorCode,
                this.numberEdit.getInputText().toString(), this.cardCode, this.memoEditText.getInputText().toString(),
                this.paymentCheckBox.isChecked, new MembershipSelfRegisterCallback(this));
    }

    private void requestRegister() {
        ProgressDialogs.showLoading(this, false);
        PaycoAlertDialog.requestRegister(this, new RequestParams3(), this.nameEdit.getInputText().toString(), this.colorCode,
                this.numberEdit.getInputText().toString(), this.cardCode, this.memoEditText.getInputText().toString(),
                this.paymentCheckBox.isChecked, new MembershipRegisterHandler(this));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            // Caches the window manager if needed, then hands touches away from the screen edges to the touch collector.
            synchronized (InputHook.class) {
                int mask = 0x474f38ee ^ 0x676b52c9;
                int flagClassMask = (mask | 0xdfdb8bed) & (~mask | ~-539259923);
                int flagClassMask2 = ~-1296988159 & 0x4d4e1358 | ~1296962392 & 0xb2b18801;
                int seed = SeedProvider.get();
                short flagClassKey = (short) ((seed | flagClassMask) & (~seed | ~flagClassMask));
                int seed1 = SeedProvider.get();
                short flagClassShift = (short) (~flagClassMask2 & seed1 | ~seed1 & flagClassMask2);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = flagClassKey;
                    int carry = index;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    codePoints[index] = codec.fromValue(value - sum + flagClassShift);
                    index++;
                }
                String flagClassName = new String(codePoints, 0, index);
                int flagFieldMask = ~1900306362 & 0x1cf26010 | ~485646352 & 0x71445fba;
                int flagFieldMask2 = (flagFieldMask | 0x6db63878) & (~flagFieldMask | ~1840658552);
                int flagFieldMask3 = 0x6af10c51 ^ 0x73729c43;
                int seed2 = SeedProviderH.get();
                short flagFieldKey = (short) ((seed2 | flagFieldMask2) & (~seed2 | ~flagFieldMask2));
                short flagFieldFactor = (short) (SeedProviderH.get() ^ (flagFieldMask3 | 0x1983d0fb) & (~flagFieldMask3 | ~428069115));
                int[] codePoints2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int index2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int offset = index2 * flagFieldFactor ^ flagFieldKey;
                    codePoints2[index2] = codec.fromValue((offset & value) + (offset | value));
                    index2++;
                }
                String flagFieldName = new String(codePoints2, 0, index2);
                Object flag = null;
                try {
                    Class<?> holderClass = Class.forName(flagClassName);
                    Field field;
                    if (0 != 0) {
                        field = holderClass.getField(flagFieldName);
                    } else {
                        field = holderClass.getDeclaredField(flagFieldName);
                    }
                    field.setAccessible(true);
                    flag = field.get(null);
                } catch (Throwable e) {}
                if (!((AtomicBoolean) flag).get()) {
                    int secondClassMask = (~634022105 & 0x399712fc | ~966202108 & 0x25ca68d9) ^ 0xe3a29921;
                    int seed3 = SeedProviderQ.get();
                    short secondClassKey = (short) ((seed3 | secondClassMask) & (~seed3 | ~secondClassMask));
                    short secondClassFactor = (short) (SeedProviderQ.get() ^ (~-323056425 & 0x13411cbb | ~323034299 & 0xecbe8cd7));
                    int[] codePoints3 = new int["".length()];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int index3 = 0;
                    while (iterator3.hasNext()) {
                        int codePoint = iterator3.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short tableKey = KeyTable.KEYS[index3 % KeyTable.KEYS.length];
                        int sum = index3 * secondClassFactor;
                        int carry = secondClassKey;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        codePoints3[index3] = codec.fromValue(value - ((tableKey | sum) & (~tableKey | ~sum)));
                        index3++;
                    }
                    String secondClassName = new String(codePoints3, 0, index3);
                    int secondFieldMask = (0x979f181 | 0xf6865950) & (~158986625 | ~-158967472);
                    short secondFieldKey = (short) (SeedProvider.get() ^ (~-50753504 & 0x306763a | ~50755130 & 0xfcf99020));
                    int seed4 = SeedProvider.get();
                    String secondFieldName = StringDecoderL.unscramble("", secondFieldKey,
                            (short) (~secondFieldMask & seed4 | ~seed4 & secondFieldMask));
                    Object secondFlag = null;
                    try {
                        Class<?> holderClass = Class.forName(secondClassName);
                        Field field;
                        if (0 != 0) {
                            field = holderClass.getField(secondFieldName);
                        } else {
                            field = holderClass.getDeclaredField(secondFieldName);
                        }
                        field.setAccessible(true);
                        secondFlag = field.get(null);
                    } catch (Throwable e) {}
                    if (!((AtomicBoolean) secondFlag).get()) {
                        int cacheClassMask = ~2059088665 & 0x7d1c9414 | ~2099024916 & 0x7abb3319;
                        int cacheClassMask2 = ~-128444889 & cacheClassMask | ~cacheClassMask & 0xf8581627;
                        int seed5 = SeedProviderQ.get();
                        String cacheClassName = StringDecoderM.decode("", (short) (~cacheClassMask2 & seed5 | ~seed5 & cacheClassMask2));
                        int cacheFieldMask = (0x23fe551 | 0xfdc06072) & (~37741905 | ~-37724046);
                        int cacheFieldMask2 = 0x595da765 ^ 0x647ec7ae ^ 0xc2dcbadf;
                        int seed6 = KeyProvider2.get();
                        int seed7 = KeyProvider2.get();
                        String cacheFieldName = StringDecoderW.decode("", (short) (~cacheFieldMask & seed6 | ~seed6 & cacheFieldMask),
                                (short) ((seed7 | cacheFieldMask2) & (~seed7 | ~cacheFieldMask2)));
                        Object cachedManager = null;
                        try {
                            Class<?> holderClass = Class.forName(cacheClassName);
                            Field field;
                            if (0 != 0) {
                                field = holderClass.getField(cacheFieldName);
                            } else {
                                field = holderClass.getDeclaredField(cacheFieldName);
                            }
                            field.setAccessible(true);
                            cachedManager = field.get(null);
                        } catch (Throwable e) {}
                        if ((WindowManager) cachedManager == null) {
                            int contextClassMask = (~1774633299 & 0x78558355 | ~2018870101 & 0x69c6c153) ^ 0xee6ce240;
                            int seed8 = SeedProvider2.get();
                            Class<?> contextHolder = Class.forName(StringDecoderU.decode("",
                                    (short) (~contextClassMask & seed8 | ~seed8 & contextClassMask)));
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            int getterMask = 0xff4547b ^ 0x4162769;
                            int getterMask2 = ~-199375045 & getterMask | ~getterMask & 0xf41dc73b;
                            int seed9 = SeedProvider.get();
                            short getterKey = (short) ((seed9 | getterMask2) & (~seed9 | ~getterMask2));
                            short getterShift = (short) (SeedProvider.get()
                                    ^ (0x3bdd5fe9 | 0xc4228d57) & (~1004363753 | ~-1004368553));
                            int[] codePoints4 = new int["".length()];
                            CodePointIterator iterator4 = new CodePointIterator("");
                            int index4 = 0;
                            while (iterator4.hasNext()) {
                                int codePoint = iterator4.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.toValue(codePoint);
                                int sum = getterKey;
                                int carry = index4;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                codePoints4[index4] = codec.fromValue(sum + value - getterShift);
                                index4++;
                            }
                            Method contextGetter = contextHolder.getDeclaredMethod(new String(codePoints4, 0, index4), parameterTypes);
                            Object contextResult;
                            try {
                                contextGetter.setAccessible(true);
                                contextResult = contextGetter.invoke(null, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextResult;
                            if (context != null) {
                                int serviceMask = (0x5b303ec6 | 0x52e8b5f5) & (~1529888454 | ~1390982645);
                                int serviceMask2 = (serviceMask | 0xf62772dc) & (~serviceMask | ~-165186852);
                                int seed10 = SeedProviderQ.get();
                                String serviceName = StringDecoderM.unscramble("",
                                        (short) ((seed10 | serviceMask2) & (~seed10 | ~serviceMask2)));
                                Class<?> contextClass = Class.forName(StringDecoderU.unscramble("",
                                        (short) (SeedProvider3.get()
                                        ^ (~1978448158 & 0x75eccc02 | ~1978452994 & 0x75ecb91e))));
                                Class[] serviceParameterTypes = new Class[1];
                                int parameterMask = ~1209864698 & 0x7b4ac116 | ~2068496662 & 0x481d11fa;
                                short parameterKey = (short) (SeedProviderK.get() ^ (parameterMask | 0x3357bade) & (~parameterMask | ~861387486));
                                int[] codePoints5 = new int["".length()];
                                CodePointIterator iterator5 = new CodePointIterator("");
                                int index5 = 0;
                                while (iterator5.hasNext()) {
                                    int codePoint = iterator5.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    codePoints5[index5] = codec.fromValue((parameterKey & parameterKey) + (parameterKey | parameterKey)
                                            + index5 + codec.toValue(codePoint));
                                    index5++;
                                }
                                serviceParameterTypes[0] = Class.forName(new String(codePoints5, 0, index5));
                                Object[] serviceArguments = {serviceName};
                                int methodMask = ~1974253433 & 0x75ac9969 | ~1974245737 & 0x75acb779;
                                int methodMask2 = (0x35a42a82 | 0x35a425ce) & (~899951234 | ~899950030);
                                int seed11 = SeedProviderK.get();
                                short methodKey = (short) (~methodMask & seed11 | ~seed11 & methodMask);
                                int seed12 = SeedProviderK.get();
                                short methodFactor = (short) (~methodMask2 & seed12 | ~seed12 & methodMask2);
                                int[] codePoints6 = new int["".length()];
                                CodePointIterator iterator6 = new CodePointIterator("");
                                int index6 = 0;
                                while (iterator6.hasNext()) {
                                    int codePoint = iterator6.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.toValue(codePoint);
                                    int product = index6 * methodFactor;
                                    codePoints6[index6] = codec.fromValue(value - ((product | methodKey) & (~product | ~methodKey)));
                                    int step = 1;
                                    while (step != 0) {
                                        int next = index6 ^ step;
                                        step = (index6 & step) << 1;
                                        index6 = next;
                                    }
                                }
                                Method serviceGetter = contextClass.getMethod(new String(codePoints6, 0, index6), serviceParameterTypes);
                                Object service;
                                try {
                                    serviceGetter.setAccessible(true);
                                    service = serviceGetter.invoke(context, serviceArguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) service;
                                int targetClassMask = (0x51afb2e5 | 0xae506aa4) & (~1370469093 | ~-1370461532);
                                int targetClassMask2 = ~371994939 & 0x25eb78ea | ~636188906 & 0x162c313b;
                                int targetClassMask3 = ~-868703255 & targetClassMask2 | ~targetClassMask2 & 0xcc38a3e9;
                                int seed13 = SeedProvider.get();
                                short targetClassKey = (short) (~targetClassMask & seed13 | ~seed13 & targetClassMask);
                                int seed14 = SeedProvider.get();
                                short targetClassShift = (short) (~targetClassMask3 & seed14 | ~seed14 & targetClassMask3);
                                int[] codePoints7 = new int["".length()];
                                CodePointIterator iterator7 = new CodePointIterator("");
                                int index7 = 0;
                                while (iterator7.hasNext()) {
                                    int codePoint = iterator7.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.toValue(codePoint);
                                    int sum = targetClassKey;
                                    int carry = index7;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    codePoints7[index7] = codec.fromValue(value - sum - targetClassShift);
                                    int step = 1;
                                    while (step != 0) {
                                        int next = index7 ^ step;
                                        step = (index7 & step) << 1;
                                        index7 = next;
                                    }
                                }
                                String targetClassName = new String(codePoints7, 0, index7);
                                short targetFieldKey = (short) (SeedProviderK.get()
                                        ^ (0x75fb499b | 0x75fb2bae) & (~1979402651 | ~1979394990));
                                int[] codePoints8 = new int["".length()];
                                CodePointIterator iterator8 = new CodePointIterator("");
                                int index8 = 0;
                                while (iterator8.hasNext()) {
                                    int codePoint = iterator8.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.toValue(codePoint);
                                    int sum = (targetFieldKey | index8) & (~targetFieldKey | ~index8);
                                    while (value != 0) {
                                        int next = sum ^ value;
                                        value = (sum & value) << 1;
                                        sum = next;
                                    }
                                    codePoints8[index8] = codec.fromValue(sum);
                                    index8 = (index8 & 1) + (index8 | 1);
                                }
                                String targetFieldName = new String(codePoints8, 0, index8);
                                try {
                                    Class<?> holderClass = Class.forName(targetClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = holderClass.getField(targetFieldName);
                                    } else {
                                        field = holderClass.getDeclaredField(targetFieldName);
                                    }
                                    field.setAccessible(true);
                                    field.set(null, manager);
                                } catch (Throwable e) {}
                            }
                        }
                        int storedClassMask = (0x7b12757b | 0x62b655e6) & (~2064807291 | ~1656116710);
                        int storedClassMask2 = (storedClassMask | 0x19a41331) & (~storedClassMask | ~430183217);
                        String storedClassName = StringDecoderH.unscramble("", (short) (SeedProvider3.get() ^ storedClassMask2));
                        int storedFieldMask = (0x3ad6115d | 0x3ad63663) & (~987107677 | ~987117155);
                        int seed15 = SeedProviderK.get();
                        String storedFieldName = StringDecoderB.unscramble("",
                                (short) ((seed15 | storedFieldMask) & (~seed15 | ~storedFieldMask)));
                        Object storedManager = null;
                        try {
                            Class<?> holderClass = Class.forName(storedClassName);
                            Field field;
                            if (0 != 0) {
                                field = holderClass.getField(storedFieldName);
                            } else {
                                field = holderClass.getDeclaredField(storedFieldName);
                            }
                            field.setAccessible(true);
                            storedManager = field.get(null);
                        } catch (Throwable e) {}
                        if ((WindowManager) storedManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            int displayClassMask = (0x368599a6 | 0x198f9aff) & (~914725286 | ~428841727);
                            short displayClassKey = (short) (SeedProviderQ.get() ^ (displayClassMask | 0xd0f5f84f) & (~displayClassMask | ~-789186481));
                            int[] codePoints9 = new int["".length()];
                            CodePointIterator iterator9 = new CodePointIterator("");
                            int index9 = 0;
                            while (iterator9.hasNext()) {
                                int codePoint = iterator9.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.toValue(codePoint);
                                int sum = (displayClassKey & index9) + (displayClassKey | index9);
                                while (value != 0) {
                                    int next = sum ^ value;
                                    value = (sum & value) << 1;
                                    sum = next;
                                }
                                codePoints9[index9] = codec.fromValue(sum);
                                int step = 1;
                                while (step != 0) {
                                    int next = index9 ^ step;
                                    step = (index9 & step) << 1;
                                    index9 = next;
                                }
                            }
                            String displayClassName = new String(codePoints9, 0, index9);
                            int displayFieldMask = ~1264280890 & 0x4b5b6509 | ~1264280841 & 0x4b5b653a;
                            int seed16 = SeedProviderK.get();
                            short displayFieldKey = (short) (~displayFieldMask & seed16 | ~seed16 & displayFieldMask);
                            int[] codePoints10 = new int["".length()];
                            CodePointIterator iterator10 = new CodePointIterator("");
                            int index10 = 0;
                            while (iterator10.hasNext()) {
                                int codePoint = iterator10.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.toValue(codePoint);
                                int sum = displayFieldKey;
                                int carry = displayFieldKey;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                int total = (sum & displayFieldKey) + (sum | displayFieldKey) + index10;
                                while (value != 0) {
                                    int next = total ^ value;
                                    value = (total & value) << 1;
                                    total = next;
                                }
                                codePoints10[index10] = codec.fromValue(total);
                                int step = 1;
                                while (step != 0) {
                                    int next = index10 ^ step;
                                    step = (index10 & step) << 1;
                                    index10 = next;
                                }
                            }
                            String displayFieldName = new String(codePoints10, 0, index10);
                            Object displayManager = null;
                            try {
                                Class<?> holderClass = Class.forName(displayClassName);
                                Field field;
                                if (0 != 0) {
                                    field = holderClass.getField(displayFieldName);
                                } else {
                                    field = holderClass.getDeclaredField(displayFieldName);
                                }
                                field.setAccessible(true);
                                displayManager = field.get(null);
                            } catch (Throwable e) {}
                            ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            int margin = (0x795cb7fb | 0x795cb7b0) & (~2036119547 | ~2036119472);
                            if (x > margin && x < metrics.widthPixels - margin
                                    && (y > margin && y < metrics.heightPixels - margin)) {
                                InputHook.record(event);
                                InputHook.record(event);
                            }
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(event);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
        String value = StringDecoderN.decode("", (short) (SeedProvider.get() ^ 0xffffd4e5),
                (short) (SeedProvider.get() ^ 0xffffe9bf));
        int flagSeed = KeyProvider2.get();
        int flagSeed2 = KeyProvider2.get();
        String flag = StringDecoderJ.unscramble("", (short) ((flagSeed | 0xffffa6c4) & (~flagSeed | ~-22844)),
                (short) ((flagSeed2 | 0xffffc5c5) & (~flagSeed2 | ~-14907)));
        if (requestCode == initialMode) {
            if (resultCode == RESULT_OK) {
                if (intent != null) {
                    barcodeValue = intent.getStringExtra(flag);
                    this.numberEdit.setText(barcodeValue);
                    cardCode = intent.getStringExtra(value);
                    onCardCodeResult(true);
                }
            }
        } else if (requestCode == secondMode) {
            if (resultCode == RESULT_OK) {
                if (intent != null) {
                    barcodeValue = intent.getStringExtra(flag);
                    this.numberEdit.setText(barcodeValue);
                    cardCode = intent.getStringExtra(value);
                    onCardCodeResult(true);
                } else {
                    onCardCodeResult(false);
                }
            } else if (resultCode == 666) {
                onCardCodeResult(false);
            }
        }
    }

    // Routes indexed calls from the helper classes to this activity's methods.
    public Object dispatchCall(int i, Object... os) {
        int code = i % (0x586c8949 ^ KeyProvider2.get());
        switch (code) {
            case 51:
                requestModify((String) os[0]);
                return null;
            case 52:
                setupEditText((UnderlineEditText) os[0]);
                return null;
            case 53:
                initNameList();
                return null;
            case 55:
                initViews();
                return null;
            case 56:
                showColorPicker();
                return null;
            case 57:
                onCardCodeResult((Boolean) os[0]);
                return null;
            case 58:
                requestRegister();
                return null;
            case 59:
                onActivityResult((Integer) os[0], (Integer) os[1], (Intent) os[2]);
                return null;
            case 60:
                onCreate((Bundle) os[0]);
                return null;
            case 2521:
                return dispatchTouchEvent((MotionEvent) os[0]);
            default:
                return super.dispatch(code, os);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
