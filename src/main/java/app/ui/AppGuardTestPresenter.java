package app.ui;

import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.test.guard.AppGuardEncTestActivity;

public class AppGuardTestPresenter extends BaseEventHandler {

    public final AppGuardEncTestActivity activity;

    public AppGuardTestPresenter(AppGuardEncTestActivity appGuardEncTestActivity) {
        this.activity = appGuardEncTestActivity;
    }

    private Object bindResponse(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 response = (ApiResponse27) args[0];
                return null;
            case 2:
                ApiResponse27 jsonResponse = (ApiResponse27) args[0];
                TokenResult result = new GsonBuilder().create().fromJson(jsonResponse.body, ResultResponse4.class).result;
                this.activity.pendingText = result.token;
                this.activity.statusText = String.valueOf(result.seq);
                TextView textView = this.activity.responseTokenView;
                StringBuilder sb = new StringBuilder(ByteUtils4.decodeTextAlt("", (short) (SeedProviderT.getValue() ^ 0xffff9c5e)));
                sb.append(this.activity.pendingText);
                // decode the inline separator text
                short key = (short) (SeedGenerator.getCachedInt() ^ 0x200);
                int[] decoded = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int charCode = codec.decode(codePoint);
                    int code = XorTable.keys[index % XorTable.keys.length] ^ (key + key + index);
                    decoded[index] = codec.encode(code + charCode);
                    index++;
                }
                sb.append(new String(decoded, 0, index));
                sb.append(this.activity.statusText);
                textView.setText(sb.toString());
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        bindResponse(266861, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        bindResponse(618632, response);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return bindResponse(opcode, args);
    }
}
