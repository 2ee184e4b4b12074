package refresh;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

/**
 * The pull-to-refresh header and load-more footer that every SmartRefreshLayout of the app gets
 * when its layout names none: the library's classic ones (arrow, progress and text).
 */
public final class RefreshHeaderFactory implements DefaultRefreshHeaderCreator, DefaultRefreshFooterCreator {
    public static final RefreshHeaderFactory HEADER_CREATOR = new RefreshHeaderFactory();
    public static final RefreshHeaderFactory FOOTER_CREATOR = HEADER_CREATOR;

    private RefreshHeaderFactory() {
    }

    @NonNull
    @Override
    public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
        return new ClassicsHeader(context);
    }

    @NonNull
    @Override
    public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
        return new ClassicsFooter(context);
    }
}
