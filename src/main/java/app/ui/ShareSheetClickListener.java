/*
 * Click listener for BottomSheetTestActivity. It builds a PaycoSharing with four sharing types and
 * an image URL and description, each assembled code point by code point, then shows it through
 * SharingDialogHelper. The two strings use the same cursor loop with different arithmetic per
 * character.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.BottomSheetTestActivity;
import com.milevo.payapp.model.common.sharing.PaycoSharing;
import com.milevo.payapp.model.common.sharing.SHARING_TYPE;

import java.util.ArrayList;
import java.util.List;

public class ShareSheetClickListener implements View.OnClickListener {
    public final BottomSheetTestActivity activity;

    public ShareSheetClickListener(BottomSheetTestActivity activity) {
        this.activity = activity;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                {
                    // The builder receives the sharing types in the order they are added here.
                    List<SHARING_TYPE> list = new ArrayList<>();
                    list.add(SHARING_TYPE.KAKAO_TALK);
                    list.add(SHARING_TYPE.LINE);
                    list.add(SHARING_TYPE.SMS);
                    list.add(SHARING_TYPE.URL_COPY);
                    PaycoSharingBuilder builder = new PaycoSharingBuilder();
                    int seed = RandomGenerator.getSeedInt();
                    // (seed & ~(-1611)) | (-1611 & ~seed) is seed XOR -1611, cut to 16 bits; b is
                    // likewise seed XOR 0xffffb65f.
                    short a = (short) ((seed & ~(-1611)) | ((-1611) & ~seed));
                    short b = (short) (0xffffb65f ^ RandomGenerator.getSeedInt());
                    // The array is sized from the source length and i counts the code points
                    // written, so new String(data, 0, i) takes exactly those.
                    int[] data = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int i = 0;
                    // Decodes each character with a position-dependent offset
                    while (cursor.hasNext()) {
                        int c = cursor.nextChar();
                        CharCodec codec = CharCodec.forCode(c);
                        int decoded = codec.measure(c);
                        // (a & i) + (a | i) equals a + i, because bits set in both are counted by
                        // the AND and once more by the OR; with a=5, i=3 this gives 1 + 7 = 8. The
                        // same identity on the next line makes the value decoded + a + i - b.
                        int offset = (a & i) + (a | i);
                        data[i] = codec.transform((offset & decoded) + (offset | decoded) - b);
                        i++;
                    }
                    builder.imageUrl = new String(data, 0, i);
                    int keySeed = KeyTable.getIntValue();
                    // (keySeed | 0x62f0) & (~keySeed | ~25328) is keySeed XOR 0x62f0, since 25328
                    // equals 0x62f0.
                    short c2 = (short) ((keySeed | 0x62f0) & (~keySeed | ~25328));
                    int[] data2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int i2 = 0;
                    while (cursor2.hasNext()) {
                        int c3 = cursor2.nextChar();
                        CharCodec codec2 = CharCodec.forCode(c3);
                        int decoded2 = codec2.measure(c3);
                        // By the same identity, offset2 is c2 + i2, and it is subtracted from each
                        // code.
                        int offset2 = (c2 & i2) + (c2 | i2);
                        data2[i2] = codec2.transform(decoded2 - offset2);
                        i2++;
                    }
                    builder.description = new String(data2, 0, i2);
                    builder.sharingTypes = list;
                    PaycoSharing paycoSharing = builder.toPaycoSharing();
                    SharingDialogHelper sharingDialogHelper = new SharingDialogHelper();
                    sharingDialogHelper.showSharingDialog(this.activity, paycoSharing, "");
                    break;
                }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        handle(808452, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
