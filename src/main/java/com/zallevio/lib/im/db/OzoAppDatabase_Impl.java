package com.zallevio.lib.im.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import dao.ImUserDao;
import dao.ImUserDao_Impl;
import androidx.room.InvalidationTracker;

public final class OzoAppDatabase_Impl extends OzoAppDatabase {
    public volatile ImUserDao _imUserDao;

    @Override
    public v1.c_2 createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 3. The identity hash must match the one written into room_master_table
        // below, or Room rejects the opened database.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration,
                new RoomOpenHelper.Delegate(3) {
                    @Override
                    public void createAllTables(v1.b_2 _db) {
                        ((w1.a_2) _db).l.execSQL("CREATE TABLE IF NOT EXISTS `im_users` (`username` TEXT NOT NULL, `nickname` TEXT NOT NULL, `avatar` TEXT NOT NULL, `age` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `isSayHi` INTEGER NOT NULL, PRIMARY KEY(`username`))");
                        ((w1.a_2) _db).l.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_im_users_username` ON `im_users` (`username`)");
                        ((w1.a_2) _db).l.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        ((w1.a_2) _db).l.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e75968b621a9dd0f3a6f453bb8f0cf2f')");
                    }

                    @Override
                    public void dropAllTables(v1.b_2 _db) {
                        ((w1.a_2) _db).l.execSQL("DROP TABLE IF EXISTS `im_users`");
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                Objects.requireNonNull(mCallbacks.get(_i));
                            }
                        }
                    }

                    @Override
                    public void onCreate(v1.b_2 _db) {
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                Objects.requireNonNull(mCallbacks.get(_i));
                            }
                        }
                    }

                    @Override
                    public void onOpen(v1.b_2 _db) {
                        // The opened database is stored before the invalidation tracker is set up,
                        // since the tracker works on it.
                        mDatabase = _db;
                        internalInitInvalidationTracker(_db);
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).a(_db);
                            }
                        }
                    }

                    @Override
                    public void onPreMigrate(v1.b_2 _db) {
                        t1.b_2.a(_db);
                    }

                    @Override
                    public void onPostMigrate(v1.b_2 _db) {
                    }

                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(v1.b_2 _db) {
                        // The expected columns must match the CREATE TABLE above exactly; username
                        // is the only primary-key column (position 1), and all columns are NOT
                        // NULL.
                        final HashMap<String, t1.e_2.a_2> _columnsImUsers = new HashMap<String, t1.e_2.a_2>(6);
                        _columnsImUsers.put("username", new t1.e_2.a_2("username", "TEXT", true, 1, null, 1));
                        _columnsImUsers.put("nickname", new t1.e_2.a_2("nickname", "TEXT", true, 0, null, 1));
                        _columnsImUsers.put("avatar", new t1.e_2.a_2("avatar", "TEXT", true, 0, null, 1));
                        _columnsImUsers.put("age", new t1.e_2.a_2("age", "INTEGER", true, 0, null, 1));
                        _columnsImUsers.put("gender", new t1.e_2.a_2("gender", "INTEGER", true, 0, null, 1));
                        _columnsImUsers.put("isSayHi", new t1.e_2.a_2("isSayHi", "INTEGER", true, 0, null, 1));
                        final HashSet<t1.e_2.b_2> _foreignKeysImUsers = new HashSet<t1.e_2.b_2>(0);
                        final HashSet<t1.e_2.d_2> _indicesImUsers = new HashSet<t1.e_2.d_2>(1);
                        _indicesImUsers.add(new t1.e_2.d_2("index_im_users_username", true, Arrays.asList("username")));
                        final t1.e_2 _infoImUsers = new t1.e_2("im_users", _columnsImUsers, _foreignKeysImUsers, _indicesImUsers);
                        final t1.e_2 _existingImUsers = t1.e_2.a(_db, "im_users");
                        // Any difference between the expected and actual table fails validation,
                        // and the message shows both forms.
                        if (!_infoImUsers.equals(_existingImUsers)) {
                            return new RoomOpenHelper.ValidationResult(false, "im_users(com.zallevio.lib.im.db.entity.OzoImUserEntity).\n"
                                    + " Expected:\n" + _infoImUsers + "\n"
                                    + " Found:\n" + _existingImUsers);
                        }
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, "e75968b621a9dd0f3a6f453bb8f0cf2f", "95a3b54ea0bff6b60228194456ba7fd0");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // A null context is rejected here, before the SQLite helper is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final v1.c_2.b_2 _sqliteConfig = new v1.c_2.b_2(_context, _name, _openCallback, false);
        final v1.c_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "im_users");
    }

    @Override
    public void clearAllTables() {
        // Deleting and vacuuming block, so calling this on the main thread is refused.
        super.assertNotMainThread();
        final v1.b_2 _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            ((w1.a_2) _db).l.execSQL("DELETE FROM `im_users`");
            super.setTransactionSuccessful();
        } finally {
            // The checkpoint and VACUUM run in finally, after the transaction ends, because VACUUM
            // cannot run inside a transaction. It is skipped when d() reports true.
            super.endTransaction();
            final w1.a_2 _frameworkDb = (w1.a_2) _db;
            _frameworkDb.f("PRAGMA wal_checkpoint(FULL)").close();
            if (!_frameworkDb.d()) {
                _frameworkDb.l.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ImUserDao getImUserDao() {
        // Double-checked lazy creation: the volatile field lets the fast path skip the lock, and
        // the second check inside the lock stops two threads from both creating a DAO.
        if (_imUserDao != null) {
            return _imUserDao;
        } else {
            synchronized(this) {
                if(_imUserDao == null) {
                    _imUserDao = new ImUserDao_Impl(this);
                }
                return _imUserDao;
            }
        }
    }
}
