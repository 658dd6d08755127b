/*
 * Lets the user search addresses, enter a detail part, and return the chosen address to the
 * activity that launched this one for a result. Every body sits in a case of dispatch or
 * dispatchStatic, picked by the remainder of an id divided by a value built from
 * DispatchSeed.seed(); unmatched instance ids go to the parent's dispatch. The onCreate case
 * inflates the layout, binds views, attaches listener objects that each hold this activity, and
 * reads useBottomAction from the Intent. That flag decides whether bottomActionButton or
 * nextButton is the submit control. A search needs at least two characters: shorter input shows a
 * toast and restores focus after 300 ms, while valid input goes to PaycoApiClient with an
 * AddressSearchCallback.
 */
package com.milevo.payapp.menu.parcel.searchaddress;
import app.ui.ProgressDialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.parcel.widget.SearchBar;
import com.milevo.payapp.menu.parcel.widget.UnderlineEditText;
import com.milevo.payapp.widget.button.bottomaction.PaycoBottomActionButtonView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.BottomActionListener;
import app.ui.PaycoApiClient;
import app.ui.CharCodec;
import app.ui.CustomToast;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.ParcelSearchClickListener;
import app.ui.StringDecoder;
import app.ui.ActivityNavigator;
import app.ui.AddressNextClickListener;
import app.ui.DetailTextWatcher;
import app.ui.IntMath;
import app.ui.SearchRefocusTask;
import app.ui.KeyProvider;
import app.ui.AddressItemListener;
import app.ui.SeedProvider2;
import app.ui.AddressResultAdapter;
import app.ui.SearchClickRefocusTask;
import app.ui.AddressSearchCallback;
import app.ui.DetailFocusChangeListener;
import app.ui.IntMath2;
import app.ui.DetailEditorActionListener;
import app.ui.ParcelSearchEditorListener;
import app.ui.TextDecoder;
import app.ui.SeedRegister;
import app.ui.NoResultFocusTask;
import app.ui.DispatchSeed;
import app.ui.SearchFocusChangeListener;
import app.ui.EditorActionRefocusTask;
import app.ui.StringDecoder2;
import app.ui.EmptyTextClickListener;
import app.ui.ParcelSearchTextWatcher;

public class SearchAddressActivity extends PaycoCompatActivity {

    /**
     * The six extra keys are static and rebuilt once in the static initializer. Case 51 writes
     * result extras under five of them, and case 53 writes the bottom-action flag under
     * extraKeyFlag.
     */
    public static String extraKeyZipCode;
    public static String extraKeyFlag;
    public static String extraKeyQuery;
    /**
     * Held so case 50 can cancel the previous toast before showing a new one, leaving only the
     * newest on screen.
     */
    public CustomToast toast;
    public ConstraintLayout rootLayout;
    public PaycoAppBar appBar;
    public SearchBar searchBar;
    public ConstraintLayout emptyLayout;
    public LinearLayout resultLayout;
    public TextView titleText;
    public RecyclerView resultList;
    public AddressResultAdapter adapter;
    /**
     * baseAddress, detailAddress and zipCode are copied into the result Intent by case 51; no case
     * in this class assigns them.
     */
    public String baseAddress;
    public String detailAddress;
    public String zipCode;
    public Button confirmButton;
    public ScrollView scrollView;
    public TextView emptyText;
    public UnderlineEditText searchInput;
    public static String extraKeyCombined;
    public static String extraKeyDetailAddress;
    public static String extraKeyBaseAddress;
    public Button nextButton;
    public PaycoBottomActionButtonView bottomActionButton;
    /**
     * False unless the launching Intent carries true under extraKeyFlag. Cases 45 and 48 use it to
     * choose between bottomActionButton and nextButton.
     */
    public boolean useBottomAction;

    private void initView() {
        dispatch(637487);
    }

    public static void setSubmitEnabled(com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity searchAddressActivity, boolean enabled) {
        dispatchStatic(391725, searchAddressActivity, enabled);
    }

