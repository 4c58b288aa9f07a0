/*
 * Row of the invite record: the invitee's nickname and the reward as a float, so fractional
 * seconds are kept.
 */
package com.ys.resemble.entity;

/**
 * One user the current user has invited, and the ad-free seconds the invite earned.
 */
public class ExtensionRecordEntry {

    private String nickname;
    private float invited_reward;

    public String getNickname() {
        return nickname;
    }

    public float getInvited_reward() {
        return invited_reward;
    }
}
