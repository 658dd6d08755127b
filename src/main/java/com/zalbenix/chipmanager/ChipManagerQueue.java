package com.zalbenix.chipmanager;

/**
 * Ticket counter shared by all ChipManager instances so that card operations run one after
 * another: queueLastSeq is the next ticket to hand out, queueCurSeq the ticket being served
 * (both modulo 10).
 */
public class ChipManagerQueue {

	private static final ChipManagerQueue instance = new ChipManagerQueue();

	public volatile int queueLastSeq = 0;
	public volatile int queueCurSeq = 0;

	public static ChipManagerQueue getInstance() {
		return instance;
	}
}
