/*
 * Persists model objects, one per type, in app-private files named after each class's fully
 * qualified name, writing and reading them through ObjectFileStore. Saving a user also updates
 * App's token and mirrors the user into shared preferences, and clearing the user is just saving
 * null, which blanks the token too. The load methods cast whatever the file holds to the expected
 * type.
 */
package com.obvelix.exercise.utils;

import android.util.Log;

import com.obvelix.exercise.app.App;
import com.obvelix.exercise.model.City;
import com.obvelix.exercise.model.HomeCity;
import com.obvelix.exercise.model.ReserveShop;
import com.obvelix.exercise.model.Shop;
import com.obvelix.exercise.model.User;

public class ModelCacheUtils {

    /**
     * 写入用户信息
     */
    public static void saveUser(User mUser) {
        String path = App.getAppContext().getFileStreamPath(User.class.getName()).getAbsolutePath();
        //update App token
        if (mUser != null) {
            mUser.setLogin(true);
            App.setToken(mUser.getToken());
        } else {
            App.setToken("");
        }
        ObjectFileStore.writeObjectToFile(path, mUser);
        Log.e("setUsersetUser", "setUser: " + mUser);
        SharedPrefsUtils.putObject(App.getAppContext(), "MAIN_UESR_NMAE", "MAIN_UESR_TAG",
                mUser);
    }

    public static City loadCity() {
        String path = App.getAppContext().getFileStreamPath(City.class.getName()).getAbsolutePath();
        return (City) ObjectFileStore.readObjectFromFile(path);
    }

    public static HomeCity loadHomeCity() {
        String path = App.getAppContext().getFileStreamPath(HomeCity.class.getName()).getAbsolutePath();
        return (HomeCity) ObjectFileStore.readObjectFromFile(path);
    }

    public static ReserveShop loadReserveShop() {
        String path = App.getAppContext().getFileStreamPath(ReserveShop.class.getName()).getAbsolutePath();
        return (ReserveShop) ObjectFileStore.readObjectFromFile(path);
    }

    public static Shop loadShop() {
        String path = App.getAppContext().getFileStreamPath(Shop.class.getName()).getAbsolutePath();
        return (Shop) ObjectFileStore.readObjectFromFile(path);
    }

    public static User loadUser() {
        String path = App.getAppContext().getFileStreamPath(User.class.getName()).getAbsolutePath();
        return (User) ObjectFileStore.readObjectFromFile(path);
    }

    /**
     * 清除缓存的用户信息
     */
    public static void clearUser(){
        // Goes through saveUser, so the token is reset to empty along with the stored user.
        saveUser(null);
    }

    public static void saveShop(Shop mShopInfo) {
        String path = App.getAppContext().getFileStreamPath(Shop.class.getName()).getAbsolutePath();
        ObjectFileStore.writeObjectToFile(path, mShopInfo);
    }

    public static void saveHomeCity(HomeCity mCity) {
        String path = App.getAppContext().getFileStreamPath(HomeCity.class.getName()).getAbsolutePath();
        ObjectFileStore.writeObjectToFile(path, mCity);
    }

    public static void saveString(String token) {
        // Every string shares one file named after String, so each save replaces the previous
        // value.
        String path = App.getAppContext().getFileStreamPath(String.class.getName()).getAbsolutePath();
        ObjectFileStore.writeObjectToFile(path, (Object) token);
    }

    public static String loadString() {
        String path = App.getAppContext().getFileStreamPath(String.class.getName()).getAbsolutePath();
        return (String) ObjectFileStore.readObjectFromFile(path);
    }
}
