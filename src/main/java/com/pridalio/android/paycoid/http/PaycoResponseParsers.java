/*
 * Holds the parsers for API data. The member profile parser reads the member object into a
 * PaycoMemberProfile, maps the known keys to builder fields and passes the rest through as extra
 * data.
 */
package com.pridalio.android.paycoid.http;

import com.pridalio.android.paycoid.log.Logger;
import com.pridalio.android.paycoid.model.user.PaycoMemberProfile;
import com.pridalio.android.paycoid.util.JsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PaycoResponseParsers
{
    public static class MemberProfileParser implements JsonParsable<PaycoMemberProfile>
    {
        public final static String TAG = "MemberProfileParser";

        @Override
        public PaycoMemberProfile getParsedData(JSONObject json)
        {
            // Keys with dedicated builder fields; they are removed from the extra data below.
            String[] predefinedKeys = {
                    "idNo", "email", "maskedEmail", "mobile", "maskedMobile",
                    "name", "genderCode", "birthdayMMdd", "ageGroup"
            };
            ArrayList<String> predefinedKeyList = new ArrayList<>(Arrays.asList(predefinedKeys));

            try
            {
                // Throws when member is missing or is not an object, which ends in the catch and a
                // null return.
                JSONObject memberJson = json.getJSONObject("member");

                Map<String, Object> keyMap = JsonUtils.toMap(memberJson);
                // The agreed fields are copied from every key present, including the predefined
                // ones, before those keys are removed from keyMap.
                PaycoMemberProfile.PaycoMemberProfileBuilder builder = new PaycoMemberProfile.PaycoMemberProfileBuilder(memberJson.optString("idNo"))
                        .setAgreedFields(new HashSet<>(keyMap.keySet()))
                        .setEmail(JsonUtils.optString(memberJson, "email"))
                        .setMaskedEmail(JsonUtils.optString(memberJson, "maskedEmail"))
                        .setMobile(JsonUtils.optString(memberJson, "mobile"))
                        .setMaskedMobile(JsonUtils.optString(memberJson, "maskedMobile"))
                        .setName(JsonUtils.optString(memberJson, "name"))
                        .setGenderCode(JsonUtils.optString(memberJson, "genderCode"))
                        .setBirthday(JsonUtils.optString(memberJson, "birthdayMMdd"))
                        .setAgeGroup(JsonUtils.optString(memberJson, "ageGroup"));

                // Example: a member with idNo, email and nickname gives agreed fields of all three
                // and extra data holding only nickname.
                for (String key : predefinedKeyList)
                {
                    keyMap.remove(key);
                }
                builder.setExtraData(keyMap);

                return builder.build();
            }
            catch (JSONException e)
            {
                Logger.e(TAG, e.getLocalizedMessage());
            }

            // Callers receive null rather than an exception when parsing fails.
            return null;
        }
    }
}
