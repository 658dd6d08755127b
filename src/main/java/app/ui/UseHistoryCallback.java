/*
 * Load callback for the gift shop use-history screen that turns the repository's stored history
 * into list items on the presenter's view. On success it ignores the response argument and reads
 * presenter.repository.useHistory instead. For amount and amount-pin products it shows the
 * product, then either a notice and the history entries or a single no-item placeholder. Other
 * product kinds, missing data and any exception show an error text obtained through a reflective
 * call on the view. The three failure callbacks clear the loading state and show a text, and every
 * handler returns early if the view is gone.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.model.giftshop.GIFTSHOP_ITEM_TYPE;
import com.milevo.payapp.model.giftshop.GiftShopItemBase;
import com.milevo.payapp.model.giftshop.history.GiftShopHistoryNotice;
import com.milevo.payapp.model.giftshop.history.GiftShopUseHistoryInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class UseHistoryCallback implements LoadCallback2<GiftShopUseHistoryInfo> {
    public final GiftShopUseHistoryPresenter presenter;

    public UseHistoryCallback(GiftShopUseHistoryPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void showResult(GiftShopUseHistoryInfo response) {
        showUseHistory(response);
    }

    @Override
    public void onFail(String description) {
        // With no view attached there is nothing to update, so the failure is dropped.
        if (presenter.view == null) return;

        presenter.view.setLoading(false);
        presenter.view.showMessage(description);
    }

    @Override
    public void onServerError(int errorCode, String message) {
        if (presenter.view == null) return;

        presenter.view.setLoading(false);
        presenter.view.showMessage(message);
    }


    @Override
    public void onException(String tag, Exception e) {
        if (presenter.view == null) return;

        presenter.view.setLoading(false);
        // The user sees the tag, not the exception's message.
        presenter.view.showMessage(tag);
    }

    public void showUseHistory(GiftShopUseHistoryInfo response) {
        // The log tag is built one character at a time: each code point goes through its
        // CharCodec, with key and the index added and tagOffset subtracted.
        short tagKey = (short) (ShiftSeed.value() ^ 21193);
        short tagOffset = (short) (ShiftSeed.value() ^ 1332);
        int[] tagChars = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int ch = tagReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            tagChars[tagLength] = codec.fromValue(tagKey + tagLength + codec.toValue(ch) - tagOffset);
            tagLength++;
        }
        String tag = new String(tagChars, 0, tagLength);
        String logPrefix = StringCipher.unmask("", (short) (SaltSeed.value() ^ 26082));

        // If the view or the repository is missing, this returns before the loading state is
        // cleared.
        if (presenter.view == null || presenter.repository == null) return;

        presenter.view.setLoading(false);

        try {
            // With no history or no product info there is nothing to list, so the empty-error text
            // is shown and the method returns.
            if (presenter.repository.useHistory == null || presenter.repository.useHistory.mUseHistoryProductInfo == null) {
                String className = StringScrambler.decode("", (short) (ShiftSeed.value() ^ 18958), (short) (ShiftSeed.value() ^ 5645));
                short key = (short) (CipherSeed.value() ^ -4823);
                short offset = (short) (CipherSeed.value() ^ -10626);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // This loop subtracts key, the index and offset from each value, the opposite
                    // direction from the tag loop.
                    chars[i] = codec.fromValue(codec.toValue(ch) - (key + i) - offset);
                    i++;
                }
                String memberName = new String(chars, 0, i);
                // The view is cast to Context and passed as the target of the reflective call,
                // which receives the string resource id.
                presenter.view.showMessage(invokeByName(className, memberName, (Context) presenter.view, R.string.empty_error));
                return;
            }
            if (presenter.repository.useHistory.mUseHistoryProductInfo.getProductKind() == OrderType.PRODUCT_TYPE.AMOUNT || presenter.repository.useHistory.mUseHistoryProductInfo.getProductKind() == OrderType.PRODUCT_TYPE.AMOUNT_PIN) {
                List<GiftShopItemBase> itemList = new ArrayList<GiftShopItemBase>();

                itemList.add(presenter.repository.useHistory.mUseHistoryProductInfo);
                // hasNotice decides both whether a notice row is added and whether the history
                // entries follow. Without a notice, only the placeholder row comes after the
                // product.
                if (presenter.repository.useHistory.hasNotice()) {
                    itemList.add(new GiftShopHistoryNotice(presenter.repository.useHistory.hasNotice()));
                    itemList.addAll(presenter.repository.useHistory.mGiftShopUseHistoryList);
                } else {
                    itemList.add(new GiftShopItemBase(GIFTSHOP_ITEM_TYPE.NO_ITEM));
                }

               presenter.view.showItems(itemList);
            } else {
                String className = StringMask.unmask("", (short) (SaltSeed.value() ^ 4916));
                short key = (short) (CipherSeed.value() ^ -8602);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // This variant adds the key twice plus the index and uses no offset.
                    chars[i] = codec.fromValue(key + key + i + codec.toValue(ch));
                    i++;
                }
                String memberName = new String(chars, 0, i);
                presenter.view.showMessage(invokeByName(className, memberName, (Context) presenter.view, R.string.gift_shop_error_invalid_product_type));
                // The unsupported product type is logged after the message has been shown.
                ErrorLogger.printTrace(tag, logPrefix + presenter.repository.useHistory.mUseHistoryProductInfo.getProductKind().getProductType());
            }
        } catch (Exception e) {
            // Any exception from the branches above, including failures rethrown by invokeByName,
            // ends here with the empty-error text and an error log that carries the exception.
            String className = StringRotator.decode("", (short) (BaseSeed.value() ^ -8755));
            String memberName = StringShifter.decode("", (short) (OffsetSeed.value() ^ -5683));
            presenter.view.showMessage(invokeByName(className, memberName, (Context) presenter.view, R.string.empty_error));
            ErrorLogger.logError(tag, e.getMessage(), e);
        }
    }

    // Looks up the named class and method reflectively and calls it with a resource id;
    // failures are rethrown unchanged without being declared.
    private static String invokeByName(String className, String memberName, Object target, int resId) {
        try {
            Class<?> c = Class.forName(className);
            Method method = c.getMethod(memberName, int.class);
            try {
                // setAccessible allows the call to go through even when the method's declaring
                // class is not accessible from here.
                method.setAccessible(true);
                return (String) method.invoke(target, resId);
            } catch (InvocationTargetException e) {
                // The invoked method's own exception is unwrapped, so callers see the original
                // cause instead of the reflection wrapper.
                throw sneakyThrow(e.getCause());
            }
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception escape without a throws clause. The
     * RuntimeException return type only lets callers write throw in front of the call, because the
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
