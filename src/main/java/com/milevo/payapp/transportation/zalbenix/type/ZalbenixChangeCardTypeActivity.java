/*
 * Runs an Android screen where the user switches between birth, grade, birth-plus-grade and
 * register modes, enters an eight-character birth value or picks a grade from a bottom-sheet list,
 * and submits the values to a presenter. Every entry point hands an int code and its arguments to
 * one switch, so the lifecycle, the view callbacks and the click handling all run through the same
 * dispatch method. That method also forwards unmatched codes to the superclass. The branches share
 * the fields cardType, selectedGrade and the birthInput text, and these decide both the submit
 * button state and which presenter call the submit click makes. Views are bound by findViewById in
 * one branch, and the presenter is created in the onCreate branch; the setup branch dereferences
 * both, so both must run before it.
 */
package com.milevo.payapp.transportation.zalbenix.type;
import app.ui.SoftInputHelper;

import app.ui.BottomSheetDialogFactory;
import app.ui.ProgressDialogs;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mideren.zalbenix30.support.ZalbenixCommon;
import com.milevo.payapp.base.BaseRecyclerView;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.sendmoney.widget.EditTextUnderLineView;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.BirthFocusListener;
import app.ui.BirthTextWatcher;
import app.ui.DialogType2;
import app.ui.CardType;
import app.ui.ZalbenixChangeCardTypePresenter;
import app.ui.ZalbenixChangeCardTypePresenterImpl;
import app.ui.ZalbenixChangeCardTypeView;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ColorSeed;
import app.ui.DialogCloseListener;
import app.ui.PaycoAlertDialog;
import app.ui.DialogOptions;
import app.ui.DispatchSeed;
import app.ui.GradeAdapter;
import app.ui.GradeSelectListener;
import app.ui.IntMath;
import app.ui.IntSum;
import app.ui.KeyMixer;
import app.ui.LabelSeed;
import app.ui.SeedMixer;
import app.ui.StringDecoder;

/**
 * Screen for changing the Zalbenix card type among BIRTH, GRADE, BIRTH_GRADE and REGIST. Every view
 * method forwards a code to dispatch, which picks its branch from the remainder of that code
 * modulo a value built from DispatchSeed.
 */
