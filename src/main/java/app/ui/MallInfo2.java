/*
 * Holds one mall entry that Gson maps through the SerializedName keys on its public fields.
 * getMallUrl and most setters pass a fixed code and their value to dispatchMall, whose switch
 * picks a branch from the code's remainder against a divisor built from MersenneRandom.nextInt().
 * setMallDesc is the only setter that writes its field directly.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MallInfo2
{

    @SerializedName("mallUrl")
    public String mallUrl;

    private Object dispatchMall(int eventType, Object... args)
    {
        // Each setter case casts args[0] to its field's type, so a value of the wrong type throws
        // ClassCastException; only case 1 returns something, and every other path returns null.
        switch (eventType % (0x586C8949 ^ MersenneRandom.nextInt()))
        {
            case 4:
                mallId = ((Integer) args[0]);
                break;
            case 1:
                return mallUrl;
            case 5:
                mallUrl = ((String) args[0]);
                break;
            case 2:
                mallBiImageUrl = ((String) args[0]);
                break;
            case 6:
                name = ((String) args[0]);
                break;
            case 7:
                savingRate = ((Double) args[0]);
                break;
        }
        return null;
    }

    @SerializedName("mallId")
    public Integer mallId;

    @SerializedName("name")
    public String name;

    public void setMallUrl(String mallUrl)
    {
        dispatchMall(655025, new Object[] { mallUrl });
    }

    public void setMallDesc(List<String> mallDesc)
    {
        this.mallDesc = mallDesc;
    }

    @SerializedName("favoriteYn")
    public String favoriteYn;

    @SerializedName("savingRate")
    public Double savingRate;

    @SerializedName("mallDesc")
    public List<String> mallDesc;

    public String getMallUrl()
    {
        // No arguments are passed, so args is empty; the branch that returns mallUrl reads nothing
        // from it.
        return (String)dispatchMall(545851);
    }

    public void setMallId(Integer mallId)
    {
        dispatchMall(448814, mallId);
    }

    public void setName(String name)
    {
        dispatchMall(739936, name);
    }

    public void setBiImageUrl(String mallBiImageUrl)
    {
        dispatchMall(291122, mallBiImageUrl);
    }

    public void setSavingRate(Double savingRate)
    {
        dispatchMall(582247, savingRate);
    }

    @SerializedName("mallBiImageUrl")
    public String mallBiImageUrl;

    public Object dispatch(int eventType, Object... args)
    {
        return dispatchMall(eventType, args);
    }

}
