package com.obvelix.exercise.module.person;

import com.obvelix.exercise.app.EmptyMarker;

/**
 * The request methods PersonPresenter offers.
 */
public interface PersonBaseView extends EmptyMarker {
    void uploadTwoImages(String about, String image);
    void fetchRecords();
    void fetchCoupons();
    void fetchOrders();
    void queryById(String id);
    void fetchAccount();
    void fetchMessages();
    void fetchSchedule();
    void updateSkills(String skill);
    void fetchBalance();
    void fetchFavorites();
    void fetchVisitors();
    void fetchCourses();
    void fetchCards();
    void fetchComments();
    void fetchCoachInfo();
    void fetchOrderStats();
    void fetchStudents();
    void fetchStatistics();
    void fetchNotices();
    void uploadBytes(byte[] data, String key, String token);
    void updateProfileBySid(String sid, String token, int sex, String year, int height, double weight,String headimg, String name, int aims);
    void fetchRankingByIndex(String index);
    void fetchListByIndex(String index);
    void fetchByMark(String mark);
    void fetchShopDetail(String shop_id);
    void fetchByPhone(String phone);
    void fetchDetailById(String code_notice);
    void fetchProgress();
    void fetchTrainingPlan();
    void fetchRanking();
    void fetchHistory();
    void fetchReminders();
    void redeemGift(String giftId);
    void fetchShopProducts(int shop);
    void createSchedule(String aims, String beginDate, String weekDay, String coach);
    void fetchMyCoach();
    void updateCoachProfile(String remark, String signText, String aboutMe, String goodAt, String dataType);
    void fetchDetail(String id);
    void updateMaterial(String about, String image);
    void saveCourse(String title, String price, String type, String time, String suit, String context, String suggest, String image, String shopId, String id);
    void fetchInfoById(String code_notice);
    void createCategory(String categoryText, String sort);
    void exchangeGift(String id, String shopId, String addId);
    void fetchPage(int page);
}
