/*
 * Collects unrelated static helpers: string builders that append values in a fixed order,
 * integer-to-name mappings, a linear rescale, and four intrinsic-size queries. Each intrinsic
 * query passes its three arguments to Intrinsics.f, wraps the measurable in an i0_2 with two int
 * flags, and calls modifier.j with a new n_2 built from the measure scope and its layout
 * direction, then reads the width or height of the result. The instance methods cast their
 * argument, to w8.k_2 in apply and to k8.m_2 in invoke, where H() is called on it. No fields
 * exist, so calls need no order.
 */
package app.measure;

import android.app.Activity;

import ay.Scope;

import m0.n1_2;

import pw.Intrinsics;
import pw.z_2;

import q1.i0_2;
import q1.l_2;
import q1.n_2;
import q1.t_2;

import z9.m_2;

public final class IntrinsicSizeHelper implements m_2.a_2, wc.e_2 {
    public IntrinsicSizeHelper() {
    }

    /**
     * The activity goes through StringBuilder.append(Object), so its toString() text appears, or
     * "null" when activity is null.
     */
    public static String concatActivity(String prefix, Activity activity, String suffix) {
        return new StringBuilder(prefix).append(activity).append(suffix).toString();
    }

    // Values outside 1..4 are rejected with a NullPointerException.
    public static int checkedOrdinal(int value) {
        if (value == 1) {
            return 1;
        }
        if (value == 2) {
            return 2;
        }
        if (value == 3) {
            return 3;
        }
        if (value == 4) {
            return 4;
        }
        throw null;
    }

