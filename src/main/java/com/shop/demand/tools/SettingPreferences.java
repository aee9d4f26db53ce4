/*
 * Keeps user session and profile values in one private SharedPreferences file, named after the
 * package plus "_preferences", behind a lazily created singleton. Setters use apply, so getters
 * see the new value at once while the disk write happens in the background; clearPreferences
 * commits synchronously instead. HttpUtils reads the token, the login flag and the "companyId" int
 * from here to build request headers. Each getter returns a fixed default when its key is absent.
 */
package com.shop.demand.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.shop.demand.base.BaseApplication;

public class SettingPreferences {
    /**
     * Static, so its being non-null also tells getInstance that the singleton has already been
     * built.
     */
    static private SharedPreferences mSharedPreferences;

    private static final String KEY_USER_ISLOGIN = "key.user.islogin";
    private static final String KEY_USER_AUTHENTICATION = "key.user.isAuthentication";
    private static final String KEY_USER_TOKEN = "key.user.token";
    private static final String KEY_USER_TYPE = "key.user.type";
    private static final String KEY_USER_ADDRESS = "key.user.address";
    private static final String KEY_TEL = "key.user.tel";
    private static final String KEY_USER_SIGN = "key.user.sign";
    private static final String KEY_USER_ID = "key.user.id";
    private static final String KEY_USER_NAME = "key.user.username";
    private static final String KEY_USER_PWD = "key.user.userpwd";
    private static final String KEY_USER_NickName = "key.user.nickname";
    private static final String KEY_USER_ROOM_ID = "key.user.roomid";
    private static final String LAT ="user.lat";
    private static final String LON ="user.lon";
    private static final String KEY_HOME_BANNER ="key.banner";

    private static SettingPreferences mPreferenceUtil;
    /**
     * Lives only in this instance's memory, so it is lost when the process ends; clearPreferences
     * resets it to "".
     */
    private String pwd = "";

    /**
     * Creation depends on mSharedPreferences, which the constructor sets, so the first call builds
     * the instance and later calls reuse it.
     */
    public static SettingPreferences getInstance() {
        if (SettingPreferences.mSharedPreferences == null) {
            SettingPreferences.mPreferenceUtil = new SettingPreferences();
        }
        return SettingPreferences.mPreferenceUtil;
    }

    private SettingPreferences() {
        // BaseApplication.context must be set before the first getInstance call, or this throws
        // NullPointerException.
        mSharedPreferences = BaseApplication.context.getSharedPreferences(
                BaseApplication.context.getApplicationInfo().packageName + "_preferences",
                Context.MODE_PRIVATE);
    }

    public void clearPreferences() {
        if (mSharedPreferences == null)
            return;
        // commit blocks until the file is written and removes every key, including those written
        // through setStringValue and setIntValue.
        mSharedPreferences.edit().clear().commit();
        pwd = "";
    }

    /**
     * token
     *
     * @param
     */
    public void setTokenValue(String string) {
        // Passing null makes putString remove the key, so getTokenValue then returns its default
        // again.
        mSharedPreferences.edit().putString(KEY_USER_TOKEN, string).apply();
    }

    public String getTokenValue() {
        // This default is what HttpUtils puts in its token headers when no token has been stored.
        return mSharedPreferences.getString(KEY_USER_TOKEN, "111");
    }

    /**
     * type
     *
     * @param
     */
    public void setTypeValue(String string) {
        mSharedPreferences.edit().putString(KEY_USER_TYPE, string).apply();
    }

    public String getTypeValue() {
        return mSharedPreferences.getString(KEY_USER_TYPE, "");
    }


    /**
     * address
     *
     * @param
     */
    public void setAddress(String value) {
        mSharedPreferences.edit().putString(KEY_USER_ADDRESS, value).apply();
    }

    public String getAddress() {
        return mSharedPreferences.getString(KEY_USER_ADDRESS, "");
    }

    public void setTel(String value) {
        mSharedPreferences.edit().putString(KEY_TEL, value).apply();
    }

    public String getTel() {
        return mSharedPreferences.getString(KEY_TEL, "");
    }
    /**
     * sign
     *
     * @param string
     */
    public void setSignValue(String string) {
        mSharedPreferences.edit().putString(KEY_USER_SIGN, string).apply();
    }

    public String getSignValue() {
        return mSharedPreferences.getString(KEY_USER_SIGN, "");
    }

    /**
     * ID
     *
     * @param
     */
    public void setIDValue(String string) {
        mSharedPreferences.edit().putString(KEY_USER_ID, string).apply();
    }

    public String getIDValue() {
        return mSharedPreferences.getString(KEY_USER_ID, "");
    }

    /**
     * unit
     *
     * @param string
     */
    public void setCompany(String string) {
        // Uses a literal key rather than a constant, so setter and getter must keep the same
        // spelling.
        mSharedPreferences.edit().putString("KEY_USER_company", string).apply();
    }

    public String getCompany() {
        return mSharedPreferences.getString("KEY_USER_company", "");
    }

