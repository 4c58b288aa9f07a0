package app.crash.filter;

import app.log.crash.TrackDbInfo;

public class ExceptionFilter {
    public boolean accept(TrackDbInfo info) {
        throw null;
    }
}
