package com.obvelix.exercise.api;

import c.a.j;

import e.Q;

import i.c.d_2;
import i.c.k;
import i.c.q;
import i.c.s;
import i.c.t;

import java.util.HashMap;
import java.util.Map;

/**
 * One method per server endpoint. The method name joins the path segments, so "user/getOrderList"
 * becomes userGetOrderList. Methods are not grouped by prefix, so search by path when looking for
 * one. Paths appear both with and without a leading slash; each string is used exactly as written.
 */
public interface ApiService2 {

    @k("/edu/reserveEnd ")
    j<Q> eduReserveEnd(@q Map<String, String> options);

    @k("/coach/getScanHistory")
    j<Q> coachGetScanHistory(@q Map<String, String> options);

    @k("coach/updateJobAuth")
    j<Q> coachUpdateJobAuth(@q Map<String, String> options);

    @k("user/getOrderList")
    j<Q> userGetOrderList(@q Map<String, String> options);

    @k("user/deleteOrder")
    j<Q> userDeleteOrder(@q Map<String, String> options);

    @k("user/getBindInfo")
    j<Q> userGetBindInfo(@q Map<String, String> options);

    @k("/comm/getUserIndex")
    j<Q> commGetUserIndex(@q Map<String, String> options);

    @k("/comm/getFocusItem")
    j<Q> commGetFocusItem(@q Map<String, String> options);

    /**
     * Distinct from integral/getNewcomerInfo1 further down. The digit is part of the path, so
     * calling one never reaches the other. The same holds for getNewcomerGift1/2 and
     * newcomerLottery1/2.
     */
    @k("integral/getNewcomerInfo2")
    j<Q> integralGetNewcomerInfo2(@q Map<String, String> options);

    @k("system/outShop")
    j<Q> systemOutShop(@q Map<String, String> options);

    @k("integral/receiveIntegral")
    j<Q> integralReceiveIntegral(@q Map<String, String> options);

    @k("coach/getCoachUserInfo")
    j<Q> coachGetCoachUserInfo(@q Map<String, String> options);

    @k("user/buyCardAgain")
    j<Q> userBuyCardAgain(@q Map<String, String> options);

    @k("/user/getArea")
    j<Q> userGetArea(@q Map<String, String> options);

    @k("action/endTraining")
    j<Q> actionEndTraining(@q Map<String, String> options);

    @k("/comm/addFocus")
    j<Q> commAddFocus(@q Map<String, String> options);

    @k("/food/getMyReserveList")
    j<Q> foodGetMyReserveList(@q Map<String, String> options);

    @k("user/buyCoupon")
    j<Q> userBuyCoupon(@q Map<String, String> options);

    @k("coach/getCanReserveTime")
    j<Q> coachGetCanReserveTime(@q Map<String, String> options);

    @k("user/buyInterimLesson")
    j<Q> userBuyInterimLesson(@q Map<String, String> options);

    @k("user/getLessonReserve")
    j<Q> userGetLessonReserve(@q Map<String, String> options);

    @k("coach/updateCoachInfo")
    j<Q> coachUpdateCoachInfo(@q Map<String, String> options);

    @k("/food/updateAccountAddress")
    j<Q> foodUpdateAccountAddress(@q Map<String, String> options);

    @k("/coach/updateLessonInfo")
    j<Q> coachUpdateLessonInfo(@q Map<String, String> options);

    @k("interim/getLessonType")
    j<Q> interimGetLessonType(@q Map<String, String> options);

    @k("user/unBind")
    j<Q> userUnBind(@q Map<String, String> options);

    /**
     * A separate path from user/cancleShopReserve below. Choosing between them means choosing a
     * different endpoint, not an option of one call.
     */
    @k("user/cancleShopReserve1")
    j<Q> userCancleShopReserve1(@q Map<String, String> options);

    @k("user/getCanUseCard")
    j<Q> userGetCanUseCard(@q Map<String, String> options);

