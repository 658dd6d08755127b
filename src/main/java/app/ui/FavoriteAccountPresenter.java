/*
 * Reacts to favourite-account list events on a FavoriteAccountActivity. Each listener method
 * passes its arguments to handle with its own opcode, and handle picks a case from the opcode's
 * remainder. Depending on the case, it does one of four things: starts an account-search or
 * favourite-account request behind a loading dialog, opens the add-account screen, asks whether to
 * go to send money for a receiver, or asks to confirm deleting a receiver. Requests go through
 * SendMoneyApi with result handlers bound to the activity. The alerts pass the answer to
 * FavoriteAccountCallback or ReceiverDeleteCallback.
 */
package app.ui;

import app.AppResources5;
import com.milevo.payapp.menu.sendmoney.favorite.view.FavoriteAccountActivity;
import com.milevo.payapp.menu.sendmoney.favorite.view.FavoriteAddAccountActivity;
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

public class FavoriteAccountPresenter implements PaymentReceiverListener {
    /**
     * Every case acts on this screen, and case 7037 also writes its selectedItem.
     */
    public final FavoriteAccountActivity activity;

    public FavoriteAccountPresenter(FavoriteAccountActivity activity) {
        this.activity = activity;
    }

    // Routes an opcode to its handler; the public methods below call in with their own opcodes.
    private Object handle(int opcode, Object... args) {
        // Remainders 1012, 2355, 7037, 7107 and 7672 have cases. Any other remainder returns null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1012:
                {
                    // args must hold two Strings in this order: bank code, then bank name.
                    String bankCode = (String) args[0];
                    String bankName = (String) args[1];
                    int seed = RandomGenerator.getSeedInt();
                    short base = (short) ((seed | 0x52cc) & (~seed | ~21196));
                    int seed1 = RandomGenerator.getSeedInt();
                    short step = (short) ((seed1 | 0x4af7) & (~seed1 | ~19191));
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // Lowers each code point by (index*step) XOR base. For example, index 2,
                        // step 3 and base 5 give 6 XOR 5 = 3.
                        codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (index * step ^ base));
                        index++;
                    }
                    String format = new String(codePoints, 0, index);
                    // Bank code and bank name fill the warning's format string.
                    Object[] logArgs = {bankCode, bankName};
                    int seed2 = SeedGenerator.getCachedInt();
                    int seed3 = SeedGenerator.getCachedInt();
                    ErrorLogger.warnf(Sha256Util.decodeString("", (short) (~16391 & seed2 | ~seed2 & 0x4007),
                            (short) (~9584 & seed3 | ~seed3 & 0x2570)), format, logArgs);
                    FavoriteAccountActivity currentActivity = this.activity;
                    // The loading dialog is shown before the request. The FavoriteMemoHandler
                    // bound to the activity receives the result.
                    ProgressDialogs.showLoading(currentActivity, true);
                    SendMoneyApi.requestAccountSearch(currentActivity.getBaseContext(), bankCode, bankName, new FavoriteMemoHandler(currentActivity));
                    break;
                }
            case 2355:
                // Reads no arguments and opens the add-account screen from this activity.
                FavoriteAddAccountActivity.startAddAccount(this.activity);
                break;
            case 7037:
                {
                    Object[] logArgs = new Object[1];
                    // args[0] must be a ReceiverSearchMyList. Its name is logged, and its account
                    // number goes into the alert text.
                    ReceiverSearchMyList receiverList = (ReceiverSearchMyList) args[0];
                    logArgs[0] = receiverList.getReceiverName();
                    int seed = SeedProviderT.getSeed();
                    short key = (short) ((seed | 0xffff97c3) & (~seed | ~-26685));
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toIndex(codePoint);
                        int sum = key;
                        int carry = key;
                        // Adds key to itself, so each code point is lowered by 2*key + index.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints[index] = mapper.fromIndex(value - (sum + index));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = index ^ increment;
                            increment = (index & increment) << 1;
                            index = partial;
                        }
                    }
                    String tag = new String(codePoints, 0, index);
                    short key2 = (short) (MersenneRandom.nextInt() ^ 0xffffee9d);
                    int[] codePoints2 = new int[""
                            .length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toIndex(codePoint);
                        // shift is key2 + index2 by the AND/OR identity, and adding value the same
                        // way raises each code point by key2 + index2.
                        int shift = (key2 & index2) + (key2 | index2);
                        codePoints2[index2] = mapper.fromIndex((shift & value) + (shift | value));
                        index2++;
                    }
                    ErrorLogger.warnf(tag, new String(codePoints2, 0, index2), logArgs);
                    // The receiver is stored on the activity before the alert is shown.
                    this.activity.selectedItem = receiverList;
                    final FavoriteAccountActivity currentActivity = this.activity;
                    String message = currentActivity.getString(AppResources5.string.sendmoney_favorite_gosendmain, receiverList.getReceiverAccountNo());
                    // Alert with a send-money button and a cancel button. FavoriteAccountCallback
                    // receives the activity and the receiver to act on the answer.
                    NaviEntrySelector.showAlert(
                            currentActivity,
                            message,
                            null,
                            true,
                            currentActivity.getString(AppResources5.string.main_menu_sendmoney),
                            currentActivity.getString(AppResources5.string.cancel),
                            null,
                            new FavoriteAccountCallback(currentActivity, receiverList),
                            null
                    );
                    break;
                }
            case 7107:
                {
                    String bankCode = (String) args[0];
                    String bankName = (String) args[1];
                    int seed = PcgRandom.seedInt();
                    short key = (short) (~-11778 & seed | ~seed & ~0x2e01);
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toIndex(codePoint);
                        // ~i&k | ~k&i is i XOR k, and the loop adds value to it by carry
                        // propagation.
                        int sum = ~index & key | ~key & index;
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codePoints[index] = mapper.fromIndex(sum);
                        int increment = 1;
                        while (increment != 0) {
                            int partial = index ^ increment;
                            increment = (index & increment) << 1;
                            index = partial;
                        }
                    }
                    String format = new String(codePoints, 0, index);
                    Object[] logArgs = {bankCode, bankName};
                    int seed1 = SecureSeed.randomInt();
                    ErrorLogger.warnf(PayloadCodec.decodeStringWithKey("",
                            (short) (~-32031 & seed1 | ~seed1 & ~0x7d1e)), format, logArgs);
                    FavoriteAccountActivity currentActivity = this.activity;
                    ProgressDialogs.showLoading(currentActivity, true);
                    // Same loading flow as case 1012, but through requestFavoriteAccount with a
                    // FavoriteAccountResultHandler.
                    SendMoneyApi.requestFavoriteAccount(currentActivity.getBaseContext(), bankCode, bankName, new FavoriteAccountResultHandler(currentActivity));
                    break;
                }
            case 7672:
                {
                    Object[] logArgs = new Object[1];
                    ReceiverSearchMyList receiverList = (ReceiverSearchMyList) args[0];
                    // Here the account number, not the name, is the log argument.
                    logArgs[0] = receiverList.getReceiverAccountNo();
                    int seed = KeyTable.getIntValue();
                    String tag = PayloadParser.transformString("",
                            (short) ((seed | 0x2981) & (~seed | ~10625)));
                    int seed1 = KeyTable.getIntValue();
                    short key = (short) (~26126 & seed1 | ~seed1 & 0x660e);
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toIndex(codePoint);
                        // doubled plus index, then plus value, raises each code point by 2*key +
                        // index.
                        int doubled = key + key;
                        int shift = (doubled & index) + (doubled | index);
                        codePoints[index] = mapper.fromIndex((shift & value) + (shift | value));
                        index++;
                    }
                    ErrorLogger.warnf(tag, new String(codePoints, 0, index), logArgs);
                    FavoriteAccountActivity currentActivity = this.activity;
                    // Delete confirmation with the alert's default buttons. ReceiverDeleteCallback
                    // holds this presenter and the receiver.
                    NaviEntrySelector.showAlert(currentActivity, currentActivity.getString(AppResources5.string.send_receive_list_delete_confirm), null, true, null, null, null,
                            new ReceiverDeleteCallback(this, receiverList), null);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onSearchResult(String bankCode, String bankName) {
        // Passes bank code and bank name in the order the two-argument cases read them.
        handle(789462, bankCode, bankName);
    }

    @Override
    public void onSearchError(String bankCode, String bankName) {
        handle(1038157, bankCode, bankName);
    }

    @Override
    public void onSearchEmpty() {
        // Passes no arguments, so only a case that reads none, such as 2355, can run without an
        // index error.
        handle(1069795);
    }

    @Override
    public void onMyListLoaded(ReceiverSearchMyList receiverList) {
        // Passes the receiver as the single argument that the receiver cases cast.
        handle(116842, receiverList);
    }

    @Override
    public void onReceiverSelected(ReceiverSearchMyList receiverList) {
        handle(710577, receiverList);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // The args must match what the chosen case casts.
        return handle(opcode, args);
    }
}
