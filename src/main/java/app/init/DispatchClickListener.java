/*
 * Routes one View.OnClickListener class to thirty different click actions. Each constructor stores
 * a target object together with a fixed type code from 0 to 29, and onClick switches on that code,
 * casts target to the matching class and runs that class's action. The actions take a few shapes:
 * dismissing a dialog or popup, finishing an activity, stepping back through a multi-step flow,
 * forwarding to a stored listener or callback, cycling the camera flash, and committing
 * verification data through LiveAucthenViewModel. The cast in each branch holds only because the
 * constructor that set the code took that exact class. Most branches report the click to
 * SensorsDataAutoTrackHelper after their action has run.
 */
package app.init;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.Navigation;

import app.callback.Callback2;
import app.dialog.PopupDialog;
import app.pelrilio.dialog.VideoTipDialog;
import app.ui.click.ConfirmDialog;
import app.ui.click.WithdrawDialogDelegate;
import app.util.ToastUtils;
import com.facebook.FacebookButtonBase;
import com.facebook.internal.WebDialog;
import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.widget.ToolTipPopup;
import com.faceunity.ui.control.BodyBeautyControlView;
import com.faceunity.ui.control.BodyBeautyControlView$bindListener$3$1;
import com.faceunity.ui.control.FineStickerView;
import com.faceunity.ui.dialog.NoTrackFaceDialogFragment;
import com.faceunity.ui.dialog.ProgressDialogFragment;
import com.jalrivio.module.earning.bind.bank.BankListActivity;
import com.jalrivio.module.earning.bind.region.RegionListActivity;
import com.jalrivio.module.earning.income.MyIncomeTipActivity;
import com.jalrivio.module.earning.tdetail.TypeDetailActivity;
import com.jalrivio.module.earning.withdrawal.WithdrawProgressActivity;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PicturePreviewActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.camera.CustomCameraView;
import com.alroto.live.module.liveauthen.R;
import com.alroto.live.module.liveauthen.activity.LiveAucthenActivity;
import com.alroto.live.module.liveauthen.activity.LiveBindPhoneActivity;
import com.alroto.live.module.liveauthen.activity.MyVerificationActivity;
import com.alroto.live.module.liveauthen.activity.MyVerificationUpdateActivity;
import com.alroto.live.module.liveauthen.fragment.AddPhotoFragment;
import com.alroto.live.module.liveauthen.fragment.AddPhotoCommitSuccessCallback;
import com.alroto.live.module.liveauthen.fragment.AddPhotoCommitFailureCallback;
import com.alroto.live.module.liveauthen.fragment.SelectHeightFragment;
import com.alroto.live.module.liveauthen.fragment.HeightSelectedCallback;
import com.alroto.live.module.liveauthen.fragment.HeightRequestFailedCallback;
import com.alroto.live.module.liveauthen.viewModel.LiveAucthenViewModel;
import com.alroto.ozo.libozocommon.bean.authentication.AuthenOzoCommitBean;
import com.alroto.ozo.libozocommon.widget.FontTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import q5.CrashShield;
import w4.EventLogger;
import gd.SelectPopupWindow;
import gd.TipPopupWindow;
import talrolia.PictureHolder;
import talrolia.PreviewHolder;
import com.luck.picture.lib.dialog.PictureCustomDialog;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * Click listener that runs one of several handlers, picked by {@code type}, on {@code target}.
 */
