/*
 * Holds a crash summary that is passed through an Android Parcel; its fields are filled only from
 * a Parcel and read through getters. The Parcel constructor and writeToParcel must handle the ten
 * fields in the same order and with the same types, or every later field is read shifted.
 */
package com.valdanor.crash;

import android.os.Parcel;
import android.os.Parcelable;

public class CrashSummary implements Parcelable {
    protected CrashSummary(Parcel in) {
        this.appStartByUser = in.readInt();
        this.foreground = in.readInt();
        this.crashType = in.readInt();
        this.liveTime = in.readLong();
        this.exceptionName = in.readString();
        this.exceptionInfo = in.readString();
        this.crashThreadName = in.readString();
        this.crashStacks = in.readString();
        this.crashId = in.readString();
        this.processName = in.readString();
    }

    int appStartByUser; // 应用启动是用户主动起来的还是因为broadcast被起来的

    /**
     * Stored as an int; isForeground treats only 1 as true, so 0, 2 or any other value reads as
     * false.
     */
    int foreground;

    int crashType;

    long liveTime;

    String exceptionName; // java crash时为全路径名

    String exceptionInfo;

    //\n为界的多行字符串
    String crashStacks;

    String crashThreadName;

    String crashId;

    String processName;

    /**
     * Only the value 1 counts as true; any other stored int gives false.
     */
    public boolean isAppStartByUser() {
        return appStartByUser == 1;
    }

    public int getCrashType() {
        return crashType;
    }

    public String getExceptionName() {
        return exceptionName;
    }

    public String getCrashId() {
        return crashId;
    }

    public String getProcessName() {
        return processName;
    }

    public String getCrashStacks() {
        return crashStacks;
    }

    public long getLiveTime() {
        return liveTime;
    }

    public boolean isForeground() {
        return foreground==1;
    }

    /**
     * Android's Parcelable mechanism uses this field to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<CrashSummary> CREATOR = new Creator<CrashSummary>() {
        @Override
        public CrashSummary createFromParcel(Parcel in) {
            return new CrashSummary(in);
        }

        @Override
        public CrashSummary[] newArray(int size) {
            return new CrashSummary[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that no special objects such as file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(appStartByUser);
        dest.writeInt(foreground);
        dest.writeInt(crashType);
        dest.writeLong(liveTime);
        dest.writeString(exceptionName);
        dest.writeString(exceptionInfo);
        dest.writeString(crashThreadName);
        dest.writeString(crashStacks);
        dest.writeString(crashId);
        dest.writeString(processName);
    }
}
