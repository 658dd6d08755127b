/*
 * Lets the user enter or edit a parcel destination (name, phone, an address chosen in
 * SearchAddressActivity, and a favorite flag) and passes the result to DestinationSaver. If the
 * launch intent carries a DestinationResult under destinationExtraKey, the screen is in edit mode
 * and binds it into the fields; otherwise a new DestinationResult is created at save time. Text
 * edits, binding and address results all call updateSaveButton to recompute whether saving is
 * allowed. The picked address is kept in zipCode, baseAddress and extraAddress and copied into the
 * AddressData only on save, and only when the displayed address differs from the stored one.
 */
package com.milevo.payapp.menu.parcel.destinationlist;
import app.ui.SoftInputHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity;
import com.milevo.payapp.menu.parcel.widget.ParcelCheckBox;
import com.milevo.payapp.menu.parcel.widget.UnderlineEditText;
import com.milevo.payapp.menu.parcel.widget.UnderlineTextView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.AddressData;
import app.ui.DestinationEditorActionListener;
import app.ui.DestinationResult;
import app.ui.DestinationSaver;
import app.ui.DialogTemplate;
import app.ui.ExtraKeySeed;
import app.ui.FavoriteSeed;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.SaveDestinationCallback;
import app.ui.SenderScrollRunnable;
import app.ui.SeedProvider2;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.CustomToast;
public class SenderDestinationActivity extends PaycoCompatActivity {

    /**
     * Intent extra key shared by startForResult, which writes the extra, and onCreate, which reads
     * it. The static block below fills it when the class is initialized, before either of them can
     * run.
     */
    public static String destinationExtraKey = "";
    public ScrollView scrollView;
    public ConstraintLayout rootLayout;
    public UnderlineEditText nameEdit;
    public UnderlineEditText phoneEdit;
    public UnderlineTextView addressView;
    public ParcelCheckBox favoriteCheckBox;
    public Button confirmButton;
    public Button saveButton;
    public CustomToast toast;

    /**
     * Null in add mode until onClickSave creates it; in edit mode it is the object received from
     * the intent, updated in place.
     */
    public DestinationResult destination;


    static {
        short seed = (short) (ExtraKeySeed.seed() ^ 0xffffde57);
        int key = ExtraKeySeed.seed();
        destinationExtraKey = StringDecoder.decode("i[m]j?cdsgvw", seed, (short) (~-8534 & key | ~key & ~0x2155));
    }

    // 검색된 주소 데이터를 다시 받기 위한 request code.
    public int requestCode = 12345;
    /**
     * Stays null until a search result arrives in onActivityResult, so on an unchanged address
     * onClickSave must not copy these fields.
     */
    public String zipCode; // 검색된 주소중 우편번호.
    public String baseAddress; // 검색된 주소중 기본주소
    public String extraAddress; // 검색된 주소중 나머지 주소.

