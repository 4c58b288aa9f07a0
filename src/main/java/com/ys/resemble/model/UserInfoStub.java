package com.ys.resemble.model;

import com.ys.resemble.entity.MineUserInfo;

/**
 * Construction needs a MineUserInfo, yet every instance ends up identical.
 */
public class UserInfoStub {

    public UserInfoStub(MineUserInfo value) {
        // The user info is not kept.
    }
}
