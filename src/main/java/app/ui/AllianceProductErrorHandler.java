/*
 * Reports failures and results of a request made for the alliance product web view, using the held
 * activity to look up strings and to host dialogs. onEventStart, onEventEnd and dispatch all pass
 * their arguments to one private method, and that method picks a branch from the remainder of the
 * key it is given. One branch logs the response body and shows a communication error. The other
 * reads the body with Gson as an AuthResponse and either hands control to the activity's
 * link-success handler or shows a network error. Every log entry goes out under
 * NeloThrowableEnum.POINT_LINK.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.allianceproduct.base.AllianceProductWebViewActivity;

public class AllianceProductErrorHandler extends BaseEventHandler {
    /**
     * Supplies string resources, hosts every dialog, and is handed to handleLinkSuccess on a
     * successful response.
     */
    public final AllianceProductWebViewActivity activity;

    public AllianceProductErrorHandler(AllianceProductWebViewActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Divides the key by a value that mixes a constant with MersenneRandom.nextInt() and uses the
     * remainder as the case label. Remainders other than 1 and 2 do nothing, and every path
     * returns null.
     */
    private Object dispatchError(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                NeloThrowableEnum logEnum = NeloThrowableEnum.POINT_LINK;
                int seed = PcgRandom.seedInt();
                short offset = (short) (~-18370 & seed | ~seed & ~0x47c1);
                short shift = (short) (PcgRandom.seedInt() ^ 0xffffc5d3);
                // Builds the string one code point at a time.
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int measured = strategy.measure(code);
                    // The AND of the two values plus their OR equals offset plus index, because
                    // bits they share are counted once in each part; for example offset 6 and
                    // index 3 give 2 + 7 = 9.
                    int sum = (offset & index) + (offset | index);
                    // Adds measured to sum using XOR for the digits and a shifted AND for the
                    // carries. For 5 and 3 the pairs run 6/2, 4/4, 0/8, and the loop ends at 8.
                    while (measured != 0) {
                        int partial = sum ^ measured;
                        measured = (sum & measured) << 1;
                        sum = partial;
                    }
                    decoded[index] = strategy.transform(sum - shift);
                    // Advances index by one; for example 4 gives 0 + 5 = 5.
                    index = (index & 1) + (index | 1);
                }
                String prefix = new String(decoded, 0, index);
                // Puts the built prefix in front of the raw body. This branch needs args[0] to be
                // a non-null ApiResponse27, or reading body throws NullPointerException.
                String log = new StringBuilder(prefix).append(response.body).toString();
                int titleSeed = SecureSeed.randomInt();
                short titleKey = (short) ((titleSeed | 0x566a) & (~titleSeed | ~22122));
                int[] titleDecoded = new int["".length()];
                StringCursor titleCursor = new StringCursor("");
                int titleIndex = 0;
                while (titleCursor.hasNext()) {
                    int code = titleCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    // Moves each code point down by titleKey plus its position before converting
                    // it back.
                    titleDecoded[titleIndex] = strategy.transform(strategy.measure(code) - (titleKey + titleIndex));
                    // Adds one to titleIndex by carry propagation; for example 3 passes through
                    // 2/2 and 0/4 and ends at 4.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = titleIndex ^ carry;
                        carry = (titleIndex & carry) << 1;
                        titleIndex = partial;
                    }
                }
                // The report is sent before the dialog is shown. The user always gets the same
                // communication message, whatever the body held.
                ErrorLogger.reportSimple(new String(titleDecoded, 0, titleIndex), logEnum, log);
                AllianceProductWebViewActivity currentActivity = this.activity;
                MessageDialog.show(currentActivity, currentActivity.getString(ResourceIds6.string.error_message_for_communication));
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                int seed = PcgRandom.seedInt();
                // Built before the try because both the null-response path and the catch path log
                // with this title.
                String title = PayloadParser.transformString("", ((short) ((seed | 0xffffbcc8) & (~seed | ~-17208))));
                try {
                    if(response != null) {
                        Gson gson = new GsonBuilder().create();
                        // A malformed body makes Gson throw JsonSyntaxException. A null body makes
                        // fromJson return null, so the call to isSuccessCode throws. Both cases
                        // end in the catch below.
                        AuthResponse authResponse = gson.fromJson(response.body, AuthResponse.class);
                        if(authResponse.isSuccessCode()) {
                            // A success code leaves the screen flow to the activity's static
                            // handler. A failure code only shows the network error and is not
                            // logged.
                            AllianceProductWebViewActivity.handleLinkSuccess(this.activity);
                        }
                        else {
                            MessageDialog.show(this.activity, this.activity.getString(ResourceIds6.string.common_error_network));
                        }
                    }
                    else {
                        // A null response is only logged; the user sees no dialog on this path.
                        String log = PayloadCodec.decodeString("", ((short) (MersenneRandom.nextInt() ^ 0xfffff21e)));
                        ErrorLogger.reportSimple(title, NeloThrowableEnum.POINT_LINK, log);
                    }
                }
                catch(Exception e) {
                    NeloThrowableEnum logEnum = NeloThrowableEnum.POINT_LINK;
                    short base = (short) (RandomGenerator.getSeedInt() ^ 0xffff8e49);
                    int stepSeed = RandomGenerator.getSeedInt();
                    short step = (short) ((stepSeed | 0xfffff79a) & (~stepSeed | ~-2150));
                    int[] decoded = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        int scaled = index * step;
                        // The expression equals base XOR scaled; for example base 5 (101) and
                        // scaled 6 (110) give 3 (011). So each position subtracts a different
                        // mask.
                        decoded[index] = strategy.transform(measured - (~base & scaled | ~scaled & base));
                        index++;
                    }
                    String prefix = new String(decoded, 0, index);
                    // Reads response.body, so this path expects the response that reached the try
                    // to be non-null.
                    ErrorLogger.reportSimple(title, logEnum, new StringBuilder(prefix).append(response.body).toString());
                    AllianceProductWebViewActivity currentActivity = this.activity;
                    String message = currentActivity.getString(ResourceIds6.string.common_error_network);
                    MessageDialog.Companion.show(currentActivity, message);
                }
                break;
            }
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // The raw key is reduced inside dispatchError, so the branch taken depends on its
        // remainder and not on its face value.
        this.dispatchError(230471, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        this.dispatchError(97042, response);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        // Gives callers that hold only a key direct access to the same branch table, with the
        // arguments passed on unchanged.
        return this.dispatchError(key, args);
    }
}