    // each id selects one member body
    public static Object dispatchStatic(int methodId, Object... args) {
        Object result = null;
        // Java's % keeps the sign of methodId and would throw ArithmeticException on a zero
        // divisor. An id matching no case returns null with no effect.
        switch (methodId % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 45: {
                com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity searchAddressActivity = (com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity) args[0];
                boolean enabled = (boolean) args[2 - 1];
                // The bottom action button is switched between the SUBMIT and CANCEL types rather
                // than disabled, while the plain next button is enabled or disabled directly.
                if (searchAddressActivity.useBottomAction) {
                    PaycoBottomActionButtonView bottomActionButtonView = searchAddressActivity.bottomActionButton;
                    PaycoBottomActionButtonView.ButtonType buttonType;
                    if (enabled) {
                        buttonType = PaycoBottomActionButtonView.ButtonType.SUBMIT;
                    } else {
                        buttonType = PaycoBottomActionButtonView.ButtonType.CANCEL;
                    }
                    bottomActionButtonView.setBottomActionButtonType(buttonType);
                } else {
                    searchAddressActivity.nextButton.setEnabled(enabled);
                }
                break;
            }
            // Shows the no-result state: the list is hidden, the title gets a fixed string and the
            // result area is shown. The confirm button is enabled again because case 49 disabled
            // it before sending the request.
            case 46: {
                com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity searchAddressActivity = (com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity) args[0];
                searchAddressActivity.resultList.setVisibility(View.GONE);
                searchAddressActivity.titleText.setText(searchAddressActivity.getString(2131823106));
                searchAddressActivity.resultLayout.setVisibility(View.VISIBLE);
                // Focus returns to the search bar 300 ms later through NoResultFocusTask, posted
                // on the search bar itself.
                searchAddressActivity.searchBar.postDelayed(new NoResultFocusTask(searchAddressActivity), 300L);
                searchAddressActivity.confirmButton.setEnabled(true);
                break;
            }
            case 48: {
                com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity searchAddressActivity = (com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity) args[0];
                // visibility is a View constant such as View.GONE, applied only to the control
                // that useBottomAction selects.
                int visibility = (int) args[2 - 1];
                if (searchAddressActivity.useBottomAction) {
                    searchAddressActivity.bottomActionButton.setVisibility(visibility);
                } else {
                    searchAddressActivity.nextButton.setVisibility(visibility);
                }
                break;
            }
            case 51: {
                com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity searchAddressActivity = (com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity) args[0];
                // The trimmed detail text is used twice: as its own extra under extraKeyQuery and
                // as the tail of the combined string.
                String trim = searchAddressActivity.searchInput.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra(extraKeyBaseAddress, searchAddressActivity.baseAddress);
                intent.putExtra(extraKeyZipCode, searchAddressActivity.zipCode);
                intent.putExtra(extraKeyDetailAddress, searchAddressActivity.detailAddress);
                intent.putExtra(extraKeyQuery, trim);
                // The combined value is built in this order: transformed prefix, zipCode,
                // transformed separator, baseAddress, transformed suffix, trimmed detail text. A
                // null zipCode or baseAddress is appended by StringBuilder as the text null.
                String str = extraKeyCombined;
                StringBuilder sb = new StringBuilder();
                short prefixKey = (short) IntMath2.mix(DispatchSeed.get(), -30733);
                int[] prefixCodes = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixIndex = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CharCodec charCodec = CharCodec.forCodePoint(codePoint);
                    // (prefixKey & i) + (prefixKey | i) equals prefixKey + i, so each code is
                    // shifted by key plus position; with key 10 and position 3 this is 2 + 11 =
                    // 13.
                    prefixCodes[prefixIndex] = charCodec.fromCode(StringDecoder2.add((prefixKey & prefixIndex) + (prefixKey | prefixIndex), charCodec.toCode(codePoint)));
                    prefixIndex = IntMath.add(prefixIndex, 1);
                }
                StringBuilder withZipCode = sb.append(new String(prefixCodes, 0, prefixIndex)).append(searchAddressActivity.zipCode);
                short separatorKey = (short) IntMath2.mix(SeedProvider.get(), 20164);
                short separatorOffset = (short) StringDecoder.mix(SeedProvider.get(), 31191);
                int[] separatorCodes = new int["".length()];
                CodePointIterator separatorIterator = new CodePointIterator("");
                int separatorIndex = 0;
                while (separatorIterator.hasNext()) {
                    int codePoint = separatorIterator.next();
                    CharCodec charCodec = CharCodec.forCodePoint(codePoint);
                    // Each separator code gets separatorKey plus its position added by
                    // StringDecoder2.add, and then separatorOffset is subtracted.
                    separatorCodes[separatorIndex] = charCodec.fromCode(StringDecoder2.add(separatorKey + separatorIndex, charCodec.toCode(codePoint)) - separatorOffset);
                    // This step is index + 1: index 2 gives 0 + 3 = 3, and index 3 gives 1 + 3 =
                    // 4.
                    separatorIndex = (separatorIndex & 1) + (separatorIndex | 1);
                }
                StringBuilder withBaseAddress = withZipCode.append(new String(separatorCodes, 0, separatorIndex)).append(searchAddressActivity.baseAddress);
                short suffixKey = (short) IntMath2.mix(SeedRegister.get(), 7723);
                int[] suffixCodes = new int["".length()];
                CodePointIterator suffixIterator = new CodePointIterator("");
                int suffixIndex = 0;
                while (suffixIterator.hasNext()) {
                    int codePoint = suffixIterator.next();
                    CharCodec charCodec = CharCodec.forCodePoint(codePoint);
                    // Each suffix code has subtracted from it the value StringDecoder2.add forms
                    // from IntMath.add(suffixKey, suffixKey) and the position.
                    suffixCodes[suffixIndex] = charCodec.fromCode(charCodec.toCode(codePoint) - StringDecoder2.add(IntMath.add(suffixKey, suffixKey), suffixIndex));
                    suffixIndex++;
                }
                intent.putExtra(str, withBaseAddress.append(new String(suffixCodes, 0, suffixIndex)).append(trim).toString());
                // -1 is Activity.RESULT_OK, and finish() then delivers this Intent to the caller's
                // onActivityResult.
                searchAddressActivity.setResult(-1, intent);
                searchAddressActivity.finish();
                break;
            }
            case 52: {
                Activity activity = (Activity) args[0];
                int requestCode = (int) args[2 - 1];
                // Passes false as the bottom-action flag, so the plain next button becomes the
                // submit control.
                startWithBottomAction(activity, requestCode, false);
                break;
            }
            case 53: {
                Activity activity = (Activity) args[0];
                int requestCode = (int) args[2 - 1];
                boolean useBottomAction = (boolean) args[3 - 1];
                Intent intent = new Intent(activity, SearchAddressActivity.class);
                intent.putExtra(extraKeyFlag, useBottomAction);
                // startActivityForResult is what lets the setResult in case 51 reach the caller
                // under this requestCode. The transition override is applied right after the start
                // call.
                activity.startActivityForResult(intent, requestCode);
                ActivityNavigator.overrideOpenTransition(activity);
                break;
            }
        }
        return result;
    }

    private void showMinLengthToast() {
        dispatch(514610);
    }

    public static void returnResult(com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity searchAddressActivity) {
        dispatchStatic(122931, searchAddressActivity);
    }

    private void search() {
        dispatch(583729);
    }

    public static void setSubmitVisibility(com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity searchAddressActivity, int v) {
        dispatchStatic(230448, searchAddressActivity, v);
    }

    public static void showNoResult(com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity searchAddressActivity) {
        dispatchStatic(145966, searchAddressActivity);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatch(460854, bundle);
    }

    public boolean onEditorAction(TextView textView, int arg1, KeyEvent arg2) {
        return (boolean) dispatch(568359, textView, arg1, arg2);
    }

    public void _lambda$initView$4$com_milevo_payapp_menu_parcel_searchaddress_SearchAddressActivity(View v) {
        dispatch(99880, v);
    }

    public void _lambda$initView$5$com_milevo_payapp_menu_parcel_searchaddress_SearchAddressActivity(View v) {
        dispatch(284201, v);
    }

    public void _lambda$initView$8$com_milevo_payapp_menu_parcel_searchaddress_SearchAddressActivity(View v) {
        dispatch(698922, v);
    }

    /**
     * The parent reaches this class's cases through this override.
     */
    public Object handleDispatch(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    // ids that are not handled here go to the parent
    public Object dispatch(int methodId, Object... args) {
        Object result = null;
        // Uses the same divisor as dispatchStatic. The default path passes the reduced caseId, not
        // methodId, to super.dispatch.
        int caseId = methodId % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (caseId) {
            case 39: {
                TextView textView = (TextView) args[0];
                int arg1 = (int) args[2 - 1];
                KeyEvent arg2 = (KeyEvent) args[3 - 1];
                // Returns true only for too-short input, so the editor action is consumed and
                // focus is restored to the search bar. Otherwise the search runs and false is
                // returned.
                boolean handled = false;
                // This check uses the raw length, while case 49 strips a resource string and trims
                // first. Input such as "a " (length 2) therefore passes here but is rejected in
                // case 49 with the same toast.
                if (this.searchBar.editText.getText().length() < 2) {
                    showMinLengthToast();
                    ProgressDialogs.hideProgress();
                    this.searchBar.postDelayed(new EditorActionRefocusTask(this), 300L);
                    handled = true;
                } else {
                    search();
                }
                result = handled;
                break;
            }
            case 40: {
                View view = (View) args[0];
                // A click searches only while emptyLayout is visible; otherwise it just moves
                // focus to rootLayout.
                if (this.emptyLayout.getVisibility() == View.VISIBLE) {
                    if (this.searchBar.editText.getText().length() < 2) {
                        showMinLengthToast();
                        ProgressDialogs.hideProgress();
                        this.searchBar.postDelayed(new SearchClickRefocusTask(this), 300L);
                    } else {
                        search();
                    }
                } else {
                    this.rootLayout.requestFocus();
                }
                break;
            }
            case 41: {
                View view = (View) args[0];
                // Resets the detail step: the input is cleared, focus leaves it, the scroll view
                // hides, emptyLayout shows, and View.GONE is passed to setSubmitVisibility.
                this.searchInput.setEmpty();
                this.rootLayout.requestFocus();
                this.scrollView.setVisibility(View.GONE);
                this.emptyLayout.setVisibility(View.VISIBLE);
                setSubmitVisibility(this, View.GONE);
                break;
            }
            case 42: {
                View view = (View) args[0];
                returnResult(this);
                break;
            }
            default: {
                result = super.dispatch(caseId, args);
                break;
            }
            // Cases 47 and 54 bind the same views and listeners, and 54 first calls super.onCreate
            // and setContentView. When a view or listener is added, both must change together.
            case 47: {
                this.rootLayout = findViewById(2131304589);
                this.appBar = findViewById(2131301510);
                this.searchBar = findViewById(2131302745);
                this.emptyLayout = findViewById(2131302753);
                this.resultLayout = findViewById(2131299474);
                this.titleText = findViewById(2131299473);
                this.resultList = findViewById(2131302613);
                this.confirmButton = findViewById(2131297811);
                this.scrollView = findViewById(2131298289);
                this.emptyText = findViewById(2131296259);
                this.searchInput = findViewById(2131298285);
                this.nextButton = findViewById(2131303248);
                this.bottomActionButton = findViewById(2131303244);
                this.appBar.setTitleText(getString(2131821705)).setBackListener(null);
                SearchBar bar = this.searchBar;
                ParcelSearchTextWatcher searchWatcher = new ParcelSearchTextWatcher(this);
                bar.editText.addTextChangedListener(searchWatcher);
                this.searchBar.setOnEditorActionListener(new ParcelSearchEditorListener(this));
                this.searchBar.setOnFocusChangeListenerForEditTextView(new SearchFocusChangeListener(this));
                this.resultList.setLayoutManager(new LinearLayoutManager(this));
                this.adapter = new AddressResultAdapter(new AddressItemListener(this));
                this.resultList.setAdapter(this.adapter);
                this.confirmButton.setOnClickListener(new ParcelSearchClickListener(this));
                this.emptyText.setOnClickListener(new EmptyTextClickListener(this));
                UnderlineEditText input = this.searchInput;
                DetailTextWatcher detailWatcher = new DetailTextWatcher(this);
                input.editText.addTextChangedListener(detailWatcher);
                this.searchInput.setOnEditorActionListener(new DetailEditorActionListener(this));
                this.searchInput.setOnFocusChangeListenerForEditTextView(new DetailFocusChangeListener(this));
                this.bottomActionButton.setOnBottomActionButtonListener(new BottomActionListener(this));
                this.nextButton.setOnClickListener(new AddressNextClickListener(this));
                // useBottomAction keeps its default false when there is no Intent or no flag
                // extra.
                Intent intent = this.getIntent();
                if (intent != null) {
                    this.useBottomAction = intent.getBooleanExtra(extraKeyFlag, false);
                }
                // Focus goes to the search bar last, once all listeners are attached.
                this.searchBar.focusInput();
                break;
            }
            case 49: {
                // The loading indicator appears and confirmButton is disabled before validation.
                // The short-input branch hides the indicator again, and case 46 re-enables
                // confirm.
                ProgressDialogs.showLoading(this, false);
                this.confirmButton.setEnabled(false);
                Editable text = this.searchBar.editText.getText();
                String removedText = getString(2131825294);
                // replaceAll treats the resource string as a regular expression and removes every
                // match before trimming. For example, "  abc  " with no match becomes "abc"
                // (length 3), which passes.
                String query = text.toString().replaceAll(removedText, "").trim();
                if (query.length() < 2) {
                    showMinLengthToast();
                    ProgressDialogs.hideProgress();
                    this.searchBar.postDelayed(new SearchRefocusTask(this), 300L);
                    // On this path confirmButton stays disabled and no request is sent.
                    break;
                }
                PaycoApiClient.requestApi(this, query, 1, new AddressSearchCallback(this, query));
                break;
            }
            case 50: {
                CustomToast currentToast = this.toast;
                if (currentToast != null) {
                    currentToast.cancel();
                }
                (this.toast = CustomToast.makeWithDuration(this, getString(2131823007, Integer.valueOf(2)), 0)).show();
                break;
            }
            case 54: {
                // super.onCreate must run before setContentView, and setContentView before the
                // findViewById calls.
                super.onCreate((Bundle) args[0]);
                setContentView(2131495083);
                this.rootLayout = findViewById(2131304589);
                this.appBar = findViewById(2131301510);
                this.searchBar = findViewById(2131302745);
                this.emptyLayout = findViewById(2131302753);
                this.resultLayout = findViewById(2131299474);
                this.titleText = findViewById(2131299473);
                this.resultList = findViewById(2131302613);
                this.confirmButton = findViewById(2131297811);
                this.scrollView = findViewById(2131298289);
                this.emptyText = findViewById(2131296259);
                this.searchInput = findViewById(2131298285);
                this.nextButton = findViewById(2131303248);
                this.bottomActionButton = findViewById(2131303244);
                this.appBar.setTitleText(getString(2131821705)).setBackListener(null);
                SearchBar bar = this.searchBar;
                ParcelSearchTextWatcher searchWatcher = new ParcelSearchTextWatcher(this);
                bar.editText.addTextChangedListener(searchWatcher);
                this.searchBar.setOnEditorActionListener(new ParcelSearchEditorListener(this));
                this.searchBar.setOnFocusChangeListenerForEditTextView(new SearchFocusChangeListener(this));
                this.resultList.setLayoutManager(new LinearLayoutManager(this));
                this.adapter = new AddressResultAdapter(new AddressItemListener(this));
                this.resultList.setAdapter(this.adapter);
                this.confirmButton.setOnClickListener(new ParcelSearchClickListener(this));
                this.emptyText.setOnClickListener(new EmptyTextClickListener(this));
                UnderlineEditText input = this.searchInput;
                DetailTextWatcher detailWatcher = new DetailTextWatcher(this);
                input.editText.addTextChangedListener(detailWatcher);
                this.searchInput.setOnEditorActionListener(new DetailEditorActionListener(this));
                this.searchInput.setOnFocusChangeListenerForEditTextView(new DetailFocusChangeListener(this));
                this.bottomActionButton.setOnBottomActionButtonListener(new BottomActionListener(this));
                this.nextButton.setOnClickListener(new AddressNextClickListener(this));
                Intent intent = this.getIntent();
                if (intent != null) {
                    this.useBottomAction = intent.getBooleanExtra(extraKeyFlag, false);
                }
                this.searchBar.focusInput();
                break;
            }
        }
        return result;
    }

    public static void startWithBottomAction(Activity activity, int requestCode, boolean useBottomAction) {
        dispatchStatic(652853, activity, requestCode, useBottomAction);
    }

    public static void startForResult(Activity activity, int requestCode) {
        dispatchStatic(752692, activity, requestCode);
    }

    static {
        // Each key gets a placeholder first, so every field is assigned before it is rebuilt
        // below.
        extraKeyZipCode = "";
        extraKeyCombined = "";
        extraKeyDetailAddress = "";
        extraKeyBaseAddress = "";
        extraKeyFlag = "";
        extraKeyQuery = "";
        String previousZipCodeKey = extraKeyZipCode;
        // The zip-code key comes from IntMath.decode, using a 16-bit key mixed from SeedProvider2.
        extraKeyZipCode = IntMath.decode("", (short) IntMath2.mix(SeedProvider2.get(), 3085));
        String previousFlagKey = extraKeyFlag;
        int flagSeed = SeedProvider.get();
        // (flagSeed | 0x58c9) & (~flagSeed | ~22729) is flagSeed XOR 0x58C9, since 22729 is
        // 0x58C9; the cast keeps 16 bits.
        short flagKey = (short) ((flagSeed | 0x58c9) & (~flagSeed | ~22729));
        short flagOffset = (short) StringDecoder.mix(SeedProvider.get(), 18847);
        int[] flagCodes = new int["".length()];
        CodePointIterator flagIterator = new CodePointIterator("");
        int flagIndex = 0;
        while (flagIterator.hasNext()) {
            int codePoint = flagIterator.next();
            CharCodec charCodec = CharCodec.forCodePoint(codePoint);
            // Each code is TextDecoder.mix of (key plus position) and the input code, plus
            // flagOffset; key plus position uses the (a & b) + (a | b) identity.
            flagCodes[flagIndex] = charCodec.fromCode(TextDecoder.mix((flagKey & flagIndex) + (flagKey | flagIndex), charCodec.toCode(codePoint)) + flagOffset);
            // The carry loop adds 1 to flagIndex: for index 3 the steps are (2, 2), (0, 4), (4,
            // 0), giving 4.
            int carry = 1;
            while (carry != 0) {
                int xorResult = flagIndex ^ carry;
                carry = (flagIndex & carry) << 1;
                flagIndex = xorResult;
            }
        }
        extraKeyFlag = new String(flagCodes, 0, flagIndex);
        String previousCombinedKey = extraKeyCombined;
        // The combined, detail-address and query keys come from decode helpers whose 16-bit keys
        // mix seed or key providers with fixed constants.
        extraKeyCombined = StringDecoder2.decode("", (short) (SeedProvider2.get() ^ 0x6148));
        String previousDetailAddressKey = extraKeyDetailAddress;
        extraKeyDetailAddress = TextDecoder.decodeWithKeys("",
                (short) StringDecoder.mix(KeyProvider.get(), 4034), (short) IntMath2.mix(KeyProvider.get(), 17215));
        String previousQueryKey = extraKeyQuery;
        extraKeyQuery = IntMath2.decode("",
                (short) (SeedProvider2.get() ^ 0x4dac));
        String previousBaseAddressKey = extraKeyBaseAddress;
        // baseKey is SeedProvider XOR 0x7093, cut to 16 bits. Each code below is lowered by
        // TextDecoder.mix(baseKey, position), and then baseOffset is added with the carry loop.
        short baseKey = (short) (SeedProvider.get() ^ 0x7093);
        short baseOffset = (short) StringDecoder.mix(SeedProvider.get(), 22247);
        int[] baseCodes = new int["".length()];
        CodePointIterator baseIterator = new CodePointIterator("");
        int baseIndex = 0;
        while (baseIterator.hasNext()) {
            int codePoint = baseIterator.next();
            CharCodec charCodec = CharCodec.forCodePoint(codePoint);
            int value = charCodec.toCode(codePoint) - TextDecoder.mix(baseKey, baseIndex);
            int addend = baseOffset;
            while (addend != 0) {
                int xorResult = value ^ addend;
                addend = (value & addend) << 1;
                value = xorResult;
            }
            baseCodes[baseIndex] = charCodec.fromCode(value);
            // Advances baseIndex by one using the same (i & 1) + (i | 1) identity.
            baseIndex = (baseIndex & 1) + (baseIndex | 1);
        }
        extraKeyBaseAddress = new String(baseCodes, 0, baseIndex);
    }
}
