/*
 * Sends fault reports (errors, exceptions, crashes, statistics) through a static facade whose
 * state is shared by all callers. initialize must succeed before the send methods build anything.
 * It stores the license that each report builder copies. The typed send methods check the enabled
 * and initialized flags, build an AHLOHAReport and pass it to sendInternal. sendInternal drops
 * some error IDs and otherwise runs an AHLOHATask on a new PendingTaskThread, whose done callback
 * hands the result to an observer or logs it. Two helpers also create, and look for, marker files
 * named from codes.
 */
package com.telsarix.enginesdk;

import java.io.File;

public class AHLOHAClient {
	
	public static final String TAG = "AHLOHAClient";
	
	/**
	 * Set only when bp returns 0, and cleared by destroy. The send methods read it without
	 * synchronization.
	 */
	public static boolean initialized = false;
	/**
	 * Starts true and is cleared only by initialize when OptionElement turns error reporting off;
	 * nothing here sets it back to true.
	 */
	public static boolean enabled = true;

	/**
	 * Holds the license from the latest initialize call, including a call whose bp failed.
	 */
	public static String license = null;
	
	public synchronized static int initialize(String license) {

	    // When OptionElement.INSTANCE is null the option check is skipped and reporting stays
	    // enabled.
	    if(OptionElement.INSTANCE!=null) {
            if(!OptionElement.INSTANCE.getUseErrorReport()){
                enabled = false;
                SDKLogger.normalLog(TAG, "Error Report disabled");
                return -18;
            }
        }


		// A second call after success returns -16 and leaves the stored license unchanged.
		if (initialized) {
			SDKLogger.debugLog(TAG, "AHLOHA already initialized");
			return -16;
		}
		
		int ret = bp(license);
		if (ret == 0) {
			SDKLogger.debugLog(TAG, "AHLOHA initialize success");
			initialized = true;
		}
		
		// Runs whatever bp returned, so a failed call still replaces the license later builders
		// copy.
		AHLOHAClient.license = license;
		return ret;
	}
	
	/**
	 * Calls bq only after a successful initialize. Clearing the flag lets initialize run again,
	 * but enabled is not restored.
	 */
	public synchronized static void destroy() {
		if (initialized) {
			bq();
		}
		initialized = false;
	}
	
	public native static int bp(String license);
	public native static int bq();
	
	public native static int br(Object report);
	
	// ================================================================================
	// Public Send Methods
	// -----------------------------------------------------------------------------
	public static int sendError(int moduleID, int funcID, int errId) {
		// Passes null for both the message and the observer. A null message leaves the builder's
		// errMsg unset.
		return sendError(moduleID, funcID, errId, null, null);
	}
	
	public static int sendException(int moduleID, int funcID, Throwable e) {
		return sendException(moduleID, funcID, e, null, null);	
	}
	
	public static int sendCrash(int moduleID, int funcID, int crashId, String errMsg) {
		return sendCrash(moduleID, funcID, crashId, errMsg, null);
	}
	
	public static int sendStatistics(int moduleID, int funcID, int code) {
		return sendStatistics(moduleID, funcID, code, null);
	}
	
	/**
	 * Skips the enabled and initialized checks and goes straight to sendInternal.
	 */
	public static int sendAHLOHAReport(AHLOHAReport report) {
		return sendInternal(report, null);
	}

    // ================================================================================
    // Public Send Methods ( with error message )
    // -----------------------------------------------------------------------------
    public static int sendError(int moduleID, int funcID, int errId, String errMsg) {
        return sendError(moduleID, funcID, errId, errMsg, null);
    }

    public static int sendException(int moduleID, int funcID, Throwable e, String errMsg) {
        return sendException(moduleID, funcID, e, errMsg, null);
    }
	
	// ================================================================================
	// Public Send Methods ( with task observer )
	// -----------------------------------------------------------------------------
	public static int sendError(int moduleID, int funcID, int errId, String errMsg, TaskObserver observer) {
		// This early return comes before the try, so nothing is logged while reporting is
		// disabled.
		if (enabled == false) {
			SDKLogger.debugLog(TAG, "Error Log report disabled.");
			return -18;
		}
		
		// Stays -1 whenever the try throws: when not initialized, or when the builder rejects a
		// negative module or function ID. The catch swallows every Throwable.
		int result = -1;
		try {
			if (initialized == false) {
				throw new IllegalStateException("AHLOHAClient not initialized");
			}

			AHLOHAReport.Builder builder = new AHLOHAReport.Builder();
			builder.setFaultType(AHLOHAReport.FAULT_TYPE.ERROR);
			builder.setModuleID(moduleID);
			builder.setFuncID(funcID);
			builder.setErrID(errId);
			builder.setLicense(license);
			if (errMsg != null) {
				builder.setErrMsg(errMsg);
			}
			
			AHLOHAReport report = builder.build();
			result = sendInternal(report, observer);

		} catch (Throwable e) {
            SDKLogger.normalLog(TAG, "fail to send error report for error" + e.toString());
		}
		return result;
	}
	
