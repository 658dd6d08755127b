package com.belnelor.ixSmart.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class UidUtil {
		public static final String PREFERENCE 					= "zix_status_pref";
        public static final String PROPERTY_INSTALL_ID         = "install_id";
        
        
        /**
         * Returns a random UUID string that is created and saved on the first call and read back
         * afterwards. Because the method is synchronized on the class, concurrent first calls
         * cannot each generate a different id.
         */
        synchronized public static String getInstallId(Context context) {
            final SharedPreferences prefs = context.getSharedPreferences(
                    PREFERENCE, Context.MODE_PRIVATE);
            String iid = prefs.getString(PROPERTY_INSTALL_ID, null);
            if (iid == null) {
            	iid = UUID.randomUUID().toString();
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(PROPERTY_INSTALL_ID, iid);
                // commit writes synchronously, so the id is stored before it is returned.
                editor.commit();
                
            }
            return iid;
        }
    
}