public class ZalbenixChangeCardTypeActivity extends SubGnbActivity
        implements ZalbenixChangeCardTypeView, View.OnClickListener {

    /**
     * Null means no grade is chosen; the GRADE and BIRTH_GRADE submit checks require it to be
     * non-null, and every card type switch resets it to null.
     */
    public String selectedGrade;
    /**
     * Current mode; it picks the visibility branches, the submit-state rule and which presenter
     * method the submit click calls.
     */
    public CardType cardType;
    /**
     * Bound by findViewById; only the finish branch checks it for null, so the other branches that
     * touch it need the views bound first.
     */
    public EditText birthInput;
    public EditTextUnderLineView gradeUnderLineView;
    public EditTextUnderLineView birthUnderLineView;
    public TextView statusText;
    public View gradeSelectButton;
    public View registBanner;
    public View gradeLayout;
    public View birthGradeLayout;
    public View contentLayout;
    public View progressLayout;
    public Button submitButton;
    public View birthInputLayout;
    public TextView gradeTab;
    public TextView birthTab;
    public TextView birthGradeTab;
    public View backButton;
    public View birthLayout;
    /**
     * Created in the onCreate branch, or replaced through the branch that casts its argument to
     * ZalbenixChangeCardTypePresenterImpl.
     */
    public ZalbenixChangeCardTypePresenter presenter;
    /**
     * Starts at Java's default 0 and is overwritten from an intent extra; any non-zero value
     * switches the screen to REGIST.
     */
    public int registMode;

    private void goBack() {
        dispatch(261141, new Object[0]);
    }

    /**
     * Within this class, submitButton.setEnabled is only called from dispatchSubmitState, so the
     * button keeps a stale state until this runs again after cardType, the birth text or
     * selectedGrade change.
     */
    public static void refreshSubmitState(ZalbenixChangeCardTypeActivity activity) {
        dispatchSubmitState(752647, activity);
    }

    private void setCardType(CardType cardType) {
        dispatch(760322, cardType);
    }

    private void updateTabs(CardType cardType) {
        dispatch(138263, cardType);
    }

    private void updateLayouts(CardType cardType) {
        dispatch(668182, cardType);
    }

    private void setBirthVisible(boolean visible) {
        dispatch(15384, visible);
    }

    private void setGradeVisible(boolean visible) {
        dispatch(99865, visible);
    }

    private void setBirthGradeVisible(boolean visible) {
        dispatch(545286, visible);
    }

    private void resetBirthInput() {
        dispatch(145928, new Object[0]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(192026, savedInstanceState);
    }

    @Override
    public int getExtraLayoutId() {
        return ((Integer) dispatch(606733, new Object[0])).intValue();
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) dispatch(683534, new Object[0]);
    }

    @Override
    public void finish() {
        dispatch(94650, new Object[0]);
    }

    @Override
    public void showProgress() {
        dispatch(707120, new Object[0]);
    }

    @Override
    public void hideLoading() {
        dispatch(300359, new Object[0]);
    }

    @Override
    public void showMessage(String message) {
        dispatch(70362, message);
    }

    @Override
    public void showError(String message) {
        dispatch(508105, message);
    }

    @Override
    public void onResult(Object result) {
        dispatch(461531, result);
    }

    @Override
    public void onSubmitSuccess() {
        dispatch(369804, new Object[0]);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        dispatch(81078, enabled);
    }

    @Override
    public void onClick(View v) {
        dispatch(603941, v);
    }

    /**
     * Static counterpart of dispatch that reduces the code by the same modulus; only remainder 7
     * does work, and every other remainder returns null without side effects.
     */
    public static Object dispatchSubmitState(int i, Object... objArr) {
        switch (i % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 7:
                {
                    ZalbenixChangeCardTypeActivity activity = (ZalbenixChangeCardTypeActivity) objArr[0];
                    boolean enable = false;
                    // Java throws NullPointerException when it switches on a null enum, so
                    // cardType must be set before this runs.
                    switch (activity.cardType) {
                        case BIRTH:
                            // Requires exactly eight characters: a seven-character entry leaves
                            // the button disabled, and an eight-character one enables it.
                            if (activity.birthInput.length() == 8) {
                                enable = true;
                            }
                            break;
                        case GRADE:
                            if (activity.selectedGrade != null) {
                                enable = true;
                            }
                            break;
                        case BIRTH_GRADE:
                            // Unlike BIRTH, this mode accepts any non-empty birth text but also
                            // needs a chosen grade; for example, "1" with a grade enables the
                            // button, while eight characters with no grade do not.
                            if (activity.birthInput.length() > 0 && activity.selectedGrade != null) {
                                enable = true;
                            }
                            break;
                        // Register mode needs no input, so submit is always enabled.
                        case REGIST:
                            enable = true;
                            break;
                        default:
                            break;
                    }
                    activity.submitButton.setEnabled(enable);
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Only branches 13 and 14 assign result, so every other handled branch returns null, and
     * remainders with no case go to the superclass.
     */
    private Object dispatch(int i, Object... objArr) {
        Integer result = null;
        // The reduced remainder, not the original code, is what the default branch passes on to
        // dispatchSuper.
        int action = i % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (action) {
            case 2:
                {
                    // Stored before the visibility calls so that updateLayouts, updateTabs and the
                    // final submit refresh read the new mode.
                    this.cardType = (CardType) objArr[0];
                    // Each mode shows its own input sections: BIRTH only birth, GRADE only grade,
                    // and BIRTH_GRADE all three.
                    switch (this.cardType) {
                        case BIRTH:
                            setBirthGradeVisible(false);
                            setBirthVisible(true);
                            setGradeVisible(false);
                            updateLayouts(this.cardType);
                            updateTabs(this.cardType);
                            break;
                        case GRADE:
                            setBirthGradeVisible(false);
                            setBirthVisible(false);
                            setGradeVisible(true);
                            updateLayouts(this.cardType);
                            updateTabs(this.cardType);
                            break;
                        case BIRTH_GRADE:
                            setBirthGradeVisible(true);
                            setBirthVisible(true);
                            setGradeVisible(true);
                            updateLayouts(this.cardType);
                            updateTabs(this.cardType);
                            break;
                        case REGIST:
                            {
                                // REGIST hides the banner (8 is View.GONE) and all input sections
                                // and updates the tabs, but it does not call updateLayouts, so the
                                // three layouts keep whatever visibility they had before.
                                this.registBanner.setVisibility(8);
                                updateTabs(this.cardType);
                                setBirthGradeVisible(false);
                                setBirthVisible(false);
                                setGradeVisible(false);
                                Button button = this.submitButton;
                                // The button label is built code point by code point; each code
                                // point is lowered by an amount mixed from a LabelSeed-derived key
                                // and its position.
                                int labelSeed = LabelSeed.get();
                                short key = (short) ((labelSeed | 0xfffffcba) & (~labelSeed | ~-838));
                                // The array is sized by UTF-16 length, which is at least the
                                // number of code points, so the String is cut to pos, the count
                                // actually written.
                                int[] chars = new int["\u4802\u51d0@\u530d\u46b2".length()];
                                CodePointIterator iterator = new CodePointIterator("\u4802\u51d0@\u530d\u46b2");
                                int pos = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    chars[pos] = codec.toCodePoint(codec.toValue(codePoint)
                                            - StringDecoder.combine(IntMath.add(StringDecoder.combine(key, key), key), pos));
                                    pos = IntMath.add(pos, 1);
                                }
                                button.setText(new String(chars, 0, pos));
                                break;
                            }
                        default:
                            break;
                    }
                    // After any switch the birth text is cleared, the edit underline is turned off
                    // and the grade is dropped. For example, going from BIRTH with eight
                    // characters typed to GRADE leaves submit disabled until a grade is picked.
                    this.birthInput.setText("");
                    this.birthUnderLineView.setEditMode(false);
                    this.selectedGrade = null;
                    // The status text and its color are built at run time; Color.parseColor throws
                    // IllegalArgumentException if the built string is not a valid color.
                    TextView textView = this.statusText;
                    short key = (short) KeyMixer.mix(DispatchSeed.get(), -17992);
                    int[] chars = new int["\u3940\u152cB\u250a\u34c8".length()];
                    CodePointIterator iterator = new CodePointIterator("\u3940\u152cB\u250a\u34c8");
                    int pos = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars[pos] = codec.toCodePoint(codec.toValue(codePoint) - StringDecoder.combine(key, pos));
                        pos = IntSum.add(pos, 1);
                    }
                    textView.setText(new String(chars, 0, pos));
                    TextView colorView = this.statusText;
                    int colorSeed = ColorSeed.get();
                    colorView.setTextColor(Color.parseColor(StringDecoder.decode("s43210/",
                            (short) ((colorSeed | 0x3b26) & (~colorSeed | ~15142)))));
                    this.gradeUnderLineView.setEditMode(false);
                    goBack();
                    // The submit state is recomputed last so it sees the cleared input and the
                    // null grade.
                    refreshSubmitState(this);
                    break;
                }
            case 6:
                {
                    // The loading flag swaps the two layouts: true hides the content (8, GONE) and
                    // shows the progress layout (0, VISIBLE), and false does the reverse.
                    boolean isLoading = ((Boolean) objArr[0]).booleanValue();
                    this.contentLayout.setVisibility(isLoading ? 8 : 0);
                    this.progressLayout.setVisibility(isLoading ? 0 : 8);
                    break;
                }
            case 8:
                {
                    // Sizes the grade bottom sheet from the screen height in dp, halved; 1920
                    // pixels at density 3.0 gives 640 and then 320.
                    Display display = getWindowManager().getDefaultDisplay();
                    DisplayMetrics dm = new DisplayMetrics();
                    display.getMetrics(dm);
                    float density = getResources().getDisplayMetrics().density;
                    float dialogHeight = (((float) dm.heightPixels) / density) * 0.5f;
                    View view = LayoutInflater.from(this).inflate(2131494289, null);
                    RecyclerView recyclerView = (BaseRecyclerView) view.findViewById(2131299439);
                    // Wrapping in a new ArrayList gives the adapter its own resizable list,
                    // separate from the array that getGradeCode returns.
                    GradeAdapter gradeAdapter = new GradeAdapter(new ArrayList<>(Arrays.asList(ZalbenixCommon.getGradeCode())));
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.setAdapter(gradeAdapter);
                    DialogType2 bottomSheetDialog = BottomSheetDialogFactory.createBottomSheetWithPeek(this,
                            new DialogOptions(DialogType2.DIALOG_TYPE.CANCEL), new DialogCloseListener(this), view,
                            (int) dialogHeight);
                    // The selection listener is attached after the dialog exists because it is
                    // built with the dialog reference.
                    gradeAdapter.itemSelectListener = new GradeSelectListener(this, bottomSheetDialog);
                    break;
                }
            case 13:
                // Boxed as an Integer; the caller getExtraLayoutId unboxes whatever dispatch
                // returns.
                result = 2131492962;
                break;
            case 14:
                result = null;
                break;
            case 21:
                // Focus is cleared before the keyboard is hidden so the field does not keep the
                // input connection.
                this.birthInput.clearFocus();
                SoftInputHelper.hideKeyboardForView(this.birthInput);
                break;
            case 22:
                {
                    CardType selectedCardType = (CardType) objArr[0];
                    // The selected tab gets no background (0) and a bold face, and the others get
                    // the shared background resource and the default face; in REGIST none of the
                    // three tabs is bold.
                    this.birthTab.setBackgroundResource(selectedCardType == CardType.BIRTH ? 0 : 2131230897);
                    this.birthTab.setTypeface(selectedCardType == CardType.BIRTH ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                    this.gradeTab.setBackgroundResource(selectedCardType == CardType.GRADE ? 0 : 2131230897);
                    this.gradeTab.setTypeface(selectedCardType == CardType.GRADE ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                    this.birthGradeTab.setBackgroundResource(selectedCardType == CardType.BIRTH_GRADE ? 0 : 2131230897);
                    this.birthGradeTab.setTypeface(selectedCardType == CardType.BIRTH_GRADE ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                    break;
                }
            case 23:
                {
                    CardType selectedCardType2 = (CardType) objArr[0];
                    // The layout whose type matches is shown and the other two are set to GONE.
                    this.birthLayout.setVisibility(selectedCardType2 == CardType.BIRTH ? 0 : 8);
                    this.gradeLayout.setVisibility(selectedCardType2 == CardType.GRADE ? 0 : 8);
                    this.birthGradeLayout.setVisibility(selectedCardType2 == CardType.BIRTH_GRADE ? 0 : 8);
                    break;
                }
            case 24:
                // A true flag only reveals the birth input row.
                if (((Boolean) objArr[0]).booleanValue()) {
                    this.birthInputLayout.setVisibility(0);
                    break;
                }
                // Hiding also empties and unfocuses the field, so stale birth text cannot count in
                // the submit check for a mode without a birth section.
                this.birthInput.setText("");
                this.birthInput.clearFocus();
                this.birthUnderLineView.setEditMode(false);
                this.birthInputLayout.setVisibility(8);
                break;
            case 25:
                // Shows or hides the grade select button by the boolean argument.
                if (!((Boolean) objArr[0]).booleanValue()) {
                    this.gradeSelectButton.setVisibility(8);
                    break;
                } else {
                    this.gradeSelectButton.setVisibility(0);
                    break;
                }
            case 26:
                // super.onCreate runs first, as Android requires; mode 32 is adjust-pan for the
                // soft keyboard, and the presenter gets this activity in both constructor
                // arguments before start is called.
                super.onCreate((Bundle) objArr[0]);
                getWindow().setSoftInputMode(32);
                this.presenter = new ZalbenixChangeCardTypePresenterImpl(this, this);
                this.presenter.start();
                break;
            case 560:
                {
                    // Every clickable view routes to onClick, and the birth field gets focus and
                    // text listeners that can react as the user types.
                    getTitleMenuView_2().setCenterTitleText(2131821025);
                    this.backButton.setOnClickListener(this);
                    this.birthTab.setOnClickListener(this);
                    this.gradeTab.setOnClickListener(this);
                    this.birthGradeTab.setOnClickListener(this);
                    this.gradeSelectButton.setOnClickListener(this);
                    this.submitButton.setOnClickListener(this);
                    this.birthInput.setOnFocusChangeListener(new BirthFocusListener(this));
                    this.birthInput.addTextChangedListener(new BirthTextWatcher(this));
                    // BIRTH is the default mode unless the intent asks for register mode.
                    this.cardType = CardType.BIRTH;
                    this.presenter.initialize();
                    Intent intent = getIntent();
                    // With a null intent, registMode keeps its current value, 0 on a fresh
                    // instance, so the screen stays in BIRTH.
                    if (intent != null) {
                        short key = (short) SeedMixer.mix(DispatchSeed.get(), -29313);
                        short shift = (short) (DispatchSeed.get() ^ 0xffffba72);
                        int[] chars = new int["BASF7]UK".length()];
                        CodePointIterator iterator = new CodePointIterator("BASF7]UK");
                        int pos = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // The extra key is built like the other strings, with a key and a
                            // shift both derived from DispatchSeed.
                            chars[pos] = codec.toCodePoint(codec.toValue(codePoint) - ((key & pos) + (key | pos)) - shift);
                            pos = IntMath.add(pos, 1);
                        }
                        // The default is 1, so an intent without this extra puts the screen in
                        // REGIST, and an explicit 0 keeps it in BIRTH.
                        this.registMode = intent.getIntExtra(new String(chars, 0, pos), 1);
                    }
                    if (this.registMode != 0) {
                        this.cardType = CardType.REGIST;
                    }
                    // Applied even when the mode is unchanged so that the full visibility, reset
                    // and submit-refresh path runs once at setup.
                    setCardType(this.cardType);
                    break;
                }
            case 731:
                this.presenter = (ZalbenixChangeCardTypePresenterImpl) objArr[0];
                break;
            case 839:
                // Binds every view field; branches that dereference these fields need this branch
                // to have run first.
                this.backButton = findViewById(2131302676);
                this.registBanner = findViewById(2131303728);
                this.birthTab = (TextView) findViewById(2131296919);
                this.gradeTab = (TextView) findViewById(2131299438);
                this.birthGradeTab = (TextView) findViewById(2131296920);
                this.birthInput = (EditText) findViewById(2131299955);
                this.birthInputLayout = findViewById(2131299957);
                this.birthUnderLineView = (EditTextUnderLineView) findViewById(2131299956);
                this.gradeSelectButton = findViewById(2131302842);
                this.statusText = (TextView) findViewById(2131302840);
                this.gradeUnderLineView = (EditTextUnderLineView) findViewById(2131302841);
                this.birthLayout = findViewById(2131296918);
                this.gradeLayout = findViewById(2131299437);
                this.birthGradeLayout = findViewById(2131303110);
                this.contentLayout = findViewById(2131301104);
                this.progressLayout = findViewById(2131303111);
                this.submitButton = (Button) findViewById(2131302884);
                break;
            case 1164:
                // Shows a short toast (0 is LENGTH_SHORT), with one message for register mode and
                // another for the other modes, then closes through the overridden finish.
                if (this.cardType != CardType.REGIST) {
                    Toast.makeText(this, 2131821052, 0).show();
                } else {
                    Toast.makeText(this, 2131821051, 0).show();
                }
                finish();
                break;
            case 1225:
                PaycoAlertDialog.showSimple(this, (String) objArr[0]);
                break;
            case 1242:
                PaycoAlertDialog.showWithCancelable(this, (String) objArr[0], true);
                break;
            case 2490:
                // birthInput is only assigned in the view-binding branch, so it can still be null
                // when finishing before the views are bound.
                if (this.birthInput != null) {
                    SoftInputHelper.hideKeyboardForView(this.birthInput);
                }
                // The framework finish is called directly here, since calling this.finish would go
                // back through dispatch.
                super.finish();
                break;
            case 4278:
                // Shows a non-cancelable loading dialog for true and hides it for false.
                if (!((Boolean) objArr[0]).booleanValue()) {
                    ProgressDialogs.hideProgress();
                    break;
                } else {
                    ProgressDialogs.showLoading(this, false);
                    break;
                }
            case 4901:
                // The ids compared here are the same ones bound to birthTab, birthGradeTab,
                // gradeTab, backButton, gradeSelectButton and submitButton in the view-binding
                // branch.
                switch (((View) objArr[0]).getId()) {
                    case 2131296919:
                        setCardType(CardType.BIRTH);
                        break;
                    case 2131296920:
                        setCardType(CardType.BIRTH_GRADE);
                        break;
                    case 2131299438:
                        setCardType(CardType.GRADE);
                        break;
                    case 2131302676:
                        goBack();
                        break;
                    // Builds the grade bottom sheet the same way as the earlier sheet branch, with
                    // half the screen height in dp as its peek height.
                    case 2131302842:
                        {
                            Display display2 = getWindowManager().getDefaultDisplay();
                            DisplayMetrics dm2 = new DisplayMetrics();
                            display2.getMetrics(dm2);
                            float density2 = getResources().getDisplayMetrics().density;
                            float dialogHeight2 = (((float) dm2.heightPixels) / density2) * 0.5f;
                            View view2 = LayoutInflater.from(this).inflate(2131494289, null);
                            RecyclerView recyclerView2 = (BaseRecyclerView) view2.findViewById(2131299439);
                            GradeAdapter gradeAdapter2 = new GradeAdapter(new ArrayList<>(Arrays.asList(ZalbenixCommon.getGradeCode())));
                            recyclerView2.setLayoutManager(new LinearLayoutManager(this));
                            recyclerView2.setAdapter(gradeAdapter2);
                            DialogType2 bottomSheetDialog2 = BottomSheetDialogFactory.createBottomSheetWithPeek(this,
                                    new DialogOptions(DialogType2.DIALOG_TYPE.CANCEL), new DialogCloseListener(this), view2,
                                    (int) dialogHeight2);
                            gradeAdapter2.itemSelectListener = new GradeSelectListener(this, bottomSheetDialog2);
                            break;
                        }
                    case 2131302884:
                        // The birth value is read from the field's Editable at click time, and the
                        // grade is read from selectedGrade, which may still be null in GRADE mode
                        // if the button was enabled some other way.
                        switch (this.cardType) {
                            case BIRTH:
                                this.presenter.changeBirth(this.birthInput.getEditableText().toString());
                                break;
                            case GRADE:
                                this.presenter.changeGrade(this.selectedGrade);
                                break;
                            case BIRTH_GRADE:
                                this.presenter.changeBirthGrade(this.birthInput.getEditableText().toString(), this.selectedGrade);
                                break;
                            case REGIST:
                                this.presenter.register();
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                // Codes this class does not handle go to the superclass with their reduced
                // remainder.
                return super.dispatchSuper(action, objArr);
        }
        return result;
    }

    @Override
    public Object dispatchSuper(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
