/*
 * Named int constants read directly as static fields, with no state or call order involved. Values
 * run from 2132017573 for DaZ2ycxUTw to 2132018330 for kMfQMVDzJKRU2tSv6sHiTSMjmvl, and the fields
 * are listed in ASCII name order rather than by value.
 */
package com.google.android.material;

/**
 * The class is final with a private constructor, so it cannot be instantiated or extended and acts
 * purely as a namespace.
 */
public final class R$style {
    public static final int BwUSPj9MR7 = 2132018262;
    public static final int CjDBQ7EFmyTT4C = 2132018222;
    public static final int DaZ2ycxUTw = 2132017573;
    public static final int F6c4mNVT2jH = 2132018038;
    public static final int HRUhDEXehIYVBga = 2132018181;
    public static final int JB1x59swLNQS33Sx = 2132018255;
    public static final int NKBqeh0bgLw0GQ4zCJdB = 2132017768;
    public static final int O0rOyG6yPJzSqpXEXfi4JK9 = 2132018287;
    public static final int RpZFpwVQCSYnG6rnstgSZGowDCg = 2132017722;
    public static final int RvchN14bRtJrC1mDDhp = 2132018248;
    public static final int TesP8BmO73RiBRA = 2132018178;
    public static final int UPYXh5W94va1URvE = 2132018176;
    public static final int WS7fzm8iCsGF = 2132018322;
    public static final int WvtRQeAIoyGinKTWQWEMxU5O = 2132018041;
    public static final int Yner3Oy9cf1FJc0Yj4 = 2132017972;
    public static final int d5OKtfXq998dG5gpeVgQLedIOFe = 2132018230;
    public static final int fzf9nRBBig3HIJJNep4yduFBgmIW = 2132018039;
    public static final int g6J8hFNVmlHylpHNgykfzafDlg816 = 2132018244;
    public static final int gjzkDxGQaVe3A = 2132018046;
    public static final int j40YZpVjhDgiAWv5GJOUA0l7Nz3V1 = 2132018263;
    /**
     * This name is defined here and in R$id but not in R$string. A name that exists in one holder
     * class does not mean the others define it.
     */
    public static final int kMfQMVDzJKRU2tSv6sHiTSMjmvl = 2132018330;
    public static final int l3tOjuIGxTAUGChQwT8K4iylnsdKX = 2132018221;
    public static final int lkZo9526QR2gceJPCnpxpNl4WiSZ = 2132018047;
    public static final int nLyL2FiaeEl = 2132018258;
    public static final int vjxOsbgyRtaORIFwWXvwuU88L = 2132018254;
    public static final int wFVBAMRZ3F = 2132017621;
    public static final int wllldkE80LGX2mcHVz9tJ = 2132018037;
    public static final int zuUkse1KvATmC5G15rv8i = 2132018242;

    private R$style() {
    }
}
