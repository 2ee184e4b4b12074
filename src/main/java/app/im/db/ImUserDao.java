/*
 * Stores and reads UserInfo2 records in the im_users table through Room. The constructor builds an
 * insertion adapter that binds the six fields, in column order, to an insert-or-replace statement.
 * insert runs that adapter for any number of users inside one transaction and returns the row IDs.
 * findByUsername runs a one-argument query and turns each cursor row back into a UserInfo2.
 */
package app.im.db;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import entity.UserInfo2;

public final class ImUserDao implements ImUserStore {
    public final RoomDatabase database;
    /**
     * Holds the compiled insert statement so that every insert call reuses it instead of preparing
     * new SQL.
     */
    public final EntityInsertionAdapter<UserInfo2> insertionAdapter;

    public ImUserDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<UserInfo2>(roomDatabase) {

            @Override
            public String createQuery() {
                // If a row breaks a table constraint, such as a repeated key, it replaces the
                // stored row instead of failing the insert.
                return "INSERT OR REPLACE INTO `im_users` (`username`,`nickname`,`avatar`,`age`,`gender`,`isSayHi`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserInfo2 userInfo2) {
                UserInfo2 userInfo22 = userInfo2;
                String str = userInfo22.username;
                // Each nullable string field is bound as SQL NULL when it is null, because
                // bindString is only given non-null values.
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                String str2 = userInfo22.nickname;
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str2);
                }
                String str3 = userInfo22.avatar;
                if (str3 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str3);
                }
                // The int fields are widened to long because SQLite binds integers as 64-bit
                // values. Slots 4 to 6 match the age, gender and isSayHi column order in the
                // query.
                long j = (long) userInfo22.age;
                SupportSQLiteStatement wrapper = statement;
                wrapper.bindLong(4, j);
                long j2 = (long) userInfo22.gender;
                wrapper.bindLong(5, j2);
                long j3 = (long) userInfo22.isSayHi;
                wrapper.bindLong(6, j3);
            }
        };
        new SharedSQLiteStatement(roomDatabase) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "delete from im_users";
            }
        };
        new SharedSQLiteStatement(roomDatabase) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "delete from im_users where username = ?";
            }
        };
    }

    public List insert(UserInfo2... userInfo2Arr) {
        this.database.assertNotSuspendingTransaction();
        // All rows go in under one transaction: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the whole batch.
        this.database.beginTransaction();
        try {
            // Returns one row ID per input user, in the order the users were passed.
            List insertAndReturnIdsList = this.insertionAdapter.insertAndReturnIdsList(userInfo2Arr);
            this.database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            // Runs even when the insert throws, so the transaction is never left open.
            this.database.endTransaction();
        }
    }

    public List<UserInfo2> findByUsername(String str) {
        // Takes a pooled query object with one argument slot. It must be released, which the
        // finally block below does.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("select * from im_users where username = ?", 1);
        // Unlike the insert binding, there is no null branch here, so the caller must pass a
        // non-null username.
        sqlQuery.bindString(1, str);
        this.database.assertNotSuspendingTransaction();
        // false tells Room not to copy the cursor into memory, and null means no cancellation
        // signal.
        Cursor cursor = DBUtil.query(this.database, sqlQuery, false, null);
        try {
            // Column indices are looked up once by name, and a missing column throws, so a schema
            // mismatch fails loudly instead of reading the wrong data.
            int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            int nicknameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
            int avatarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
            int ageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "age");
            int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            int sayHiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSayHi");
            // The list is sized to the row count. No match gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Argument order must match the UserInfo2 constructor: username, nickname, avatar,
                // age, gender, isSayHi.
                arrayList.add(new UserInfo2(cursor.getString(usernameIndex), cursor.getString(nicknameIndex), cursor.getString(avatarIndex), cursor.getInt(ageIndex), cursor.getInt(genderIndex), cursor.getInt(sayHiIndex)));
            }
            return arrayList;
        } finally {
            // Closes the cursor and returns the query to the pool, even if reading a row throws.
            cursor.close();
            sqlQuery.release();
        }
    }
}
