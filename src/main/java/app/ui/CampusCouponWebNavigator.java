package app.ui;

import com.milevo.payapp.menu.campus.activities.CampusCouponListActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

public class CampusCouponWebNavigator implements StringEventCallback {

    /**
     * Supplies the activity used both as the launcher's context and as the caller of
     * startForResult.
     */
    public final CouponNavigationHost host;

    public CampusCouponWebNavigator(CouponNavigationHost host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(String url) {
        dispatchNavigate(952282, url);
    }

    @Override
    public void onPairChanged(String title, String url) {
        dispatchNavigate(351115, title, url);
    }

    @Override
    public void onPairUpdated(String title, String url) {
        dispatchNavigate(690305, title, url);
    }

    private Object dispatchNavigate(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {

            case 11025: {
                String title = (String) args[0];
                String url = (String) args[1];

                CampusCouponListActivity activity = this.host.activity;
                ActivityLauncher11 launcher =
                        new ActivityLauncher11(this.host.activity)
                                .putMenuType(SubGnbType.WEBVIEW);

                // Decode the page title character by character
                int baseSeed = CipherKeySource.get();
                // (s | c) & (~s | ~c) equals s XOR c, so base is the seed XOR 0x2ca9 cut to 16
                // bits; step on the next line is formed the same way with 0x32e5.
                short base = (short) ((baseSeed | 0x2ca9) & (~baseSeed | ~11433));
                int stepSeed = CipherKeySource.get();
                short step = (short) ((stepSeed | 0x32e5) & (~stepSeed | ~13029));
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    // Each code point is shifted back, within its CharShifter range, by the table
                    // key for this position XOR (index * step + base); the table index wraps with
                    // modulo so any input length is covered.
                    codePoints[index] = shifter.fromOffset(shifter.toOffset(codePoint)
                            - (DecodeTable.KEYS[index % DecodeTable.KEYS.length] ^ index * step + base));
                    // Adds one to index with a carry loop: for index 3, 3^1=2 carry 2, then 2^2=0
                    // carry 4, then 0^4=4 carry 0, giving 4.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }

                // index ends as the count of written code points, so only that prefix of the array
                // becomes the string.
                ActivityLauncher7.startForResult(
                        activity,
                        launcher.putTextD(new String(codePoints, 0, index))
                                .putFlagI(false)
                                .putTextC(url),
                        0
                );
                break;
            }

            case 6142: {
                String payload = (String) args[0];

                CampusCouponListActivity activity = this.host.activity;
                ActivityLauncher11 launcher =
                        new ActivityLauncher11(this.host.activity)
                                .putMenuType(SubGnbType.WEBVIEW);

                int firstSeed = MersenneRandom.nextInt();
                int secondSeed = MersenneRandom.nextInt();

                ActivityLauncher7.startForResult(
                        activity,
                        launcher.putTextD(StringCodec.decodeWithKeys("",
                                        (short) ((firstSeed | 0xffffb55d) & (~firstSeed | ~-19107)),
                                        (short) ((secondSeed | 0xffffea2d) & (~secondSeed | ~-5587))))
                                .putFlagI(false)
                                .putTextC(payload),
                        0
                );
                break;
            }

            case 11475: {
                String title = (String) args[0];
                String url = (String) args[1];

                CampusCouponListActivity activity = this.host.activity;
                ActivityLauncher11 launcher =
                        new ActivityLauncher11(this.host.activity)
                                .putMenuType(SubGnbType.WEBVIEW);

                int firstSeed = ShortKeySource.get();
                int secondSeed = ShortKeySource.get();

                ActivityLauncher7.startForResult(
                        activity,
                        launcher.putTextD(StringCipher.decodeWithKeys("",
                                        (short) ((firstSeed | 0xffffef3a) & (~firstSeed | ~-4294)),
                                        (short) ((secondSeed | 0xfffff2af) & (~secondSeed | ~-3409))))
                                .putFlagI(false)
                                .putTextC(url),
                        0
                );
                break;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchNavigate(code, args);
    }
}
