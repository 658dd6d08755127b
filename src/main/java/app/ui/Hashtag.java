/*
 * Models a gift-shop hashtag that Gson fills from JSON, plus a catch-all "all" entry.
 * getAllHashtag builds that entry through a static switch, giving it ALL_ID, a localized label
 * from the application's string resources and the all flag. The category getter and setter share a
 * separate instance switch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.PaycoApplication;

public class Hashtag {
    @SerializedName("hashtagId")
    public int hashtagId;
    @SerializedName("hashtagName")
    public String hashtagName;
    @SerializedName("hashtagCategory")
    public String hashtagCategory;

    /**
     * Defaults to false, and createAllHashtag sets it to true to mark the catch-all entry.
     */
    public boolean all = false;

    public static final int ALL_ID = -1;

    /**
     * Only a remainder of 4 yields a Hashtag, and every other remainder returns null. Each
     * matching call builds a new object rather than reusing one.
     */
    public static Object createAllHashtag(int selector, Object... args) {
        switch (selector % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 4:
                Hashtag hashtag = new Hashtag();
                hashtag.hashtagId = ALL_ID;

                hashtag.hashtagName = PaycoApplication.instance.getString(ResourceIds6.string.gift_shop_all);
                hashtag.all = true;
                return hashtag;
        }
        return null;
    }

    /**
     * A remainder of 1 reads the category, and 2 stores args[0] and returns null. Any other
     * remainder changes nothing.
     */
    private Object dispatchField(int selector, Object... args) {
        switch (selector % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return hashtagCategory;
            case 2:
                hashtagCategory = (String) args[0];
                break;
        }
        return null;
    }

    public static Hashtag getAllHashtag() {
        return (Hashtag) createAllHashtag(861234);
    }

    public void setHashtagCategory(String hashtagCategory) {
        dispatchField(1018922, hashtagCategory);
    }

    public String getHashtagCategory() {
        return (String) dispatchField(1018921);
    }

    public Object invoke(int selector, Object... args) {
        return dispatchField(selector, args);
    }
}
