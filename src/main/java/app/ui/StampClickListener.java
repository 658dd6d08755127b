/*
 * On click, lets the stamp activity handle the click, then sends a broadcast through
 * BroadcastHelper. The broadcast carries an event string and an extra value, both built at run
 * time from seed values.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.stamp.MyStampActivity;

public final class StampClickListener implements View.OnClickListener {
    public final MyStampActivity activity;

    public StampClickListener(MyStampActivity myStampActivity) {
        this.activity = myStampActivity;
    }

    // Runs the member selected by the id.
    private Object dispatchInvoke(int i, Object... objArr) {
        // The id is taken modulo 0x586c8949 XOR SwitchSeed.value(). Other remainders return null.
        switch (i % (0x586c8949 ^ SwitchSeed.value())) {
            case 7872:
                {
                    View view = (View) objArr[0];
                    MyStampActivity myStampActivity = this.activity;
                    // The activity's handler runs before the broadcast is sent.
                    myStampActivity.handleStampClick();
                    // decode the first argument
                    short key = (short) (TextSeed.value() ^ 0x7729);
                    int seed = TextSeed.value();
                    // offset is this TextSeed value XOR 0x3750, written in complement-and form.
                    short offset = (short) (~14160 & seed | ~seed & 0x3750);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // (key & index) + (key | index) equals key + index, so each code point is
                        // lowered by key, its position and offset.
                        codes[index] = mapper.fromCode(mapper.toCode(codePoint) - ((key & index) + (key | index)) - offset);
                        // (index & 1) + (index | 1) equals index + 1, so this moves one slot
                        // forward. For index 4 it gives 0 + 5 = 5.
                        index = (index & 1) + (index | 1);
                    }
                    String event = new String(codes, 0, index);
                    // decode the second argument
                    int seed2 = SwitchSeed.value();
                    // key2 is the complement of seed2 XOR 0x5dda, cut to 16 bits.
                    short key2 = (short) (~-24027 & seed2 | ~seed2 & ~0x5dda);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // The or-and expression equals key2 XOR index2. Here it is added to each
                        // code point, not subtracted as in the first loop.
                        codes2[index2] = mapper.fromCode(((key2 | index2) & (~key2 | ~index2)) + mapper.toCode(codePoint));
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    BroadcastHelper.sendWithExtra(myStampActivity, event, new String(codes2, 0, index2));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatchInvoke(480942, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
