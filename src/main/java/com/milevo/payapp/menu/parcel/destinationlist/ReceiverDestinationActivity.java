/*
 * Collects a parcel receiver's name, phone, address and detail address and saves them. The form
 * starts blank or is prefilled from a DestinationResult passed in the intent. The intent key for
 * that parcel is built once in the static block and used by both launchWithParcel and onCreate, so
 * sender and reader share one string. The address comes from SearchAddressActivity: its result
 * fills roadAddress, jibunAddress, zipCode and the shown text. onSubmitClick copies those fields
 * into the AddressData only when the shown text differs from the stored full address. Focus
 * changes swap the next and submit buttons, and a phone under 7 characters blocks saving with a
 * toast.
 */
package com.milevo.payapp.menu.parcel.destinationlist;
import app.ui.SoftInputHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity;
import com.milevo.payapp.menu.parcel.widget.UnderlineEditText;
import com.milevo.payapp.menu.parcel.widget.UnderlineTextView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.ReceiverDestAddressClickListener;
import app.ui.AddressData;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DestinationResult;
import app.ui.DestinationSaveCallback;
import app.ui.DestinationSaver;
import app.ui.DialogTemplate;
import app.ui.ReceiverFieldFocusListener;
import app.ui.FocusRunnable;
import app.ui.ImeActionListener;
import app.ui.ReceiverInputWatcher;
import app.ui.IntMath2;
import app.ui.NextClickListener;
import app.ui.ReceiverSubmitListener;
import app.ui.SecretKeys;
import app.ui.SeedProviderJK;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoderD;
import app.ui.CustomToast;
public class ReceiverDestinationActivity extends PaycoCompatActivity {
    public static String KEY_PARCEL;
    /**
     * Request code for the address search; onActivityResult applies results only when the code
     * matches it.
     */
    public int searchRequestCode = 12345;

    public ScrollView scrollView;
    public ConstraintLayout rootLayout;

    public UnderlineEditText nameEdit;
    public UnderlineEditText phoneEdit;
    public UnderlineTextView addressText;
    public UnderlineEditText detailAddressEdit;
    public Button nextButton;
    public Button submitButton;
    /**
     * Null means a new entry. onSubmitClick creates one on first save, so later submits reuse the
     * same object.
     */
    public DestinationResult destinationParcel;

    public CustomToast loadingToast;

    /**
     * These hold the last search result until submit. They stay null if no search has returned.
     */
    public String roadAddress;
    public String jibunAddress;
    public String zipCode;

