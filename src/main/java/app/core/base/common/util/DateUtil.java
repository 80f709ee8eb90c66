package app.core.base.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date text in a given format.
 */
public class DateUtil {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static String formatDate(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    /**
     * Null when the text does not match the format.
     */
    public static Date parseDate(String text, SimpleDateFormat format) {
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Re-formats a date text, e.g. "2024-03-01 10:00:00" to "2024-03-01"; "" when it can't be read.
     */
    public static String convertDate(String text, SimpleDateFormat from, SimpleDateFormat to) {
        Date date = text == null ? null : parseDate(text, from);
        return date == null ? "" : to.format(date);
    }
}
