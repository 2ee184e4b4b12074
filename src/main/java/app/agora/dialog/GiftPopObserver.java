/*
 * Drives a gift popup through one observer class whose fixed kind picks the branch run on each
 * change. Kind 0 receives a chosen gift, disables the send button, and, when a target is set, asks
 * the charge API whether the diamond balance covers it, passing activity-owned success and failure
 * callbacks. Kind 1 receives a Boolean result, re-enables the button and, on true, sends the gift
 * remembered by kind 0 as an IM message with a signed extra JSON. Any other kind closes the
 * activity.
 */
package app.agora.dialog;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.gift.OzoGiftBean;
import com.alroto.ozo.libozocommon.constant.OzoConsumeType;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.libozocommon.widget.gift.OzoGiftPluginBoard;
import com.alroto.ozo.module.agora.ui.dialog.OzoGiftPopActivity;
import com.alroto.ozo.module.agora.ui.dialog.ConsumeCheckCallback;
import com.alroto.ozo.module.agora.ui.dialog.ConsumeFailCallback;
import com.zallevio.lib.im.IMOzoHelper;

import kotlin.collections.MapsKt;
import app.network.RetrofitHolder;
import app.ozo.api.ChargeApi;
import app.util.SignatureUtils;
import app.util.ToastUtils;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.MD5;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;

import kotlin.Pair;

import org.json.JSONObject;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

public final class GiftPopObserver implements Observer {
   /**
    * Chosen at construction and never changed, so each instance always runs the same branch of
    * onChanged.
    */
   public final int kind;
   public final OzoGiftPopActivity activity;

   public GiftPopObserver(OzoGiftPopActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      // Any failure, including a checked JSONException from put, leaves onChanged unchanged
      // through rethrow.
      try {
         OzoGiftPopActivity activity = this.activity;
         switch(this.kind) {
         case 0: {
            OzoGiftBean bean = (OzoGiftBean)value;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            bean.getId();
            OzoGiftPluginBoard board = activity.giftBoard;
            // The button is disabled to block repeat taps while the balance check runs; on the
            // success path it stays disabled until a later change, such as kind 1, enables it.
            TextView sendButton = board != null ? board.getBuyButton() : null;
            if (sendButton != null) {
               sendButton.setEnabled(false);
            }

            String targetId = activity.targetId;
            // A null or empty targetId means no recipient, so no request is made and the button is
            // enabled again.
            if (targetId != null && targetId.length() != 0) {
               // Stored here because kind 1 reads selectedGift later and requires it to be
               // non-null.
               activity.selectedGift = bean;
               OzoBaseVM viewModel = activity.viewModel;
               Intrinsics.checkNotNull(viewModel);
               // The enum's value is a string parsed to int; a non-numeric value would throw
               // NumberFormatException.
               int consumeType = Integer.parseInt(OzoConsumeType.DIAMOND_CONSUME.getValue());
               int giftId = bean.getId();
               ConsumeCheckCallback onSuccess = new ConsumeCheckCallback(activity);
               ConsumeFailCallback onError = new ConsumeFailCallback(activity);
               // For a gift with id 12 the body is {consume_type: parsed diamond value, gift_id:
               // 12}.
               HashMap params = MapsKt.hashMapOf(new Pair<>("consume_type", consumeType), new Pair<>("gift_id", giftId));
               Retrofit retrofit = RetrofitHolder.retrofit;
               // RetrofitHolder.retrofit must be set before any gift is chosen, or this branch
               // throws.
               if (retrofit == null) {
                  throw new IllegalStateException("Required value was null.");
               }

               viewModel.request(viewModel.applyIoMain(retrofit.create(ChargeApi.class).checkCurrencySufficient(params)), onSuccess, onError);
            } else {
               OzoGiftPluginBoard currentBoard = activity.giftBoard;
               TextView button = currentBoard != null ? currentBoard.getBuyButton() : null;
               if (button != null) {
                  button.setEnabled(true);
               }
            }
            break;
         }
         case 1: {
            Boolean sent = (Boolean)value;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            OzoGiftPluginBoard board = activity.giftBoard;
            TextView sendButton = board != null ? board.getBuyButton() : null;
            if (sendButton != null) {
               sendButton.setEnabled(true);
            }

            // A null Boolean fails this check instead of being treated as false.
            Intrinsics.checkNotNullExpressionValue(sent, "it");
            if (sent) {
               OzoGiftBean selected = activity.selectedGift;
               // For a selected gift with id 12 this yields "12"; a missing selection would give
               // "null", but the next check throws first.
               String giftId = String.valueOf(selected != null ? Integer.valueOf(selected.getId()) : null);
               OzoGiftBean gift = activity.selectedGift;
               Intrinsics.checkNotNull(gift);
               String giftJson = new Gson().toJson(gift);
               Intrinsics.checkNotNullExpressionValue(giftJson, "Gson().toJson(any)");
               // A cached profile picks sendGiftWithUserInfo with name and portrait, where the
               // portrait is empty when no URI exists; otherwise sendGift is used.
               UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(activity.targetId);
               if (userInfo != null) {
                  IMOzoHelper helper = IMOzoHelper.getInstance();
                  String targetId = activity.targetId;
                  String name = userInfo.getName();
                  String portrait = userInfo.getPortraitUri() != null ? userInfo.getPortraitUri().toString() : "";
                  JSONObject extra = new JSONObject();
                  extra.put("user_area", OzoAccountManager.getInstance().getArea());
                  // The signed text uses the JSON as it stands here, holding only user_area, so it
                  // reads {"user_area":…},GIFT,12,sha1,digests for gift 12 before MD5.
                  extra.put("signature", MD5.encrypt(extra + ",GIFT," + giftId + "," + SignatureUtils.getSha1Signatures() + "," + SignatureUtils.getDefaultSignatureDigests()));
                  extra.toString();
                  String extraJson = extra.toString();
                  Intrinsics.checkNotNullExpressionValue(extraJson, "extraJson.toString()");
                  helper.sendGiftWithUserInfo(giftId, targetId, giftJson, name, portrait, extraJson, activity);
               } else {
                  IMOzoHelper helper = IMOzoHelper.getInstance();
                  String targetId = activity.targetId;
                  JSONObject extra = new JSONObject();
                  extra.put("user_area", OzoAccountManager.getInstance().getArea());
                  extra.put("signature", MD5.encrypt(extra + ",GIFT," + giftId + "," + SignatureUtils.getSha1Signatures() + "," + SignatureUtils.getDefaultSignatureDigests()));
                  extra.toString();
                  String extraJson = extra.toString();
                  Intrinsics.checkNotNullExpressionValue(extraJson, "extraJson.toString()");
                  helper.sendGift(giftId, targetId, giftJson, extraJson, activity);
               }
            } else {
               // The button was already enabled above, so the user can retry after the toast.
               ToastUtils.showFailure("Send Fail \uff01");
            }
            break;
         }
         default:
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.supportFinishAfterTransition();
         }
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }

   }

   // Passes checked exceptions (such as JSONException) through unchanged.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the erased type T makes the compiler treat the throw as unchecked; the
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
