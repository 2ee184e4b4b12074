package talrolia;

import app.callback.Callback2;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * The picker grid's adapter: callback is told of its camera tile (the picker screen itself).
 */
public class PictureHolder {
    public Callback2<LocalMedia> callback;
}
