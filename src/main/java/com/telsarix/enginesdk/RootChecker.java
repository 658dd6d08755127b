/*
 * Loads a native detection engine and runs device checks through it, including root, hooking, VM,
 * debugger, remote-control and installed-app checks, plus token issue and verification. setContext
 * builds the single shared instance: the constructor unpacks the engine files, the files are
 * verified, and load starts the native engine. Every public operation first confirms the engine
 * state, then either calls EngineManagerWrapper directly or queues a runnable on a
 * PendingTaskThread. Each runnable checks the shared statics ROOTCHECKER_CONTEXT and
 * ENGINE_MANAGER before use, because destroy sets both to null. Each runnable's done method
 * releases its commands and hands the result to the caller's callback. The client/server tamper
 * exchange must be called in order, getClientInitData then getVerifyData then getVerifyResult, and
 * mServerTamperState enforces that order.
 */
package com.telsarix.enginesdk;

import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.telsarix.enginesdk.SDKCommandManager.CommandInfo;
import com.telsarix.enginesdk.SDKVerify.IntegrityException;
import com.telsarix.enginesdk.atsc.ATSCPolicy;
import com.telsarix.enginesdk.atsc.PolicyCallback;
import com.telsarix.enginesdk.exception.PatchRequiredException;
import com.telsarix.enginesdk.rc.AppListCallback;
import com.telsarix.enginesdk.rc.AppListElement;
import com.telsarix.enginesdk.rc.EngineManagerWrapper;
import com.telsarix.enginesdk.rc.HookingCheckCallback;
import com.telsarix.enginesdk.rc.RootCheckCallback;
import com.telsarix.enginesdk.rc.RootCheckElement;
import com.telsarix.enginesdk.rc.RootCheckInfo;
import com.telsarix.enginesdk.rc.RootCheckSetting;
import com.telsarix.enginesdk.rc.TamperDetectionCallback;
import com.telsarix.enginesdk.rc.TamperDetectionElement;
import com.telsarix.enginesdk.secureview.SecureViewManager;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;

/**
 * Methods such as setState, getState, revertState, isRunnable, isLoadable, isLocked,
 * isAlreadyUnloaded, initialize, checkSupportedAPILevel and getBaseContext are not defined in this
 * class, so they come from the SDKContext hierarchy.
 */
public class RootChecker extends SDKContext {
	public static final String TAG = RootChecker.class.getName();
	
	/**
	 * Subfolder name appended to the command-log and debug-log directories by
	 * getCommandHistoryPath and getDebugLogPath. The constructor declares a local with the same
	 * name, which hides this one inside the constructor.
	 */
	public static final String MODULE_DIR = "rc";
	/**
	 * Subfolder name that getCommandHistoryNativePath appends to the command-log directory.
	 */
	public static final String NATIVE_MODULE_DIR = "rcn";
	
	public static final int RC_RUNNABLE_TIMEOUT = 20000;
	
	/**
	 * Minimum gap in milliseconds between full rooting/hooking runs of a repeating check. For
	 * example, with a 5-second interval the first run is full because lastRootingCheckTime starts
	 * at 0. The runs at 5 s through 55 s drop the ROOTING, HOOKING, VM and DEBUGGER scopes, and
	 * the run at 60 s is full again.
	 */
	public static final int ROOTING_CHECK_MIN_INTERVAL = 60 * 1000;
		//MMSV 객체 정의
	public MMSVManager mmsvManager;
	/**
	 * Singleton that getAuthToken and verifyAuthToken ask for TDS availability. When it reports
	 * none, those methods return 3 without queuing any work.
	 */
	public TDSManager tdsManager;
	
	/**
	 * Values of mServerTamperState. A successful getClientInitData moves the state to INITIALIZED,
	 * and a successful getVerifyData moves it to VERIFIED. getVerifyResult sets it back to NONE
	 * whatever the engine returned, so each exchange must start again from getClientInitData.
	 */
	public static class TAMPER_CHECK_STATE {
		public static final int NONE = 0;
		public static final int INITIALIZED = 1;
		public static final int VERIFIED = 2;
	}

	/**
	 * Selects the AuthRunnable branch. GET calls the engine's getToken, and any other value takes
	 * the verifyToken branch.
	 */
	public static class TDS_REQUSET_TYPE {
		public static final int GET = 1;
		public static final int VERIFY = 2;
	}
	
	/**
	 * Keys of countryCodeMap, one per API family. ROOTCHECKER is also the request type passed to
	 * mmsvManager for API-level and build-counter lookups.
	 */
	public static class TYPE_API_REQUEST {
		public static final int ROOTCHECKER = 1;
		public static final int TDS = 2;
		public static final int APP_LIST = 3;
	}
	
	/**
	 * Bit tested against AppListElement.getAppType. When it is set, getInstalledAppList requires
	 * operation 16 or 64 to be allowed.
	 */
	public static class TYPE_APP {
		public static final int REMOTE = 0x1;
	}
	
	/**
	 * Empty list returned by getExclusionsFromReports.
	 */
	public static final String[] REPORT_EXCLUSION_DIRS = new String[] {};

	/**
	 * The repeating check currently scheduled, if any. startCheck stops the old one before
	 * replacing it, and stopCheck clears it after sending the stop.
	 */
	public RCRepeatRunnable repeatRunnable = null;
	
	/** 
	 * 검사시 수행할 옵션. 
	 * @category Enum 
	 */
	public static class REASON {
		
		/**
		 * Bit flags. Each REASON bit sits at the same position as the OPTION_ constant of the
		 * matching kind, for example PROCESS and OPTION_PROCESS are both bit 2. Bits 1, 7 and 8
		 * have no REASON counterpart.
		 */
		public static final int NONE 			= 0;
		
		/** 파일 검사 */
		public static final int FILE  			= 0x1 << 0;
		
		/** 프로세스 검사 */
		public static final int PROCESS 		= 0x1 << 2; 
		
		/** 응용 프로그램 검사 */
		public static final int APP				= 0x1 << 3;
		
		/**
		 * Same bit as OPTION_CALLSTACK, which load combines with OPTION_INIT for its first
		 * synchronous check.
		 */
		public static final int CALLSTACK		= 0x1 << 4;
			
		/** Property 검사 */
		public static final int PROPERTY 		= 0x1 << 5;		
		
		/** 마운트 검사 */
		public static final int MOUNT 			= 0x1 << 6;
		
		/** 메모리 맵 */
		public static final int MMAP			= 0x1 << 9;
		
		/** 심볼릭 링크 */
		public static final int SYMLINK			= 0x1 << 10;
		
		/** 함수 테스트 */
		public static final int FUNCTION		= 0x1 << 11;
		
		/**
		 * Bits 12 and 13 match OPTION_FILTER_OS and OPTION_FILTER_PROPERTY.
		 */
		public static final int FILTER_OS		= 0x1 << 12;
		
		public static final int FILTER_PROPERTY	= 0x1 << 13;
	}
	
	/**  
	 * 검사 대상 설정용 적용 대상.
	 * @category Enum 
	 */
	public static class CHECK_SCOPE {
		/** Rooting 검사 */
		public static final int ROOTING 		= 0x1;
		/** Hooking 정책 검사 */
		public static final int HOOKING_RULE	= 0x1 << 1;
		/** Hooking 확장 검사 */		
		public static final int HOOKING_EXPANSION 			= 0x1 << 2;
		/** Hooking 검사 (HOOKING_RULE | HOOKING_EXPANSION) */
		public static final int HOOKING 		= ( HOOKING_RULE | HOOKING_EXPANSION );
		
		/** 가상화 검사 */
		public static final int VM 				= 0x1 << 3;
		/** Debugger 검사 */
		public static final int DEBUGGER 		= 0x1 << 4;
		/** 원격 제어앱 검사 */
		public static final int REMOTE			= 0x1 << 5;
		/** 원격 제어/입력 검사 */
		public static final int REMOTE_INPUT	= 0x1 << 6;
		/** 기본 루팅 검사 (ROOTING | HOOKING) */
		public static final int DEFAULT 		= (ROOTING | HOOKING);
	}
	
	/** 
	 * 탐지된 항목 코드
	 * @category Enum 
	 */
	public static class DETECTED_TYPE {
		
		/** 루팅 */
		public static final int DETECTED_ROOTING = 0x1;
		
		/** 후킹 */
		public static final int DETECTED_HOOKING = 0x1 << 1;
		
		/** 가상화 */
		public static final int DETECTED_VM = 0x1 << 2;
		
		/** Debugger */
		public static final int DETECTED_DEBUGGER = 0x1 << 3;
		
		/** 원격 제어/입력 */
		public static final int DETECTED_REMOTE = 0x1 << 4;
		
		/** 원격 제어앱 */
		public static final int DETECTED_REMOTE_INSTALLED = 0x1 << 5;
	}
	
	/**
	 * SOURCE retention means the annotation is discarded at compile time, so it only marks int
	 * values as scope flags for source-level tools.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface CheckScope {}
		
	// Options for debug mode
	public static final int OPTION_NONE     = 0;
	/**
	 * Single-bit flags combined with | into RootCheckElement options. For example, load uses
	 * OPTION_CALLSTACK | OPTION_INIT, which is 0x10 | 0x10000000 = 0x10000010.
	 */
	public static final int OPTION_FILE     = 0x1 << 0;
	public static final int OPTION_SYSTEM   = 0x1 << 1;
	public static final int OPTION_PROCESS  = 0x1 << 2;
	public static final int OPTION_APPLICATION		= 0x1 << 3;
	public static final int OPTION_CALLSTACK		= 0x1 << 4; 
	public static final int OPTION_PROPERTY 		= 0x1 << 5;
	public static final int OPTION_MOUNT 			= 0x1 << 6;
	/**
	 * Bits 7 and 8 carry VM and debugger options, which REASON does not define.
	 */
	public static final int OPTION_VM 				= 0x1 << 7;
	public static final int OPTION_DEBUGGER		= 0x1 << 8;
	public static final int OPTION_MEMORY_MAP		= 0x1 << 9;
	public static final int OPTION_SYM_LINK		= 0x1 << 10;
	public static final int OPTION_FUNCTION		= 0x1 << 11;
	public static final int OPTION_FILTER_OS       = 0x1 << 12;
	
