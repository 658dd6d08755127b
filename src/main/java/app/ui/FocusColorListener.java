/*
 * Focus listener for a promotion code input. On each focus change it shows the clear button only
 * while the input holds text, then sets the underline view's color and shows or hides the
 * keyboard. Each color string is rebuilt at run time by shifting every character code by a
 * seed-derived key plus its position, then handed to Color.parseColor.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;

public class FocusColorListener implements View.OnFocusChangeListener {
    public final PromotionRegisterFragment holder;
    public final View underlineView;

    public FocusColorListener(PromotionRegisterFragment promotionRegisterFragment, View view) {
        this.holder = promotionRegisterFragment;
        this.underlineView = view;
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View v, boolean hasFocus) {
        int length = this.holder.codeInput.getText().length();
        // 8 and 0 are View.GONE and View.VISIBLE. A length of 0 hides the clear button, and any
        // text shows it.
        this.holder.frameClearKeyword.setVisibility(length == 0 ? 8 : 0);
        if (hasFocus) {
            View underlineView = this.underlineView;
            int seed = DispatchSeed.value();
            short key = (short) (~30505 & seed | ~seed & 0x7729);
            // Decode the focused underline color
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.of(ch);
                int code = mapper.toCode(ch);
                int sum = key;
                int carry = key;
                // This loop adds without using +, so starting from sum = carry = key it yields 2 ×
                // key. The next loop adds key again, so sum ends as 3 × key.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int carry2 = key;
                while (carry2 != 0) {
                    int partial = sum ^ carry2;
                    carry2 = (sum & carry2) << 1;
                    sum = partial;
                }
                // (sum & index) + (sum | index) equals sum + index, so each code drops by 3 × key
                // + index. For example, with key 1 at index 2 the code drops by 5.
                codes[index] = mapper.fromCode(code - ((sum & index) + (sum | index)));
                index++;
            }
            // parseColor throws IllegalArgumentException if the rebuilt text is not a valid color.
            underlineView.setBackgroundColor(Color.parseColor(new String(codes, 0, index)));
            SoftInputHelper.showKeyboardForView(this.holder.codeInput);
        } else {
            View underlineView2 = this.underlineView;
            short key = (short) (DispatchSeed.value() ^ 0x1475);
            // Decode the unfocused underline color
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.of(ch);
                int code = mapper.toCode(ch);
                int sum = key;
                int carry = key;
                // In this branch the key is only doubled, giving sum = 2 × key.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // total starts at 2 × key + index, and the loop adds the character code to it.
                // Each code therefore rises by that amount, the opposite direction to the focused
                // branch.
                int total = (sum & index) + (sum | index);
                while (code != 0) {
                    int partial = total ^ code;
                    code = (total & code) << 1;
                    total = partial;
                }
                codes[index] = mapper.fromCode(total);
                // (index & 1) + (index | 1) equals index + 1.
                index = (index & 1) + (index | 1);
            }
            underlineView2.setBackgroundColor(Color.parseColor(new String(codes, 0, index)));
            SoftInputHelper.hideKeyboardForView(this.holder.codeInput);
        }
    }

    // Runs the member selected by the call code
    public Object invoke(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 8074:
                // The Boolean argument is auto-unboxed, so null throws NullPointerException.
                onFocusChange((View) objArr[0], (Boolean) objArr[1]);
                return null;
            default:
                return null;
        }
    }
}
