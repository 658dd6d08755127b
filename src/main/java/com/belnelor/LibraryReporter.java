/*
 * Finds which libraries of the product family can be loaded by class name, then prints each one's
 * display name, a version read by reflection, and a report of required Android resources looked up
 * by name in the app's package. getLibraries builds the list, and printDescription walks it,
 * calling getLibVersion and checkResources for each entry. For the launcher types it also prints
 * details of a companion app whose package name is read from a static field on a constants class.
 * Every lookup swallows its exceptions, so a missing class, field or package gives a null, an
 * "unknown" text or a skipped entry rather than a crash.
 */
package com.belnelor;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Finds which belneLor libraries are on the classpath and prints each one's name, version and
 * missing resources to standard output.
 */
public final class LibraryReporter {

    /**
     * Reflection API Invoke method
     */
    public final String versionMethodName = "getLibVersionString";
    /**
     * Only assigned by IxSecureManager.descriptLibrary; every method in this class is static and
     * none of them reads this field.
     */
    public static LibraryReporter instance;

    /**
     * @param libType - belneLor library type
     * @return library version
     */
    public static String getLibVersion(LibraryType libType) {
        // Loads the library's common class by name and calls its public no-argument
        // getLibVersionString. Any failure (class absent, method missing, non-String result)
        // leaves version null, which printDescription treats as nothing to print.
        Class<?> clz = null;
        String version = null;

        try {
            clz = Class.forName(libType.commonClassName);
            Method method = clz.getMethod("getLibVersionString");
            // invoke gets the Class object as its receiver; Java ignores the receiver for a static
            // method, so this returns a value only when getLibVersionString is static.
            version = (String) method.invoke(clz);

        } catch (Exception e) {
        }

        return version;
    }

