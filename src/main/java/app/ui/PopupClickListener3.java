/*
 * Click listener that opens the installment menu for an online payment fragment, placed next to
 * the fragment's installment view. The click passes a code into one switch keyed on a
 * MersenneRandom-derived modulus. Its branch measures the view's window position and width in
 * pixels. When installment items exist, it builds a QueryCondMenuFragment whose arguments carry
 * the request code, arrow position, width, selected index, style and items. It then shows the menu
 * on the fragment manager with the fragment as its target.
 */
package app.ui;

import app.DensityUtil;
import android.os.Bundle;
import android.view.View;

public class PopupClickListener3 implements View.OnClickListener {
    public final OnlinePaymentFragment owner;

    public PopupClickListener3(OnlinePaymentFragment owner) {
        this.owner = owner;
    }

    private Object showPopupDialog(int code, Object... args) {
        int switchId = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (switchId) {
            case 7872:
                View view = (View) args[0];

                // All offsets scale with display density; at density 3.0, adjust is 7.5 px, and a
                // 300 px wide installment view gives a width of 300 + 7.5 + 6 = 313.5, stored as
                // 313.
                float density = owner.getResources().getDisplayMetrics().density;
                float adjust = 2.5f * density;
                float width = owner.installmentView.getWidth() + adjust + density * 2;

                int[] location = new int[2];
                owner.installmentView.getLocationInWindow(location);
                // The arrow sits adjust pixels left of the view and 1.5 dp plus roundPx(25) above
                // it; an x position of 100 gives (int) 92.5 = 92.
                int arrowX = (int) (location[0] - adjust);
                int arrowY = (int) (location[1] - 1.5f * density - DensityUtil.roundPx(25.0f));

                // With null or empty items no menu is shown and the click does nothing.
                if (owner.installmentItems != null && owner.installmentItems.length > 0) {
                    OnlinePaymentFragment outer = owner;
                    String[] items = outer.installmentItems;
                    QueryCondMenuFragment menuFragment = new QueryCondMenuFragment();
                    // The menu reports back to the fragment under request code 601, which also
                    // goes into the arguments.
                    menuFragment.setTargetFragment(outer, 601);

                    Bundle bundle = new Bundle();
                    int key1 = KeyTable.getIntValue();
                    short s1 = (short)(~1530 & key1 | ~key1 & 1530);
                    int[] arr1 = new int["".length()];
                    CodePointIterator it1 = new CodePointIterator("");
                    int i = 0;
                    while (it1.hasNext()) {
                        int cp = it1.nextChar();
                        ShiftStrategy s = ShiftStrategy.forCode(cp);
                        int v = s.measure(cp);
                        // val1 is 2 * s1, and val2 becomes val1 + s1 (3 * s1) by the a & b plus a
                        // | b identity; the loop below then adds the index by carry propagation,
                        // so each code point is raised by 3 * s1 + i.
                        int val1 = s1 + s1;
                        int val2 = (val1 & s1) + (val1 | s1);
                        int idx = i;
                        while (idx != 0) {
                            int tmp = val2 ^ idx;
                            idx = (val2 & idx) << 1;
                            val2 = tmp;
                        }
                        arr1[i] = s.transform(val2 + v);
                        i = i + 1;
                    }
                    bundle.putInt(new String(arr1, 0, i), 601);

                    int key2 = SeedProviderT.getSeed();
                    short s2 = (short)(~-26899 & key2 | ~key2 & ~0x6912);
                    int key2b = SeedProviderT.getSeed();
                    short s2b = (short)((key2b | 0xfffff141) & (~key2b | ~-3775));
                    int[] arr2 = new int["".length()];
                    CodePointIterator it2 = new CodePointIterator("");
                    int idx2 = 0;
                    while (it2.hasNext()) {
                        int cp2 = it2.nextChar();
                        ShiftStrategy s = ShiftStrategy.forCode(cp2);
                        int v2 = s.measure(cp2);
                        // Each code point is lowered by s2 + index and then raised by s2b, with
                        // both sums written as a & b plus a | b.
                        int val = v2 - ((s2 & idx2) + (s2 | idx2));
                        arr2[idx2] = s.transform((val & s2b) + (val | s2b));
                        idx2++;
                    }
                    bundle.putInt(new String(arr2, 0, idx2), arrowX);

                    int key3 = PcgRandom.nextLong();
                    short s3 = (short)(~-1055 & key3 | ~key3 & ~0x41e);
                    int key3b = PcgRandom.nextLong();
                    short s3b = (short)(~-890 & key3b | ~key3b & ~0x379);
                    int[] arr3 = new int["".length()];
                    CodePointIterator it3 = new CodePointIterator("");
                    int idx3 = 0;
                    while (it3.hasNext()) {
                        int cp3 = it3.nextChar();
                        ShiftStrategy s = ShiftStrategy.forCode(cp3);
                        int v3 = s.measure(cp3);
                        // Multiplication binds tighter than XOR, so this is s3 ^ (index * s3b);
                        // the loop then adds the code point to it.
                        int val3 = s3 ^ idx3 * s3b;
                        while (v3 != 0) {
                            int tmp = val3 ^ v3;
                            v3 = (val3 & v3) << 1;
                            val3 = tmp;
                        }
                        arr3[idx3] = s.transform(val3);
                        idx3++;
                    }
                    bundle.putInt(new String(arr3, 0, idx3), arrowY);

                    int key4 = MersenneRandom.nextInt();
                    short s4 = (short)((key4 | 0xffffd4c4) & (~key4 | ~-11068));
                    short s4b = (short)(MersenneRandom.nextInt() ^ 0xffffb93b);
                    String str4 = AppUtils2.decodeWithKey("", s4, s4b);
                    // The width is truncated, not rounded, when stored.
                    bundle.putInt(str4, (int) width);

                    int key5 = SeedGenerator.getCachedInt();
                    short s5 = (short)((key5 | 0x9a7) & (~key5 | ~2471));
                    int key5b = SeedGenerator.getCachedInt();
                    short s5b = (short)(~10232 & key5b | ~key5b & 0x27f8);
                    String str5 = ByteUtils2.decodeWithKey("", s5, s5b);
                    // The current selectedIndex and the installment style resource go in as ints
                    // alongside the position values.
                    bundle.putInt(str5, outer.selectedIndex);

                    int key6 = MersenneRandom.nextInt();
                    short s6 = (short)((key6 | 0xffff97e4) & (~key6 | ~-26652));
                    String str6 = CertificateUtil.decodeStringA("", s6);
                    bundle.putInt(str6, ResourceIds6.style.online_payment_installment_style);

                    short s7 = (short)(RegisterBank.computeIntHash() ^ 0x1257);
                    int key7 = RegisterBank.computeIntHash();
                    short s8 = (short)((key7 | 0x35ce) & (~key7 | ~13774));
                    String str7 = ReflectionHelper.decodeString("", s7, s8);
                    bundle.putStringArray(str7, items);

                    // Arguments must be attached before show so the menu can read them when it is
                    // created.
                    menuFragment.setArguments(bundle);
                    short s9 = (short)(SeedProviderT.getSeed() ^ 0xffffbf78);
                    String str8 = PayloadParser.transformStringWithTable("", s9);
                    menuFragment.show(outer.getFragmentManager(), str8);
                }
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        showPopupDialog(1172352, v);
    }

    public Object dispatch(int code, Object... args) {
        return showPopupDialog(code, args);
    }
}