	public static int sendException(int moduleID, int funcID, Throwable e, String errMsg, TaskObserver observer) {
		if (enabled == false) {
			SDKLogger.debugLog(TAG, "Error Log report disabled.");
			return -18;
		}
		
		int result = -1;
		try {
			if (initialized == false) {
				throw new IllegalStateException("AHLOHAClient not initialized");
			}

			AHLOHAReport.Builder builder = new AHLOHAReport.Builder();
			// The error ID is derived from the Throwable rather than passed in, and sendInternal
			// then filters on it.
			int errId = SDKThrowableConstants.getThrowableCode(e);
			builder.setFaultType(AHLOHAReport.FAULT_TYPE.EXCEPTION);
			builder.setModuleID(moduleID);
			builder.setFuncID(funcID);
			builder.setErrID(errId);
			builder.setLicense(license);
			if (errMsg != null) {
				builder.setErrMsg(errMsg);
			}

			AHLOHAReport report = builder.build();
			result = sendInternal(report, observer);

		} catch (Throwable e2) {
            SDKLogger.normalLog(TAG, "fail to send error report for exception" + e2.toString());
		}
		return result;
	}

	public static int sendCrash(int moduleID, int funcID, int crashId, String errMsg, TaskObserver observer) {
		if (enabled == false) {
			SDKLogger.debugLog(TAG, "Error Log report disabled.");
			return -18;
		}
		
		int result = -1;
		try {
			if (initialized == false) {
				throw new IllegalStateException("AHLOHAClient not initialized");
			}
			AHLOHAReport.Builder builder = new AHLOHAReport.Builder();
			builder.setFaultType(AHLOHAReport.FAULT_TYPE.CRASH);
			builder.setModuleID(moduleID);
			builder.setFuncID(funcID);
			builder.setErrID(crashId);
			builder.setLicense(license);
			// Set even when null, which is the same as leaving the message unset.
			builder.setErrMsg(errMsg);

			AHLOHAReport report = builder.build();
			result = sendInternal(report, observer);
			
		} catch (Throwable e) {
            SDKLogger.normalLog(TAG, "fail to send error report for crash" + e.toString());
		}
		return result;
	}
	
	public static int sendStatistics(int moduleID, int funcID, int statisticsId, TaskObserver observer) {
		if (enabled == false) {
			SDKLogger.debugLog(TAG, "Error Log report disabled.");
			return -18;
		}
		
		int result = -1;
		try {
			if (initialized == false) {
				throw new IllegalStateException("AHLOHAClient not initialized");
			}
			AHLOHAReport.Builder builder = new AHLOHAReport.Builder();
			builder.setFaultType(AHLOHAReport.FAULT_TYPE.STATISTICS);
			builder.setModuleID(moduleID);
			builder.setFuncID(funcID);
			// The statistics code is carried in the errID slot, and no message is attached.
			builder.setErrID(statisticsId);
			builder.setLicense(license);
			
			AHLOHAReport report = builder.build();
			result = sendInternal(report, observer);
			
		} catch (Throwable e) {
            SDKLogger.normalLog(TAG, "fail to send error report for error" + e.toString());
		}
		return result;
	}
	
	/**
	 * For an ERROR report whose errID is in the list, it returns 0 without starting a task. For
	 * example, an ERROR with errID 2 returns 0, while an EXCEPTION with errID 2 is sent. EXCEPTION
	 * reports are dropped only for errID 1, and other fault types are never filtered.
	 */
	public static int sendInternal(AHLOHAReport report, TaskObserver observer) {
		if (report.getFaultType() == AHLOHAReport.FAULT_TYPE.ERROR) {
			int errID = report.getErrID();
			// these result codes are not reported
			if (errID == -3 ||
					errID == 2 ||
					errID == 1 || 
					errID == -4 ||
					errID == -100 || 
					errID == -102 ||
					errID == -1031 || 
					errID == -1001 ||
					errID == 3 ) {
				SDKLogger.debugLog(TAG, "Error ID (" + errID + ") is ignored");
				return 0;
			}
		} else if (report.getFaultType() == AHLOHAReport.FAULT_TYPE.EXCEPTION) {
			int errID = report.getErrID();
			if (errID == 1
					) {
				SDKLogger.debugLog(TAG, "Error ID (" + errID + ") is ignored");
				return 0;
			}
		}
		// A new PendingTaskThread is made for each report, and its execute result is returned
		// unchanged, unlike send, which maps 1 to 0.
		return new PendingTaskThread().execute(null, new AHLOHATask(report, observer), null);
	}
	