    /**
     * @param type    - library type
     * @param context - Application context
     * @return the result of resource validation inside library.
     */
    public static String checkResources(LibraryType type, Context context) {

        // Collects one line per missing resource. Each lookup uses Resources.getIdentifier with
        // the host app's package name, which returns 0 when no resource of that name and type
        // exists.
        StringBuilder sb = new StringBuilder();

        try {
            /*
             * belneLor KeyCrypt M
             */
            if (LibraryType.KEYCRYPT == type) {

                // number icons
                for (int i = 0; i < 10; ++i) {
                    int resid = 0;
                    // Digits 0 to 9 give zix_num_0 through zix_num_9.
                    String name = "zix_num_" + i;

                    resid = context.getResources().getIdentifier(name, "drawable", context.getPackageName());

                    if (resid == 0) {
                        sb.append("drawable resource is not found. " + name + "\n");
                    }
                }

                // special icons
                String[] specs = new String[]{"", "_sp", "_up"};
                // Digit buttons use only the first two entries of each array, so digit 3 needs
                // zix_btn_3_normal, zix_btn_3_special, zix_handover_3 and zix_handover_3_sp.
                // Letters use all three entries of each array.
                String[] states = new String[]{"_normal", "_special", "_capital"};

                // count of button
                for (int i = 0; i < 10; ++i) {

                    // number buttons are checked for the first two states only
                    for (int j = 0; j < 2; ++j) {

                        // normal and special icon resources
                        String name = "zix_btn_" + i;
                        int resid = context.getResources().getIdentifier(name + states[j], "drawable", context.getPackageName());
                        if (resid == 0) {
                            sb.append("drawable resource is not found. " + name + states[j] + "\n");
                        }

                        // The handover name pairs with specs, not states, so j = 0 appends nothing
                        // and j = 1 appends _sp.
                        name = "zix_handover_" + i;
                        resid = context.getResources().getIdentifier(name + specs[j], "drawable", context.getPackageName());
                        if (resid == 0) {
                            sb.append("drawable resource is not found. " + name + specs[j] + "\n");
                        }
                    }
                }

                // character
                char initChar = 'a';
                for(int i = 0; i < 26; i++){
                    // For 'q' this checks zix_btn_q_normal, zix_btn_q_special and
                    // zix_btn_q_capital, then zix_handover_q, zix_handover_q_sp and
                    // zix_handover_q_up.
                    String name = "zix_btn_" + String.valueOf(initChar);
                    for(int j = 0; j < states.length; j++){
                        int resid = context.getResources().getIdentifier(name + states[j], "drawable", context.getPackageName());
                        if(resid == 0) sb.append("drawable resource is not found. " + name + states[j] + "\n");
                    }

                    name = "zix_handover_" + String.valueOf(initChar);
                    for(int j = 0; j < specs.length; j++){
                        int resid = context.getResources().getIdentifier(name + specs[j], "drawable", context.getPackageName());
                        if(resid == 0) sb.append("drawable resource is not found. " + name + specs[j] + "\n");
                    }

                    // Char arithmetic steps from 'a' to 'z'; the bound of 26 stops the loop before
                    // it passes 'z'.
                    initChar += 1;
                }

                // other keypad drawables
                String[] drawables = new String[] {
                        "zix_btn_black_normal",
                        "zix_btn_black_push",
                        "zix_btn_gap",
                        "zix_btn_gray_normal",
                        "zix_btn_gray_push",
                        "zix_btn_white_normal",
                        "zix_btn_white_push",
                        "zix_cancel_normal",
                        "zix_confirm_normal",
                        "zix_del_normal",
                        "zix_hide_normal",
                        "zix_hover_black",
                        "zix_hover_white",
                        "zix_num_btn_black",
                        "zix_num_btn_black_disable",
                        "zix_num_btn_black_push",
                        "zix_num_btn_press",
                        "zix_num_btn_white",
                        "zix_num_btn_white_push",
                        "zix_num_del",
                        "zix_num_del_btn_press",
                        "zix_num_done",
                        "zix_num_done_btn_press",
                        "zix_num_gap",
                        "zix_num_hide",
                        "zix_num_re",
                        "zix_qwerty_del_btn_press",
                        "zix_qwerty_eng_btn_press",
                        "zix_qwerty_hide_btn_press",
                        "zix_qwerty_mode_btn_press",
                        "zix_qwerty_num_btn_press",
                        "zix_qwerty_remap_btn_press",
                        "zix_qwerty_shift_btn_lock",
                        "zix_qwerty_shift_btn_press",
                        "zix_qwerty_space_btn_press",
                        "zix_re_normal",
                        "zix_shift_normal",
                        "zix_shift_push",
                        "zix_space",
                        "zix_toggle_special",
                        "zix_toggle_txt",
                };

                // Each fixed-name drawable is checked on its own, and each missing name adds its
                // own line.
                for(int i = 0; i < drawables.length; i++){
                    int resid = context.getResources().getIdentifier(drawables[i], "drawable", context.getPackageName());
                    if(resid == 0) sb.append("drawable resource is not found. " + drawables[i] + "\n");
                }

                String[] layouts = new String[] {
                        "zix_custom_input",
                        "zix_custom_dialog"
                };

                for(int i = 0; i < layouts.length; i++) {
                    // Layouts are looked up under the "layout" type, so a drawable with the same
                    // name does not satisfy this check.
                    int resid = context.getResources().getIdentifier(layouts[i], "layout", context.getPackageName());
                    if(resid == 0) sb.append("layout resource is not found. " + layouts[i] + "\n");
                }
            }

            /*
             * Fraud Detect System
             */
            else if (LibraryType.FDS == type) {
                String name = "zix_country_codes";
                // The country code list is looked up under the "array" resource type.
                int resid = context.getResources().getIdentifier(name, "array", context.getPackageName());
                if (resid == 0) {
                    sb.append("drawable resource is not found. " + name + ".xml\n");
                }
            }

            /*
             * belneLor-InAppSDK
             */
            else if (LibraryType.INAPP == type) {

                String[] names = new String[]{
                        "tray",
                        "tray_info_r",
                        "zix_splash"
                };

                // The in-app SDK needs three drawables and two layouts, each checked
                // independently.
                for (String name : names) {
                    int resid = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
                    if (resid == 0) {
                        sb.append("drawable resource is not found. " + name + "\n");
                    }
                }

                // checking layout
                String[] layouts = new String[]{
                        "zix_activity_scanresult",
                        "zix_result_row"
                };

                for (String layout : layouts) {
                    int resid = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
                    if (resid == 0) {
                        sb.append("layout resource is not found. " + layout + "\n");
                    }
                }
            }

            /*
             * belneLor launcher (NOS Link SDK): no resources to report
             */
            else if (LibraryType.NOSLINK == type) {
                // Returning null instead of a message makes printDescription skip the resource
                // line for the launcher libraries.
                return null;
            }

            /*
             * belneLor launcher (TACHYON Link SDK): no resources to report
             */
            else if (LibraryType.TACHLINK == type) {
                return null;
            }

        } catch (Exception e) {
        }

        // An empty report becomes the fixed ready message. This also happens when an exception
        // ended the checks before the first missing resource was appended, while a later exception
        // keeps the lines gathered so far.
        return TextUtils.isEmpty(sb.toString()) ? "all resources are ready." : sb.toString();
    }

