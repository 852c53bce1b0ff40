/*
 * Holds a fixed table of named int constants with no behaviour, so callers read the static fields
 * directly, nothing changes at run time and no call order matters. Every value here lies between
 * 2131362021 and 2131362798, a span that none of the R$integer, R$layout, R$plurals, R$string or
 * R$style values reach, so a value alone shows which of these classes it came from.
 */
package com.google.android.material;

/**
 * The class is final and its constructor is private, so it is never subclassed or instantiated and
 * serves only as a namespace for its static fields.
 */
public final class R$id {
    /**
     * Each field is a compile-time constant, so javac copies its value into every class that reads
     * it, and it can serve as a switch case label. An edited value therefore reaches callers only
     * after they are recompiled.
     */
    public static final int BwUSPj9MR7 = 2131362444;
    /**
     * Fields follow the ASCII order of their names, with uppercase before lowercase, not the order
     * of their values. For example, BwUSPj9MR7 = 2131362444 is followed by CRAqLjLIKKCtUKF9QrWERKu
     * = 2131362649 and then CjDBQ7EFmyTT4C = 2131362259.
     */
    public static final int CRAqLjLIKKCtUKF9QrWERKu = 2131362649;
    public static final int CjDBQ7EFmyTT4C = 2131362259;
    public static final int DIF766ouHQ = 2131362449;
    public static final int DaZ2ycxUTw = 2131362021;
    public static final int F6c4mNVT2jH = 2131362086;
    public static final int FQGR2Ancvtw57R1uTTmnuBUdv6r = 2131362650;
    public static final int FshESsYk70F = 2131362743;
    public static final int HRUhDEXehIYVBga = 2131362256;
    public static final int JB1x59swLNQS33Sx = 2131362438;
    public static final int JExmnk95oqqglX7cb8NAHj2P = 2131362461;
    public static final int L96JomTYjrh = 2131362749;
    public static final int NKBqeh0bgLw0GQ4zCJdB = 2131362056;
    public static final int O0rOyG6yPJzSqpXEXfi4JK9 = 2131362446;
    public static final int OgBrwH1lYec = 2131362477;
    public static final int OpjqOSNgNaT0L = 2131362772;
    public static final int Ov0O42X4eeBol4wZBHjiP = 2131362459;
    public static final int PGfv1cYihL3rxK80z = 2131362475;
    public static final int RpZFpwVQCSYnG6rnstgSZGowDCg = 2131362036;
    public static final int RvchN14bRtJrC1mDDhp = 2131362434;
    public static final int S5H05PBCEbSrme2glzly9Ihu1h0 = 2131362455;
    public static final int TesP8BmO73RiBRA = 2131362253;
    public static final int UPYXh5W94va1URvE = 2131362252;
    public static final int WS7fzm8iCsGF = 2131362447;
    public static final int Wnm5XewksHhwbaT8S = 2131362479;
    /**
     * Names repeat across the holder classes with unrelated values. WvtRQeAIoyGinKTWQWEMxU5O is
     * 2131362170 here but 2131558527 in R$layout, so a reference must always be qualified by its
     * class.
     */
    public static final int WvtRQeAIoyGinKTWQWEMxU5O = 2131362170;
    public static final int Yner3Oy9cf1FJc0Yj4 = 2131362066;
    public static final int Z1wQRCtdJL0i7Eeew3BlCJ1sVC = 2131362480;
    public static final int Z5qER68MXzvb6 = 2131362452;
    public static final int cWzd6TuqGZPJeuGUYDoKG7NaT9lUQ = 2131362630;
    public static final int d5OKtfXq998dG5gpeVgQLedIOFe = 2131362261;
    public static final int fzf9nRBBig3HIJJNep4yduFBgmIW = 2131362087;
    public static final int g6J8hFNVmlHylpHNgykfzafDlg816 = 2131362436;
    public static final int gjzkDxGQaVe3A = 2131362202;
    public static final int ihuS9qrErCP83puMJgWCmxM5 = 2131362747;
    public static final int j40YZpVjhDgiAWv5GJOUA0l7Nz3V1 = 2131362445;
    public static final int jFNOFytZRLmG1oufQrtTQnroTEDml = 2131362750;
    public static final int kMfQMVDzJKRU2tSv6sHiTSMjmvl = 2131362448;
    public static final int kaEjPZ2yoAFcA16650Q = 2131362745;
    public static final int l3tOjuIGxTAUGChQwT8K4iylnsdKX = 2131362258;
    public static final int lKXtPEq4y3w8E = 2131362465;
    public static final int lkZo9526QR2gceJPCnpxpNl4WiSZ = 2131362251;
    public static final int nLyL2FiaeEl = 2131362439;
    public static final int qMudoePTPiNmiRCpA6aq = 2131362476;
    public static final int rO7UTonYrmWbD = 2131362454;
    public static final int u5ktf3Ro5Z = 2131362478;
    public static final int v403ILaAt85r692aKMA26bn = 2131362748;
    public static final int vjxOsbgyRtaORIFwWXvwuU88L = 2131362437;
    public static final int wFVBAMRZ3F = 2131362033;
    public static final int wKTsm5N9nliZx = 2131362742;
    public static final int wllldkE80LGX2mcHVz9tJ = 2131362084;
    public static final int xPFYfVd9isGz9 = 2131362591;
    public static final int yOLmnGKe8guov1f = 2131362798;
    public static final int yiyu0GlHXSnomnE6gJRJYVLUL = 2131362746;
    public static final int zuUkse1KvATmC5G15rv8i = 2131362268;

    private R$id() {
    }
}
