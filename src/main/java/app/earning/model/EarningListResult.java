/*
 * Holds one page of earning media items together with a flag saying whether more pages follow.
 */
package app.earning.model;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class EarningListResult {
    public boolean hasMore;
    public List<LocalMedia> items;

    public EarningListResult() {
    }

    public EarningListResult(boolean hasMore, List<LocalMedia> items) {
        this.hasMore = hasMore;
        this.items = items;
    }
}
