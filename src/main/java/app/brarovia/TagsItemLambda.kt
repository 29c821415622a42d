package app.brarovia

import com.proyecto.sportium.R
import f0.m8_2
import kotlin.jvm.internal.Lambda

/**
 * Holds no state, so the one companion instance serves every caller.
 */
class TagsItemLambda : Lambda<Unit>(3), Function3<x.f_2, m0.g_2, Int, Unit> {
    override fun invoke(
        localItem: x.f_2,
        localComposer: m0.g_2,
        flags: Int
    ) {
        // The text call is skipped only when flags and 0x51 equals 16 and localComposer.r() is
        // true; flags = 0x11 never skips.
        if ((flags and 0x51) == 16 && localComposer.r()) {
            localComposer.w()
        } else {
            // Shows R.string.txt_tags with 16.0f, 26.0f, 16.0f and 36.0f around it.
            m8_2.b(
                d1.g_2.i0(
                    R.string.txt_tags,
                    localComposer
                ),
                b3.d0_2.c0(
                    x0.h_2.a_2.w,
                    16.0f,
                    26.0f,
                    16.0f,
                    36.0f
                ),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                null,
                c7.a_2.J(localComposer),
                localComposer,
                48,
                0,
                32764
            )
        }
    }

    companion object {
        val instance = TagsItemLambda()
    }
}
