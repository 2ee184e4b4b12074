/*
 * Stateless click handlers keyed only by an action code, exposed as shared constants so one
 * instance can serve any number of views. Code 0 switches the camera through the shared RTC
 * engine, and codes 1 to 3 only record the click for analytics. 4 or any unknown code hands the
 * view to the say-hi provider.
 */
package agora.observer;

import android.view.View;

import com.zallevio.lib.im.ry.message.CustomOzoSayHiProvider;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.agora.rtc.RtcEngine;

import app.rtc.RtcEngineHolder;
public final class VideoControlClickListener implements View.OnClickListener{
    //摄像头翻转
    public static final VideoControlClickListener CAMERA_SWITCH = new VideoControlClickListener(0);
    //聊天框点击事件
    public static final VideoControlClickListener CHAT_VIEW_CLICK = new VideoControlClickListener(1);
    //聊天框点击事件
    public static final VideoControlClickListener CHAT_VIEW_TOUCH = new VideoControlClickListener(2);
    //登录页点击事件
    public static final VideoControlClickListener LOGIN_CLICK = new VideoControlClickListener(3);
    //打招呼
    public static final VideoControlClickListener SAY_HI_CLICK = new VideoControlClickListener(4);

    public final int action;

    public VideoControlClickListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // Without an engine the click is still recorded, but the camera is not switched.
                RtcEngine engine = RtcEngineHolder.getEngine();
                if(engine!=null) {
                    engine.switchCamera();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
            case 1: {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
            }
            case 2: {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
            }
            case 3:
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
            case 4:
            default:
                // This branch does not call trackViewOnClick, unlike the others.
                CustomOzoSayHiProvider.onSayHiClick(v);
        }
    }
}
