/*
 * Holds static integer data only: plain int constants, each a zero-based position, and int arrays,
 * each a fixed list of numeric identifiers. A caller picks an array and a position constant and
 * reads that slot, either of the array itself or of a result built from it. Nothing here records
 * which constant goes with which array, so that pairing lives at the call sites. The layout is
 * that of Android's generated styleable tables, where such an array is handed to
 * obtainStyledAttributes and the constant indexes the returned TypedArray. No method runs, and
 * after class initialization no field is reassigned.
 */
package com.google.android.material;

/**
 * Final, so no subclass can add or hide members, and every member is static. The dollar sign is an
 * ordinary identifier character in Java, so R$styleable is declared here as a single top-level
 * class, and its members are read as R$styleable followed by the field name.
 */
public final class R$styleable {
   /**
    * Every int field with a literal value is a compile-time constant, so javac copies the number
    * into each class that reads it. Editing a value here has no effect on callers that are already
    * compiled until they are rebuilt, and reading such a field does not initialize this class. A
    * value of 40 means the forty-first slot, so the array it is used with needs at least 41
    * entries.
    */
   public static final int A3plmZOBVMgpAgaML = 40;
   public static final int AJQCItbpXB3ohxSIGVJp2OndFOA = 19;
   public static final int AN0jzVvN1nj4nDS6gy = 2;
   public static final int AvTNtjrBRN = 4;
   public static final int AxrhRcnuGCsLFqymVmRvca3y = 9;
   public static final int B90iat5mP4Pm = 2;
   public static final int BWK1NqvTHeA8Q5BLE8kw = 31;
   /**
    * Position 3 is the fourth slot. Against TesP8BmO73RiBRA, which has three entries, it is one
    * past the end, and a direct read throws ArrayIndexOutOfBoundsException. Against
    * L8QnmJmfzCdKVdx, which has four entries, it picks the last one, 2130968691.
    */
   public static final int BerIHGQw0CWUegu = 3;
   public static final int BfEP0SKf9YsSoY = 19;
   public static final int Bm1xvtWFcjw = 2;
   public static final int Br9Va2z6dibRAbpUZMh7PEZ = 2;
   /**
    * Zero selects the first entry, which is the one slot every non-empty array below has in
    * common. The two zero-length arrays have no slot at all, so even zero is out of range for
    * them.
    */
   public static final int BwUSPj9MR7 = 0;
   public static final int C28KZRZafSRdfeWI9vJZKXlkESjC = 3;
   public static final int C3iYdHwS09wJp = 23;
   /**
    * Position 1 is the last slot of each two-entry array below, for example 2130969199 in
    * wllldkE80LGX2mcHVz9tJ. It is past the end of each single-entry array, such as wFVBAMRZ3F.
    */
   public static final int CG90QD9EyidQQa = 1;
   public static final int CQRZ8KvHNbIZBwS = 29;
   public static final int CRAqLjLIKKCtUKF9QrWERKu = 20;
   public static final int CaMpXK82t3cvrX5MDG = 1;
   public static final int Cg2aYKIdksG = 25;
   public static final int CjDBQ7EFmyTT4C = 2;
   public static final int CjTxKX9SjN6mH1 = 5;
   /**
    * Position 63 needs at least 64 entries, and only six arrays below are that long:
    * JB1x59swLNQS33Sx, rYKedMRJmP9PijM6qKfkhIVP5Jq0, fkG1q8XwDO4X3Mv, pfhc0ZPHwfG9rSvJjZQ,
    * fdwAvEnMYDD9yqZyNee5oq81C and aPuAzNC2Ne8saB. The next longest, mniKaMuYauSILctMv1CvCTG,
    * stops at position 41.
    */
   public static final int ClE20bUGcKDHgq3faC5e26 = 63;
   public static final int Cnhrcue5ZVkhFd2CLiC = 9;
   /**
    * Position 69 reaches close to the end of the long tables. In aPuAzNC2Ne8saB, which has 72
    * entries, it gives 2130969686, the third from last. In fdwAvEnMYDD9yqZyNee5oq81C, which has 76
    * entries, it gives 2130969307, the end of the run that starts at 2130969299.
    */
   public static final int CuQPvG6jHTCJlUZNEFJQ60DDw1G = 69;
   public static final int D2Ywgep9cz0xKJAt = 0;
   public static final int D3EgzWkYrUyM4 = 1;
   public static final int DIF766ouHQ = 5;
   public static final int DSyA8ltnjzHh7t = 2;
   public static final int DUK63FNx1zAts92SH4T = 12;
   public static final int DZ6EgnuPXUMJYYU1kggv0itCY = 53;
   public static final int DnQJbLzyJv42cyn0pP = 30;
   public static final int DsjykxhQdXFTUEl0B8h = 1;
   public static final int E4XXC4YSox6 = 4;
   public static final int ELbA8nFOQ6HsxVYtD8UE6Fxr8MtdY = 8;
   public static final int EYPmackphnVpr = 9;
   public static final int EtVDnMt8747tOC82Y = 6;
   public static final int FA0z7dw27DErwtND8bc = 15;
   public static final int FDNt2cYeQpFg1RV6x = 7;
   public static final int FItQzzgjgT4rbOHCugFaNQ = 2;
   public static final int FKEqV9a9soLbUqsr0OmmejRUzzIip = 7;
   public static final int FQGR2Ancvtw57R1uTTmnuBUdv6r = 21;
   public static final int G48e05XNZoOgumTzQMmb = 8;
   public static final int GJCG8YZHfRr4xF = 0;
   public static final int GWGQHiBCd4arg2lP0D5bBTB = 30;
   public static final int GdHj2cGhHXdfcDEHFAXgZqSbL = 8;
   public static final int GiGFyxhgoSrKqOhs = 4;
   public static final int GifFD6SUlp = 7;
   public static final int H6w1vV7fOReAw1dTQU1 = 1;
   /**
    * At position 55, rYKedMRJmP9PijM6qKfkhIVP5Jq0 yields 2130969252, after 27 smaller leading
    * values and 28 more. At the same position, fdwAvEnMYDD9yqZyNee5oq81C yields 2130969292. One
    * position lands on different identifiers in different arrays, so a constant has meaning only
    * next to the array it is paired with.
    */
   public static final int HFdGx9IGkwQ = 55;
   public static final int HMKnBrB4Qvltzth0HREKUp7u = 12;
   public static final int HQpzxcdmgpeEYfFgybf7z4YPF = 48;
   public static final int HRUhDEXehIYVBga = 0;
   public static final int HTtlRiNfaAcmiXHYCdGR3it = 35;
   public static final int HaBn25LoW3w35ap0P = 35;
   public static final int IC7vXDjvr9d3rtX5r = 21;
   public static final int IVRxH50ARIJ3148sA = 33;
   public static final int IdsUtPvBv96 = 31;
   public static final int IsRPl923uMJnpOyze9 = 4;
   public static final int IwusBXmHjbRK = 33;
   public static final int Iyz3xjX3hrL4zyvGAkGzCEF = 21;
   public static final int J0BqiHlJsgBt1LWU5OnjgtgIQBE = 4;
   public static final int J14C3y4UCrNjF19gbzkoXUENT3zgj = 1;
   public static final int J3ShW6iHqpqNoM0bYmeDrQZg = 3;
   public static final int JExmnk95oqqglX7cb8NAHj2P = 10;
   public static final int JHwFl4mnRpV5xw8D2UWjLB = 5;
   public static final int JNVwlBeutKLjRW3D3yEu = 38;
   public static final int JSdT9XHGGMBjkeJ5vt = 0;
   public static final int JVhXJ5od6jCiQXZ8TatTxYRqZIc = 39;
   public static final int JZPjrzlgHYJjQXviQ = 39;
   public static final int K2rE1cN9UZdHNpLdEnR2l0 = 9;
   public static final int KUR2STaDAlZPbcJrBfLBRM6 = 19;
   public static final int Kcf4azxcr8LRUI6J5fy0t56jwd = 20;
   public static final int L2O8Gd3sbqZ5 = 23;
   public static final int LDUf5YewFB9bY2rfI = 7;
   public static final int LUvRCfxF1PMEOIt340OKfIEr8Qa3H = 4;
   public static final int Lk4kfmJlIX1 = 20;
   public static final int Loay8dTwg8TI7KcAEwWywM = 17;
   public static final int LovNZ8GG18qHfPIMUJkB0 = 14;
   public static final int LrP4oT84IADb = 1;
   public static final int LzcnwUg9hHh8ctuMgI = 0;
   public static final int MCznli3gJAPAqciT56vCJhiO0kKG = 5;
   public static final int NFJg2T2SwU = 1;
   public static final int NHA0yBc7pNGPT2rq7KkoZI = 3;
   public static final int NIY3QZrSR9Pi = 0;
   /**
    * Position 67 traced through fdwAvEnMYDD9yqZyNee5oq81C: nine leading values fill slots 0 to 8,
    * and seven more fill 9 to 15. The run 2130969252 to 2130969285 fills 16 to 49, the run
    * 2130969287 to 2130969297 fills 50 to 60, and 2130969299 starts at 61. So 67 gives 2130969305.
    */
   public static final int O0gcFkPSTrg7X7cH5CK = 67;
   public static final int O0rOyG6yPJzSqpXEXfi4JK9 = 2;
   public static final int OG2bbB3Pgw361aSUmPMGKtMlNI = 24;
   public static final int OJSFoinUUMSQ2ygTqnQqkbvldQi = 23;
   public static final int OgBrwH1lYec = 14;
   public static final int OpTQOS3BKuHnPTC = 5;
   public static final int OpjqOSNgNaT0L = 1;
   public static final int Ov0O42X4eeBol4wZBHjiP = 9;
   public static final int OxAZS5mVhboVmvf2j = 9;
   public static final int PGfv1cYihL3rxK80z = 12;
   public static final int PPBhoQhYmibapPwpu0aQC9MjBfT7 = 1;
   public static final int Px0qwCQO2rdmaLOcT2U1rAHLpin7 = 2;
   public static final int QC7N3AE4qZFjJq76f7ZIhQt = 0;
   public static final int QRGhvWMKj6Yga = 10;
   public static final int QS8BjLwt2RG26Sj5gV1TnTG = 2;
   public static final int QX2QMxXHYnaOrlhPpLa8ZBa7V = 0;
   public static final int QcIMN8hzeroFpPv = 28;
   public static final int Qp6QsXRNvF9Cq1kOnTYO7ya0h = 9;
   /**
    * In aPuAzNC2Ne8saB, position 68 gives 2130969660, the end of the run 2130969654 to 2130969660
    * that starts at 62. The next slot jumps straight to 2130969686, so no value between those two
    * occurs in that array.
    */
   public static final int R806oVFbUk5w6d = 68;
   public static final int RBCmbnMIqgSVAgY = 37;
   public static final int RIGhkf6ip0juJow = 2;
   public static final int RV7rbDOwD5HDTV6dSiZ = 8;
   public static final int RhU2qnggLeW1K = 12;
   public static final int RxZXp1IUV6zQk8dLyVgPo = 46;
   public static final int S5H05PBCEbSrme2glzly9Ihu1h0 = 8;
   public static final int SMK5YtdiVpFNDkOs = 41;
   public static final int SqZE2fRJqD2qMUBCa1Z6xp = 0;
   public static final int SyDaw6QDSPIsmSVQy5bBy = 34;
   public static final int TuV0or3d7vdd3N1tnAZhzVWXMgr = 4;
   /**
    * Position 49 in fdwAvEnMYDD9yqZyNee5oq81C holds 2130969285, and position 50 holds 2130969287
    * because 2130969286 is absent. Slots therefore cannot be worked out by subtracting
    * identifiers, and a gap or insertion anywhere shifts every later slot by one.
    */
   public static final int U4XjoIO0pjQULhsgJTmLXF = 49;
   public static final int U7aOgxhALhrxXJbxBraIzzj4t7t96 = 6;
   public static final int UDpcJDy6zpu9b2XiccyyZztwWXCg = 32;
   public static final int UIsQ24PYikfi = 8;
   public static final int UJIzbWHSvijRepBGRepU2xw = 59;
   public static final int UMY7RFa9OcF2snoq21AAFl0QMDyP = 3;
   public static final int UOixohPcekVyUEGkX = 14;
   public static final int UUWXrKeHF4yxzuDAOGaF6pgtZu = 7;
   public static final int Uhz0IUxzC4mHmYNZFUyPij3bH = 56;
   public static final int UoGVM54DbntsdX1JX = 27;
   public static final int VO1QAORL4KA = 6;
   public static final int VP3RwdD5U7rNkl15bIEZ = 41;
   public static final int VPCBVTF03RLWdTHNQUB8GM = 24;
   public static final int VgBtso0XpnL5GqdccrzLt = 20;
   public static final int VwnFEeWV4xk5w3I = 45;
   public static final int WPkC5cwhIgJqc6jUn2veFtO6x2 = 66;
   public static final int WS7fzm8iCsGF = 3;
   public static final int WSGNyIWrTo0sjlrsC2DiwU6yL = 2;
   public static final int WYKGLtha8k86sB1LHPleQ6JME = 3;
   public static final int WjCpB1zUX5k = 0;
   public static final int WnNxXVDeyjtFI2MYWXVUeY4ZxWSD9 = 13;
   public static final int Wnm5XewksHhwbaT8S = 16;
   public static final int WyKN9yxcTIF1pcedFyh1gBf = 11;
   public static final int X4S7oTVCbh6D8XHXflpkBvKMqT = 0;
   public static final int XQ4Wlk6H17o6HI = 0;
   public static final int XRWfV8RKZdiJKMjeK1vZ = 13;
   public static final int XluqclwK10Qars6NP = 0;
   public static final int XrM9qbNliJ = 36;
   public static final int XtmzPAvYdCMCrw8O7zT0POYv3C4 = 10;
   public static final int YCC0RhtTg3y77JYvyp2ijjDqzpZWE = 8;
   public static final int YJWUfY1PwyUq99jLiO3h7 = 4;
   public static final int YOSrlzvEK7SVgjZJpBLAd8L = 6;
   public static final int YzrTuvYu5d0oiz7TpC3R = 9;
   public static final int Z1wQRCtdJL0i7Eeew3BlCJ1sVC = 17;
   public static final int Z5qER68MXzvb6 = 6;
   public static final int ZUGmpNyIT51J0 = 3;
   public static final int ZdY5D9pAFwFv1h29 = 9;
   public static final int ZkWjVPYI9sDiDITxuGRKv5TU = 2;
   public static final int ZzamL2Tp89lJOgoZAj0vv5B = 0;
   /**
    * Names that begin with a lowercase letter follow those that begin with an uppercase one, and
    * digits sort before letters, as in a23C, a94h, aJH5. This matches character-code order, which
    * is the order to keep when placing a new name.
    */
   public static final int a23CurMcpBPE4wOwCKB4qt2XX2DsQ = 5;
   public static final int a94hv2iZTspeEIajcc0l0R = 2;
   public static final int aJH586dkXl5Dk = 10;
   public static final int b0B3wDwaJ3x4P3xAMHPHM = 13;
   public static final int b0g3uhTzMZLwlCyjRS = 1;
   public static final int bLCBdYKCBbqoU8 = 10;
   public static final int ba364OXCHL9JHpJ6YuxEzwR = 3;
   public static final int bcfcxUtbXAzEzFFt34hCdeTKsooW = 3;
   public static final int bdoBbVFjqC4GUGeEpuWNtmuaL3 = 12;
   public static final int bfky0LDys0uo8JrOxNKixb = 0;
   public static final int bmceSBZAJO = 26;
   public static final int bs16Q4n5sGXdtR = 16;
   public static final int cCVotp4IxmetI0 = 7;
   public static final int cQQIxQaBsM = 11;
   public static final int cWzd6TuqGZPJeuGUYDoKG7NaT9lUQ = 19;
   /**
    * 71 is the largest position among these constants. In aPuAzNC2Ne8saB it picks 2130969688, the
    * final entry of that 72-entry array, so a value of 72 would be past the end. In
    * fdwAvEnMYDD9yqZyNee5oq81C, position 71 gives 2130969315 and leaves four slots after it.
    */
   public static final int caClh958dDP = 71;
   public static final int cdni3VpyUaq8g1jH = 57;
   public static final int ckWREysivDTnBSNnBEP9DBRIIF = 1;
   public static final int d4L1JuBVUxrWvRxKUJJcvn7 = 4;
   public static final int dOIWf1H0JidLKXELBGq3sGkMJFxH = 21;
   public static final int dQhx6CGop8DBEZOPn4laE2nv9Vp = 0;
   public static final int do9QgiinCleVEZlXL = 12;
   public static final int dwFhnJKQuJdJS4FLub7yr2mk = 7;
   public static final int e05ksb22Cw6TFeXAbIuidq = 22;
   public static final int e8qkbEsaYhxcxfWDkRT1zy = 1;
   public static final int eBwtt5Fzpm69XZ = 16;
   public static final int eFDVmHFdOtjyfYaGeKls5pkQofRAN = 6;
   public static final int eQiYp5UA5q004WovCxW0NvKSx = 1;
   public static final int eU17TQBjvk3wCmFvf = 2;
   public static final int eiD3bLUiWUGhO = 0;
   public static final int el6rlNSkLCQagPvu = 6;
   public static final int enuXNuhfX5Gc0Z = 5;
   public static final int fPh9e9FXJ5QnefWjONLGP2is = 43;
   public static final int ffVARJOFK3ovD13EMWOkr = 27;
   public static final int fuQEYbAArejLo9ViO = 9;
   public static final int fvUZFwNCaY0nrrmiuQCwZrvfHNt = 13;
   public static final int fwfTP7P0QedyZ5pNn = 1;
   public static final int gb42rbpc6quRS = 54;
   public static final int ghpB7aYf8mAEonefNnGIp = 28;
   public static final int goPZxWlaHrOqU2rkdTx = 44;
   public static final int gs6Mb6uHIBXCrIROCXoY = 1;
   public static final int h3oqGLjVXChfamGZo45M = 22;
   public static final int hArLWUVhbWiKpKl1sscRIax = 1;
   public static final int hFnWYSfbhtVT2JpekauqIKeGJQT2 = 36;
   public static final int hNTas8LF5o = 18;
   public static final int hVM89UG4pfFS9ZD51aAvcy0pBbe = 17;
   public static final int hjxzXDGFCQio8qRvf6U9M3764Rm8 = 9;
   public static final int hl6Als0Jtd3Fy0V = 5;
   public static final int i9q3UGpnnW7clkTB41H = 0;
   public static final int ihuS9qrErCP83puMJgWCmxM5 = 1;
   public static final int iltsSEKcHCmtPLuwYfBRjs7L = 17;
   public static final int izxufvQKsdJW3V2SHBsmKKYb4r6nj = 6;
   public static final int j3F7HeVbUoLqsF7gH74pWPtB5gW = 2;
   public static final int j3zJKmrY2JKmtd2SCYZ49TaQJ = 0;
   public static final int j40YZpVjhDgiAWv5GJOUA0l7Nz3V1 = 1;
   public static final int jFNOFytZRLmG1oufQrtTQnroTEDml = 0;
   public static final int jcRqGs92hgK8Zs = 51;
   public static final int jtVSQ08r3S7ax82Tof = 7;
   public static final int jvOZ7oVSmCBI5xZZ6QDVYGG1QC = 1;
   public static final int kEQVIBYBYkWHVrVBY0ZvlgG = 9;
   public static final int kKIK4AzEXGsvgWngYetsZjmc4N5y = 1;
   public static final int kMfQMVDzJKRU2tSv6sHiTSMjmvl = 4;
   public static final int ka8IRlM0dGK8SOMynjb = 3;
   public static final int khtoYSuZfZCCrqiwiCShIGK79bu = 62;
   public static final int kwv4StFRbz1QV = 2;
   public static final int kxmLD3PVN8yWqcpI2WgzO = 6;
   public static final int l3tOjuIGxTAUGChQwT8K4iylnsdKX = 1;
   public static final int lCSHtUlXk5izw = 8;
   public static final int lGFnLolRWFyY7WPKqz = 7;
   public static final int lKXtPEq4y3w8E = 11;
   public static final int lZfezh4XKKcGl2Ld5d6eU5TjUTDEu = 2;
   public static final int lbRd6M0ITZsBwCHOA1 = 6;
   public static final int lmYfsEulOj0zT3kwpBb44oyYFizU = 3;
   /**
    * Position 70 is the second-to-last slot of aPuAzNC2Ne8saB, giving 2130969687. In
    * fdwAvEnMYDD9yqZyNee5oq81C it gives 2130969310, with five slots still after it.
    */
   public static final int lvCWKzgCjNOk9trPAkGxceqLbtXtR = 70;
   public static final int mC9Is2ahN0CWau9ReLsiAGuhOkhL = 8;
   public static final int mJ82afoPiJm = 5;
   public static final int mRKfTlM4cW4 = 16;
   public static final int mUsx3GmkB1D9VD39 = 4;
   public static final int mph3XFOgV8qo0QMPkkXToVyOs2 = 1;
   public static final int n6GKZPqirqlkDtjNjZy15SpPTz = 11;
   public static final int ndf78Zx1bHXXCGFIKTRJ = 21;
   public static final int njs8Wo6CIHdyArXJ = 10;
   public static final int nnQDuDPSFOBMp2I4M7D3T4kJE4Csg = 34;
   public static final int oU0qQIcRQ9cICyPn = 6;
   public static final int obDePF0VO0vHp9bS1KhWnmLUpk = 65;
   public static final int phW9kDHjVHkzGBhIqr = 3;
   public static final int pmmczxEPiusjVvC = 37;
   public static final int ppDQ6LPpyvVI6AfE2dKQMOCH9S = 18;
   public static final int ptHVVHCv2INvJktmuDuz69lJdT = 0;
   public static final int pwQa6NtwqzY0MWE4Q = 25;
   public static final int pzEpmyk2wpO = 5;
   public static final int q3jRfNmXWv2oaVd2snFy47hGpCEZ = 3;
   public static final int q6azIQcPqdp = 4;
   public static final int qBRpMbk1qJVmIeSkQNOQPMPDL5Ukg = 3;
   public static final int qDFa0zwXLgl0uU9pzMm = 11;
   public static final int qMudoePTPiNmiRCpA6aq = 13;
   public static final int qTJSZg8oY9FTT44li = 8;
   public static final int qVqHACUvf2JopcD = 47;
   public static final int qWGeRWIuNrGgZSIe = 0;
   public static final int qX5lYazFPpDv3fnny6 = 16;
   public static final int qmGu2pM3yMhKfqtD60Fgd2Kczx = 1;
   public static final int qzYerCKYXng = 19;
   public static final int r1CqRB7VBSmEaCyXLd = 0;
   public static final int rO7UTonYrmWbD = 7;
   public static final int rbvNpIU8NPuNv6HGS9VPhZvCS3 = 52;
   public static final int ri2P3Ql5dJbeLy = 0;
   public static final int rk2seH3SJSHc2N4koXr6zJ = 3;
   public static final int rk8Srlg6BBk = 15;
   public static final int roVfQJxMHseKBjuJ9SBLlYnU = 15;
   public static final int rt9UOoKPuEx4EPFL = 29;
   public static final int ruBjvOCjRwP3l9uivi = 2;
   public static final int s3op8td1rJxECBk1AkuVDXWQ6 = 14;
   public static final int sGgqAgFxnHIeMAGXdEnmoB5P = 5;
   public static final int sPD4jfEPmnmRtEuvjo = 18;
   public static final int sfvC8pBdsytUSQ36nG0rZwv5yXy = 15;
   public static final int sgMSwDBXAswot = 4;
   public static final int spcNmlaw47aem4NcvQ = 12;
   public static final int t59GTUwqNcTft2HCo = 2;
   public static final int t6UL7BKsK0ruzXh = 0;
   public static final int t9wBuDdoniJD4bvQNk6s4rd = 1;
   public static final int tDaEYXzRwMYFYIANcO4m6 = 6;
   public static final int tnMwEEB3Ryx8mD5dEg4ZRUKm = 14;
   public static final int u4tSRsXRv1cCez1 = 5;
   public static final int u5ktf3Ro5Z = 15;
   public static final int uGIrocouFYKYko = 20;
   /**
    * Shares the value 40 with A3plmZOBVMgpAgaML. Equal values do not link two constants, since
    * each is read against its own array, and changing one leaves the other as it is.
    */
   public static final int uOGqGZJgChU = 40;
   public static final int ulidLjrsMPeeBDQ2Vis = 0;
   public static final int unnMR0c5pBQY6 = 58;
   public static final int uoJzC47eDXnxHRJSRe = 10;
   public static final int upKLdgLFmk2GhBUMPep6WGCFcism = 42;
   public static final int uqAee4CzPiyni0NoTFnli8TsH8M = 0;
   public static final int v403ILaAt85r692aKMA26bn = 2;
   public static final int vCKx2rW8kHgoMYNOlFFy = 8;
   public static final int vOJTz58vTq = 4;
   public static final int vgR6uPFcnYgpJtARFJGk = 3;
   public static final int vnAKsv5LpkwVlZ = 1;
   public static final int w5QK9W7A4UhKO6irrVo = 13;
   public static final int w5eqERhLfgcTQzvW = 0;
   public static final int wOtB8nwqX6R2JWyBuAs6xrXIehUTb = 4;
   public static final int wg8dQqt9jfrrcK1 = 50;
   public static final int wkJ7NNzA2ZdCiCZxesZ681 = 32;
   public static final int wl9AOsiWPc = 10;
   public static final int wm34j9aXg8SA6 = 6;
   public static final int x3TRH54rsOATMppbRFPe7211ntly5 = 11;
   public static final int x6TTXrzkrok4fYk = 26;
   public static final int xPFYfVd9isGz9 = 18;
   public static final int xXezuRFjf8ydtCCflsMiK0O = 64;
   public static final int xzMbNG7X6VdkLjVNNJ6YzZ = 2;
   public static final int yILhujAeZrwH1PtUH = 7;
   public static final int yOLmnGKe8guov1f = 2;
   public static final int yToDdr56xb = 1;
   public static final int yiyu0GlHXSnomnE6gJRJYVLUL = 0;
   public static final int yxX2miSo641au = 3;
   public static final int z6AGOFWFLLHcvb2ndNj = 2;
   public static final int zBv4vfuANOcVhv2yuUg = 7;
   public static final int zIpTb4IxFyrqrGI1hD8 = 0;
   public static final int zLR5jdZEkLZYhLrNC = 8;
   public static final int zW9cZh12esy0UM = 1;
   public static final int zjraRyL7iIYnZ8ImD1tUfL = 14;
   /**
    * Ends the position constants. Each is a non-negative literal from 0 to 71. A non-literal
    * initializer would stop a field from being a compile-time constant, so callers would read it
    * at run time and trigger initialization of this class.
    */
   public static final int zl9ol4MGByMwldPT = 4;
   /**
    * Unlike the ints above, the array fields are created in the static initializer when the class
    * is first initialized, and each field holds one shared instance. The final keyword fixes the
    * reference but not the elements, so a write to any slot would be seen by every reader, and the
    * contents must be treated as read-only. This array has 29 entries, valid positions 0 to 28, in
    * rising order.
    */
   public static final int[] DaZ2ycxUTw = new int[]{2130968686, 2130968693, 2130968694, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968986, 2130969005, 2130969006, 2130969037, 2130969155, 2130969163, 2130969169, 2130969170, 2130969174, 2130969193, 2130969215, 2130969338, 2130969490, 2130969539, 2130969547, 2130969548, 2130969681, 2130969685, 2130969818, 2130969832};
   /**
    * Only position 0 is valid for this one-entry array. The same value, 16842931, also opens
    * G1bPJMmMUx3oDqC, CwIRiRCZ4njhOLwYTa and moMQPdclZabYAN, so it happens to sit at slot 0 in
    * each of them.
    */
   public static final int[] wFVBAMRZ3F = new int[]{16842931};
   /**
    * Single entry. 16843071 is also the first entry of CgTCwfy81fK4cLmF6iraouhunzo, but it sits at
    * position 3 of aPuAzNC2Ne8saB and at position 11 of rYKedMRJmP9PijM6qKfkhIVP5Jq0.
    */
   public static final int[] RpZFpwVQCSYnG6rnstgSZGowDCg = new int[]{16843071};
   /**
    * Length zero, so no position is valid: reading element 0 throws
    * ArrayIndexOutOfBoundsException, and a loop over the array runs no iterations.
    */
   public static final int[] NKBqeh0bgLw0GQ4zCJdB = new int[0];
   /**
    * Six entries with valid positions 0 to 5. Position 5 gives 2130969832, and position 6 would be
    * past the end. Its first two values also open DaZ2ycxUTw, and 2130969155 sits at slot 3 here
    * but at slot 13 there.
    */
   public static final int[] Yner3Oy9cf1FJc0Yj4 = new int[]{2130968686, 2130968693, 2130968844, 2130969155, 2130969685, 2130969832};
   public static final int[] wllldkE80LGX2mcHVz9tJ = new int[]{2130969064, 2130969199};
   public static final int[] F6c4mNVT2jH = new int[]{16842994, 2130968759, 2130968762, 2130969327, 2130969328, 2130969486, 2130969611, 2130969619};
   /**
    * Its six values are identical, in the same order, to those of AzEVsUenTvwGK0u3 further down.
    * The two fields are still separate array objects, so == between them is false, and a position
    * valid for one reads the same value from the other.
    */
   public static final int[] fzf9nRBBig3HIJJNep4yduFBgmIW = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
   public static final int[] WvtRQeAIoyGinKTWQWEMxU5O = new int[]{16842960, 16843161};
   public static final int[] gjzkDxGQaVe3A = new int[]{16843161, 16843849, 16843850, 16843851};
   public static final int[] lkZo9526QR2gceJPCnpxpNl4WiSZ = new int[]{16842964, 16843919, 16844096, 2130969037, 2130969065, 2130969316, 2130969317, 2130969318, 2130969671};
   public static final int[] UPYXh5W94va1URvE = new int[]{2130969662, 2130969663, 2130969667, 2130969668};
   public static final int[] TesP8BmO73RiBRA = new int[]{2130969312, 2130969313, 2130969314};
   /**
    * The second zero-length array. It is a distinct object from NKBqeh0bgLw0GQ4zCJdB even though
    * both are empty, so comparing them with == gives false, while Arrays.equals gives true.
    */
   public static final int[] d5OKtfXq998dG5gpeVgQLedIOFe = new int[0];
   public static final int[] zuUkse1KvATmC5G15rv8i = new int[]{16843033, 2130969651, 2130969815, 2130969816};
   public static final int[] RvchN14bRtJrC1mDDhp = new int[]{16843074, 2130969809, 2130969810, 2130969811};
   public static final int[] g6J8hFNVmlHylpHNgykfzafDlg816 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
   public static final int[] vjxOsbgyRtaORIFwWXvwuU88L = new int[]{16842804, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130969018, 2130969019, 2130969020, 2130969021, 2130969023, 2130969024, 2130969025, 2130969026, 2130969041, 2130969097, 2130969133, 2130969142, 2130969241, 2130969320, 2130969728, 2130969783};
   /**
    * The longest array here, well over 72 entries. Its slots do not track its values: 2130968578
    * through 2130968590 fill positions 2 to 14, then 2130968591 is skipped, so 2130968592 sits at
    * position 15 and not 16.
    */
   public static final int[] JB1x59swLNQS33Sx = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968614, 2130968658, 2130968659, 2130968660, 2130968661, 2130968678, 2130968732, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968764, 2130968765, 2130968791, 2130968802, 2130968857, 2130968858, 2130968859, 2130968861, 2130968862, 2130968863, 2130968864, 2130968889, 2130968891, 2130968913, 2130968956, 2130969002, 2130969003, 2130969004, 2130969008, 2130969013, 2130969030, 2130969031, 2130969034, 2130969035, 2130969036, 2130969169, 2130969187, 2130969323, 2130969324, 2130969325, 2130969326, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969516, 2130969517, 2130969518, 2130969538, 2130969540, 2130969555, 2130969557, 2130969558, 2130969559, 2130969584, 2130969585, 2130969586, 2130969587, 2130969629, 2130969630, 2130969692, 2130969751, 2130969753, 2130969754, 2130969755, 2130969757, 2130969758, 2130969759, 2130969760, 2130969771, 2130969772, 2130969835, 2130969836, 2130969838, 2130969839, 2130969875, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898};
   public static final int[] nLyL2FiaeEl = new int[]{2130968687, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130969171, 2130969172, 2130969412, 2130969496, 2130969498, 2130969873, 2130969874};
   public static final int[] wKTsm5N9nliZx = new int[]{16843065, 2130969160, 2130969194, 2130969430, 2130969604, 2130969606, 2130969847, 2130969850, 2130969855};
   public static final int[] FshESsYk70F = new int[]{2130968618, 2130968695, 2130969037, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969164, 2130969426, 2130969489, 2130969509, 2130969511, 2130969512, 2130969569};
   public static final int[] kaEjPZ2yoAFcA16650Q = new int[]{16843072, 2130968931, 2130969209};
   public static final int[] L96JomTYjrh = new int[]{16843039, 16843040, 16843840, 2130968695, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968724, 2130968725, 2130968726, 2130968727, 2130969149, 2130969361, 2130969362, 2130969363, 2130969509, 2130969511, 2130969512, 2130969515, 2130969591, 2130969599, 2130969603};
   public static final int[] p8RQ174u9OxqrCk = new int[]{2130968662};
   public static final int[] LgLvyuTYpHzdOjZl = new int[]{2130969554, 2130969602};
   public static final int[] CgTCwfy81fK4cLmF6iraouhunzo = new int[]{16843071, 16843072, 2130968768, 2130968769, 2130968770, 2130968772, 2130968773, 2130968774, 2130968947, 2130968948, 2130968950, 2130968951, 2130968953};
   public static final int[] buxLJ8wjNEoGeXLVb2QjX = new int[]{16843016, 2130968788, 2130968789, 2130968790};
   /**
    * Forty-two entries with positions 0 to 41. Seven smaller values come first, so the first
    * larger value, 2130968794, sits at position 7.
    */
   public static final int[] mniKaMuYauSILctMv1CvCTG = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968794, 2130968795, 2130968799, 2130968800, 2130968803, 2130968804, 2130968805, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968818, 2130968819, 2130968820, 2130968822, 2130968837, 2130968838, 2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130969053, 2130969161, 2130969175, 2130969179, 2130969571, 2130969591, 2130969599, 2130969608, 2130969773, 2130969788};
   public static final int[] al7NauPsJxswFy = new int[]{2130968793, 2130968814, 2130968815, 2130968816, 2130969588, 2130969620, 2130969621};
   public static final int[] Oz4XUqFmXNxL8QQQx = new int[]{2130969195, 2130969197, 2130969198};
   public static final int[] TRhunA3NDyQdOWSVj2GmH = new int[]{2130968833, 2130968836};
   public static final int[] iXaH4jDNWV = new int[]{2130968834, 2130969392, 2130969589};
   public static final int[] NvzTf1no1OwKJeAvXDp = new int[]{2130968848, 2130968849, 2130968850, 2130968954, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969082, 2130969144, 2130969415, 2130969578, 2130969580, 2130969672, 2130969818, 2130969820, 2130969821, 2130969828, 2130969831, 2130969834};
   public static final int[] Wx4ZxIJdewr8hxMtD4 = new int[]{2130969250, 2130969251};
   public static final int[] MyaJbwdyN1AOj3xwYtYaWWF = new int[]{16843173, 16843551, 16844359, 2130968663, 2130969237};
   public static final int[] UnxXHFF3TLWDuTf = new int[]{16843015, 2130968756, 2130968766, 2130968767};
   /**
    * Nearly the same list as pfhc0ZPHwfG9rSvJjZQ, but that array inserts 16843189 and 16843190
    * after 16843072. As a result, 16843551 sits at position 13 here and at 15 there, and a
    * position valid for one does not carry over to the other.
    */
   public static final int[] rYKedMRJmP9PijM6qKfkhIVP5Jq0 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968666, 2130968669, 2130968713, 2130968714, 2130968715, 2130968787, 2130968936, 2130968937, 2130969017, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969151, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969310, 2130969315, 2130969480, 2130969481, 2130969524, 2130969531, 2130969536, 2130969549, 2130969550, 2130969551, 2130969858, 2130969860, 2130969862, 2130969880};
   /**
    * Also opens with 16842948, but its second entry is 16842965, and it carries 2130969244 and
    * 2130969311, which rYKedMRJmP9PijM6qKfkhIVP5Jq0 lacks. Shared values therefore sit at
    * different positions in the two arrays.
    */
   public static final int[] fkG1q8XwDO4X3Mv = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968713, 2130968714, 2130968715, 2130968787, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968933, 2130968936, 2130968937, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969151, 2130969244, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969310, 2130969311, 2130969315};
   public static final int[] dJsdZs2GHU31P4Q8rvXxY = new int[]{2130968939, 2130969535};
   /**
    * Besides its two extra leading values, this list leaves out 2130969270 and 2130969293. Each
    * omission pulls later values one slot earlier than in rYKedMRJmP9PijM6qKfkhIVP5Jq0, so the net
    * offset between the two arrays changes along their length.
    */
   public static final int[] pfhc0ZPHwfG9rSvJjZQ = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968666, 2130968669, 2130968713, 2130968714, 2130968715, 2130968787, 2130968932, 2130968936, 2130968937, 2130969001, 2130969017, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969151, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969294, 2130969295, 2130969296, 2130969297, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969310, 2130969315, 2130969480, 2130969481, 2130969524, 2130969531, 2130969536, 2130969551, 2130969860, 2130969862};
   public static final int[] oLAsFQB5revtvuTc851vn6 = new int[]{2130969236, 2130969670};
   public static final int[] G1bPJMmMUx3oDqC = new int[]{16842931, 2130969247, 2130969248, 2130969249, 2130969298, 2130969308, 2130969309};
   public static final int[] kABzuDoenpnLUHhwD15ekndbaZ = new int[]{2130968676, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968987, 2130968988, 2130968989, 2130969428};
   public static final int[] LQmbcjyHF8 = new int[]{2130968674, 2130968675, 2130968712, 2130968856, 2130969022, 2130969148, 2130969628, 2130969794};
   /**
    * Holds only 2130969037. That value also sits at position 12 of DaZ2ycxUTw, position 3 of
    * lkZo9526QR2gceJPCnpxpNl4WiSZ and position 2 of FshESsYk70F, so it has no fixed slot across
    * arrays.
    */
   public static final int[] hN34ZCUzXQtAiMyNwh = new int[]{2130969037};
   public static final int[] eq8P59lfQAHFvZ3GoyFmU = new int[]{2130968847, 2130969037, 2130969075, 2130969076, 2130969161, 2130969608, 2130969612};
   public static final int[] RUjkcLOHnAOXMTh = new int[]{2130968716, 2130968717};
   public static final int[] uJiNIagg0JUDI0pNm5bnlwEgp = new int[]{16842766, 2130968695, 2130968696, 2130968731, 2130969037, 2130969053, 2130969090, 2130969091, 2130969161, 2130969173, 2130969414, 2130969546, 2130969571, 2130969591, 2130969599, 2130969608, 2130969869};
   /**
    * Holds the first value of RUjkcLOHnAOXMTh and nothing else. Position 0 reads 2130968716 from
    * either array, but position 1 is valid only for the two-entry one.
    */
   public static final int[] foO7jtsX5uJ1y3pqMU4c7YR = new int[]{2130968716};
   public static final int[] AJNmWs9DbvsUHYoAEq = new int[]{2130969226, 2130969321};
   public static final int[] pWlvAycqr1Ek8E1X58SMEo5zCvix2 = new int[]{2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140};
   public static final int[] jlvMZenJgKdO8IojL1cZbp = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969132, 2130969141, 2130969142, 2130969143, 2130969867};
   public static final int[] PMzpmahtssCVSRhvN3KA = new int[]{16843017, 16843264, 2130969146};
   public static final int[] TQ8wVzbQ6FvpTQsxWvbFHl = new int[]{16842755, 16842960, 16842961};
   /**
    * The list of TQ8wVzbQ6FvpTQsxWvbFHl with its middle value 16842960 removed. That moves
    * 16842961 from position 2 there to position 1 here.
    */
   public static final int[] XC7qeZqgyqS = new int[]{16842755, 16842961};
   public static final int[] bvTHl2A1PYUDZsepgQi59bw = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
   public static final int[] BgG1yYPaCrBTcCcnQnL5W2L7 = new int[]{16843173, 16844052};
   public static final int[] Xh0iG45dry2MUwkVR9TDWDghyozg = new int[]{2130968665, 2130968728, 2130968750, 2130968955, 2130968977, 2130969188, 2130969189, 2130969190, 2130969191, 2130969507, 2130969573, 2130969574, 2130969575, 2130969882};
   public static final int[] cTnRgAOVgrdkB = new int[]{2130969361, 2130969362, 2130969363, 2130969509, 2130969511, 2130969512, 2130969515};
   public static final int[] nFYFt7L6qi8GyxMVaI = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968979, 2130969147, 2130969480, 2130969482, 2130969858, 2130969860, 2130969862};
   public static final int[] RTcmsQceFJLaIhk28M8PbKjFx1U8d = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968979, 2130969147, 2130969480, 2130969482, 2130969860, 2130969862, 2130969884, 2130969885, 2130969886, 2130969887, 2130969888};
   public static final int[] rkOue84rNwFiBiSU7 = new int[]{2130968979, 2130969017, 2130969147, 2130969234, 2130969482, 2130969524, 2130969526, 2130969527, 2130969528, 2130969529, 2130969622, 2130969860};
   /**
    * Shares its first sixteen entries with RTcmsQceFJLaIhk28M8PbKjFx1U8d, and both have 21
    * entries. Here 2130969883 takes position 16, so 2130969884 is at 17 instead of 16, and this
    * list ends at 2130969887 while the other ends at 2130969888.
    */
   public static final int[] sOKOVUdPAp4goQXcGiiNOk8xm = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968979, 2130969147, 2130969480, 2130969482, 2130969860, 2130969862, 2130969883, 2130969884, 2130969885, 2130969886, 2130969887};
   public static final int[] K3qREWTVDqDfv6C = new int[]{2130969147, 2130969482, 2130969483, 2130969484, 2130969499, 2130969501, 2130969502, 2130969864, 2130969865, 2130969866, 2130969877, 2130969878, 2130969879};
   /**
    * Holds 76 entries, positions 0 to 75. The long run that starts at 2130969252 begins at
    * position 16 here, but at position 55 in rYKedMRJmP9PijM6qKfkhIVP5Jq0, because that array has
    * 39 more values ahead of it.
    */
   public static final int[] fdwAvEnMYDD9yqZyNee5oq81C = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968713, 2130968714, 2130968715, 2130968787, 2130968936, 2130968937, 2130969151, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969310, 2130969315, 2130969413, 2130969417, 2130969429, 2130969433};
   public static final int[] z42kLX0EjBEbD6EOH = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969006, 2130969011, 2130969424, 2130969607};
   public static final int[] CwIRiRCZ4njhOLwYTa = new int[]{16842931, 16842996, 16842997, 16843137};
   public static final int[] du2RRYdWgg5clIk = new int[]{2130969192, 2130969196};
   public static final int[] cm5UQbYJnI = new int[]{16843436, 16843437};
   public static final int[] L8QnmJmfzCdKVdx = new int[]{2130968688, 2130968689, 2130968690, 2130968691};
   public static final int[] ierk7sDozuiBsJx8r30SyM3GYly = new int[]{2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369};
   public static final int[] CaFp67sEZggZEs0yT9ikUu = new int[]{16843296, 16843916, 2130969615, 2130969616, 2130969617, 2130969618};
   public static final int[] BYkvMqTHzfvn7iBiXNBDQ2VlSOs = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968695, 2130968696, 2130968965, 2130969037, 2130969174, 2130969176, 2130969177, 2130969178, 2130969180, 2130969181, 2130969571, 2130969591, 2130969599, 2130969673, 2130969674, 2130969833};
   public static final int[] lgvljKaN9THiEut37mg6Mkgq2JuaC = new int[]{16842766, 2130968792, 2130969588, 2130969621};
   public static final int[] KxgrdJNpbBseDjx2rg = new int[]{16843277, 2130968990, 2130968991, 2130968992, 2130968993, 2130969495, 2130969556, 2130969903, 2130969904, 2130969905};
   public static final int[] cn2FhdnleLuMBH7 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969207, 2130969219, 2130969220, 2130969227, 2130969228, 2130969232};
   public static final int[] ZU2MXVTLl2uCbutTNMxZg = new int[]{16843237, 2130968771, 2130968794, 2130968796, 2130968797, 2130968798, 2130968799, 2130969571, 2130969591, 2130969599, 2130969664, 2130969673, 2130969674};
   public static final int[] TSyAdIkg8B6e9NdovUSV = new int[]{16843015, 2130968756, 2130968758, 2130968760, 2130968761, 2130968766, 2130968786, 2130968801, 2130969054, 2130969061, 2130969871};
   public static final int[] cNIRvJK0TSMZwRiu = new int[]{2130969665, 2130969666};
   public static final int[] quiKVv3w0a2pIOv9 = new int[]{2130969007, 2130969009, 2130969010, 2130969012, 2130969242};
   public static final int[] TVGLLmfVTHkLOPfMiUmaR = new int[]{2130968766, 2130969871};
   public static final int[] vAv4qTIewT7m3QERk5pBxjBuMl = new int[]{2130969591, 2130969599};
   public static final int[] nV9xeGP1NkHTKfplCoOQdy7HDzN = new int[]{2130969797, 2130969798, 2130969799, 2130969851, 2130969852, 2130969853};
   public static final int[] xpL4JFQ3cwiLYE6 = new int[]{16843958, 16844159, 2130969320};
   /**
    * Shares its last two values with xpL4JFQ3cwiLYE6, at the same positions 1 and 2. Only slot 0
    * differs, holding 16842804 here and 16843958 there.
    */
   public static final int[] hq2kdF5JaVXEs8YRpSnLJdzt = new int[]{16842804, 16844159, 2130969320};
   public static final int[] MLpOCVX5bXmz8dbD = new int[]{2130968835, 2130969235};
   public static final int[] vFunoKdjDQtjWfvo = new int[]{2130969339, 2130969341, 2130969489, 2130969682, 2130969819};
   public static final int[] plfAjD5ztceN1 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
   public static final int[] AsZ6ft4ejmThniEibxRk3Ctu = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968664, 2130968940, 2130969180, 2130969181, 2130969497, 2130969605, 2130969841};
   public static final int[] Da0shXXXXt5bE2ma2ARhCvEWlm = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969545, 2130969675};
   public static final int[] mpJflMyXAsw7bpFGORGo0X2t = new int[]{2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439};
   public static final int[] kmltorL54gHyV7gIYUyO6WAB2 = new int[]{2130968666, 2130968669, 2130969017, 2130969479, 2130969481, 2130969524, 2130969549, 2130969550, 2130969551, 2130969860};
   public static final int[] I4A89zJBlGEgBcyT3pV1S4I = new int[]{2130969500, 2130969503};
   public static final int[] F8vXZdvUk0UkMM54mUsq6g1xc = new int[]{2130968672, 2130968978, 2130969244, 2130969440, 2130969480, 2130969609};
   public static final int[] Easd7eNR99BjMVNXg0FQI4ax = new int[]{2130968994, 2130969245};
   public static final int[] TL8aTJNcBdYc = new int[]{2130969724, 2130969725, 2130969726};
   public static final int[] sXBKxAumzxK6 = new int[]{16843093, 16843097, 16843173, 2130969360, 2130969591};
   public static final int[] MeS0x3RMbu72fqh = new int[]{2130968695, 2130969037, 2130969205, 2130969206, 2130969211, 2130969212, 2130969216, 2130969217, 2130969218, 2130969230, 2130969231, 2130969232, 2130969240, 2130969425};
   public static final int[] wjrdZfMfR7wBpZOIVGu6 = new int[]{2130969154, 2130969214, 2130969427, 2130969509, 2130969515};
   public static final int[] moMQPdclZabYAN = new int[]{16842931, 16842964, 16842973, 16843039, 2130968734, 2130969009, 2130969010, 2130969028, 2130969037, 2130969154, 2130969206, 2130969208, 2130969210, 2130969211, 2130969212, 2130969213, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969229, 2130969232, 2130969233, 2130969425, 2130969591, 2130969599, 2130969676, 2130969677, 2130969678, 2130969679, 2130969842};
   public static final int[] s9Vr08nqVTBXb2FsZ6X = new int[]{2130968832, 2130969723};
   public static final int[] CnCDMReZrMFuRetoBQnEr2rVgfs = new int[]{2130968677, 2130969014, 2130969015, 2130969016, 2130969319, 2130969409, 2130969416, 2130969485, 2130969493, 2130969505, 2130969572, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637, 2130969843, 2130969844, 2130969845};
   public static final int[] AhRae1BsFaSzOERQ90IX7NO5WJ = new int[]{16843126, 16843465, 2130969506};
   public static final int[] GEmjbTDIUr = new int[]{2130969661};
   public static final int[] K8pjVcfrwNOy9uSsDk = new int[]{16842972, 16843551, 2130969286, 2130969480, 2130969880};
   public static final int[] OVodmwPnvCmOG35rH9 = new int[]{2130969392};
   public static final int[] MPkEHHSvs3Z3QuDjm89hI2MpGBuU = new int[]{2130969431, 2130969872};
   public static final int[] JVrGeqwALUL9D5S48nHG16bu2 = new int[]{2130969508, 2130969514};
   public static final int[] CKfEQWvxVxzuefE8 = new int[]{16842948, 16842987, 16842993, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969246, 2130969570, 2130969627, 2130969652};
   public static final int[] Wnb3GdfrHpV = new int[]{2130969200};
   public static final int[] buKRqSDCp40EjZsDxp7t0eU = new int[]{2130968723};
   public static final int[] GdxiBiD6g2uiA7wF2mC5uk = new int[]{16842804, 16843087, 16843088, 2130968995, 2130968997, 2130969037, 2130969145, 2130969162, 2130969489, 2130969673, 2130969674, 2130969817};
   public static final int[] JNlubUCondMrVk = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968667, 2130968668, 2130968679, 2130968837, 2130968930, 2130968996, 2130969150, 2130969154, 2130969162, 2130969182, 2130969243, 2130969552, 2130969553, 2130969581, 2130969582, 2130969583, 2130969680, 2130969689, 2130969870, 2130969881};
   public static final int[] yG2psTT5jeJvcg = new int[]{2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970};
   public static final int[] hnmptOsdjSS0SgQc = new int[]{2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130969591, 2130969599, 2130969673, 2130969674};
   public static final int[] GzmypfxUiyxUngmo1sZOD = new int[]{16843039, 16843040, 16843840, 2130968695, 2130968718, 2130968958, 2130969591, 2130969599};
   public static final int[] pYQBbNkXYb = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969152, 2130969153, 2130969238, 2130969239, 2130969432, 2130969795, 2130969796, 2130969800, 2130969801, 2130969802, 2130969806, 2130969807, 2130969808, 2130969812, 2130969813, 2130969814, 2130969847, 2130969848, 2130969849, 2130969854};
   public static final int[] lrizNB2LTGwtTeiHIYRWD7u = new int[]{2130969624, 2130969625, 2130969626};
   public static final int[] u1ekVbhI4EHYZvm = new int[]{16843039, 2130968612, 2130968670, 2130968692, 2130968695, 2130968696, 2130969037, 2130969410, 2130969591, 2130969599};
   public static final int[] DBxd4l6DPCMriJaXqt = new int[]{16842930, 16843126, 16843131, 16843362, 2130969539};
   public static final int[] zUn8fTMWkM86 = new int[]{16842960, 2130968938};
   /**
    * Same six values as fzf9nRBBig3HIJJNep4yduFBgmIW, stored in a separate object. A write to a
    * slot of one would not show in the other.
    */
   public static final int[] AzEVsUenTvwGK0u3 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
   /**
    * Holds only 16843161. That value is the last entry, at position 1, of
    * WvtRQeAIoyGinKTWQWEMxU5O, and the first entry of gjzkDxGQaVe3A.
    */
   public static final int[] TN0juqcpQSi7ektNwAzXwJ4o = new int[]{16843161};
   public static final int[] OrRtc06O4eiiyH = new int[]{2130968998};
   public static final int[] STKjpLUo6L2 = new int[]{16843044, 16843045, 16843074, 2130969610, 2130969632, 2130969690, 2130969691, 2130969693, 2130969803, 2130969804, 2130969805, 2130969846, 2130969856, 2130969857};
   /**
    * Holds only 2130969871, which is also the last entry of TVGLLmfVTHkLOPfMiUmaR at position 1
    * and of TSyAdIkg8B6e9NdovUSV at position 10.
    */
   public static final int[] h1uuns5gxD9TPQsx = new int[]{2130969871};
   public static final int[] UBddGHxgbdGabO5p99 = new int[]{16842754, 16842994, 16843087};
   /**
    * Twenty-seven entries. 2130969694 through 2130969715 fill positions 0 to 21 without a gap.
    * Then 2130969716 is skipped, so 2130969717 is at 22, and 2130969719 is skipped, so 2130969720
    * is at 24. The last value, 2130969722, is at 26.
    */
   public static final int[] iDYHCJUuxm1v = new int[]{2130969694, 2130969695, 2130969696, 2130969697, 2130969698, 2130969699, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704, 2130969705, 2130969706, 2130969707, 2130969708, 2130969709, 2130969710, 2130969711, 2130969712, 2130969713, 2130969714, 2130969715, 2130969717, 2130969718, 2130969720, 2130969721, 2130969722};
   public static final int[] UAMxVQHQv7 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969133, 2130969142, 2130969728, 2130969783};
   public static final int[] lfL3QRX1VIWwFqxePazPzyQ1Sg2 = new int[]{2130969778};
   /**
    * Exactly 72 entries, so positions 0 to 71 are valid and 71 is the final one. Seven smaller
    * values come first, putting 2130968739 at position 7.
    */
   public static final int[] aPuAzNC2Ne8saB = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969062, 2130969063, 2130969066, 2130969156, 2130969157, 2130969158, 2130969159, 2130969165, 2130969166, 2130969167, 2130969168, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969532, 2130969533, 2130969534, 2130969542, 2130969543, 2130969544, 2130969591, 2130969599, 2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969660, 2130969686, 2130969687, 2130969688};
   public static final int[] CdpoDdu7KxIUBuEkdl = new int[]{16842804, 2130969051, 2130969052};
   /**
    * Thirty entries. The run 2130968941 to 2130968946 fills positions 5 to 10 here, while in
    * DaZ2ycxUTw the same run fills positions 3 to 8.
    */
   public static final int[] mwy1fzffpuDtM48MUIHVHGIc13Mu = new int[]{16842927, 16843072, 2130968757, 2130968845, 2130968846, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130969338, 2130969340, 2130969411, 2130969425, 2130969487, 2130969488, 2130969539, 2130969681, 2130969683, 2130969684, 2130969818, 2130969822, 2130969823, 2130969824, 2130969825, 2130969826, 2130969827, 2130969829, 2130969830};
   public static final int[] uJ3mJ8qZkvsMbDGMAjaA = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968695};
   /**
    * The list of nFYFt7L6qi8GyxMVaI without its first value and without six of its later values.
    * So 16843552 sits at position 0 here but at 1 there, and 2130969858 is this array's last
    * entry, at position 11.
    */
   public static final int[] gbMdkbMane0wuWxKZhrW = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969858};
   public static final int[] mPcA6fOUCDjXCF0wBF = new int[]{16842960, 2130968685, 2130968934, 2130968935, 2130969032, 2130969245, 2130969477, 2130969524, 2130969653, 2130969859, 2130969861};
   public static final int[] JC8FtYQ4izpCqgvJkKPS = new int[]{2130968938, 2130969565, 2130969566, 2130969567, 2130969568};
   public static final int[] bFbloWuAFHCw2IQk = new int[]{16842752, 16842970, 2130969510, 2130969513, 2130969793};
   public static final int[] r39bh60Rgzj0lpuAzYRqqUe = new int[]{16842964, 2130968695, 2130968696};
   /**
    * Holds only 16842948. That value also opens rYKedMRJmP9PijM6qKfkhIVP5Jq0, fkG1q8XwDO4X3Mv,
    * pfhc0ZPHwfG9rSvJjZQ, fdwAvEnMYDD9yqZyNee5oq81C and CKfEQWvxVxzuefE8, and it sits at position
    * 1 of z42kLX0EjBEbD6EOH.
    */
   public static final int[] UTBGDLFDoO = new int[]{16842948};
   /**
    * The last array, with three entries at positions 0 to 2. Its middle value 16842994 is also at
    * position 1 of UBddGHxgbdGabO5p99 and at position 0 of F6c4mNVT2jH.
    */
   public static final int[] xS6UsNGNVaFOfuE4031G = new int[]{16842960, 16842994, 16842995};

   /**
    * Private and empty, so no code outside this class can create an instance. Together with the
    * final modifier, this leaves the class as a holder of static fields only.
    */
   private R$styleable() {
   }
}
