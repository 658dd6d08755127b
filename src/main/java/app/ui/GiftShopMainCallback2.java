package app.ui;

import com.milevo.payapp.menu.giftshop.home.GiftShopMainActivity;

public final class GiftShopMainCallback2 implements RefreshCallback4 {
    public final GiftShopMainActivity activity;

    public GiftShopMainCallback2(GiftShopMainActivity activity) {
        this.activity = activity;
    }

    private Object process(int Frame, Object... args) {
        switch (Frame % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 2373:
                int hash = RegisterBank.computeIntHash();
                // The mask, and through it every decoded character, depends on the value returned
                // by RegisterBank.computeIntHash().
                short mask = (short) (~13972 & hash | ~hash & 0x3694);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                // Decodes the obfuscated page name
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    int key = ShiftTable.keys[index % ShiftTable.keys.length] ^ mask + mask + index;
                    // (key & decoded) + (key | decoded) equals key + decoded. Each code point is
                    // therefore raised by the table entry XOR (2 × mask + index), because + binds
                    // tighter than ^ on the line above.
                    codes[index] = codec.encode((key & decoded) + (key | decoded));
                    // Same as index + 1.
                    index = (index & 1) + (index | 1);
                }
                GaTracker.trackPage(new String(codes, 0, index));
                ActivityLauncher7.openMainMenu(this.activity);
                break;
        }
        return null;
    }

    @Override
    public final void notifyUpdate() {
        process(778693);
    }

    @Override
    public Object dispatch(int Frame, Object... args) {
        return process(Frame, args);
    }
}
