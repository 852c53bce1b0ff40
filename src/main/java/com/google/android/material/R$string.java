/*
 * Named int constants read directly as static fields, with no run-time state. Values lie between
 * 2131951787 and 2131952179. Names are shared with the other holder classes but the values are
 * not: O0rOyG6yPJzSqpXEXfi4JK9 is 2131952139 here and 2131362446 in R$id.
 */
package com.google.android.material;

/**
 * The class is final with a private constructor, so it is never subclassed or instantiated and
 * serves only to group these constants.
 */
public final class R$string {
    /**
     * As compile-time constants, these values are copied into calling classes by javac, so
     * changing one here takes effect in a caller only after that caller is recompiled.
     */
    public static final int BwUSPj9MR7 = 2131952083;
    public static final int CjDBQ7EFmyTT4C = 2131952058;
    public static final int DaZ2ycxUTw = 2131951787;
    public static final int F6c4mNVT2jH = 2131951923;
    public static final int HRUhDEXehIYVBga = 2131952046;
    public static final int JB1x59swLNQS33Sx = 2131952081;
    public static final int NKBqeh0bgLw0GQ4zCJdB = 2131951811;
    public static final int O0rOyG6yPJzSqpXEXfi4JK9 = 2131952139;
    public static final int RpZFpwVQCSYnG6rnstgSZGowDCg = 2131951810;
    public static final int RvchN14bRtJrC1mDDhp = 2131952065;
    public static final int TesP8BmO73RiBRA = 2131952045;
    public static final int UPYXh5W94va1URvE = 2131952044;
    public static final int WS7fzm8iCsGF = 2131952179;
    public static final int WvtRQeAIoyGinKTWQWEMxU5O = 2131952033;
    public static final int Yner3Oy9cf1FJc0Yj4 = 2131951814;
    public static final int d5OKtfXq998dG5gpeVgQLedIOFe = 2131952059;
    public static final int fzf9nRBBig3HIJJNep4yduFBgmIW = 2131951953;
    public static final int g6J8hFNVmlHylpHNgykfzafDlg816 = 2131952073;
    public static final int gjzkDxGQaVe3A = 2131952042;
    public static final int j40YZpVjhDgiAWv5GJOUA0l7Nz3V1 = 2131952084;
    public static final int l3tOjuIGxTAUGChQwT8K4iylnsdKX = 2131952047;
    public static final int lkZo9526QR2gceJPCnpxpNl4WiSZ = 2131952043;
    public static final int nLyL2FiaeEl = 2131952082;
    public static final int vjxOsbgyRtaORIFwWXvwuU88L = 2131952080;
    public static final int wFVBAMRZ3F = 2131951809;
    public static final int wllldkE80LGX2mcHVz9tJ = 2131951917;
    public static final int zuUkse1KvATmC5G15rv8i = 2131952064;

    private R$string() {
    }
}