	public static final int OPTION_FILTER_PROPERTY = 0x1 << 13;
	/**
	 * Bits 14 to 16 continue the sequence after the filter bits.
	 */
	public static final int OPTION_ROOTING			= 0x1 << 14;
	public static final int OPTION_HOOKING			= 0x1 << 15;
	public static final int OPTION_REMOTE		    = 0x1 << 16;
	/**
	 * Bit 28, well above the highest other option (bit 16), so it can be combined with any of them
	 * without overlap.
	 */
	public static final int OPTION_INIT			= 0x10000000;
		
	/**
	 * File name of the unpacked native library. It is also the key used to read the engine version
	 * from EngineInfoManager.getVersionAll(2) in getEngineVersion.
	 */
	public static final String LIB_NAME = "librcengine.so";
	/**
	 * Rule file name. getSignatureVersion uses it as the key for the version map.
	 */
	public static final String RULE_FILE2_NAME = "rootchecker2.rcd";

	/**
	 * Last path segment of the packed library entry in the constructor's rule table, which maps to
	 * LIB_NAME once unpacked.
	 */
	public static final String PACKED_LIB_NAME = "librcengine";
	
	public static final String DETECT_REMOTE_APP = "detect-remoteapp";
	public static final String DETECT_SELF_DEBUGGER_PROP = "detect-selfdebugger";
	public static final String DEFAULT_SCOPE_PROP = "default-scope";
	
	public static final int INTERVAL_MAX = 600;
	public static final int INTERVAL_MIN = 5;
	
	/**
	 * Created in each constructor run and set to null by destroy. Runnables read it on worker
	 * threads, hence volatile, and they return -17 when they find it null.
	 */
	public static volatile EngineManagerWrapper ENGINE_MANAGER = null;

	/**
	 * Shared gate queried with numeric operation codes (16, 32, 64, 512) before remote checks, TDS
	 * requests and policy lookups are allowed.
	 */
	public static SDKOperationManager operationManager = SDKOperationManager.getInstance();
	
    /**
     * Set by setContext and cleared by destroy or an already-unloaded unload. volatile lets
     * setContext's unsynchronized first test see a value published inside the synchronized block.
     */
    public static volatile RootChecker ROOTCHECKER_CONTEXT;

    public SDKCommandManager commandManager;
    /**
     * Absolute path of the unpacked library, built from LOCAL_WORKING_DIR and LIB_NAME and passed
     * to loadEngine.
     */
    public final String ENGINE_PATH;

    /**
     * Queue shared by one-time checks, the first run of a repeating check and app-list requests.
     * TDS requests create a separate PendingTaskThread per call instead.
     */
    public PendingTaskThread pendingTaskThread;
    
	/**
	 * Last country code given for each request type, with -1 meaning none was given. It is read
	 * when deciding whether an update is needed and again inside runnables by checkMaxAPILevel.
	 */
	public HashMap<Integer, Integer> countryCodeMap;
        
    /**
     * Progress of the client/server tamper exchange. The three exchange methods read and advance
     * it, and each one refuses to run out of order.
     */
    public int mServerTamperState = TAMPER_CHECK_STATE.NONE;

    /**
     * Order matters here: initialize must run before the engine wrapper is created and before
     * ENGINE_PATH is built. The state is set once at the start and once more when construction
     * finishes.
     */
    public RootChecker(Context context) throws IOException, JSONException, IntegrityException {		
		super(context);	
			
		setState(65792);
		
		// ABI directory name used to pick the packed library built for this device.
		final String libDir = EngineManagerWrapper.getCurrentABI();
		// This local shadows the static MODULE_DIR ("rc"), which names the log subfolder. Keys
		// here are built as "telsarix/engine/" + separator + ABI + separator + "librcengine", mapped
		// to librcengine.so. The rule file key maps to null.
		final String MODULE_DIR = "telsarix/engine/" + File.separator;
		
		// Maps each packed resource path to the file name it is written to. The rule file maps to
		// null.
		HashMap<String, String> ruleTable = new HashMap<String, String>();

		ruleTable.put(MODULE_DIR + libDir + File.separator + PACKED_LIB_NAME , LIB_NAME);
		ruleTable.put(MODULE_DIR + RULE_FILE2_NAME, null);

		initialize(ruleTable);

		// Replaces any previous wrapper, so only the most recent instance's engine is reachable
		// through the static.
		ENGINE_MANAGER = new EngineManagerWrapper(this);

		ENGINE_PATH = LOCAL_WORKING_DIR + LIB_NAME;

		pendingTaskThread = new PendingTaskThread();
		
		commandManager = new SDKCommandManager(this);
		
		//MMSV 객체 설정
		mmsvManager = MMSVManager.getInstance();
		tdsManager = TDSManager.getInstance();
		
		// Each type starts at -1. Until a caller passes a real code, checkMaxAPILevel returns -28
		// without contacting the Updater.
		countryCodeMap = new HashMap<Integer, Integer>();
		countryCodeMap.put(TYPE_API_REQUEST.ROOTCHECKER, -1);
		countryCodeMap.put(TYPE_API_REQUEST.TDS, -1);
		countryCodeMap.put(TYPE_API_REQUEST.APP_LIST, -1);
		
		setState(257);
	}
	
	@Override
	public String toString() {
		return getClass().getSimpleName();
	}
	
    /**
     * Returns null until setContext succeeds, and again after destroy or an already-unloaded
     * unload.
     */
    public static RootChecker getInstance() {
    	return ROOTCHECKER_CONTEXT;
    }
    
    /**
     * Returns immediately when an instance exists. Otherwise it constructs, verifies and loads
     * under the class lock, testing again inside the lock so that two racing callers build only
     * one instance.
     */
    public static void setContext(Context context) throws IllegalArgumentException, IOException, JSONException, IntegrityException, PatchRequiredException, InstantiationException, IllegalStateException, UnsupportedOperationException {
    	if (ROOTCHECKER_CONTEXT != null) {
    		return;
    	}
    	
    	synchronized (RootChecker.class) {
    		if (ROOTCHECKER_CONTEXT != null) {
    			return;
    		}
			// Uses the static command form because no instance, and therefore no commandManager,
			// exists yet.
			CommandInfo commandInfo = SDKCommandManager.createStaticCommand(0,
					getCommandHistoryPath(context));

    		try {
 	    		// Engine files are initialized in RootChecker's constructor.
    			ROOTCHECKER_CONTEXT = new RootChecker(context);

				SDKVerify verify = new SDKVerify();
	    		boolean isVerified = verify.verifyFiles(SDKVerify.GET_RC_ENGINE_FILES);
	    		
	    		// destroy clears both statics, so a later setContext call starts over instead of
	    		// returning early with an unverified instance.
	    		if (isVerified == false) {
	    			getInstance().destroy();
	    			throw new IntegrityException("rcengine/rcd integrity check has failed");
	    		}
	    		
	    		// A negative load result can only be -300, and by then load has already called
	    		// destroy, so the static is null again when this exception is thrown. A
	    		// PatchRequiredException from load propagates as is.
	    		if (ROOTCHECKER_CONTEXT.load() < 0)
					throw new InstantiationException("Failed to load " + RootChecker.class.getName());
			} finally {
				// Runs on success and on every exception, so the static command is always
				// released.
				SDKCommandManager.destroyStaticCommand(commandInfo);
			}
    	}
    }
    
    @Override
    public int load() throws PatchRequiredException, IllegalArgumentException, IllegalStateException, UnsupportedOperationException {
    	int ret = 0;
    	// Fallback for revertState when a failure happens before the current state is read.
    	int oldState = getDefaultState();  
    	CommandInfo loadCommand = commandManager.createCommand(1);
    	
    	SDKLogger.normalLog(TAG, "load start.");
    	
    	SDKCommandLog loadEngineLog = null;
    	
    	try {
    		if (ROOTCHECKER_CONTEXT == null) {
    			throw new IllegalStateException(RootChecker.class.getName() +" Context was not initialized.");
    		} 
    		
    		if (isRunnable() == true) {
				SDKLogger.normalLog(TAG, "already loaded.");
    		} else {
	    		if(isLoadable() == false) {
	    			throw new IllegalStateException(RootChecker.class.getName() +" is not loadable." );
	    		}
	    		
	    		oldState = getState();
	    		
	    		setState(66048);
				
				// Passes the unpacked library path and this app's package code path to the engine.
				int loadRet = ENGINE_MANAGER.loadEngine(ENGINE_PATH, getBaseContext().getPackageCodePath());
	
				// On failure the statics are cleared and the state restored. -401 becomes
				// PatchRequiredException, and any other negative value becomes a -300 return.
				if (loadRet < 0) {
					destroy();
					
					revertState(oldState);
					
					if (loadRet == -401) {
						throw new PatchRequiredException(RootChecker.class.getName() +" Engine Patch required.");
					}				
					
					ret = -300;
				} else {
					// Must come before setEngineInfo and startCheckSync, because both call
					// checkEngineState, which throws unless the engine is runnable.
					setState(513);
					
					if (setEngineInfo() != 0) {
				        throw new IllegalStateException(RootChecker.class.getName() + " Engine unloaded or Failed to read version");
					}
					
					loadEngineLog = new SDKCommandLog(2, false, 14);
					
					loadEngineLog.printStart();
					
					Context context = getBaseContext();
					
					// Initial check with the call-stack and init options. Its return value and
					// rule ID are only logged, so the result of load does not depend on it.
					RootCheckElement element = new RootCheckElement.Builder(context)
		                                           .setOptions(OPTION_CALLSTACK | OPTION_INIT).build();
	
					RootCheckInfo info = new RootCheckInfo();
					int ret1 = ROOTCHECKER_CONTEXT.startCheckSync(element, info);
	
					SDKLogger.normalLog(TAG, "ho..... result check, result: " + ret1 + " ruleID = " + info.getRuleID() );
					
					loadEngineLog.printDone(ret1);
				}
				
				SDKLogger.normalLog(TAG, "load done, result: " + ret);
    		}
		} catch(Throwable t) {
			SDKLogger.normalLog(TAG, "load error. " + t.toString());

			if (loadEngineLog != null) {
				loadEngineLog.printThrowable(t);
			}

			// Best-effort cleanup; any exception from unload is dropped so the original throwable
			// is the one rethrown.
			try {
				unload();
			} catch(Throwable ignored) {
			}
				
			revertState(oldState);
				
			throw t;
		} finally {
			commandManager.destroyCommand(loadCommand);
		}
    	
    	return ret;
    }