    /**
     * Prints name, version and resource report of every installed library.
     *
     * @param context - Application context
     */
    public static void printDescription(Context context) {
        System.out.println("=========================================");
        System.out.println("========== Library Description ==========");
        System.out.println("=========================================");

        // Each entry is a library whose launcher class loaded, in enum declaration order.
        ArrayList<LibraryType> libList = getLibraries();

        for (LibraryType type : libList) {

            if (type != null) {

                if (LibraryType.NOSLINK == type) {
                    try {
                        // The NOS Link entry is relabelled as TACHYON Link when the companion
                        // package name contains "tachyonlink". If the constants class or field
                        // cannot be read, the type stays NOSLINK.
                        Class<?> constElement = Class.forName("com.belnelor.security.Constants");
                        Field field = constElement.getDeclaredField("SDK_APP_PKG_NAME");
                        field.setAccessible(true);
                        String packageName = (String) field.get(null);

                        if (packageName.contains("tachyonlink"))
                            type = LibraryType.TACHLINK;

                    } catch (Exception e) {
                    }
                }

                String msg = "library Name => ";
                msg += type.displayName;
                System.out.println(msg);

                // A null or empty version or report prints no line, so a library whose common
                // class is absent shows only its name and resource report.
                String version = getLibVersion(type);
                if (!TextUtils.isEmpty(version)) {
                    System.out.println("library Ver => " + version);
                }

                String resReport = checkResources(type, context);
                if (!TextUtils.isEmpty(resReport)) {
                    System.out.println("library Res report => " + resReport);
                }

                /*
                 * belneLor launcher (NOS Link / TACHYON Link SDK)
                 */
                if (LibraryType.NOSLINK == type || LibraryType.TACHLINK == type) {
                    // Launcher libraries also get the companion app's installed state and version
                    // code.
                    System.out.println("=========================================");
                    System.out.println("======== Application Description ========");
                    System.out.println("=========================================");

                    String appDescription = getAppDescription(context);
                    if(!TextUtils.isEmpty(appDescription)) System.out.println(appDescription);
                }

            } else {
                // getLibraries adds only enum constants, so this branch runs only for a null
                // entry, which its output does not contain.
                String msg = "library Name => ";
                msg += "unknown";
                System.out.println(msg);
            }

            System.out.println("=========================================");
        }
    }

