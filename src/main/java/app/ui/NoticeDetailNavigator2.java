/*
 * Opens a notice detail screen from a notice list fragment. openNoticeDetail forwards the title
 * and URL with a fixed code to openNotice. Its matching branch builds an Intent for the detail
 * activity and stores both values as extras under keys built at run time. It then starts the
 * activity from the fragment and applies a transition on the host activity.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.menu.more.PaycoNoticeDetailActivity;

public class NoticeDetailNavigator2 implements NoticeItemListener {

    public final NoticeListFragment navigator;

    public NoticeDetailNavigator2(NoticeListFragment fragment) {
        this.navigator = fragment;
    }

    private Object openNotice(int eventType, Object... args) {
        // The branch is the remainder of eventType modulo 0x586c8949 XOR MersenneRandom.nextInt();
        // other remainders do nothing and return null.
        switch (eventType % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2909: {
                // args must hold the title first and the URL second, both as Strings.
                String title = (String) args[0];
                String url = (String) args[1];
                Intent intent = new Intent(this.navigator.getActivity(), PaycoNoticeDetailActivity.class);
                short offset = (short) (MersenneRandom.nextInt() ^ 0xffffc0be);
                int seed = MersenneRandom.nextInt();
                // Since ~-28919 is 0x70f6, key is the complement of seed XOR 0x70f6, cut to 16
                // bits.
                short key = (short) (~-28919 & seed | ~seed & ~0x70f6);
                // Obfuscated extra key decoding
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    int value = shifter.toValue(codePoint);
                    int sum = offset;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The carry loop made sum equal to offset + index, and (a & b) + (a | b) is a
                    // + b, so each code point becomes value + offset + index - key.
                    codes[index] = shifter.fromValue((sum & value) + (sum | value) - key);
                    index++;
                }
                intent.putExtra(new String(codes, 0, index), title);
                intent.putExtra(CertificateUtil.decodeStringB("", (short) (KeyTable.getIntValue() ^ 0x34a8)), url);
                this.navigator.startActivity(intent);
                // The transition is applied after startActivity, on the fragment's activity.
                ActivityLauncher7.applyActivityTransition(this.navigator.getActivity());
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void openNoticeDetail(String title, String url) {
        openNotice(427459, title, url);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return openNotice(action, args);
    }
}
