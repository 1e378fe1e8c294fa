/*
 * Turns a server time text into epoch milliseconds.
 */
package com.vallaren.niuyin.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtil {

    /**
     * 服务器时间 yyyy-MM-dd HH:mm:ss 转为毫秒
     */
    public long convertTimeToLong(String time) throws ParseException {
        // The text is parsed in the default time zone. A text that does not match the pattern
        // throws ParseException. Each call builds a new formatter, so no SimpleDateFormat, which
        // is not thread-safe, is shared.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time).getTime();
    }
}