	/**
	 * Checks initialized but not enabled, applies no ID filter, and throws instead of returning
	 * -1.
	 */
	public static int send(AHLOHAReport report, TaskObserver observer) throws IllegalStateException {
		if (initialized == false) {
			throw new IllegalStateException("AHLOHAClient not initialized");
		}
		
		int ret = new PendingTaskThread().execute(null, new AHLOHATask(report, observer), null);
		// Maps a result of 1 to 0, so callers see 0 for both.
		if (ret == 1) {
			ret = 0;
		}
		
		return ret;
	}
	
	/**
	 * Links a report to PendingTaskThread: execute passes the report to br, and done receives the
	 * result.
	 */
	public static class AHLOHATask implements PendingTaskThread.TaskRunnable {
		public AHLOHAReport report;
		public TaskObserver taskObserver;

		public AHLOHATask(AHLOHAReport report, TaskObserver observer) {
			this.report = report;
			this.taskObserver = observer;
		}
		
		@Override
		public int execute() {
			return br(report);
		}

		@Override
		public void done(int result) {
			if (taskObserver != null) {
				taskObserver.done(result);
			} else if (result != 0){
				SDKLogger.normalLog(TAG, "Fail to send error report. ret = " + result);
			}
			// Drops the report reference after completion; an execute after done would pass null
			// to br.
			report = null;
		}
	}

    /**
     * 지정한 디렉터리에 코드를 조합한 이름의 빈 파일 생성
     *
     * @param filesDir   파일 저장 위치
     * @param typeCode   파일 이름의 첫 부분이 되는 코드
     * @param actionCode 파일 이름에 덧붙일 코드 (비어 있으면 생략)
     * @param fileCode   파일 이름에 덧붙일 코드 (비어 있으면 생략)
     * @return 파일 생성 성공 여부
     */
    public static boolean createErrCodeFile(String filesDir, int typeCode, String actionCode, String fileCode) {
        try {
            File ahlsdkDirectory = new File(filesDir);

            // A missing directory is created with its parents; if mkdirs fails the method returns
            // false.
            if (!ahlsdkDirectory.exists()) {
                boolean state = ahlsdkDirectory.mkdirs();

                if(!state) {
                    return false;
                }
            }

            // For example, filesDir "/d", typeCode 3, actionCode "a" and an empty fileCode give
            // "/d/3_a".
            String statePath = filesDir + File.separator + String.valueOf(typeCode) +
                                (SDKUtils.isEmptyString(actionCode)  ? "" : "_" + actionCode) +
                                (SDKUtils.isEmptyString(fileCode)  ? "" : "_" + fileCode);

            SDKLogger.normalLog(TAG, "ahloha statistics statePath: " + statePath);

            File state = new File(statePath);

            // createNewFile returns false when the file already exists, so a second call with the
            // same codes yields false. Any exception falls through to the final false.
            return state.createNewFile();

        } catch (Throwable t) {
            // do nothing.
        }

        return false;
    }


    /**
     * 지정한 디렉터리에 코드를 조합한 이름의 파일이 있는지 판단
     *
     * @param filesDir   파일 저장 위치
     * @param typeCode   파일 이름의 첫 부분이 되는 코드
     * @param actionCode 파일 이름에 덧붙일 코드 (비어 있으면 생략)
     * @param fileCode   파일 이름에 덧붙일 코드 (비어 있으면 생략)
     * @return 해당 파일 존재 여부
     */
    public static boolean existsErrCodeFile(String filesDir, int typeCode, String actionCode, String fileCode) {
        try {
            File ahlsdkDirectory = new File(filesDir);

            if (!ahlsdkDirectory.exists()) {
                return false;
            }

            String errFile = String.valueOf(typeCode) +
                    (SDKUtils.isEmptyString(actionCode)  ? "" : "_" + actionCode) +
                    (SDKUtils.isEmptyString(fileCode)  ? "" : "_" + fileCode);

            // Compares the names in the directory listing exactly rather than calling exists on
            // the built path. A null listing, for a non-directory or an I/O error, counts as not
            // found.
            File[] files = ahlsdkDirectory.listFiles();

            if (files == null) {
                return false;
            }

            boolean isHad = false;

            for(File targetFile: files) {
                if(targetFile.getName().equals(errFile)) {

                    isHad = true;

                    break;
                }
            }

            return isHad;

        } catch (Throwable t) {
            // do nothing.
        }

        return false;
    }
}
