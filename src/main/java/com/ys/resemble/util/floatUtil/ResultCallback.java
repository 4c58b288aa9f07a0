/*
 * A package-private callback with two hooks, one for success and one for failure, neither taking
 * arguments.
 */
package com.ys.resemble.util.floatUtil;

interface ResultCallback {
    void onSuccess();

    void onFail();
}
