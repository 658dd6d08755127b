/*
 * Gson-mapped banner entry that holds an image URL, a title and a detail URL, with getters and
 * setters that all route through one integer-keyed switch. A code with no matching case falls
 * through to BannerItem9's dispatch, so the parent's members are reachable through the same call
 * path.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerInfo7
        extends BannerItem9
        implements Serializable {
    /**
     * Expose together with SerializedName binds each field to its JSON key, here bannerImgUrl. The
     * two fields below follow the same pattern.
     */
    @SerializedName(value="bannerImgUrl")
    @Expose
    public String imageUrl;
    @SerializedName(value="bannerTitle")
    @Expose
    public String title2;
    @SerializedName(value="detailUrl")
    @Expose
    public String detailUrl;

    private Object handle(int n, Object ... objectArray) {
        // The remainder is computed once. That remainder, not the original code, is what gets
        // passed on to the superclass.
        int n2 = n % (0x586C8949 ^ MersenneRandom.nextInt());
        switch (n2) {
            case 8: {
                return this.imageUrl;
            }
            case 9: {
                return this.title2;
            }
            case 10: {
                return this.detailUrl;
            }
            case 11: {
                // Setter branches cast the first argument to String. A non-String argument throws
                // ClassCastException, and an empty argument array throws
                // ArrayIndexOutOfBoundsException.
                this.imageUrl = (String) objectArray[0];
                return null;
            }
            case 12: {
                this.title2 = (String) objectArray[0];
                return null;
            }
            case 13: {
                this.detailUrl = (String) objectArray[0];
                return null;
            }
        }
        return super.dispatch(n2, objectArray);
    }

    public String getImageUrl() {
        return (String)this.handle(12138, new Object[0]);
    }

    public void setDetailUrl(String string) {
        this.handle(667163, string);
    }

    public void setImageUrl(String string) {
        this.handle(1018931, string);
    }

    public void setTitle(String string) {
        this.handle(388172, string);
    }

    public String getDetailUrl() {
        return (String)this.handle(545860, new Object[0]);
    }

    public String getTitle() {
        return (String)this.handle(849109, new Object[0]);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
