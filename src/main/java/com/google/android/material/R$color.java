/*
 * Holds seven color resource ids as constant ints, each between 2131099767 and 2131100498, a band
 * apart from the sibling classes.
 */
package com.google.android.material;

public final class R$color {
	public static final int DaZ2ycxUTw = 2131099767;
	public static final int F6c4mNVT2jH = 2131100498;
	public static final int NKBqeh0bgLw0GQ4zCJdB = 2131100467;
	public static final int RpZFpwVQCSYnG6rnstgSZGowDCg = 2131100386;
	public static final int Yner3Oy9cf1FJc0Yj4 = 2131100494;
	public static final int wFVBAMRZ3F = 2131099795;
	public static final int wllldkE80LGX2mcHVz9tJ = 2131100495;

	private R$color() {}
}
