package com.ys.resemble.model;

/**
 * RxBus event: a reward video in front of the player was watched to its close.
 */
public class RewardWatchedEvent {
}
