/*
 * Event handler for a PasswordFragment's request: onEventStart and onEventEnd each forward an
 * ApiResponse27 to handleCall with a fixed id. One branch hides the progress dialog and logs the
 * response message. The other hides it, parses the response body with Gson into ApiResult, and,
 * when the code is 0 and at least ten keys come back, switches the fragment to the NEW_PWD1 view
 * with those keys. Both branches touch the host only while it is attached and has a view and an
 * activity.
 */
package app.ui;

import android.widget.Toast;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public class DataFragment extends BaseEventHandler {
    public final PasswordFragment host;

    public DataFragment(PasswordFragment host) {
        this.host = host;
    }

    // Routes each call to its handler by the remainder of the call id.
    private Object handleCall(int id, Object... args) {
        // The divisor is a constant XOR MersenneRandom.nextInt(), so that run-time value decides
        // which case the ids from onEventStart and onEventEnd reach; any other remainder returns
        // null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // The progress dialog is hidden before the host check, so it is dismissed even
                    // when the fragment has gone.
                    LoadingDialog.hideProgress();
                    // This guard keeps logging from running against a detached fragment or one
                    // without a view or activity.
                    if (!this.host.isDetached() && this.host.getView() != null && this.host.getActivity() != null) {
                        short key = (short) (KeySeed.get() ^ 0x469f);
                        short step = (short) (KeySeed.get() ^ 0x5d0a);
                        int[] codes = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int code = mapper.toCode(codePoint);
                            // Each code point is shifted down by (index*step) XOR key; with step 5
                            // at index 2 the amount is 10 XOR key.
                            codes[index] = mapper.fromCode(code - ((index * step) ^ key));
                            index++;
                        }
                        String prefix = new String(codes, 0, index);
                        String message = new StringBuilder(prefix).append(response.message).toString();
                        short tagOffset = (short) (ShiftSeed.get() ^ 0x354e);
                        short tagShift = (short) (ShiftSeed.get() ^ 0x3b2e);
                        int[] tagCodes = new int[""
                                .length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagIndex = 0;
                        while (tagReader.hasNext()) {
                            int codePoint = tagReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Here the shift is tagOffset plus the position plus tagShift, so it
                            // grows by one per character; at index 4 it is tagOffset + 4 +
                            // tagShift.
                            tagCodes[tagIndex] = mapper.fromCode(mapper.toCode(codePoint) - (tagOffset + tagIndex) - tagShift);
                            tagIndex++;
                        }
                        ErrorLogger.printTrace(new String(tagCodes, 0, tagIndex), message);
                    }
                    break;
                }
            case 2:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    short errorKey = (short) (ShiftSeed.get() ^ 0x340a);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Each code is raised by index XOR errorKey, so at index 0 the amount is
                        // errorKey itself.
                        codes[index] = mapper.fromCode((index ^ errorKey) + mapper.toCode(codePoint));
                        index++;
                    }
                    String errorPrefix = new String(codes, 0, index);
                    // As in the other branch, the progress dialog is hidden unconditionally before
                    // the host check.
                    LoadingDialog.hideProgress();
                    if (!this.host.isDetached() && this.host.getView() != null && this.host.getActivity() != null) {
                        boolean success = response.success;
                        String tag = PayloadCodec.decodeStringWithKey("",
                                (short) (MaskSeed.get() ^ ~0x410d));
                        short failKey = (short) (ShiftSeed.get() ^ 0x28fa);
                        int[] failCodes = new int[""
                                .length()];
                        CodePointReader failReader = new CodePointReader("");
                        int failIndex = 0;
                        while (failReader.hasNext()) {
                            int codePoint = failReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int code = mapper.toCode(codePoint);
                            // The shift is twice failKey plus the index; with failKey 7 at index
                            // 1, 15 is subtracted.
                            int doubledKey = failKey + failKey;
                            failCodes[failIndex] = mapper.fromCode(code - (doubledKey + failIndex));
                            failIndex++;
                        }
                        String failPrefix = new String(failCodes, 0, failIndex);
                        // A successful response breaks out after parsing, so the failure log below
                        // runs only when success is false.
                        if (success) {
                            try {
                                // A malformed body makes Gson throw, and the catch below turns
                                // that into a log line, so no parse error leaves this handler.
                                ApiResult result = new GsonBuilder().create().fromJson(response.body, ApiResult.class);
                                // A null result or a nonzero code counts as failure. The failure
                                // prefix plus response.message is logged, and result.message, if
                                // present, is shown as a short toast (duration 0).
                                if (result == null || result.code != 0) {
                                    ErrorLogger.printTrace(tag, new StringBuilder(failPrefix).append(response.message).toString());
                                    if (result != null && result.message != null) {
                                        Toast.makeText(this.host.getActivity(), "" + result.message, 0).show();
                                    }
                                } else if (result.data != null) {
                                    // toKeyList builds the list from the host's keypadSource and
                                    // result.data.data. A null list or fewer than ten entries
                                    // leaves the view type and keys unchanged.
                                    ArrayList<String> keys = ActivityUtils.toKeyList(this.host.keypadSource, result.data.data);
                                    if (keys != null && keys.size() >= 10) {
                                        PasswordFragment.setViewType(this.host, PasswordFragment.ViewType.NEW_PWD1);
                                        PasswordFragment.setKeypadKeys(this.host, keys);
                                    }
                                } else {
                                    // Code 0 with no data is logged with the error prefix, the
                                    // result's message and a decoded suffix, and the view stays as
                                    // it was.
                                    StringBuilder builder = new StringBuilder(errorPrefix).append(result.message);
                                    String suffix = TextCodec.decodeText("", (short) (OffsetSeed.get() ^ 0xffff8ac1));
                                    ErrorLogger.printTrace(tag, builder.append(suffix).toString());
                                }
                            } catch (Exception e) {
                                // The exception message is joined to a decoded prefix under the
                                // same tag; a null getMessage() is appended by StringBuilder as
                                // "null".
                                String exceptionPrefix = MessageCodec.decode("",
                                        (short) (OffsetSeed.get() ^ ~0xd06));
                                ErrorLogger.printTrace(tag, new StringBuilder(exceptionPrefix).append(e.getMessage()).toString());
                            }
                            break;
                        }
                        ErrorLogger.printTrace(tag, new StringBuilder(failPrefix).append(response.message).toString());
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handleCall(873361, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleCall(1006792, response);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
