package com.sg.welleza.api.util;

/**
 * A thread that only sleeps for the given time; while it runs, SGRandom counts loop turns to get
 * a timing-dependent seed.
 */
public class Randomizer extends Thread {

	public final int timeoutMillis;

	public Randomizer(int timeoutMillis) {
		this.timeoutMillis = timeoutMillis;
	}

	public void run() {
		try {
			Thread.sleep(timeoutMillis);
		} catch (InterruptedException e) {
		}
	}
}