    @k("coach/getCoach")
    j<Q> coachGetCoach(@q Map<String, String> options);

    @k("/food/addAccountAddress")
    j<Q> foodAddAccountAddress(@q Map<String, String> options);

    @k("user/getOrderInfo")
    j<Q> userGetOrderInfo(@q Map<String, String> options);

    @k("/edu/coachAgree")
    j<Q> eduCoachAgree(@q Map<String, String> options);

    @k("user/getArticleItem")
    j<Q> userGetArticleItem(@q Map<String, String> options);

    @k("user/lessonReserve")
    j<Q> userLessonReserve(@q Map<String, String> options);

    /**
     * One of two login paths. The other is user/oneKeyLogin.
     */
    @k("user/userLogin")
    j<Q> userUserLogin(@q Map<String, String> options);

    @k("user/getShopCoach")
    j<Q> userGetShopCoach(@q Map<String, String> options);

    @k("user/getInterimOrder")
    j<Q> userGetInterimOrder(@q Map<String, String> options);

    @k("user/getInterimAssess")
    j<Q> userGetInterimAssess(@q Map<String, String> options);

    @k("integral/getCheckInInfo")
    j<Q> integralGetCheckInInfo(@q Map<String, String> options);

    /**
     * checkToken exists under three prefixes: user here, coach and interim below. Each is its own
     * endpoint, so pick the one whose prefix matches the caller's area.
     */
    @k("user/checkToken")
    j<Q> userCheckToken(@q Map<String, String> options);

    @k("user/cancleShopReserve")
    j<Q> userCancleShopReserve(@q Map<String, String> options);

    @k("user/getLastJoinShop")
    j<Q> userGetLastJoinShop(@q Map<String, String> options);

    @k("coach/getIndexData")
    j<Q> coachGetIndexData(@q Map<String, String> options);

    @k("coach/updateSkillList")
    j<Q> coachUpdateSkillList(@q Map<String, String> options);

    @k("coach/coachSendReserve")
    j<Q> coachCoachSendReserve(@q Map<String, String> options);

    @k("user/getShopItem")
    j<Q> userGetShopItem(@q Map<String, String> options);

    @k("user/addFriendByCode")
    j<Q> userAddFriendByCode(@q Map<String, String> options);

    @k("/food/assessFoodOrder")
    j<Q> foodAssessFoodOrder(@q Map<String, String> options);

    @k("/coach/getFoodOrderInfo")
    j<Q> coachGetFoodOrderInfo(@q Map<String, String> options);

    @k("user/sendNewPhoneCode")
    j<Q> userSendNewPhoneCode(@q Map<String, String> options);

    @k("coach/getCoachCenter")
    j<Q> coachGetCoachCenter(@q Map<String, String> options);

    @k("coach/getLessonRequestInfo")
    j<Q> coachGetLessonRequestInfo(@q Map<String, String> options);

    @k("/food/getFoodOrderInfo")
    j<Q> foodGetFoodOrderInfo(@q Map<String, String> options);

    @k("action/getActionByType")
    j<Q> actionGetActionByType(@q Map<String, String> options);

    @k("user/assessInterim")
    j<Q> userAssessInterim(@q Map<String, String> options);

    @k("user/confirmInterimIsEnd")
    j<Q> userConfirmInterimIsEnd(@q Map<String, String> options);

    @k("interim/sendLessonRequest")
    j<Q> interimSendLessonRequest(@q Map<String, String> options);

    @k("/comm/getCommunityCommentsForPid")
    j<Q> commGetCommunityCommentsForPid(@q Map<String, String> options);

    @k("interim/getIndex")
    j<Q> interimGetIndex(@q Map<String, String> options);

    @k("user/getLessonList")
    j<Q> userGetLessonList(@q Map<String, String> options);

    @k("/edu/coachCancleReserve ")
    j<Q> eduCoachCancleReserve(@q Map<String, String> options);

    @k("user/deleteTestData")
    j<Q> userDeleteTestData(@q Map<String, String> options);

