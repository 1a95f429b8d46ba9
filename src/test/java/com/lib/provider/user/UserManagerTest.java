/*
 * Stores one user through UserManager, sets a token and reads the user's fields back. Then
 * deleteAllUser must clear the login state, the user id and the token while keeping the last
 * mobile.
 */
package com.lib.provider.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lib.provider.vo.UserVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The logged-in user and the gateway token that a login stores and a logout clears. */
@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    @Test
    public void aStoredUserIsReadBackAndALogoutClearsItAndTheTokenButKeepsTheLastMobile() {
        UserManager users = UserManager.getInstance();
        // The constructor is positional: the checks below read the first argument as the user id,
        // the third as the mobile and the seventh as the IM user name, with org id 1 among the
        // numbers.
        users.insertOrReplace(new UserVo("10001", "张律师", "13800000001", "", 2, 1, "im_10001", "sig_10001", 2, 1, 0));
        TokenManager.getInstance().setToken("t1");

        assertTrue(users.isLogin());
        assertEquals("10001", users.getUserId());
        assertEquals(1, users.getOrgId());
        assertEquals("im_10001", users.getImUserName());

        users.deleteAllUser();
        assertFalse(users.isLogin());
        assertEquals("", users.getUserId());
        // deleteAllUser also empties the token kept by TokenManager, so one call logs out of both.
        assertEquals("", TokenManager.getInstance().getToken());
        assertEquals("13800000001", users.getLastMobile());
    }
}
