package com.shop.demand.http;

/**
 * @Package com.shop.demand.http
 * @Description: 接口地址常量
 */
public class ConstantValues {
    /**
     * Base address for the newer service endpoints; relative paths are appended after the trailing
     * slash. The setting (system property) demand.main_url points it elsewhere, e.g. at a local
     * server.
     */
    public static final String NEW_MAIN_URL = System.getProperty("demand.main_url", "https://api.market-service.example/");
    public static final String OLD_MAIN_URL ="http://192.168.1.245:9099/";
    /**
     * Key name shared across screens for passing an id value.
     */
    public static String PUT_ID = "put_id";
}
