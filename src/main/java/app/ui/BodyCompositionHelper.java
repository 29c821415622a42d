/*
 * Maps codes 1 to 5 to a name, a drawable resource and a string resource, and runs a measure
 * policy's intrinsic queries over a list of measurables. The four list helpers share one shape:
 * they wrap each element in a g_2 with two int flags, collecting the wrappers into a new list in
 * input order, then call measurePolicy.b with an n_2 built from the scope and its layout
 * direction, and read the result's width or height. createMeasureLayout brackets four d1.g_2.c0
 * calls between composer.s() and composer.h(). No fields are kept. invoke calls j0() on a k8.m_2
 * listener.
 */
package app.ui;

import androidx.appcompat.widget.m0_2;
import androidx.compose.ui.platform.v2_2;

import com.proyecto.sportium.R;

import java.util.ArrayList;
import java.util.List;

import k2.j_2;

import m0.l2_2;

import ow.l_2;

import pw.Intrinsics;

import q1.d0_2;
import q1.g_2;
import q1.n_2;

import s1.f_2$a_2$a;
import s1.f_2$a_2$b;
import s1.f_2$a_2$c;
import s1.f_2$a_2$e;

import x0.h_2;

import z9.m_2;

public final class BodyCompositionHelper implements m_2.a_2 {
    /**
     * The nested ternaries read from the outside in: 1 gives BMI, 2 FAT, 3 MUSCLE, 4 VISCERALFAT
     * and 5 WATER. Any other code returns the text "null" rather than throwing, unlike the two
     * resource lookups below.
     */
    public static String metricName(int value) {
        return value != 1 ? value != 2 ? value != 3 ? value != 4 ? value != 5 ? "null" : "WATER" : "VISCERALFAT" : "MUSCLE" : "FAT" : "BMI";
    }

    /**
     * The result of invoke is cast to Boolean and unboxed. A null result throws
     * NullPointerException and a non-Boolean result throws ClassCastException. node is passed
     * through as given, even when null.
     */
    public static boolean testPredicate(h_2.b_2 node, l_2 predicate) {
        Intrinsics.f(predicate, "predicate");
        return ((Boolean) predicate.invoke(node)).booleanValue();
    }

    /**
     * Uses the same code order as metricName and labelResForMetric, so code 2 yields ic_body_fat,
     * txt_body_fat_label and "FAT". Codes outside 1 to 5 throw a NullPointerException.
     */
    public static int iconResForMetric(int value) {
        if (value == 1) {
            return R.drawable.ic_imc;
        }
        if (value == 2) {
            return R.drawable.ic_body_fat;
        }
        if (value == 3) {
            return R.drawable.ic_muscle;
        }
        if (value == 4) {
            return R.drawable.ic_visceral_fat;
        }
        if (value != 5) {
            throw null;
        }
        return R.drawable.ic_water;
    }

    /**
     * The builder is changed and then copied out. A builder holding "x=" with value 5 and suffix
     * '%' returns "x=5%" and keeps that text.
     */
    public static String appendIntChar(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Code 4 selects the adiposity label while metricName calls the same code VISCERALFAT. The
     * codes, not the texts, keep the three lookups aligned.
     */
    public static int labelResForMetric(int value) {
        if (value == 1) {
            return R.string.txt_imc_label;
        }
        if (value == 2) {
            return R.string.txt_body_fat_label;
        }
        if (value == 3) {
            return R.string.txt_muscle_mass_label;
        }
        if (value == 4) {
            return R.string.txt_adiposity_fat_label;
        }
        if (value != 5) {
            throw null;
        }
        return R.string.txt_percentage_of_water_label;
    }

    public static String appendThreeStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * A list of three measurables becomes three g_2 wrappers with flags (2, 1) in the same order.
     * An empty list still reaches measurePolicy.b as an empty list. The first flag is 1 in the min
     * helpers and 2 in the max ones, and the second is 1 for width reads and 2 for height reads.
     */
    public static int maxIntrinsicWidthOfList(d0_2 measurePolicy, q1.m_2 measureScope, List list, int height) {
        Intrinsics.f(measureScope, "<this>");
        Intrinsics.f(list, "measurables");
        // Presized to list.size(), so the loop fills it without the list growing.
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            q1.l_2 measurable = (q1.l_2) list.get(index);
            arrayList.add(new g_2(measurable, 2, 1));
        }
        // For the width helpers, 0 goes first, height second and 7 last. The height helpers put
        // width first, 0 second and 13 last.
        long constraints = qa.a_2.e(0, height, 7);
        return measurePolicy.b(new n_2(measureScope, measureScope.getLayoutDirection()), arrayList, constraints).getWidth();
    }