public final class DispatchClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick. Only the constructors assign it, each with its own
     * value from 0 to 29, so a value outside that range would reach the default branch and do
     * nothing.
     */
    public final int type;
    /**
     * The object whose action the chosen branch runs. It is held as Object and cast in onClick, so
     * each constructor must pair one parameter class with one type value; a mismatched pairing
     * makes the cast throw ClassCastException on the click rather than at construction.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Every case ends in its own return or throw, so no branch falls through into the next
        // one.
        switch (type) {
          
                         case 0: {
                                     var button = (FacebookButtonBase) target;
                                    
  int ignored = FacebookButtonBase.t;
                                    
  Context context;
                                    
  // If CrashShield has flagged the whole FacebookButtonBase class, the click is only tracked: no
  // event is logged and no listener receives the click.
  if (CrashShield.isObjectCrashing(FacebookButtonBase.class)) {
                                         SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                         return;
                                     }
                                    
  try {
                                         
  // Throws when target is null. Because it sits inside the outer try, that throw is caught below
  // and handed to CrashShield instead of escaping onClick.
  Intrinsics.checkNotNullParameter(button, "this$0");
                                         
  context = button.getContext();
                                         
  if (!CrashShield.isObjectCrashing(button)) {
                                             
  // Logging has its own try, so a failure is recorded against this button instance and the
  // listener forwarding below still runs.
  try {
                                                 
  EventLogger logger = new EventLogger(context, null, null);
                                                 
  String applicationId = button.m;
                                                 
                                                 
  // The EventLogger is always constructed, but the event carrying the value read from m is written
  // only while AppRuntime reports event logging enabled.
  if (AppRuntime.isEventLoggingEnabled()) {
                                                     
  logger.logEvent(applicationId, null, null);
                                                 }
                                             } catch (Throwable th) {
                                                 CrashShield.handleThrowable(th, button);
                                             }
                                         }
                                         
  // Only one listener receives the click. The one in o wins, and n is used only when o is null;
  // with both null nothing is forwarded, but the click is still tracked.
  View.OnClickListener onClickListener = button.o;
                                         
  if (onClickListener != null) {
                                             onClickListener.onClick(view);
                                         } else {
                                             
  View.OnClickListener onClickListener2 = button.n;
                                             
  if (onClickListener2 != null) {
                                                 onClickListener2.onClick(view);
                                             }
                                         }
                                         SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                     } catch (Throwable th2) {
                                         // A throw from the null check, the context lookup or a
                                         // forwarded listener lands here and is recorded against
                                         // the class rather than the instance. The click is still
                                         // tracked, so this case tracks on all three of its exit
                                         // paths.
                                         CrashShield.handleThrowable(th2, FacebookButtonBase.class);
                                         SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                     }
                                     return;
                                 }
              
              // Cancels the web dialog rather than dismissing it, so a cancel listener registered
              // on the Dialog fires, and then tracks the click.
              case 1: {
                                     var dialog = (WebDialog) target;
                                     WebDialog.b_2 ignored = WebDialog.x;
                                     Intrinsics.checkNotNullParameter(dialog, "this$0");
                                     dialog.cancel();
                                     SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                     return;
                                 }
               
            // Runs l() on the device auth dialog after the null guard, then tracks the click.
            case 2: {
                                     var dialog = (DeviceAuthDialog) target;
                                     DeviceAuthDialog.a_2 ignored = DeviceAuthDialog.w;
                                     Intrinsics.checkNotNullParameter(dialog, "this$0");
                                     dialog.l();
                                     SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                     return;
                                 }
                
             // Uses the same CrashShield pattern as case 0 but is keyed only on the ToolTipPopup
             // class. A flagged class skips a(), and a throw from a() is recorded and still
             // tracked.
             case 3: {
                                     var popup = (ToolTipPopup) target;
                                     if (CrashShield.isObjectCrashing(ToolTipPopup.class)) {
                                         SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                         return;
                                     }
                                     try {
                                         Intrinsics.checkNotNullParameter(popup, "this$0");
                                         popup.a();
                                         SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                     } catch (Throwable th) {
                                         CrashShield.handleThrowable(th, ToolTipPopup.class);
                                         SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                     }
                                     return;
                                 }
               

                // Resolves the dialog_reset_avatar_model string through p and passes it to c,
                // together with a BodyBeautyControlView$bindListener$3$1 that holds this control
                // view.
                case 4: {
                                     var controlView = (BodyBeautyControlView) target;
                                     int ignored = BodyBeautyControlView.t;
                                     Intrinsics.checkNotNullParameter(controlView, "this$0");
                                     String string = controlView.p.getString(com.faceunity.ui.R.string.dialog_reset_avatar_model);
                                     // The text is checked for null before it reaches c, so a null
                                     // result from getString would throw here instead of inside c.
                                     Intrinsics.checkNotNullExpressionValue(string, "mContext.getString(R.str…ialog_reset_avatar_model)");
                                     controlView.c(string, new BodyBeautyControlView$bindListener$3$1(controlView));
                                     SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                     return;
                                 }
                                
               case 5: {
                                     var stickerView = (FineStickerView) target;
                                
  int ignored = FineStickerView.s;
                                
  Intrinsics.checkNotNullParameter(stickerView, "this$0");
                                
  Intrinsics.throwUninitializedPropertyAccessException("dataFactory");
                                
  throw null;
                             }
                                

               // Dismisses the no-face dialog fragment and tracks the click.
               case 6: {
                                
  var fragment = (NoTrackFaceDialogFragment) target;
                                
  int ignored = 0;
                                
  Intrinsics.checkNotNullParameter(fragment, "this$0");
                                
  fragment.dismiss();
                                
  SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                
  return;
                            }
                               

              // Dismisses the progress dialog fragment and returns.
              case 7: {
                                
  ((ProgressDialogFragment) target).dismiss();
                                
  return;
                            }
                               

             // Cases 8 to 11 are back buttons for the earning screens. Each one guards against a
             // null target, finishes its activity with a plain finish() and tracks the click.
             case 8: {
                                
  var activity = (BankListActivity) target;
                                
  int ignored = 0;
                                
  Intrinsics.checkNotNullParameter(activity, "this$0");
                                
  activity.finish();
                                
  SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                
  return;
                            }
                               

            // Closes the region list the same way the bank list is closed in case 8.
            case 9: {
                                
  var activity = (RegionListActivity) target;
                                
  int ignored = RegionListActivity.DEFAULT_POSITION;
                                
  Intrinsics.checkNotNullParameter(activity, "this$0");
                                
  activity.finish();
                                
  SensorsDataAutoTrackHelper.trackViewOnClick(view);
                               
   return;
                            }
           

               // Closes the income tip screen; the branch reads no static field before the guard.
               case 10: {
                                
  var activity = (MyIncomeTipActivity) target;
                                
                                
  Intrinsics.checkNotNullParameter(activity, "this$0");
                                
  activity.finish();
                                
  SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                
  return;
                            }
                               
  // Closes the type detail screen, following the same pattern as cases 8 to 10.
  case 11: {
                                
  var activity = (TypeDetailActivity) target;
                                
                                
  Intrinsics.checkNotNullParameter(activity, "this$0");
                                
  activity.finish();
                                
  SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                
  return;
                            }
               
 // Cases 12 to 16 close a dialog or popup window with dismiss() and then track the click. None of
 // them forwards the click to another listener.
 case 12: {
                                
  var dialog = (PopupDialog) target;
                                
  int ignored = PopupDialog.INIT_FLAG;
                                
  Intrinsics.checkNotNullParameter(dialog, "this$0");
                                
  dialog.dismiss();
                                
  SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                
  return;
                            }

            // Dismisses the confirm dialog after the null guard.
            case 13: {
                                
  var dialog = (ConfirmDialog) target;
                                
  int ignored = ConfirmDialog.DEFAULT_TYPE;
                                
  Intrinsics.checkNotNullParameter(dialog, "this$0");
                                
  dialog.dismiss();
                                
  SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                
  return;
                            }

// Dismisses through the withdraw dialog delegate, which is cast from target like the dialogs
// around it.
case 14: {
                                
  var dialog = (WithdrawDialogDelegate) target;
                                
                                
  Intrinsics.checkNotNullParameter(dialog, "this$0");
                               
   dialog.dismiss();
                               
   SensorsDataAutoTrackHelper.trackViewOnClick(view);
                               
   return;
                            }
                               

             // Dismisses the select popup window; case 16 does the same for the tip popup.
             case 15: {
                               
   var popup = (SelectPopupWindow) target;
                               
   int ignored = SelectPopupWindow.INIT_FLAG;
                               
   Intrinsics.checkNotNullParameter(popup, "this$0");
                               
   popup.dismiss();
                               
   SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                
  return;
                            }

              case 16: {
                               
   var popup = (TipPopupWindow) target;
                               
   int ignored = TipPopupWindow.INIT_FLAG;
                               
   Intrinsics.checkNotNullParameter(popup, "this$0");
                               
   popup.dismiss();
                               
   SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                
  return;
                            }

           // Finishes the withdraw progress activity, the same shape as cases 8 to 11.
           case 17: {
                               
   WithdrawProgressActivity activity = (WithdrawProgressActivity) target;
                               
                               
   Intrinsics.checkNotNullParameter(activity, "this$0");
                               
   activity.finish();
                               
   SensorsDataAutoTrackHelper.trackViewOnClick(view);
                               
   return;
                            }
                               

case 18: {
                                // target is the preview's adapter; its activity is finished first and
                                // then plays its exit animation.
                                PictureExternalPreviewActivity.PreviewAdapter inner =
            (PictureExternalPreviewActivity.PreviewAdapter) target;
                                inner.activity.finish();
                                PictureExternalPreviewActivity pictureExternalPreviewActivity =
            inner.activity;
                                pictureExternalPreviewActivity.exitAnimation();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }

              // This is the camera tile in the picture grid. The holder's callback is cast to
              // PictureSelectorActivity, so it must be one, or null, or the click throws; a null
              // callback leaves only the tracking call.
              case 19: {
                                PictureHolder pictureHolder = (PictureHolder) target;
                                Callback2<LocalMedia> callback2 = pictureHolder.callback;
                                if (callback2 != null) {
                                    ((PictureSelectorActivity) callback2).onTakePhoto();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }

              // Closes the picture custom dialog. There is no null guard, so a null target throws
              // from dismiss().
              case 20: {
                                PictureCustomDialog actionDialog = (PictureCustomDialog) target;
                                actionDialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }

             // Has the same shape as case 19. A set previewListener must be a
             // PicturePreviewActivity, and the click acts as a back press on it; a null listener
             // skips straight to tracking.
             case 21: {
                                PreviewHolder.PreviewListener previewListener =
            ((PreviewHolder) target).previewListener;
                                if (previewListener != null) {
                                    ((PicturePreviewActivity) previewListener).onBackPressed();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }

            case 22: {
                                CustomCameraView customCameraView = (CustomCameraView) target;
                                // The flash mode cycles auto (33), on (34), off (35) and back to auto;
                                // applyFlashMode is called after every change so it takes effect.
                                customCameraView.flashMode++;
                                // Comparing against FLASH_OFF and resetting to FLASH_AUTO keeps
                                // flashMode within the three flash constants however many times
                                // the button is pressed.
                                if (customCameraView.flashMode > CustomCameraView.FLASH_OFF) {
                                    customCameraView.flashMode = CustomCameraView.FLASH_AUTO;
                                }
                                customCameraView.applyFlashMode();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
               

            // This is the back button for the multi-step authentication flow, where currentStep
            // counts from 0. At step 0 the activity closes through supportFinishAfterTransition.
            // Otherwise it moves one step back and navigateToStep shows that step; for example,
            // currentStep 2 becomes 1 and navigateToStep(1) runs.
            case 23: {
                                
  var activity = (LiveAucthenActivity) target;
                                
  int ignored = LiveAucthenActivity.INITIAL_STEP;
                                
  Intrinsics.checkNotNullParameter(activity, "this$0");
                                
  int step = activity.currentStep;
                                
  if (step == 0) {
                                    
  activity.supportFinishAfterTransition();
                                } else {
                                    
  int previousStep = step - 1;
                                    
  activity.currentStep = previousStep;
                                    
  activity.navigateToStep(previousStep);
                                }
                               
   SensorsDataAutoTrackHelper.trackViewOnClick(view);
                               
   return;
                            }

            // This is the back button for the phone-binding flow. It steps back like case 23, but
            // navigates with NavController actions inside aucthen_bind_phone_nav_host_fragment
            // instead of calling a method on the activity.
            case 24: {
                                
  var activity = (LiveBindPhoneActivity) target;
                                
  int ignored = LiveBindPhoneActivity.INITIAL_STEP;
                                
  Intrinsics.checkNotNullParameter(activity, "this$0");
                                
  int step = activity.currentStep;
                                
  if (step == 0) {
                                    
  activity.supportFinishAfterTransition();
                                } else {
                                    
  int previousStep = step - 1;
                                    
  activity.currentStep = previousStep;
                                    
  activity.currentStep = previousStep;
                                    
  // Only the two earliest steps have a destination. Going back to 0 navigates with
  // action_input_phone and going back to 1 with action_input_phone_code; for example, currentStep
  // 2 becomes 1 and uses action_input_phone_code. Stepping back to 2 or higher only updates
  // currentStep.
  if (previousStep != 0) {
                                        if (previousStep == 1) {
                                            Navigation.findNavController(activity, R.id.aucthen_bind_phone_nav_host_fragment)
                                                    .navigate(R.id.action_input_phone_code);
                                        }
                                    } else {
                                        Navigation.findNavController(activity, R.id.aucthen_bind_phone_nav_host_fragment)
                                                .navigate(R.id.action_input_phone);
                                    }
                                }
                                
  SensorsDataAutoTrackHelper.trackViewOnClick(view);
                               
   return;
                            }

            // Cases 25 and 26 close their verification screens through
            // supportFinishAfterTransition, which finishes the activity after reversing any
            // activity transition instead of finishing it immediately.
            case 25: {
                                
  var activity = (MyVerificationActivity) target;
                                
  int ignored = MyVerificationActivity.INIT_VALUE;
                                
  Intrinsics.checkNotNullParameter(activity, "this$0");
                                
  activity.supportFinishAfterTransition();
                                
  SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                
  return;
                            }

            case 26: {
                                
  var activity = (MyVerificationUpdateActivity) target;
                                
  int ignored = MyVerificationUpdateActivity.NO_TYPE;
                                
  Intrinsics.checkNotNullParameter(activity, "this$0");
                                
  activity.supportFinishAfterTransition();
                               
   SensorsDataAutoTrackHelper.trackViewOnClick(view);
                               
   return;
                            }
                               
 // Dismisses the video tip dialog first, then passes the same click view on to its clickListener
 // if one is set. The listener therefore runs after dismiss() has been called.
 case 27: {
                                
  var dialog = (VideoTipDialog) target;
                                
  int ignored = VideoTipDialog.DEFAULT_FLAG;
                                
  Intrinsics.checkNotNullParameter(dialog, "this$0");
                                
  dialog.dismiss();
                                
  View.OnClickListener onClickListener = dialog.clickListener;
                                
  if (onClickListener != null) {
                                    
  onClickListener.onClick(view);
                                }
                               
   SensorsDataAutoTrackHelper.trackViewOnClick(view);
                               
   return;
                            }
            // This is the next button on the photo step of authentication.
            case 28: {
                                
  var fragment = (AddPhotoFragment) target;
                                
  int ignored = AddPhotoFragment.DEFAULT_INT;
                                
  Intrinsics.checkNotNullParameter(fragment, "this$0");
                                
  // More than four photos are required. With 5 or more, the button is disabled and the list is
  // committed; with 4 or fewer, only the select_last_photo toast shows and nothing is sent.
  if (fragment.mPhotos.size() > 4) {
                                    ((AppCompatTextView) fragment.findViewCached(R.id.btn_next_photo)).setEnabled(false);
                                    // The view model's imageUrls field is assigned the same list
                                    // object as mPhotos. Later changes to mPhotos are therefore
                                    // visible through imageUrls too.
                                    LiveAucthenViewModel model = (LiveAucthenViewModel) fragment.getLiveAuthenActivity().getViewModel();
                                    List<String> photos = fragment.mPhotos;
                                    Intrinsics.checkNotNullParameter(photos, "<set-?>");
                                    model.imageUrls = photos;
                                    // The commit carries the photo list under step "1".
                                    // AddPhotoCommitSuccessCallback and
                                    // AddPhotoCommitFailureCallback each receive this fragment to
                                    // handle the response. The button was disabled just before, so
                                    // a further tap cannot start a second commit while it stays
                                    // disabled.
                                    AuthenOzoCommitBean parms = new AuthenOzoCommitBean();
                                    parms.setPhotos(fragment.mPhotos);
                                    parms.setStep("1");
                                    ((LiveAucthenViewModel) fragment.getLiveAuthenActivity().getViewModel()).commitAuthen(parms, new AddPhotoCommitSuccessCallback(fragment)
        , new AddPhotoCommitFailureCallback(fragment));
                                } else {
                                    ToastUtils.showResourceText(R.string.select_last_photo);
                                }
                               
   SensorsDataAutoTrackHelper.trackViewOnClick(view);
                               
   return;
                            }
                               

             // This is the next button on the height step. The height shown in tv_height is parsed
             // as a float, multiplied by 10 and truncated to an int before it is sent.
             case 29: {
                               
   var fragment = (SelectHeightFragment) target;
                               
   int ignored = SelectHeightFragment.INIT_VALUE;
                               
   Intrinsics.checkNotNullParameter(fragment, "this$0");
                               
   int heightViewId = R.id.tv_height;
                                // This parse is the first thing to touch the text. Non-numeric
                                // text therefore throws NumberFormatException out of onClick while
                                // the button is still enabled and nothing has been committed.
                                float parseFloat =
            Float.parseFloat(((FontTextView) fragment.findCachedView(heightViewId)).getText().toString());
                                float f = 10.0f;
                                String.valueOf((int) (parseFloat * f));
                                LiveAucthenViewModel model = (LiveAucthenViewModel) fragment.mActivity.getViewModel();
                                Float.parseFloat(((FontTextView) fragment.findCachedView(heightViewId)).getText().toString());
                                ((AppCompatTextView) fragment.findCachedView(R.id.btn_next_height)).setEnabled(false);

            AuthenOzoCommitBean parms = new AuthenOzoCommitBean();
            // For example, text "170.5" gives 1705.0 and a height of 1705, and "170.56" gives
            // about 1705.6, which the int cast truncates to 1705.
            parms.setHeight((int) (Float.parseFloat(((FontTextView) fragment.findCachedView(heightViewId)).getText().toString()) * f));
            // Sent with step "5", where the photo commit in case 28 uses "1".
            // HeightSelectedCallback and HeightRequestFailedCallback each receive the fragment for
            // the response.
            parms.setStep("5");

            ((LiveAucthenViewModel) fragment.mActivity.getViewModel()).commitAuthen(parms, new

            HeightSelectedCallback(fragment), new HeightRequestFailedCallback(fragment)
            );
                               
   SensorsDataAutoTrackHelper.trackViewOnClick(view);
                               
   return;
                            }
                               

             // No constructor here reaches this branch, since each one sets a value from 0 to 29;
             // any other type would return without tracking.
             default:
                               
   return;
                
        }
    }

    /**
     * Each constructor binds one target class to one type value. That value must equal the case in
     * onClick that casts target back to this class.
     */
    public DispatchClickListener(FacebookButtonBase target) {
        this.type = 0;
        this.target = target;
    }

 public DispatchClickListener(WebDialog target) {
        this.type = 1;
        this.target = target;
    }

    public DispatchClickListener(DeviceAuthDialog target) {
        this.type = 2;
        this.target = target;
    }

     public DispatchClickListener(ToolTipPopup target) {
        this.type = 3;
        this.target = target;
    }
 public DispatchClickListener(BodyBeautyControlView target) {
        this.type = 4;
        this.target = target;
    }
       public DispatchClickListener(FineStickerView target) {
        this.type = 5;
        this.target = target;
    }

     public DispatchClickListener(NoTrackFaceDialogFragment target) {
        this.type = 6;
        this.target = target;
    }

      public DispatchClickListener(ProgressDialogFragment target) {
        this.type = 7;
        this.target = target;
    }

