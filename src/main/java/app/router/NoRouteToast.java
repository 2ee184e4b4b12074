/*
 * A Runnable that shows a long toast with the path and group of a postcard that matched no route.
 * It uses RouterCore's shared context.
 */
package app.router;

import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;

public class NoRouteToast implements Runnable {
    public final Postcard postcard;

    public NoRouteToast(RouterCore core,Postcard postcard) {
      this.postcard=postcard;
    }

    @Override
    public void run() {
        Toast.makeText(RouterCore.context, "There's no route matched!\n" +
                " Path = [" + postcard.getPath() + "]\n" +
                " Group = [" + postcard.getGroup() + "]", Toast.LENGTH_LONG).show();
    }
}
