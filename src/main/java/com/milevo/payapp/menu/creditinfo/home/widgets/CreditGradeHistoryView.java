/*
 * A collapsible LinearLayout panel that shows one credit grade history. It inflates its layout,
 * looks up its child views, and gives click listeners built with this view to the toggle button
 * and the title. refreshView, toggleExpanded, getCreditGradeHistory, setCreditGradeHistory and
 * onAttachedToWindow each pass a fixed code to dispatch or handleState. Those methods pick an
 * action from that code modulo a divisor mixed from a KeyProvider value. Refresh shows the info
 * icon and text according to whether the history is a new grade whose seq differs from a stored
 * long, then feeds the timeline and guide views. The toggle expands or collapses the history
 * container and records an analytics event.
 */
package com.milevo.payapp.menu.creditinfo.home.widgets;
import app.ui.GaTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.model.creditinfo.home.CreditGradeHistory;
import com.milevo.payapp.tracking.GaEventType;

import app.ui.CampusBaseScreen;
import app.ui.SeedProviderK;
import app.ui.HistoryClickListener;
import app.ui.CreditHistoryClickListener;
import app.ui.RandomGenerator;
import app.ui.ViewVisibility;
import app.ui.KeyTable;
import app.ui.SeedProviderW;
import app.ui.KeyProvider;
import app.ui.CharCodec;
import app.ui.SeedProviderH;
import app.ui.CodePointIterator;
import app.ui.AppResources;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CreditGradeHistoryView extends LinearLayout {
    /**
     * Assigned only by the static initializer below, since the field is final.
     */
    public static final String DECODED_TEXT;

    /**
     * Data drawn by the refresh action; setCreditGradeHistory replaces it and refreshes at once,
     * getCreditGradeHistory reads it back, and refresh does nothing while it is null.
     */
    public CreditGradeHistory history;
    /**
     * Starts false and is flipped by the toggle action only after the container has been expanded
     * or collapsed, so each click takes the other branch.
     */
    public boolean expanded = false;

    public View rootView;
    public ImageView infoImageView ;
    public TextView infoTextView ;
    public View titleView ;
    public View expandToggleButton ;
    public ImageView expandToggleImageView ;
    public LinearLayout historyContainer ;
    public CreditGradeTimeLineView timeLineView ;
    public CreditGradeGuideView guideView ;

    // Decoded once when the class is loaded.
    static {
        int mask = 0x73ee2712 ^ 0x42b4eb58;
        int key = ~828025674 & mask | ~mask & 0x315aab4a;
        int seed = KeyProvider.nextInt();
        int seedW = SeedProviderW.nextInt();
        // (a | b) & (~a | ~b) equals a ^ b, so offset is the low 16 bits of seedW XOR key.
        short offset = (short) ((seedW | key) & (~seedW | ~key));
        // ~C & s | ~s & C is again s ^ C, so shift is a fresh SeedProviderW value XORed with seed
        // mixed against that constant.
        short shift = (short) (SeedProviderW.nextInt() ^ (~1483536492 & seed | ~seed & 0x586cf86c));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each output code point is the input's codec value plus offset, its position and
            // shift, mapped back through the same CharCodec.
            codes[index] = codec.toCodePoint(offset + index + codec.toValue(codePoint) + shift);
            // This carry loop is a bitwise add of 1, so index counts code points written and ends
            // as the length passed to new String.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        DECODED_TEXT = new String(codes, 0, index);
    }

    public CreditGradeHistoryView(Context context) {
        this(context, null);
    }

    public CreditGradeHistoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditGradeHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated layout to this view, so rootView is this
        // view and the lookups below search its children.
        rootView =inflate(getContext(), AppResources.layout.credit_grade_history_view, this);
        // Each cast throws ClassCastException if the id names a view of another type; a missing id
        // leaves the field null, which the refresh guard then catches.
        infoImageView = (ImageView)rootView.findViewById(AppResources.id.info_image_view);
        infoTextView = (TextView)rootView.findViewById(AppResources.id.info_text_view);
        titleView = rootView.findViewById(AppResources.id.credit_grade_history_title_view);
        expandToggleButton = rootView.findViewById(AppResources.id.expand_toggle_button);
        expandToggleImageView = (ImageView)rootView.findViewById(AppResources.id.expand_toggle_image_view);
        historyContainer = (LinearLayout)rootView.findViewById(AppResources.id.credit_history_container);
        timeLineView = (CreditGradeTimeLineView)rootView.findViewById(AppResources.id.credit_grade_time_line_view);
        guideView = (CreditGradeGuideView)rootView.findViewById(AppResources.id.credit_grade_guide_view);

        // Both listeners are constructed with this view.
        expandToggleButton.setOnClickListener(new HistoryClickListener(this));
        titleView.setOnClickListener(new CreditHistoryClickListener(this));
    }

    // Runs the static action selected by the given code: refresh (7) or expand toggle (8).
    public static Object dispatch(int n, Object... objectArray) {
        try {
            // Which case runs depends on both n and the KeyProvider value; any remainder other
            // than 7 or 8 returns null without acting.
            switch (n % (0x586c8949 ^ KeyProvider.nextInt())) {
                case 7: {
                    // objectArray[0] must be a CreditGradeHistoryView; a wrong type throws
                    // ClassCastException, which the outer catch rethrows unchanged.
                    CreditGradeHistoryView view = (CreditGradeHistoryView) objectArray[0];
                    // Refresh is a no-op until the history is set and every child view was found,
                    // so an attach before setCreditGradeHistory draws nothing.
                    if (view.rootView != null && view.infoImageView != null && view.infoTextView != null && view.historyContainer != null
                            && view.timeLineView != null && view.guideView != null && view.history != null) {
                        CampusBaseScreen store = CampusBaseScreen.instance.get();
                        // Decodes the key of the stored sequence.
                        int seed = SeedProviderH.nextInt();
                        // key is seed XOR 0x2f00, cut to 16 bits.
                        short key = (short) ((seed | 0x2f00) & (~seed | ~12032));
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                            int shift = key + index;
                            // Subtracts the table key XORed with key + index from each code
                            // point's value.
                            codes[index] = codec.toCodePoint(value - ((tableKey | shift) & (~tableKey | ~shift)));
                            // (i & 1) + (i | 1) equals i + 1, because a + b == (a & b) + (a | b).
                            index = (index & 1) + (index | 1);
                        }
                        // Reads the stored sequence under the decoded key, defaulting to 0 when
                        // none is stored, and boxes it so equals compares values with history.seq.
                        Long readSeq = store.getLong(new String(codes, 0, index), 0L);

                        // Example: a new grade with seq 5 and a stored value of 0 shows the icon;
                        // once 5 is stored, the icon is hidden. The same test picks the text
                        // below.
                        if (view.history.isNewGrade() && !readSeq.equals(view.history.seq)) {
                            ViewVisibility.setVisible(view.infoImageView,true);
                        } else {
                            ViewVisibility.setVisible(view.infoImageView,false);
                        }

                        if (view.history.isNewGrade() && !readSeq.equals(view.history.seq)) {
                            TextView textView = view.infoTextView;
                            Context context = view.getContext();
                            int resId = AppResources.string.credit_change_history_2;
                            // The text is read through a reflected call with the string resource id.
                            int classSeed = KeyProvider.nextInt();
                            // 0xffffe726 is -6362, so offset is classSeed XOR -6362, cut to 16
                            // bits.
                            short offset = (short) ((classSeed | 0xffffe726) & (~classSeed | ~-6362));
                            int shiftSeed = KeyProvider.nextInt();
                            // ~-17179 is 0x431a, so shift is shiftSeed XOR the complement of
                            // 0x431a, cut to 16 bits.
                            short shift = (short) (~-17179 & shiftSeed | ~shiftSeed & ~0x431a);
                            int[] classCodes = new int["".length()];
                            CodePointIterator classIterator = new CodePointIterator("");
                            int classIndex = 0;
                            while (classIterator.hasNext()) {
                                int codePoint = classIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // The output is the value plus offset and the index, minus shift.
                                classCodes[classIndex] = codec.toCodePoint(offset + classIndex + codec.toValue(codePoint) - shift);
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = classIndex ^ carry;
                                    carry = (classIndex & carry) << 1;
                                    classIndex = sum;
                                }
                            }
                            // A failed lookup throws ClassNotFoundException, which the outer catch
                            // rethrows to the caller.
                            Class<?> ownerClass = Class.forName(new String(classCodes, 0, classIndex));
                            Class[] parameterTypes = {int.class};
                            Object[] arguments = {resId};
                            int methodSeed = RandomGenerator.nextInt();
                            // methodKey is methodSeed XOR -16327, cut to 16 bits.
                            short methodKey = (short) ((methodSeed | 0xffffc039) & (~methodSeed | ~-16327));
                            int[] methodCodes = new int["".length()];
                            CodePointIterator methodIterator = new CodePointIterator("");
                            int methodIndex = 0;
                            while (methodIterator.hasNext()) {
                                int codePoint = methodIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Subtracts methodKey plus the position from each value.
                                methodCodes[methodIndex] = codec.toCodePoint(codec.toValue(codePoint) - (methodKey + methodIndex));
                                methodIndex++;
                            }
                            // getMethod finds only public methods, here one taking a single int.
                            Method method = ownerClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                            Object text;
                            try {
                                method.setAccessible(true);
                                // The method is invoked on the view's context with the resource
                                // id; the result is cast to String below, which throws if it
                                // returns another type.
                                text = method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                // Unwraps the reflection wrapper so callers see the invoked
                                // method's own exception.
                                throw e.getCause();
                            }
                            textView.setText((String) text);
                            // The new-grade text uses gray_333333; the other branch uses
                            // gray_666666.
                            view.infoTextView.setTextColor(ContextCompat.getColor(view.getContext(), AppResources.color.gray_333333));
                        } else {
                            TextView textView = view.infoTextView;
                            Context context = view.getContext();
                            int resId = AppResources.string.credit_change_history_1;
                            int classSeed = SeedProviderH.nextInt();
                            // offset is classSeed XOR 0x7fa1, cut to 16 bits.
                            short offset = (short) (~32673 & classSeed | ~classSeed & 0x7fa1);
                            int[] classCodes = new int["".length()];
                            CodePointIterator classIterator = new CodePointIterator("");
                            int classIndex = 0;
                            while (classIterator.hasNext()) {
                                int codePoint = classIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toValue(codePoint);
                                // (o & o) + (o | o) + o is 3 * offset, and the loop then adds
                                // classIndex bitwise; for example, offset 2 at index 5 gives 6 and
                                // then 11.
                                int shift = (offset & offset) + (offset | offset) + offset;
                                int addend = classIndex;
                                while (addend != 0) {
                                    int sum = shift ^ addend;
                                    addend = (shift & addend) << 1;
                                    shift = sum;
                                }
                                // The output is the value minus that shift.
                                classCodes[classIndex] = codec.toCodePoint(value - shift);
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = classIndex ^ carry;
                                    carry = (classIndex & carry) << 1;
                                    classIndex = sum;
                                }
                            }
                            Class<?> ownerClass = Class.forName(new String(classCodes, 0, classIndex));
                            Class[] parameterTypes = {int.class};
                            Object[] arguments = {resId};
                            int methodSeed = SeedProviderK.nextInt();
                            short methodKey = (short) (~28482 & methodSeed | ~methodSeed & 0x6f42);
                            int[] methodCodes = new int["".length()];
                            CodePointIterator methodIterator = new CodePointIterator("");
                            int methodIndex = 0;
                            while (methodIterator.hasNext()) {
                                int codePoint = methodIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toValue(codePoint);
                                // doubled ends as twice methodKey, since the loop adds methodKey
                                // to itself.
                                int doubled = methodKey;
                                int addend = methodKey;
                                while (addend != 0) {
                                    int sum = doubled ^ addend;
                                    addend = (doubled & addend) << 1;
                                    doubled = sum;
                                }
                                // (d & i) + (d | i) is d + i, so the output is twice methodKey
                                // plus the index plus the value; for example, methodKey 3 at index
                                // 1 adds 7.
                                methodCodes[methodIndex] = codec.toCodePoint((doubled & methodIndex) + (doubled | methodIndex) + value);
                                methodIndex++;
                            }
                            Method method = ownerClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                            Object text;
                            try {
                                method.setAccessible(true);
                                text = method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            textView.setText((String) text);
                            view.infoTextView.setTextColor(ContextCompat.getColor(view.getContext(), AppResources.color.gray_666666));
                        }

                        if (view.history.hasMultipleCreditHistories()) {
                            // The timeline view is handed the list only here, behind
                            // hasMultipleCreditHistories(); setCreditHistories reads the last two
                            // entries.
                            view.timeLineView.setCreditHistories(view.history.mCreditHistories);
                            view.timeLineView.setVisibility(View.VISIBLE);
                        } else {
                            view.timeLineView.setVisibility(View.GONE);
                        }

                        // The guide notice is reset on every refresh, whichever branch ran above.
                        view.guideView.setGuideNotice(view.history.mMessages);
                    }
                    break;
                }
                case 8: {
                    CreditGradeHistoryView view = (CreditGradeHistoryView) objectArray[0];
                    if (!view.expanded) {
                        ViewVisibility.expand(view.historyContainer);
                        view.expandToggleImageView.setImageResource(AppResources.drawable.regi_arrow_up);
                        // After expanding, the timeline posts its delayed scroll, which it does
                        // only for more than LINEAR_THRESHOLD histories.
                        view.timeLineView.scheduleDelayedUpdate();
                    } else {
                        ViewVisibility.collapse(view.historyContainer);
                        view.expandToggleImageView.setImageResource(AppResources.drawable.regi_arrow_down);
                    }
                    view.expanded = !view.expanded;
                    // The event is recorded on both expand and collapse.
                    GaTracker.trackGaEvent(GaEventType.CreditInfoChange);
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable throwable) {
            // Rethrows any failure, checked or not, unchanged and undeclared.
            throw sneakyThrow(throwable);
        }
    }

    // Runs the instance action selected by the given code: get (1), set (2) or attach (9).
    private Object handleState(int n, Object... objectArray) {
        CreditGradeHistory result = null;
        // The modulus works as in dispatch; only code 1 yields a non-null result, and other
        // remainders return null.
        switch (n % (0x586c8949 ^ KeyProvider.nextInt())) {
            case 1:
                result = history;
                break;
            case 2:
                // Stores the new history and redraws at once; a value of another type throws
                // ClassCastException.
                history = (CreditGradeHistory) objectArray[0];
                refreshView(this);
                break;
            case 9:
                // The View superclass call runs first, then the refresh draws the current history.
                super.onAttachedToWindow();
                refreshView(this);
                break;
            default:
                return null;
        }
        return result;
    }

    public static void refreshView(CreditGradeHistoryView view) {
        dispatch(36397, view);
    }

    public static void toggleExpanded(CreditGradeHistoryView view) {
        dispatch(897628, view);
    }

    public CreditGradeHistory getCreditGradeHistory() {
        return (CreditGradeHistory) handleState(557981);
    }

    @Override
    public void onAttachedToWindow() {
        handleState(958279);
    }

    public void setCreditGradeHistory(CreditGradeHistory history) {
        handleState(727802, history);
    }

    /**
     * Exposes handleState with a caller-chosen code, so the same modulus picks the action.
     */
    public Object dispatchState(int n, Object... objectArray) {
        return handleState(n, objectArray);
    }

    /**
     * T is inferred as RuntimeException at the call site, and the erased cast does nothing at run
     * time, so the original throwable propagates; the return type lets callers write throw
     * sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