public DispatchClickListener(BankListActivity target) {
        this.type = 8;
        this.target = target;
    }
 public DispatchClickListener(RegionListActivity target) {
        this.type = 9;
        this.target = target;
    }
public DispatchClickListener(MyIncomeTipActivity target) {
        this.type = 10;
        this.target = target;
    }
       public DispatchClickListener(TypeDetailActivity target) {
        this.type = 11;
        this.target = target;
    }


     /**
      * The constructors are not in type order. Type 17 is set here, and types 12 to 16, 19 to 21
      * and 27 are assigned further down.
      */
     public DispatchClickListener(WithdrawProgressActivity target) {
        this.type = 17;
        this.target = target;
    }

  public DispatchClickListener(PictureExternalPreviewActivity.PreviewAdapter target) {
        this.type = 18;
        this.target = target;
    }

      public DispatchClickListener(CustomCameraView target) {
        this.type = 22;
        this.target = target;
    }

       public DispatchClickListener(LiveAucthenActivity target) {
        this.type = 23;
        this.target = target;
    }

      public DispatchClickListener(LiveBindPhoneActivity target) {
        this.type = 24;
        this.target = target;
    }

      public DispatchClickListener(MyVerificationActivity target) {
        this.type = 25;
        this.target = target;
    }

       public DispatchClickListener(MyVerificationUpdateActivity target) {
        this.type = 26;
        this.target = target;
    }
 public DispatchClickListener(AddPhotoFragment target) {
        this.type = 28;
        this.target = target;
    }
    public DispatchClickListener(SelectHeightFragment target) {
        this.type = 29;
        this.target = target;
    }
 /**
  * Type 27 is the VideoTipDialog case, which dismisses the dialog and then forwards the click to
  * its clickListener.
  */
 public DispatchClickListener(VideoTipDialog target) {
        this.type = 27;
        this.target = target;
    }

 public DispatchClickListener(PopupDialog target) {
        this.type = 12;
        this.target = target;
    }
      public DispatchClickListener(ConfirmDialog target) {
        this.type = 13;
        this.target = target;
    }

     public DispatchClickListener(WithdrawDialogDelegate target) {
        this.type = 14;
        this.target = target;
    }

      public DispatchClickListener(SelectPopupWindow target) {
        this.type = 15;
        this.target = target;
    }

     public DispatchClickListener(TipPopupWindow target) {
        this.type = 16;
        this.target = target;
    }

  public DispatchClickListener(PictureHolder target) {
        this.type = 19;
        this.target = target;
    }

public DispatchClickListener(PreviewHolder target) {
        this.type = 21;
        this.target = target;
    }

public DispatchClickListener(PictureCustomDialog target) {
        this.type = 20;
        this.target = target;
    }


}
