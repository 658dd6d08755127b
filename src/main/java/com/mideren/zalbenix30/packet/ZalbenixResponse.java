/*
 * Wraps a server reply parsed as JSON and reads its rspCd, rspMsg, rspDtti, data and rspDtlMsg
 * fields. Each getter returns null when its key is absent. If the constructor cannot parse the
 * text, jsonObject stays null and every later getter or has-check throws NullPointerException.
 */
package com.mideren.zalbenix30.packet;

import org.json.JSONException;
import org.json.JSONObject;

public class ZalbenixResponse {

    public JSONObject jsonObject;

	public ZalbenixResponse(String reData)
	{
		try
		{
		    // The JSONException is swallowed, so construction never fails on bad text.
		    jsonObject = new JSONObject(reData);
		}
		catch(JSONException e)
		{
		}
	}
	
	public String getResponseCode()
	{
		String result = null;

        try
        {
	        result = jsonObject.getString("rspCd");
	    }
	    catch(JSONException e)
	    {
	    }

	    return result;
	}
	
	public String getResponseMsg()
	{
		String result = null;

        try
        {
	        result = jsonObject.getString("rspMsg");
	    }
	    catch(JSONException e)
	    {
	    }

	    return result;
	}
	
	public String getResponseDate()
	{
		String result = null;

        try
        {
	        result = jsonObject.getString("rspDtti");
	    }
	    catch(JSONException e)
	    {
	    }

	    return result;
	}
	
	public String getResponseData()
	{	
			String result = null;

	        try
	        {
		        result = jsonObject.getString("data");
		    }
		    catch(JSONException e)
		    {
		    }
	
	    return result;
	}

	public boolean hasRspDtlMsg()
	{
		return jsonObject.has("rspDtlMsg");
	}

	public String getRspDtlMsg()
	{
		String result = null;

		try
		{
			result = jsonObject.getString("rspDtlMsg");
		}
		catch(JSONException e)
		{
		}

		return result;
	}

    public boolean hasFailCode(){

	    return jsonObject.has("failData");
    }

}
