/*
 * Reacts to a date spinner selection: it logs the chosen item's category name and start date,
 * marks the position as selected in the presenter and passes the item to an optional listener.
 * Both AdapterView callbacks and dispatch go through handle, which picks a branch from the code's
 * remainder modulo a divisor built from DispatchKey.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.milevo.payapp.menu.sendmoney.history.DateSpinner;

import java.util.List;

public class DateSpinnerItemListener implements AdapterView.OnItemSelectedListener {
    public final DateSpinner spinner;
    /**
     * A raw List indexed by spinner position; its elements are cast to CouponSearchRequest when
     * read.
     */
    public final List items;
    public final PaymentMethodAdapter presenter;
    /**
     * May be null, in which case the selection branch does not forward the item.
     */
    public final EventDispatcher2 listener;

    public DateSpinnerItemListener(DateSpinner spinner, List items, PaymentMethodAdapter presenter, EventDispatcher2 listener) {
        this.spinner = spinner;
        this.items = items;
        this.presenter = presenter;
        this.listener = listener;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 8135: {
                Object[] logArgs = new Object[2];
                // args keeps onItemSelected's order (parent, view, position, id), so index 2 is
                // the position.
                int position = (Integer) args[2];
                CouponSearchRequest item = (CouponSearchRequest) items.get(position);
                logArgs[0] = item.categoryName;
                logArgs[1] = item.startDate;
                String tag = TextCodec.decode("", (short) (BlendKey.value() ^ 0x1825));

                // Decodes the obfuscated log message.
                int baseSeed = DispatchKey.value();
                short base = (short) (~-26674 & baseSeed | ~baseSeed & ~0x6831);
                int shiftSeed = DispatchKey.value();
                short shift = (short) (~-6658 & shiftSeed | ~shiftSeed & ~0x1a01);
                int[] codePoints = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int n = 0;
                while (it.hasNext()) {
                    int cp = it.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                    // Each code point is shifted forward by base + shift + its index; the third
                    // one, for example, moves by base + shift + 2.
                    codePoints[n] = codec.fromValue(base + n + codec.toValue(cp) + shift);
                    n++;
                }
                ErrorLogger.warnf(tag, new String(codePoints, 0, n), logArgs);

                // The presenter's selected position is updated before the listener is notified.
                presenter.setSelectedPosition(position);
                EventDispatcher2 target = listener;
                if (target != null) {
                    target.handleEvent(item);
                }
                break;
            }
            // This remainder does nothing and returns null, the same as the default.
            case 8229:
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        handle(699545, parent, view, position, id);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        handle(347869, parent);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