    /**
     * @return installed library
     */
    public static ArrayList getLibraries() {
        // Presence is tested by calling Class.forName on the launcher class name; a
        // ClassNotFoundException simply drops that type.
        ArrayList<LibraryType> list = new ArrayList<>();

        LibraryType[] libTypes = LibraryType.values();

        for (int i = 0; i < libTypes.length; i++) {
            String className = libTypes[i].launcherClassName;

            try {
                Class.forName(className);

                // belneLor launcher (NOS Link / TACHYON Link SDK)
                if (libTypes[i] == LibraryType.NOSLINK
                        || libTypes[i] == LibraryType.TACHLINK) {

                    // NOSLINK and TACHLINK share one launcher class, so both iterations reach here
                    // and each adds one entry: TACHLINK when the package name contains
                    // "tachyonlink", otherwise its own type. The list therefore holds TACHLINK
                    // twice, or NOSLINK then TACHLINK. A failed field read, or a null package name
                    // that makes contains throw, adds neither.
                    Class<?> constElement = Class.forName("com.belnelor.security.Constants");
                    Field field = constElement.getDeclaredField("SDK_APP_PKG_NAME");
                    // setAccessible lets the reflective read reach the field even if it is not
                    // public. get(null) reads a static field; a non-static field would throw, and
                    // the catch turns that into a skipped entry.
                    field.setAccessible(true);
                    String packageName = (String) field.get(null);

                    if (packageName.contains("tachyonlink"))
                        list.add(LibraryType.TACHLINK);

                    else
                        list.add(libTypes[i]);
                } else {
                    list.add(libTypes[i]);
                }
            } catch (ClassNotFoundException e) {
            } catch (Exception e) {
            }
        }

        return list;
    }

    /**
     * Return installed state of application.
     *
     * @param context     - Application context
     * @param packageName - application's package name
     * @return true if the package is installed
     */
    public static boolean isInstalled(Context context, String packageName) {
        // getPackageInfo throws PackageManager.NameNotFoundException for a package that is not
        // installed, so reaching the next line is what proves installation. A null context or
        // empty name returns false without a lookup.
        boolean result = false;

        if (context != null && !TextUtils.isEmpty(packageName)) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                result = true;
            } catch (Exception e) {
            }
        }

        return result;
    }

    /**
     * Return description about belneLor application.
     *
     * @param context - Application context
     * @return a String: description of application.
     */
    public static String getAppDescription(Context context) {
        StringBuilder sb = new StringBuilder();

        String packageName = "";

        try {
            // The companion package name is read reflectively from a static field. Any failure
            // returns a fixed message instead of the built description.
            Class<?> constElement = Class.forName("com.belnelor.security.Constants");
            Field field = constElement.getDeclaredField("SDK_APP_PKG_NAME");
            field.setAccessible(true);
            packageName = (String) field.get(null);

        } catch (Exception e) {
            return "Failed to found Application Info.";
        }

        // installed application
        if (isInstalled(context, packageName)) {
            String appName = getAppName(context, packageName);
            String versionCode = getVersionCode(context, packageName);

            sb.append(appName + " is installed.\n");
            sb.append("version code => " + versionCode + "\n");

        } else {
            // The label is still looked up when the app is absent. getApplicationInfo then throws,
            // so getAppName returns "unknown" and the line reads "unknown is not installed."
            String appName = getAppName(context, packageName);
            sb.append(appName + " is not installed.");
        }

        return sb.toString();
    }

    /**
     * Return the name of installed application by package name.
     *
     * @param context     - Application context
     * @param packageName - application's package name
     * @return the application label, "unknown" on failure, or null for missing arguments
     */
    public static String getAppName(Context context, String packageName) {

        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }

        // Stays "unknown" if the package lookup throws or the label cannot be cast.
        String retval = "unknown";

        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();

            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);

            if (ai != null) {
                CharSequence cs = pm.getApplicationLabel(ai);
                // The label is a CharSequence; a label that is not a String makes this cast throw,
                // and the catch turns that into "unknown".
                retval = (String) cs;
            }
        } catch (Exception e) {
        }
        return retval;
    }

    /**
     * Return the version code of installed application by package name.
     *
     * @param context     - Application context
     * @param packageName - application's package name
     * @return the version code, "unknown" on failure, or null for missing arguments
     */
    public static String getVersionCode(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }

        String retval = "unknown";

        try {

            PackageManager pm = context.getApplicationContext().getPackageManager();

            PackageInfo pi = pm.getPackageInfo(packageName, 0);

            if (pi != null) {
                // The int version code becomes its decimal text; for example 1701 gives "1701".
                retval = pi.versionCode + "";
            }
        } catch (Exception e) {
        }
        return retval;
    }
}
