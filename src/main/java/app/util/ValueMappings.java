/*
 * Maps small integer codes to names and true or false flags, and adds string, hashing,
 * activity-start and service-loading helpers. The lookups differ on unknown codes: isSpecialCode
 * and errorCorrectionName throw a NullPointerException, while activityTypeName, measureBlockName
 * and varianceName return the text "null". SWAPPED_ORDER is the only field and is not read by any
 * method here.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public final class ValueMappings {

    /**
     * Entries 2, 1, 4, 3 pair 1 with 2 and 3 with 4 when read at index code minus one; for example
     * index 0 holds 2 and index 2 holds 4.
     */
    public static final int[] SWAPPED_ORDER = {2, 1, 4, 3};

    public ValueMappings() {
    }

    /**
     * Returns true only for codes 18 to 25 and 44 to 48. Codes 1 to 17 and 26 to 43 give false,
     * and any code outside 1 to 48, 0 included, throws a NullPointerException.
     */
    public static boolean isSpecialCode(int value) {
        switch (value) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                return false;
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                return true;
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
                return false;
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
                return true;
            default:
                throw null;
        }
    }

    /**
     * Codes 1 to 4 give the letters L, M, Q and H in that order. Any other code throws a
     * NullPointerException.
     */
    public static String errorCorrectionName(int value) {
        if (value == 1) {
            return "L";
        }
        if (value == 2) {
            return "M";
        }
        if (value == 3) {
            return "Q";
        }
        if (value == 4) {
            return "H";
        }
        throw null;
    }

    /**
     * Long.hashCode XORs the high and low 32 bits, so 1L hashes to 1, and offset 0 with multiplier
     * 31 gives 31. The int product wraps on overflow.
     */
    public static int hashLongMix(long value, int offset, int multiplier) {
        return (Long.hashCode(value) + offset) * multiplier;
    }

    /**
     * Starts an explicit Intent that names activityClass and carries no extras or flags.
     */
    public static void startActivityOf(Context context, Class activityClass) {
        context.startActivity(new Intent(context, activityClass));
    }

    /**
     * Codes 1 to 9 map to the nine type names. Any other code returns the text "null".
     */
    public static String activityTypeName(int value) {
        switch (value) {
            case 1:
                return "SESSIONS";
            case 2:
                return "ACTIVITY_CENTER";
            case 3:
                return "SPORT";
            case 4:
                return "EXERCISE";
            case 5:
                return "WORKOUT";
            case 6:
                return "BOOKING_ACTIVITY";
            case 7:
                return "PROGRAM_ACTIVITY_CENTER";
            case 8:
                return "PROGRAM_SPORT";
            case 9:
                return "PROGRAM_VIRTUAL_EVENT";
            default:
                return "null";
        }
    }

    /**
     * Returns an iterator over a single new AndroidExceptionPreHandler typed as
     * CoroutineExceptionHandler. Construction failures are rethrown as a ServiceConfigurationError
     * that keeps the original cause.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static String appendFloatChar(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * activity and intent go through append(Object), so their toString() text appears, or "null"
     * for either when it is null.
     */
    public static String concatActivityIntent(String prefix, Activity activity, String separator, Intent intent) {
        return new StringBuilder(prefix).append(activity).append(separator).append(intent).toString();
    }

    public static String measureBlockName(int value) {
        if (value == 1) {
            return "InMeasureBlock";
        }
        if (value == 2) {
            return "InLayoutBlock";
        }
        // Code 3 gives NotUsed. Any code other than 1 to 3 returns the text "null".
        return value != 3 ? "null" : "NotUsed";
    }

    /**
     * Codes 1, 2 and 3 give INVARIANT, IN and OUT. Every other code, 0 included, returns the text
     * "null".
     */
    public static String varianceName(int value) {
        if (value == 1) {
            return "INVARIANT";
        }
        if (value == 2) {
            return "IN";
        }
        if (value == 3) {
            return "OUT";
        }
        return "null";
    }
}
