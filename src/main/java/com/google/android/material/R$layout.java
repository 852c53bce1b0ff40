/*
 * Named int constants, read directly as static fields, with values from 2131558496 to 2131558616.
 * Their names also appear in R$id and R$string, but with different values, so each reference must
 * be qualified by its class.
 */
package com.google.android.material;

/**
 * The class is final with a private constructor, so it only serves as a namespace and is never
 * instantiated.
 */
public final class R$layout {
    public static final int CjDBQ7EFmyTT4C = 2131558606;
    public static final int DaZ2ycxUTw = 2131558496;
    public static final int F6c4mNVT2jH = 2131558524;
    public static final int HRUhDEXehIYVBga = 2131558602;
    public static final int NKBqeh0bgLw0GQ4zCJdB = 2131558509;
    /**
     * Fields are in ASCII name order, not value order. NKBqeh0bgLw0GQ4zCJdB = 2131558509 comes
     * before RpZFpwVQCSYnG6rnstgSZGowDCg = 2131558508.
     */
    public static final int RpZFpwVQCSYnG6rnstgSZGowDCg = 2131558508;
    public static final int RvchN14bRtJrC1mDDhp = 2131558615;
    public static final int TesP8BmO73RiBRA = 2131558601;
    public static final int UPYXh5W94va1URvE = 2131558600;
    public static final int WvtRQeAIoyGinKTWQWEMxU5O = 2131558527;
    public static final int Yner3Oy9cf1FJc0Yj4 = 2131558510;
    public static final int d5OKtfXq998dG5gpeVgQLedIOFe = 2131558609;
    public static final int fzf9nRBBig3HIJJNep4yduFBgmIW = 2131558525;
    public static final int g6J8hFNVmlHylpHNgykfzafDlg816 = 2131558616;
    public static final int gjzkDxGQaVe3A = 2131558528;
    public static final int l3tOjuIGxTAUGChQwT8K4iylnsdKX = 2131558604;
    public static final int lkZo9526QR2gceJPCnpxpNl4WiSZ = 2131558529;
    public static final int wFVBAMRZ3F = 2131558497;
    public static final int wllldkE80LGX2mcHVz9tJ = 2131558523;
    public static final int zuUkse1KvATmC5G15rv8i = 2131558610;

    private R$layout() {
    }
}
