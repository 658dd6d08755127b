/*
 * Gson model for one card-news entry: its title, image URLs, "more" link and the IDs of the
 * entries before and after it. Each string setter passes its value to handleSet with a key, and
 * the key modulo a divisor from MersenneRandom.nextInt() decides which field is written. A key
 * that matches no case changes nothing.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardNews
{
    //카드 뉴스 아이디
    @SerializedName("prevCardNewsId")
    public String prevCardNewsId;

    //카드 뉴스 아이디
    @SerializedName("nextCardNewsId")
    public String nextCardNewsId;

    //카드뉴스 제목
    @SerializedName("title")
    public String title;

    //카드 뉴스 이미지
    @SerializedName("cardNewsImageUrls")
    public List<String> cardNewsImageUrls;

    //더보기 URL
    @SerializedName("showMoreLink")
    public String showMoreLink;

    /**
     * Every case casts args[0] to String, so an argument of another type passed through dispatch
     * throws ClassCastException when it reaches a case.
     */
    private Object handleSet(int key, Object... args)
    {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 2:
                nextCardNewsId = (String) args[0];

                return null;

            case 3:
                prevCardNewsId = (String) args[0];

                return null;

            case 4:
                showMoreLink = (String) args[0];

                return null;

            case 5:
                title = (String) args[0];

                return null;

            default:
                return null;
        }
    }

    /**
     * The image list is the only field assigned directly, and the reference is stored exactly as
     * passed in.
     */
    public void setCardNewsImageUrls(List<String> cardNewsImageUrls)
    {
        this.cardNewsImageUrls = cardNewsImageUrls;
    }

    public void setTitle(String title)
    {
        handleSet(1091703, title);
    }

    public void setPrevCardNewsId(String prevCardNewsId)
    {
        handleSet(460944, prevCardNewsId);
    }

    public void setNextCardNewsId(String nextCardNewsId)
    {
        handleSet(2, nextCardNewsId);
    }

    public void setShowMoreLink(String showMoreLink)
    {
        handleSet(679285, showMoreLink);
    }

    public Object dispatch(int key, Object... args)
    {
        return handleSet(key, args);
    }
}
