/*
 * Gathers integer ids of theme attributes as public static final constants, so code can name an
 * attribute by field rather than by raw number. The class has no state and no behaviour and is
 * only read. Many of its field names reappear in the sibling classes for colors, dimensions,
 * drawables and animators, but with a different value in each, so a field must be read from the
 * class for the kind of resource it is used with.
 */
package com.google.android.material;

/**
 * Each field is a constant int, so code that reads it has the number copied in when compiled.
 * Editing a value here does not reach code already built against the old one.
 */
public final class R$attr {
	/**
	 * Values in this class run from 2130968678 to 2130969836, a band that none of the sibling
	 * classes' values fall into. A raw value alone therefore shows it came from this class.
	 */
	public static final int BwUSPj9MR7 = 2130969372;
	public static final int CRAqLjLIKKCtUKF9QrWERKu = 2130969663;
	public static final int CjDBQ7EFmyTT4C = 2130969036;
	public static final int DIF766ouHQ = 2130969446;
	public static final int DaZ2ycxUTw = 2130968678;
	public static final int F6c4mNVT2jH = 2130968821;
	public static final int FQGR2Ancvtw57R1uTTmnuBUdv6r = 2130969664;
	public static final int FshESsYk70F = 2130969666;
	public static final int HRUhDEXehIYVBga = 2130968896;
	public static final int JB1x59swLNQS33Sx = 2130969204;
	public static final int JExmnk95oqqglX7cb8NAHj2P = 2130969456;
	public static final int L96JomTYjrh = 2130969793;
	public static final int NKBqeh0bgLw0GQ4zCJdB = 2130968736;
	public static final int O0rOyG6yPJzSqpXEXfi4JK9 = 2130969393;
	public static final int OgBrwH1lYec = 2130969464;
	public static final int Ov0O42X4eeBol4wZBHjiP = 2130969455;
	public static final int PGfv1cYihL3rxK80z = 2130969461;
	public static final int RpZFpwVQCSYnG6rnstgSZGowDCg = 2130968735;
	public static final int RvchN14bRtJrC1mDDhp = 2130969040;
	public static final int S5H05PBCEbSrme2glzly9Ihu1h0 = 2130969454;
	public static final int TesP8BmO73RiBRA = 2130968889;
	public static final int UPYXh5W94va1URvE = 2130968882;
	public static final int WS7fzm8iCsGF = 2130969396;
	public static final int Wnm5XewksHhwbaT8S = 2130969495;
	public static final int WvtRQeAIoyGinKTWQWEMxU5O = 2130968862;
	public static final int Yner3Oy9cf1FJc0Yj4 = 2130968738;
	public static final int Z1wQRCtdJL0i7Eeew3BlCJ1sVC = 2130969555;
	public static final int Z5qER68MXzvb6 = 2130969449;
	public static final int cWzd6TuqGZPJeuGUYDoKG7NaT9lUQ = 2130969662;
	public static final int d5OKtfXq998dG5gpeVgQLedIOFe = 2130969038;
	public static final int fzf9nRBBig3HIJJNep4yduFBgmIW = 2130968861;
	public static final int g6J8hFNVmlHylpHNgykfzafDlg816 = 2130969042;
	public static final int gjzkDxGQaVe3A = 2130968864;
	public static final int ihuS9qrErCP83puMJgWCmxM5 = 2130969752;
	public static final int j40YZpVjhDgiAWv5GJOUA0l7Nz3V1 = 2130969385;
	public static final int jFNOFytZRLmG1oufQrtTQnroTEDml = 2130969836;
	public static final int kMfQMVDzJKRU2tSv6sHiTSMjmvl = 2130969405;
	public static final int kaEjPZ2yoAFcA16650Q = 2130969667;
	public static final int l3tOjuIGxTAUGChQwT8K4iylnsdKX = 2130968903;
	public static final int lKXtPEq4y3w8E = 2130969460;
	public static final int lkZo9526QR2gceJPCnpxpNl4WiSZ = 2130968880;
	public static final int nLyL2FiaeEl = 2130969371;
	public static final int qMudoePTPiNmiRCpA6aq = 2130969462;
	public static final int rO7UTonYrmWbD = 2130969452;
	public static final int u5ktf3Ro5Z = 2130969465;
	public static final int v403ILaAt85r692aKMA26bn = 2130969782;
	public static final int vjxOsbgyRtaORIFwWXvwuU88L = 2130969203;
	public static final int wFVBAMRZ3F = 2130968702;
	public static final int wKTsm5N9nliZx = 2130969665;
	public static final int wllldkE80LGX2mcHVz9tJ = 2130968791;
	public static final int xPFYfVd9isGz9 = 2130969625;
	public static final int yiyu0GlHXSnomnE6gJRJYVLUL = 2130969668;
	public static final int zuUkse1KvATmC5G15rv8i = 2130969039;

	/**
	 * The private constructor stops instances being made, leaving the static fields as the only
	 * way to use the class.
	 */
	private R$attr() {}
}
