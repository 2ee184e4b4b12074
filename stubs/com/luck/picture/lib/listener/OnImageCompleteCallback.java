// Stand-in for PictureSelector 2.x's OnImageCompleteCallback (not served): told when a preview image
// starts and ends loading.
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {
    void onShowLoading();

    void onHideLoading();
}