    /**
     * Wires one field three ways: every text change rechecks the save button, editor actions go to
     * DestinationEditorActionListener, and focus changes reach onFocusChanged with the wrapper
     * widget rather than only the inner view.
     */
    private void setupEditText(final UnderlineEditText editText) {
        editText.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                SenderDestinationActivity.updateSaveButton(SenderDestinationActivity.this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editText.setOnEditorActionListener(new DestinationEditorActionListener(this));
        editText.setOnFocusChangeListenerForEditTextView(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                SenderDestinationActivity.this.onFocusChanged(editText, v, hasFocus);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parcel_sender_destination);


        Intent oVar = getIntent();
        // A present extra switches the screen to edit mode; the AppBar branch below depends on
        // destination being set here.
        if (oVar.getSerializableExtra(destinationExtraKey) != null) {
            destination = (DestinationResult) oVar.getSerializableExtra(destinationExtraKey);
        }

        PaycoAppBar appBar = (PaycoAppBar) findViewById(R.id.id_sender_destination_app_bar);

        scrollView = (ScrollView) findViewById(R.id.id_sender_destination_scroll_view);
        rootLayout = (ConstraintLayout) findViewById(R.id.id_sender_destination_root_layout);
        nameEdit = (UnderlineEditText) findViewById(R.id.id_sender_destination_name);
        phoneEdit = (UnderlineEditText) findViewById(R.id.id_sender_destination_phone);
        addressView = (UnderlineTextView) findViewById(R.id.id_sender_destination_address);
        favoriteCheckBox = (ParcelCheckBox) findViewById(R.id.id_sender_destination_favorite_check_box);
        confirmButton = (Button) findViewById(R.id.id_sender_destination_confirm_button);
        saveButton = (Button) findViewById(R.id.id_sender_destination_save_button);

        // Must run after the findViewById calls, because the listeners read the view fields.
        setupEditText(nameEdit);
        setupEditText(phoneEdit);

        // AppBar 설정.
        if (destination == null) {  // 등록 모드.
            appBar.setTitleText(getString(R.string.title_parcel_destination_add_appbar)).setCloseListener(null).
                    setTheme(R.color.appbar_theme_request_write, R.color.appbar_text_theme_request_write);
        } else {
            appBar.setTitleText(getString(R.string.title_parcel_destination_update_appbar)).setCloseListener(null).
                    setTheme(R.color.appbar_theme_request_write, R.color.appbar_text_theme_request_write);
            // Runs after all view fields are assigned, since binding writes into them.
            bindDestination(); // 데이터 binding.
        }


        addressView.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickAddress(v);
            }
        });


        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickConfirm(v);
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSave(v);
            }
        });

    }

    private void bindDestination() {
        // 수신지 주소 AddressData
        AddressData data = destination.address;
        // A destination without an address leaves every field empty and the checkbox as laid out.
        if (data == null) { // null 이면 바인딩 할 데이터 없음.
            return;
        }
        // 이름, 전화번호
        nameEdit.setText(data.name);
        phoneEdit.setText(data.phoneNumber);
        // 주소
        addressView.setText(data.getFullAddress());
        // 즐겨찾기 여부.
        String favorite = data.defaultFlag;
        // The checkbox is turned on only when defaultFlag equals this decoded value; toggling only
        // an unchecked box keeps it from flipping off. A null or any other flag leaves it
        // unchanged.
        if (StringDecoder.decodeAlternate("~", (short) StringDecoder.mix(FavoriteSeed.seed(), 5974), (short) StringDecoder.mix(FavoriteSeed.seed(), 3232)).equals(favorite)) {
            if (favoriteCheckBox.checked == false) {
                favoriteCheckBox.toggle();
            }
        }
        // Rechecks the button explicitly after filling the fields.
        SenderDestinationActivity.updateSaveButton(this);
    }

    public void onFocusChanged(UnderlineEditText editText, View v, boolean hasFocus) {
        // Gaining focus shows the confirm button in place of save, opens the keyboard, and scrolls
        // to the field through SenderScrollRunnable 300 ms later.
        if(hasFocus) {
            this.confirmButton.setVisibility(View.VISIBLE);
            this.saveButton.setVisibility(View.GONE);
            SoftInputHelper.showKeyboardForView(v);

            this.scrollView.postDelayed(new SenderScrollRunnable(this, editText), 300);
            return;
        }

        // Leaving the phone field with fewer than 7 characters shows the length toast; for example
        // "12345" (5) or an empty field (0) triggers it, but focus still moves away.
        if (editText.getId() == R.id.id_sender_destination_phone) {
            Editable e = editText.getText();
            if ((e != null) && (e.toString().length() < 7) ) {
                SenderDestinationActivity.showErrorDialog(this);
            }
        }
        // Losing focus on either field restores the save button and hides the keyboard.
        this.saveButton.setVisibility(View.VISIBLE);
        this.confirmButton.setVisibility(View.GONE);
        SoftInputHelper.hideKeyboardForView(v);


    }

    public void onClickAddress(View v) {
        // Moving focus to the root layout makes any focused field take the focus-lost path first;
        // the search result comes back in onActivityResult under requestCode.
        rootLayout.requestFocus();

        // 주소 입력 화면으로 이동.
        SearchAddressActivity.startForResult(this, requestCode);
    }

    public void onClickConfirm(View v) {
        // Confirm only clears focus from the fields, which triggers onFocusChanged's focus-lost
        // branch.
        this.rootLayout.requestFocus();
    }

    public void onClickSave(View v) {
        Editable e = phoneEdit.getText();
        // Same minimum as onFocusChanged: "0101234" (7) passes, "010123" (6) shows the toast,
        // refocuses the phone field and saves nothing.
        if (e.toString().length() < 7) {
            SenderDestinationActivity.showErrorDialog(this);
            phoneEdit.editText.requestFocus();
            return;
        }

        if (this.destination == null) {
            destination = new DestinationResult();
        }

        int key = KeyProvider.seed();
        // The type is overwritten with this decoded value on every save, including edits.
        destination.type = IntMath.decode("$\u0015\u001d\u0012\u0012\u001e", (short) (~22878 & key | ~key & 0x595e));
        AddressData data = destination.address;
        if (data == null) {
            data = new AddressData();
        }
        String updatedAddress = addressView.contentView.getText().toString();
        String oldAddress = data.getFullAddress();
        // If the user picked a new address, the displayed text differs from the stored full
        // address and the search fields are copied in; if not, the existing zip code and address
        // parts are kept rather than replaced by the null search fields.
        if (!updatedAddress.equals(oldAddress)) {
            // 주소가 변경된 경우 AddressData 갱신.
            data.zipCode = zipCode;
            data.roadAddress = baseAddress;
            data.extraAddress = extraAddress;
        }
        // 이름, 전화번호 갱신.


        data.name = nameEdit.getText().toString();
        data.phoneNumber = phoneEdit.getText().toString();
        // 즐겨찾기 여부 선택.
        String favorite = null;
        // The flag is one of two decoded values chosen by the checkbox, so defaultFlag is always
        // reassigned on save.
        if (favoriteCheckBox.checked) {
            int qe = SeedProvider2.seed();
            favorite = StringDecoder.decode("^", (short) ((qe | 31302) & ((~qe) | ~31302)), (short) IntMath2.mix(SeedProvider2.seed(), 18336));
        } else {
            favorite = StringDecoder2.decode("R", (short) IntMath2.mix(KeyProvider.seed(), 30331));
        }
        data.defaultFlag = favorite;
        destination.address = data;

        // Hands off the filled destination; what happens after saving is handled by
        // SaveDestinationCallback.
        DestinationSaver.save(this, destination, new SaveDestinationCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one without data leaves the fields as they were.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String  zipCode = data.getStringExtra(SearchAddressActivity.extraKeyZipCode);    // 우편번호.
            String baseAddress = data.getStringExtra(SearchAddressActivity.extraKeyBaseAddress);    // 주소.
            String extraAddress = data.getStringExtra(SearchAddressActivity.extraKeyQuery);  // 기타주소.
            String address = data.getStringExtra(SearchAddressActivity.extraKeyCombined);  // 전체주소.

            // Only the address search request updates state; the extras above are read first but
            // otherwise ignored.
            if (requestCode == this.requestCode) {
                this.zipCode = zipCode;
                this.baseAddress = baseAddress;
                this.extraAddress = extraAddress;

                addressView.setText(address);
                // The address is now filled, so the button may become enabled.
                SenderDestinationActivity.updateSaveButton(SenderDestinationActivity.this);
            }
        }
    }

    // 전화번호 최소 자리수 안내 토스트.
    public static void showErrorDialog(SenderDestinationActivity activity) {
        // Cancelling the previous toast before showing a new one stops repeated errors from
        // queuing; the new toast is stored so the next call can cancel it.
        CustomToast current = activity.toast;
        if (current != null) {
            current.cancel();
        }
        (activity.toast = CustomToast.makeWithDuration(activity, String.format(activity.getString(2131823919), Integer.valueOf(7)),
                0)).show();
    }

    public static void showNoticeDialog(SenderDestinationActivity activity) {
        // Builds a cancelable one-button dialog whose positive button has no listener.
        DialogTemplate dialog = new DialogTemplate(activity, DialogTemplate.DialogButtonTemplate.RIGHT_ONE_BUTTON);
        dialog.setTitle(2131820634);
        dialog.setCancelable(true);
        dialog.setMessage(2131821605);
        dialog.setPositiveButton(2131821241, null);
        dialog.show();
    }

    // 이름, 전화번호, 주소가 모두 입력된 경우에만 저장 버튼 활성화.
    public static void updateSaveButton(SenderDestinationActivity activity) {
        Button button = activity.saveButton;
        Editable name = activity.nameEdit.getText();
        Editable phone = activity.phoneEdit.getText();
        CharSequence address = activity.addressView.contentView.getText();
        // Requires non-empty name, phone and address, and an address text different from one
        // string resource. The 7-character phone minimum is not checked here but in onClickSave.
        button.setEnabled(name != null && name.length() > 0 && phone != null
                && phone.length() > 0 && address != null && address.length() > 0
                && !activity.getString(2131821705).equals(address.toString()));
    }

    public static void startForResult(Activity activity, DestinationResult destination, int requestCode) {
        Intent intent = new Intent(activity, SenderDestinationActivity.class);
        // With no destination the extra is left out, so onCreate finds none and starts in add
        // mode.
        if (destination != null) {
            intent.putExtra(destinationExtraKey, destination);
        }
        activity.startActivityForResult(intent, requestCode);
    }
    /**
     * Opens the screen in add mode.
     */
    public static void startNew(Activity activity, int requestCode) {
        startForResult(activity, null, requestCode);
    }


}
