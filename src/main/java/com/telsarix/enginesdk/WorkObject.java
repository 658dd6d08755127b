/*
 * Base class for jobs run by WorkManager. A subclass supplies start (run on the worker thread),
 * done (result delivery) and cancel (0 means cancelled). The constructor flags control duplicate
 * refusal and result sharing, and timeOutValue is a delay in milliseconds passed to postDelayed.
 * Two jobs are equal when they share a runtime class and have the same SHA-1 digest of their
 * serialized constructor arguments.
 */
package com.telsarix.enginesdk;

import com.telsarix.digest.SHA;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;

public abstract class WorkObject {

	public boolean duplicatable;
	public boolean sharable;
	
	public long timeOutValue;

	public byte[] equalValue;

	public WorkObject(boolean duplicatable, boolean sharable, long timeOutValue) {
		this.duplicatable = duplicatable;
		this.sharable = sharable;
		this.timeOutValue = timeOutValue;

		equalValue = null;
	}

	/**
	 * Writes every argument in order into one stream and hashes the bytes. An argument that is not
	 * Serializable throws IllegalArgumentException. A null argument fails on getClass, and that
	 * failure, like any serialization error, is caught and leaves equalValue null.
	 */
	public WorkObject(boolean duplicatable, boolean sharable, long timeOutValue, Object... object) throws IllegalArgumentException {
		this.duplicatable = duplicatable;
		this.sharable = sharable;
		this.timeOutValue = timeOutValue;

		try {
			ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
			ObjectOutputStream objectOutput = new ObjectOutputStream(byteArray);

			for (Object element : object) {
				if (element instanceof Serializable == false) {
					throw new IllegalArgumentException(element.getClass() + " is not serializable");
				}

				objectOutput.writeObject(element);
			}

			this.equalValue = SHA.SHA1(byteArray.toByteArray());

		} catch (IllegalArgumentException e) {
			throw e;
			
		} catch (Exception e) {
			equalValue = null;
		}
	}
	
	public abstract Result start();
	public abstract void done(Result result);
	public abstract int cancel();

	public boolean isDuplicatable() {
		return duplicatable;
	}

	public boolean isSharable() {
		return sharable;
	}

	public long getTimeOutValue() {
		return timeOutValue;
	}

	/**
	 * Overloads Object.equals rather than overriding it, so only calls typed as WorkObject reach
	 * it. A null equalValue never equals anything.
	 */
	public boolean equals(WorkObject object) {
		if ((equalValue != null) && (this.getClass().equals(object.getClass()) == true)) {
			return Arrays.equals(equalValue, object.equalValue);
		}
		return false;
	}

	/**
	 * WorkManager sends -4 on timeout, -100 when a running job is cancelled, and -102 when a job
	 * is removed from the queue. Only retValue 0 is shared with equal queued jobs.
	 */
	public static class Result {

		public final int retValue;
		public final Object resultObject;

		public Result(int retValue) {
			this.retValue = retValue;
			this.resultObject = null;
		}

		public Result(int retValue, Object resultObject) {
			this.retValue = retValue;
			this.resultObject = resultObject;
		}
	}
}
