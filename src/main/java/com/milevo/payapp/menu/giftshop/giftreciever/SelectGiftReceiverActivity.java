/*
 * Lets the user choose gift recipients for a shop product, either from the device's contacts or by
 * typing a phone number into the edit view. onCreate reads the product detail and optional
 * reservation objects from the launching intent, finishing at once if the product is absent. It
 * then binds the views, wires the listener fields into the receiver manager, scroll view and edit
 * view, and disables the send button until recipients exist. A recipient already held in
 * AppSession, or one returned by the contact picker, goes through applyReceiverIntent into the
 * edit view. finish clears AppSession, so a selection never outlives the screen.
 */
package com.milevo.payapp.menu.giftshop.giftreciever;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.menu.addressbook.Contact;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.model.giftshop.GiftReceiverPerson;
import com.milevo.payapp.model.giftshop.GiftShopProductDetail;
import com.milevo.payapp.model.giftshop.extra.GiftShopReservationBase;
import com.milevo.payapp.widget.giftshop.GiftReceiverEditView;
import com.milevo.payapp.widget.giftshop.GiftShopReceiverScrollView;

import app.ui.ItemLayoutListener;
import app.ui.PayloadCodec;
import app.ui.EventCallback5;
import app.ui.CustomToast;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.GiftReceiverListener2;
import app.ui.RandomGenerator;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.GiftReceiverUpdater;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.GiftReceiverSelectCallback;
import app.ui.AppSession;
import app.ui.GiftReceiverListener3;
import app.ui.SelectGiftReceiverListener;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.GiftReceiverSelectListener;
import app.ui.KeyTable;
import app.ui.GiftReceiverNextClickListener;
import app.ui.ReceiverSelectionListener2;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CertificateUtil;
import app.ui.AppUtils2;
import app.ui.PaycoAlertDialog;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.SoftInputHelper;
import app.ui.GiftReceiverManager;
import app.ui.SelectGiftReceiverTask;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 수신자 선택 Activity
 * <p/>
 * 연락처 수신자 리스트에서 항목을 선택하거나 직접 전화번호를 입력하여 선물하기 수신자를 지정한다.
 * 수신자 제한 횟수는 상품 정보에 따라 다르게 보여진다.
 * 추가된 수신자가 1명이라도 존재하면 선물하기 버튼이 활성화 된다.
 */
@Deprecated
public class SelectGiftReceiverActivity extends SubGnbActivity {
    /**
     * Extra keys are built once in the static block below, which runs before createIntent or any
     * instance can read them.
     */
    public static final String EXTRA_PRODUCT_DATA;
    public static final String EXTRA_RESERVATION_DATA;
    public static final String EXTRA_ORDERED_RESERVATION_DATA;
    public static final String EXTRA_RECEIVER_DATA;
    public static final String EXTRA_RECEIVER_NAME;
    public static final String EXTRA_RECEIVER_TELL_NO;

    public View rootView;
    public Button       giftMeTooButton;                    // 선물하기 버튼
    public ImageView    maskImageView;
    public LinearLayout receiverContainer;
    public TextView     receiverCountText;
    public GiftReceiverEditView         receiverEditView;
    public GiftShopReceiverScrollView   receiverScrollView;
    public GiftReceiverManager          receiverManager;
    public GiftShopProductDetail productDetail;
    public GiftShopReservationBase reservation;
    public GiftShopReservationBase savedReservation;
    /**
     * The default of 10 applies only until onCreate replaces it with the product's
     * mLimitGiftReceiverCount.
     */
    public int maxReceiverCount = 10;