    @k("coach/getReserveItem")
    j<Q> coachGetReserveItem(@q Map<String, String> options);

    @k("user/getUserCard")
    j<Q> userGetUserCard(@q Map<String, String> options);

    @k("/edu/getCoachReserveList")
    j<Q> eduGetCoachReserveList(@q Map<String, String> options);

    @k("user/getUserCenter")
    j<Q> userGetUserCenter(@q Map<String, String> options);

    @k("coach/checkToken")
    j<Q> coachCheckToken(@q Map<String, String> options);

    @k("user/getTestData")
    j<Q> userGetTestData(@q Map<String, String> options);

    @k("user/getShopList")
    j<Q> userGetShopList(@q Map<String, String> options);

    @k("interim/getLessonList")
    j<Q> interimGetLessonList(@q Map<String, String> options);

    @k("/food/getShopAssess")
    j<Q> foodGetShopAssess(@q Map<String, String> options);

    @k("/wx/getIndexData")
    j<Q> wxGetIndexData(@q Map<String, String> options);

    @k("/coach/clearUser")
    j<Q> coachClearUser(@q Map<String, String> options);

    @k("/food/getFoodReserve")
    j<Q> foodGetFoodReserve(@q Map<String, String> options);

    @k("user/assessShop")
    j<Q> userAssessShop(@q Map<String, String> options);

    @k("interim/getLessonInfo")
    j<Q> interimGetLessonInfo(@q Map<String, String> options);

    @k("action/getActionGroupComb")
    j<Q> actionGetActionGroupComb(@q Map<String, String> options);

    @k("user/getNewcomerGift2")
    j<Q> userGetNewcomerGift2(@q Map<String, String> options);

    @k("coach/updateReceiveReserve")
    j<Q> coachUpdateReceiveReserve(@q Map<String, String> options);

    @k("user/getInterimLesson")
    j<Q> userGetInterimLesson(@q Map<String, String> options);

    @k("user/valiChangePhoneCode")
    j<Q> userValiChangePhoneCode(@q Map<String, String> options);

    @k("/edu/cancleReserve")
    j<Q> eduCancleReserve(@q Map<String, String> options);

    @k("/wx/bindInterim")
    j<Q> wxBindInterim(@q Map<String, String> options);

    @k("/edu/getCoachClass")
    j<Q> eduGetCoachClass(@q Map<String, String> options);

    @k("/coach/getOrderState")
    j<Q> coachGetOrderState(@q Map<String, String> options);

    @k("comm/getCommunityPostForPage")
    j<Q> commGetCommunityPostForPage(@q Map<String, String> options);

    @k("/coach/getLessonInfo")
    j<Q> coachGetLessonInfo(@q Map<String, String> options);

    @k("/food/deliveryEnd ")
    j<Q> foodDeliveryEnd(@q Map<String, String> options);

    @k("coach/saveSystemLesson")
    j<Q> coachSaveSystemLesson(@q Map<String, String> options);

    @k("coach/getLessonRequestList")
    j<Q> coachGetLessonRequestList(@q Map<String, String> options);

    @k("user/getFriCode")
    j<Q> userGetFriCode(@q Map<String, String> options);

    @k("system/getNotification")
    j<Q> systemGetNotification(@q Map<String, String> options);

    @k("coach/getShopOrder")
    j<Q> coachGetShopOrder(@q Map<String, String> options);

    @k("/coach/shopOnlineInfo")
    j<Q> coachShopOnlineInfo(@q Map<String, String> options);

    @k("user/getTestDataInfo")
    j<Q> userGetTestDataInfo(@q Map<String, String> options);

    @k("user/receverNewUserGift")
    j<Q> userReceverNewUserGift(@q Map<String, String> options);

    @k("user/changePhone")
    j<Q> userChangePhone(@q Map<String, String> options);

    @k("user/sendRegCode")
    j<Q> userSendRegCode(@q Map<String, String> options);

