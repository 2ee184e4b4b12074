/*
 * Room database implementation for the single im_users table at schema version 3. createOpenHelper
 * wires a RoomOpenHelper delegate that creates the table and validates the on-disk schema against
 * an expected TableInfo. On open, the delegate records the database and starts invalidation
 * tracking before it notifies callbacks. createInvalidationTracker watches only im_users,
 * clearAllTables empties it, and getImUserDao lazily builds one shared DAO.
 */
package com.zallevio.lib.im.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import app.im.db.ImUserDao;

public final class OzoAppDatabase_Impl extends OzoAppDatabase {
    /**
     * Written once under the lock in getImUserDao; volatile, so other threads see the fully built
     * DAO.
     */
    public volatile ImUserDao _imUserDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration,
                new RoomOpenHelper.Delegate(3) {
                    @Override
                    public void createAllTables(SupportSQLiteDatabase _db) {
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `im_users` (`username` TEXT NOT NULL, `nickname` TEXT NOT NULL, `avatar` TEXT NOT NULL, `age` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `isSayHi` INTEGER NOT NULL, PRIMARY KEY(`username`))");
                        // onValidateSchema expects this unique index by name, so it must be
                        // created alongside the table.
                        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_im_users_username` ON `im_users` (`username`)");
                        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // room_master_table holds one row, id 42, with the identity hash that
                        // RoomOpenHelper checks on later opens against the hash passed below.
                        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e75968b621a9dd0f3a6f453bb8f0cf2f')");
                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase _db) {
                        _db.execSQL("DROP TABLE IF EXISTS `im_users`");
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                Objects.requireNonNull(mCallbacks.get(_i));
                            }
                        }
                    }

                    @Override
                    public void onCreate(SupportSQLiteDatabase _db) {
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                Objects.requireNonNull(mCallbacks.get(_i));
                            }
                        }
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase _db) {
                        // mDatabase and the invalidation tracker are set before any callback's
                        // onOpen runs, so callbacks see a ready database.
                        mDatabase = _db;
                        internalInitInvalidationTracker(_db);
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onOpen(_db);
                            }
                        }
                    }

                    @Override
                    public void onPreMigrate(SupportSQLiteDatabase _db) {
                        // FTS sync triggers are dropped before a migration; this schema declares
                        // no FTS tables.
                        DBUtil.dropFtsSyncTriggers(_db);
                    }

                    @Override
                    public void onPostMigrate(SupportSQLiteDatabase _db) {
                    }

                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                        // Each Column gives the name, SQL type, not-null flag and primary-key
                        // position (username is key column 1, and 0 marks a non-key column). The
                        // expected table must match exactly what TableInfo.read finds.
                        final HashMap<String, TableInfo.Column> _columnsImUsers = new HashMap<String, TableInfo.Column>(6);
                        _columnsImUsers.put("username", new TableInfo.Column("username", "TEXT", true, 1, null, 1));
                        _columnsImUsers.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, 1));
                        _columnsImUsers.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, 1));
                        _columnsImUsers.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, 1));
                        _columnsImUsers.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, 1));
                        _columnsImUsers.put("isSayHi", new TableInfo.Column("isSayHi", "INTEGER", true, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysImUsers = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesImUsers = new HashSet<TableInfo.Index>(1);
                        _indicesImUsers.add(new TableInfo.Index("index_im_users_username", true, Arrays.asList("username")));
                        final TableInfo _infoImUsers = new TableInfo("im_users", _columnsImUsers, _foreignKeysImUsers, _indicesImUsers);
                        final TableInfo _existingImUsers = TableInfo.read(_db, "im_users");
                        // Any difference, such as a missing column, a wrong type or an absent
                        // index, fails validation with both descriptions in the message, and
                        // RoomOpenHelper then rejects the database.
                        if (!_infoImUsers.equals(_existingImUsers)) {
                            return new RoomOpenHelper.ValidationResult(false, "im_users(com.zallevio.lib.im.db.entity.OzoImUserEntity).\n"
                                    + " Expected:\n" + _infoImUsers + "\n"
                                    + " Found:\n" + _existingImUsers);
                        }
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, "e75968b621a9dd0f3a6f453bb8f0cf2f", "95a3b54ea0bff6b60228194456ba7fd0");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // A context is required; with a null context construction stops here, before any helper is
        // built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
        // The configured factory decides the concrete SQLite helper; the delegate above runs only
        // once that helper opens the database.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only im_users is observed, with no shadow tables or views to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "im_users");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, since the delete and VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction, so a failure leaves the rows in place;
            // endTransaction in finally rolls it back when setTransactionSuccessful was not
            // reached.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `im_users`");
            super.setTransactionSuccessful();
        } finally {
            // The checkpoint and VACUUM run in finally, after the transaction ends, because VACUUM
            // cannot run inside a transaction. It is skipped while a transaction is still open.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ImUserDao getImUserDao() {
        // Double-checked locking on the volatile field: the first caller creates the DAO under the
        // lock, and every later call returns that same instance without locking.
        if (_imUserDao != null) {
            return _imUserDao;
        } else {
            synchronized(this) {
                if(_imUserDao == null) {
                    _imUserDao = new ImUserDao(this);
                }
                return _imUserDao;
            }
        }
    }
}
