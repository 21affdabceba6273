/*
 * Keeps the SDK's login and session state in static fields that every caller shares through static
 * getters and setters. Only the advertising id and the last non-empty unique id are also written
 * to preferences, using the app context from SdkCoreData. Their getters fall back to those stored
 * values whenever the in-memory field is null or empty, so they survive a process restart.
 * setUniqueId notifies UniqueIdObserver only for a non-empty id. resetUserInfo clears the per-user
 * fields but leaves role, server, timing and persisted data in place.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.util.StringUtil;

import gsdk.main.PreferenceUtil;
import gsdk.main.UniqueIdObserver;

import java.util.UUID;

public class GameSdkConfig {

    public static final int OVERSEA_AID = 1782;
    public static final int DOMESTIC_AID = 1781;
    public static final int DOMESTIC_SDK_APP_ID = 2292;
    public static final int OVERSEA_SDK_APP_ID = 2293;

    /**
     * Both version constants hold the same string.
     */
    public static final String GLOBAL_SDK_VERSION = "2.9.0-alpha84";


    public static final String SDK_VERSION = "2.9.0-alpha84";

    public static final String LOGOUT_BROADCAST_ACTION = "com.bytedance.ttgame.module.account.LOGOUT";
    public static final String LOGOUT_BROADCAST_DATA_SDKOPENID = "gsdk_sdk_open_id";

    /**
     * Empty until setUniqueId receives a non-empty id; resetUserInfo sets it back to empty.
     */
    private static String uniqueId = "";
    private static String accessToken = "";
    private static String adid = "";
    /**
     * Null until saveUniqueIdLast runs in this process; until then getsUniqueIdLast reads the
     * stored preference instead.
     */
    private static String uniqueIdLast;
    private static long userId = 0;
    private static String loginWay = null;
    private static String awemeName= null;
    public static String serverID = "";
    public static String roleId = "";
    public static String roleName = "";
    private static String userCreateTime = "";
    private static boolean isVerify = false;//访客是否实名
    private static String gmPatchVersion = "";


    /**
     * Returns the empty string until setLoginId has run at least once.
     */
    public static String getLoginId() {
        return loginId;
    }

    private static String loginId = "";

    private static int uiFlag;

    public static int getUiFlag() {
        return uiFlag;
    }

    public static void setUiFlag(int uiFlag) {
        GameSdkConfig.uiFlag = uiFlag;
    }

    public static String sourceToActivation = "";

    /**
     * Unlike the other string fields this starts as null, not empty.
     */
    public static String boeHeader;


    //全局登出标识
    private static boolean isSwitchLogout = false;

    public static boolean isIsSwitchLogout() {
        return isSwitchLogout;
    }

    public static void setIsSwitchLogout(boolean isSwitchLogout) {
        GameSdkConfig.isSwitchLogout = isSwitchLogout;
    }

    //退出游戏标识
    private static boolean isExitLogout = false;

    public static boolean isIsExitLogout() {
        return isExitLogout;
    }

    public static void setIsExitLogout(boolean isExitLogout) {
        GameSdkConfig.isExitLogout = isExitLogout;
    }

    //是否创建访客
    private static boolean isCreateVisitor = false;
    private static String loginType;
    private static String phoneLoginType;

    private static long startSendLoginCallTime;

    private static long authPassportLoginResDuration;

    private static long firstLoginShowTime;

    /**
     * A non-empty id is stored, persisted as the last id and announced to UniqueIdObserver, and
     * the method returns true. A null or empty id still overwrites the current id but keeps the
     * last id and returns false. For example, setUniqueId("abc") then setUniqueId("") leaves
     * getUniqueId() as "" and getsUniqueIdLast() as "abc".
     */
    public static boolean setUniqueId(String uniqueId) {
        if (!TextUtils.isEmpty(uniqueId)) {
            GameSdkConfig.uniqueId = uniqueId;
            // Saving before the observer call means anything the observer reads through
            // getsUniqueIdLast already sees the new id.
            saveUniqueIdLast(uniqueId);

            UniqueIdObserver.onUniqueIdSet();

            return true;
        }
        GameSdkConfig.uniqueId = uniqueId;
        return false;
    }

    public static String getUniqueId() {
        return uniqueId;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        GameSdkConfig.accessToken = accessToken;
    }

    /**
     * Writes both memory and preferences on every call, including for null or empty values.
     */
    public static void setAdid(String adid) {
        GameSdkConfig.adid = adid;
        PreferenceUtil.putString("adid", adid, SdkCoreData.getInstance().getAppContext());
    }

    /**
     * The in-memory value wins; when it is null or empty, the value stored under "adid" is
     * returned, with "" when nothing was stored.
     */
    public static String getAdid() {
        if (!StringUtil.isNullOrEmpty(adid)) {
            return adid;
        } else {
            return PreferenceUtil.getString("adid", SdkCoreData.getInstance().getAppContext(), "");
        }
    }

    /**
     * Prefers the id cached in this process, then the one stored under "unique_id_last", then "".
     */
    public static String getsUniqueIdLast() {
        if (!StringUtil.isNullOrEmpty(uniqueIdLast)) {
            return uniqueIdLast;
        }
        return PreferenceUtil.getString("unique_id_last", SdkCoreData.getInstance().getAppContext(), "");
    }

    private static void saveUniqueIdLast(String uniqueIdLast) {
        GameSdkConfig.uniqueIdLast = uniqueIdLast;
        PreferenceUtil.putString("unique_id_last", uniqueIdLast, SdkCoreData.getInstance().getAppContext());
    }

    public static long getsUserId() {
        return userId;
    }

    public static void setsUserId(long userId) {
        GameSdkConfig.userId = userId;
    }

    public static String getLoginWay() {
        return loginWay;
    }

    public static void setLoginWay(String loginWay) {
        GameSdkConfig.loginWay = loginWay;
    }

    public static String getAwemeName() {
        return awemeName;
    }

    public static void setAwemeName(String awemeName) {
        GameSdkConfig.awemeName = awemeName;
    }

    public static String getUserCreateTime() {
        return userCreateTime;
    }

    public static void setUserCreateTime(String userCreateTime) {
        GameSdkConfig.userCreateTime = userCreateTime;
    }

    public static boolean getsIsVerify() {
        return isVerify;
    }

    public static void setsIsVerify(boolean isVerify) {
        GameSdkConfig.isVerify = isVerify;
    }

    public static void setGMPatchVersion(String version) {
        GameSdkConfig.gmPatchVersion = version;
    }

    public static String getGMPatchVersion() {
        return gmPatchVersion;
    }

    /**
     * Each call replaces the previous login id with a fresh random UUID string.
     */
    public static void setLoginId() {
        GameSdkConfig.loginId = UUID.randomUUID().toString();
    }

    public static boolean isIsCreateVisitor() {
        return isCreateVisitor;
    }

    public static void setIsCreateVisitor(boolean isCreateVisitor) {
        GameSdkConfig.isCreateVisitor = isCreateVisitor;
    }

    public static void setLoginType(String loginType) {
        GameSdkConfig.loginType = loginType;
    }

    public static String getLoginType() {
        return loginType;
    }

    public static String getPhoneLoginType() {
        return phoneLoginType;
    }

    public static void setPhoneLoginType(String phoneLoginType) {
        GameSdkConfig.phoneLoginType = phoneLoginType;
    }

    public static long getStartSendLoginCallTime() {
        return startSendLoginCallTime;
    }

    public static void setStartSendLoginCallTime(long startSendLoginCallTime) {
        GameSdkConfig.startSendLoginCallTime = startSendLoginCallTime;
    }

    public static long getAuthPassportLoginResDuration() {
        return authPassportLoginResDuration;
    }

    public static void setAuthPassportLoginResDuration(long authPassportLoginResDuration) {
        GameSdkConfig.authPassportLoginResDuration = authPassportLoginResDuration;
    }

    public static long getFirstLoginShowTime() {
        return firstLoginShowTime;
    }

    public static void setFirstLoginShowTime(long firstLoginShowTime) {
        GameSdkConfig.firstLoginShowTime = firstLoginShowTime;
    }

    /**
     * Clears only the current user's id, user id, token, login way and verification flag. The last
     * unique id, adid, role, server, login id and timing fields stay as they are. Unlike
     * setUniqueId, it does not notify UniqueIdObserver.
     */
    public static void resetUserInfo() {
        uniqueId = "";
        userId = 0;
        accessToken = "";
        loginWay = null;
        isVerify = false;
    }
}
