/*
 * Holds four animator resource ids as constant ints whose values are the consecutive numbers
 * 2130837534 through 2130837537.
 */
package com.google.android.material;

public final class R$animator {
	public static final int DaZ2ycxUTw = 2130837534;
	public static final int NKBqeh0bgLw0GQ4zCJdB = 2130837537;
	public static final int RpZFpwVQCSYnG6rnstgSZGowDCg = 2130837536;
	public static final int wFVBAMRZ3F = 2130837535;

	private R$animator() {}
}
