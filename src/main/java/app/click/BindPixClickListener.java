/*
 * Handles the three click actions of the PIX account binding screen, chosen by the type code given
 * at construction: going back, confirming the form, and opening the account type picker. Confirm
 * reads the activity's text fields and checks them in a fixed order, stopping with an error toast
 * at the first failure. If every check passes, it either opens the phone binding screen or asks
 * the activity to bind. Each path reports the click to the analytics tracker before it returns.
 */
package app.click;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.jalrivio.module.earning.R;
import com.jalrivio.module.earning.bind.phone.BindPhoneActivity;
import com.jalrivio.module.earning.bind.pix.BindPixForBrActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import popup.FilterPopup;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.listener.ItemClickListener;

import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BindPixClickListener implements View.OnClickListener{

    public final BindPixForBrActivity activity;

    /**
     * Selects the action: 0 goes back, 1 confirms, and any other value opens the account type
     * picker.
     */
    public final int type;

    public BindPixClickListener(BindPixForBrActivity bindPixForBrActivity, int type) {
        this.activity = bindPixForBrActivity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                bindPixForBrActivity$backClick$1(activity,view);
                break;
            case 1:
                bindPixForBrActivity$confirmClick$1(activity,view);
                break;
            default:
                bindPixForBrActivity$accountTypeClick$1(activity,view);
                break;
        }
    }

    /**
     * 页面返回点击事件
     */
    private void bindPixForBrActivity$backClick$1(BindPixForBrActivity activity, View view) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * 页面完成点击事件
     */
    private void bindPixForBrActivity$confirmClick$1(BindPixForBrActivity activity, View view) {
        // Each field's text is read once here, and these same strings are both validated and later
        // passed on to bindPix.
        String firstName = String.valueOf(activity.nameEt==null?null:activity.nameEt.getText());
        String middleName = String.valueOf(activity.middleNameEt==null?null:activity.middleNameEt.getText());
        String lastName = String.valueOf(activity.lastNameEt==null?null:activity.lastNameEt.getText());
        String accountId = String.valueOf(activity.accountNoEt==null?null:activity.accountNoEt.getText());
        String cpfId = String.valueOf(activity.documentIdEt==null?null:activity.documentIdEt.getText());

        String firstNameErrorMsg;
        // 验证名
        Pattern pattern=Pattern.compile("^[a-z,A-Z]{1,45}$");

        // The first name must be 1 to 45 characters, each an ASCII letter or a comma. For example,
        // "Ana" passes, but "Ana Maria" fails because of the space.
        Matcher matcher=pattern.matcher(firstName);
        if(matcher.matches()){

        }else {
            firstNameErrorMsg = activity.getString(R.string.earning_firstname_error_toast);
            activity.showErrorToast(firstNameErrorMsg);
            // Every early return reports the click itself, because the tracking call at the end of
            // the method is reached only when all checks pass.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return ;
        }
        String lastNameErrorMsg;

        // 验证姓
        pattern =Pattern.compile("^[a-z,A-Z]{1,45}$");

        // The last name uses the same rule as the first name. The middle name is not checked
        // anywhere in this method.
        matcher =pattern.matcher(lastName);
        if(matcher.matches()){

        }else {
            lastNameErrorMsg = activity.getString(R.string.earning_lastname_error_toast);
            activity.showErrorToast(lastNameErrorMsg);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return ;
        }
        String accountNoErrorMsg;
        // 验证账户类型
        Objects.toString(activity.accountTypes);
        // A null or empty selection stops here, which also keeps the get(0) call below from
        // failing.
        if (activity.accountTypes == null || activity.accountTypes.isEmpty()){
            accountNoErrorMsg = activity.getString(R.string.earning_accounttype_error_toast);
            activity.showErrorToast(accountNoErrorMsg);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return ;
        }

        // 账户类型：E代表E-mail，P代表Phone number（号码前加上+55），B代表EVB
        String documentIdErrorMsg;
        // Only the first selected type is used. A null code or any code other than E, B or P skips
        // the account number check entirely.
        String accountTypeCode = activity.accountTypes.get(0);
        if(accountTypeCode !=null) {
            switch (accountTypeCode) {
                // E-mail
                case "E":
                    pattern = Pattern.compile("^[a-zA-Z0-9_.+-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$");
                    matcher = pattern.matcher(accountId);
                    if (matcher.matches()) {
                    } else {
                        accountNoErrorMsg = activity.getString(R.string.earning_email_error_toast);
                        activity.showErrorToast(accountNoErrorMsg);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return ;
                    }
                    break;
                //Evb
                case "B":
                    // Both bounds are 36, so the account must be exactly 36 characters long; its
                    // characters are not checked.
                    if (accountId.length() >= 36 && accountId.length() <= 36) {
                        //nothing to do
                    } else {
                        accountNoErrorMsg = activity.getString(R.string.earning_evb_error_toast);
                        activity.showErrorToast(accountNoErrorMsg);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return ;
                    }
                    break;
                //PHONE
                case "P":
                    // The number must be 10 or 11 digits with no prefix. A match gets +55 added,
                    // so 11987654321 is sent on as +5511987654321.
                    Pattern pPattern = Pattern.compile("^\\d{10,11}$");
                    Matcher pMatcher = pPattern.matcher(accountId);
                    if (pMatcher.matches()) {
                        accountId = "+55" + accountId;
                    } else {
                        accountNoErrorMsg = activity.getString(R.string.earning_phone_error_toast);
                        activity.showErrorToast(accountNoErrorMsg);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return ;
                    }
                    break;
                default:
                    break;
            }
        }
        // 验证cpf
        pattern = Pattern.compile("^(\\d{11}|\\d{14})$");
        // The document id must be exactly 11 or 14 digits, with no dots or dashes. For example, 12
        // digits fails.
        matcher = pattern.matcher(cpfId);
        if(matcher.matches()){

        }else {
            documentIdErrorMsg = activity.getString(R.string.earning_documentid_error_toast);
            activity.showErrorToast(documentIdErrorMsg);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return ;
        }

        // 验证通过完成绑定
        if(activity.isBind) {
            Intent intent = new Intent(activity, BindPhoneActivity.class);
            intent.putExtra("mobile", activity.mobile);
            intent.putExtra("verifyPhone", false);
            intent.putExtra("phonePrefix", activity.phonePrefix);
            activity.startActivity(intent);
        }else{
            List<String> accountTypes = activity.accountTypes;
            // The fourth and seventh arguments are always empty strings, and the type code falls
            // back to an empty string if it is missing.
            activity.bindPix(
                    firstName,
                    middleName,
                    lastName,
                    "",
                    accountId,
                    accountTypes==null||accountTypes.get(0)==null?"":accountTypes.get(0),
                    "",
                    cpfId
            );
        }


        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * 账户类型列表点击事件
     */
    private void bindPixForBrActivity$accountTypeClick$1(BindPixForBrActivity activity, View view) {
        activity.hideKeyboard();
        // The picker is built on the first click and stored in the activity, so the item listener
        // is attached only once and later clicks reuse the same popup.
        if (activity.accountTypePicker == null) {
            FilterPopup filterPopup = new FilterPopup(activity, activity.accountTypeOptions, activity.accountTypeTv);
            activity.accountTypePicker = filterPopup;
            ItemClickListener itemClickListener = new ItemClickListener(activity);
            BaseQuickAdapter baseRecyclerAdapter = filterPopup.adapter;
            if (baseRecyclerAdapter != null) {
                baseRecyclerAdapter.setOnItemClickListener(itemClickListener);
            }
        }

        PopupWindow popupWindow = activity.accountTypePicker;
        if (popupWindow != null) {
            // The popup is shown anchored below the clicked view. If it is still null, nothing is
            // shown, but the click is tracked anyway.
            popupWindow.showAsDropDown(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }



}
