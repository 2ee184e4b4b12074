/*
 * Room database that declares one DAO accessor, ImUserDao, which OzoAppDatabase_Impl implements.
 */
package com.zallevio.lib.im.db;

import androidx.room.RoomDatabase;

import app.im.db.ImUserDao;

public abstract class OzoAppDatabase extends RoomDatabase {
    public abstract ImUserDao getImUserDao();
}
