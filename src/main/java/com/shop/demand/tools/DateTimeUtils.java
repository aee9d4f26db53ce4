/*
 * Builds start_time and end_time parameter maps for today and for the current Monday-to-Sunday
 * week, taken from the device's current date. Each date is formatted as yyyy-MM-dd, followed by a
 * literal "+" and a fixed time of day.
 */
package com.shop.demand.tools;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

public class DateTimeUtils {

    /**
     * 定义时间参数
     * 获取当前日期
     * 格式化为 "yyyy-MM-dd"
     * start_time: yyyy-MM-dd+00:00:00（当天00:00）
     * end_time: yyyy-MM-dd+23:59:59（当天23:59）
     */
    public static Map<String, String> getTodayStartEnd() {
        Map<String, String> map = new HashMap<String, String>();

        // 1. 获取当前日期
        LocalDate today = LocalDate.now();

        // 2. 格式化日期部分（yyyy-MM-dd）
        DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        String todayStr = today.format(dateFormatter);

        // 3. 拼接时间字符串
        String startTime = todayStr + "+00:00:00";
        // The "+" is a literal character between date and time, and the day ends at 23:59:59.
        String endTime = todayStr + "+23:59:59";

        map.put("start_time",startTime);
        map.put("end_time",endTime);
        return map;
    }

    /**
     * 获取客户端的当前日期作为基准，计算本周一开始到本周日结束的时间参数
     */
    public static Map<String, String> getThisWeekStartEnd(){
        Map<String, String> map = new HashMap<String, String>();

        // 1. 获取当前日期（自动继承客户端时区）
        LocalDate today = LocalDate.now();
        // 2. 计算本周一（DayOfWeek.MONDAY 表示周一）
        LocalDate mondayOfWeek = today.with(DayOfWeek.MONDAY);
        // 3. 计算本周日（DayOfWeek.SUNDAY 表示周日）
        LocalDate sundayOfWeek = today.with(DayOfWeek.SUNDAY);

        // 4. 格式化日期（yyyy-MM-dd）
        DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        // with(DayOfWeek) stays inside the ISO week that starts on Monday. On a Sunday, Monday is
        // six days back and Sunday is today; on a Monday, Monday is today and Sunday is six days
        // ahead.
        String mondayStr = mondayOfWeek.format(dateFormatter);
        String sundayStr = sundayOfWeek.format(dateFormatter);

        // 5. 拼接时间参数
        String startTime = mondayStr + "+00:00:00"; // 周一开始时间
        String endTime = sundayStr + "+23:59:59";   // 周日结束时间

        map.put("start_time",startTime);
        map.put("end_time",endTime);
        return map;
    }
}
