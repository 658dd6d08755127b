/*
 * Handles a tap on the amount input of an ATM withdrawal point edit view. On a tap it logs a
 * message, hides the view's edit-text button, moves focus to the amount field and opens the soft
 * keyboard for it. onClick and dispatch both forward to the private handle method. handle picks
 * its branch from the id's remainder against a divisor mixed with PcgRandom.getInt(); any other
 * remainder does nothing and returns null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.atmwithdraw.amount.AtmWithdrawInputPointEditView;

/**
 * 포인트/잔액 출금계좌 입력 클래스
 * 금액 입력창 클릭 시
 */
public class AtmWithdrawInputClickListener implements View.OnClickListener{
    /**
     * The view whose editTextButton and amountEdit are changed on a click; it is final and set
     * only in the constructor.
     */
    public final AtmWithdrawInputPointEditView editView;

    public AtmWithdrawInputClickListener(AtmWithdrawInputPointEditView editView) {
        this.editView = editView;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ PcgRandom.getInt())) {
            case 7872: {
                View view = (View) args[0];
                // Two 16-bit keys are mixed from separate PcgRandom values and fixed masks; both
                // shift each code point while the log text is rebuilt.
                int seed = PcgRandom.getInt();
                short key = (short) ((seed | 0xffffd64c) & (~seed | ~-10676));
                int seed1 = PcgRandom.getInt();
                short key1 = (short) ((seed1 | 0xffffa94b) & (~seed1 | ~-22197));
                // rebuild the text from its encoded code points
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    int sum = key;
                    int carry = index;
                    // Adds index to key with a ripple-carry loop of XOR and shifted AND. Example:
                    // key 3, index 5 gives 6 carry 2, then 4 carry 4, then 0 carry 8, then 8,
                    // which is 3 + 5.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (a & b) + (a | b) equals a + b, so value is sum plus the code point offset;
                    // key1 is then added by the same carry loop.
                    int value = (sum & offset) + (sum | offset);
                    int carry1 = key1;
                    while (carry1 != 0) {
                        int partial = value ^ carry1;
                        carry1 = (value & carry1) << 1;
                        value = partial;
                    }
                    // fromOffset turns the shifted offset back into a code point, so codes[index]
                    // holds the rebuilt character.
                    codes[index] = mapper.fromOffset(value);
                    index++;
                }
                String logMsg = new String(codes, 0, index);
                int seed2 = SeedSource.getInt();
                Logger2.log(logMsg, StringDecoder.decode("", (short) (~-8454 & seed2 | ~seed2 & ~0x2105)));
                // The button is hidden and the field focused before the keyboard is shown, so the
                // keyboard opens for a field that already holds focus.
                editView.editTextButton.setVisibility(View.GONE);
                editView.amountEdit.requestFocus();
                SoftInputHelper.showKeyboardForView(editView.amountEdit);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handle(869102, v);
    }

    /**
     * Lets other code reach handle with any id and arguments; every branch of handle here returns
     * null.
     */
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
