package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text in the formats the server and the screens use.
 */
public class DateUtils {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    public static String formatDate(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    /**
     * The date a text gives in a format; null when the text is empty or not in that format.
     */
    public static Date parseDate(String text, SimpleDateFormat format) {
        if (text == null || text.isEmpty()) {
            return null;
        }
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
        Date date = parseDate(text, from);
        return date == null ? "" : to.format(date);
    }
}
