/*
 * Keeps eleven drawable resource ids as constant ints for code that loads images by id, with
 * values from 2131231153 to 2131231415.
 */
package com.google.android.material;

public final class R$drawable {
	public static final int DaZ2ycxUTw = 2131231153;
	public static final int F6c4mNVT2jH = 2131231388;
	public static final int NKBqeh0bgLw0GQ4zCJdB = 2131231377;
	public static final int RpZFpwVQCSYnG6rnstgSZGowDCg = 2131231221;
	public static final int WvtRQeAIoyGinKTWQWEMxU5O = 2131231391;
	public static final int Yner3Oy9cf1FJc0Yj4 = 2131231378;
	public static final int fzf9nRBBig3HIJJNep4yduFBgmIW = 2131231389;
	public static final int gjzkDxGQaVe3A = 2131231397;
	public static final int lkZo9526QR2gceJPCnpxpNl4WiSZ = 2131231415;
	public static final int wFVBAMRZ3F = 2131231219;
	public static final int wllldkE80LGX2mcHVz9tJ = 2131231379;

	/**
	 * The private constructor means the class is used only through its static fields, never as an
	 * instance.
	 */
	private R$drawable() {}
}
