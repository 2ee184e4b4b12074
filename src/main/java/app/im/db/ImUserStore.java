package app.im.db;

import java.util.List;

import entity.UserInfo2;

/**
 * The IM users kept on the device (table im_users): stored, and looked up by user name.
 */
public interface ImUserStore {
    /**
     * Varargs, so any number of users, including none, can be passed.
     */
    List insert(UserInfo2... users);

    List<UserInfo2> findByUsername(String username);
}