    @k("action/getMemberLesson")
    j<Q> actionGetMemberLesson(@q Map<String, String> options);

    @k("/coach/createScanOrder")
    j<Q> coachCreateScanOrder(@q Map<String, String> options);

    @k("/action/getActionVideo")
    j<Q> actionGetActionVideo(@q Map<String, String> options);

    @k("system/getCommonLanguage")
    j<Q> systemGetCommonLanguage(@q Map<String, String> options);

    @k("/comm/deleteCommunityPost")
    j<Q> commDeleteCommunityPost(@q Map<String, String> options);

    @k("user/getInterimReser")
    j<Q> userGetInterimReser(@q Map<String, String> options);

    @k("/wx/getInterimInfo")
    j<Q> wxGetInterimInfo(@q Map<String, String> options);

    /**
     * A separate path from user/shopReserve further down. The trailing 1 belongs to the path
     * itself.
     */
    @k("user/shopReserve1")
    j<Q> userShopReserve1(@q Map<String, String> options);

    @k("user/getReserveInfo")
    j<Q> userGetReserveInfo(@q Map<String, String> options);

    /**
     * Has no fixed path. The whole target address comes from the url argument, and no options map
     * is sent.
     */
    @d_2
    @s
    j<Q> fetchByUrl(@t String url);

    /**
     * Declared with HashMap rather than Map. Code holding some other Map type has to copy it into
     * a HashMap before calling.
     */
    @k("system/getUploadPolicy")
    j<Q> systemGetUploadPolicy(@q HashMap<String,String> map);

    @k("integral/exchangeGift")
    j<Q> integralExchangeGift(@q Map<String, String> options);

    @k("/comm/commentPost")
    j<Q> commCommentPost(@q Map<String, String> options);

    @k("/food/deleteFoodOrder")
    j<Q> foodDeleteFoodOrder(@q Map<String, String> options);

    @k("user/getVisioWdTestDataByDate")
    j<Q> userGetVisioWdTestDataByDate(@q Map<String, String> options);

    @k("user/getCouponList")
    j<Q> userGetCouponList(@q Map<String, String> options);

    @k("user/feedback")
    j<Q> userFeedback(@q Map<String, String> options);

    @k("coach/getOrderInfo")
    j<Q> coachGetOrderInfo(@q Map<String, String> options);

    @k("interim/updateLessonState")
    j<Q> interimUpdateLessonState(@q Map<String, String> options);

    @k("action/getActionPage")
    j<Q> actionGetActionPage(@q Map<String, String> options);

    @k("user/confirmReserve")
    j<Q> userConfirmReserve(@q Map<String, String> options);

    @k("user/shareSuccess")
    j<Q> userShareSuccess(@q Map<String, String> options);

    @k("/action/getActionSeachData")
    j<Q> actionGetActionSeachData(@q Map<String, String> options);

    @k("/coach/executeBtn")
    j<Q> coachExecuteBtn(@q Map<String, String> options);

    @k("user/getCoach")
    j<Q> userGetCoach(@q Map<String, String> options);

    @k("user/getSportData")
    j<Q> userGetSportData(@q Map<String, String> options);

    @k("user/getMyReserve")
    j<Q> userGetMyReserve(@q Map<String, String> options);

    @k("/comm/getCommunityComments")
    j<Q> commGetCommunityComments(@q Map<String, String> options);

    @k("user/getConsumeItem")
    j<Q> userGetConsumeItem(@q Map<String, String> options);

    @k("/food/reserveFood")
    j<Q> foodReserveFood(@q Map<String, String> options);

    @k("integral/getGiftList")
    j<Q> integralGetGiftList(@q Map<String, String> options);

    @k("action/beginTraining")
    j<Q> actionBeginTraining(@q Map<String, String> options);

    @k("user/getDiscount")
    j<Q> userGetDiscount(@q Map<String, String> options);

    @k("/coach/toOpenCard")
    j<Q> coachToOpenCard(@q Map<String, String> options);

