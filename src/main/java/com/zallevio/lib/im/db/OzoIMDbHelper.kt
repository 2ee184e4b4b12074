package com.zallevio.lib.im.db

import android.content.Context
import androidx.room.Room
import app.im.db.ImUserDao

/**
 * Opens the IM user database of the logged-in user (one database file per uid) and hands out its
 * user table.
 */
class OzoIMDbHelper private constructor() {

    private var database: OzoAppDatabase? = null
    private var openUid: String? = null

    fun init(context: Context, uid: String) {
        openDatabase(context, uid)
    }

    @Synchronized
    fun openDatabase(context: Context, uid: String) {
        // With the same uid already open, nothing happens. Another uid closes the previous
        // database first, so only one is open at a time.
        if (database != null && openUid == uid) return
        database?.close()
        // For uid 42 the file is ozo_im_42.db. allowMainThreadQueries lets its queries run on the
        // main thread.
        database = Room.databaseBuilder(context.applicationContext, OzoAppDatabase::class.java, "ozo_im_$uid.db")
            .allowMainThreadQueries()
            .build()
        openUid = uid
    }

    /**
     * Null until openDatabase has run.
     */
    fun userDao(): ImUserDao? = database?.imUserDao

    companion object {
        private val shared by lazy { OzoIMDbHelper() }

        @JvmStatic
        fun getInstance(): OzoIMDbHelper = shared
    }
}