    static {
        // KEY_PARCEL is rebuilt below. Because it is static, launchWithParcel and onCreate see the
        // same value once the class is loaded.
        KEY_PARCEL = "";
        String encoded = KEY_PARCEL;
        // Decode the extra key of the destination parcel
        short keyBase = (short) IntMath2.combine(SeedProviderJK.seed(), 4716);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // The shift is keyBase+keyBase mixed with keyBase by StringDecoderD.combine, plus the
            // position, so each index gets its own shift.
            int shift = StringDecoder2.add(StringDecoderD.combine(StringDecoder2.add(keyBase, keyBase), keyBase), length);
            // (a & b) + (a | b) equals a + b. For example, shift 6 and value 3 give 2 + 7 = 9,
            // which is 6 + 3, so this adds the shift to the value.
            decoded[length] = codec.fromValue((shift & value) + (shift | value));
            length++;
        }
        KEY_PARCEL = new String(decoded, 0, length);
    }

    public static void launchNew(Activity activity, int requestCode) {
        // Passing null leaves out the extra, so onCreate sees no parcel, uses the new-entry title
        // and leaves the fields empty.
        launchWithParcel(activity, null, requestCode);
    }

    public static void launchWithParcel(Activity activity, DestinationResult parcel,
                                        int requestCode) {
        Intent intent = new Intent(activity, ReceiverDestinationActivity.class);
        if (parcel != null) {
            intent.putExtra(KEY_PARCEL, parcel);
        }
        // Started for a result, so the caller gets this screen's outcome under requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131494710);
        Intent intent = getIntent();
        // The extra is read twice. The cast only runs when something is stored under KEY_PARCEL.
        if (intent.getSerializableExtra(KEY_PARCEL) != null) {
            destinationParcel = (DestinationResult) intent.getSerializableExtra(KEY_PARCEL);
        }

        PaycoAppBar appBar = (PaycoAppBar) findViewById(2131301510);
        scrollView = (ScrollView) findViewById(2131302731);
        rootLayout = (ConstraintLayout) findViewById(2131304589);
        nameEdit = (UnderlineEditText) findViewById(2131302353);
        phoneEdit = (UnderlineEditText) findViewById(2131302340);
        addressText = (UnderlineTextView) findViewById(2131302329);
        detailAddressEdit = (UnderlineEditText) findViewById(2131302344);
        nextButton = (Button) findViewById(2131297811);
        submitButton = (Button) findViewById(2131301059);

        // The address field is a text view filled by the search result, so only the three edit
        // fields get input listeners.
        setupEditText(nameEdit);
        setupEditText(phoneEdit);
        setupEditText(detailAddressEdit);

        if (destinationParcel == null) {
            appBar.setTitleText(getString(2131820616))
                    .setLeftButton(null)
                    .setTheme(2131100260, 2131100230);
        } else {
            appBar.setTitleText(getString(2131823014))
                    .setLeftButton(null)
                    .setTheme(2131100260, 2131100230);
            // Prefill runs only in edit mode, after the listeners are attached.
            fillFields();
        }

        addressText.setClickListener(new ReceiverDestAddressClickListener(this));
        nextButton.setOnClickListener(new NextClickListener(this));
        submitButton.setOnClickListener(new ReceiverSubmitListener(this));
    }

    private void setupEditText(final UnderlineEditText edit) {
        // Each edit field gets its own watcher, IME action listener and focus listener, and the
        // last two receive the field so the handlers know which one changed.
        ReceiverInputWatcher textWatcher = new ReceiverInputWatcher(this, edit);
        edit.editText.addTextChangedListener(textWatcher);
        edit.setOnEditorActionListener(new ImeActionListener(this));
        edit.setOnFocusChangeListenerForEditTextView(new ReceiverFieldFocusListener(this, edit));
    }

    private void fillFields() {
        AddressData address = destinationParcel.address;
        if (address == null) {
            return;
        }

        nameEdit.setText(address.name);
        phoneEdit.setText(address.phoneNumber);
        addressText.setText(address.getFullAddress());
        detailAddressEdit.setText(address.getExtraAddress());

        updateSubmitButton(this);
    }

    public void onEditFocusChange(final UnderlineEditText editText, View view, boolean focus) {
        if (focus) {
            nextButton.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.GONE);
            SoftInputHelper.showKeyboardForView(view);
            // The 300 ms delay gives the keyboard time to open before FocusRunnable runs on the
            // scroll view.
            scrollView.postDelayed(new FocusRunnable(this, editText), 300);
        } else {
            // This id is the phone field's id. Leaving it with 1 to 6 characters, for example 6,
            // shows the minimum-length toast, while an empty field does not.
            if (editText.getId() == 2131302340 && editText.getText() != null && editText.getText().toString().length() < 7) {
                showLoading(this);
            }
            submitButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);
            SoftInputHelper.hideKeyboardForView(view);
        }
    }

    public void _lambda$initView$0$com_milevo_payapp_menu_parcel_destinationlist_ReceiverDestinationActivity(View view) {
        // Requests focus on the root layout before starting the search; the result returns to
        // onActivityResult with searchRequestCode.
        rootLayout.requestFocus();
        SearchAddressActivity.startForResult(this, searchRequestCode);
    }

    public void _lambda$initView$1$com_milevo_payapp_menu_parcel_destinationlist_ReceiverDestinationActivity(View view) {
        rootLayout.requestFocus();
    }

    public void _lambda$initView$2$com_milevo_payapp_menu_parcel_destinationlist_ReceiverDestinationActivity(View view) {
        onSubmitClick();
    }

    private void onSubmitClick() {
        // The same 7-character minimum as the focus check. A shorter phone shows the toast,
        // refocuses the phone field and saves nothing.
        if (phoneEdit.getText().toString().length() < 7) {
            showLoading(this);
            phoneEdit.editText.requestFocus();
            return;
        }

        if (destinationParcel == null) {
            destinationParcel = new DestinationResult();
        }
        // type is overwritten on every submit, including for a parcel passed in.
        destinationParcel.type = StringDecoderD.decode("", (short) StringDecoder.combine(SecretKeys.seed(), -24474));

        AddressData address = destinationParcel.address;
        if (address == null) {
            address = new AddressData();
        }

        // When the shown address text differs from the stored full address, the fields from the
        // last search replace the stored parts. When they match, the stored parts are kept.
        if (!addressText.contentView.getText().toString().equals(address.getFullAddress())) {
            address.roadAddress = roadAddress;
            address.detailAddress = jibunAddress;
            address.zipCode = zipCode;
        }

        // Name, phone and extra address are always taken from the fields, whether the address was
        // edited or not.
        address.name = nameEdit.getText().toString();
        address.phoneNumber = phoneEdit.getText().toString();
        address.extraAddress = detailAddressEdit.getText().toString();
        destinationParcel.address = address;
        // The finished parcel goes to DestinationSaver, and DestinationSaveCallback receives this
        // activity to handle the outcome.
        DestinationSaver.save(this, destinationParcel, new DestinationSaveCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search or a null result intent changes nothing.
        if (resultCode == RESULT_OK && data != null) {
            String road = data.getStringExtra(SearchAddressActivity.extraKeyBaseAddress);
            String jibun = data.getStringExtra(SearchAddressActivity.extraKeyDetailAddress);
            String zip = data.getStringExtra(SearchAddressActivity.extraKeyZipCode);
            String combined = data.getStringExtra(SearchAddressActivity.extraKeyCombined);

            // Extras are read first, but they are only applied for the search request code; other
            // request codes ignore them.
            if (requestCode == searchRequestCode) {
                roadAddress = road;
                jibunAddress = jibun;
                zipCode = zip;
                addressText.setText(combined);
                updateSubmitButton(this);
            }
        }
    }

    public static void updateSubmitButton(final ReceiverDestinationActivity activity) {
        boolean enable = true;
        // The button is disabled when name, phone or address text is null or empty, or when the
        // address text equals a fixed string resource. A 1 to 6 character phone still enables it,
        // and onSubmitClick then rejects it.
        if (activity.nameEdit.getText() == null || activity.nameEdit.getText().length() <= 0 ||
                activity.phoneEdit.getText() == null || activity.phoneEdit.getText().length() <= 0 ||
                activity.addressText.contentView.getText() == null || activity.addressText.contentView.getText().length() <= 0 ||
                activity.getString(2131821705).equals(activity.addressText.contentView.getText().toString())) {
            enable = false;
        }
        activity.submitButton.setEnabled(enable);
    }

    public static void showInvalidPhoneDialog(final ReceiverDestinationActivity activity) {
        DialogTemplate alertDialogBuilder = new DialogTemplate(activity, DialogTemplate.DialogButtonTemplate.RIGHT_ONE_BUTTON);
        alertDialogBuilder.setTitle(2131820634);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setMessage(2131821605);
        // A null listener is passed for the single positive button.
        alertDialogBuilder.setPositiveButton(2131821241, null);
        alertDialogBuilder.show();
    }

    public static void showLoading(final ReceiverDestinationActivity activity) {
        // Any earlier toast is cancelled first, so repeated checks do not queue several toasts.
        if (activity.loadingToast != null) {
            activity.loadingToast.cancel();
        }

        // The message format is filled with 7, the same minimum length the phone checks use.
        String desc = String.format(activity.getString(2131823919), 7);
        activity.loadingToast = CustomToast.makeWithDuration(activity, desc, 0);
        activity.loadingToast.show();
    }
}
