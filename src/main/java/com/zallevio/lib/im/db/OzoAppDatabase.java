package com.zallevio.lib.im.db;

import androidx.room.RoomDatabase;

import dao.ImUserDao;

/**
 * Room database entry point; exposes the DAO for the im_users table.
 */
public abstract class OzoAppDatabase extends RoomDatabase {
    public abstract ImUserDao getImUserDao();
}
