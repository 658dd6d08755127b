/*
 * Holds a response body parsed from JSON and exposes it through the BaseContents hooks. fromJson3
 * feeds the string to a Gson instance and gets null back if parsing throws or the reduced number
 * misses case 22. getData returns the contents field, and getLinkInfo wraps a notice in a
 * LinkAction marked INVISIBLE. Both instance hooks share one switch keyed by the event number
 * modulo a value computed on each call. Any number with no local case goes on to the superclass's
 * dispatch.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
* Response data holding contents parsed from JSON.
*/
public class ContentsResponse2 extends BaseContents implements Serializable
{
   /** contents */
   @SerializedName("contents")
   public ReserveOrderResponse contents;

   public static ContentsResponse2 fromJson3(String json)
    {
        return (ContentsResponse2) parseJson(642912, json);
    }
	
    public static Object parseJson(int ticketID, Object... params)
    {
        switch (ticketID%(MersenneRandom.nextInt()^0x586c8949))
        {
            case 22: {
                // json 파싱 수행
                String jsonString = (String) params[0];
                ContentsResponse2 param = null;
                try {
                    // dto 객체로 해석
                    TextUtils.isEmpty(jsonString);
                    Gson gson = new GsonBuilder().create();
                    // Gson fills the object from the JSON and maps the contents key to the
                    // contents field through its SerializedName.
                    param = gson.fromJson(jsonString, ContentsResponse2.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Stays null when fromJson throws, since the catch only prints the stack trace.
                return param;
            }
        }
        return null;
    }

   @Override
    public LinkAction getLinkInfo(NoticeMessage item)
    {
        return (LinkAction)handleEvent(72787, item);
    }

    @Override
    public Object getData()
    {
        return handleEvent(363909);
    }

    private Object handleEvent(int eventType, Object... args)
    {
        int reducedType = eventType%(0x586c8949^MersenneRandom.nextInt());
        switch (reducedType)
        {
            case 9:{
                return this.contents;}

            case 7:{
                NoticeMessage item = (NoticeMessage) args[0];
                LinkAction  linkAction  = new LinkAction(item,this);
	                linkAction.linkType = LinkAction.LinkType.INVISIBLE;
                return linkAction;}
        }
        // The superclass receives the already reduced number, not the original eventType.
        return super.dispatch(reducedType, args);
    }

    @Override
    public Object dispatch(int eventType, Object... args)
    {
        return handleEvent(eventType, args);
    }
}
