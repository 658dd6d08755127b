/*
 * Dialog button listener for a point charge-cancel screen. Each button passes a fixed code to
 * handleDialogAction. Remainder 7877 does nothing. Remainder 7879 starts
 * ConfirmPointCancelActivity with the presenter's selected item and false, then logs an info line
 * made of a decoded prefix plus the item's log label under a decoded tag. Every path returns null.
 */
package app.ui;

import com.milevo.payapp.menu.point.chargecancel.confirm.ConfirmPointCancelActivity;

public class PointCancelDialogListener implements DialogButtonListener2 {
    public final CancelChargeFragment _presenter;

    public PointCancelDialogListener(CancelChargeFragment presenter) {
        this._presenter = presenter;
    }

    private Object handleDialogAction(int idx, Object... args) {
        switch (idx % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // This remainder is a no-op, with the same result as default.
            case 7877:
                break;
            case 7879: {
                // The activity starts before the log line is built. A null selectedItem would
                // throw NullPointerException at getLogLabel after the start call.
                ConfirmPointCancelActivity.start(this._presenter.getActivity(), this._presenter.targetSelector.selectedItem, false);
                short prefixKey = (short) (SeedGenerator.getCachedInt() ^ 0x1ea5);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixIndex = 0;
                while (prefixReader.hasNext()) {
                    int ch = prefixReader.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int charCode = mapper.toIndex(ch);
                    // Each code point is shifted by prefixKey XOR its index, so the first
                    // character shifts by prefixKey itself.
                    prefixCodes[prefixIndex] = mapper.fromIndex((prefixKey ^ prefixIndex) + charCode);
                    prefixIndex++;
                }
                String prefix = new String(prefixCodes, 0, prefixIndex);
                String message = new StringBuilder(prefix).append(this._presenter.targetSelector.selectedItem.getLogLabel()).toString();
                short tagKey = (short) (SeedProviderT.getSeedValue() ^ 0xfffff2e2);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int charCode = mapper.toIndex(ch);
                    short tableKey = DecodeKeys.values[tagIndex % DecodeKeys.values.length];
                    // The table entry is XORed with twice tagKey plus the index; at index 1 the
                    // shift is table[1 % len] ^ (2*tagKey + 1).
                    int mixed = tableKey ^ (tagKey + tagKey + tagIndex);
                    tagCodes[tagIndex] = mapper.fromIndex(mixed + charCode);
                    tagIndex++;
                }
                // The decoded tag goes first and the built message second.
                ErrorLogger.info(new String(tagCodes, 0, tagIndex), message);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onClickNegativeButton() {
        this.handleDialogAction(735677);
    }

    @Override
    public void onClickPositiveButton() {
        this.handleDialogAction(117049);
    }

    @Override
    public Object dispatch(int idx, java.lang.Object... args) {
        return this.handleDialogAction(idx, args);
    }
}