    // 키 문자열 복원
    static {
        // productKeyMask is a fixed XOR of two literals and is XORed again, so productKey is
        // constant. Only SeedGenerator.value() varies the final short key.
        int productKeyMask = 0x750b06fd ^ 0x6187719e;
        int productKey = productKeyMask ^ 0x148c2dba;
        // The int is cast to short before decoding, so only its low 16 bits reach
        // PayloadCodec.decode.
        EXTRA_PRODUCT_DATA = PayloadCodec.decode("", (short) (SeedGenerator.value() ^ productKey));

        int reservationKey = SecureSeed.value() ^ 0x526a97aa;
        EXTRA_RESERVATION_DATA = ApkCertLoader.decode("", (short) (RandomGenerator.value() ^ reservationKey));

        // Each character the cursor yields is mapped through its ShiftStrategy into a code and
        // offset by orderedKey plus its position. It is then mapped back, so equal input
        // characters at different positions give different outputs.
        short orderedKey = (short) (PcgRandom.value() ^ (0x73e3721e ^ 0x8c1c8b09));
        int[] orderedCodes = new int["".length()];
        StringCursor orderedCursor = new StringCursor("");
        int orderedIndex = 0;
        while (orderedCursor.hasNext()) {
            int ch = orderedCursor.next();
            ShiftStrategy shift = ShiftStrategy.of(ch);
            int code = shift.toCode(ch);
            orderedCodes[orderedIndex] = shift.fromCode(orderedKey + orderedIndex + code);
            orderedIndex++;
        }
        // The string is cut to orderedIndex, the number of characters the cursor actually yielded,
        // not the array's full length.
        EXTRA_ORDERED_RESERVATION_DATA = new String(orderedCodes, 0, orderedIndex);

        // receiverDataSeed and receiverDataMask are XORed together and then with
        // RegisterBank.value(). All three values feed the single short key passed to
        // ByteUtils2.decode.
        int receiverDataSeed = MersenneRandom.value();
        int receiverDataMask = 0x57489325 ^ 0xf242122;
        EXTRA_RECEIVER_DATA = ByteUtils2.decode("", (short) (RegisterBank.value() ^ (receiverDataSeed ^ receiverDataMask)));

        // Two shorts drive this loop. nameBase plus the position is subtracted from each code, and
        // nameOffset is added back afterwards. Both are derived from separate SecureSeed.value()
        // calls XORed with constant masks.
        int nameSeed = SecureSeed.value();
        int nameMask = 0xff93492 ^ 0xa26c1403;
        int nameBaseMask = nameSeed ^ nameMask;
        int nameOffsetMask = 0x73e793e8 ^ 0x7af55b64;
        short nameBase = (short) (SecureSeed.value() ^ nameBaseMask);
        short nameOffset = (short) (SecureSeed.value() ^ (nameOffsetMask ^ 0x912e7ca));
        int[] nameCodes = new int["".length()];
        StringCursor nameCursor = new StringCursor("");
        int nameIndex = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            ShiftStrategy shift = ShiftStrategy.of(ch);
            // Subtraction happens on the ShiftStrategy code, before fromCode. The character class
            // chosen by ShiftStrategy.of decides how the shifted number maps back to a character.
            int code = shift.toCode(ch) - (nameBase + nameIndex);
            nameCodes[nameIndex] = shift.fromCode(code + nameOffset);
            nameIndex++;
        }
        EXTRA_RECEIVER_NAME = new String(nameCodes, 0, nameIndex);

