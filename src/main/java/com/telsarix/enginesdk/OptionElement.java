package com.telsarix.enginesdk;

import android.os.Handler;

public class OptionElement {

	public boolean useMemCheck;
	public int memCheckIntervals;
	public String[] memCheckTargets;
	public int useErrorReport;
	public int isAvailableTDS;
	public String random;
	public int timeOut;
	public Runnable timeOutRunnable;
	public Handler handler;
	public boolean useHookingCheck = true;
	public int memCheckTid;

	public int blindDetectionOnFromElement;
	public int blindDetectionLogOn = 0;
	public int blindDetectionFileUploadOn = 0;

	public String inHouseLiveTestNetwork = null;

	public static OptionElement INSTANCE;

	/**
	 * This constructor leaves blindDetectionOnFromElement at 0, so setBlindDetection always stores
	 * zeros, and memCheckTid stays 0 rather than -17.
	 */
	public OptionElement() {
		useHookingCheck = true;
		blindDetectionLogOn = 0;
		blindDetectionFileUploadOn = 0;
		inHouseLiveTestNetwork = null;
	}

	private OptionElement(final Builder builder) {
		handler = builder.handler;
		useMemCheck = builder.useMemCheck;
		memCheckIntervals = builder.memCheckIntervals;
		// The array is stored by reference, so later changes by the caller show here.
		memCheckTargets = builder.memCheckTargets;
		useErrorReport = builder.useErrorReport;
		// Builder booleans are stored as 1 or 0.
		isAvailableTDS = builder.isAvailableTDS? 1 : 0;
		random = builder.random;
		timeOut = builder.timeOut;
		timeOutRunnable = builder.timeOutRunnable;
		useHookingCheck = builder.useHookingCheck;
		// Starts at the -17 sentinel.
		memCheckTid = MetadataManager.INT_INIT_VALUE;
		blindDetectionOnFromElement = builder.blindDetectionOn ? 1 : 0;
		inHouseLiveTestNetwork = builder.inHouseLiveTestNetwork;
	}

	public boolean getUseMemCheck() {
		return useMemCheck;
	}

	public int getMemCheckIntervals() {
		return memCheckIntervals;
	}

	public String[] getMemCheckTargets() {
		return memCheckTargets;
	}

	public boolean getUseErrorReport() {
		// Only the value 1 counts as on, while getTDSAvailability accepts any positive value.
		return useErrorReport == 1;
	}

	public boolean getTDSAvailability() {
		return isAvailableTDS > 0;
	}

	public String getRandom() {
		return random;
	}

	public int getTimeOut() {
		return timeOut;
	}

	public Runnable getTimeOutRunnable() {
		return timeOutRunnable;
	}

	public Handler getHandler() {
		return handler;
	}

	public boolean getUseHookingCheck() { return useHookingCheck; }

	public int getMemCheckTid() { return memCheckTid; }

	public boolean getBlindDetectionOn() {
		return blindDetectionOnFromElement == 1;
	}

	/**
	 * Values are kept only when blind detection was enabled at build time; otherwise both are
	 * forced to 0.
	 */
	public void setBlindDetection(int logOn, int fileUploadOn) {
		if (getBlindDetectionOn()) {
			this.blindDetectionLogOn = logOn;
			this.blindDetectionFileUploadOn = fileUploadOn;
		} else {
			this.blindDetectionLogOn = 0;
			this.blindDetectionFileUploadOn = 0;
		}
	}

	public String getInHouseLiveTestNetwork() {
		return inHouseLiveTestNetwork;
	}

	/**
	 * @brief Builder for OptionElement
	 */
	public static class Builder {

		public boolean useMemCheck = false;
		public int memCheckIntervals = 600;
		public String[] memCheckTargets = null;
		public int useErrorReport = 1;
		public boolean isAvailableTDS = false;
		public String random = null;
		/**
		 * Held in milliseconds. setTimeOutForHooking multiplies seconds by 1000, so 10 s gives
		 * this default, and inputs above 2147483 overflow int.
		 */
		public int timeOut = 10000;
		public Runnable timeOutRunnable = null;
		public Handler handler;
		public boolean useHookingCheck = true;
		public boolean blindDetectionOn = false;

