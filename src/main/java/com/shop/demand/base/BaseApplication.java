/*
 * Stores the application Context in a static field during onCreate; the field stays null until
 * then.
 */
package com.shop.demand.base;

import android.app.Application;
import android.content.Context;

/**
 * @Package com.shop.demand.base
 * @Description: 应用入口，保存全局Context
 */
public class BaseApplication extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
