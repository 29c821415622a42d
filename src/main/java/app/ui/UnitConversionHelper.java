/*
 * Converts values through a k2.b_2 density and maps small codes to size names, visibility flags
 * and spacing values. The conversions read getDensity(), Z(), f0 and U on the density. The two
 * size converters skip the density and return a fixed constant when the input equals f_2.c or
 * k2.f_2.c. Other helpers build an f0_2 placement result, get a LayoutInflater for a RecyclerView,
 * return a one-element service iterator, and run a content lambda before two composer.e calls.
 * invoke calls q() on a k8.m_2 listener.
 */
package app.ui;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import b1.f_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceConfigurationError;

import m0.h_2;
import m0.l0_2;
import m0.l2_2;

import ow.l_2;

import pw.Intrinsics;

import q1.f0_2;
import q1.g0;

import z9.m_2;

public final class UnitConversionHelper implements m_2.a_2 {
    public static StringBuilder newStringBuilderWithInt(String first, int number, String second, String third, String fourth) {
        return new StringBuilder(first).append(number).append(second).append(third).append(fourth);
    }

    /**
     * Divides px by density times fontScale, then packs the quotient with
     * androidx.databinding.a_2.n. For example px 30 with density 2 and fontScale 1.5 gives 30 / 3
     * = 10. A zero divisor gives an infinite or NaN quotient.
     */
    public static long pxToSp(float px, k2.b_2 density) {
        float fontScale = density.Z();
        return androidx.databinding.a_2.n(px / (density.getDensity() * fontScale));
    }

    /**
     * Follows the same rule as the other zero-means-null checks, but the message comes from
     * Intrinsics.i(paramName). Nonzero values return without effect.
     */
    public static void checkNotNullArg(int value, String paramName) {
        if (value == 0) {
            NullPointerException nullPointerException = new NullPointerException(Intrinsics.i(paramName));
            Intrinsics.j(Intrinsics.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * content.invoke receives slot, composer and changed boxed as an Integer. Only after it
     * returns does composer.e run, with firstKey and then secondKey.
     */
    public static void renderContent(int changed, t0.a_2 content, l2_2 slot, h_2 composer, int firstKey, int secondKey) {
        content.invoke(slot, composer, Integer.valueOf(changed));
        composer.e(firstKey);
        composer.e(secondKey);
    }

    public static String sizeName(int value) {
        if (value == 1) {
            return "X_SMALL";
        }
        if (value == 2) {
            return "SMALL";
        }
        if (value == 3) {
            return "MEDIUM";
        }
        if (value == 4) {
            return "LARGE";
        }
        return value != 5 ? "null" : "X_LARGE";
    }

    /**
     * Codes 1 and 3 give true and codes 2 and 4 give false. Any other code throws a
     * NullPointerException.
     */
    public static boolean isVisibleForState(int value) {
        if (value == 1) {
            return true;
        }
        if (value == 2) {
            return false;
        }
        if (value == 3) {
            return true;
        }
        if (value == 4) {
            return false;
        }
        throw null;
    }

    /**
     * Codes 1 and 2 give true and codes 3 and 4 give false. Any other code throws a
     * NullPointerException.
     */
    public static boolean isWideLayout(int value) {
        if (value == 1) {
            return true;
        }
        if (value == 2) {
            return true;
        }
        if (value == 3) {
            return false;
        }
        if (value == 4) {
            return false;
        }
        throw null;
    }

    /**
     * Only alignmentLines and placementBlock go through Intrinsics.f. width, height and scope pass
     * straight to the f0_2 constructor.
     */
    public static f0_2 createPlacementResult(int width, int height, g0 scope, Map alignmentLines, l_2 placementBlock) {
        Intrinsics.f(alignmentLines, "alignmentLines");
        Intrinsics.f(placementBlock, "placementBlock");
        return new f0_2(width, height, scope, alignmentLines, placementBlock);
    }

    /**
     * The inflater comes from the RecyclerView's own context, taken after ctx has been passed to
     * Intrinsics.f.
     */
    public static LayoutInflater inflaterFor(RecyclerView ctx, String paramName) {
        Intrinsics.f(ctx, paramName);
        return LayoutInflater.from(ctx.getContext());
    }

    /**
     * value is accepted only when k2.l_2.a matches k2.k_2.b(value) against the fixed constant, and
     * otherwise an IllegalStateException is thrown. The accepted number k2.k_2.c(value) is
     * multiplied by Z() and then by the density, for example 10 * 1.5 * 2 = 30, which reverses
     * pxToSp.
     */
    public static float spToPx(long value, k2.b_2 density) {
        if (k2.l_2.a(k2.k_2.b(value), 4294967296L)) {
            float scaled = density.Z() * k2.k_2.c(value);
            return density.getDensity() * scaled;
        }
        throw new IllegalStateException("Only Sp can convert to Px".toString());
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static long dpSizeToPx(long size, k2.b_2 density) {
        int unused = f_2.d;
        long result;
        if (size != f_2.c) {
            // Each half of size, read with f_2.d and f_2.b, goes through density.U, and c2.a_2.g
            // joins the two results. When size equals f_2.c, k2.f_2.c is returned and density is
            // not called.
            result = c2.a_2.g(density.U(f_2.d(size)), density.U(f_2.b(size)));
        } else {
            int unusedOther = k2.f_2.d;
            result = k2.f_2.c;
        }
        return result;
    }

    public static long dpSizeToSize(long size, k2.b_2 density) {
        int unused = k2.f_2.d;
        long result;
        if (size != k2.f_2.c) {
            // Works the other way: the halves read with k2.f_2.b and k2.f_2.a go through
            // density.f0 and are joined by c7.a_2.U. When size equals k2.f_2.c, f_2.c is returned.
            result = c7.a_2.U(density.f0(k2.f_2.b(size)), density.f0(k2.f_2.a(size)));
        } else {
            int unusedOther = f_2.d;
            result = f_2.c;
        }
        return result;
    }

    public static String concatTwo(String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }

    /**
     * Spacing falls by 1 per code, from 6 at code 1 to 2 at code 5. Codes outside 1 to 5 throw a
     * NullPointerException.
     */
    public static float spacingForLevel(int value) {
        if (value == 1) {
            return 6.0f;
        }
        if (value == 2) {
            return 5.0f;
        }
        if (value == 3) {
            return 4.0f;
        }
        if (value == 4) {
            return 3.0f;
        }
        if (value == 5) {
            return 2.0f;
        }
        throw null;
    }

    /**
     * Returns a fixed one-element iterator holding a new zw.a_2 typed as
     * kotlinx.coroutines.internal.k_2. Any failure while building it is rethrown as a
     * ServiceConfigurationError that keeps the original message and cause.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new kotlinx.coroutines.internal.k_2[]{new zw.a_2()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * The l0_2 wrapper given to state.G0 is the same instance returned to the caller.
     */
    public static l0_2 rememberValueWrapper(kotlinx.coroutines.internal.d_2 value, h_2 state) {
        l0_2 wrapper = new l0_2(value);
        state.G0(wrapper);
        return wrapper;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Float.isInfinite is true for either sign, so both infinities return Integer.MAX_VALUE.
     * Finite values go to kotlinx.coroutines.g0.f.
     */
    public static int dpToPxInt(float dp, k2.b_2 density) {
        float px = density.f0(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : kotlinx.coroutines.g0.f(px);
    }

    public UnitConversionHelper(k8.m_2.a_2 eventTime, int first, int second) {
    }

    @Override
    public final void invoke(Object listener) {
        ((k8.m_2) listener).q();
    }
}
