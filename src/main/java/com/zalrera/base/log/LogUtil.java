/*
 * Debug logging entry points taking a message, a throwable or any arguments; every method body is
 * empty, so calls through them produce no output.
 */
package com.zalrera.base.log;

/**
 * 日志输入工具类，用于调试
 */
public class LogUtil {
    public static void print(String message){}

    public static void printThrowable(Throwable throwable){}

    public static void printDefault(Object... args){}

    public static void printDebug(Object... args){}

    public static void printVerbose(Object... args){}

    public static void printWarning(Object... args){}

    public static void printError(Object... args){}
}
