/*
 * Mutable holder for one Java crash, filled by setters in CrashProcessor.buildExceptionBean and
 * read by buildCrashJson and uploadCaughtException. id, liveTime, crashType and appStartByUser
 * have setters but no getters, so within this class they are read back only by toString.
 */
package com.valdanor.crash;

import androidx.annotation.Nullable;

import java.util.Map;

public class ExceptionBean {
    /**
     * Set by buildExceptionBean to the decimal text of crashTime, so two beans with the same
     * crashTime share an id.
     */
    private String id; // 用来标识每条crash

    private long crashTime;

    private long liveTime;

    private String exceptionName; // java crash时为全路径名

    private String exceptionInfo;

    /**
     * One frame per line, without the trace's header line and without the "at " prefix.
     * buildThreadStacks splits this text on \n, so it must be non-null before a report is built.
     */
    private String crashStacks; //\n为界的多行字符串

    private String crashThreadName;

    private long crashThreadId;

    private int crashType;

    private boolean appStartByUser; // 应用启动是用户主动起来的还是因为broadcast被起来的

    /**
     * Null when no provider set was given. buildCrashJson merges it into the host extras only when
     * it is non-null and non-empty.
     */
    @Nullable
    private Map<String, String> extraInfo;

    public void setCrashThreadName(String crashThreadName) {
        this.crashThreadName = crashThreadName;
    }

    public String getCrashStacks() {
        return crashStacks;
    }

    public void setExceptionName(String exceptionName) {
        this.exceptionName = exceptionName;
    }


    public void setCrashType(int crashType) {
        this.crashType = crashType;
    }

    public void setCrashThreadId(long crashThreadId) {
        this.crashThreadId = crashThreadId;
    }

    public void setCrashStacks(String crashStacks) {
        this.crashStacks = crashStacks;
    }

    public void setAppStartByUser(boolean appStartByUser) {
        this.appStartByUser = appStartByUser;
    }

    public void setExtraInfo(Map<String, String> extraInfo) {
        this.extraInfo = extraInfo;
    }

    public long getCrashThreadId() {
        return crashThreadId;
    }

    public void setLiveTime(long liveTime) {
        this.liveTime = liveTime;
    }

    public String getCrashThreadName() {
        return crashThreadName;
    }

    public void setCrashTime(long crashTime) {
        this.crashTime = crashTime;
    }

    public void setExceptionInfo(String exceptionInfo) {
        this.exceptionInfo = exceptionInfo;
    }

    public long getCrashTime() {
        return crashTime;
    }

    public String getExceptionInfo() {
        return exceptionInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Nullable
    public Map<String, String> getExtraInfo() {
        return extraInfo;
    }

    public String getExceptionName() {
        return exceptionName;
    }


    @Override
    public String toString() {
        return "ExceptionBean{" +
                "id=" + id +
                ", crashTime=" + crashTime +
                ", liveTime=" + liveTime +
                ", exceptionName='" + exceptionName + '\'' +
                ", exceptionInfo='" + exceptionInfo + '\'' +
                ", crashStacks='" + crashStacks + '\'' +
                ", crashThreadName='" + crashThreadName + '\'' +
                ", crashThreadId=" + crashThreadId +
                ", crashType=" + crashType +
                ", appStartByUser=" + appStartByUser +
                ", extraInfo=" + extraInfo +
                '}';
    }
}
