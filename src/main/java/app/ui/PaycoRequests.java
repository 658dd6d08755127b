/*
 * Sends three network requests: a member profile lookup, a server time query and an app-login code
 * submission. Each public method packs its arguments into an array and calls dispatch, which picks
 * the request by the remainder of a fixed code. Responses go to the caller's handler or callback.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.network.RequestMethod;
import com.ixdatro.payco.login.model.MemberProfileScope;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PaycoRequests
{
  public static Object dispatch(int paramInt, Object... paramArrayOfObject)
  {
    // Uses the remainder of paramInt modulo 0x586C8949 XOR MersenneRandom.nextInt(); each case
    // reads the array in the layout of one wrapper (two, three or four arguments), and other
    // remainders return null.
    switch (paramInt % (0x586C8949 ^ MersenneRandom.nextInt()))
    {
    case 2:
    {
      Context localContext1 = (Context)paramArrayOfObject[0];
      ResultCallback39 localResultCallback = (ResultCallback39)paramArrayOfObject[1];
      // Asks only for the ZR scope; ErrorResultHandler wraps the caller's callback together with
      // the context.
      MemberProfileRequester.requestProfile(new MemberProfileScope[] { MemberProfileScope.ZR }, new ErrorResultHandler(localResultCallback, localContext1));
      break;
    }
    case 3:
      ((RequestParams3)paramArrayOfObject[1]).sendRequest((Context)paramArrayOfObject[0], RequestMethod.POST, ApiEndpoints.PAYCO_OTP_URL.GET_SERVER_TIME.getURL(), null, "", (BaseEventHandler)paramArrayOfObject[2]);
      break;
    case 4:
    {
      Context localContext2 = (Context)paramArrayOfObject[0];
      RequestParams3 localRequestParams = (RequestParams3)paramArrayOfObject[1];
      String code = (String)paramArrayOfObject[2];
      BaseEventHandler localBaseEventHandler = (BaseEventHandler)paramArrayOfObject[3];
      // A one-entry map whose key comes from the decoder and whose value is the login code, sent
      // as the JSON body.
      Map localHashMap = new HashMap();
      int i = MersenneRandom.nextInt();
      int j = MersenneRandom.nextInt();
      // Each short key is a random int XOR a constant, because (a | b) & (~a | ~b) equals a ^ b.
      localHashMap.put(StringDecoder2.decodeWithKeyB("", (short)((i | 0xFFFF9288) & (~i | ~-28024)), (short)((j | 0xFFFFF858) & (~j | ~-1960))), code);
      localRequestParams.sendRequest(localContext2, ApiEndpoints.PAYCO_MEMBER_URL.GET_PARAMS_PC_APPLOGIN_CODE.getURL(), new JSONObject(localHashMap), "", false, localBaseEventHandler);
      break;
    }
    default:
      return null;
    }
    return null;
  }

  public static void requestLoginCode(Context paramContext, RequestParams3 paramRequestParams3, String paramString, BaseEventHandler paramBaseEventHandler)
  {
    dispatch(169824, new Object[] { paramContext, paramRequestParams3, paramString, paramBaseEventHandler });
  }

  public static void requestMemberProfile(Context paramContext, ResultCallback39<String> paramResultCallback39)
  {
    dispatch(1176612, new Object[] { paramContext, paramResultCallback39 });
  }

  public static void requestServerTime(Context paramContext, RequestParams3 paramRequestParams3, BaseEventHandler paramBaseEventHandler)
  {
    dispatch(206213, new Object[] { paramContext, paramRequestParams3, paramBaseEventHandler });
  }
}
