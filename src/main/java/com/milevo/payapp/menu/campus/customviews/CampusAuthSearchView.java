/*
 * Provides a search box over a list of ResultInfo2 items. init reflectively obtains a
 * LayoutInflater from the context, inflates the search layout and caches the edit and cancel
 * views. setSearchView stores the full list, callback and listener and attaches the view
 * listeners. filter rebuilds filteredItems from allItems. init has to run before setSearchView or
 * the attach branch, since both dereference searchEdit and cancelText.
 */
package com.milevo.payapp.menu.campus.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevo.payapp.widget.ClearEditText;

import app.ui.ActionHandler2;
import app.ui.CampusAuthSearchComparator;
import app.ui.CampusAuthSearchWatcher;
import app.ui.CampusSearchEditorListener;
import app.ui.CodeDecoder;
import app.ui.HangulUtils2;
import app.ui.MersenneRandom;
import app.ui.RandomGenerator;
import app.ui.ResourceIds6;
import app.ui.ResultInfo2;
import app.ui.SearchViewClickListener;
import app.ui.SeedProviderT;
import app.ui.PcgRandom;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.TransactionListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CampusAuthSearchView extends ConstraintLayout {

    /**
     * Null until setSearchView runs, and filtering non-empty text needs it set.
     */
    public List<ResultInfo2> allItems;
    public List<ResultInfo2> filteredItems;
    public ActionHandler2 callback;
    public TransactionListener listener;
    public ClearEditText searchEdit;
    public TextView cancelText;
    public String query;

    public CampusAuthSearchView(Context context) {
        super(context);
        init();
    }

    public CampusAuthSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        handleView(545882);
    }

    public void setSearchView(List<ResultInfo2> listItems, ActionHandler2 callback, TransactionListener listener) {
        this.allItems = listItems;
        this.callback = callback;
        this.listener = listener;
        // setOnClickListener and setOnEditorActionListener replace earlier listeners, while
        // addTextChangedListener adds another watcher on each call.
        cancelText.setOnClickListener(new SearchViewClickListener(this));
        searchEdit.setOnEditorActionListener(new CampusSearchEditorListener(this));
        searchEdit.addTextChangedListener(new CampusAuthSearchWatcher(this));
    }


    private void reset() {
        handleView(497361);
    }


    public static void filter(CampusAuthSearchView view, CharSequence sequence) {
        handleStatic(448843, view, sequence);
    }

    @Override
    public void onAttachedToWindow() {
        handleView(36424);
    }


    public static Object handleStatic(int id, Object... args) {
        // Only one branch exists here; every remainder returns null.
        switch (id%(0x586c8949^MersenneRandom.nextInt())) {
            case 33: {
                CampusAuthSearchView v = (CampusAuthSearchView) args[0];
                CharSequence charSequence = (CharSequence) args[1];
                List<ResultInfo2> filteredItems = new ArrayList<>();
                // Empty text gives an empty filtered list, not the full one.
                if(charSequence.toString().isEmpty()) {
                    v.filteredItems = filteredItems;
                } else {
                    for (ResultInfo2 item : v.allItems) {
                        // Both title and query are lowercased with the default locale before
                        // HangulUtils2.contains compares them, so the match ignores case.
                        if (HangulUtils2.contains(item.title.toLowerCase(), charSequence.toString().toLowerCase())) {
                            filteredItems.add(item);
                        }
                    }
                    // The sort runs only over the matches, with a comparator given the view and
                    // the typed text.
                    Collections.sort(filteredItems, new CampusAuthSearchComparator(v, charSequence));
                    v.filteredItems = filteredItems;
                }
                return null;
            }
            default:
                return null;
        }
    }


    /**
     * Instance dispatcher for listener wiring, inflation and focus. Throwables from the reflective
     * call are rethrown unchanged.
     */
    private Object handleView(int id, Object... args) {
        try {
            switch (id%(0x586c8949^MersenneRandom.nextInt())) {
                case 31:
                    cancelText.setOnClickListener(new SearchViewClickListener(this));
                    searchEdit.setOnEditorActionListener(new CampusSearchEditorListener(this));
                    /**
                     * text를 입력하는 곳 -> textwatcher때문
                     */
                    searchEdit.addTextChangedListener(new CampusAuthSearchWatcher(this));
                    break;
                case 32: {
                    Context context = getContext();
                    int seed = SeedProviderT.getInt();
                    // ~-30333 is 30332, which is 0x767c, so the key is the low 16 bits of ~(seed ^
                    // 0x767c); key1 below follows the same form with 0x2392.
                    short key = (short) (~-30333 & seed | ~seed & ~0x767c);
                    int seed1 = SeedProviderT.getInt();
                    short key1 = (short) (~-9107 & seed1 | ~seed1 & ~0x2392);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                        int code = strategy.toCode(ch);
                        // sum = key + pos + code + key1, added by carry propagation
                        int sum = key;
                        int carry = pos;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        int carry1 = key1;
                        while (carry1 != 0) {
                            int partial = sum ^ carry1;
                            carry1 = (sum & carry1) << 1;
                            sum = partial;
                        }
                        // The four carry loops above add key, the position, the character code and
                        // key1; the total becomes the output code.
                        codes[pos] = strategy.fromCode(sum);
                        int step = 1;
                        while (step != 0) {
                            int next = pos ^ step;
                            step = (pos & step) << 1;
                            pos = next;
                        }
                    }
                    String argument = new String(codes, 0, pos);
                    int seed2 = RandomGenerator.getSeedInt();
                    Class<?> targetClass = Class.forName(StringDecoder.decodeWithKey("",
                            (short) (~-30278 & seed2 | ~seed2 & ~0x7645)));
                    Class[] parameterTypes = new Class[1];
                    int seed3 = MersenneRandom.nextInt();
                    int seed4 = MersenneRandom.nextInt();
                    parameterTypes[0] = Class.forName(CodeDecoder.decode("",
                            (short) (~-22479 & seed3 | ~seed3 & ~0x57ce), (short) (~-2224 & seed4 | ~seed4 & ~0x8af)));
                    Object[] invokeArgs = {argument};
                    int seed5 = PcgRandom.seedInt();
                    short key2 = (short) ((seed5 | 0xffffafe5) & (~seed5 | ~-20507));
                    int[] codes1 = new int["".length()];
                    StringCursor cursor1 = new StringCursor("");
                    int pos1 = 0;
                    while (cursor1.hasNext()) {
                        int ch = cursor1.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                        // (key2 & pos1) + (key2 | pos1) equals key2 + pos1, which is subtracted
                        // from each code.
                        codes1[pos1] = strategy.fromCode(strategy.toCode(ch) - ((key2 & pos1) + (key2 | pos1)));
                        int step = 1;
                        while (step != 0) {
                            int next = pos1 ^ step;
                            step = (pos1 & step) << 1;
                            pos1 = next;
                        }
                    }
                    Method method = targetClass.getMethod(new String(codes1, 0, pos1), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        // The decoded method is invoked on the context with the decoded string as
                        // its only argument, and the result is cast to LayoutInflater below.
                        result = method.invoke(context, invokeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ((LayoutInflater) result).inflate(ResourceIds6.layout.campus_search_view, this, true);
                    searchEdit = (ClearEditText) findViewById(ResourceIds6.id.edit_search_view);
                    cancelText = (TextView) findViewById(ResourceIds6.id.txt_cancel);
                    break;
                }
                case 34:
                    // The parent is notified first; the focus request then uses the searchEdit
                    // cached during init.
                    super.onAttachedToWindow();
                    searchEdit.requestFocus();
                    break;
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object dispatch(int id, Object... args) {
        return handleView(id, args);
    }

    /**
     * Erasure lets this throw any Throwable unchecked; the return type only allows throw
     * rethrow(...) at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
