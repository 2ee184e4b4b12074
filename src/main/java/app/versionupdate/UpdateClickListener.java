/*
 * Handles clicks in an update dialog fragment, with the mode choosing the action: 0 closes the
 * fragment, 1 starts the in-app update, and any other value opens updateInfo.subtitle as a VIEW
 * intent. Mode 1 branches on the running package name read through DeviceInfo2.appContext. For one
 * package it first needs storage write permission, then either installs an APK already on disk
 * whose MD5 matches updateInfo.tag, or binds OzoDownloadService to fetch it. For another package
 * it opens the store page, and any other package does nothing. Each handler reports the click to
 * Sensors analytics when it returns normally.
 */
package app.versionupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.alroto.ozo.libozocommon.R;
import com.alroto.ozo.libozocommon.ozoupdate.OzoUpdateDialogFragment;
import com.alroto.ozo.libozocommon.ozoupdate.service.OzoDownloadService;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.pelrilio.model.OptionItem;
import app.upgrade.ApkInstaller;
import app.util.SignatureUtils;
import app.util.DeviceInfo2;
import app.util.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.text.StringsKt;

public final class UpdateClickListener implements View.OnClickListener {

   public final OzoUpdateDialogFragment updateFragment;
   public final int mode;

   @Override
   public final void onClick(View v) {
      switch (mode) {
         case 0:
            UpdateClickListener.onClick$lambda$1(updateFragment, v);
            break;
         case 1:
            // Mode 1 reads package info, which may throw a checked NameNotFoundException that
            // onClick cannot declare.
            try {
               UpdateClickListener.onClick$lambda$5(updateFragment, v);
            } catch (PackageManager.NameNotFoundException e) {
               // rethrow lets that checked exception leave onClick as it is; the throw keyword
               // only satisfies the compiler.
               throw UpdateClickListener.rethrow(e);
            }
            break;
         default:
            UpdateClickListener.onClick$lambda$2(updateFragment, v);
      }
   }

   public UpdateClickListener(OzoUpdateDialogFragment updateFragment, int mode) {
      this.mode = mode;
      this.updateFragment = updateFragment;
   }

   private static final void onClick$lambda$1(OzoUpdateDialogFragment this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.dismissAllowingStateLoss();
      SensorsDataAutoTrackHelper.trackViewOnClick(it);
   }

