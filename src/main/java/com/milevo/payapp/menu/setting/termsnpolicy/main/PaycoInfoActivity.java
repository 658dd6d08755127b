/*
 * Shows a settings screen: it sets the layout, configures the app bar's title, divider and theme,
 * and adds an InfoFragment to the content container under a tag decoded at runtime. onCreate
 * passes a key to a private dispatcher, and the matching case does all the work. Keys the
 * dispatcher does not handle go to the superclass dispatcher. A static initializer decodes
 * textValue once, at class load, by shifting each code point of an encoded literal.
 */
package com.milevo.payapp.menu.setting.termsnpolicy.main;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.InfoFragment;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.SeedProvider;
import app.ui.StringDecoder3;

public class PaycoInfoActivity extends PaycoCompatActivity {
    public static final String textValue;
    // Decodes the encoded string constant.
    static {
        int seed = IntMath2.xor(706439346, -706412900);
        int key = SeedProvider.get();
        // (a | b) & (~a | ~b) equals a ^ b, so shift is the low 16 bits of seed XOR key.
        short shift = (short) ((seed | key) & ((~seed) | (~key)));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int doubled = shift + shift;
            // (a & b) + (a | b) equals a + b, so sum starts as index plus twice the shift.
            int sum = (index & doubled) + (index | doubled);
            // Adds value into sum without using +. XOR gives the carry-free sum and the AND
            // shifted left gives the carry, repeated until no carry is left. For example, sum 5
            // and value 3 step through 6/2, 4/4 and 0/8 to 8/0, ending at 8.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[index] = codec.encode(sum);
            index++;
        }
        textValue = new String(codes, 0, index);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchState(376361, savedInstanceState);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchState(i, objArr);
    }

    // Routes calls by key; unknown keys go to the superclass.
    private Object dispatchState(int i, Object... objArr) {
        Object obj;
        // The case is chosen by the remainder of i against a divisor derived from SeedProvider, so
        // a caller's constant selects a case only in combination with that provider's value.
        int key = i % (0xA00FFC5F ^ SeedProvider.get());
        switch (key) {
            case 41:
                Bundle bundle = (Bundle) objArr[0];
                super.onCreate(bundle);
                // setContentView must run before findViewById below, or the app bar lookup finds
                // nothing; visibility 0 on the divider is View.VISIBLE.
                setContentView(2131494778);
                PaycoAppBar paycoAppBar = ((PaycoAppBar) findViewById(R.id.menu_setting_terms_and_policy_appbar)).setBackButtonListener(null).setTitleText(getString(2131825360));
                paycoAppBar.dividerView.setVisibility(0);
                paycoAppBar.setTheme(2131100374, 2131099687);
                InfoFragment infoFragment = new InfoFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                short first = (short) IntMath2.xor(KeyProvider.get(), 6483);
                int providerKey = KeyProvider.get();
                // (~c & k) | (~k & c) is k XOR c, and 0x7a6b is 31339, so second is the provider
                // key XOR 31339, cut to 16 bits.
                short second = (short) (((~31339) & providerKey) | ((~providerKey) & 0x7a6b));
                // Decodes the fragment tag.
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is lowered by IntMath.combine of first and its position,
                    // then the carry loop adds second back.
                    int value = codec.decode(codePoint) - IntMath.combine(first, count);
                    int carry = second;
                    while (carry != 0) {
                        int partial = value ^ carry;
                        carry = (value & carry) << 1;
                        value = partial;
                    }
                    codes[count] = codec.encode(value);
                    count = StringDecoder3.add(count, 1);
                }
                transaction.add(R.id.menu_setting_terms_and_policy_content, infoFragment, new String(codes, 0, count));
                transaction.show(infoFragment);
                // commitAllowingStateLoss does not throw if the activity state has already been
                // saved, but the added fragment can then be lost on restore.
                transaction.commitAllowingStateLoss();
                obj = null;
                break;
            default:
                // The superclass receives the reduced key, not the original i.
                obj = super.dispatch(key, objArr);
                break;
        }
        return obj;
    }
}
