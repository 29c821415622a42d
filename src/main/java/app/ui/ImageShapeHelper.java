/*
 * Converts between four image shape names and codes 1 to 4, and maps other small codes to resource
 * ids and int values, alongside string, null-check and hash helpers. shapeFromName and shapeName
 * are inverses over the four names. shapeTypeName gives the same names as shapeName but returns
 * the text "null" for unknown codes, where shapeName throws. No state is kept.
 */
package app.ui;

import com.proyecto.sportium.R;

import kotlin.jvm.internal.Intrinsics;

public final class ImageShapeHelper {

    /**
     * Matching uses equals, so it is exact and case-sensitive: "profile_type_shape" falls through
     * to the IllegalArgumentException, whose message ends with the given name.
     */
    public static int shapeFromName(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("PROFILE_TYPE_SHAPE")) {
            return 1;
        }
        if (name.equals("IMAGE_SQUARE_SHAPE")) {
            return 2;
        }
        if (name.equals("WORKOUT_FREE_SHAPE")) {
            return 3;
        }
        if (name.equals("WORKOUT_PANORAMIC_SHAPE")) {
            return 4;
        }
        throw new IllegalArgumentException("No enum constant com.zalnerix.commonfunctions.contracts.TypeImageAction.".concat(name));
    }

    public static String shapeTypeName(int value) {
        return value != 1 ? value != 2 ? value != 3 ? value != 4 ? "null" : "WORKOUT_PANORAMIC_SHAPE" : "WORKOUT_FREE_SHAPE" : "IMAGE_SQUARE_SHAPE" : "PROFILE_TYPE_SHAPE";
    }

    public static String shapeName(int value) {
        if (value == 1) {
            return "PROFILE_TYPE_SHAPE";
        }
        if (value == 2) {
            return "IMAGE_SQUARE_SHAPE";
        }
        if (value == 3) {
            return "WORKOUT_FREE_SHAPE";
        }
        if (value == 4) {
            return "WORKOUT_PANORAMIC_SHAPE";
        }
        throw null;
    }

    public static int[] notificationTypeCodes() {
        // The codes of the ten notification types, 1 to 10 in their order
        int[] values = new int[10];
        for (int i = 0; i < values.length; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /**
     * Codes 1, 2 and 3 yield -1, 0 and 13. Any other code throws a NullPointerException.
     */
    public static int alignmentFlag(int value) {
        if (value == 1) {
            return -1;
        }
        if (value == 2) {
            return 0;
        }
        if (value != 3) {
            throw null;
        }
        return 13;
    }

    public static String concatLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * The checks run in argument order, so the first null among first to fourth fails the call and
     * is reported under its paired name, and later values are not checked.
     */
    public static void checkAllParams(String first, String firstName, String second, String secondName, String third, String thirdName, String fourth, String fourthName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
        Intrinsics.checkNotNullParameter(fourth, fourthName);
    }

    public static String appendBoolChar(StringBuilder builder, boolean flag, char suffix) {
        builder.append(flag);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilderWith(String value) {
        return new StringBuilder().append(value);
    }

    /**
     * Filter codes 1 to 3 pick the all-activities, sport-center-classes and sport titles. Other
     * codes throw a NullPointerException.
     */
    public static int titleResForFilter(int filter) {
        if (filter == 1) {
            return R.string.txt_all_activities;
        }
        if (filter == 2) {
            return R.string.txt_sport_center_classes;
        }
        if (filter != 3) {
            throw null;
        }
        return R.string.txt_filter_sport;
    }

    /**
     * Hashes the float's raw bit pattern, so 0.0f and -0.0f hash differently, and the int product
     * wraps on overflow; for example 0.0f, offset 1 and multiplier 31 give (0 + 1) * 31 = 31.
     */
    public static int hashFloatInt(float value, int offset, int multiplier) {
        return (Float.floatToIntBits(value) + offset) * multiplier;
    }
}