    @Override
    public int unload() {
		int ret = 0;

		SDKCommandLog cmdLog = new SDKCommandLog(2, false, 2);
		CommandInfo info = commandManager.createCommand(2);

		int oldState = getDefaultState();
		SDKLogger.normalLog(TAG, "unload start.");

		try {
			this.cancelTDS();
			// Nothing left to unload: it records the final state, clears the static instance and
			// returns 0.
			if(isAlreadyUnloaded()) {
				setState(1025);
				ROOTCHECKER_CONTEXT = null;
				
				SDKLogger.normalLog(TAG, "already unloaded.");
				
				return ret;
			}
			
			oldState = getState();
			
			setState(66560);
			
			int unloadRet = ENGINE_MANAGER.unloadEngine();
			
			if (unloadRet < 0) {								
				revertState(oldState);
				
				ret = -301;
			} else {
				destroy();
				
				setState(1025);
			}
			
			SDKLogger.normalLog(TAG, "unload done, result: " + ret);
		} catch (Throwable t) {
			SDKLogger.normalLog(TAG, "unload error. " + t.toString());
			cmdLog.printThrowable(t);
			// Setting the log to null stops the finally block from also printing a done line after
			// the throwable has been printed. The same pattern is used by startCheck, the TDS
			// methods and isEnginePatchable.
			cmdLog = null;
			
			revertState(oldState);
			
			throw t;
		} finally {
			commandManager.destroyCommand(info);

			if (cmdLog != null) {
				cmdLog.printDone(ret);
			}
		}
		
		return ret;		
	}
    
    @Override
    public int getMinSupportedAPILevel() {
		int ret = 0;

    	CommandInfo info = commandManager.createCommand(3);
		SDKLogger.normalLog(TAG, "getMinSupportedAPILevel start.");
		
		try {
			checkEngineState();
			
			int buildCounter = EngineInfoManager.getBuildCounter(2);
			int apiLevel = mmsvManager.getSupportedMinAPILevel(TYPE_API_REQUEST.ROOTCHECKER, buildCounter);
			
			SDKLogger.normalLog(TAG, "getMinSupportedAPILevel done, api level: " + apiLevel);
			
			ret = apiLevel;
		} catch(Throwable t) {
			SDKLogger.normalLog(TAG, "getMinSupportedAPILevel error. " + t.toString());
			
			throw t;
		} finally {
			commandManager.destroyCommand(info);
		}
		
		return ret;
    }

