package entity

/**
 * An IM user as the app keeps it in the im_users table: user name (the uid), nickname, avatar,
 * age, gender and say-hi state; type, level and flag are kept in memory only.
 */
data class UserInfo2 @JvmOverloads constructor(
    @JvmField var username: String,
    @JvmField var nickname: String?,
    @JvmField var avatar: String?,
    @JvmField var age: Int = 0,
    @JvmField var gender: Int = 0,
    @JvmField var isSayHi: Int = 0,
    @JvmField var type: Int = 0,
    @JvmField var level: Int = 0,
    @JvmField var flag: Int = 0
)