    @k("interim/getInterimCenter")
    j<Q> interimGetInterimCenter(@q Map<String, String> options);

    @k("user/getChangePhoneCode")
    j<Q> userGetChangePhoneCode(@q Map<String, String> options);

    @k("/food/getFoodShopList")
    j<Q> foodGetFoodShopList(@q Map<String, String> options);

    @k("/edu/reserveEduLesson ")
    j<Q> eduReserveEduLesson(@q Map<String, String> options);

    @k("user/regNewAccount")
    j<Q> userRegNewAccount(@q Map<String, String> options);

    @k("user/sendSmsForFind")
    j<Q> userSendSmsForFind(@q Map<String, String> options);

    @k("/coach/updateMemberRz")
    j<Q> coachUpdateMemberRz(@q Map<String, String> options);

    @k("integral/searchGiftList")
    j<Q> integralSearchGiftList(@q Map<String, String> options);

    @k("/wx/getSalesInfo")
    j<Q> wxGetSalesInfo(@q Map<String, String> options);

    @k("user/buyCardForScan")
    j<Q> userBuyCardForScan(@q Map<String, String> options);

    @k("/wx/getMonthCardInfo")
    j<Q> wxGetMonthCardInfo(@q Map<String, String> options);

    @k("/food/getShopFoodList")
    j<Q> foodGetShopFoodList(@q Map<String, String> options);

    @k("action/createSystemLesson")
    j<Q> actionCreateSystemLesson(@q Map<String, String> options);

    @k("integral/getNewcomerInfo1 ")
    j<Q> integralGetNewcomerInfo1(@q Map<String, String> options);

    @k("user/receiveShare")
    j<Q> userReceiveShare(@q Map<String, String> options);

    /**
     * The only path here with a v1 prefix.
     */
    @k("v1/scanQrCode")
    j<Q> v1ScanQrCode(@q Map<String, String> options);

    @k("/comm/sendPost")
    j<Q> commSendPost(@q Map<String, String> options);

    @k("action/getType")
    j<Q> actionGetType(@q Map<String, String> options);

    @k("user/changePassword")
    j<Q> userChangePassword(@q Map<String, String> options);

    @k("user/getLessonInfo")
    j<Q> userGetLessonInfo(@q Map<String, String> options);

    @k("integral/getIntegralIndex")
    j<Q> integralGetIntegralIndex(@q Map<String, String> options);

    @k("/comm/deleteFocus")
    j<Q> commDeleteFocus(@q Map<String, String> options);

    @k("user/getVisioCfTestDataByDate")
    j<Q> userGetVisioCfTestDataByDate(@q Map<String, String> options);

    @k("user/shopReserve")
    j<Q> userShopReserve(@q Map<String, String> options);

    @k("coach/getMemberLesson")
    j<Q> coachGetMemberLesson(@q Map<String, String> options);

    @k("coach/saveCustomizeLesson")
    j<Q> coachSaveCustomizeLesson(@q Map<String, String> options);

    @k("user/getShopCardList")
    j<Q> userGetShopCardList(@q Map<String, String> options);

    @k("user/lessonRequest")
    j<Q> userLessonRequest(@q Map<String, String> options);

    @k("coach/updateNameAuth")
    j<Q> coachUpdateNameAuth(@q Map<String, String> options);

    @k("user/getCash")
    j<Q> userGetCash(@q Map<String, String> options);

    @k("/comm/getMessageItem")
    j<Q> commGetMessageItem(@q Map<String, String> options);

    @k("user/getShopInfo")
    j<Q> userGetShopInfo(@q Map<String, String> options);

    @k("action/stopTraining")
    j<Q> actionStopTraining(@q Map<String, String> options);

    @k("/wx/getConsumeInfoByDate")
    j<Q> wxGetConsumeInfoByDate(@q Map<String, String> options);

    @k("system/openDoor")
    j<Q> systemOpenDoor(@q Map<String, String> options);

