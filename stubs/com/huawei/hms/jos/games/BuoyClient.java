// Stand-in for HMS's BuoyClient: it keeps whether the floating window shows; nothing is drawn.
package com.huawei.hms.jos.games;

public class BuoyClient {
    public static boolean showing;

    public void showFloatWindow() {
        showing = true;
    }

    public void hideFloatWindow() {
        showing = false;
    }
}
