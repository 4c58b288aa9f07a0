package app.callback;

public interface Callback2 {
    void onError(int code, String msg);

    void onComplete();
}
