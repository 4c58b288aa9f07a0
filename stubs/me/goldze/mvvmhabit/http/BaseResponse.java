// Stand-in for MVVMHabit's BaseResponse (me.goldze.mvvmhabit.http.BaseResponse).
package me.goldze.mvvmhabit.http;

/**
 * The envelope of every API answer, read by gson: {"code": 200, "message": "...", "result": ...}.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    /**
     * Whether the server accepted the request (code 200).
     */
    public boolean isOk() {
        return code == 200;
    }
}