    /**
     * unit
     *
     * @param string
     */
    public void setCompanyName(String string) {
        mSharedPreferences.edit().putString("KEY_USER_companyName", string).apply();
    }

    public String getCompanyName() {
        return mSharedPreferences.getString("KEY_USER_companyName", "");
    }

    /**
     * username
     *
     * @param string
     */
    public void setUsername(String string) {
        mSharedPreferences.edit().putString(KEY_USER_NAME, string).apply();
    }

    public String getUserName() {
        return mSharedPreferences.getString(KEY_USER_NAME, "");
    }

    /**
     * password: kept in memory only, never written to the preferences file
     *
     * @param string
     */
    public void setPwd(String string) {
        pwd = string;
        // Removes any value previously stored under KEY_USER_PWD, so the password never stays in
        // the file.
        mSharedPreferences.edit().remove(KEY_USER_PWD).apply();
    }

    public String getPwd() {
        return pwd;
    }

    /**
     * head
     *
     * @param string
     */
    public void setHead(String string) {
        // The literal "KEY_USER_PWD_CAR" differs from KEY_USER_PWD, so setPwd's removal does not
        // touch it.
        mSharedPreferences.edit().putString("KEY_USER_PWD_CAR", string).apply();
    }

    public String getHead() {
        return mSharedPreferences.getString("KEY_USER_PWD_CAR", "");
    }

    /**
     * name car
     *
     * @param string
     */
    public void setNameCar(String string) {
        mSharedPreferences.edit().putString("KEY_USER_NNN_CAR", string).apply();
    }

    public String getNameCar() {
        return mSharedPreferences.getString("KEY_USER_NNN_CAR", "");
    }

    /**
     * nickname
     *
     * @param string
     */
    public void setNickName(String string) {
        mSharedPreferences.edit().putString(KEY_USER_NickName, string).apply();
    }

    public String getNickName() {
        return mSharedPreferences.getString(KEY_USER_NickName, "");
    }

    public void setCarId(String value) {
        mSharedPreferences.edit().putString(KEY_USER_ROOM_ID, value).apply();
    }

    public String getCarId() {
        return mSharedPreferences.getString(KEY_USER_ROOM_ID, "");

    }

    public void setIsPei(Boolean value) {
        // The Boolean is unboxed for putBoolean, so passing null throws NullPointerException.
        mSharedPreferences.edit().putBoolean("ispeiwan", value).apply();
    }

    public boolean getIsPei() {
        return mSharedPreferences.getBoolean("ispeiwan", false);
    }

    /**
     * isLoginValue
     *
     * @param isLoginValue
     */
    public void setIsLoginValue(Boolean isLoginValue) {
        // HttpUtils checks this flag before adding an "Authorization" header; null throws here
        // just as in setIsPei.
        mSharedPreferences.edit().putBoolean(KEY_USER_ISLOGIN, isLoginValue).apply();
    }

    /**
     * isAuthentication
     *
     * @param
     */
    public void setIsAuthentication(Boolean isAuthentication) {
        // Stored under the "isAuthentication" key string.
        mSharedPreferences.edit().putBoolean(KEY_USER_AUTHENTICATION, isAuthentication).apply();
    }


    public boolean getIsLoginValue() {
        return mSharedPreferences.getBoolean(KEY_USER_ISLOGIN, false);
    }

    public boolean getIsAuthentication() {
        return mSharedPreferences.getBoolean(KEY_USER_AUTHENTICATION, false);
    }

    /**
     * @param string
     */
    public void setStringValue(String key, String string) {
        // Generic keys share the file with the named keys, so a key equal to, say,
        // "key.user.token" overwrites the token.
        mSharedPreferences.edit().putString(key, string).apply();
    }

    public String getStringValue(String key) {
        return mSharedPreferences.getString(key, "");
    }

    /**
     * HttpUtils reads "companyId" through getIntValue, and an absent value reads as 0.
     */
    public void setIntValue(String key, int value) {
        mSharedPreferences.edit().putInt(key, value).apply();
    }

    public int getIntValue(String key) {
        // getInt throws ClassCastException if the key was stored with another type, for example
        // through setStringValue.
        return mSharedPreferences.getInt(key, 0);
    }

    public void setLat(String string) {
        mSharedPreferences.edit().putString(LAT, string).apply();
    }

    public String getLat() {
        // Coordinates are stored as strings, and "0.0" is returned until one is set.
        return mSharedPreferences.getString(LAT, "0.0");

    }

    public void setLon(String string) {
        mSharedPreferences.edit().putString(LON, string).apply();

    }

    public String getLon() {
        return mSharedPreferences.getString(LON, "0.0");

    }

    public void setBanner(String string) {
        mSharedPreferences.edit().putString(KEY_HOME_BANNER, string).apply();

    }

    public String getBanner() {
        // Returns the stored banner string, or an empty string when none has been saved.
        return mSharedPreferences.getString(KEY_HOME_BANNER, "");

    }
}
