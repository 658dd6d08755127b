/*
 * Keeps one process-wide hooking result callback, which callMethod forwards results to.
 */
package com.telsarix.enginesdk.rc;

public class RootCheckSetting {
    
    public static HookingCheckCallback HCC;
        
        public static void setCallback(HookingCheckCallback hookingcallback){
            HCC = hookingcallback;
        }
        
        public static void callMethod(int result){
            // Reads the field once so a concurrent setCallback(null) cannot cause a null call;
            // with no callback set, results are dropped.
            HookingCheckCallback callback = HCC;
            if(callback != null){
                callback.resultCallback(result);
            }
        }
        
}