    /**
     * composer.s() runs first and composer.h() last. Between them, d1.g_2.c0 runs four times in
     * the order measure policy, density, layout direction and view configuration, and each call
     * pairs a value with its setter and its own composer argument. The returned l2_2 wraps
     * resultComposer, not composer.
     */
    public static l2_2 createMeasureLayout(m0.g_2 composer, m0.g_2 policyComposer, d0_2 measurePolicy, f_2$a_2$c measurePolicySetter,
            m0.g_2 densityComposer, k2.b_2 density, f_2$a_2$a densitySetter, m0.g_2 directionComposer, j_2 layoutDirection,
            f_2$a_2$b layoutDirectionSetter, m0.g_2 configurationComposer, v2_2 viewConfiguration, f_2$a_2$e viewConfigurationSetter,
            m0.g_2 resultComposer) {
        composer.s();
        d1.g_2.c0(policyComposer, measurePolicy, measurePolicySetter);
        d1.g_2.c0(densityComposer, density, densitySetter);
        d1.g_2.c0(directionComposer, layoutDirection, layoutDirectionSetter);
        d1.g_2.c0(configurationComposer, viewConfiguration, viewConfigurationSetter);
        composer.h();
        return new l2_2(resultComposer);
    }

    /**
     * Booleans append as "true" or "false"; for example true, ",", false, ")" adds "true,false)".
     */
    public static void appendBoolPair(StringBuilder builder, boolean first, String separator, boolean second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    /**
     * Flags (2, 2), with the width passed first to qa.a_2.e, and the result's height is read.
     */
    public static int maxIntrinsicHeightOfList(d0_2 measurePolicy, q1.m_2 measureScope, List list, int width) {
        Intrinsics.f(measureScope, "<this>");
        Intrinsics.f(list, "measurables");
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            q1.l_2 measurable = (q1.l_2) list.get(index);
            arrayList.add(new g_2(measurable, 2, 2));
        }
        long constraints = qa.a_2.e(width, 0, 13);
        return measurePolicy.b(new n_2(measureScope, measureScope.getLayoutDirection()), arrayList, constraints).getHeight();
    }

    /**
     * Flags (1, 1). Only the first flag differs from maxIntrinsicWidthOfList.
     */
    public static int minIntrinsicWidthOfList(d0_2 measurePolicy, q1.m_2 measureScope, List list, int height) {
        Intrinsics.f(measureScope, "<this>");
        Intrinsics.f(list, "measurables");
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            q1.l_2 measurable = (q1.l_2) list.get(index);
            arrayList.add(new g_2(measurable, 1, 1));
        }
        long constraints = qa.a_2.e(0, height, 7);
        return measurePolicy.b(new n_2(measureScope, measureScope.getLayoutDirection()), arrayList, constraints).getWidth();
    }

    /**
     * Flags (1, 2), with the same qa.a_2.e arguments as maxIntrinsicHeightOfList.
     */
    public static int minIntrinsicHeightOfList(d0_2 measurePolicy, q1.m_2 measureScope, List list, int width) {
        Intrinsics.f(measureScope, "<this>");
        Intrinsics.f(list, "measurables");
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            q1.l_2 measurable = (q1.l_2) list.get(index);
            arrayList.add(new g_2(measurable, 1, 2));
        }
        long constraints = qa.a_2.e(width, 0, 13);
        return measurePolicy.b(new n_2(measureScope, measureScope.getLayoutDirection()), arrayList, constraints).getHeight();
    }

    // Always throws a NullPointerException.
    public static void unreachable(int first, int second, Class type) {
        throw null;
    }

    /**
     * A value of 0 is treated as the null case: it builds a NullPointerException whose message
     * m0_2.c forms from paramName and " must not be null", hands it with the Intrinsics class name
     * to Intrinsics.j, and then throws it. Any nonzero value returns without effect.
     */
    public static void checkNotNullParam(int value, String paramName) {
        if (value == 0) {
            NullPointerException nullPointerException = new NullPointerException(m0_2.c(paramName, " must not be null"));
            Intrinsics.j(Intrinsics.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    public BodyCompositionHelper(k8.m_2.a_2 eventTime, int value, long first, long second) {
    }

    /**
     * listener must be a k8.m_2 or the cast throws before j0() runs.
     */
    @Override
    public final void invoke(Object listener) {
        ((k8.m_2) listener).j0();
    }
}
