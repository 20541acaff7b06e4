package cn.fenlatro.weather;

/** Automatically generated file. DO NOT MODIFY */

//BuildConfig.java文件
public final class BuildConfig {
    public final static boolean DEBUG = true;
}