   private static final void onClick$lambda$2(OzoUpdateDialogFragment this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      OptionItem info = this$0.updateInfo;
      // With no update info, no intent is sent, but the click is still reported.
      if (info != null) {
         Intent intent = new Intent();
         intent.setAction("android.intent.action.VIEW");
         intent.setData(Uri.parse(info.subtitle));
         this$0.startActivity(intent);
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(it);
   }

   private static final void onClick$lambda$5(OzoUpdateDialogFragment this$0, View it) throws PackageManager.NameNotFoundException {
      String md5 = "";
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      FragmentActivity bindActivity = this$0.getActivity();
      // A detached fragment has no activity, so nothing runs except the analytics call.
      if (bindActivity != null) {
         String apk = "market://details?id=";
         // The name is empty when appContext is unset, which matches neither package, so the click
         // only gets reported.
         String str = DeviceInfo2.appContext != null ? DeviceInfo2.appContext.getPackageManager().getPackageInfo(DeviceInfo2.appContext.getPackageName(), 0).packageName : "";
         Intrinsics.checkNotNullExpressionValue(str, "info.packageName");
         int state = 0;
         if (Intrinsics.areEqual("com.ts.lisa.live.anchor", str)) {
            // Without permission this click either shows the need_permission toast, when a
            // rationale is due, or asks for the permission with request code 1; no download or
            // install starts from this click.
            if (ContextCompat.checkSelfPermission(bindActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
               if (ActivityCompat.shouldShowRequestPermissionRationale(bindActivity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                  String string = this$0.getString(R.string.need_permission);
                  ToastUtils.showFormatted(string);
               } else {
                  this$0.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
               }
            } else {
               String md5Cal;
               OptionItem info = this$0.updateInfo;
               if (info != null) {
                  String substring;
                  String str2 = info.subtitle;
                  if (str2 != null) {
                     // Keeps the text after the last '/', so "a/b/app.apk" gives "app.apk"; with
                     // no '/' the index is -1 + 1 = 0 and the whole string is kept.
                     substring = str2.substring(StringsKt.lastIndexOf(str2, "/", StringsKt.getLastIndex(str2), false) + 1, str2.length());
                     Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                  } else {
                     substring = null;
                  }
                  md5Cal = substring;
                  // A null name, or one not ending in ".apk" (case-sensitive), falls back to
                  // temp.apk.
                  if (!(md5Cal != null ? StringsKt.endsWith(md5Cal, ".apk", false) : false)) {
                     md5Cal = "temp.apk";
                  }
                  // Expected location: label, then title, then the file name, joined with the
                  // platform separator.
                  File apkFile = new File(info.label + File.separator + info.title + File.separator + md5Cal);
                  String tag = info.tag;
                  // 有校验值且文件已存在时，比对已下载文件的 MD5
                  if (tag != null && tag.length() != 0 && apkFile.exists()) {
                     if (apkFile.exists()) {
                        FileInputStream md5FileInputStream = null;
                        try {
                           md5FileInputStream = new FileInputStream(apkFile);
                           MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                           // The whole file is memory-mapped read-only and digested in one update.
                           messageDigest.update(md5FileInputStream.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, apkFile.length()));
                           md5 = new String(SignatureUtils.HexDigits.encodeHex(messageDigest.digest()));
                        } catch (NoSuchAlgorithmException | IOException e) {
                           // On any failure md5 stays empty, which cannot equal the non-empty tag,
                           // so the file is downloaded again.
                           e.printStackTrace();
                        } finally {
                           if (md5FileInputStream != null) {
                              try {
                                 md5FileInputStream.close();
                              } catch (IOException e2) {
                              }
                           }
                        }
                     }
                     // The comparison ignores case, so an uppercase hex tag still matches the hex
                     // digest.
                     if (StringsKt.equals(md5, info.tag, true)) {
                        // state 1 means the file on disk is complete and verified.
                        state = 1;
                     }
                  }
                  if (state != 0) {
                     // 已经下载过
                     ApkInstaller.install(this$0.requireContext(), ApkInstaller.getApkFile(info));
                     this$0.showInstallReady(ApkInstaller.getApkFile(info));
                  } else {
                     Activity it2 = this$0.getActivity();
                     if (it2 != null) {
                        OzoDownloadService.Companion companion = OzoDownloadService.Companion;
                        Context applicationContext = it2.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "it.applicationContext");
                        // BIND_AUTO_CREATE starts the service if it is not running; the connection
                        // gets the fragment so it can reach the dialog once bound.
                        applicationContext.bindService(new Intent(applicationContext, OzoDownloadService.class), new DownloadServiceConnection(this$0), Context.BIND_AUTO_CREATE);
                     }
                  }
               }
            }
         } else {
            String str5;
            if (DeviceInfo2.appContext != null) {
               str5 = DeviceInfo2.appContext.getPackageManager().getPackageInfo(DeviceInfo2.appContext.getPackageName(), 0).packageName;
               Intrinsics.checkNotNullExpressionValue(str5, "info.packageName");
            }
            else {
               str5 = "";
            }
            if (Intrinsics.areEqual("com.alroto.ozo.live", str5)) {
               Uri parse = Uri.parse(Intrinsics.stringPlus(apk, DeviceInfo2.appContext != null ? DeviceInfo2.appContext.getPackageManager().getPackageInfo(DeviceInfo2.appContext.getPackageName(), 0).packageName : ""));
               Intent intent2 = new Intent("android.intent.action.VIEW", parse);
               intent2.addFlags(268435456);
               this$0.startActivity(intent2);
            }
         }

      }
      // Reached on every normal return from this handler, including when permission is missing or
      // the fragment is detached.
      SensorsDataAutoTrackHelper.trackViewOnClick(it);
   }

   // 不包装地重新抛出受检异常
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as an unchecked type at the call site, so the compiler accepts the call, and
      // the cast is erased, so the original exception is thrown without any wrapper.
      throw (T) thrown;
   }

}
