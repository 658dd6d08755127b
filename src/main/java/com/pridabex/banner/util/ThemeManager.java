/*
 * Resolves theme asset names to files on disk and loads them as bitmaps, drawables or color JSON.
 * A JSON object saved under the preference key "key_mission_theme" maps names to paths.
 * GetPathFromFileName scans that map, and the bitmap, drawable and color loaders all start from
 * its result. Colors come from a colors.txt file parsed as JSON, and getColorValue then reads one
 * value from a per-page object in it.
 */
package com.pridabex.banner.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.pridabex.banner.common.EnPreference;
import com.pridabex.banner.common.LogPrint;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Iterator;

import org.json.JSONObject;

public class ThemeManager
{
    /*
        { "123456.png" : "/theme/assets/123456.png", "abcdef.png" : "/theme/assets/abcdef.png" }
     */

    public static Bitmap GetBitmapFromPath(final Context context, final String file_name)
    {
        String path = GetPathFromFileName(context, file_name);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 2 decodes every second pixel in each direction, so a 400x300 image
        // becomes a 200x150 bitmap using a quarter of the memory.
        options.inSampleSize = 2;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap scaledBitmapFromPath(final Context context, final String name, int targetWidth, int targetHeight) {
        Bitmap b = GetBitmapFromPath(context, name);

        // Stretches the half-size decode to the exact target with filtering on; a 200x150 decode
        // scaled to 400x300 cannot regain the detail the sampling dropped.
        return Bitmap.createScaledBitmap(b, targetWidth, targetHeight, true);
    }

    public static Drawable GetDrawableFromPath(final Context context, final String file_name)
    {
        try
        {
            String path = GetPathFromFileName(context, file_name);

            // These three logs trace the resolved path, whether the file exists and its byte
            // length; they do not affect the result.
            LogPrint.d("dr path :: " + path);
            File f = new File(path);
            LogPrint.d("file exist :: " + f.exists());
            LogPrint.d("file size :: " + f.length());

            // A null path never reaches this check: new File(null) throws above and the catch
            // returns null.
            if(!TextUtils.isEmpty(path))
                return Drawable.createFromPath(path);
            else
                return null;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public static String GetPathFromFileName(final Context context, final String file_name)
    {
        // The preference holds the name-to-path map as a JSON string; with nothing stored, every
        // name resolves to null.
        String json = EnPreference.getString(context, "key_mission_theme");

        if(TextUtils.isEmpty(json))
            return null;

        try
        {
            JSONObject jsonObject = new JSONObject(json);

            Iterator<String> jsonIter = jsonObject.keys();

            while(jsonIter.hasNext())
            {
                String json_key = jsonIter.next();
                Object json_value = jsonObject.get(json_key);

                if(json_value instanceof String)
                {
                    // Matching ignores the keys and tests whether the path value contains the
                    // name; the first value found during iteration wins, e.g. "img_bg.png" matches
                    // "/theme/assets/img_bg.png".
                    if(((String) json_value).contains(file_name))
                    {
                        String REUSLT_PATH = (String) json_value;
                        return REUSLT_PATH;
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Malformed JSON is logged and falls through to the null return.
            e.printStackTrace();
        }

        return null;
    }

    public static JSONObject GetColorJson(final Context context)
    {
        try {
            // The color file is located through the same name-to-path map as the images.
            String filePath = GetPathFromFileName(context, ThemeModel.COLORS);
            LogPrint.d("path :: " + filePath);

            File fileSystem = new File(filePath);
            FileInputStream fis = new FileInputStream(fileSystem);
            Reader isr = new InputStreamReader(fis);
            // The whole file is read by a single read call into a buffer sized from available().
            char[] inputBuffer = new char[fis.available()];
            isr.read(inputBuffer);
            isr.close();
            String data = new String(inputBuffer);

            // An empty file yields null instead of a JSON parse error.
            if(!TextUtils.isEmpty(data)) {
                return new JSONObject(data);
            }else {
                return null;
            }
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    public static String getColorValue(final String curPage, final JSONObject colorObject, final String key) {
        if(colorObject == null || TextUtils.isEmpty(curPage))
            return null;

        // The page name is lowercased before lookup, so "Roulette" reads the "roulette" object of
        // the color JSON.
        String type = curPage.toLowerCase();
        LogPrint.d("type : " + type);

        JSONObject json = colorObject.optJSONObject(type);

        if(json == null)
            return null;

        LogPrint.d("color key : " + key + " , value : " + json.optString(key));

        // optString returns an empty string, not null, when the page object lacks the key, so
        // callers see either null or "" for a missing color.
        return json.optString(key);
    }
}
