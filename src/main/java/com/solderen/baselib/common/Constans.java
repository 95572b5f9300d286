/*
 * Holds shared string constants: a storage name plus key names for account, user name, password,
 * session and limit time; none of them is final, so any code can reassign them.
 */
package com.solderen.baselib.common;

public class Constans {
    public static String SP_NAME = "sp_gxgaoji";
    public static String USER_ACCOUNT = "Account";
    public static String USER_NAME = "UserName";
    public static String USER_PWD = "PassWord";
    public static String USER_SESSION = "session";
    public static String LIMITTIME = "limitTime";
}
