/*
 * View callback for TorreDexSendActivity. showLoading, showError and setBusy each pass a token to
 * one private switch. Its cases either ask the activity's presenter to load data for the current
 * user, hide the progress indicator, or log the busy flag and hide progress when busy is true.
 */
package app.ui;

import com.milevo.payapp.menu.point.gift.view.TorreDexSendActivity;

public class GiftSendViewImpl implements ResultCallback38 {

    public final TorreDexSendActivity activity;

    public GiftSendViewImpl(TorreDexSendActivity activity) {
        this.activity = activity;
    }

    private final Object handleView(int token, Object... args) {
        switch (token % (0x586c8949 ^ DispatchSeed.value())) {
            case 0x214:
                // Loads through the presenter using the activity's base context and the user id
                // from its data source.
                activity.presenter.load(activity.getBaseContext(), activity.dataSource.getUserId());
                return null;
            case 0x493:
                // The error text is not displayed or logged here; this case only hides progress.
                String error = (String) args[0];
                TorreDexSendActivity.hideProgress(activity);
                return null;
            case 0x4A1: {
                boolean busy = (boolean) args[0];
                // The tag is rebuilt by shifting each code point by twice tagKey plus its index.
                short tagKey = (short) (PcgRandom.seedInt() ^ 0xFFFFA8C1);
                int[] tagChars = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagLength = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    int offset = shifter.toOffset(codePoint);
                    tagChars[tagLength] = shifter.fromOffset(offset + (tagKey + tagKey + tagLength));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                // The format is rebuilt differently: each code point is shifted down by index
                // times formatStep XORed with formatKey.
                short formatKey = (short) (PcgRandom.seedInt() ^ 0xFFFFACFD);
                short formatStep = (short) (PcgRandom.seedInt() ^ 0xFFFFC4D1);
                int[] formatChars = new int["".length()];
                CodePointIterator formatIterator = new CodePointIterator("");
                int formatLength = 0;
                while (formatIterator.hasNext()) {
                    int codePoint = formatIterator.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    int offset = shifter.toOffset(codePoint);
                    formatChars[formatLength] = shifter.fromOffset(offset - ((formatLength * formatStep) ^ formatKey));
                    formatLength++;
                }
                // Logs the busy flag as a warning, then hides progress only when busy is true;
                // false leaves the indicator as it is.
                ErrorLogger.warnf(tag, new String(formatChars, 0, formatLength), busy);
                if (busy) {
                    TorreDexSendActivity.hideProgress(activity);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void showLoading() {
        handleView(0xA00C0);
    }

    @Override
    public void showError(String error) {
        handleView(0x9A47B, error);
    }

    @Override
    public void setBusy(boolean busy) {
        handleView(0xD8793, busy);
    }

    @Override
    public Object dispatch(int token, Object... args) {
        return handleView(token, args);
    }
}
