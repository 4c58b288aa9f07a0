// Stand-in for the GDT ad SDK's (com.qq.e) native ad size.
package com.qq.e.ads.nativ;

public class ADSize {

    public static final int AUTO_HEIGHT = -2;

    /**
     * Ignores both sizes, unlike GDT's ADSize, which keeps them.
     */
    public ADSize(int width, int height) {
    }
}
