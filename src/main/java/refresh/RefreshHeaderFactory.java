package refresh;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

/**
 * The header and footer that every SmartRefreshLayout of the app gets unless its layout names
 * its own: the classic ones, an arrow and a line of text.
 */
public final class RefreshHeaderFactory {
    public static final DefaultRefreshHeaderCreator HEADER_CREATOR = (context, layout) -> new ClassicsHeader(context);
    public static final DefaultRefreshFooterCreator FOOTER_CREATOR = (context, layout) -> new ClassicsFooter(context);

    private RefreshHeaderFactory() {
    }
}
