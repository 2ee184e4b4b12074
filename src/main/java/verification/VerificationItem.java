package verification;

/**
 * One entry of the verification list: its icon, title and description, the kind of verification
 * it opens (type) and the state of that verification (status).
 */
public final class VerificationItem {
    public final int iconRes;
    public final String title;
    public final String desc;
    public final int type;
    public final int status;

    public VerificationItem(int iconRes, String title, String desc, int type, int status) {
        this.iconRes = iconRes;
        this.title = title;
        this.desc = desc;
        this.type = type;
        this.status = status;
    }

    /**
     * This is the only getter. The other public final fields are read directly, and none of them
     * can change after construction.
     */
    public int getType() {
        return type;
    }
}
