/*
 * Data for the promotion page, with the reward tiers as a list of nested Conf items. All values
 * are read through getters.
 */
package com.ys.resemble.entity;

import java.util.List;

/**
 * The promotion page's data: the share link, the user's invite code, how many users it has
 * invited and the ad-free rewards for inviting. Rewards are in seconds.
 */
public class ExtensionShareEntry {

    private String wx_app_url;
    private String invited_by;
    private int invited_count;
    private float invited_reward;
    /**
     * No default value, so this is null until filled. Tiers come in the order the list holds them;
     * nothing here sorts them by invited_user.
     */
    private List<Conf> invited_conf;

    public String getWx_app_url() {
        return wx_app_url;
    }

    public String getInvited_by() {
        return invited_by;
    }

    public int getInvited_count() {
        return invited_count;
    }

    public float getInvited_reward() {
        return invited_reward;
    }

    public List<Conf> getInvited_conf() {
        return invited_conf;
    }

    /**
     * One reward tier: inviting invited_user users in total gives invited_reward_vip extra
     * seconds ad-free; 0 means for life.
     */
    public static class Conf {

        private int invited_user;
        /**
         * This is a float, so a tier of 0 is the for-life case and must be checked before the
         * value is treated as a duration.
         */
        private float invited_reward_vip;

        public int getInvited_user() {
            return invited_user;
        }

        public float getInvited_reward_vip() {
            return invited_reward_vip;
        }
    }
}