    /**
     * 사용 정보 접근 권한을 요청한다.
     * @return 2 already granted, 0 otherwise, negative on error
     */
    public int requestPackageUsageStatsPermission(Context context) {
    	int ret = 0;
        if(null == context) {
            return -15;
        }
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            final Intent i = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            // Points the settings page at this app. If no activity handles that data, the catch
            // retries with the data removed to open the general list.
            i.setData(Uri.fromParts("package", context.getPackageName(), null));
            // Needed because the supplied context may not be an Activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            
            try {
                AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);

                if(appOps == null) {
                    return -1;
                }

                // unsafeCheckOpNoThrow was added in API 29, which is why the whole block is
                // limited to Q and later.
                int mode = appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName);
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    return 2;// 2 is already granted                 
                }
                context.startActivity(i);
            } catch (ActivityNotFoundException e) {
                try{
                    context.startActivity(i.setData(null));
                } catch(Throwable e2) {
                    return -1;
                }
            } catch (PackageManager.NameNotFoundException e) {
                return -1;
            }
        }

        return ret; 
    }
    
    /**
     * RootChecker 
     * @return supported max API level
     */
    @Override
    public int getMaxSupportedAPILevel() {
		int ret = 0;

    	CommandInfo info = commandManager.createCommand(4);
		SDKLogger.normalLog(TAG, "getMaxSupportedAPILevel start.");
		
		try {
			checkEngineState();
			
			int buildCounter = EngineInfoManager.getBuildCounter(2);
			int apiLevel = mmsvManager.getSupportedMaxAPILevel(TYPE_API_REQUEST.ROOTCHECKER, buildCounter);
			
			SDKLogger.normalLog(TAG, "getMaxSupportedAPILevel done, result: " + apiLevel);
			
			ret = apiLevel;
		} catch(Throwable t) {
			SDKLogger.normalLog(TAG, "getMaxSupportedAPILevel error. " + t.toString());
			
			throw t;
		} finally {
			commandManager.destroyCommand(info);
		}
		
		return ret;
    }

    @Override
    public Map<String, String> getVersionAll() throws IllegalStateException {		
    	CommandInfo info = commandManager.createCommand(5);
    	
    	Map<String, String> ret = null;
    	
    	try {
    		checkEngineState();
    			
			ret = EngineInfoManager.getVersionAll(2);
		} catch (Throwable t) {		
			SDKLogger.normalLog(TAG, "getVersionAll error. " + t.toString());
			
			throw t;
		} finally {
			commandManager.destroyCommand(info);
		}
    	
    	return ret;
    }
    
    @Override
    public boolean isEnginePatchable() {
    	boolean ret = false;
    	
    	SDKCommandLog cmdCB = new SDKCommandLog(2, false, 20);

    	cmdCB.printStart();

    	CommandInfo info = commandManager.createCommand(20);
    	SDKLogger.normalLog(TAG, "isEnginePatchable start.");
    	
    	try {
    		checkEngineState();

    		ret = EngineInfoManager.isEnginePatchable(2);
    		
    		SDKLogger.normalLog(TAG, "isEnginePatchable done, " + ret);
    	} catch(Throwable t) {
    		SDKLogger.normalLog(TAG, "isEnginePatchable error. " + t.toString());
    		
    		cmdCB.printThrowable(t);
    		cmdCB = null;
    		
    		throw t;
    	} finally {
    		commandManager.destroyCommand(info);
    		if (cmdCB != null) {
    			if (ret == true) {
    				cmdCB.printDone(-400);
    			} else {
    				cmdCB.printDone(0);
    			}
    		}
    	}
    	    	
    	return ret;
    }
    
    @Override
    public String getModuleName() {
    	return TAG;
    }
    
    @Override
    public String getCommandHistoryPath() {
    	return RootChecker.getCommandHistoryPath(getBaseContext());
    }
    
    @Override
	public String getCommandHistoryNativePath() {
		return RootChecker.getCommandHistoryNativePath(getBaseContext());
	}
    
    /**
     * Takes the rule-file entry from the version map. The result is null when that key is absent.
     */
    public String getSignatureVersion() {
		String ret = null;
		
		CommandInfo info = commandManager.createCommand(6);
		SDKLogger.normalLog(TAG, "getSignatureVersion start.");
		
		try {
			checkEngineState();
			
			ret = EngineInfoManager.getVersionAll(2)
					.get(RULE_FILE2_NAME);
			
			SDKLogger.normalLog(TAG, "getSignatureVersion done, result: " + ret);
		} catch(Throwable t) {
			SDKLogger.normalLog(TAG, "getSignatureVersion error. " + t.toString());
			
			throw t;
		} finally {
			commandManager.destroyCommand(info);
		}
		
		return ret;
	}
	
	/**
	 * Takes the library entry from the version map. The result is null when that key is absent.
	 */
	public String getEngineVersion() {
		String ret = null;
		
		CommandInfo info = commandManager.createCommand(7);
		SDKLogger.normalLog(TAG, "getEngineVersion start.");
		
		try {
			checkEngineState();
			
			ret = EngineInfoManager.getVersionAll(2)
					.get(LIB_NAME);
			
			SDKLogger.normalLog(TAG, "getEngineVersion done, result: " + ret);
		} catch(Throwable t) {
			SDKLogger.normalLog(TAG, "getEngineVersion error. " + t.toString());
			
			throw t;
		} finally {
			commandManager.destroyCommand(info);
		}
		
		return ret;	
	}
	
	/**
	 * The stored code stays in countryCodeMap, so later calls without a code reuse it.
	 */
	public int startCheck(RootCheckElement element, int countryCode, RootCheckCallback callback) throws IllegalArgumentException, IllegalStateException, UnsupportedOperationException {
		countryCodeMap.put(TYPE_API_REQUEST.ROOTCHECKER, countryCode);
		return startCheck(element, callback);
	}
	
 	/**
	 * 루팅 검사를 시작한다.
	 * @param element 검사를 위한 정보를 갖고 있는 객체 
	 * @return 검사 요청 결과 코드 값
	 * @exception IllegalArgumentException element, callback 값이 유효하지 않은 경우
	 * @exception IllegalStateException Engine 상태가 유효하지 않은 경우
	 * @exception UnsupportedOperationException 허용되지 않은 scope인 경우
	 * @see RootCheckElement
	 * @see RootCheckCallback
	 */	 
	public int startCheck(RootCheckElement element, RootCheckCallback callback) throws IllegalArgumentException, IllegalStateException, UnsupportedOperationException {
		// Arguments are validated before the engine state check, so a null argument throws
		// IllegalArgumentException even when the engine is not loaded.
		if (element == null) {
			throw new IllegalArgumentException("Invalid " + RootCheckElement.class.getName());
		}
		
		if (callback == null) { 
			throw new IllegalArgumentException("Invalid " + RootCheckCallback.class.getName());
		}
		
		checkEngineState();

		Integer countryCode = countryCodeMap.get(TYPE_API_REQUEST.ROOTCHECKER);
		// Only records whether an update is required. The update itself runs later, on the worker
		// thread, inside RCRunnable.execute.
		boolean isUpdateNeeded = checkSupportedAPILevel(countryCode == null ? -1 : countryCode, false) != 0;
		
		// When operation 16 is not allowed but 64 is, the element keeps only its remote-related
		// scopes. When neither is allowed, a REMOTE scope is rejected and every other scope
		// passes.
		if (operationManager.isAllowedOperation(16) == false) {
			if(operationManager.isAllowedOperation(64) == true) {
				element.removeCheckScope(CHECK_SCOPE.ROOTING);
				element.removeCheckScope(CHECK_SCOPE.HOOKING);
				element.removeCheckScope(CHECK_SCOPE.VM);
				element.removeCheckScope(CHECK_SCOPE.DEBUGGER);
			} else {
				int scopes = element.getCheckScopes();
				if((scopes & CHECK_SCOPE.REMOTE) != 0) {
					throw new UnsupportedOperationException("REMOTE");
				}
			}
		}
		
    	CommandInfo parentCommand;
    	CommandInfo virtualCommand;
    	SDKCommandLog commandLog;
		
		// An interval of 0 means a single check. Any other value starts a repeating check, which
		// uses a different set of command and log IDs.
		if (element.getInterval() == 0) {
			commandLog = new SDKCommandLog(2, false, 8);
			commandLog.printStart();
			
			parentCommand = commandManager.createCommand(30);
			// The virtual command goes to the runnable, whose done method releases it. The finally
			// block here releases it only when queuing did not succeed.
			virtualCommand = commandManager.createCommand(8, 2);

			SDKLogger.normalLog(TAG, "one-time check start.");
		} else {
			commandLog = new SDKCommandLog(2, false, 9);
			commandLog.printStart();
			
			parentCommand = commandManager.createCommand(33);
			virtualCommand = commandManager.createCommand(9, 2);

			SDKLogger.normalLog(TAG, "repeat check start.");
		}

		int isBlind = mmsvManager.getblindLogActivationFlag();
		element.setBlindDetection(OptionElement.INSTANCE, isBlind);
		
		int ret = -1;
		boolean isExceptionSent = false;
		
		try {
			if (element.getInterval() != 0) {
				// Stops any earlier repeating check without writing a stop log, so at most one
				// RCRepeatRunnable is scheduled at a time.
				stopCheck(false);
				
				repeatRunnable = new RCRepeatRunnable(element, callback, virtualCommand, isUpdateNeeded);
				
				ret = pendingTaskThread.execute(null, repeatRunnable, null);
			} else {
				ret = pendingTaskThread.execute(null, new RCRunnable(element, callback, virtualCommand, isUpdateNeeded), null);
			}
			
			// The queue's 1 is treated as accepted and returned as 0. Any other value becomes -1.
			if (ret == 1) {
				ret = 0;
				
				SDKLogger.normalLog(TAG, "checking...");
			} else {
				SDKLogger.normalLog(TAG, "checking failed. ret: " + ret);
				
				ret = -1;
			}
			
			return ret;
		} catch (Exception e) {
			e.printStackTrace();
			SDKLogger.normalLog(TAG, "check error. " + e.toString());
			commandLog.printThrowable(e);
			commandLog = null;

			AHLOHAClient.sendException(2,
					parentCommand.commandID, e, element
							.getOriginalRequestorName(20));
			isExceptionSent = true;

			return -1;
		} catch (Throwable t) {
			commandLog.printThrowable(t);
			commandLog = null;

			AHLOHAClient.sendException(2,
					parentCommand.commandID, t, element
							.getOriginalRequestorName(20));
			isExceptionSent = true;

			throw t;
		} finally {
			if (isExceptionSent == false && ret != 0) {
				AHLOHAClient.sendError(2,
						parentCommand.commandID, ret, element.getOriginalRequestorName(20));
			}
			if (ret != 0) {
				commandManager.destroyCommand(virtualCommand);
			}
			// The parent command covers only this synchronous part, so it is released here on
			// every path.
			commandManager.destroyCommand(parentCommand);

			if (commandLog != null) {
				commandLog.printDone(ret);
			}
		}
	}
	
	/**
	 * 루팅 검사를 종료한다.
	 * 
	 * @exception IllegalStateException Engine 상태가 유효하지 않은 경우 
	 */		
	public void stopCheck() throws IllegalStateException, UnsupportedOperationException {
		// Public entry point that writes its own start and done log lines, unlike the internal
		// call made from startCheck.
		this.stopCheck(true);
	}	
	
	public int getAuthToken(int countryCode, TamperDetectionCallback callback) throws IllegalArgumentException, IllegalStateException, UnsupportedOperationException {
		countryCodeMap.put(TYPE_API_REQUEST.TDS, countryCode);
		return getAuthToken(callback);
	}
	
	/**
	 * 토큰 생성
	 * @return errcode, TDS 비동기 
	 */	
	public int getAuthToken(TamperDetectionCallback callback) throws IllegalArgumentException, IllegalStateException, UnsupportedOperationException {
		PendingTaskThread pendingThreadRepeat = null;
	    pendingThreadRepeat = new PendingTaskThread();
		int ret = -1;
	    if (operationManager.isAllowedOperation(32) == false) {
	    	throw new UnsupportedOperationException("TDS");
	    }
	    
		if (callback == null) {
			throw new IllegalArgumentException("Invalid TamperDetectionCallback");
		}
		checkEngineState();
		
		Integer countryCode = countryCodeMap.get(TYPE_API_REQUEST.TDS);
		boolean isUpdateNeeded = checkSupportedAPILevel(countryCode == null ? -1 : countryCode, false) != 0;
       	
		boolean isTDSExist = tdsManager.getTDSAvailability();
		
		if(isTDSExist == false) {
			return 3;
		}
		
		SDKCommandLog tdsCommandLog = new SDKCommandLog(2, false, 40);
		
		tdsCommandLog.printStart();
		
		CommandInfo parentCommand = commandManager.createCommand(42);
		CommandInfo virtualCommand = commandManager.createCommand(40, 2);
		boolean isExceptionSent = false;
		SDKLogger.normalLog(TAG, "start getting auth token");
		try {
			Context context = getBaseContext();
			
			ret = pendingThreadRepeat.execute(null, new AuthRunnable(context, virtualCommand, callback, isUpdateNeeded, TDS_REQUSET_TYPE.GET), null);
			if (ret == 1) {
				ret = 0;
				SDKLogger.normalLog(TAG, "getting...");
			} else {
				SDKLogger.normalLog(TAG, "auth token generation failed. ret: " + ret);
				ret = -1;
			}
			
			return ret;
		} catch (Exception e) {
			e.printStackTrace();
			
			SDKLogger.normalLog(TAG, "auth token generation error. " + e.toString());
			
			tdsCommandLog.printThrowable(e);
			tdsCommandLog = null;
			
			AHLOHAClient.sendException(2, parentCommand.commandID, e);
			isExceptionSent = true;
			
			return -1;
		} catch (Throwable t) {
			tdsCommandLog.printThrowable(t);
			tdsCommandLog = null;
			
			AHLOHAClient.sendException(2, parentCommand.commandID, t);
			isExceptionSent = true;
			
			throw t;
		} finally {
			if (isExceptionSent == false && ret != 0) {
				AHLOHAClient.sendError(2, parentCommand.commandID, ret);
			}
			if (ret != 0) {				
				commandManager.destroyCommand(virtualCommand);
			}
			commandManager.destroyCommand(parentCommand);

			if (tdsCommandLog != null) {
				tdsCommandLog.printDone(ret);
			}
		}
	}
	
	public int verifyAuthToken(String authToken, int countryCode, TamperDetectionCallback callback) throws IllegalArgumentException, IllegalStateException, UnsupportedOperationException {
		countryCodeMap.put(TYPE_API_REQUEST.TDS, countryCode);
		return verifyAuthToken(authToken, callback);
	}
	
	/**
	 * 토큰 검증 
	 * @return errCode, TDS 비동기
	 */	
	public int verifyAuthToken(String authToken, TamperDetectionCallback callback) throws IllegalArgumentException, IllegalStateException, UnsupportedOperationException {
		PendingTaskThread pendingThreadRepeat = null;
		pendingThreadRepeat = new PendingTaskThread();
		
		int ret = -1;
		
		if (operationManager.isAllowedOperation(32) == false) {
			throw new UnsupportedOperationException("TDS");
		}
		
		if (authToken == null || callback == null) {
			throw new IllegalArgumentException("Invalid parameter");
		}
		
		checkEngineState();

		Integer countryCode = countryCodeMap.get(TYPE_API_REQUEST.TDS);
		boolean isUpdateNeeded = checkSupportedAPILevel(countryCode == null ? -1 : countryCode, false) != 0;
		
		boolean isTDSExist = tdsManager.getTDSAvailability(); 
				
		if(isTDSExist == false) {
			return 3;
		}
		
		SDKCommandLog tdsCommandLog = new SDKCommandLog(2, false, 41);
		
		tdsCommandLog.printStart();
		
		CommandInfo parentCommand = commandManager.createCommand(45);
		CommandInfo virtualCommand = commandManager.createCommand(41, 2);

		boolean isExceptionSent = false;
		
		SDKLogger.normalLog(TAG, "start verification of auth token");
		
		try {
			Context context = getBaseContext();
			
			ret = pendingThreadRepeat.execute(null, new AuthRunnable(context, virtualCommand, authToken, callback,
													isUpdateNeeded, TDS_REQUSET_TYPE.VERIFY), null);
			
			if (ret == 1) {
				ret = 0;
				SDKLogger.normalLog(TAG, "verifying...");
			} else {
				SDKLogger.normalLog(TAG, "auth token verification failed. ret: " + ret);
				
				ret = -1;
			}
			
			return ret;
		} catch (Exception e) {
			
			e.printStackTrace();
			
			SDKLogger.normalLog(TAG, "auth token verification error. " + e.toString());
			
			tdsCommandLog.printThrowable(e);
			tdsCommandLog = null;
			
			AHLOHAClient.sendException(2, parentCommand.commandID, e);
			isExceptionSent = true;
			
			return -1;
		} catch (Throwable t) {
			tdsCommandLog.printThrowable(t);
			tdsCommandLog = null;
			
			AHLOHAClient.sendException(2, parentCommand.commandID, t);
			isExceptionSent = true;
			
			throw t;
		} finally {
			if (isExceptionSent == false && ret != 0) {
				AHLOHAClient.sendError(2, parentCommand.commandID, ret);
			}
			if (ret != 0) {				
				commandManager.destroyCommand(virtualCommand);
			}
			commandManager.destroyCommand(parentCommand);

			if (tdsCommandLog != null) {
				tdsCommandLog.printDone(ret);
			}
		}
	}
	
	public int getInstalledAppList(AppListElement element, int countryCode, AppListCallback callback) throws IllegalArgumentException, IllegalStateException, UnsupportedOperationException {
		countryCodeMap.put(TYPE_API_REQUEST.APP_LIST, countryCode);
		return getInstalledAppList(element, callback);
	}
	
	/**
	 * Asynch 방식으로 설치 앱 리스트를 받아오는 API
	 */
	public int getInstalledAppList(AppListElement element, AppListCallback callback) throws IllegalArgumentException, IllegalStateException, UnsupportedOperationException {
		int ret = -1;
    	boolean isExceptionSent = false;
		
		if (element == null) {
			throw new IllegalArgumentException("Invalid " + AppListElement.class.getName());
		}
		
		if (callback == null) { 
			throw new IllegalArgumentException("Invalid " + AppListCallback.class.getName());
		}
		
		checkEngineState();
		
		Integer countryCode = countryCodeMap.get(TYPE_API_REQUEST.APP_LIST);
		boolean isUpdateNeeded = checkSupportedAPILevel(countryCode == null ? -1 : countryCode, false) != 0;
		
		if((element.getAppType() & TYPE_APP.REMOTE) != 0) {
			if (operationManager.isAllowedOperation(16) == false 
					&& operationManager.isAllowedOperation(64) == false) {
				throw new UnsupportedOperationException("REMOTE");
			}
		}
		
		SDKCommandLog commandLog = new SDKCommandLog(2, false, 48);
		
		CommandInfo parentCommand = commandManager.createCommand(49);
		CommandInfo virtualCommand = commandManager.createCommand(48, 2);
		
		SDKLogger.normalLog(TAG, "start getting app list");
		
		try {
			ret = pendingTaskThread.execute(null, new AppListRunnable(element, callback, virtualCommand, isUpdateNeeded), null);
			if (ret == 1) {
				ret = 0;
				SDKLogger.normalLog(TAG, "getting app list ...");
			} else {
				SDKLogger.normalLog(TAG, "app list extraction failed. ret: " + ret);
				ret = -1;
			}
			
			return ret;
		} catch (Exception e) {
			e.printStackTrace();
			SDKLogger.normalLog(TAG, "app list extraction error. " + e.toString());
			commandLog.printThrowable(e);
			commandLog = null;
			
			AHLOHAClient.sendException(2, parentCommand.commandID, e);
			isExceptionSent = true;
			
			return -1;
		} catch (Throwable t) {
			commandLog.printThrowable(t);
			commandLog = null;
			
			AHLOHAClient.sendException(2, parentCommand.commandID, t);
			isExceptionSent = true;
			
			throw t;
		} finally {
			if (isExceptionSent == false && ret != 0) {
				AHLOHAClient.sendError(2,
						parentCommand.commandID, ret);
			}	
			if (ret != 0) {
				commandManager.destroyCommand(virtualCommand);
			}
			commandManager.destroyCommand(parentCommand);

			if (commandLog != null) {
				commandLog.printDone(ret);
			}
		}
	}
	/**
	 * 배드프렉틱스 체크 후킹용 콜백을 설정한다.
	 * @param callback 배드프렉틱스 체크 후킹용 콜백
	 * @see HookingCheckCallback 
	 */			
	public static void setHookingCheckCallback(HookingCheckCallback callback) {
		// Static, so it can be set before any instance exists; the callback is kept in
		// RootCheckSetting.
		RootCheckSetting.setCallback(callback);
	}

	/**
	 * Step one of the tamper exchange. initdata must be non-null and empty, and the engine fills
	 * it. A 0 result advances the state to INITIALIZED. Reports use command ID 11 directly rather
	 * than the created command.
	 */
	public int getClientInitData(StringBuffer initdata) throws IllegalStateException, IllegalArgumentException {
		int ret = -1;
		boolean isExceptionSent = false;

		CommandInfo command = commandManager.createCommand(11);
		SDKLogger.normalLog(TAG, "getClientInitData start.");

		try {
			checkEngineState();
			
			if(initdata == null || initdata.length() != 0 ) {
				throw new IllegalArgumentException("Invalid output StringBuffer");
			} 
			TamperDetectionElement element = new TamperDetectionElement.Builder(getBaseContext()).build();
			ret = ENGINE_MANAGER.getInitData(element, initdata);
			
			if(ret == 0) {
				mServerTamperState = TAMPER_CHECK_STATE.INITIALIZED;
			} 
			SDKLogger.normalLog(TAG, "getClientInitData ret: " + ret);
		} catch (Throwable t) {
			SDKLogger.normalLog(TAG, "getClientInitData error. " + t.toString());
			
			AHLOHAClient.sendException(2, 11, t);
			isExceptionSent = true;
			
			throw t;
		} finally {
			if (isExceptionSent == false && ret != 0) {
				AHLOHAClient.sendError(2, 11, ret);			
			}
			
			commandManager.destroyCommand(command);
		}
		
		return ret;
	}
	
	/**
	 * Step two. It requires the INITIALIZED state and an empty output buffer, and moves to
	 * VERIFIED only when the engine returns 0.
	 */
	public int getVerifyData(String serverData, StringBuffer verifydata) throws IllegalStateException, IllegalArgumentException {
		int ret = -1;
		boolean isExceptionSent = false;

		CommandInfo command = commandManager.createCommand(12);
		SDKLogger.normalLog(TAG, "getVerifyData start.");

		try {
			checkEngineState();
			
			if(serverData == null) {
				throw new IllegalArgumentException("Invalid server init data");
			} else if(verifydata == null || verifydata.length() != 0 ) {
				throw new IllegalArgumentException("Invalid verifydata StringBuffer");
			} else if(mServerTamperState != TAMPER_CHECK_STATE.INITIALIZED) {
				throw new IllegalStateException("Client data not initialized");				
			}

			ret = ENGINE_MANAGER.getVerifyData(serverData, verifydata);
			
			if(ret == 0) {
				mServerTamperState = TAMPER_CHECK_STATE.VERIFIED;
			} 

			SDKLogger.normalLog(TAG, "getVerifyData ret: " + ret);
		} catch (Throwable t) {
			SDKLogger.normalLog(TAG, "getVerifyData error. " + t.toString());
			
			AHLOHAClient.sendException(2, 12, t);
			isExceptionSent = true;
			
			throw t;
		} finally {
			if (isExceptionSent == false && ret != 0) {
				AHLOHAClient.sendError(2, 12, ret);			
			}

			commandManager.destroyCommand(command);
		}
		
		return ret;
	}
	
	/**
	 * Final step. It requires VERIFIED and resets the state to NONE before the result is even
	 * checked, so a failed call cannot be retried without starting over.
	 */
	public int getVerifyResult(String stampedToken, StringBuffer verifyresult) throws IllegalStateException, IllegalArgumentException {
		int ret = -1;
		boolean isExceptionSent = false;
		CommandInfo command = commandManager.createCommand(13);
		SDKLogger.normalLog(TAG, "getVerifyResult start.");

		try {
			checkEngineState();
			
			if(stampedToken == null) {
				throw new IllegalArgumentException("Invalid server token");
			} else if(verifyresult == null || verifyresult.length() != 0) {
				throw new IllegalArgumentException("Invalid stamped token StringBuffer");
			} else if(mServerTamperState != TAMPER_CHECK_STATE.VERIFIED) {
				throw new IllegalStateException("Not verified by Server");				
			}
			
			ret = ENGINE_MANAGER.getVerifyResult(stampedToken, verifyresult);
			
			mServerTamperState = TAMPER_CHECK_STATE.NONE;

			SDKLogger.normalLog(TAG, "getVerifyResult ret: " + ret);
		} catch (Throwable t) {
			SDKLogger.normalLog(TAG, "getVerifyResult error. " + t.toString());
			
			AHLOHAClient.sendException(2, 13, t);
			
			isExceptionSent = true;
			throw t;
		} finally {
			if (isExceptionSent == false && ret != 0)  {
				AHLOHAClient.sendError(2, 13, ret);			
			}
			commandManager.destroyCommand(command);
		}
		
		return ret;
	}
   
    /**
     * Throws unless the shared instance exists and the inherited state is runnable and not locked.
     * The message includes the state in hex.
     */
    private void checkEngineState() throws IllegalStateException {
    	if (ROOTCHECKER_CONTEXT == null) {
			throw new IllegalStateException(RootChecker.class.getName() + " was not initialized.");
    	}
    	
		if (isLocked() == true || isRunnable() == false) {
			throw new IllegalStateException(RootChecker.class.getName() + " Context is not runnable. state: " + Integer.toHexString(getState()));
		}
    }
    
	//update dlc version
    private int checkMaxAPILevel(int api) {
    	Updater updater = Updater.getInstance();
    	if(updater == null || api == -1) {
    		return -28;
    	} 
    	
		return updater.updateForMaxAPILevel(api, this, android.os.Process.myTid());
    }
    
    /**
     * Reports an error on every path except a policy result of 1 or -18. On the -17 and
     * not-allowed paths errorCode stays -1, so the report carries -1 rather than the returned
     * value. When the operation is not allowed, the callback receives -18 synchronously.
     */
    public int getRemotePolicy(String pkgName, PolicyCallback callback) {
    	
		CommandInfo commandInfo = commandManager.createCommand(51);
		boolean isErrorReported = true;
		int errorCode = -1;
		try {
			if (operationManager.isAllowedOperation(512) ) {	
				ATSCPolicyManager atscPolicyManager = ATSCPolicyManager.getInstance();
				if (atscPolicyManager == null) {
					return -17;
				}
				
				int ret = atscPolicyManager.getPolicy(pkgName, callback, commandManager, true);
				if(ret == 1 || ret == -18) {
					isErrorReported = false;
				} else {
					errorCode = ret;
				}
				return ret;
			} else {
				if (callback != null) {
					callback.done(-18, null);
				}
				return -18;
			}
		} finally {
			if (isErrorReported) {
				AHLOHAClient.sendError(2, 51, errorCode);
			}
			commandManager.destroyCommand(commandInfo);
		}
    }
    
	public int setDebugOption() {
		return ENGINE_MANAGER.setDebugOption();
	}
	
	/**
	 * Only clears both statics and does not call unloadEngine. The native engine is released
	 * through unload, which calls this after a successful unload.
	 */
	public void destroy() {
		ROOTCHECKER_CONTEXT = null;
		ENGINE_MANAGER = null;			
	}
	
	@Override
	public int setEngineInfo() {
		int ret = -1;

		TreeMap<String, String> versionBundle = new TreeMap<String, String>();

		CommandInfo commandInfo = commandManager.createCommand(21);
		SDKLogger.normalLog(TAG, "setEngineInfo start.");
		
		try {
			checkEngineState();
			
			ret = ENGINE_MANAGER.getVersionAll(versionBundle);
			
			if (ret < 0) {
				SDKLogger.normalLog(TAG, "setEngineInfo error, result: " + ret);
				
				return ret;
			} 
			
			int buildCounter = mmsvManager.getLatestBuildCounter(TYPE_API_REQUEST.ROOTCHECKER);
			
			EngineInfoManager.setEngineInfo(2, versionBundle, buildCounter);

			SDKLogger.normalLog(TAG, "setEngineInfo done.");
			
			ret = 0;
		} catch (Throwable t) {			
			SDKLogger.normalLog(TAG, "setEngineInfo error. " + t.toString());
			
			throw t;
		} finally {
			commandManager.destroyCommand(commandInfo);
		}
				
		return ret;
	}
    
    /**
     * Runs one check on a worker thread. execute adjusts the scopes, applies any pending update
     * and calls the engine, and done reports, releases commands and invokes the callback.
     */
    public static class RCRunnable implements PendingTaskThread.TaskRunnable {
    	public RootCheckElement element;
    	public RootCheckCallback callback;
    	public RootCheckInfo rootCheckInfo = null;
    	public CommandInfo commandInfo = null;
    	public CommandInfo virtualCommandInfo;
    	public boolean isUpdateNeeded = false;
    	public SDKCommandLog cmdCBLog;
    	/**
    	 * Starts at 0, so the first run of a repeating check is always a full run.
    	 */
    	public long lastRootingCheckTime = 0L;
    	/**
    	 * Scopes captured when the repeat started. VM and DEBUGGER are restored from it on full
    	 * runs because throttled runs remove them from the element.
    	 */
    	public int initCheckScope = 0;
    	
    	/**
    	 * Inclusive rule-ID range for remote-app detections. Only results in this range are
    	 * filtered against a policy's exception list.
    	 */
    	public static final int MIN_REMOTE_RULE_ID = 90000;
    	public static final int MAX_REMOTE_RULE_ID = 109999;
    	
    	// The expected results from a rule are below.
    	// They are only valid if the the result from the rule is not 0.
    	public static final int EXIST_POLICY_REMOTE_ONLY = 0;
    	public static final int EXIST_ANOTHER_REMOTE_ONLY = 1;
    	public static final int EXIST_POLICY_REMOTE_AND_ANOTHER_REMOTE = 2;
    	
    	public RCRunnable(RootCheckElement element, RootCheckCallback callback, CommandInfo virtualCommandInfo, boolean isUpdateNeeded) {
    		this.element = element;
    		this.callback = callback;
    		this.virtualCommandInfo = virtualCommandInfo;
    		this.cmdCBLog = new SDKCommandLog(2, true, 8);
    		this.isUpdateNeeded = isUpdateNeeded;
    	}
    	
    	/**
    	 * Used by RCRepeatRunnable. No virtual command is passed, so done does not release one per
    	 * run; the repeat's virtual command is kept separately and released by sendOnStop.
    	 */
    	public RCRunnable(RootCheckElement element, RootCheckCallback callback, boolean isUpdateNeeded) {
    		this(element, callback, null, isUpdateNeeded);

    		this.initCheckScope = element.getCheckScopes();
    		this.cmdCBLog = new SDKCommandLog(2, true, 9);
    	}

		@Override
		public int execute() {
			int ret = 0;

        	StringBuffer description = new StringBuffer();
	    	ATSCPolicy policy = null;
    		
    		boolean isATSCChecked = false;
    		boolean isPolicyPrepared = false;
    		
    		ATSCPolicyManager atscPolicyManager = ATSCPolicyManager.getInstance();

        	SDKLogger.normalLog(TAG, RCRunnable.class.getName() + " start"
        			+ ", scope: " + this.element.getCheckScopes()
        			+ ", option: " + this.element.getOptions()
        			+ ", interval: " + this.element.getInterval());
        	
        	if (ROOTCHECKER_CONTEXT == null) {
            	SDKLogger.normalLog(TAG, RCRunnable.class.getName() + " error, "
            			+ RootChecker.class.getName() + "cannot be referenced.");           		
        		return -1;
        	}
        	
        	if (callback == null) {
            	SDKLogger.normalLog(TAG, RCRunnable.class.getName() + " error, "
            			+ RootCheckCallback.class.getName() + " can not be null."); 
        		return -1;
        	}
        	
			// With no original requestor, the app's own existing policy supplies the service
			// number, and filtering is enabled only for a remote-filter element with the REMOTE
			// scope. With a requestor, only the service number is applied, and isATSCChecked stays
			// false.
			if (operationManager.isAllowedOperation(512) && atscPolicyManager != null) {
    			String requestorName = this.element.getOriginalRequestorName();
    			
    			if (requestorName == null) {
    				String packageName = this.element.getContext().getPackageName();
    				
    				if (packageName != null) {
	    				policy = atscPolicyManager.getExistingPolicy(packageName);
		    			
	    				if (policy != null) {
	    					SDKLogger.normalLog(TAG, "[ATSC-RC] serviceNumber(ex): " + policy.getServiceNumber());
	    					this.element.setServiceNumber(policy.getServiceNumber());
	    					this.element.setBlindPurpose(2);
		    			}
    				}

		    		isATSCChecked = this.element.isRemoteFilterEnabled() && (this.element.getCheckScopes() & CHECK_SCOPE.REMOTE) != 0;
    			} else {
    				ATSCPolicy requestorPolicy = atscPolicyManager.getExistingPolicy(requestorName);
    				
    				if (requestorPolicy != null) {
    					SDKLogger.normalLog(TAG, "[ATSC-RC] serviceNumber(mpl): " + requestorPolicy.getServiceNumber());
    					this.element.setServiceNumber(requestorPolicy.getServiceNumber());
    					this.element.setBlindPurpose(2);
    				}
    			}
			} 
			
	    	int commandInfoMapID;
	    	
	    	if (this.element.getInterval() == 0) {
	    		commandInfoMapID = 31;

		    	// A single check prepares a fresh policy only when filtering applies.
		    	if (isATSCChecked == true && atscPolicyManager != null) {
		    		atscPolicyManager.prepare();
		    		isPolicyPrepared = true;
		    	}	    		
	    	} else {
	    		commandInfoMapID = 34;
	    		
				long nowTime = System.currentTimeMillis();
				SDKLogger.debugLog
				(
						TAG,
						RCRunnable.class.getName() + " now: " + nowTime
								+ ", last performed time: "
								+ this.lastRootingCheckTime + ", diff:"
								+ (nowTime - this.lastRootingCheckTime)
				);

				// A throttled run drops the heavy scopes. A full run restores ROOTING and HOOKING,
				// restores VM and DEBUGGER only if they were in the original scopes, and records
				// the time.
				if ((nowTime - this.lastRootingCheckTime) < ROOTING_CHECK_MIN_INTERVAL) {
					this.element.removeCheckScope(CHECK_SCOPE.ROOTING);
					this.element.removeCheckScope(CHECK_SCOPE.HOOKING);
					this.element.removeCheckScope(CHECK_SCOPE.VM);
					this.element.removeCheckScope(CHECK_SCOPE.DEBUGGER);
				} else {
					this.element.addCheckScope(CHECK_SCOPE.ROOTING);
					this.element.addCheckScope(CHECK_SCOPE.HOOKING);
					
			    	lastRootingCheckTime = nowTime;
					
					if ((this.initCheckScope & CHECK_SCOPE.VM) == CHECK_SCOPE.VM) {
						this.element.addCheckScope(CHECK_SCOPE.VM);
			    	}
					
					if ((this.initCheckScope & CHECK_SCOPE.DEBUGGER) == CHECK_SCOPE.DEBUGGER) {
						this.element.addCheckScope(CHECK_SCOPE.DEBUGGER);
			    	}
			    	
			    	if (isATSCChecked == true && atscPolicyManager != null) {
			    		atscPolicyManager.prepare();
			    		isPolicyPrepared = true;
			    	}
				}
			}

			// Created for each run. If execute returns before this line, commandInfo stays null,
			// and done returns without calling the callback.
			this.commandInfo = SDKCommandManager.createStaticCommand(
					commandInfoMapID,
					RootChecker.getCommandHistoryPath(element.getContext()));

			rootCheckInfo = new RootCheckInfo();
			
	    	// The flag is cleared only after a successful update, so a repeating check retries the
	    	// update on its next run, and each failed run returns the update code.
	    	if(this.isUpdateNeeded) {
				Integer countryCode = ROOTCHECKER_CONTEXT.countryCodeMap.get(TYPE_API_REQUEST.ROOTCHECKER);
				int updateRet = ROOTCHECKER_CONTEXT.checkMaxAPILevel(countryCode == null ? -1 : countryCode);
				if(updateRet != 0) {
					return updateRet;
				}
				
				this.isUpdateNeeded = false;
			}      			

			// A device ID of 0 with the REMOTE scope adds REMOTE_INPUT. Any other combination
			// removes it.
			if(SecureViewManager.getInstance().getDeviceId(element.getContext()) == 0 && (element.getCheckScopes() & CHECK_SCOPE.REMOTE) != 0) {
				SDKLogger.debugLog(TAG, "Touch event id = 0, Remote scope enabled");
				element.addCheckScope(CHECK_SCOPE.REMOTE_INPUT);
			} else {
				SDKLogger.debugLog(TAG, "Touch event id = " + SecureViewManager.getInstance().getDeviceId(element.getContext()) + ", Remote scope: " + ((element.getCheckScopes() & CHECK_SCOPE.REMOTE) != 0));
				element.removeCheckScope(CHECK_SCOPE.REMOTE_INPUT);				
			}
			
			// With no scopes left, for example a throttled run of a REMOTE-less repeat, the engine
			// is skipped and the callback receives 0 with an empty RootCheckInfo.
			if (element.getCheckScopes() == 0) {
				SDKLogger.normalLog(TAG, RCRunnable.class.getName()
							+ " scopes: 0");
			} else {
				if(ENGINE_MANAGER == null) {
					return -17;
				} else {
					ret = ENGINE_MANAGER.check(element, rootCheckInfo);					
				}
			}
			
			// Uses the freshly prepared policy when there is one, otherwise the existing policy
			// found earlier. Either way, only remote-range results with a description are
			// filtered.
			if (isPolicyPrepared == true) {
				ATSCPolicy preparedPolicy = atscPolicyManager.getPolicy();
				if(preparedPolicy != null) {
	            	String[] exclusionApps = preparedPolicy.getRcRemoteExceptions();
	            	String installedApps = rootCheckInfo.getDescription();
		            if(exclusionApps != null && rootCheckInfo.getRuleID() >= MIN_REMOTE_RULE_ID 
		            		&& rootCheckInfo.getRuleID() <= MAX_REMOTE_RULE_ID && installedApps != null) {
			            // Only other remote apps found: the result is kept. Only excepted apps
			            // found: the result is replaced with an all-zero info. Both found: the
			            // description is rewritten to list just the non-excepted apps.
			            switch(this.filterRemoteApp( installedApps,  exclusionApps, description)) {
			            case EXIST_ANOTHER_REMOTE_ONLY: //exist another remote app only
			            	break;
			            case EXIST_POLICY_REMOTE_ONLY: //exist policy remote apps only
			            	// Need to create a new RootCheckInfo object where the result arguments are 0.
			            	rootCheckInfo = new RootCheckInfo(0, null, 0, 0, null);
			            	break;
			            case EXIST_POLICY_REMOTE_AND_ANOTHER_REMOTE: 
			            	rootCheckInfo = new RootCheckInfo(rootCheckInfo.getRuleID(), description.toString(), rootCheckInfo.getDetectedType(),
			            			rootCheckInfo.getReason(), rootCheckInfo.getExtra() );
			            	break;
			            }
		            }
				} 
	    	} else if(isATSCChecked == true && policy != null) {
            	String[] exclusionApps = policy.getRcRemoteExceptions();
            	String installedApps = rootCheckInfo.getDescription();
	            if(exclusionApps != null && rootCheckInfo.getRuleID() >= MIN_REMOTE_RULE_ID 
	            		&& rootCheckInfo.getRuleID() <= MAX_REMOTE_RULE_ID && installedApps != null) {
		            switch(this.filterRemoteApp( installedApps,  exclusionApps, description)) {
		            case EXIST_ANOTHER_REMOTE_ONLY: //exist another remote app only
		            	break;
		            case EXIST_POLICY_REMOTE_ONLY: //exist policy remote apps only
		            	// Need to create a new RootCheckInfo object where the result arguments are 0.
		            	rootCheckInfo = new RootCheckInfo(0, null, 0, 0, null);
		            	break;
		            case EXIST_POLICY_REMOTE_AND_ANOTHER_REMOTE: 
		            	rootCheckInfo = new RootCheckInfo(rootCheckInfo.getRuleID(), description.toString(), rootCheckInfo.getDetectedType(),
		            			rootCheckInfo.getReason(), rootCheckInfo.getExtra() );
		            	break;
		            }
	            }
	    	}

			return ret;
		}

		@Override
		public void done(int ret) {
	    	if(this.commandInfo == null) {
	    		return;
	    	}
		    	
	    	cmdCBLog.printStart();

			if (ret != 0 && ret != -26) {
				AHLOHAClient.sendError(2,
						this.commandInfo.commandID,
						ret, element.getOriginalRequestorName(20));
			}

	    	SDKCommandManager.destroyStaticCommand(this.commandInfo);
	    	this.commandInfo = null;
	    	
	    	if (this.virtualCommandInfo != null) {
	    		SDKCommandManager.destroyStaticCommand(this.virtualCommandInfo);
	    	}
	    	
	    	if(this.callback == null) {
				cmdCBLog.printDone(-101);
	    		return;
	    	}
	    		
	    	SDKLogger.normalLog(TAG, RCRunnable.class.getName() + " done, result: " + rootCheckInfo.getRuleID()
	    			+ ", description: " + rootCheckInfo.getDescription());
	    	
			this.callback.onCheck(ret, this.element, this.rootCheckInfo);
			cmdCBLog.printDone(ret);
		}
		
		/**
		 * Splits the semicolon list and removes each excepted app once. For example, "a;b;c" with
		 * exceptions {b} returns 2 and writes "a;c" to the buffer. With {a,b,c} it returns 0, and
		 * with {x} it returns 1. A duplicated installed entry loses only one copy.
		 */
		public int filterRemoteApp(String installedApps, String[] exclusionApps, StringBuffer buffer) {
			ArrayList<String> installedAppList = new ArrayList<String>();
			int policyRemoteCount = 0;
			
			if(installedApps.contains(";")) {
				installedAppList.addAll(Arrays.asList(installedApps.split(";")) );			
			} else {
				installedAppList.add(installedApps);			
			}
			
			for(String excludedApp : exclusionApps) {
				if(installedAppList.contains(excludedApp)) {
					installedAppList.remove(excludedApp);
					policyRemoteCount++;
				}
			}
			
			if(policyRemoteCount == 0) {
				return EXIST_ANOTHER_REMOTE_ONLY;
			} else if(installedAppList.size() == 0) {
				return EXIST_POLICY_REMOTE_ONLY;
			} else {
				for(int i = 0; i < installedAppList.size(); i++) {
					if(i > 0) {
						buffer.append(";");
					}
					buffer.append(installedAppList.get(i));
				}
				return EXIST_POLICY_REMOTE_AND_ANOTHER_REMOTE;
			}
		}
    }

    /**
     * Repeat cycle: execute, then done posts this to the main looper after the interval, then run
     * queues this on its own PendingTaskThread. The first run goes through the shared queue from
     * startCheck.
     */
    public static class RCRepeatRunnable extends RCRunnable implements Runnable {		
		public Handler repeatHandler = null;
		
		public PendingTaskThread pendingThreadRepeat = null;
		public CommandInfo repeatVirtualCommand;
		public boolean isRunning;
		
		private RCRepeatRunnable(RootCheckElement element, RootCheckCallback callback, CommandInfo virtualCommand, boolean isUpdateNeeded) {
			super(element, callback, isUpdateNeeded);
			
			this.repeatVirtualCommand = virtualCommand;
			
			repeatHandler = new Handler(Looper.getMainLooper());
			
			pendingThreadRepeat = new PendingTaskThread();
			
			isRunning = true;
		}
		
		@Override
		synchronized public void done(int ret) {
			super.done(ret);
			
			if(isRunning == false || repeatHandler == null) {
				return;
			}
			
			// The interval is in seconds, so 30 becomes 30000 ms. A value of 0 or less schedules
			// no further run.
			int delay = this.element.getInterval();
			
			if(delay > 0) {
				delay *= 1000;
				repeatHandler.postDelayed(this, delay);
			}
		}
		
		@Override
		synchronized public void run() {
			// Exits once sendOnStop has cleared the flag or the thread, so a callback already
			// posted to the handler queues nothing.
			if (isRunning == false || pendingThreadRepeat == null) {
				return;
			}
			pendingThreadRepeat.execute(null, this, null);		
		}
		
		/**
		 * Releases the virtual command on each call. Only the first call also cancels pending
		 * posts, sends onStop on the main looper and clears the callback, thread and handler, so a
		 * run still in flight ends without a callback or reschedule.
		 */
		synchronized public void sendOnStop(CommandInfo commandInfo) {		
			SDKCommandManager.destroyStaticCommand(repeatVirtualCommand);
			
			if(isRunning == false) {
				SDKCommandManager.destroyStaticCommand(commandInfo);
				
				return;
			}
			
			isRunning = false;
			
			repeatHandler.removeCallbacks(this);
			
	    	SDKCommandManager.destroyStaticCommand(commandInfo);

			// Copied into a final local because the field is set to null before the posted
			// Runnable executes.
			final RootCheckCallback cb = callback;

			if(cb == null) {
				SDKLogger.normalLog(TAG, RCRepeatRunnable.class.getName()
						+ " callback cannot be referenced - onStop.");
			} else {
				repeatHandler.post(new Runnable() {
					
					@Override
					public void run() {
						cb.onStop();
					}
				});				
			}
			
			this.callback = null;
			pendingThreadRepeat = null;
			this.repeatHandler = null;
		}
    }
	
    /**
     * Performs one token request on a worker thread: GET fills data with a token, and VERIFY
     * checks authToken. The outcome goes to callback.onGet.
     */
    public static class AuthRunnable implements PendingTaskThread.TaskRunnable {
		public StringBuffer data = null;
  		public CommandInfo commandInfo;
		public String authToken;
    	public Context context;
		public CommandInfo virtualCommandInfo;
		public SDKCommandLog cmdCBLog;
		public boolean isUpdateNeeded;
		public TamperDetectionCallback callback;
		public int requestType;
    	
    	public AuthRunnable(Context context, CommandInfo virtualCommandInfo, TamperDetectionCallback callback, boolean isUpdateNeeded, int requestType) {
    		this.authToken = null;
    		this.commandInfo = null;
    		this.context = context;
    		this.virtualCommandInfo = virtualCommandInfo;
    		this.callback = callback;
    		this.cmdCBLog = new SDKCommandLog(2, true, 40);
    		this.isUpdateNeeded = isUpdateNeeded;
			this.requestType = requestType;
    	}

    	/**
    	 * Verify form. It carries the token and uses log ID 41 instead of 40.
    	 */
    	public AuthRunnable(Context context, CommandInfo virtualCommandInfo, String authToken, TamperDetectionCallback callback, boolean isUpdateNeeded, int requestType) {
    		this.commandInfo = null;
    		this.context = context;
    		this.virtualCommandInfo = virtualCommandInfo;
    		this.authToken = authToken;
    		this.callback = callback;
    		this.isUpdateNeeded =  isUpdateNeeded;
    		this.cmdCBLog = new SDKCommandLog(2, true, 41);
    		this.requestType = requestType;
    	}
    	
		@Override
		public int execute() {
    		RootChecker rootChecker = ROOTCHECKER_CONTEXT;
    		
        	if (rootChecker == null) {
            	SDKLogger.normalLog(TAG, "AuthRunnable error, "
            			+ RootChecker.class.getName() + " cannot be referenced.");
        		return -1;
        	}

        	if (callback == null) {
            	SDKLogger.normalLog(TAG, "AuthRunnable error, TamperDectionCallback can not be null.");
        		return -1;
        	}
        	
        	int ret;

			// New buffer for each run. The VERIFY branch never writes to it, so onGet receives an
			// empty string there.
			data = new StringBuffer();
			
			TamperDetectionElement element = new TamperDetectionElement.Builder(context).build();
			
			if(requestType == TDS_REQUSET_TYPE.GET) {
				this.commandInfo = SDKCommandManager.createStaticCommand(
						43, RootChecker.getCommandHistoryPath(context));
				if(isUpdateNeeded) {
			    	Integer countryCode = ROOTCHECKER_CONTEXT.countryCodeMap.get(TYPE_API_REQUEST.TDS);
					ret = ROOTCHECKER_CONTEXT.checkMaxAPILevel(countryCode == null ? -1 : countryCode);
					if(ret != 0) {
						return ret;
					}

					this.isUpdateNeeded = false;
				}	
				if(ENGINE_MANAGER == null) {
					return -17;
				} else {
					ret = ENGINE_MANAGER.getToken(element, data);
				}
				 
			} else {
				this.commandInfo = SDKCommandManager.createStaticCommand(
						46, RootChecker.getCommandHistoryPath(context));
				
				if(isUpdateNeeded) {
			    	Integer countryCode = ROOTCHECKER_CONTEXT.countryCodeMap.get(TYPE_API_REQUEST.TDS);
					ret = ROOTCHECKER_CONTEXT.checkMaxAPILevel(countryCode == null ? -1 : countryCode);
					if(ret != 0) {
						return ret;
					}

					this.isUpdateNeeded = false;
				}
				if(ENGINE_MANAGER == null) {
					return -17;
				} else {
					ret = ENGINE_MANAGER.verifyToken(element, authToken);
				}
			}
			return ret;
		}

		@Override
		public void done(int ret) {
	    	if (this.commandInfo == null) {
	    		return;
	    	}

			if (ret != 0) {
				AHLOHAClient.sendError(2,
						this.commandInfo.commandID, ret);
			}
			cmdCBLog.printStart();

	    	SDKCommandManager.destroyStaticCommand(this.commandInfo);
	    	this.commandInfo = null;
	    	
			SDKCommandManager.destroyStaticCommand(this.virtualCommandInfo);
	    	this.virtualCommandInfo = null;
	    	
			if (this.callback == null) {
				cmdCBLog.printDone(-101);
	    		return;
	    	}	   
			SDKLogger.normalLog(TAG, "AuthRunnable done, ret: " + ret);
			
			this.callback.onGet(ret, data.toString());
			cmdCBLog.printDone(ret);
		}
	}
    
    /**
     * Collects installed apps by type on a worker thread and hands the map to the callback.
     */
    public static class AppListRunnable implements PendingTaskThread.TaskRunnable {
    	public HashMap<Integer, ArrayList<String>> appListMap;
    	public CommandInfo commandInfo = null;
    	public boolean isUpdateNeeded = false;
    	public AppListElement element;
    	public AppListCallback cb;
    	public CommandInfo virtualCommandInfo;
    	public SDKCommandLog cmdCBLog;
    	
    	public AppListRunnable(AppListElement element, AppListCallback cb, CommandInfo virtualCommandInfo, boolean isUpdateNeeded) {
    		this.element = element;
    		this.cb = cb;
    		this.virtualCommandInfo = virtualCommandInfo;
    		this.cmdCBLog = new SDKCommandLog(2, true, 48);
    		this.isUpdateNeeded = isUpdateNeeded;
    	}
    	
		@Override
		public int execute() {
        	SDKLogger.normalLog(TAG, AppListRunnable.class.getName() + " start, app type: " + element.getAppType());
        	
        	if (ROOTCHECKER_CONTEXT == null) {
            	SDKLogger.normalLog(TAG, AppListRunnable.class.getName() + " error, "
            			+ RootChecker.class.getName() + " cannot be referenced.");
        		return -1;
        	}
        	
        	if (cb == null) {
            	SDKLogger.normalLog(TAG, AppListRunnable.class.getName() + " error, "
            			+ AppListCallback.class.getName() + " cannot be null.");
        		return -1;
        	}
        	
			this.commandInfo = SDKCommandManager.createStaticCommand(
					50, RootChecker.getCommandHistoryPath(element.getContext()));
			
			// New map for each run, filled by the engine's getAppList, whose return code is passed
			// through unchanged.
			appListMap = new HashMap<Integer, ArrayList<String>>();
			
			if(isUpdateNeeded) {
		    	Integer countryCode = ROOTCHECKER_CONTEXT.countryCodeMap.get(TYPE_API_REQUEST.APP_LIST);
				int ret = ROOTCHECKER_CONTEXT.checkMaxAPILevel(countryCode == null ? -1 : countryCode);
				if(ret != 0) {
					return ret;
				}

				this.isUpdateNeeded = false;
			}
			
			if(ENGINE_MANAGER == null) {
				return -17;
			}
			return ENGINE_MANAGER.getAppList(element, appListMap);
		}

		@Override
		public void done(int ret) {
	    	if (this.commandInfo == null) {
	    		return;
	    	}
	    	
			cmdCBLog.printStart();

			if (ret != 0) {
				AHLOHAClient.sendError(2, this.commandInfo.commandID, ret);
			}

	    	SDKCommandManager.destroyStaticCommand(this.commandInfo);
			SDKCommandManager.destroyStaticCommand(this.virtualCommandInfo);
	    	
			if (this.cb == null) {
				cmdCBLog.printDone(-101);
	    		return;
	    	}
			SDKLogger.normalLog(TAG, AppListRunnable.class.getName() + " done, result: " + ret);
			
			this.cb.onGet(ret, appListMap);
			cmdCBLog.printDone(ret);
		}
    }
    
	public static String[] getExclusionsFromReports()
	{
		return REPORT_EXCLUSION_DIRS;
	}
	
	/**
	 * Builds the command-log directory path followed by the module subfolder.
	 */
	public static String getCommandHistoryPath(Context context) {
		StringBuilder builder = new StringBuilder();

		builder
				.append(SDKContext.getCommnandLogDirectory(context))
				.append(File.separator).append(MODULE_DIR);

		return builder.toString();
	}
	
	public static String getCommandHistoryNativePath(Context context) {
		StringBuilder builder = new StringBuilder();

		builder
				.append(SDKContext.getCommnandLogDirectory(context))
				.append(File.separator).append(NATIVE_MODULE_DIR);

		return builder.toString();
	}

	/**
	 * Runs a single check on the calling thread and fills info directly. The interval must be 0.
	 * An UnsupportedOperationException is reported and then turned into 0, leaving info as passed.
	 * Any other Exception is reported as an exception only, and its error code is not sent.
	 */
	public int startCheckSync(RootCheckElement element, RootCheckInfo info) throws IllegalArgumentException, IllegalStateException, UnsupportedOperationException {
		int ret = -1;
		boolean isErrorReported = true;
		
		if (element == null) {
			throw new IllegalArgumentException("Invalid " + RootCheckElement.class.getName());
		} 
		
		if (element.getInterval() != 0) {
			throw new IllegalArgumentException("Interval must be 0 for synchronized check.");
		}
		
    	CommandInfo commandInfo = commandManager.createCommand(14);
    			
		SDKLogger.normalLog(TAG, "synchronized check start.");
		
		// Narrower than startCheck: only ROOTING and HOOKING are removed here, and this runs
		// before the engine state check.
		if (operationManager.isAllowedOperation(16) == false) {
			if(operationManager.isAllowedOperation(64) == true) {
				element.removeCheckScope(CHECK_SCOPE.ROOTING);
				element.removeCheckScope(CHECK_SCOPE.HOOKING);
			} 
		}

		try {
			checkEngineState();
	        // A nonzero API-level result skips the engine call and becomes the method's return
	        // value.
	        ret = checkSupportedAPILevel(-1, true);
			if(ret == 0) {
				ret = ENGINE_MANAGER.check(element, info);
			}
		} catch(UnsupportedOperationException u) {
			SDKLogger.normalLog(TAG, "startCheckSync : " + u.toString());
			AHLOHAClient.sendException(2, 14, u);
			ret = 0;
		} catch (Exception e) {
			SDKLogger.normalLog(TAG,"check error. " + e.toString());
			
			AHLOHAClient.sendException(2, 14, e);
			isErrorReported = false;
		} 
		finally {
			//-26은 오류로 보고하지 않음
			if (isErrorReported && ret != 0 && ret != -26) {
				AHLOHAClient.sendError(2, 14, ret);
			}
			commandManager.destroyCommand(commandInfo);
		}
				
		return ret;
	}
	
	public static String getDebugLogPath(Context context) {
		StringBuilder builder = new StringBuilder();
		
		builder
			.append(SDKContext.getDebugLogDirectory(context))
			.append(File.separator).append(MODULE_DIR);
		
		return builder.toString();
	}
	
	/**
	 * isTopCommand is false when startCheck stops the previous repeat, which suppresses the stop
	 * log lines. The engine state is checked first, so this throws when the engine is not
	 * runnable.
	 */
	public void stopCheck(boolean isTopCommand) throws IllegalStateException, UnsupportedOperationException {
		
		SDKCommandLog cmdLog = null;

		if (isTopCommand) {
			cmdLog = new SDKCommandLog(2, false, 10);
			
			cmdLog.printStart();
		}
		
		try {
			checkEngineState();
			
			// Local copy, so the null test and the sendOnStop call use the same object.
			RCRepeatRunnable runnable = this.repeatRunnable;
			if (runnable != null) {
		    	CommandInfo commandInfo = commandManager.createCommand(10);

				SDKLogger.normalLog(TAG, "send a stop check command.");
				runnable.sendOnStop(commandInfo);
				
				this.repeatRunnable = null;
			} else {
				SDKLogger.normalLog(TAG, "Already check stopped.");
			}
			
			if(isTopCommand) {
				cmdLog.printDone(0);
			}
		} 
		catch(Throwable t) {
			AHLOHAClient.sendException(2, 10, t);
			if(isTopCommand) {
				cmdLog.printThrowable(t);
			}
			
			throw t;
		}
	}
	
	/**
	 * Rejects null and then hands the data to the engine's report function.
	 */
	public int report(BlindDetectionData data) throws IllegalArgumentException {
		if (data == null) {
			throw new IllegalArgumentException("Invalid Parameter cannot be null");
		}
		return ENGINE_MANAGER.report(data);
	}
	
	public void cancelTDS() {
		// Called first by unload, so pending TDS work is cancelled before the engine is released.
		ENGINE_MANAGER.tdsCancel(); 
	}
	
	public void setHsResult(boolean isConnected) {
		// Passes the flag to the engine as 1 for true and 0 for false.
		ENGINE_MANAGER.setHsResult(isConnected ? 1 : 0); 
	}
}
