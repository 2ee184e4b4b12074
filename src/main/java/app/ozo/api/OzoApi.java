package app.ozo.api;

import com.alroto.ozo.libozocommon.bean.AgentAwardBean;
import com.alroto.ozo.libozocommon.bean.AgentSalaryAwardBean;
import com.alroto.ozo.libozocommon.bean.AnchorDataBeanOzo;
import com.alroto.ozo.libozocommon.bean.AnchorWalletDataOzo;
import com.alroto.ozo.libozocommon.bean.AwardManageBean;
import com.alroto.ozo.libozocommon.bean.DailyReportDataOzo;
import com.alroto.ozo.libozocommon.bean.EarningRecordDataOzo;
import com.alroto.ozo.libozocommon.bean.FlowClickBean;
import com.alroto.ozo.libozocommon.bean.GoogleCheckDataOzo;
import com.alroto.ozo.libozocommon.bean.HomeInterestDataOzo;
import com.alroto.ozo.libozocommon.bean.HomeRecommendDataOzo;
import com.alroto.ozo.libozocommon.bean.ImReviewDataOzo;
import com.alroto.ozo.libozocommon.bean.IncomeHomeDataOzo;
import com.alroto.ozo.libozocommon.bean.MatchingConfDataOzo;
import com.alroto.ozo.libozocommon.bean.MatchingDataBeanOzo;
import com.alroto.ozo.libozocommon.bean.OrderDataOzo;
import com.alroto.ozo.libozocommon.bean.OzoAccountDelBean;
import com.alroto.ozo.libozocommon.bean.OzoAccountInfo;
import com.alroto.ozo.libozocommon.bean.OzoBanUserBean;
import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.OzoEasterEggBean;
import com.alroto.ozo.libozocommon.bean.OzoFaceBeautyBean;
import com.alroto.ozo.libozocommon.bean.OzoFriendLevelBean;
import com.alroto.ozo.libozocommon.bean.OzoJwtBean;
import com.alroto.ozo.libozocommon.bean.OzoLocationPhoneCodeBean;
import com.alroto.ozo.libozocommon.bean.OzoLogUploadBean;
import com.alroto.ozo.libozocommon.bean.OzoMatchReplyBean;
import com.alroto.ozo.libozocommon.bean.OzoMatchingTimeoutBean;
import com.alroto.ozo.libozocommon.bean.OzoOfficialListBean;
import com.alroto.ozo.libozocommon.bean.OzoPhoneCodeBean;
import com.alroto.ozo.libozocommon.bean.OzoQuickReplyBean;
import com.alroto.ozo.libozocommon.bean.OzoRequestHostBean;
import com.alroto.ozo.libozocommon.bean.OzoSayHiBean;
import com.alroto.ozo.libozocommon.bean.OzoSayHiImLimitBean;
import com.alroto.ozo.libozocommon.bean.OzoSayHiRandomBean;
import com.alroto.ozo.libozocommon.bean.OzoSayHiStartBean;
import com.alroto.ozo.libozocommon.bean.OzoServiceTitleBean;
import com.alroto.ozo.libozocommon.bean.OzoSetAnchorListBean;
import com.alroto.ozo.libozocommon.bean.OzoSetBlackBean;
import com.alroto.ozo.libozocommon.bean.OzoSetCommonBean;
import com.alroto.ozo.libozocommon.bean.OzoUserInfoQueryBean;
import com.alroto.ozo.libozocommon.bean.OzoUserInfoQueryResult;
import com.alroto.ozo.libozocommon.bean.OzoWalletBean;
import com.alroto.ozo.libozocommon.bean.PayWalletBean;
import com.alroto.ozo.libozocommon.bean.RechargeMethodBean;
import com.alroto.ozo.libozocommon.bean.RecommendDetail;
import com.alroto.ozo.libozocommon.bean.RegImDataOzo;
import com.alroto.ozo.libozocommon.bean.RelieveAnchorBean;
import com.alroto.ozo.libozocommon.bean.SalaryRecordDataOzo;
import com.alroto.ozo.libozocommon.bean.SayHiDataOzo;
import com.alroto.ozo.libozocommon.bean.SendSmsBean;
import com.alroto.ozo.libozocommon.bean.SetSwitchBean;
import com.alroto.ozo.libozocommon.bean.StudyContentBean;
import com.alroto.ozo.libozocommon.bean.VersionDataOzo;
import com.alroto.ozo.libozocommon.bean.VideoStateBean;
import com.alroto.ozo.libozocommon.bean.WalletRecordDataOzo;
import com.alroto.ozo.libozocommon.bean.WithdrawBankDataOzo;
import com.alroto.ozo.libozocommon.bean.WithdrawBankInfoDataOzo;
import com.alroto.ozo.libozocommon.bean.WithdrawChannelDataOzo;
import com.alroto.ozo.libozocommon.bean.WithdrawRecordDataOzo;
import com.alroto.ozo.libozocommon.bean.WithdrawRegionDataOzo;
import com.alroto.ozo.libozocommon.bean.agora.OzoStandardTipsBean;
import com.alroto.ozo.libozocommon.bean.appraise.OzoVideoEndBean;
import com.alroto.ozo.libozocommon.bean.appraise.VideoEndConfBeanV2;
import com.alroto.ozo.libozocommon.bean.authentication.AuthenOzoCommitBean;
import com.alroto.ozo.libozocommon.bean.authentication.InviteOzoCodeBean;
import com.alroto.ozo.libozocommon.bean.authentication.OzoAuthenConfigBean;
import com.alroto.ozo.libozocommon.bean.authentication.OzoMyVerificationBean;
import com.alroto.ozo.libozocommon.bean.authentication.OzoSmsVerifyBean;
import com.alroto.ozo.libozocommon.bean.banner.BannerListBean;
import com.alroto.ozo.libozocommon.bean.banner.SplashOzoListBean;
import com.alroto.ozo.libozocommon.bean.config.OzoConfigBean;
import com.alroto.ozo.libozocommon.bean.gift.OzoGiftListBean;
import com.alroto.ozo.libozocommon.bean.greet.AutoSayHiDataOzo;
import com.alroto.ozo.libozocommon.bean.greet.GreetListDataOzo;
import com.alroto.ozo.libozocommon.bean.greet.OzoAutoSayHiState;
import com.alroto.ozo.libozocommon.bean.group.GroupAddUserInfoBean;
import com.alroto.ozo.libozocommon.bean.group.GroupInfoBean;
import com.alroto.ozo.libozocommon.bean.group.GroupStartAudioBean;
import com.alroto.ozo.libozocommon.bean.group.GroupUserInfoBean;
import com.alroto.ozo.libozocommon.bean.invite.InviteRankListBean;
import com.alroto.ozo.libozocommon.bean.invite.InviteWithdrawBean;
import com.alroto.ozo.libozocommon.bean.invite.OzoInviteMemberBean;
import com.alroto.ozo.libozocommon.bean.invite.OzoInviteRuleBean;
import com.alroto.ozo.libozocommon.bean.login.GoogleConfigBean;
import com.alroto.ozo.libozocommon.bean.login.TagsDataOzo;
import com.alroto.ozo.libozocommon.bean.newprofile.AnswerBean;
import com.alroto.ozo.libozocommon.bean.newprofile.NewProfileCommentBean;
import com.alroto.ozo.libozocommon.bean.newprofile.NewProfileOneBean;
import com.alroto.ozo.libozocommon.bean.newprofile.NewProfileOneList;
import com.alroto.ozo.libozocommon.bean.recomm.OzoRecommAnchorBean;
import com.alroto.ozo.libozocommon.bean.report.OzoReportListBean;
import com.alroto.ozo.libozocommon.bean.task.OzoTaskUserCenterBean;
import com.alroto.ozo.libozocommon.bean.task.TaskAllDataOzo;
import com.alroto.ozo.libozocommon.bean.task.TaskTypeDataOzo;
import com.alroto.ozo.libozocommon.bean.user.OzoAccountApplyBean;
import com.alroto.ozo.libozocommon.bean.user.OzoAccountFreeCardBean;
import com.alroto.ozo.libozocommon.bean.user.OzoAccountResultBean;
import com.alroto.ozo.libozocommon.bean.user.OzoBlockBean;
import com.alroto.ozo.libozocommon.bean.user.OzoChatUserListBean;
import com.alroto.ozo.libozocommon.bean.user.OzoFriendsLevel;
import com.alroto.ozo.libozocommon.bean.user.OzoMineSocialBean;
import com.alroto.ozo.libozocommon.bean.user.OzoUserChatBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OzoApi {

    /**
     * The bean is serialized as the whole request body, not as form fields.
     */
    @POST("/users/userinfo/custom")
    @Headers("group: USER")
    Call<OzoUserInfoQueryResult> queryUserInfoCustom(@Body OzoUserInfoQueryBean bean);



    @GET("/task/all")
    @Headers("group: TASK")
    Call<TaskAllDataOzo> getTaskAll(@Query("type") String type);

    /**
     * This shares its path with the two-argument overload below. The only difference is the extra
     * manage_uid query, so the server sees the same endpoint with or without it.
     */
    @GET("/users/chat/user/list")
    @Headers("group: USER")
    Call<OzoChatUserListBean> getChatUserList(
            @Query("uid") String uid,
            @Query("page") int page,
            @Query("manage_uid") String mangeUid
    );

    /**
     * This is the same endpoint as the overload above, with manage_uid left out of the query
     * entirely rather than sent empty.
     */
    @GET("/users/chat/user/list")
    @Headers("group: USER")
    Call<OzoChatUserListBean> getChatUserList(
            @Query("uid") String uid,
            @Query("page") int page
    );

    /**
     * This hits the same path as getAnchorList, which sends only page. Here uid is added as a
     * second query value.
     */
    @GET("/users/chat/anchor/list")
    @Headers("group: USER")
    Call<OzoSetAnchorListBean> getChatAnchorList(@Query("page") int page, @Query("uid") String uid);

    @GET("/common/banner")
    @Headers("group: COMMON")
    Call<BannerListBean> getBanners(@Query("method") String method);

    @FormUrlEncoded
    @POST("/common/review")
    @Headers("group: COMMON")
    Call<ImReviewDataOzo> submitImReview(
            @Field("text") String text,
            @Field("to_uid") String toUid,
            @Field("type") String type
    );

    @FormUrlEncoded
    @POST("/common/dun/liveperson/recheck")
    @Headers("group: COMMON")
    Call<OzoBaseData> recheckLivePerson(@Field("token") String token);

    /**
     * This sends a prebuilt body rather than form fields. The caller chooses its content type.
     */
    @POST("/users/settings/step_verification")
    @Headers("group: USER")
    Call<OzoBaseData> updateStepVerification(@Body RequestBody body);

    @GET("/agora/video/state")
    @Headers("group: AGORA")
    Call<VideoStateBean> getAgoraVideoState(
            @Query("id") String id
    );

    @FormUrlEncoded
    @POST("/agora/group/audio/start")
    @Headers("group: AGORA")
    Call<GroupStartAudioBean> startGroupAudio(@Field("group_id") String groupId);

    @FormUrlEncoded
    @POST("/im/sayhi")
    @Headers("group: IM")
    Call<SayHiDataOzo> sendSayHi(
            @Field("uid") String uid,
            @Field("scenario") String scenario,
            @Field("page") int page
    );

    @GET("/common/config")
    @Headers("group: COMMON")
    Call<OzoConfigBean> getConfig(@Query("client") String client);

    /**
     * This sends no fields, so the target account is implied by the request context.
     */
    @POST("/user/account/del")
    @Headers("group: USER")
    Call<OzoBaseData> deleteUserAccount();

    @GET("/list/lightning_matching/conf")
    @Headers("group: HOME")
    Call<MatchingConfDataOzo> getLightningMatchingConf();

    /**
     * This call and getServiceTitle are the only ones without a group header, so they go out
     * untagged.
     */
    @GET("/domain/domain.json")
    Call<OzoRequestHostBean> getDomainConfig();

    /**
     * This is a GET carrying black_uid, distinct from the form POST on /users/settings/black_list.
     */
    @GET("/users/settings/black_user")
    @Headers("group: USER")
    Call<OzoSetBlackBean> setBlackUser(@Query("black_uid") String blackUid);

    /**
     * lat and lon go out as double query values in that order.
     */
    @GET("/set/nes")
    @Headers("group: HOME")
    Call<OzoBaseData> setLocation(@Query("lat") double lat, @Query("lon") double lon);

    @FormUrlEncoded
    @POST("/im/scmsg")
    @Headers("group: IM")
    Call<OzoBaseData> sendScMessage(
            @Field("uid") String uid,
            @Field("content") String content,
            @Field("type") String type
    );

    @GET("/account/wallet")
    @Headers("group: ACCOUNT")
    Call<OzoWalletBean> getWallet(@Query("uid") String uid);

    @GET("/im/reply/l")
    @Headers("group: IM")
    Call<OzoQuickReplyBean> getQuickReplies();

    @FormUrlEncoded
    @POST("/im/reply/s")
    @Headers("group: IM")
    Call<OzoSetCommonBean> setQuickReplies(@Field("list") String list);

    /**
     * Unlike verifySms, this verifies with mobile and mobile_prefix instead of event_type.
     */
    @FormUrlEncoded
    @POST("/common/sms/loginverify")
    @Headers("group: COMMON")
    Call<OzoSmsVerifyBean> verifyLoginSms(@Field("code") String code, @Field("mobile") String mobile, @Field("mobile_prefix") String mobilePrefix);

    @GET("/common/social/account")
    @Headers("group: COMMON")
    Call<OzoMineSocialBean> getSocialAccount();

    /**
     * The parameter is named toUids but is sent as the single form field "to_uid". Any joining of
     * several ids must happen before the call.
     */
    @FormUrlEncoded
    @POST("/users/social/account/apply")
    @Headers("group: USER")
    Call<OzoAccountApplyBean> applySocialAccount(@Field("method") String method, @Field("to_uid") String toUids);

    @FormUrlEncoded
    @POST("/users/deal/social/account")
    @Headers("group: USER")
    Call<OzoAccountResultBean> dealSocialAccount(
            @Field("to_uid") String toUid,
            @Field("method") String method,
            @Field("type") String type
    );

    @GET("/common/phone_area_code")
    @Headers("group: COMMON")
    Call<OzoPhoneCodeBean> getPhoneAreaCodes();

    @GET("/account/wallet/Order")
    @Headers("group: ACCOUNT")
    Call<OrderDataOzo> getWalletOrder(
            @Query("recharge_id") String rechargeId,
            @Query("scenario") String scenario,
            @Query("recharge_method") String rechargeMethod
    );

    /**
     * These five fields are the same ones that open submitGoogleConsume, under the same names.
     */
    @FormUrlEncoded
    @POST("/g/gb")
    @Headers("group: ACCOUNT")
    Call<GoogleCheckDataOzo> submitGoogleOrderBilling(
            @Field("google_order_id") String googleOrderId,
            @Field("order_nid") String orderNid,
            @Field("purchase_token") String purchaseToken,
            @Field("package_name") String packageName,
            @Field("sku") String sku
    );

    /**
     * This carries the purchase_state, original_json, signature and developer_payload fields on
     * top of the five fields shared with submitGoogleOrderBilling. skuId is sent as "sku" and
     * originJson as "original_json".
     */
    @FormUrlEncoded
    @POST("/g/gc")
    @Headers("group: ACCOUNT")
    Call<GoogleCheckDataOzo> submitGoogleConsume(
            @Field("google_order_id") String googleOrderId,
            @Field("order_nid") String orderNid,
            @Field("purchase_token") String purchaseToken,
            @Field("package_name") String packageName,
            @Field("sku") String skuId,
            @Field("purchase_state") String purchaseState,
            @Field("original_json") String originJson,
            @Field("signature") String signature,
            @Field("developer_payload") String developerPayload
    );

    /**
     * This call sends only mobile and event_type, with no prefix or method, unlike sendLoginSms.
     */
    @GET("/common/sms/send")
    @Headers("group: COMMON")
    Call<OzoBaseData> sendSms(@Query("mobile") String mobile, @Query("event_type") int type);

    /**
     * event_type is an int here but a String in verifySms, so both must produce the same text on
     * the wire.
     */
    @GET("/common/sms/loginsend")
    @Headers("group: COMMON")
    Call<SendSmsBean> sendLoginSms(@Query("mobile") String mobile, @Query("mobile_prefix") String prefix, @Query("event_type") int type, @Query("method") String method);

    @GET("/users/anchor/friends/level")
    @Headers("group: USER")
    Call<OzoWalletBean> getAnchorFriendsLevel(@Query("uid") String uid);

    /**
     * Here the coordinates are strings and the field order is lng then lat, the reverse of
     * setLocation.
     */
    @FormUrlEncoded
    @POST("/common/phone_prefix")
    @Headers("group: COMMON")
    Call<OzoLocationPhoneCodeBean> getPhonePrefix(@Field("lng") String lng, @Field("lat") String lat);

    @GET("/common/loading")
    @Headers("group: COMMON")
    Call<SplashOzoListBean> getLoadingConfig(@Query("method") String method);

    @FormUrlEncoded
    @POST("/common/sms/verify")
    @Headers("group: COMMON")
    Call<OzoSmsVerifyBean> verifySms(@Field("code") String code, @Field("event_type") String eventType);

    @GET("/common/google_audit/config")
    @Headers("group: COMMON")
    Call<GoogleConfigBean> getGoogleAuditConfig();

    @GET("/common/sign/in")
    @Headers("group: COMMON")
    Call<OzoBaseData> signIn();

    @GET("/common/standardTips")
    @Headers("group: COMMON")
    Call<OzoStandardTipsBean> getStandardTips();

    @GET("/common/easter/egg")
    @Headers("group: COMMON")
    Call<OzoEasterEggBean> getEasterEgg();

    @FormUrlEncoded
    @POST("/common/report")
    @Headers("group: COMMON")
    Call<OzoBaseData> submitReport(
            @Field("uid") String reportedUid,
            @Field("report_type") String reportType,
            @Field("violation_id") String violationId,
            @Field("scene_id") String sceneId
    );

    @GET("/anchor/invite_code")
    @Headers("group: USER")
    Call<OzoInviteRuleBean> getInviteCode();

    @GET("/anchor/inv_reward_rank")
    @Headers("group: USER")
    Call<InviteRankListBean> getInviteRewardRank();

    @GET("/anchor/inv_reward_statement")
    @Headers("group: USER")
    Call<InviteWithdrawBean> getInviteRewardStatement(@Query("page") int page);

    /**
     * Like getDomainConfig, this has no group header.
     */
    @GET("/file/ozo.json")
    Call<OzoServiceTitleBean> getServiceTitle();

    @GET("/common/settings/switch")
    @Headers("group: COMMON")
    Call<SetSwitchBean> getSwitchSettings();

    @GET("/common/banUser")
    @Headers("group: COMMON")
    Call<OzoBanUserBean> getBanUser(@Query("ban_type") String banType);

    /**
     * Every map entry becomes its own form field, so the keys must be the server's field names.
     */
    @FormUrlEncoded
    @POST("/common/payment/wallet/add")
    @Headers("group: COMMON")
    Call<OzoBaseData> addPaymentWallet(@FieldMap Map<String, String> body);

    @GET("/common/payment/wallet")
    @Headers("group: COMMON")
    Call<PayWalletBean> getPaymentWallet();

    @FormUrlEncoded
    @POST("/common/sayhiWords/del")
    @Headers("group: COMMON")
    Call<OzoBaseData> deleteSayHiWord(@Field("id") String id);

    @GET("/common/sayhiWords/list")
    @Headers("group: COMMON")
    Call<GreetListDataOzo> getSayHiWordsList();

    @GET("/common/giftConf")
    @Headers("group: COMMON")
    Call<OzoGiftListBean> getGiftConfig();

    @GET("/common/flow/click")
    @Headers("group: COMMON")
    Call<FlowClickBean> clickFlow(@Query("anchor_uid") String anchorUid);

    @GET("/common/v2/comment/conf")
    @Headers("group: COMMON")
    Call<VideoEndConfBeanV2> getVideoEndConfig();

    @FormUrlEncoded
    @POST("/common/v2/comment")
    @Headers("group: COMMON")
    Call<OzoBaseData> postV2Comment(
            @Field("comment_id") String commentId,
            @Field("content") String content,
            @Field("video_id") String videoId,
            @Field("star") String star,
            @Field("tags") String tags,
            @Field("target_uid") String targetUid
    );

    @GET("/common/reportConf")
    @Headers("group: COMMON")
    Call<OzoReportListBean> getReportConfig();

    /**
     * The POST here and getFaceBeauty share /common/face/setting; the HTTP method alone selects
     * write or read.
     */
    @FormUrlEncoded
    @POST("/common/face/setting")
    @Headers("group: COMMON")
    Call<OzoBaseData> setFaceSetting(@Field("text") String text);

    /**
     * This is the read side of /common/face/setting, paired with the POST in setFaceSetting.
     */
    @GET("/common/face/setting")
    @Headers("group: COMMON")
    Call<OzoFaceBeautyBean> getFaceBeauty();

    @GET("/common/sayhi_im_limit")
    @Headers("group: COMMON")
    Call<OzoSayHiImLimitBean> getSayHiImLimit();

    @FormUrlEncoded
    @POST("/common/reply")
    @Headers("group: COMMON")
    Call<OzoBaseData> postReply(@Field("to_uid") String toUid,
                                @Field("reply_type") String replyType, @Field("scenario") String scenario, @Field("greet_type") String greetType, @Field("unique_nid") String uniqueNid);

    /**
     * The parameter uid is sent as "anchor_uid", the same key bindManage uses.
     */
    @FormUrlEncoded
    @POST("/common/bind/anchor")
    @Headers("group: COMMON")
    Call<OzoBaseData> bindAnchor(@Field("anchor_uid") String uid);

    /**
     * This uses the same field key as bindAnchor but a different path.
     */
    @FormUrlEncoded
    @POST("/common/bind/manage")
    @Headers("group: COMMON")
    Call<OzoBaseData> bindManage(@Field("anchor_uid") String uid);

    /**
     * Removal here is keyed by to_uid, not anchor_uid.
     */
    @FormUrlEncoded
    @POST("/common/del/manage")
    @Headers("group: COMMON")
    Call<OzoBaseData> deleteManage(@Field("to_uid") String toUid);

    /**
     * This sends the plain key "uid", unlike the anchor_uid used by the other bind calls.
     */
    @FormUrlEncoded
    @POST("/common/main/bind/manage")
    @Headers("group: COMMON")
    Call<OzoBaseData> bindMainManage(@Field("uid") String uid);

    /**
     * The parameter type is sent under the field name "day".
     */
    @FormUrlEncoded
    @POST("/common/flow/open")
    @Headers("group: COMMON")
    Call<OzoBaseData> openFlow(@Field("anchor_uid") String anchorUid, @Field("day") int type);

    @FormUrlEncoded
    @POST("/common/fcm_token")
    @Headers("group: COMMON")
    Call<OzoBaseData> uploadFcmToken(@Field("token") String fcmToken);

    @GET("/common/recharge/method")
    @Headers("group: COMMON")
    Call<RechargeMethodBean> getRechargeMethod(@Query("recharge_id") String rechargeId);

    @GET("/common/v")
    @Headers("group: COMMON")
    Call<VersionDataOzo> getVersion();

    @GET("/common/agoraLogUpload")
    @Headers("group: COMMON")
    Call<OzoLogUploadBean> uploadAgoraLog();

    @FormUrlEncoded
    @POST("/common/sayhiWords/add")
    @Headers("group: COMMON")
    Call<OzoBaseData> addSayHiWords(
            @Field("method") String method,
            @Field("duration") String duration,
            @Field("text") String text
    );

    @GET("/list/random")
    @Headers("group: HOME")
    Call<OzoSayHiRandomBean> getRandomSayHi();

    @GET("/list/interest")
    @Headers("group: HOME")
    Call<OzoRecommAnchorBean> getInterestAnchors();

    @GET("/list/start")
    @Headers("group: HOME")
    Call<OzoSayHiStartBean> getStartList();

    /**
     * The single-letter list paths n, l and r all take page and return the same result type. Only
     * the path tells them apart.
     */
    @GET("/list/n")
    @Headers("group: HOME")
    Call<HomeRecommendDataOzo> getRecommendListN(@Query("page") int page);

    @GET("/list/l")
    @Headers("group: HOME")
    Call<HomeRecommendDataOzo> getRecommendListL(@Query("page") int page);

    @GET("/list/r")
    @Headers("group: HOME")
    Call<HomeRecommendDataOzo> getRecommendListR(@Query("page") int page);

    @GET("/list/interested/user")
    @Headers("group: HOME")
    Call<HomeInterestDataOzo> getInterestedUsers();

    @GET("/list/mystic_matching")
    @Headers("group: HOME")
    Call<OzoMatchReplyBean> getMysticMatching();

    /**
     * action is passed through as text, and its accepted values are not restricted here.
     */
    @GET("/list/mystic_matching/timeout")
    @Headers("group: HOME")
    Call<OzoMatchingTimeoutBean> getMatchingTimeout(@Query("action") String action);

    /**
     * This takes the same action key as getMatchingTimeout but uses a different path and result
     * type.
     */
    @GET("/list/lightning_matching/action")
    @Headers("group: HOME")
    Call<MatchingDataBeanOzo> getLightningAction(@Query("action") String action);

    /**
     * group_id is sent as a fixed field, and every entry in params is added beside it as a further
     * form field.
     */
    @FormUrlEncoded
    @POST("/im/group/update")
    @Headers("group: IM")
    Call<OzoBaseData> updateGroup(@Field("group_id") String groupId, @FieldMap HashMap<String, String> params);

    @GET("/im/profile/list")
    @Headers("group: IM")
    Call<StudyContentBean> getProfileList();

    @GET("/im/new/profile/list")
    @Headers("group: IM")
    Call<NewProfileOneList> getNewProfileList();

    /**
     * The parameter uid goes out as "female_uid".
     */
    @GET("/im/profile/one")
    @Headers("group: IM")
    Call<OzoUserChatBean> getProfileOne(@Query("id") String id, @Query("female_uid") String uid);

    /**
     * This overload and the one below share a path. This one adds profile_id; the other sends no
     * query at all.
     */
    @GET("/im/new/profile/one")
    @Headers("group: IM")
    Call<NewProfileOneBean> getNewProfileOne(@Query("profile_id") String id);

    /**
     * This is the same endpoint as the overload above, called without profile_id.
     */
    @GET("/im/new/profile/one")
    @Headers("group: IM")
    Call<NewProfileOneBean> getNewProfileOne();

    @GET("/im/new/profile/questions")
    @Headers("group: IM")
    Call<AnswerBean> getNewProfileQuestions(@Query("profile_id") String id);

    @FormUrlEncoded
    @POST("/im/new/profile/first/questions")
    @Headers("group: IM")
    Call<OzoBaseData> submitFirstQuestions(@Field("profile_id") String id, @Field("list") String list);

    @FormUrlEncoded
    @POST("/im/new/profile/last/questions")
    @Headers("group: IM")
    Call<OzoBaseData> submitLastQuestions(@Field("profile_id") String id);

    /**
     * This posts to the same path as updateNewProfile, but sends only profile_id and no name.
     */
    @FormUrlEncoded
    @POST("/im/update/new/profile")
    @Headers("group: IM")
    Call<OzoBaseData> updateNewProfileById(@Field("profile_id") String id);

    /**
     * This POST carries no body or fields, so the server has to identify the profile from the
     * request context alone.
     */
    @Headers("group: IM")
    @POST("/im/new/profile/del")
    Call<OzoBaseData> deleteNewProfile();

    /**
     * This is the same path as updateNewProfileById, with name added as a second form field.
     */
    @FormUrlEncoded
    @POST("/im/update/new/profile")
    @Headers("group: IM")
    Call<OzoBaseData> updateNewProfile(@Field("profile_id") String id, @Field("name") String name);

    /**
     * GET reads comments here, and postNewComment writes to the same path with POST.
     */
    @GET("/im/new/comment")
    @Headers("group: IM")
    Call<NewProfileCommentBean> getNewComments(@Query("profile_id") String id);

    /**
     * This is the POST counterpart of getNewComments on the same path.
     */
    @FormUrlEncoded
    @POST("/im/new/comment")
    @Headers("group: IM")
    Call<OzoBaseData> postNewComment(
            @Field("profile_id") String profileId,
            @Field("method") String method,
            @Field("content") String content,
            @Field("audio") String audio,
            @Field("photo") String photo
    );

    @FormUrlEncoded
    @POST("/im/update/new/comment")
    @Headers("group: IM")
    Call<OzoBaseData> updateNewComment(@Field("id") String id,
                                       @Field("method") String method, @Field("content") String content, @Field("audio") String audio, @Field("photo") String photo);

    /**
     * This shares its path with deleteNewComment, which also sends to_uid. Here only id is sent.
     */
    @FormUrlEncoded
    @POST("/im/del/new/comment")
    @Headers("group: IM")
    Call<OzoBaseData> deleteNewCommentById(@Field("id") String id);

    /**
     * This is the same endpoint as deleteNewCommentById, with to_uid added.
     */
    @FormUrlEncoded
    @POST("/im/del/new/comment")
    @Headers("group: IM")
    Call<OzoBaseData> deleteNewComment(@Field("id") String id, @Field("to_uid") String toUid);

    @FormUrlEncoded
    @POST("/im/newComment/deal")
    @Headers("group: IM")
    Call<OzoBaseData> dealNewComment(@Field("id") String id, @Field("method") String method, @Field("to_uid") String toUid);

    /**
     * The snake_case parameter names match the field keys directly.
     */
    @FormUrlEncoded
    @POST("/im/profile")
    @Headers("group: IM")
    Call<OzoBaseData> createProfile(@Field("male_uid") String male_uid,
                                    @Field("female_uid") String female_uid,
                                    @Field("start_msg") String start_msg,
                                    @Field("end_msg") String end_msg,
                                    @Field("name") String name
    );

    @FormUrlEncoded
    @POST("/im/profile/update")
    @Headers("group: IM")
    Call<OzoBaseData> updateProfile(@Field("name") String name,
                                    @Field("id") String id);

    /**
     * This is a bodiless POST, like deleteNewProfile.
     */
    @Headers("group: IM")
    @POST("/im/create/group")
    Call<OzoBaseData> createGroup();

    @FormUrlEncoded
    @POST("/im/group/remove/user")
    @Headers("group: IM")
    Call<OzoBaseData> removeGroupUser(
            @Field("group_id") String groupId,
            @Field("uid") String uid
    );

    /**
     * group_ids is a single query string, so several ids must be joined by the caller.
     */
    @GET("/im/groups/info")
    @Headers("group: IM")
    Call<GroupInfoBean> getGroupsInfo(@Query("group_ids") String groupIds);

    /**
     * This posts to /im/comment, the same path as addPlatform. The parameter asset is sent under
     * the field name "audio", and no profile_id is sent.
     */
    @FormUrlEncoded
    @POST("/im/comment")
    @Headers("group: IM")
    Call<OzoBaseData> postCommentWithAudio(@Field("from_uid") String fromUid, @Field("to_uid") String toUid, @Field("msg_uid") String msgUid, @Field("content") String content, @Field("photo") String photo, @Field("audio") String asset);

    /**
     * This shares /im/comment with postCommentWithAudio and adds profile_id as a seventh form
     * field.
     */
    @FormUrlEncoded
    @POST("/im/comment")
    @Headers("group: IM")
    Call<OzoBaseData> addPlatform(
            @Field("from_uid") String fromUid,
            @Field("to_uid") String toUid,
            @Field("msg_uid") String msgUid,
            @Field("content") String content,
            @Field("photo") String photo,
            @Field("audio") String audio,
            @Field("profile_id") String profileId
    );

    @FormUrlEncoded
    @POST("/im/comment/update")
    @Headers("group: IM")
    Call<OzoBaseData> updateComment(@Field("id") String id, @Field("content") String content, @Field("photo") String photo, @Field("audio") String audio);

    @FormUrlEncoded
    @POST("/im/comment/del")
    @Headers("group: IM")
    Call<OzoBaseData> deleteComment(@Field("id") String id);

    /**
     * mChatType is sent as "method" and mFriendId as "uid".
     */
    @FormUrlEncoded
    @POST("/im/group/sayhi")
    @Headers("group: IM")
    Call<OzoSayHiBean> sendGroupSayHi(
            @Field("method") String mChatType,
            @Field("uid") String mFriendId
    );
    /**
     * Parameter names do not match what is sent: secret goes out as "nick" and type goes out as
     * "avatar". The annotation keys are what the server reads.
     */
    @GET("/im/reg")
    @Headers("group: IM")
    Call<RegImDataOzo> registerIm(@Query("nick") String secret, @Query("avatar") String type);

    @GET("/im/group/info")
    @Headers("group: IM")
    Call<GroupUserInfoBean> getGroupInfo(@Query("group_id") String groupId);

    @FormUrlEncoded
    @POST("/im/comment/button")
    @Headers("group: IM")
    Call<OzoBaseData> submitCommentButton(@Field("from_uid") String fromUid, @Field("to_uid") String toUid);

    /**
     * uids is one form field, so the caller must combine the list before calling.
     */
    @FormUrlEncoded
    @POST("/im/group/add/user")
    @Headers("group: IM")
    Call<GroupAddUserInfoBean> addGroupUsers(
            @Field("group_id") String groupId,
            @Field("uids") String uidList
    );

    @GET("/im/auto/sayhi/state")
    @Headers("group: IM")
    Call<OzoAutoSayHiState> getAutoSayHiState();

    /**
     * Although named get, this is a POST with no fields.
     */
    @POST("/im/auto/sayhi")
    @Headers("group: IM")
    Call<AutoSayHiDataOzo> getAutoSayHi();

    @GET("/anchor/official_list")
    @Headers("group: USER")
    Call<OzoOfficialListBean> getOfficialList();

    @GET("/users/manage/anchor/list")
    @Headers("group: USER")
    Call<RelieveAnchorBean> getRelieveAnchors();

    @FormUrlEncoded
    @POST("/users/remove/manage/anchor")
    @Headers("group: USER")
    Call<OzoBaseData> removeManageAnchor(
            @Field("method") String method,
            @Field("uid") String uid
    );

    /**
     * This four-value form and the five-value overload below share a path. The overload only
     * appends uid.
     */
    @GET("/users/chat/list")
    @Headers("group: USER")
    Call<OzoUserChatBean> getUserChatList(
            @Query("male_uid") String maleUid,
            @Query("female_uid") String femaleUid,
            @Query("male_nickname") String maleNickname,
            @Query("female_nickname") String femaleNickname
    );

    /**
     * This matches the four-value form above, plus a uid query.
     */
    @GET("/users/chat/list")
    @Headers("group: USER")
    Call<OzoUserChatBean> getUserChatList(
            @Query("male_uid") String maleUid,
            @Query("female_uid") String femaleUid,
            @Query("male_nickname") String maleNickname,
            @Query("female_nickname") String femaleNickname,
            @Query("uid") String uid
    );

    @FormUrlEncoded
    @POST("/users/platform/add")
    @Headers("group: USER")
    Call<OzoBaseData> addPlatformAccount(
            @Field("platform") String platform,
            @Field("platform_account") String account
    );

    /**
     * uids is one query string holding every requested id.
     */
    @GET("/users/batch/friends/value")
    @Headers("group: USER")
    Call<OzoFriendsLevel> getFriendsLevels(@Query("uids") String uids);

    @GET("/users/settings/anchor_config")
    @Headers("group: USER")
    Call<OzoAuthenConfigBean> getAnchorConfig();

    /**
     * Login also takes a caller-built body, so its format is not fixed here.
     */
    @POST("/users/login")
    @Headers("group: USER")
    Call<OzoAccountInfo> login(@Body RequestBody body);

    @GET("/users/friends/level")
    @Headers("group: USER")
    Call<OzoFriendLevelBean> getFriendsLevel(@Query("uid") String uid);

    /**
     * This is read with GET here and written with a form POST in updateBlackList on the same path.
     */
    @GET("/users/settings/black_list")
    @Headers("group: USER")
    Call<OzoBlockBean> getBlackList(@Query("page") int page, @Query("size") int size);

    /**
     * dealAction is sent as "action" on the same path that getBlackList reads with GET.
     */
    @FormUrlEncoded
    @POST("/users/settings/black_list")
    @Headers("group: USER")
    Call<OzoBaseData> updateBlackList(@Field("black_uid") String userId, @Field("action") String dealAction);

    /**
     * This reads the same path that updateVerificationSettings posts a raw body to.
     */
    @GET("/users/settings/verification")
    @Headers("group: USER")
    Call<OzoMyVerificationBean> getMyVerification();

    /**
     * The raw body is sent as given, unlike the form calls, so its encoding is set by whoever
     * builds it.
     */
    @POST("/users/settings/verification")
    @Headers("group: USER")
    Call<OzoBaseData> updateVerificationSettings(@Body RequestBody body);

    @POST("/users/settings/verification/update")
    @Headers("group: USER")
    Call<OzoBaseData> updateVerification(@Body RequestBody body);

    @GET("/users/manage/list")
    @Headers("group: USER")
    Call<OzoSetAnchorListBean> getManageList();

    @GET("/users/train/anchor")
    @Headers("group: USER")
    Call<OzoSetAnchorListBean> getTrainAnchors();

    @GET("/users/tags")
    @Headers("group: USER")
    Call<TagsDataOzo> getTags();

    @GET("/anchor/invite_member")
    @Headers("group: USER")
    Call<OzoInviteMemberBean> getInviteMembers(@Query("page") int page);

    @GET("/users/settings/step_verification/list")
    @Headers("group: USER")
    Call<AuthenOzoCommitBean> getStepVerificationList();

    @GET("/users/settings/invite_code/verify")
    @Headers("group: USER")
    Call<InviteOzoCodeBean> verifyInviteCode(@Query("invite_code") String code);

    @GET("/users/chat/anchor/one")
    @Headers("group: USER")
    Call<OzoSetAnchorListBean> getChatAnchorOne(@Query("uid") String uid);

    @GET("/users/detail")
    @Headers("group: USER")
    Call<RecommendDetail> getUserDetail(@Query("uid") String uid, @Query("type") String type);

    @GET("/users/jwt")
    @Headers("group: USER")
    Call<OzoJwtBean> getJwt();

    @FormUrlEncoded
    @POST("/users/follow")
    @Headers("group: USER")
    Call<OzoBaseData> followUser(
            @Field("uid") String uid,
            @Field("follow_type") String followType
    );

    /**
     * This shares /users/chat/anchor/list with getChatAnchorList but sends no uid.
     */
    @GET("/users/chat/anchor/list")
    @Headers("group: USER")
    Call<OzoSetAnchorListBean> getAnchorList(@Query("page") int page);

    /**
     * This is a raw body post on /users/userinfo. queryUserInfoCustom posts a typed bean to
     * /users/userinfo/custom instead.
     */
    @POST("/users/userinfo")
    @Headers("group: USER")
    Call<OzoBaseData> updateUserInfo(@Body RequestBody body);



    @GET("/account/income")
    @Headers("group: ACCOUNT")
    Call<IncomeHomeDataOzo> getIncome();

    @GET("/account/anchorWallet")
    @Headers("group: ACCOUNT")
    Call<AnchorWalletDataOzo> getAnchorWallet();

    /**
     * date, page and size follow the same order as getSalaryRecords.
     */
    @GET("/account/anchor/withdrawRecord")
    @Headers("group: ACCOUNT")
    Call<WithdrawRecordDataOzo> getWithdrawRecords(
            @Query("date") String date,
            @Query("page") int page,
            @Query("size") int size
    );

    /**
     * page sits between end_date and record_type, so positional callers must keep this order.
     * DefaultImpls.getIncomeRecords relies on it too.
     */
    @GET("/account/incomeRecord")
    @Headers("group: ACCOUNT")
    Call<EarningRecordDataOzo> getIncomeRecords(
            @Query("date") String date,
            @Query("end_date") String endDate,
            @Query("page") int page,
            @Query("record_type") String recordType,
            @Query("size") int size
    );

    /**
     * record_type is an int here but a String in getIncomeRecords.
     */
    @GET("/account/wallet/record")
    @Headers("group: ACCOUNT")
    Call<WalletRecordDataOzo> getWalletRecords(
            @Query("page") int page,
            @Query("record_type") int recordType,
            @Query("size") int size
    );

    @GET("/account/withdrawRegion")
    @Headers("group: ACCOUNT")
    Call<WithdrawRegionDataOzo> getWithdrawRegions();

    @GET("/account/withdrawChannel")
    @Headers("group: ACCOUNT")
    Call<WithdrawChannelDataOzo> getWithdrawChannels(@Query("sn") String sn);

    /**
     * regionSn is sent under the key "sn", the same key getWithdrawChannels uses.
     */
    @GET("/account/withdrawBank")
    @Headers("group: ACCOUNT")
    Call<WithdrawBankDataOzo> getWithdrawBank(@Query("sn") String regionSn);

    /**
     * regionSn is sent as "sn" along with payment_type.
     */
    @GET("/account/anchor/anchorProfile")
    @Headers("group: ACCOUNT")
    Call<WithdrawBankInfoDataOzo> getAnchorProfile(
            @Query("sn") String regionSn,
            @Query("payment_type") String paymentType
    );

    @GET("/account/anchor/data")
    @Headers("group: ACCOUNT")
    Call<AnchorDataBeanOzo> getAnchorData();

    /**
     * The fourteen values are sent positionally under the listed field names. middle_name and the
     * other values are always included, even when a caller passes null.
     */
    @FormUrlEncoded
    @POST("/account/anchor/profile/add")
    @Headers("group: ACCOUNT")
    Call<OzoBaseData> addAnchorProfile(
            @Field("first_name") String firstName,
            @Field("middle_name") String middleName,
            @Field("last_name") String lastName,
            @Field("bank_code") String bankCode,
            @Field("account_no") String accountNo,
            @Field("address") String address,
            @Field("email") String email,
            @Field("payment_type") String paymentType,
            @Field("sn") String sn,
            @Field("phone") String phone,
            @Field("account_type") String accountType,
            @Field("bank_branch") String bankBranch,
            @Field("check_digit") String checkDigit,
            @Field("document_id") String documentId
    );

    @GET("/account/award/diamond/star5")
    @Headers("group: ACCOUNT")
    Call<VideoStateBean> getDiamondStar5Award();

    @GET("/account/agent/award")
    @Headers("group: ACCOUNT")
    Call<AgentAwardBean> getAgentAward();

    @GET("/account/agent/salary/award")
    @Headers("group: ACCOUNT")
    Call<AgentSalaryAwardBean> getAgentSalaryAward();

    @GET("/account/salaryRecord")
    @Headers("group: ACCOUNT")
    Call<SalaryRecordDataOzo> getSalaryRecords(
            @Query("date") String date,
            @Query("page") int page,
            @Query("size") int size
    );

    @GET("/account/anchorDailyReports")
    @Headers("group: ACCOUNT")
    Call<DailyReportDataOzo> getAnchorDailyReports(
            @Query("start_date") String startDate,
            @Query("end_date") String endDate
    );

    /**
     * times is a String, so counts are sent as text.
     */
    @FormUrlEncoded
    @POST("/account/consume")
    @Headers("group: ACCOUNT")
    Call<OzoBaseData> submitConsume(
            @Field("consume_type") String consumeType,
            @Field("id") String id,
            @Field("earn_uid") String earnUid,
            @Field("times") String times,
            @Field("scenario") String scenario
    );

    /**
     * dollar is an int, so only whole amounts can be sent.
     */
    @FormUrlEncoded
    @POST("/account/anchor/withdraw")
    @Headers("group: ACCOUNT")
    Call<OzoBaseData> submitAnchorWithdraw(
            @Field("dollar") int dollar,
            @Field("channel_id") String channelId,
            @Field("sn") String sn
    );

    @GET("/account/manage/award")
    @Headers("group: ACCOUNT")
    Call<AwardManageBean> getManageAward(@Query("manage_uid") String uid);

    @GET("/account/free/card")
    @Headers("group: ACCOUNT")
    Call<OzoAccountFreeCardBean> getFreeCard();

    @FormUrlEncoded
    @POST("/account/reply")
    @Headers("group: ACCOUNT")
    Call<OzoBaseData> postAccountReply(
            @Field("id") String id,
            @Field("consume_type") String consumeType,
            @Field("to_uid") String toUid
    );

    @GET("/account/videoEnd")
    @Headers("group: ACCOUNT")
    Call<OzoVideoEndBean> getVideoEnd(
            @Query("id") String id,
            @Query("channel_name") String channelName,
            @Query("duration") String duration
    );

    @FormUrlEncoded
    @POST("/task/flow_pool")
    @Headers("group: TASK")
    Call<OzoBaseData> submitFlowPool(@Field("sender") String sender);

    @GET("/task/center/text")
    @Headers("group: TASK")
    Call<OzoTaskUserCenterBean> getTaskCenterText();

    /**
     * This posts to /task/receive, as receiveTask does, but without the step field.
     */
    @FormUrlEncoded
    @POST("/task/receive")
    @Headers("group: TASK")
    Call<OzoBaseData> receiveTaskId(@Field("task_id") String taskId);

    /**
     * This is the same path as receiveTaskId, with step sent alongside task_id.
     */
    @FormUrlEncoded
    @POST("/task/receive")
    @Headers("group: TASK")
    Call<OzoBaseData> receiveTask(@Field("task_id") String taskId, @Field("step") String step);

    /**
     * The query key is appCode in camelCase, unlike the snake_case keys elsewhere.
     */
    @GET("/task/type/list")
    @Headers("group: TASK")
    Call<TaskTypeDataOzo> getTaskTypes(@Query("appCode") String appCode);

    /**
     * nickname is sent as a query value on this GET.
     */
    @GET("/common/account/del/text")
    @Headers("group: COMMON")
    Call<OzoAccountDelBean> getAccountDeleteText(@Query("nickname") String nickname);

    // Default-argument helpers: each set bit in mask makes the matching parameter take its default value.
    final class DefaultImpls {
        /**
         * Fills defaults by bit position, where bit n stands for the n-th value parameter counting
         * from zero. Bit 0x2 (endDate) sends "0" and bit 0x10 (size) sends 30. The bits for date
         * (0x1), page (0x4) and recordType (0x8) are ignored, so those arguments always pass
         * through unchanged. For example, mask 0x12 with size 50 and endDate "2" sends end_date
         * "0" and size 30.
         */
        public static Call getIncomeRecords(OzoApi api, String date, String endDate, int page, String recordType,
                int size, int mask, Object marker) {
            return api.getIncomeRecords(date, (mask & 2) != 0 ? "0" : endDate, page, recordType,
                    (mask & 0x10) != 0 ? 30 : size);
        }

        /**
         * Bit 0x2 defaults recordType to 1 and bit 0x4 defaults size to 20. Bit 0x1 (page) is
         * ignored, so page is always sent as given. For example, mask 0x6 with page 3 requests
         * page 3, record_type 1, size 20.
         */
        public static Call getWalletRecords(OzoApi api, int page, int recordType, int size, int mask, Object marker) {
            return api.getWalletRecords(page, (mask & 2) != 0 ? 1 : recordType, (mask & 4) != 0 ? 20 : size);
        }

        /**
         * Bit 0x1 replaces type with the empty string. Any other mask leaves the caller's type
         * untouched.
         */
        public static Call getTaskAll(OzoApi api, String type, int mask, Object marker) {
            return api.getTaskAll((mask & 1) != 0 ? "" : type);
        }
    }
}
