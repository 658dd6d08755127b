/*
 * Load callback that checks a birth date string and reports the outcome through the presenter's
 * view. A successful load sends the result string to setDateValid. A null or unparseable date
 * marks the date invalid, and an unparseable one also writes a trace. Otherwise the flag passed to
 * setDateInvalid depends only on the difference between the current year and the birth year. The
 * failure callbacks hide the view and show a message as its title instead.
 */
package app.ui;

import com.milevo.payapp.util.date.DateFormat;

import java.util.Calendar;
import java.util.Date;

public class BirthDateValidator implements LoadCallback2 {

    /**
     * 프리젠터
     */
    public final LoginPresenter presenter;

    /**
     * @param presenter 프리젠터
     */
    public BirthDateValidator(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * @param dateString 생년월일
     */
    public void setDateValid(String dateString) {

        // Every path through this method first hides the view.
        presenter.view.setVisible(false);

        if (dateString == null) {
            presenter.view.setDateInvalid(true);
            return;
        }

        // A null return means the string did not match YYYY_MM_DD, and that is handled as a parse
        // failure.
        Date date = DateParser.parse(dateString, DateFormat.YYYY_MM_DD);

        if (date == null) {
            presenter.view.setDateInvalid(true);

            // 로그 메시지 복원
            short logKey = (short) (KeySource.getKey() ^ 0x1cd8);
            // The output array has one slot per char of the source string, and the loop fills one
            // slot per code point.
            int[] logCodes = new int[""
                    .length()];
            CodePointReader logReader = new CodePointReader("");
            int logLength = 0;
            while (logReader.hasNext()) {
                int codePoint = logReader.nextCodePoint();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                // The table key is picked by cycling through ShortKeys.values by index, so index n
                // uses entry n modulo the table length.
                short tableKey = ShortKeys.values[logLength % ShortKeys.values.length];
                // (k & k) + (k | k) equals k + k, so the starting shift is twice the log key.
                int shift = (logKey & logKey) + (logKey | logKey);
                int carry = logLength;
                // This carry loop adds logLength to shift using only xor, and, and shift. For
                // example, shift 4 and carry 1 gives 5 in one pass.
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                // This is shift xor tableKey, written as (~a & b) | (~b & a).
                int mixed = ~shift & tableKey | ~tableKey & shift;
                // The same carry loop adds the code point's offset to the mixed key before it is
                // mapped back to a character.
                while (offset != 0) {
                    int sum = mixed ^ offset;
                    offset = (mixed & offset) << 1;
                    mixed = sum;
                }
                logCodes[logLength] = shifter.fromOffset(mixed);
                logLength++;
            }
            String logPrefix = new String(logCodes, 0, logLength);
            // The log message is the restored prefix followed by the raw input string that failed
            // to parse.
            String logMessage = new StringBuilder(logPrefix).append(dateString).toString();

            // 로그 태그 복원
            int tagSeed = SeedGenerator.getCachedInt();
            // This is tagSeed xor 365 (0x16d is 365), truncated to a short.
            short tagKey = (short) (~365 & tagSeed | ~tagSeed & 0x16d);
            int[] tagCodes = new int["".length()];
            CodePointReader tagReader = new CodePointReader("");
            int tagLength = 0;
            while (tagReader.hasNext()) {
                int codePoint = tagReader.nextCodePoint();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int offset = shifter.toOffset(codePoint);
                int shift = tagKey + tagKey;
                int carry = tagLength;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                tagCodes[tagLength] = shifter.fromOffset(offset - shift);
                tagLength++;
            }
            ErrorLogger.printTrace(new String(tagCodes, 0, tagLength), logMessage);
            // Returns early, so a date that fails to parse never reaches the age check.
            return;
        }

        Calendar today = Calendar.getInstance();
        Calendar birthday = Calendar.getInstance();
        birthday.setTime(date);

        // Only the year fields are compared, so month and day are ignored. A birth year 10 below
        // the current year gives 10 < 14, which passes false to setDateInvalid.
        if (today.get(Calendar.YEAR) - birthday.get(Calendar.YEAR) < 14) {
            presenter.view.setDateInvalid(false);
        } else {
            presenter.view.setDateInvalid(true);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSuccess(Object result) {
        // The result is cast to String, so a non-String result throws ClassCastException. A null
        // result reaches the null branch.
        setDateValid((String) result);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onFail(String message) {

        presenter.view.setVisible(false);
        presenter.view.setTitle(message);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onServerError(int resultCode, String message) {

        presenter.view.setVisible(false);
        presenter.view.setTitle(message);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onException(String command, Exception exception) {

        presenter.view.setVisible(false);
        // The command string, not the exception's message, becomes the title.
        presenter.view.setTitle(command);
    }
}
