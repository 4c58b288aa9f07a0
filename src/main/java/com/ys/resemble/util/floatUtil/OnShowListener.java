/*
 * FloatShowWatcher calls onShow before it reports success.
 */
package com.ys.resemble.util.floatUtil;

/**
 * Told when a float may show.
 */
interface OnShowListener {
    void onShow();
}