		public String inHouseLiveTestNetwork = null;

		/**
		 * @brief set callback handler
		 * @param handler related to callback processing.
		 */
		public OptionElement.Builder setHandler(Handler handler) { this.handler = handler; return this; }
		/**
		 * @brief set memory check option
		 * @param useMemCheck true if use memory check, or false otherwise.
		 */
		public OptionElement.Builder setUseMemCheck(final boolean useMemCheck) { this.useMemCheck = useMemCheck; return this; }
		/**
		 * @brief set memory check interval
		 * @param memCheckIntervals memory check interval value. default: 600, min: 5, max: 600
		 */
		public OptionElement.Builder setMemCheckIntervals(final int memCheckIntervals) {
			// Clamps to the range 5..600: 3 becomes 5, 900 becomes 600.
			if (memCheckIntervals < 5) {
				this.memCheckIntervals = 5;
			} else if (memCheckIntervals > 600) {
				this.memCheckIntervals = 600;
			} else {
				this.memCheckIntervals = memCheckIntervals;
			}
			return this;
		}
		/**
		 * @brief set target list for memory check
		 * @param memCheckTargets target list
		 */
		public OptionElement.Builder setTargetFiles(final String[] memCheckTargets) {
			this.memCheckTargets = memCheckTargets; return this;
		}
		/**
		 * @brief set report option for every error case.
		 * @param useErrorReport true if send report for certain results, or false otherwise.
		 */
		public OptionElement.Builder setUseErrorReport(final boolean useErrorReport) { this.useErrorReport = useErrorReport ? 1 : 0; return this; }
		/**
		 * @brief set hooking check option
		 * @param useHookingCheck true if use hooking check, or false otherwise.
		 */
		public OptionElement.Builder setHookingCheck(final boolean useHookingCheck) { this.useHookingCheck = useHookingCheck; return this; }
		/**
		 * @brief set availability of TDS for hooking check.
		 * @param isAvailableTDS true if use TDS for hooking check, or false otherwise.
		 */
		public OptionElement.Builder setTDSAvailabilityForHooking(final boolean isAvailableTDS) { this.isAvailableTDS = isAvailableTDS; return this; }
		/**
		 * @brief set Random value for signature creation.
		 * required when TDS availability is set to true.
		 * @param random random string value for the signature.
		 */
		public OptionElement.Builder setRandomForHooking(final String random) { this.random = random; return this; }
		/**
		 * @brief set Timeout value for hooking check thread.
		 * @param timeOut timeout sec (unit: seconds).
		 */
		public OptionElement.Builder setTimeOutForHooking(final int timeOut) { this.timeOut = timeOut * 1000; return this; }
		/**
		 * @brief set runnable used for the hooking check timeout.
		 * @param timeOutRunnable runnable for timeout handling.
		 */
		public OptionElement.Builder setTimeOutRunnable(final Runnable timeOutRunnable) { this.timeOutRunnable = timeOutRunnable; return this; }

		/**
		 * When false, the built element forces later log and upload settings to 0.
		 */
		public OptionElement.Builder setBlindDetection(final boolean blindDetectionOn) { this.blindDetectionOn = blindDetectionOn; return this; }

		public OptionElement.Builder setInHouseLiveTestNetwork(final String inHouseLiveTestNetwork) { this.inHouseLiveTestNetwork = inHouseLiveTestNetwork; return this; }

		/**
		 * @brief build an instance of OptionElement
		 * @return OptionElement instance
		 * @throws InstantiationException
		 * when TDS is available and the random string, the callback handler
		 * or the timeOut runnable is not set
		 */
		public OptionElement build() throws InstantiationException {
			// Random, handler and timeOutRunnable are required only when TDS is on. They are
			// checked in that order, so only the first missing one is reported; without TDS, build
			// never throws.
			if (isAvailableTDS) {
				if (random==null) {
					throw new InstantiationException("random is null for signature, set random string");
				} else if (handler==null) {
					throw new InstantiationException("handler is null for signature, set handler");
				} else if (timeOutRunnable==null) {
					throw new InstantiationException("timeOutRunnable is null for signature, set timeOutRunnable");
				}
			}
			return new OptionElement(this);
		}
	}
}
