/*
 * Turns string paths into postcards and dispatches navigation through RouterCore. buildPostcard
 * lets an optional PathReplaceService rewrite the path, then uses the text between the first two
 * slashes as the default group. navigate runs an optional pretreatment hook and completes the
 * postcard through RouteTable. It reports a missing route to the callback or to a DegradeService,
 * and otherwise navigates at once or hands off to interceptors. getInstance refuses to work until
 * initialized is set.
 */
package app.router;

import android.content.Context;

import com.alibaba.android.arouter.utils.TextUtils;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.alibaba.android.arouter.facade.template.ILogger;

import routes.RouteTable;
import logging.LogWriter;

import java.util.Objects;

public final class Router {
    public static volatile boolean initialized = false;
    public static volatile Router instance = null;

    public static ILogger logger;

    /**
     * Double-checked lazy creation: the check inside the lock stops two threads from each creating
     * a Router. The volatile field lets other threads see the finished object.
     */
    public static Router getInstance() {
        if (!initialized) {
            throw new InitException("ARouter::Init::Invoke init(context) first!");
        } else {
            if (instance == null) {
                synchronized (Router.class) {
                    if (instance == null) {
                        instance = new Router();
                    }
                }
            }
            return instance;
        }
    }

    public Postcard buildPostcard(String path) {
        Objects.requireNonNull(RouterCore.getCore());
      
        if (TextUtils.isEmpty(path)) {
            throw new HandlerException("ARouter::Parameter is invalid!");
        }

        // The replace service gets the raw path, and every check below is made on the rewritten
        // one.
        PathReplaceService pService = Router.getInstance().findService(PathReplaceService.class);
        if (null != pService) {
            path = pService.forString(path);
        }
        if (TextUtils.isEmpty(path) || !path.startsWith("/")) {
            throw new HandlerException("ARouter::Extract the default group failed, the path must be start with '/' and contain more than 2 '/'!");
        }

        String defaultGroup;
        try {
            // For "/app/main", indexOf("/", 1) is 4, so the group is "app". For "/app", indexOf
            // gives -1, substring throws, and the catch below sets the group to null.
            defaultGroup = path.substring(1, path.indexOf("/", 1));
            if (TextUtils.isEmpty(defaultGroup)) {
                throw new HandlerException("ARouter::Extract the default group failed! There's nothing between 2 '/'!");
            }
        } catch (Exception e) {
            ((LogWriter) RouterCore.logger).warning("ARouter::", ExceptionMessages.appendMessage(e, new StringBuilder("Failed to extract default group! ")));
            defaultGroup = null;
        }

        // The path was already checked above, so in practice only a null group reaches this throw.
        if (TextUtils.isEmpty(path)
                || TextUtils.isEmpty(defaultGroup)) {
            throw new HandlerException("ARouter::Parameter is invalid!");
        }

        return new Postcard(path, defaultGroup);

    }

    public Object navigate(Context mContext, Postcard postcard, int requestCode, NavigationCallback callback) {
      RouterCore core=RouterCore.getCore();
        PretreatmentService pretreatmentService = Router.getInstance().findService(PretreatmentService.class);
        // A pretreatment service that returns false cancels navigation quietly, with a null
        // result.
        if (null != pretreatmentService && !pretreatmentService.onPretreatment(mContext, postcard)) {
            return null;
        }
        try {
          RouteTable.route(postcard);
        } catch (NoRouteFoundException ex) {
            ((LogWriter) RouterCore.logger).warning("ARouter::", ex.getMessage());
            // The debug toast is posted through core rather than shown directly.
            if (RouterCore.debuggable) {
                core.post(new NoRouteToast(core, postcard));
            }

            // A caller's callback takes precedence: the global DegradeService is consulted only
            // when no callback was given.
            if (null != callback) {
                callback.onLost(postcard);
            } else {
                DegradeService degradeService = Router.getInstance().findService(DegradeService.class);
                if (null != degradeService) {
                    degradeService.onLost(mContext, postcard);
                }
            }

            return null;
        }

        // onFound is called before any interception, so it fires even if an interceptor later
        // stops navigation.
        if (null != callback) {
            callback.onFound(postcard);
        }

        // Intercepted navigation finishes later through RouteContinuation, so this path returns
        // null. Only the green channel returns core.navigate's result directly.
        if (!postcard.isGreenChannel()) {
            RouterCore.interceptors.doInterceptions(postcard, new RouteContinuation(core, mContext, requestCode, callback, postcard));
        } else {
            return core.navigate(mContext, postcard, requestCode, callback);
        }
        return null;
    }

    /**
     * Looks the service up first by its fully qualified class name, then by its simple name. It
     * returns null if neither is registered or routing fails.
     */
    public <T> T findService(Class<? extends T> service) {
        Objects.requireNonNull(RouterCore.getCore());
        try {
          Postcard postcard = RouteTable.find(service.getName());
    
          if (postcard == null) {

            postcard = RouteTable.find(service.getSimpleName());
            if (postcard == null) {
                return null;
            }
          }
          // The postcard is routed before its provider is read.
          RouteTable.route(postcard);

          // Unchecked cast: a provider of the wrong type fails only where the caller uses the
          // result.
          return (T) postcard.getProvider();
        } catch (NoRouteFoundException ex) {
            ((LogWriter) RouterCore.logger).warning("ARouter::", ex.getMessage());
            return null;
        }
    }
  }
