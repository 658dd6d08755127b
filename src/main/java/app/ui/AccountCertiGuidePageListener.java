/*
 * Listens to page changes of a ViewPager on the account certification guide screen and sends all
 * three callbacks into one integer-keyed switch. The only branch that does work updates the
 * activity's page indicator for the given position. It then hides the soft keyboard through a
 * system service whose name is decoded at run time. The branch taken is the callback's constant
 * reduced modulo a value mixed from MersenneRandom.nextInt(), and dispatch() uses the same
 * numbering.
 */
package app.ui;

import android.view.inputmethod.InputMethodManager;

import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.menu.sendmoney.accountcerti.AccountCertiGuideActivity;

public class AccountCertiGuidePageListener implements ViewPager.OnPageChangeListener {
    public final AccountCertiGuideActivity activity;

    public AccountCertiGuidePageListener(AccountCertiGuideActivity activity) {
        this.activity = activity;
    }

    private Object handlePageEvent(int i, Object... args) {
        // The divisor is drawn fresh on every call, so which case a constant reaches depends on
        // the generator's state at that moment, not on the constant alone.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8244:
                break;
            case 8245:
                break;
            case 8246: {
                // args[0] must be an Integer page index, and the indicator is updated before the
                // keyboard is touched.
                int position = (Integer) args[0];
                AccountCertiGuideActivity.setIndicator(activity, position);
                int maskSeed = MaskSeed.value();
                // The and/or form (a | b) & (~a | ~b) equals a ^ b, so key is maskSeed xor 0x30f7;
                // 12535 is the same constant in decimal.
                short key = (short) ((maskSeed | 0x30f7) & (~maskSeed | ~12535));
                int offsetSeed = MaskSeed.value();
                // offset is offsetSeed xor 0x77d7 (30679), written as (~b & a) | (~a & b).
                short offset = (short) (~30679 & offsetSeed | ~offsetSeed & 0x77d7);
                // Decodes the literal; each addition is spelled out as xor plus carry
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toCode(ch);
                    // Each code becomes key + index + value + offset, with the three loops adding
                    // index, value and offset in turn; for example, 5 plus 3 goes to 6 carry 2,
                    // then 4 carry 4, then 0 carry 8, then 8 carry 0, ending at 8.
                    int sum = key;
                    int addend = length;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    int extra = offset;
                    while (extra != 0) {
                        int partial = sum ^ extra;
                        extra = (sum & extra) << 1;
                        sum = partial;
                    }
                    // fromCode maps the summed code back into the codec chosen for ch. The
                    // finished name is passed to getSystemService and cast to InputMethodManager,
                    // which hides the keyboard for the decor view's window token.
                    codes[length] = codec.fromCode(sum);
                    length++;
                }
                ((InputMethodManager) activity.getSystemService(new String(codes, 0, length)))
                        .hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        handlePageEvent(687525, position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        handlePageEvent(1075686, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        handlePageEvent(1184854, state);
    }

    /**
     * Gives callers that already hold a case constant the same switch, with the varargs passed
     * through unchanged.
     */
    public Object dispatch(int i, Object... args) {
        return handlePageEvent(i, args);
    }
}
