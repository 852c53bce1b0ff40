/*
 * Gathers integer ids of dimension resources as public static final constants for code that looks
 * up sizes by id. Every field name in the attribute class also appears here, together with further
 * names that class lacks. A shared name holds a different number in each class. Mixing up the
 * class would pass an id of the wrong resource kind, so each name must be read through the class
 * matching the lookup being made.
 */
package com.google.android.material;

/**
 * Fields are compile-time constants. Code that references them takes in their values when it is
 * built, so a changed number here only takes effect in code rebuilt afterwards.
 */
public final class R$dimen {
	/**
	 * Values here span 2131165344 to 2131166027. That band does not overlap the attribute band,
	 * which ends at 2130969836, or the color band, which ends at 2131100498. Because of this, a
	 * dimension id cannot equal an attribute or color id with the same name.
	 */
	public static final int BwUSPj9MR7 = 2131165730;
	public static final int CRAqLjLIKKCtUKF9QrWERKu = 2131165850;
	public static final int CjDBQ7EFmyTT4C = 2131165468;
	public static final int DIF766ouHQ = 2131165809;
	public static final int DaZ2ycxUTw = 2131165344;
	public static final int EtVDnMt8747tOC82Y = 2131165966;
	public static final int F6c4mNVT2jH = 2131165358;
	public static final int FQGR2Ancvtw57R1uTTmnuBUdv6r = 2131165856;
	public static final int FshESsYk70F = 2131165889;
	public static final int G48e05XNZoOgumTzQMmb = 2131165968;
	public static final int HRUhDEXehIYVBga = 2131165448;
	public static final int JB1x59swLNQS33Sx = 2131165723;
	public static final int JExmnk95oqqglX7cb8NAHj2P = 2131165818;
	public static final int L96JomTYjrh = 2131165909;
	public static final int LovNZ8GG18qHfPIMUJkB0 = 2131166027;
	public static final int NKBqeh0bgLw0GQ4zCJdB = 2131165351;
	public static final int O0rOyG6yPJzSqpXEXfi4JK9 = 2131165799;
	public static final int OgBrwH1lYec = 2131165822;
	public static final int OpjqOSNgNaT0L = 2131165911;
	public static final int Ov0O42X4eeBol4wZBHjiP = 2131165817;
	public static final int PGfv1cYihL3rxK80z = 2131165820;
	public static final int Qp6QsXRNvF9Cq1kOnTYO7ya0h = 2131166000;
	public static final int RpZFpwVQCSYnG6rnstgSZGowDCg = 2131165350;
	public static final int RvchN14bRtJrC1mDDhp = 2131165507;
	public static final int S5H05PBCEbSrme2glzly9Ihu1h0 = 2131165816;
	public static final int TesP8BmO73RiBRA = 2131165390;
	public static final int UPYXh5W94va1URvE = 2131165384;
	public static final int WS7fzm8iCsGF = 2131165800;
	public static final int Wnm5XewksHhwbaT8S = 2131165827;
	public static final int WvtRQeAIoyGinKTWQWEMxU5O = 2131165363;
	public static final int WyKN9yxcTIF1pcedFyh1gBf = 2131166024;
	public static final int XRWfV8RKZdiJKMjeK1vZ = 2131166026;
	public static final int Yner3Oy9cf1FJc0Yj4 = 2131165353;
	public static final int Z1wQRCtdJL0i7Eeew3BlCJ1sVC = 2131165828;
	public static final int Z5qER68MXzvb6 = 2131165814;
	public static final int aJH586dkXl5Dk = 2131166012;
	public static final int bdoBbVFjqC4GUGeEpuWNtmuaL3 = 2131166025;
	public static final int cCVotp4IxmetI0 = 2131165967;
	public static final int cWzd6TuqGZPJeuGUYDoKG7NaT9lUQ = 2131165848;
	public static final int d5OKtfXq998dG5gpeVgQLedIOFe = 2131165503;
	public static final int fzf9nRBBig3HIJJNep4yduFBgmIW = 2131165362;
	public static final int g6J8hFNVmlHylpHNgykfzafDlg816 = 2131165508;
	public static final int gjzkDxGQaVe3A = 2131165368;
	public static final int ihuS9qrErCP83puMJgWCmxM5 = 2131165896;
	public static final int j40YZpVjhDgiAWv5GJOUA0l7Nz3V1 = 2131165798;
	public static final int jFNOFytZRLmG1oufQrtTQnroTEDml = 2131165910;
	public static final int kMfQMVDzJKRU2tSv6sHiTSMjmvl = 2131165806;
	public static final int kaEjPZ2yoAFcA16650Q = 2131165891;
	public static final int l3tOjuIGxTAUGChQwT8K4iylnsdKX = 2131165452;
	public static final int lKXtPEq4y3w8E = 2131165819;
	public static final int lkZo9526QR2gceJPCnpxpNl4WiSZ = 2131165383;
	public static final int mUsx3GmkB1D9VD39 = 2131165935;
	public static final int nLyL2FiaeEl = 2131165724;
	public static final int phW9kDHjVHkzGBhIqr = 2131165913;
	public static final int qMudoePTPiNmiRCpA6aq = 2131165821;
	public static final int rO7UTonYrmWbD = 2131165815;
	public static final int u4tSRsXRv1cCez1 = 2131165937;
	public static final int u5ktf3Ro5Z = 2131165823;
	public static final int v403ILaAt85r692aKMA26bn = 2131165897;
	public static final int vjxOsbgyRtaORIFwWXvwuU88L = 2131165595;
	public static final int wFVBAMRZ3F = 2131165345;
	public static final int wKTsm5N9nliZx = 2131165888;
	public static final int wllldkE80LGX2mcHVz9tJ = 2131165354;
	public static final int xPFYfVd9isGz9 = 2131165847;
	public static final int yOLmnGKe8guov1f = 2131165912;
	public static final int yiyu0GlHXSnomnE6gJRJYVLUL = 2131165895;
	public static final int zuUkse1KvATmC5G15rv8i = 2131165505;

	/**
	 * The private constructor keeps the class from being instantiated, since all access goes
	 * through the static fields.
	 */
	private R$dimen() {}
}