    @k("integral/newcomerLottery2")
    j<Q> integralNewcomerLottery2(@q Map<String, String> options);

    @k("user/getUserPTCPInfo")
    j<Q> userGetUserPTCPInfo(@q Map<String, String> options);

    @k("interim/updateInterimMaterial")
    j<Q> interimUpdateInterimMaterial(@q Map<String, String> options);

    @k("user/lessonSign")
    j<Q> userLessonSign(@q Map<String, String> options);

    @k("integral/getIntegralGiftInfo")
    j<Q> integralGetIntegralGiftInfo(@q Map<String, String> options);

    @k("user/getVisioTestData")
    j<Q> userGetVisioTestData(@q Map<String, String> options);

    @k("user/getCoachAssess")
    j<Q> userGetCoachAssess(@q Map<String, String> options);

    @k("user/getCardList")
    j<Q> userGetCardList(@q Map<String, String> options);

    @k("action/getGroupInfo")
    j<Q> actionGetGroupInfo(@q Map<String, String> options);

    @k("/food/staffDelivery")
    j<Q> foodStaffDelivery(@q Map<String, String> options);

    @k("user/receiveCoupon")
    j<Q> userReceiveCoupon(@q Map<String, String> options);

    @k("coach/getUserInfo")
    j<Q> coachGetUserInfo(@q Map<String, String> options);

    @k("user/beginTest")
    j<Q> userBeginTest(@q Map<String, String> options);

    @k("/edu/getCanReserveTime ")
    j<Q> eduGetCanReserveTime(@q Map<String, String> options);

    @k("integral/newcomerLottery1")
    j<Q> integralNewcomerLottery1(@q Map<String, String> options);

    @k("/coach/scanFoodCode")
    j<Q> coachScanFoodCode(@q Map<String, String> options);

    @k("user/chooseCity")
    j<Q> userChooseCity(@q Map<String, String> options);

    @k("user/getNewcomerGift1")
    j<Q> userGetNewcomerGift1(@q Map<String, String> options);

    @k("user/checkCode")
    j<Q> userCheckCode(@q Map<String, String> options);

    @k("action/getAction")
    j<Q> actionGetAction(@q Map<String, String> options);

    @k("coach/getCoachLesson")
    j<Q> coachGetCoachLesson(@q Map<String, String> options);

    @k("user/getMyShare")
    j<Q> userGetMyShare(@q Map<String, String> options);

    @k("user/getInterimInfo")
    j<Q> userGetInterimInfo(@q Map<String, String> options);

    @k("comm/commentZan")
    j<Q> commCommentZan(@q Map<String, String> options);

    @k("system/checkVersion")
    j<Q> systemCheckVersion(@q Map<String, String> options);

    @k("interim/getRequestList")
    j<Q> interimGetRequestList(@q Map<String, String> options);

    @k("user/cancleReserve")
    j<Q> userCancleReserve(@q Map<String, String> options);

    @k("user/getChildConsume")
    j<Q> userGetChildConsume(@q Map<String, String> options);

    @k("/comm/getFanItem")
    j<Q> commGetFanItem(@q Map<String, String> options);

    @k("user/getIndexData")
    j<Q> userGetIndexData(@q Map<String, String> options);

    @k("/edu/getCoachLessonByDate ")
    j<Q> eduGetCoachLessonByDate(@q Map<String, String> options);

    @k("coach/getBodyAuth")
    j<Q> coachGetBodyAuth(@q Map<String, String> options);

    @k("coach/getLessonPTCPCouserList")
    j<Q> coachGetLessonPTCPCouserList(@q Map<String, String> options);

    @k("coach/getSkillList")
    j<Q> coachGetSkillList(@q Map<String, String> options);

    @k("user/updatePwd")
    j<Q> userUpdatePwd(@q Map<String, String> options);

    @k("user/sendBind")
    j<Q> userSendBind(@q Map<String, String> options);

