/*
 * Declares one void method per server request, so no caller gets data back directly. The
 * Person*Observer classes pass a response to the view as the body plus a fixed request code
 * through onResult, and a failure as that code alone through onProgress.
 */
package com.obvelix.exercise.module.person;

import com.obvelix.exercise.app.EmptyMarker;

/**
 * The request methods PersonPresenter offers.
 */
public interface PersonBaseView extends EmptyMarker {
    void updateNameAuth(String about, String image);
    void coachGetCoach();
    void getExchangeInfo();
    void getGiftList();
    void receiveShareInfo(String id);
    void getInterimCenter();
    void getJobAuth();
    void getLastJoinShop();
    void updateSkills(String skill);
    void getNewcomerGift2();
    void getNewcomerInfo1();
    void getNewcomerInfo2();
    void getPTCPInfo();
    void getShareInfo();
    void getSkillList();
    void getUploadPolicy();
    void getUserCenter();
    void getUserPTCPInfo();
    void receiveShare();
    void shareSuccess();
    void uploadBytes(byte[] data, String key, String token);
    /**
     * Arguments must match in order and type: sex, height and aims are ints, weight is a double,
     * and the rest are strings.
     */
    void updateProfileForCoach(String sid, String token, int sex, String year, int height, double weight,String headimg, String name, int aims);
    void newcomerLottery1(String index);
    void newcomerLottery2(String index);
    void receiveIntegral(String mark);
    void receiveNewUserGift(String shop_id);
    void sendBind(String phone);
    void unBindAccount(String code_notice);
    void getBodyAuth();
    void getCheckInInfo();
    void getIntegralIndex();
    void getMyShare();
    void getNewcomerGift1();
    void getIntegralGiftInfo(String giftId);
    void getShopCoach(int shop);
    void createSchedule(String aims, String beginDate, String weekDay, String coach);
    void getBindInfo();
    void updateCoachProfile(String remark, String signText, String aboutMe, String goodAt, String dataType);
    void userGetCoach(String id);
    void updateMaterial(String about, String image);
    void saveCourse(String title, String price, String type, String time, String suit, String context, String suggest, String image, String shopId, String id);
    void checkBindStatus(String code_notice);
    void searchGiftList(String categoryText, String sort);
    void exchangeGift(String id, String shopId, String addId);
    /**
     * getShopCoach and this method are the only ones whose single parameter is an int rather than
     * a string.
     */
    void getIntegralInfo(int page);
}
