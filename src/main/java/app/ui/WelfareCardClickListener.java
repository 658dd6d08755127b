/*
 * Click handler for WelfareMyCardConfigureActivity that asks the server to flip the card's block
 * state. The value sent is chosen from the inverse of cardSetting.isBlocked() and decoded into
 * blockInfo.blockYn. That value is serialized with Gson, copied into a JSONObject, and joined by
 * one more decoded key and value. The request is posted to WELFARE_CARD_BLOCK, and
 * WelfareMyCardConfigureCallback handles the reply.
 */
package app.ui;

import api.ApiClient4;

import android.view.View;

import com.google.gson.Gson;
import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.menu.welfarepoint.card.configuration.WelfareMyCardConfigureActivity;
import com.ixdatro.payco.api.ApiUrlV2;

import org.json.JSONObject;

public final class WelfareCardClickListener implements View.OnClickListener {
    public final WelfareMyCardConfigureActivity activity;

    public WelfareCardClickListener(WelfareMyCardConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        handle(675022, view);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                Object obj = objArr[0];
                // z is true when the card is currently not blocked, so the request asks for the
                // opposite of the current state.
                boolean z = !this.activity.cardSetting.isBlocked();
                // One callback object is passed as both callbacks of ApiResultCallback and also
                // receives onFail on a JSON error.
                ResultCallback43 callback = new WelfareMyCardConfigureCallback(this.activity);
                BlockInfo blockInfo = new BlockInfo();
                if (z) {
                    int seed = SecureSeed.randomInt();
                    // 0x33e4 is 13284, so s is seed XOR 13284.
                    short s = (short) (~13284 & seed | ~seed & 0x33e4);
                    int[] iArr = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int i2 = 0;
                    // Each measured value is raised by 3*s + i2. The carry loop adds i2 to 3*s,
                    // and (i3 & m) + (i3 | m) equals i3 + m. For s = 2 at index 1, the shift is 7.
                    while (cursor.hasNext()) {
                        int nextChar = cursor.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        int measure = forCode.measure(nextChar);
                        int i3 = s + s + s;
                        int i4 = i2;
                        while (i4 != 0) {
                            int i5 = i3 ^ i4;
                            i4 = (i3 & i4) << 1;
                            i3 = i5;
                        }
                        iArr[i2] = forCode.transform((i3 & measure) + (i3 | measure));
                        i2++;
                    }
                    blockInfo.blockYn = new String(iArr, 0, i2);
                } else {
                    int seed = ResourceId.getSeed();
                    // Both masks reduce to XOR with the constant, since 0x29a is 666 and 0x2ef0 is
                    // 12016.
                    short s = (short) ((seed | 0x29a) & (~seed | ~666));
                    int seed2 = ResourceId.getSeed();
                    short s2 = (short) ((seed2 | 0x2ef0) & (~seed2 | ~12016));
                    int[] iArr = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int i2 = 0;
                    while (cursor.hasNext()) {
                        int nextChar = cursor.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        // Each value is lowered by s + i2 and then raised by s2; for s = 3 and s2
                        // = 5 at index 4, the net shift is -2.
                        int measure = forCode.measure(nextChar) - ((s & i2) + (s | i2));
                        iArr[i2] = forCode.transform((measure & s2) + (measure | s2));
                        i2++;
                    }
                    blockInfo.blockYn = new String(iArr, 0, i2);
                }
                String json = new Gson().toJson(blockInfo);
                JSONObject jSONObject = new JSONObject();
                // If parsing or the put throws, onFail is called, but the request below is still
                // sent with whatever jSONObject holds, which is the empty object if parsing
                // failed.
                try {
                    jSONObject = new JSONObject(json);

                    String decodeWithKeyA = StringDecoder2.decodeWithKeyA("", (short) (SeedProviderT.nextSeed() ^ 0xffffda08), (short) (SeedProviderT.nextSeed() ^ 0xffff8abb));
                    int computeIntHash = RegisterBank.computeIntHash();
                    // Both keys reduce to seed XOR a constant, since 0x33bc is 13244 and 0x4aac is
                    // 19116.
                    short s4 = (short) (~13244 & computeIntHash | ~computeIntHash & 0x33bc);
                    int computeIntHash2 = RegisterBank.computeIntHash();
                    short s5 = (short) (~19116 & computeIntHash2 | ~computeIntHash2 & 0x4aac);
                    int[] iArr2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int i5 = 0;
                    // The table value s6 is XOR-ed with i5*s5 + s4 and subtracted from the
                    // measured value. The carry loop then adds 1 to i5. For s5 = 2 and s4 = 1 at
                    // index 3, the XOR operand is 7.
                    while (cursor2.hasNext()) {
                        int nextChar2 = cursor2.nextChar();
                        ShiftStrategy forCode2 = ShiftStrategy.forCode(nextChar2);
                        int measure2 = forCode2.measure(nextChar2);
                        short s6 = ShortTable.values[i5 % ShortTable.values.length];
                        int i6 = i5 * s5 + s4;
                        iArr2[i5] = forCode2.transform(measure2 - (~i6 & s6 | ~s6 & i6));
                        int i7 = 1;
                        while (i7 != 0) {
                            int i8 = i5 ^ i7;
                            i7 = (i5 & i7) << 1;
                            i5 = i8;
                        }
                    }
                    String str = new String(iArr2, 0, i5);
                    jSONObject.put(decodeWithKeyA, str);
                } catch (Exception e) {
                    callback.onFail();
                }
                // The request is a POST with the JSON body, and BaseResponse is the class the
                // reply is parsed into.
                ApiClient4.requestJson(ApiUrlV2.WELFARE_CARD_BLOCK, this.activity, ApiUrlMethodType.POST, jSONObject, new ApiResultCallback(BaseResponse.class, callback, callback));
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
