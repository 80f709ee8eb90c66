/*
 * Formatting and parsing helpers over two shared SimpleDateFormat patterns. convertDate chains
 * parseDate and formatDate and turns any missing or unmatched input into an empty string.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date text in the app's two formats.
 */
public class DateUtils {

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
            // parse reads from the start of the text and may stop before its end, so trailing
            // characters after a valid date are ignored.
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The text rewritten from one format into another; "" when it is empty or does not match.
     */
    public static String convertDate(String text, SimpleDateFormat from, SimpleDateFormat to) {
        // Null or empty text returns the empty string without parsing. A date-time text converted
        // to DATE_FORMAT keeps only its year, month and day.
        Date date = text == null || text.isEmpty() ? null : parseDate(text, from);
        return date == null ? "" : formatDate(date, to);
    }
}
