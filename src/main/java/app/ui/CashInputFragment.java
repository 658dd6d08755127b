/*
 * A fragment that collects an ID and a password for a cash charge, with labels, hints and help
 * links chosen by the ChargePgType read from its arguments. onCreate reads that type and the login
 * guide messages from the argument Bundle, onCreateView inflates the layout and wires the views
 * through setUpViews, and onContextAttached requires the host to implement ResultCallback6 and
 * keeps it until onDetach. Argument keys and log strings are rebuilt character by character from
 * seeded keys before use. isInputValid, called from the shared text watcher and the listeners,
 * shows the clear buttons and enables submit only while the fields hold text.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milevo.payapp.menu.point.charge.ChargePgType;
import com.milevo.payapp.menu.point.charge.giftcard.model.GiftCardMainInfoResult;
import com.milevo.payapp.menu.sendmoney.widget.EditTextUnderLineView;
import com.milevo.payapp.menu.sendmoney.widget.EditTextWrapRelativeLayout;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.SendMoneyEditText;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import java.util.List;

public class CashInputFragment extends AbstractNotiFragment {
    /**
     * Both keys are built once in the static block below; being final, each is assigned exactly
     * once there.
     */
    public static final String ARG_KEY_PRIMARY;
    public static final String ARG_KEY_SECONDARY;

    static {
        // both keys are decoded when the class is loaded
        int primaryMask = (0x7ba83bbe | 0x7ba82d7c) & (~2074622910 | ~2074619260);
        int primarySeed = StringSeed.get();
        ARG_KEY_PRIMARY = ConstantDecoder.decode("",
                (short) ((primarySeed | primaryMask) & (~primarySeed | ~primaryMask)));
        int secondaryMask = 0x1d70a3e ^ 0x5d74288f ^ 0x5ca35123;
        int secondarySeed = ConstantSeed.get();
        // ~mask & seed | ~seed & mask is also an XOR, cut down to a short key.
        short key = (short) (~secondaryMask & secondarySeed | ~secondarySeed & secondaryMask);
        int[] codes = new int["".length()];
        CharIterator iterator = new CharIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int ch = iterator.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The carry loop adds key to itself without using +. With key 3, sum 3 and carry 3
            // give sum 0 and carry 6, then sum 6 and carry 0, so sum ends as 2 * key.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // shifted becomes 3 * key plus the character index, and the next loop adds code to it.
            // For example, key 2, index 1 and code 100 give 107.
            int shifted = sum + key + length;
            while (code != 0) {
                int partial = shifted ^ code;
                code = (shifted & code) << 1;
                shifted = partial;
            }
            codes[length] = codec.fromCode(shifted);
            // Adds 1 to length with the same carry loop, so length serves as both the write index
            // and the final character count.
            int step = 1;
            while (step != 0) {
                int partial = length ^ step;
                step = (length & step) << 1;
                length = partial;
            }
        }
        ARG_KEY_SECONDARY = new String(codes, 0, length);
    }

    /**
     * Static and given the fragment explicitly so that listeners can call it. Each field's clear
     * button is visible only while that field has text, and submit is enabled (returning true)
     * only when both fields have text. For example, a filled ID with an empty password returns
     * false and disables the button.
     */
    public static boolean isInputValid(CashInputFragment self) {
        String id = null;
        String pw = null;
        if (!TextUtils.isEmpty(self.idEditText.getText().toString())) {
            id = self.idEditText.getText().toString();
            self.deleteIdButton.setVisibility(View.VISIBLE);
        } else {
            self.deleteIdButton.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(self.passEditText.getText().toString())) {
            pw = self.passEditText.getText().toString();
            self.deletePassButton.setVisibility(View.VISIBLE);
        } else {
            self.deletePassButton.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(pw) && !TextUtils.isEmpty(id)) {
            self.bottomButtonBar.setPositiveButtonEnable(true);
            return true;
        }
        else {
            self.bottomButtonBar.setPositiveButtonEnable(false);
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, pgType stays null, yet setUpLinks and setUpViews dereference it, so
        // callers must supply a Bundle with both entries.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            short baseKey = (short) (ArgumentSeed.get() ^ 0xffffea95);
            short stepKey = (short) (ArgumentSeed.get() ^ 0xffffec17);
            int[] codes = new int["".length()];
            CharIterator iterator = new CharIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int ch = iterator.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // The table entry is picked by the current index and cycles every
                // KeyTable.entries.length characters.
                short tableKey = KeyTable.entries[length % KeyTable.entries.length];
                // sum is 2 * baseKey plus index * stepKey, added through the carry loop, and mixed
                // is tableKey XOR sum. For example, baseKey 1, stepKey 2, index 3 and tableKey 5
                // give sum 8 and mixed 13, so code 65 becomes 78.
                int sum = baseKey + baseKey;
                int carry = length * stepKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int mixed = (tableKey | sum) & (~tableKey | ~sum);
                // (a & b) + (a | b) equals a + b, so each character is code plus mixed. The same
                // identity on the next line adds 1 to length.
                codes[length] = codec.fromCode((mixed & code) + (mixed | code));
                length = (length & 1) + (length | 1);
            }
            pgType = (ChargePgType) arguments.getSerializable(new String(codes, 0, length));
            Bundle guideArguments = getArguments();
            int guideSeed = RuntimeSeed.get();
            short guideKey = (short) ((guideSeed | 0xffffe1db) & (~guideSeed | ~-7717));
            int[] guideCodes = new int["".length()];
            CharIterator guideIterator = new CharIterator("");
            int guideLength = 0;
            while (guideIterator.hasNext()) {
                int ch = guideIterator.next();
                CharCodec codec = CharCodec.of(ch);
                // Each character is its code minus (index XOR guideKey). For example, index 2 with
                // key 7 subtracts 5.
                guideCodes[guideLength] = codec.fromCode(codec.toCode(ch) - (~guideLength & guideKey | ~guideKey & guideLength));
                guideLength++;
            }
            // The parcelable is cast to GiftCardMainInfoResult and only its loginGuideMessages
            // list is kept. setUpViews hands that list to the dot text list.
            loginGuideMessages = ((GiftCardMainInfoResult) guideArguments.getParcelable(new String(guideCodes, 0, guideLength))).loginGuideMessages;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be assigned before setUpViews, which finds every child through it.
        rootView = inflater.inflate(R.layout.fragment_cash_input, container, false);

        setUpViews();
        return rootView;
    }

    private void setUpViews() {
        // Runs first, since it needs only rootView and pgType and none of the views found below.
        setUpLinks();
        idInputWrapper = (EditTextWrapRelativeLayout) rootView.findViewById(R.id.idInputBtn);
        passInputWrapper = (EditTextWrapRelativeLayout) rootView.findViewById(R.id.passInputBtn);
        idEditText = ((SendMoneyEditText) rootView.findViewById(R.id.idEdit));
        passEditText = ((SendMoneyEditText) rootView.findViewById(R.id.passEdit));
        idUnderLine = (EditTextUnderLineView) rootView.findViewById(R.id.idUnderLine);
        passUnderLine = (EditTextUnderLineView) rootView.findViewById(R.id.passUnderLine);
        paycoLoginTextView = (TextView) rootView.findViewById(R.id.paycoLoginTxt);
        paycoLoginButton = rootView.findViewById(R.id.paycoLoginBtn);
        deleteIdButton = rootView.findViewById(R.id.deleteIdBtnWrap);
        // Both clear buttons start hidden, and isInputValid shows each one once its field has
        // text.
        deleteIdButton.setVisibility(View.INVISIBLE);
        deletePassButton = rootView.findViewById(R.id.deletePassBtnWrap);
        deletePassButton.setVisibility(View.INVISIBLE);
        dotTextList = ((DotTextListView) rootView.findViewById(R.id.dotTextListView));
        dotTextList.addItems(loginGuideMessages);
        deleteIdButton.setOnClickListener(new DeleteIdClickListener2(this));
        deletePassButton.setOnClickListener(new ClearInputClickListener2(this));

        idHint = getString(R.string.point_ext_charge_cash_id, new Object[]{pgType.cashName});
        // Only this type uses a different password hint resource. Every type fills its hints with
        // its cashName.
        if (pgType == ChargePgType.HAPPY_MONEY) {
            passHint = getString(R.string.point_ext_charge_happymoney_cash_pass, new Object[]{pgType.cashName});
        }
        else {
            passHint = getString(R.string.point_ext_charge_cash_pass, new Object[]{pgType.cashName});
        }
        idEditText.setHint(idHint);
        passEditText.setHint(passHint);
        paycoLoginTextView.setText(Html.fromHtml(getString(R.string.point_ext_payco_login_btn_txt)));

        // Each edit text gets its wrapper and underline before initLinkedViews runs, and each
        // wrapper is given its edit text back.
        idEditText.setWrapLayout(idInputWrapper);
        passEditText.setWrapLayout(passInputWrapper);
        idEditText.setUnderLineView(idUnderLine);
        passEditText.setUnderLineView(passUnderLine);
        idEditText.initLinkedViews();
        passEditText.initLinkedViews();
        idInputWrapper.setEditText(idEditText);
        passInputWrapper.setEditText(passEditText);

        bottomButtonBar = (BottomActionButtonBar) rootView.findViewById(R.id.submitBtnWrap);
        // Submit and login clicks go to listeners that hold this fragment, as the clear buttons
        // above do.
        bottomButtonBar.setOnBottomActionButtonListener(new ChargeInputConfirmListener(this));
        paycoLoginButton.setOnClickListener(new PaycoLoginClickListener(this));


        // 텍스트 입력값이 있을 경우 & 없을 경우 처리
        idEditText.addTextChangedListener(textWatcher);
        passEditText.addTextChangedListener(textWatcher);
        // 유저가 키패드 '확인'눌렀을 때  처리
        idEditText.setOnEditorActionListener(new PasswordEditorActionListener(this));

    }

    private void setUpLinks() {
        joinLinkView = (TextView) rootView.findViewById(R.id.joinLinkTxt);
        searchLinkView = (TextView) rootView.findViewById(R.id.searchLinkTxt);

        // The stored entry's valueKey becomes the link text and its settingsName the target URL.
        // If either is empty, the link is set to GONE so that it takes no space.
        final String joinLink = PreferenceStore.load(pgType.joinLinkKey).valueKey;
        final String joinLinkUrl = PreferenceStore.load(pgType.joinLinkKey).settingsName;
        if (TextUtils.isEmpty(joinLink) || TextUtils.isEmpty(joinLinkUrl)) {
            joinLinkView.setVisibility(View.GONE);
        } else {
            joinLinkView.setVisibility(View.VISIBLE);
            joinLinkView.setText(joinLink);
            joinLinkView.setOnClickListener(new JoinLinkClickListener(this, joinLinkUrl));
        }

        final String searchLink = PreferenceStore.load(pgType.searchLinkKey).valueKey;
        final String searchLinkUrl = PreferenceStore.load(pgType.searchLinkKey).settingsName;
        if (TextUtils.isEmpty(searchLink) || TextUtils.isEmpty(searchLinkUrl)) {
            searchLinkView.setVisibility(View.GONE);
        } else {
            searchLinkView.setVisibility(View.VISIBLE);
            searchLinkView.setText(searchLink);
            // The search link opens through a web view listener, while the join link above uses
            // its own listener.
            searchLinkView.setOnClickListener(new WebViewLaunchClickListener(this, searchLinkUrl));
        }

    }

    @Override
    public void onContextAttached(Context context) {
        // The check result is logged together with the context before any failure, so the warning
        // appears even when the host is rejected.
        boolean isCallback = context instanceof ResultCallback6;
        Object[] logArgs = new Object[2];
        logArgs[0] = context;
        logArgs[1] = isCallback;
        short tagKey = (short) (StringSeed.get() ^ 0x7f84);
        int tagSeed = StringSeed.get();
        // tagOffset is the seed XOR a constant, and each tag character below is code - (tagKey +
        // index) + tagOffset. For example, code 80, tagKey 3, index 2 and offset 1 give 76.
        short tagOffset = (short) (~2494 & tagSeed | ~tagSeed & 0x9be);
        int[] codes = new int["".length()];
        CharIterator iterator = new CharIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int ch = iterator.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.fromCode(codec.toCode(ch) - ((tagKey & length) + (tagKey | length)) + tagOffset);
            length = (length & 1) + (length | 1);
        }
        String tag = new String(codes, 0, length);
        int formatSeed = StringSeed.get();
        int formatSeed2 = StringSeed.get();
        ErrorLogger.warnf(tag,
                PairKeyDecoder.decode("",
                (short) (~29864 & formatSeed | ~formatSeed & 0x74a8), (short) ((formatSeed2 | 0x247f) & (~formatSeed2 | ~9343))), logArgs);
        // A host that does not implement ResultCallback6 fails attachment with a RuntimeException
        // whose message starts with the context's toString.
        if (!isCallback) {
            int messageSeed;
            throw new RuntimeException(context.toString()
                    + MessageDecoder.decode("",
                    (short) (((messageSeed = MessageSeed.get()) | 0x1e23) & (~messageSeed | ~7715)), (short) (MessageSeed.get() ^ 0x5931)));
        }
        // Kept until onDetach clears it, so host is null whenever the fragment is detached.
        this.host = ((ResultCallback6) context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
    }

    // 텍스트 입력값이 있을 경우 & 없을 경우 처리
    public TextWatcher textWatcher = new AmountTextWatcher3(this);

    public ResultCallback6 host;
    /**
     * Read from the arguments in onCreate. setUpViews uses its cashName for the hints, and
     * setUpLinks uses its link keys.
     */
    public ChargePgType pgType;
    public List<String> loginGuideMessages;
    public String idHint;
    public String passHint;
    public TextView joinLinkView;
    public TextView searchLinkView;
    public EditTextWrapRelativeLayout idInputWrapper;
    public EditTextWrapRelativeLayout passInputWrapper;
    public SendMoneyEditText idEditText;
    public SendMoneyEditText passEditText;
    public EditTextUnderLineView idUnderLine;
    public EditTextUnderLineView passUnderLine;
    public TextView paycoLoginTextView;
    public View paycoLoginButton;
    public View deleteIdButton;
    public View deletePassButton;
    public DotTextListView dotTextList;
    public BottomActionButtonBar bottomButtonBar;
}
