/*
 * Carries the picked index from an episode list to whoever listens on the bus; value is public and
 * can be changed after posting.
 */
package com.ys.resemble.model;

/**
 * RxBus event: an episode was picked in an episode list; value is its index in that list.
 */
public class EpisodeSelectedEvent {
    public int value;

    public EpisodeSelectedEvent(int value) {
        this.value = value;
    }
}