    /**
     * Appends in the order first, separator, second, suffix and returns nothing, so the caller
     * still owns the builder; for example 1.5f, "x", 2.0f, ")" adds "1.5x2.0)".
     */
    public static void appendFloatPair(StringBuilder builder, float first, String separator, float second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    public static StringBuilder newStringBuilder3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /**
     * Shifts value by origin, scales it, then adds offset, with no clamping; for example value 5,
     * origin 2, scale 3 and offset 1 give (5 - 2) * 3 + 1 = 10, and a value below origin gives a
     * result below offset.
     */
    public static float scaleAndOffset(float value, float origin, float scale, float offset) {
        return ((value - origin) * scale) + offset;
    }

    public static void applyIntSetting(Number number, x0.h_2 modifier, String paramName, m0.g_2 composer, int key) {
        number.intValue();
        Intrinsics.f(modifier, paramName);
        composer.e(key);
    }

    public static String appendBooleanAndString(StringBuilder builder, boolean flag, String suffix) {
        builder.append(flag);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Passes 0 first, height second and 7 last to qa.a_2.e, and reads getWidth() from what
     * modifier.j returns. Across the four intrinsic helpers the first i0_2 flag is 1 in the min
     * variants and 2 in the max ones, and the second is 1 where a width is read and 2 where a
     * height is read.
     */
    public static int minIntrinsicWidth(t_2 modifier, q1.m_2 measureScope, l_2 measurable, int height) {
        Intrinsics.f(measureScope, "<this>");
        Intrinsics.f(measurable, "measurable");
        Intrinsics.f(modifier, "modifier");
        i0_2 intrinsicMeasurable = new i0_2(measurable, 1, 1);
        long constraints = qa.a_2.e(0, height, 7);
        return modifier.j(new n_2(measureScope, measureScope.getLayoutDirection()), intrinsicMeasurable, constraints).getWidth();
    }

    /**
     * scope is used only in the first Intrinsics.f call. The result comes from parameters.a,
     * looked up with index and the value z_2.a builds from javaClass.
     */
    public static Object resolveDependency(Scope scope, String scopeName, xx.a_2 parameters, String parametersName, Class javaClass, int index) {
        Intrinsics.f(scope, scopeName);
        Intrinsics.f(parameters, parametersName);
        return parameters.a(index, z_2.a(javaClass));
    }

    /**
     * The same n1_2 instance that a5.m_2.Z creates is given to state.G0 and returned, so the
     * caller and state hold one object.
     */
    public static n1_2 rememberValue(int initial, m0.h_2 state) {
        n1_2 value = a5.m_2.Z(initial);
        state.G0(value);
        return value;
    }

    /**
     * Flags (2, 2). For the height variants the arguments to qa.a_2.e swap places, with width
     * first, 0 second and 13 last, and getHeight() is read.
     */
    public static int maxIntrinsicHeight(t_2 modifier, q1.m_2 measureScope, l_2 measurable, int width) {
        Intrinsics.f(measureScope, "<this>");
        Intrinsics.f(measurable, "measurable");
        Intrinsics.f(modifier, "modifier");
        i0_2 intrinsicMeasurable = new i0_2(measurable, 2, 2);
        long constraints = qa.a_2.e(width, 0, 13);
        return modifier.j(new n_2(measureScope, measureScope.getLayoutDirection()), intrinsicMeasurable, constraints).getHeight();
    }

    /**
     * Codes 1 to 5 give Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut and Idle. Any
     * other code, 0 included, returns the text "null" instead of throwing, unlike checkedOrdinal
     * and lifetimeName.
     */
    public static String measurePassName(int value) {
        if (value == 1) {
            return "Measuring";
        }
        if (value == 2) {
            return "LookaheadMeasuring";
        }
        if (value == 3) {
            return "LayingOut";
        }
        if (value == 4) {
            return "LookaheadLayingOut";
        }
        return value == 5 ? "Idle" : "null";
    }

    /**
     * Flags (1, 2), with the same qa.a_2.e arguments as maxIntrinsicHeight, so only the first flag
     * tells the two height queries apart.
     */
    public static int minIntrinsicHeight(t_2 modifier, q1.m_2 measureScope, l_2 measurable, int width) {
        Intrinsics.f(measureScope, "<this>");
        Intrinsics.f(measurable, "measurable");
        Intrinsics.f(modifier, "modifier");
        i0_2 intrinsicMeasurable = new i0_2(measurable, 1, 2);
        long constraints = qa.a_2.e(width, 0, 13);
        return modifier.j(new n_2(measureScope, measureScope.getLayoutDirection()), intrinsicMeasurable, constraints).getHeight();
    }

    public static StringBuilder newStringBuilder5(String first, String second, String third, int number, String last) {
        return new StringBuilder(first).append(second).append(third).append(number).append(last);
    }

    /**
     * Codes 1, 2 and 3 give Singleton, Factory and Scoped. Any other code, 0 included, reaches
     * throw null and fails with a NullPointerException.
     */
    public static String lifetimeName(int value) {
        if (value == 1) {
            return "Singleton";
        }
        if (value == 2) {
            return "Factory";
        }
        if (value == 3) {
            return "Scoped";
        }
        throw null;
    }

    /**
     * Flags (2, 1), with the same qa.a_2.e arguments as minIntrinsicWidth.
     */
    public static int maxIntrinsicWidth(t_2 modifier, q1.m_2 measureScope, l_2 measurable, int height) {
        Intrinsics.f(measureScope, "<this>");
        Intrinsics.f(measurable, "measurable");
        Intrinsics.f(modifier, "modifier");
        i0_2 intrinsicMeasurable = new i0_2(measurable, 2, 1);
        long constraints = qa.a_2.e(0, height, 7);
        return modifier.j(new n_2(measureScope, measureScope.getLayoutDirection()), intrinsicMeasurable, constraints).getWidth();
    }

    /**
     * Only code 1 has a name. Every other value throws a NullPointerException.
     */
    public static String describeAccessControl(int value) {
        if (value == 1) {
            return "AccessControl.Website";
        }
        throw null;
    }

    public IntrinsicSizeHelper(k8.m_2.a_2 eventTime, boolean flag) {
    }

    /**
     * obj is returned unchanged after the cast. An object of another type fails with
     * ClassCastException, while null passes through.
     */
    @Override // wc.e_2
    public final Object apply(Object obj) {
        return (w8.k_2) obj;
    }

    /**
     * listener must be a k8.m_2 or the cast throws ClassCastException before H() runs.
     */
    @Override
    public final void invoke(Object listener) {
        ((k8.m_2) listener).H();
    }
}