        int tellNoSeed = KeyTable.value();
        int tellNoMask = 0x4269d50b ^ 0x9b7a6c3f;
        int tellNoFirstMask = tellNoSeed ^ tellNoMask;
        int tellNoSecondMask = RegisterBank.value() ^ 0x316aa590;
        // StringDecoder2.decode takes two short keys. Both come from RandomGenerator.value() XORed
        // with a different mask, and the first also carries KeyTable.value().
        EXTRA_RECEIVER_TELL_NO = StringDecoder2.decode("", (short) (RandomGenerator.value() ^ tellNoFirstMask), (short) (RandomGenerator.value() ^ tellNoSecondMask));
    }

    /**
     * Builds the launch intent. The product detail goes under one runtime-built key, and null
     * Parcelables are put under two more keys. Because onCreate only assigns fields whose keys
     * hasExtra reports, these null entries can still leave reservation fields null.
     */
    public static Intent createIntent(Context context, GiftShopProductDetail productDetail) {
        Intent intent = new Intent(context, SelectGiftReceiverActivity.class);
        // The product key is computed here from KeyTable.value() rather than taken from
        // EXTRA_PRODUCT_DATA. onCreate finds the product only if its own computed key yields the
        // same string.
        intent.putExtra(AppUtils2.decode("", (short) (KeyTable.value() ^ 0x49e9), (short) (KeyTable.value() ^ 0x52d)), productDetail);

        short key = (short) (KeyTable.value() ^ 0x3d3f);
        short step = (short) (KeyTable.value() ^ 0x1b88);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy shift = ShiftStrategy.of(ch);
            int code = shift.toCode(ch);
            // The mask cycles through ShortTable.values by position. For example, with a table of
            // length 4, position 5 uses entry 1. It is XORed with twice the key plus position
            // times step.
            short mask = ShortTable.values[index % ShortTable.values.length];
            int shifted = mask ^ (key + key + index * step);
            codes[index] = shift.fromCode(shifted + code);
            index++;
        }
        intent.putExtra(new String(codes, 0, index), (Parcelable) null);
        intent.putExtra(CertificateUtil.decode("", (short) (PcgRandom.value() ^ 0xffff8afe)), (Parcelable) null);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // 소프트 키보드 숨기기
        SoftInputHelper.hideKeyboardForView(receiverEditView.phoneNumberEditText);
        // The keyboard is hidden before the parent handles back, while the edit text is still
        // attached to a window.
        super.onBackPressed();
    }

    /**
     * Listener fields are created when the instance is constructed, each holding this activity.
     * onCreate hands them to the views and the manager. onDestroy detaches the manager's listener
     * so it stops referencing the finished activity.
     */
    public View.OnClickListener giftMeTooClickListener = new GiftReceiverNextClickListener(this);

    public ReceiverSelectionListener2 receiverSelectionListener = new GiftReceiverSelectCallback(this);

    public EventCallback5 receiverEventCallback = new GiftReceiverListener2(this);

    public GiftReceiverListener3 giftReceiverListener = new GiftReceiverSelectListener(this);

   public ItemLayoutListener updateListener = new GiftReceiverUpdater(this);

    /**
     * Static helper that takes the activity explicitly, so listener classes can call it with a
     * receiver count. The null check makes calls harmless before onCreate binds the button or
     * after an early exit.
     */
    public static void updateGiftButton(SelectGiftReceiverActivity activity, int receiverCount) {
        if (activity.giftMeTooButton == null) {
            return;
        }

        // Only a count of exactly zero disables the button. For example, count 0 disables it and
        // count 3 enables it, with the label formatted to include 3.
        if (receiverCount == 0) {
            activity.giftMeTooButton.setEnabled(false);
        } else {
            activity.giftMeTooButton.setEnabled(true);
        }

        // The label is reformatted on every call, so it always shows the latest count passed in.
        String giftButtonText = activity.getString(ResourceIds6.string.gift_shop_send_gift_button_label, receiverCount);
        activity.giftMeTooButton.setText(giftButtonText);
    }

    @Override
    public SubGnbType getGnbType() {
        return SubGnbType.GIFT_SHOP_SELECT_GIFT_RECEIVER;
    }

    @Override
    public int getExtraLayoutId() {
        return ResourceIds6.layout.activity_select_gift_receiver;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        // Views are looked up only after super.onCreate, which runs first so the parent can set up
        // its content.
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            Intent intent = getIntent();

            short productKey = (short) (KeyTable.value() ^ 0x50b6);
            short productKeyOffset = (short) (KeyTable.value() ^ 0x24b6);
            int[] productCodes = new int["".length()];
            StringCursor productCursor = new StringCursor("");
            int productIndex = 0;
            while (productCursor.hasNext()) {
                int ch = productCursor.next();
                ShiftStrategy shift = ShiftStrategy.of(ch);
                // The product key loop adds productKey plus the position and subtracts
                // productKeyOffset. Both shorts come from KeyTable.value() with different masks.
                productCodes[productIndex] = shift.fromCode(productKey + productIndex + shift.toCode(ch) - productKeyOffset);
                productIndex++;
            }
            String productExtraKey = new String(productCodes, 0, productIndex);
            // hasExtra guards each read, so an intent missing an extra leaves the matching field
            // at its previous value, null on first creation.
            if (intent.hasExtra(productExtraKey)) {
                productDetail = (GiftShopProductDetail) getIntent().getParcelableExtra(productExtraKey);
            }

            short reservationKey = (short) (MersenneRandom.value() ^ 0xffff8e50);
            int[] reservationCodes = new int["".length()];
            StringCursor reservationCursor = new StringCursor("");
            int reservationIndex = 0;
            while (reservationCursor.hasNext()) {
                int ch = reservationCursor.next();
                ShiftStrategy shift = ShiftStrategy.of(ch);
                // The reservation key loop subtracts reservationKey plus the position from each
                // code, the reverse direction of the additive loops above.
                reservationCodes[reservationIndex] = shift.fromCode(shift.toCode(ch) - (reservationKey + reservationIndex));
                reservationIndex++;
            }
            String reservationExtraKey = new String(reservationCodes, 0, reservationIndex);
            if (intent.hasExtra(reservationExtraKey)) {
                reservation = (GiftShopReservationBase) getIntent().getParcelableExtra(reservationExtraKey);
            }

            short savedKey = (short) (SeedGenerator.value() ^ 0xe3e);
            int[] savedCodes = new int["".length()];
            StringCursor savedCursor = new StringCursor("");
            int savedIndex = 0;
            while (savedCursor.hasNext()) {
                int ch = savedCursor.next();
                ShiftStrategy shift = ShiftStrategy.of(ch);
                int code = shift.toCode(ch);
                // The saved-reservation loop subtracts three times savedKey plus the position. For
                // example, savedKey 2 at position 1 subtracts 7.
                savedCodes[savedIndex] = shift.fromCode(code - (savedKey * 3 + savedIndex));
                savedIndex++;
            }
            String savedExtraKey = new String(savedCodes, 0, savedIndex);
            if (intent.hasExtra(savedExtraKey)) {
                savedReservation = (GiftShopReservationBase) getIntent().getParcelableExtra(savedExtraKey);
            }
        }

        // Without a product there is no receiver limit to show, so the screen shows an error toast
        // and closes. Returning immediately skips all view binding, leaving the view fields null.
        if (productDetail == null) {
            CustomToast.showResource(this, ResourceIds6.string.payco_tmoney_error_unknown);
            finish();
            return;
        }

        // The product's limit overrides the default of 10 and is also the value shown in the count
        // text below.
        maxReceiverCount = productDetail.mLimitGiftReceiverCount;

        rootView = findViewById(ResourceIds6.id.root_view);
        giftMeTooButton = (Button) findViewById(ResourceIds6.id.gift_me_too_button);
        receiverCountText = (TextView) findViewById(ResourceIds6.id.gift_receiver_count_text_view);
        receiverScrollView = (GiftShopReceiverScrollView) findViewById(ResourceIds6.id.gift_receiver_scroll_view);
        receiverContainer = (LinearLayout) findViewById(ResourceIds6.id.receiver_container);
        receiverEditView = (GiftReceiverEditView) findViewById(ResourceIds6.id.receiver_edit_view);
        maskImageView = (ImageView) findViewById(ResourceIds6.id.mask_image_view);

        // A fresh manager is created for each onCreate. Its listener is set below so manager
        // events reach receiverEventCallback.
        receiverManager = new GiftReceiverManager();

        giftMeTooButton.setOnClickListener(giftMeTooClickListener);

        // 포커스 변화됐을 때 적용
        receiverEditView.focusChangeListener = receiverSelectionListener;

        receiverScrollView.scrollListener = updateListener;
        receiverManager.listener = receiverEventCallback;

        // Starts at zero recipients, so the button begins disabled with a zero-count label.
        updateGiftButton(this, 0);
        receiverCountText.setText(getString(ResourceIds6.string.gift_shop_insert_gift_receiver_max, productDetail.mLimitGiftReceiverCount));

        // A recipient chosen earlier and stored in the session is replayed as if it came from the
        // contact picker. Name and phone number are packed into an intent under runtime-built
        // keys.
        AppSession appSession = AppSession.getInstance();
        GiftReceiverPerson selectedReceiver = appSession.selectedReceiver;
        if (selectedReceiver != null) {
            GiftReceiverPerson giftReceiverPerson = AppSession.current.selectedReceiver;
            Intent intent = new Intent();
            int nameSeed = MersenneRandom.value();
            // The name extra's key comes from PayloadCodec.decodeString with a
            // MersenneRandom-derived short.
            intent.putExtra(PayloadCodec.decodeString("", (short) (nameSeed ^ 0xffffa3c9)), giftReceiverPerson.mReceiverName);
            int tellNoSeed = RandomGenerator.value();
            int tellNoOffsetSeed = RandomGenerator.value();
            // The tel extra's key uses two shorts. The first is the bitwise NOT of a
            // RandomGenerator value XORed with a mask, and the second is a second RandomGenerator
            // value XORed with another mask.
            intent.putExtra(ApkCertLoader.decodeStringWithKey("", (short) ~(tellNoSeed ^ 0x3be), (short) (tellNoOffsetSeed ^ 0xffff97dd)), giftReceiverPerson.getReceiverTellNo());
            applyReceiverIntent(intent);
        }

        setupReceivers();
    }

    // 타이틀바 닫기 버튼 설정
    private void setupReceivers() {
        if (titleBar == null) {
            return;
        }
        titleBar.setRightIcon(ResourceIds6.drawable.ic_close_black_2);
        titleBar.setTitleRightButtonClickListener(new SelectGiftReceiverListener(this));
    }


    @Override
    public void onResume() {
        super.onResume();

        // Either field can be null when onCreate finished early, so resume does nothing then.
        if (receiverManager == null || productDetail == null) {
            return;
        }

        // The delayed task is scheduled only while the manager's size differs from the product's
        // limit. For example, with a limit of 5 and 5 recipients added, nothing is posted.
        if (receiverEditView != null && receiverEditView.phoneNumberEditText != null && productDetail.mLimitGiftReceiverCount != receiverManager.size()) {
            try {
                // new Handler() binds to the calling thread's looper, which is the main thread
                // inside onResume.
                Handler handler = new Handler();
                SelectGiftReceiverTask task = new SelectGiftReceiverTask(SelectGiftReceiverActivity.this);
                Class<?> handlerClass = Class.forName(Sha256Util.decode("", (short) (SecureSeed.value() ^ 0x24f1), (short) (SecureSeed.value() ^ 0x4214)));
                Class<?>[] parameterTypes = new Class[2];

                short typeKey = (short) (RandomGenerator.value() ^ 0xffff8de9);
                int[] typeCodes = new int["".length()];
                StringCursor typeCursor = new StringCursor("");
                int typeIndex = 0;
                while (typeCursor.hasNext()) {
                    int ch = typeCursor.next();
                    ShiftStrategy shift = ShiftStrategy.of(ch);
                    typeCodes[typeIndex] = shift.fromCode((typeKey ^ typeIndex) + shift.toCode(ch));
                    typeIndex++;
                }
                parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
                // The resolved method must take a parameter of the runtime-resolved class followed
                // by a long. The arguments passed are the task and the value 200.
                parameterTypes[1] = long.class;
                Object[] args = {task, 200L};

                short methodKey = (short) (KeyTable.value() ^ 0x6bae);
                int[] methodCodes = new int["".length()];
                StringCursor methodCursor = new StringCursor("");
                int methodIndex = 0;
                while (methodCursor.hasNext()) {
                    int ch = methodCursor.next();
                    ShiftStrategy shift = ShiftStrategy.of(ch);
                    int code = shift.toCode(ch);
                    short mask = ShortTable.values[methodIndex % ShortTable.values.length];
                    // The mask for each position is a ShortTable entry XORed with twice methodKey
                    // plus the position. Unlike in createIntent, the position is not multiplied by
                    // a step.
                    int shifted = mask ^ (methodKey + methodKey + methodIndex);
                    methodCodes[methodIndex] = shift.fromCode(shifted + code);
                    methodIndex++;
                }

                // task 와 200L 을 handler 의 메서드에 리플렉션으로 전달
                Method method = handlerClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                try {
                    method.setAccessible(true);
                    // setAccessible is called before invoke. Any exception the target method
                    // throws arrives wrapped in InvocationTargetException and is unwrapped on the
                    // next lines.
                    method.invoke(handler, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Throwable thrown) {
                // Every failure, including class or method lookup errors, is rethrown unchanged
                // and unchecked instead of being wrapped.
                throw sneakyThrow(thrown);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for request code 12345 that came back RESULT_OK are used. A cancelled
        // picker or any other request is ignored, and the parent method is not called.
        if (requestCode == 12345 && resultCode == RESULT_OK && receiverEditView != null) {
            // 연락처에서 받은 데이터 전달
            applyReceiverIntent(data);
        }
    }

    /**
     * Fills the edit view from an intent carrying a Contact parcelable. It is shared by the
     * contact picker result and the session replay in onCreate.
     */
    private void applyReceiverIntent(Intent data) {

        // 연락처 일때
        short contactKey = (short) (KeyTable.value() ^ 0x844);
        short contactKeyOffset = (short) (KeyTable.value() ^ 0x53cf);
        int[] contactCodes = new int["".length()];
        StringCursor contactCursor = new StringCursor("");
        int contactIndex = 0;
        while (contactCursor.hasNext()) {
            int ch = contactCursor.next();
            ShiftStrategy shift = ShiftStrategy.of(ch);
            // The contact key adds both contactKey and contactKeyOffset plus the position to each
            // code, and both come from KeyTable.value().
            contactCodes[contactIndex] = shift.fromCode(contactKey + contactIndex + shift.toCode(ch) + contactKeyOffset);
            contactIndex++;
        }

        Contact selectedContact = (Contact) data.getParcelableExtra(new String(contactCodes, 0, contactIndex));
        // A missing contact shows an error dialog, passing false to showWithCancelable, and leaves
        // the edit view unchanged.
        if (selectedContact == null) {
            PaycoAlertDialog.showWithCancelable(this, getString(ResourceIds6.string.get_contact_error_message), false);
            return;
        }
        String selectedContactName = selectedContact.name;

        short patternKey = (short) (KeyTable.value() ^ 0x6f8);
        int[] patternCodes = new int["".length()];
        StringCursor patternCursor = new StringCursor("");
        int patternIndex = 0;
        while (patternCursor.hasNext()) {
            int ch = patternCursor.next();
            ShiftStrategy shift = ShiftStrategy.of(ch);
            int code = shift.toCode(ch);
            short mask = ShortTable.values[patternIndex % ShortTable.values.length];
            // The mask is a ShortTable entry XORed with patternKey plus the position, and it is
            // subtracted from each code. The resulting string is used as a regular expression.
            patternCodes[patternIndex] = shift.fromCode(code - (mask ^ (patternKey + patternIndex)));
            patternIndex++;
        }

        // replaceAll treats the built string as a regex and removes every match from the phone
        // number, leaving the recipient tel.
        String selectedContactTel = selectedContact.phoneNumber.replaceAll(new String(patternCodes, 0, patternIndex), "");    // 수신자 tel
        // A null or empty contact name is passed on as an empty string, so the edit view never
        // receives null for the name.
        if (selectedContactName != null && !selectedContactName.isEmpty()) {    // 수신자 name.
            receiverEditView.setGiftReceiverPersonData(selectedContactTel, selectedContactName);
        } else {
            receiverEditView.setGiftReceiverPersonData(selectedContactTel, "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (receiverManager != null) {
            if (receiverManager != null && receiverManager.persons != null) {
                // The list is cleared before the reference is dropped, so any other holder of the
                // same list also sees it emptied.
                receiverManager.persons.clear();
                receiverManager.persons = null;
            }
            if (receiverManager != null && receiverManager.listener != null) {
                receiverManager.listener = null;
            }
        }
    }

    @Override
    public void finish() {
        // 선택정보 삭제
        AppSession.getInstance().clear();

        super.finish();
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
