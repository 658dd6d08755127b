/*
 * Handles the result of a request to edit a favorite account's memo from FavoriteAccountActivity.
 * Both event callbacks pass a fixed id into route, whose switch picks either a network-error path
 * or a response path. Each path first hides the progress dialog. The response path parses the body
 * with Gson, then either confirms and reloads the favorites or shows and reports an error.
 */
package app.ui;

import app.AppResources5;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.sendmoney.favorite.view.FavoriteAccountActivity;

public class FavoriteMemoHandler extends BaseEventHandler {
    public final FavoriteAccountActivity activity;

    public FavoriteMemoHandler(FavoriteAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEventStart(ApiResponse27 api27) {
        route(254731, api27);
    }

    @Override
    public void onEventEnd(ApiResponse27 api27) {
        route(1067442, api27);
    }

    // Routes calls by method id
    private Object route(int m, Object... args) {
        // The case is the remainder of the id divided by a value mixed from MersenneRandom, and
        // any other remainder does nothing.
        switch (m % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 api27 = (ApiResponse27) args[0];
                // The progress dialog is hidden before the error dialog appears, so the two are
                // not shown together.
                ProgressDialogs.hideProgress();
                final FavoriteAccountActivity favoriteAccountActivity = this.activity;
                DialogHelper6.showSimple(favoriteAccountActivity, favoriteAccountActivity.getString(AppResources5.string.network_not_connect_error));
                break;
            case 2:
                ApiResponse27 api272 = (ApiResponse27) args[0];
                int salt = KeySalt.get();
                short tagKey = (short) ((salt | 0x4062) & (~salt | ~16482));
                // Decode the log tag
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagLength = 0;
                // Each tag character's code is lowered by the key plus its position; for example,
                // key 4 at position 3 gives an offset of 7.
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    int offset = tagKey;
                    int carry = tagLength;
                    // This carry loop adds tagLength to offset without using +.
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    tagCodes[tagLength] = codec.fromCode(code - offset);
                    // (n & 1) + (n | 1) equals n + 1, which moves to the next index.
                    tagLength = (tagLength & 1) + (tagLength | 1);
                }
                String tag = new String(tagCodes, 0, tagLength);
                ProgressDialogs.hideProgress();
                try {
                    // The body is parsed into ApiResponse18, and any parse error is caught below.
                    ApiResponse18 response = new GsonBuilder().create().fromJson(api272.body, ApiResponse18.class);
                    // A code of 0 counts as success: the user sees a confirmation, and the
                    // favorites list is reloaded.
                    if (response.code == 0) {
                        CustomToast.showResource(this.activity.getBaseContext(), AppResources5.string.send_money_favorite_edit_memo_success);
                        FavoriteAccountActivity.loadFavorites(this.activity, false);
                        return null;
                    }
                    FavoriteAccountActivity favoriteAccountActivity2 = this.activity;
                    // On a nonzero code, the server's message is shown in the failure dialog and
                    // also sent with the memo-update failure report.
                    DialogHelper6.showWithMessage(favoriteAccountActivity2, favoriteAccountActivity2.getString(AppResources5.string.send_money_favorite_edit_memo_fail), response.message);
                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.SENDMONEY_FAVORITE_UPDATE_MEMO_FAIL, response.message);
                    return null;
                } catch (Exception e) {
                    final FavoriteAccountActivity favoriteAccountActivity3 = this.activity;
                    String string = favoriteAccountActivity3.getString(AppResources5.string.payco_tmoney_error_server);
                    DialogHelper6.Companion.showErrorDialog(favoriteAccountActivity3, string);
                    ErrorReporter4.logException(tag, NeloThrowableEnum.SENDMONEY_FAVORITE_UPDATE_MEMO_FAIL, e);
                    return null;
                }
        }
        return null;
    }

    @Override
    public Object dispatch(int m, Object... args) {
        return route(m, args);
    }
}
