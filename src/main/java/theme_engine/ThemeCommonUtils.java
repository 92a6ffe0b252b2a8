/*
 * Time and array helpers for theme scripts. executeCommand matches an action name, calls the
 * matching static helper and wraps the result in a ParameterObject; an unknown action returns
 * null. Each time helper reads a fresh Calendar, so separate calls may see different instants.
 */
package theme_engine;

import java.util.Calendar;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunctionProvider;

/**
 * ThemeCommonUtils，作为ScriptEngine功能扩展的例子，同时为主题所需的小工具函数
 *
 */
public class ThemeCommonUtils implements ScriptFunctionProvider {
    /**
     * Action names that executeCommand compares with equals. GET_TIME_ARRAY maps to getTimeDigits,
     * and GET_FLOAT_FROM_ARRAY maps to getFloatAt.
     */
    private static final String GET_FLOAT_FROM_ARRAY = "getFloatFromArray";
    private static final String GET_TIME_ARRAY = "getTimeArray";
    private static final String GET_TIME_STRING = "getTimeString";
    private static final String CONVERSION_COORDINATES_SG = "conversionCoordinatesSG";


    public ThemeCommonUtils() {

    }

    /**
     * Digits of the current time as hour, minute and second digits; the leading hour digit is left out when it is zero.
     */
    public static int[] getTimeDigits() {
        int[] digits;
        Calendar calendar = Calendar.getInstance();
        // The hour runs 0-23.
        // Example: 09:05:37 gives [9,0,5,3,7] and 14:05:37 gives [1,4,0,5,3,7].
        int value = calendar.get(Calendar.HOUR_OF_DAY);
        int tens = value / 10;
        int index = 0;
        // index is the next write index. It starts at 1 only when a tens-of-hour digit was stored
        // in slot 0.
        if (tens > 0) {
            digits = new int[6];
            digits[0] = tens;
            index = 1;
        } else {
            digits = new int[5];
        }
        // Units digit of the hour: for 14, this is 14 - 1 * 10 = 4.
        digits[index] = value - (tens * 10);
        index++;
        value = calendar.get(Calendar.MINUTE);
        tens = value / 10;
        digits[index] = tens;
        index++;
        digits[index] = value - (tens * 10);
        index++;
        value = calendar.get(Calendar.SECOND);
        tens = value / 10;
        digits[index] = tens;
        // The last seconds digit is written at index + 1 without advancing index. The array then
        // ends exactly full: 6 slots with a tens-of-hour digit, 5 without.
        digits[index + 1] = value - (tens * 10);
        return digits;
    }

    /**
     * An index outside 0 to length - 1 yields 0.0f instead of an exception. For example, index 3
     * on a 3-element array returns 0.0f.
     */
    public static float getFloatAt(float[] values, int index) {
        return (index >= 0 && index < values.length) ? values[index] : 0.0f;
    }

    public static String getYearString() {
        return Calendar.getInstance().get(Calendar.YEAR) + "";
    }

    public static String getMinuteString() {
        return Calendar.getInstance().get(Calendar.MINUTE) + "";
    }

    public static String getHourString() {
        // HOUR_OF_DAY gives a 24-hour value without padding, so 9 p.m. is "21" and 9 a.m. is "9".
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + "";
    }

    public static String getSecondString() {
        return Calendar.getInstance().get(Calendar.SECOND) + "";
    }

    public static String getDayString() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "";
    }

    public static String getMonthString() {
        // Calendar.MONTH is zero-based, so January gives "0" and December gives "11".
        return Calendar.getInstance().get(Calendar.MONTH) + "";
    }

    public static String getTimeString() {
        Calendar instance = Calendar.getInstance();
        // The hour and minute are joined by a colon and the seconds follow a space, all unpadded.
        // For example, 09:05:07 gives "9:5 7".
        return instance.get(Calendar.HOUR_OF_DAY) + ":" + instance.get(Calendar.MINUTE) + " " + instance.get(Calendar.SECOND);
    }

    @Override
    public ParameterObject executeCommand(String action, ParameterObject... args) {
        if (GET_FLOAT_FROM_ARRAY.equals(action)) {
            // The index arrives as a float and the cast truncates it, so 2.7 reads element 2. Both
            // calls index args[0] and args[1], so at least two arguments are required.
            return new ParameterObject(getFloatAt(args[0].mFAValue, (int) args[1].mFValue));
        } else if (CONVERSION_COORDINATES_SG.equals(action)) {
            return new ParameterObject(com.cmcm.gl.engine.c3dengine.utils.CoordinateConverter.convertCoordinatesSG(args[0].mFValue, args[1].mFValue));
        } else if (GET_TIME_STRING.equals(action)) {
            return new ParameterObject(getTimeString());
        } else if (GET_TIME_ARRAY.equals(action)) {
            return new ParameterObject(getTimeDigits());
        }
        return null;
    }
}
