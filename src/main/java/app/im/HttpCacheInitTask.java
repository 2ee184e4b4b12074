/*
 * Installs a process-wide HTTP response cache of 128 MiB (1024 × 1024 × 128 = 134,217,728 bytes)
 * in a "svga_http" folder under the app cache directory. It runs as an asynchronous startup task
 * and rethrows any failure unchanged.
 */
package app.im;

import android.net.http.HttpResponseCache;

import com.alroto.ozo.libozocommon.base.OzoBaseApplication;

import java.io.File;

public final class HttpCacheInitTask extends app.startup.AppInitTask {
  public final OzoBaseApplication application;

  public HttpCacheInitTask(OzoBaseApplication application2) {
    this.application = application2;
  }

  @Override
  public void run() {
    try {
      File httpCacheDir = new File(this.application.getCacheDir(), "svga_http");
      HttpResponseCache.install(httpCacheDir, 1024 * 1024 * 128);
    } catch (Throwable e) {
      // sneakyThrow never returns normally; the throw statement only satisfies the compiler.
      throw sneakyThrow(e);
    }
  }

  @Override
  public boolean isAsync() {
    return true;
  }

  // Rethrows the original exception, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
