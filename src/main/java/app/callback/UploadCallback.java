/*
 * Receives how an upload ended: code is the HTTP status, or -1 when no answer came.
 */
package app.callback;

public interface UploadCallback {
    void onError(int code, String msg);

    void onComplete();
}
