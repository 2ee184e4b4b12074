package app.earning.model;

import java.util.List;

public class EarningListResult {
    public boolean hasMore;
    public List<LocalMedia2> items;

    /**
     * Leaves hasMore false and items null.
     */
    public EarningListResult() {
    }

    public EarningListResult(boolean hasMore, List<LocalMedia2> items) {
        this.hasMore = hasMore;
        this.items = items;
    }
}
