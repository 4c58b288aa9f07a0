package com.ys.resemble.model;

/**
 * RxBus event: a download task changed state (paused, resumed or finished), so its list reloads.
 */
public class DownloadStatusEvent {
}
