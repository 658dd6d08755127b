/*
 * Reacts to item selection in a search-type spinner. onItemSelected routes through a code
 * remainder to selectItem. selectItem takes the category at the chosen position from items, logs
 * its name and code, records the position in the adapter, and passes the category to the optional
 * listener. onNothingSelected routes to a case that only reads its argument.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.milevo.payapp.menu.sendmoney.history.SearchTypeSpinner;

import java.util.List;

public class SearchTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SearchTypeSpinner spinner;
    /**
     * A raw list of CategoryInfo5 indexed by spinner position. It must stay aligned with what the
     * adapter shows.
     */
    public final List items;
    public final SearchTypeAdapter adapter;
    public final ResultListener9 itemListener;

    public SearchTypeSpinnerListener(SearchTypeSpinner spinner, List items, SearchTypeAdapter adapter, ResultListener9 itemListener) {
        this.spinner = spinner;
        this.items = items;
        this.adapter = adapter;
        this.itemListener = itemListener;
    }

    // Maps an operation code to its handler.
    private Object route(int code, Object... args) {
        // The divisor depends on RouteKey at run time. Unmatched remainders return null without
        // effect.
        switch (code % (0x586c8949 ^ RouteKey.get())) {
            case 8135:
                selectItem((AdapterView<?>) args[0], (View) args[1], (Integer) args[2], (Long) args[3]);
                break;
            // This case only casts its argument and has no other effect.
            case 8229:
                {
                    AdapterView<?> adapterView = (AdapterView<?>) args[0];
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    private void selectItem(AdapterView<?> adapterView, View view, int position, long id) {
        Object[] logArgs = new Object[2];
        // A position outside the list throws IndexOutOfBoundsException. A non-CategoryInfo5
        // element throws ClassCastException.
        CategoryInfo5 item = (CategoryInfo5) items.get(position);
        logArgs[0] = item.categoryName;
        logArgs[1] = item.categoryCode;
        short tagKey = (short) (ShiftSource.get() ^ 0xffffd010);
        int tagMask = ShiftSource.get();
        String logTag = StringCipher.unmaskPair("", tagKey,
                (short) ((tagMask | 0xffff8ae1) & (~tagMask | ~-29983)));
        int baseMask = MaskSource.get();
        short base = (short) ((baseMask | 0x39db) & (~baseMask | ~14811));
        int stepMask = MaskSource.get();
        short step = (short) ((stepMask | 0xfb5) & (~stepMask | ~4021));
        int[] messageChars = new int[""
                .length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // Each code point is shifted down by base + position and then by step.
            messageChars[messageLength] = mapper.fromIndex(mapper.toIndex(codePoint) - ((base & messageLength) + (base | messageLength)) - step);
            int increment = 1;
            while (increment != 0) {
                int partial = messageLength ^ increment;
                increment = (messageLength & increment) << 1;
                messageLength = partial;
            }
        }
        // The two log arguments supply the category name and code to the decoded format string.
        ErrorLogger.warnf(logTag, new String(messageChars, 0, messageLength), logArgs);
        // The adapter records the new position before the listener is told.
        adapter.setSelectedPosition(position);
        ResultListener9 listener = itemListener;
        // The listener is optional. A null listener skips notification.
        if (listener != null) {
            listener.onEvent(item);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // The int and long are boxed into Integer and Long, matching the casts in route.
        route(469075, adapterView, view, i, j);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        route(772419, adapterView);
    }

    public Object dispatch(int code, Object... objArr) {
        return route(code, objArr);
    }
}
