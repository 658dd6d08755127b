/*
 * A titled hero collection with an image URL and a list of AppFinanceAccountBottomButton items,
 * tagged with the APP_FINANCE_ACCOUNT_TEMP view type. hasButtons, hasImageUrl and setImageUrl pass
 * fixed ids to handle, which takes the remainder against a run-time value, answers for 12, 13 and
 * 15, and forwards every other remainder to TitleCollectionBase. setButtons writes its field
 * directly.
 */
package com.milevo.payapp.model.common.collection;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.home.finance.AppFinanceAccountBottomButton;

import app.ui.HomeViewTypes;
import app.ui.MersenneRandom;
import app.ui.PayloadParser;
import app.ui.StringUtils2;

import java.util.List;

public class CollectionHeroWithBottomButtons extends TitleCollectionBase {
    public static final String TAG;
    @SerializedName(value="buttons") public List<AppFinanceAccountBottomButton> mButtons;
    @SerializedName(value="imageUrl") public String mImageUrl;

    static {
        int base = (0x3386c78a | 0x2b45abfe) & (~864470922 | ~725986302);
        int mask = (base | 0xe73cffdb) & (~base | ~-415432741);
        int seed = MersenneRandom.nextInt();
        // The key is seed XOR mask, since (a | b) & (~a | ~b) equals a ^ b, cut to 16 bits.
        TAG = PayloadParser.decodeStringAlt("", ((short)((seed | mask) & (~seed | ~mask))));
    }

    public CollectionHeroWithBottomButtons() {
        super();
        this.mViewType = HomeViewTypes.VIEW_TYPE.APP_FINANCE_ACCOUNT_TEMP.name();
    }

    // Routes a call by the remainder of its id against the runtime key; unknown ids go to the superclass.
    private Object handle(int id, Object... args) {
        Object result = null;
        int index = id % (0x586C8949 ^ MersenneRandom.nextInt());
        switch(index) {
            case 12: {
                // True only for a non-null, non-empty list; an empty list counts as having no
                // buttons.
                if(this.mButtons != null && this.mButtons.size() > 0) {
                    result = Boolean.valueOf(true);
                } else {
                    result = Boolean.valueOf(false);
                }

                break;
            }
            case 13: {
                // What counts as an empty URL is left entirely to StringUtils2.isEmpty.
                result = Boolean.valueOf(!StringUtils2.isEmpty(this.mImageUrl));
                break;
            }
            case 15: {
                // args[0] must be a String, or the cast throws ClassCastException.
                this.mImageUrl = ((String)args[0]);
                break;
            }
            default: {
                // Forwards the remainder rather than the original id.
                return super.dispatch(index, args);
            }
        }

        return result;
    }

    public boolean hasButtons() {
        return ((Boolean) this.handle(1018932)).booleanValue();
    }

    public void setButtons(List<AppFinanceAccountBottomButton> buttons) {
        this.mButtons = buttons;
    }

    public void setImageUrl(String imageUrl) {
        this.handle(776335, new Object[]{imageUrl});
    }

    public boolean hasImageUrl() {
        return ((Boolean) this.handle(606513)).booleanValue();
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return this.handle(id, args);
    }
}
