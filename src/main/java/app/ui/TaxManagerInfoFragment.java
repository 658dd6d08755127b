/*
 * Shows a registered tax entry (type, input type, number and registration date) with a guide list
 * and a bottom button bar. onCreateView passes a fixed code and its arguments to dispatchFragment.
 * dispatchFragment and the static dispatchStatic choose cases by the remainder against a reducer
 * mixed from a constant and MersenneRandom.nextInt(); dispatchFragment hands unmatched remainders
 * to the parent's dispatch. The view branch inflates the layout, fills the fields from a
 * MealTicketInputType in the arguments, reformats the date between two SimpleDateFormat patterns,
 * and adds guide lines from PersonalInfoConfig.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milevo.payapp.menu.setting.tax.TaxManagerActivity;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.EmptyView;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import java.io.Serializable;
import java.text.SimpleDateFormat;

public class TaxManagerInfoFragment extends BaseFragment3 {

    public static final int DELAY_MILLIS = 1 * 1000;
    public View infoFrame;
    public EmptyView emptyView;
    public DotTextListView guideList;
    public TextView typeView;
    public TextView inputTypeView;
    public TextView numberView;
    public TextView regDateView;
    public BottomActionButtonBar buttonBar;

    /**
     * Request parameters passed to PaymentApi2.getLastChangePwDate in case 172.
     */
    public RequestParams3 helper = new RequestParams3();

    /**
     * Filled by the static initializer below and returned through getLogTag.
     */
    public static String logTag;

    // Decoded once when the class is loaded.
    static {
        logTag = "";
        int hashSeed = HashSeed.value();
        // (h | c) & (~h | ~c) equals h XOR c, so offset is HashSeed's value XOR a fixed constant,
        // cut to a short.
        short offset = (short) ((hashSeed | 0x7bb9) & (~hashSeed | ~31673));
        int[] codePoints = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // The two carry loops add offset twice and then index, so each code point is reduced
            // by 2*offset + index. With offset 10 at index 3, the subtraction is 23.
            int total = offset;
            int addend = offset;
            while (addend != 0) {
                int sum = total ^ addend;
                addend = (total & addend) << 1;
                total = sum;
            }
            int indexAddend = index;
            while (indexAddend != 0) {
                int sum = total ^ indexAddend;
                indexAddend = (total & indexAddend) << 1;
                total = sum;
            }
            codePoints[index] = strategy.transform(measured - total);
            int carry = 1;
            // Carry-loop addition of 1, the same as index++.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        logTag = new String(codePoints, 0, index);
    }

    /**
     * Static helpers route here: case 168 shows a toast, case 169 returns logTag, and case 173
     * closes the screen.
     */
    public static Object dispatchStatic(int code, Object... params) {
        final int reducer = 0x586c8949 ^ MersenneRandom.nextInt();
        switch (code % reducer) {
            case 168: {
                TaxManagerInfoFragment it = (TaxManagerInfoFragment) params[0];
                CustomToast.makeWithIconAndText(it.getActivity(), app.ui.ResourceIds6.drawable.exclamation_icon, app.ui.ResourceIds6.string.sc_atm_password_request_error1, 0).show();
                return null;
            }
            case 169: {
                return logTag;
            }
            case 173: {
                TaxManagerInfoFragment owner = (TaxManagerInfoFragment) params[0];
                Activity act = owner.getActivity();
                // Without an attached activity nothing happens. Inside TaxManagerActivity, only
                // the info panel closes through closeTaxInfo; any other host activity is finished.
                if (act == null) return null;
                if (act instanceof TaxManagerActivity) {
                    ((TaxManagerActivity) act).closeTaxInfo();
                } else {
                    act.finish();
                }
                return null;
            }
            default:
                return null;
        }
    }

    public static String getLogTag() {
        // The cast relies on the selected branch returning logTag; other branches return null.
        return (String) dispatchStatic(1116129);
    }

    public static void showError(TaxManagerInfoFragment y) {
        dispatchStatic(97208, y);
    }

    public static void closeScreen(TaxManagerInfoFragment y) {
        dispatchStatic(727973, y);
    }

    private Object dispatchFragment(int code, Object... params) {
        final int reducer = 0x586c8949 ^ MersenneRandom.nextInt();
        switch (code % reducer) {
            case 172: {
                // A progress dialog is shown before the request; TaxDeleteCallback receives the
                // response.
                ProgressDialogs.showMessageProgress(getActivity(), "", false);
                PaymentApi2.getLastChangePwDate(getActivity(), helper, new TaxDeleteCallback(this));
                return null;
            }
            case 76: {
                LayoutInflater inflater = (LayoutInflater) params[0];
                ViewGroup container = (ViewGroup) params[1];
                Bundle savedInstanceState = (Bundle) params[2];
                // The parent's onCreateView runs first and its result is ignored. This layout is
                // inflated with attachToRoot false, because the fragment manager adds the returned
                // view itself.
                super.onCreateView(inflater, container, savedInstanceState);
                View view = inflater.inflate(app.ui.ResourceIds6.layout.tax_manager_info, container, false);
                emptyView = view.findViewById(app.ui.ResourceIds6.id.empty);
                infoFrame = view.findViewById(app.ui.ResourceIds6.id.frame_info);
                typeView = view.findViewById(app.ui.ResourceIds6.id.tax_type);
                inputTypeView = view.findViewById(app.ui.ResourceIds6.id.tax_input_type);
                numberView = view.findViewById(app.ui.ResourceIds6.id.tax_number);
                regDateView = view.findViewById(app.ui.ResourceIds6.id.tax_regdate);
                guideList = view.findViewById(app.ui.ResourceIds6.id.personal_info_guide_list);
                buttonBar = view.findViewById(app.ui.ResourceIds6.id.bottom_action_button_bar);
                Bundle bundle = getArguments();
                // Without arguments the info fields keep their layout defaults, but the button
                // listener and the guide list are still set.
                if (bundle != null) {
                    short keyOffset = (short) (KeySeed.value() ^ 0xffff9c05);
                    int[] keyCodePoints = new int["".length()];
                    CodePointIterator keyIterator = new CodePointIterator("");
                    int keyIndex = 0;
                    while (keyIterator.hasNext()) {
                        int codePoint = keyIterator.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // (keyOffset & keyIndex) + (keyOffset | keyIndex) is keyOffset + keyIndex.
                        // The carry loop then adds the measured code point, so each key character
                        // is shifted by offset plus position.
                        int total = (keyOffset & keyIndex) + (keyOffset | keyIndex);
                        while (measured != 0) {
                            int sum = total ^ measured;
                            measured = (total & measured) << 1;
                            total = sum;
                        }
                        keyCodePoints[keyIndex] = strategy.transform(total);
                        keyIndex++;
                    }
                    Serializable serializable = bundle.getSerializable(new String(keyCodePoints, 0, keyIndex));
                    // If the value under the key is missing or of another type, the four info
                    // fields stay unset.
                    if (serializable != null && serializable instanceof MealTicketInputType) {
                        MealTicketInputType data = (MealTicketInputType) serializable;
                        typeView.setText(data.taxType.getTypeName());
                        inputTypeView.setText(data.inputType.getTypeName());
                        numberView.setText(data.getTaxNumber());
                        int hashSeed = RegisterBank.computeIntHash();
                        // The source pattern comes from ByteUtils2, shifted by a value derived
                        // from RegisterBank.computeIntHash(). It is used to parse registerDate,
                        // and the pattern built below formats it.
                        String sourcePattern = ByteUtils2.decodeWithShift("", (short) (~30952 & hashSeed | ~hashSeed & 0x78e8));
                        SimpleDateFormat sourceFormat = new SimpleDateFormat(sourcePattern);
                        int firstSeed = MersenneRandom.nextInt();
                        // (~a & b | ~b & a) is a XOR b, so patternOffset is the first seed XOR a
                        // fixed constant.
                        short patternOffset = (short) (~-9501 & firstSeed | ~firstSeed & ~0x251c);
                        int secondSeed = MersenneRandom.nextInt();
                        short patternShift = (short) ((secondSeed | 0xffff8638) & (~secondSeed | ~-31176));
                        int[] patternCodePoints = new int["".length()];
                        CodePointIterator patternIterator = new CodePointIterator("");
                        int patternIndex = 0;
                        while (patternIterator.hasNext()) {
                            int codePoint = patternIterator.next();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            patternCodePoints[patternIndex] = strategy.transform(strategy.measure(codePoint) - (patternOffset + patternIndex) + patternShift);
                            patternIndex++;
                        }
                        String targetPattern = new String(patternCodePoints, 0, patternIndex);
                        // reformatDate receives both formats and the raw registerDate, and its
                        // result becomes the shown date text.
                        regDateView.setText(StringFormatter.reformatDate(sourceFormat, new SimpleDateFormat(targetPattern), data.registerDate));
                    }
                }
                // Installed on every view creation, so the delete action works whether or not
                // arguments were present.
                buttonBar.setOnBottomActionButtonListener(new TaxManagerDeleteListener(this));
                PersonalInfoConfig config = PersonalInfoConfig.load(getActivity());
                if (config != null) {
                    // Each entry of personalConfirmInfo becomes one line of the guide list; a null
                    // config leaves the list empty.
                    for (String guide : config.personalConfirmInfo) {
                        guideList.addItem(guide);
                    }
                }
                return view;
            }
            case 174: {
                View view = (View) params[0];
                // Only re-installs the delete listener on the button bar.
                buttonBar.setOnBottomActionButtonListener(new TaxManagerDeleteListener(this));
                return null;
            }
            default:
                // Unmatched remainders go to BaseFragment3's dispatch, already reduced.
                return super.dispatch(code % reducer, params);
        }
    }

    private void bindViews(View view) {
        dispatchFragment(133604, view);
    }

    private void refresh() {
        dispatchFragment(922052);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast relies on the view branch returning the inflated View; other branches return
        // null.
        return (View) dispatchFragment(1164556, inflater, container, savedInstanceState);
    }

    @Override
    public Object dispatch(int code, Object... params) {
        return dispatchFragment(code, params);
    }
}
