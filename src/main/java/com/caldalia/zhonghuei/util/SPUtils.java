package com.caldalia.zhonghuei.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Wrapper around one SharedPreferences file. Every method reads or writes FILE_NAME, so all keys
 * below share a single namespace, whether fixed or supplied by the caller.
 */
public class SPUtils {
    /**
     * Changing this name points every method at a new, empty file, and values already saved under
     * the old name are no longer read.
     */
    public static final String FILE_NAME = "share_data";
    /**
     * Assigned only inside put, so it stays null until put has run at least once.
     */
    public static Context mContext;
    /**
     * 存储
     *
     * @param context
     * @param key
     * @param object
     */
    public static void put(Context context, String key, Object object) {
        // MODE_PRIVATE: the file is readable only by this app.
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        mContext = context;

        // The runtime type of object picks the typed setter. Read it back with get using a default
        // of the same type, because SharedPreferences throws ClassCastException when a key is read
        // as a different type.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type is stored as its toString(), e.g. a Double 1.5 becomes "1.5", so it
            // must be read back with a String default. A null object also lands here and throws
            // NullPointerException.
            editor.putString(key, object.toString());
        }

        // Uses the asynchronous apply when available; see SharedPreferencesCompat.
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 获取
     *
     * @param context
     * @param key
     * @param defaultObject
     * @return
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        // The type of defaultObject, not the stored value, selects the getter, so the default must
        // match the type the key was written with.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default, or any other type such as Double, returns null without reading the file,
        // even when the key exists.
        return null;
    }

    /**
     * 移除某个key值已经对应的值
     *
     * @param context
     * @param key
     */
    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Removing a key that is absent changes nothing.
        editor.remove(key);

        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清除所有数据
     *
     * @param context
     */
    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Wipes every key in the shared file, including those written by the named setters below
        // such as SSO_COOKIE and Token.
        editor.clear();

        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 查询某个key是否存在
     *
     * @param context
     * @param key
     * @return
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        return sp.contains(key);
    }

    /**
     * 返回所有的键值对
     *
     * @param context
     * @return
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Values keep the type they were stored with. Keys from put's fallback branch and from all
        // named setters come back as String.
        return sp.getAll();
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     *
     */
    private static class SharedPreferencesCompat {
        /**
         * Looked up once, when the class is first used. Null means Editor has no public apply
         * method, and every write then goes through commit.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         *
         * @return
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         *
         * @param editor
         */
        public static void apply(SharedPreferences.Editor editor) {
            // apply queues the write and returns at once, while commit writes before returning.
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            // Reached when apply is missing or invoking it threw. The exceptions are dropped, so
            // the write is attempted once more through commit, whose boolean result is ignored.
            editor.commit();
        }
    }

    /**
     * 存储
     *
     *
     */
    public static void setSso_cookies(Context context,String sso_cookies) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("SSO_COOKIE", sso_cookies);
        // Unlike put, the named setters use commit, which blocks the calling thread until the file
        // is written. The returned success flag is ignored.
        editor.commit();
    }
    /**
     * 获取
     *
     *
     */
    public static String getSso_Cookies(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Returns "" when never set, so an unset cookie and an empty stored one look the same.
        return sp.getString("SSO_COOKIE", "");
    }
    /**
     * 存储各种数据的通用方法
     *
     *
     */
    public static void setSPData(Context context, String spKey,String spValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // spKey can be any string in the shared file, so it can overwrite a key used by a named
        // setter, e.g. "Token".
        editor.putString(spKey, spValue);
        editor.commit();
    }
    /**
     * 获取各种数据的通用方法
     *
     *
     */
    public static String getSPData(Context context,String spKey) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getString(spKey, "");
    }

    /**
     * 存储
     *
     *
     */
    public static void setLawyer_id(Context context,String lawyer_id) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("Lawyer_id", lawyer_id);
        editor.commit();
    }
    /**
     * 获取
     *
     *
     */
    public static String getLawyer_id(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Unlike most getters here, the fallback is a fixed non-empty value, so an unset id still
        // reads as "375".
        return sp.getString("Lawyer_id", "375");
    }
    /**
     * 存储
     *
     *
     */
    public static void setTelephone(Context context,String telephone) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("myTelephone", telephone);
        editor.commit();
    }
    /**
     * 获取
     *
     *
     */
    public static String getTelephone(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getString("myTelephone", "");
    }

    /**
     * 存储
     *
     *
     */
    public static void setUserName(Context context,String username) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("Username", username);
        editor.commit();
    }
    /**
     * 获取
     *
     *
     */
    public static String getUserName(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getString("Username", "");
    }

    /**
     * 存储
     *
     *
     */
    public static void setServiceMobile(Context context,String telephone) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("ServiceMobile", telephone);
        editor.commit();
    }
    /**
     * 获取
     *
     *
     */
    public static String getServiceMobile(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getString("ServiceMobile", "");
    }
    /**
     * 存储
     *
     *
     */
    public static void setPassword(Context context,String Password) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("Password", Password);
        editor.commit();
    }
    /**
     * 获取
     *
     *
     */
    public static String getPassword(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getString("Password", "");
    }

    /**
     * 存储
     *
     *
     */
    public static void setAvatar(Context context,String Avatar) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("Avatar", Avatar);
        editor.commit();
    }
    /**
     * 获取
     *
     *
     */
    public static String getAvatar(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getString("Avatar", "");
    }
    /**
     * 存储
     *
     *
     */
    public static void setUm_Token(Context context,String Token) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("Token",Token);
        editor.commit();
    }
    /**
     * 获取
     *
     *
     */
    public static String getUm_Token(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getString("Token", "");
    }

    /**
     * 存储
     *
     *
     */
    public static void setChat_num(Context context,Integer Chat_num) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Stored as a String, not an int: 5 becomes "5" and a null Integer becomes "null". Read it
        // back only with getChat_num or a String default.
        editor.putString("Chat_num", ""+Chat_num);
        editor.commit();
    }
    /**
     * 获取
     *
     *
     */
    public static String getChat_num(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getString("Chat_num", "");
    }
    /**
     * 存储未读消息数量
     *
     * @param context
     */
    public static void setUnread(Context context,String form,String Unread) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // form is used directly as the key, so each form gets its own count in the shared file,
        // and a form equal to a named key overwrites it.
        editor.putString(form, Unread);
        editor.commit();
    }
    /**
     * 获取未读消息数量
     *
     *
     */
    public static String getUnread(Context context,String form) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // "0" when no count is stored for form. The value is a String and must be parsed before
        // any arithmetic.
        return sp.getString(form, "0");
    }
    /**
     * 存储未读消息数量
     *
     * @param context
     */
    public static void setAllUnread(Context context,String Unread) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("All_Unread", Unread);
        editor.commit();
    }
    /**
     * 获取未读消息数量
     *
     *
     */
    public static String getAllUnread(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // The total is kept separately from the per-form counts and is not derived from them.
        return sp.getString("All_Unread", "0");
    }

    /**
     * 存储ChatContent
     *
     *
     */
    public static void setChatContent(Context context,String ChatContent) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("ChatContent",ChatContent);
        editor.commit();
    }
    /**
     * 获取ChatContent
     *
     *
     */
    public static String getChatContent(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.getString("ChatContent", "");
    }

    /**
     * 存储第一次登陆
     *
     *
     */
    public static void setOnceLogin(Context context,String OnceLogin) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("OnceLogin", OnceLogin);
        editor.commit();
    }
    /**
     * 获取第一次登陆
     *
     *
     */
    public static String getOnceLogin(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // When unset this returns "true1", not "true", so an equality test against "true" fails
        // until a value is saved.
        return sp.getString("OnceLogin", "true1");
    }

    /**
     * 存储第一次登陆时,显示登陆成功
     *
     *
     */
    public static void setLoginSuccess(Context context,String LoginSuccess) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("LoginSuccess", LoginSuccess);
        editor.commit();
    }
    /**
     * 获取第一次登陆时,显示登陆成功
     *
     *
     */
    public static String getLoginSuccess(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // These flags are stored as Strings, and an unset flag reads as "false".
        return sp.getString("LoginSuccess", "false");
    }
    /**
     * 存储是否需要提示登录状态
     *
     *
     */
    public static void setLoginStatus(Context context,String LoginStatus) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("LoginStatus", LoginStatus);
        editor.commit();
    }
    /**
     * 获取是否提示登录状态
     *
     *
     */
    public static String getLoginStatus(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.getString("LoginStatus", "false");
    }

    /**
     * 存储AppStatus
     *
     *
     */
    public static void setAppStatus(Context context,String AppStatus) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("AppStatus", AppStatus);
        editor.commit();
    }
    /**
     * 获取AppStatus
     *
     *
     */
    public static String getAppStatus(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.getString("AppStatus", "false");
    }
    //----------------------------IM相关----------------------------//
    /**
     * 存储IMnewsTime
     *
     *
     */
    public static void setIMnewsTime(Context context,String IMnewsTime) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("IMnewsTime", IMnewsTime);
        editor.commit();
    }
    /**
     * 获取IMnewsTime
     *
     *
     */
    public static String getIMnewsTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // Unset reads as "0", as a String.
        return sp.getString("IMnewsTime", "0");
    }

    /**
     * 存储Lawyername
     *
     *
     */
    public static void setLawyername(Context context,String Lawyername) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("Lawyername", Lawyername);
        editor.commit();
    }
    /**
     * 获取Lawyername
     *
     *
     */
    public static String getLawyername(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // Unset reads as "0", the same fallback used by the LawyernameId and LawyerMobiles
        // getters.
        return sp.getString("Lawyername", "0");
    }
    /**
     * 存储LawyernameId
     *
     *
     */
    public static void setLawyernameId(Context context,String LawyernameId) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("LawyernameId", LawyernameId);
        editor.commit();
    }
    /**
     * 获取LawyernameId
     *
     *
     */
    public static String getLawyernameId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.getString("LawyernameId", "0");
    }
    /**
     * 存储LawyerMobiles
     *
     *
     */
    public static void setLawyerMobiles(Context context,String LawyerMobiles) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("LawyerMobiles", LawyerMobiles);
        editor.commit();
    }
    /**
     * 获取LawyerMobiles
     *
     *
     */
    public static String getLawyerMobiles(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.getString("LawyerMobiles", "0");
    }

    /**
     * 存储登录状态: "0" 未登录, "1" 个人用户, "2" 律师
     *
     *
     */
    public static void setIsLogin(Context context,String isLogin) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("IsLogin", isLogin);
        editor.commit();
    }
    /**
     * 获取登录状态, 未存储时为 "0"
     *
     *
     */
    public static String getIsLogin(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getString("IsLogin", "0");
    }
    /**
     * 存储隐私号绑定id
     *
     *
     */
    public static void setSubid(Context context,String subid) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("Subid", subid);
        editor.commit();
    }
    /**
     * 获取隐私号绑定id, "0" 为没有绑定
     *
     *
     */
    public static String getSubid(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getString("Subid", "0");
    }
    /**
     * 存储身份
     *
     *
     */
    public static void setIdentity(Context context,int identity) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("Identity", identity);
        editor.commit();
    }
    /**
     * 存储登录token (新版接口)
     *
     *
     */
    public static void setToken(Context context,String token) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("LoginToken", token);
        editor.commit();
    }
    /**
     * 存储拨打的律师id
     *
     *
     */
    public static void setDialLawyerId(Context context,String dialLawyerId) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("DialLawyerId", dialLawyerId);
        editor.commit();
    }

}