    @k("coach/sendCustomizeLesson")
    j<Q> coachSendCustomizeLesson(@q Map<String, String> options);

    @k("/edu/getMyReserveList")
    j<Q> eduGetMyReserveList(@q Map<String, String> options);

    @k("/comm/checkContent")
    j<Q> commCheckContent(@q Map<String, String> options);

    @k("coach/getAccountDetailedInfo")
    j<Q> coachGetAccountDetailedInfo(@q Map<String, String> options);

    @k("user/oneKeyLogin")
    j<Q> userOneKeyLogin(@q Map<String, String> options);

    @k("integral/getIntegralInfo")
    j<Q> integralGetIntegralInfo(@q Map<String, String> options);

    @k("/wx/getCgInfo")
    j<Q> wxGetCgInfo(@q Map<String, String> options);

    @k("user/getShopLesson")
    j<Q> userGetShopLesson(@q Map<String, String> options);

    @k("/edu/updateReserve ")
    j<Q> eduUpdateReserve(@q Map<String, String> options);

    @k("/food/getFoodOrder")
    j<Q> foodGetFoodOrder(@q Map<String, String> options);

    @k("coach/getJobAuth")
    j<Q> coachGetJobAuth(@q Map<String, String> options);

    @k("coach/getUserTestData")
    j<Q> coachGetUserTestData(@q Map<String, String> options);

    @k("user/getShopAssess")
    j<Q> userGetShopAssess(@q Map<String, String> options);

    @k("interim/addLesson")
    j<Q> interimAddLesson(@q Map<String, String> options);

    @k("user/getUserIndex")
    j<Q> userGetUserIndex(@q Map<String, String> options);

    @k("/wx/bindConsume")
    j<Q> wxBindConsume(@q Map<String, String> options);

    @k("integral/getExchangeInfo")
    j<Q> integralGetExchangeInfo(@q Map<String, String> options);

    @k("user/updateReserveTime")
    j<Q> userUpdateReserveTime(@q Map<String, String> options);

    @k("user/getInterimIndex")
    j<Q> userGetInterimIndex(@q Map<String, String> options);

    @k("user/getMyImFriend")
    j<Q> userGetMyImFriend(@q Map<String, String> options);

    @k("user/getShareInfo")
    j<Q> userGetShareInfo(@q Map<String, String> options);

    @k("coach/getSystemLesson")
    j<Q> coachGetSystemLesson(@q Map<String, String> options);

    @k("interim/checkToken")
    j<Q> interimCheckToken(@q Map<String, String> options);

    @k("/food/getAccountAddress")
    j<Q> foodGetAccountAddress(@q Map<String, String> options);

    @k("user/getPTCPInfo")
    j<Q> userGetPTCPInfo(@q Map<String, String> options);

    @k("user/confirmInterim")
    j<Q> userConfirmInterim(@q Map<String, String> options);

    @k("coach/getUserLesson")
    j<Q> coachGetUserLesson(@q Map<String, String> options);

    @k("system/uploadErrorData")
    j<Q> systemUploadErrorData(@q Map<String, String> options);

    @k("user/confirmBind")
    j<Q> userConfirmBind(@q Map<String, String> options);

    @k("user/buyCard")
    j<Q> userBuyCard(@q Map<String, String> options);

    @k("user/checkBindStatus")
    j<Q> userCheckBindStatus(@q Map<String, String> options);

    @k("interim/cancleLessonForInterim")
    j<Q> interimCancleLessonForInterim(@q Map<String, String> options);

    @k("user/receiveShareInfo")
    j<Q> userReceiveShareInfo(@q Map<String, String> options);

    @k("user/updateUserInfo")
    j<Q> userUpdateUserInfo(@q Map<String, String> options);

    @k("coach/updateCoachAttachData")
    j<Q> coachUpdateCoachAttachData(@q Map<String, String> options);

    @k("coach/updateBodyAuth")
    j<Q> coachUpdateBodyAuth(@q Map<String, String> options);

}
