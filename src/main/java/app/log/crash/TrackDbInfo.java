/*
 * Holds one tracking record: the ad id, a generated log id, a numeric track type and the payload
 * link. Only the log id and the link have getters.
 */
package app.log.crash;

import sdk.core.common.LogIdGenerator;

/**
 * 数据库表结构
 */
public class TrackDbInfo {
    private String adId;
    private String logId;
    private int trackType;
    private String trackLink;

    /**
     * Parameters come as adId, trackLink, logId, trackType, not in field order, so callers must
     * not swap the two strings.
     */
    public TrackDbInfo(String adId, String trackLink, String logId, int trackType) {
        this.adId = adId;
        this.logId = logId;
        this.trackType = trackType;
        this.trackLink = trackLink;
    }

    public static TrackDbInfo create(String adId, String trackLink, int trackType) {
        return new TrackDbInfo(adId, trackLink, LogIdGenerator.generate(), trackType);
    }

    public String getLogId() {
        return logId;
    }

    public String getTrackLink() {
        return trackLink;
    }

    @Override
    public String toString() {
        return "TrackDbInfo{" +
                "adID='" + adId + '\'' +
                ", logID='" + logId + '\'' +
                ", trackType=" + trackType +
                ", trackLink='" + trackLink + '\'' +
                '}';
    }
}
