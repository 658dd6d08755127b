/*
 * Turns string callbacks into web view launches from the presenter's activity. Each
 * StringEventCallback method forwards to handleBridgeCall with its own event code, and the code
 * modulo a DispatchKey-derived divisor picks the case. Every case builds a LaunchRequest with menu
 * type WEBVIEW, a decoded title, flag false and a URL, then calls ActivityLauncher.launch with 0
 * as its last argument. The one-string case uses its value as the URL, and both two-string cases
 * read the first string but use only the second.
 */
package app.ui;

import com.milevo.payapp.menu.campus.activities.CampusAroundCouponListActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

public class CampusCouponWebBridge implements StringEventCallback {
    /**
     * The presenter's activity field serves both as the LaunchRequest context and as the activity
     * handed to ActivityLauncher.
     */
    public final CampusAroundCouponPresenter activity;

    public CampusCouponWebBridge(CampusAroundCouponPresenter activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(String value) {
        handleBridgeCall(127442, value);
    }

    @Override
    public void onPairChanged(String first, String second) {
        handleBridgeCall(1187635, first, second);
    }

    @Override
    public void onPairUpdated(String first, String second) {
        handleBridgeCall(1188085, first, second);
    }

    private Object handleBridgeCall(int eventCode, Object... args) {
        switch (eventCode % (0x586c8949 ^ DispatchKey.getIntValue())) {
            case 6142: {
                String value = (String) args[0];
                CampusAroundCouponListActivity listActivity = this.activity.activity;
                LaunchRequest request = new LaunchRequest(this.activity.activity).putMenuType(SubGnbType.WEBVIEW);
                // decode the masked title one code point at a time
                short offset = (short) (MaskTable.getIntValue() ^ 0xffffbd90);
                short key = (short) ~(MaskTable.getIntValue() ^ 0x3e68);
                int[] titleCodes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // The shift depends on position: each code point drops by offset plus its
                    // index and then rises by key. For example, with offset 5, key 2 and index 3,
                    // a value v becomes v - 8 + 2.
                    int shifted = codec.toValue(codePoint) - (offset + index);
                    titleCodes[index] = codec.fromValue(shifted + key);
                    index++;
                }
                ActivityLauncher.launch(listActivity, request.putTitle(new String(titleCodes, 0, index)).putFlag(false).putUrl(value), 0);
                break;
            }
            case 11025: {
                String first = (String) args[0];
                String second = (String) args[1];
                CampusAroundCouponListActivity listActivity = this.activity.activity;
                LaunchRequest request = new LaunchRequest(this.activity.activity).putMenuType(SubGnbType.WEBVIEW);
                // decode the masked title one code point at a time
                short key = (short) (SeedTable.getIntValue() ^ 0xdfa);
                short step = (short) (SeedTable.getIntValue() ^ 0xfcb);
                int[] titleCodes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Adds key XOR (index times step) to each code point. Index 0 adds key itself,
                    // and index 2 with step 3 adds key ^ 6.
                    titleCodes[index] = codec.fromValue((key ^ index * step) + codec.toValue(codePoint));
                    index++;
                }
                ActivityLauncher.launch(listActivity, request.putTitle(new String(titleCodes, 0, index)).putFlag(false).putUrl(second), 0);
                break;
            }
            case 11475: {
                String first = (String) args[0];
                String second = (String) args[1];
                CampusAroundCouponListActivity listActivity = this.activity.activity;
                LaunchRequest request = new LaunchRequest(this.activity.activity).putMenuType(SubGnbType.WEBVIEW);
                // The title comes from a single TextUnmasker call instead of an inline loop; the
                // URL is again the second string.
                ActivityLauncher.launch(listActivity,
                        request.putTitle(TextUnmasker.unmask("", (short) ~(OffsetTable.getIntValue() ^ 0xad0))).putFlag(false)
                        .putUrl(second), 0);
                break;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleBridgeCall(id, args);
    }
}
