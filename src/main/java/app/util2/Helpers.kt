/*
 * Gathers unrelated helpers on one open class and its companion object: a task continuation that
 * unwraps a Bundle or turns failure into an IOException, a Compose success screen, a base-40
 * splitter writing into a caller's array, a cached down-arrow icon, a millisecond wrapper over
 * nanosecond animation sampling and a shortener for long strings. The file-level suppression lets
 * the code use internal library declarations such as Symbol. The only mutable shared state is the
 * cached icon field. No helper calls another, so no call order is needed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util2

import android.os.Bundle
import android.util.Log

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.proyecto.sportium.R

import app.photos.ScaledPhoto
import components.ActionButton

import java.io.IOException
import java.util.ArrayList

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.internal.Symbol

import org.koin.compose.koinInject

import viewmodel.OnboardingViewModel

/**
 * As a Play services Continuation, an instance can be passed to continueWith to map a finished
 * Task<Bundle> to its Bundle; the class has no fields, so every instance behaves alike.
 */
open class Helpers : Continuation<Bundle, Any> {
    @Throws(IOException::class)
    override fun then(task: Task<Bundle>): Any {
        // A task that is not successful reaches one of the two throwing branches; both throw the
        // same IOException with the task's exception as cause, differing only in whether a debug
        // line is logged first.
        if (task.isSuccessful) {
            return task.result as Bundle
        } else if (Log.isLoggable("Rpc", Log.DEBUG)) {
            // Logging happens only when the Rpc tag is enabled at DEBUG level.
            val error = task.exception.toString()
            Log.d("Rpc", ("Error making request: " + error).toString())
            throw IOException("SERVICE_NOT_AVAILABLE", task.exception)
        } else {
            throw IOException("SERVICE_NOT_AVAILABLE", task.exception)
        }
    }

    companion object {

        /**
         * Null until the first keyboardArrowDown call stores the built icon; setting it back to
         * null makes the next call rebuild it.
         */
        @JvmField
        var cachedKeyboardArrowDown: ImageVector? = null

        @JvmField
        internal val NULL: Symbol = Symbol("NULL")

        /**
         * INSTANCE, SHARED and COMMON are three separate objects that act alike but are not equal
         * by reference.
         */
        @JvmField
        val INSTANCE: Helpers = Helpers()

        @JvmField
        val SHARED: Helpers = Helpers()

        @JvmField
        val COMMON: Helpers = Helpers()

        @JvmField
        internal val NO_DECISION: Symbol = Symbol("NO_DECISION")

        /**
         * Holds 40 entries: three asterisks, a space, the ten digits and the capital letters;
         * LK_LOWER matches it except for lower-case letters.
         */
        @JvmField
        val LK_DIGIT: CharArray = charArrayOf(
    '*', '*', '*', ' ', '0', '1', '2', '3', '4', '5', '6', '7',
    '8', '9', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z')

        @JvmField
        val LK_PUNCT: CharArray = charArrayOf(
    '!', '"', '#', '$', '%', '&', '\'', '(', ')', '*', '+', ',', '-', '.', '/', ':', ';', '<', '=', '>', '?', '@', '[', '\\', ']', '^', '_')

        @JvmField
        val LK_LOWER: CharArray = charArrayOf(
    '*', '*', '*', ' ', '0', '1', '2', '3', '4', '5', '6', '7',
    '8', '9', 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z')

        // Same table as LK_PUNCT
        @JvmField
        val LK_TEXT_PUNCT: CharArray = LK_PUNCT

        @JvmField
        val LK_UNDER: CharArray = charArrayOf(
    '`', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '{', '|', '}', '~', '\u007f')

        /**
         * The success screen of the public profile's first configuration: its picture, the
         * congratulations and the setup message, and a button that goes home. The viewModel
         * defaults to the one of the root Koin scope.
         */
        @Composable
        fun onboardingScreen(
            viewModel: OnboardingViewModel? = koinInject(),
            navToHome: () -> Unit
        ) {
            // Every child starts its chain from this empty Modifier, so padding set on one child
            // does not carry to the next.
            val modifier = Modifier
            Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                val painter = painterResource(R.drawable.onboarding_icebreaker_success)
                // The same value goes to the photo as a plain Float and to the texts through .dp,
                // so changing it moves both paddings together.
                val spacing: Float = 16f
                ScaledPhoto(modifier = modifier.padding(top = 24.dp), image = painter, horizontalPadding = spacing)
                Spacer(modifier = modifier.height(53.dp))
                Text(text = stringResource(R.string.txt_congratulations), modifier = modifier.fillMaxWidth().padding(horizontal = spacing.dp), style = MaterialTheme.typography.headlineSmall)
                val setupProfile: String = stringResource(R.string.txt_setup_profile)
                val setupProfileStyle = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                Text(text = setupProfile, modifier = modifier.fillMaxWidth().padding(horizontal = spacing.dp), style = setupProfileStyle)
                val setupMessage: String = stringResource(R.string.txt_setup_public_profile_msg)
                val messageStyle = MaterialTheme.typography.bodyMedium
                Text(text = setupMessage, modifier = modifier.fillMaxWidth().padding(horizontal = spacing.dp).padding(top = spacing.dp), style = messageStyle)
                // The weighted spacer takes the height the other children leave, which places the
                // button below the texts.
                Spacer(modifier = modifier.weight(1f))
                val buttonText: String = stringResource(R.string.btn_txt_it_is_understood)
                // The null assertion throws when a null viewModel is passed.
                ActionButton(text = buttonText, onClick = navToHome, enabled = true, backgroundColor = viewModel!!.buttonColors.containerColor, contentColor = viewModel.buttonColors.contentColor)
            }
        }

        // Splits a two-byte value into three base-40 values
        fun decodeGridPosition(vec: IntArray, slot: Int, tier: Int) {
            // Shifting by 8 multiplies slot by 256, and tier minus one is added; slot 3 and tier 5
            // give 768 + 4 = 772.
            val index: Int = slot shl 8
            val mod1: Int = 40 * 40

            // Each digit takes what the earlier ones left: 772 / 1600 = 0, 772 / 40 = 19, 772 -
            // 760 = 12, so vec becomes [0, 19, 12]; vec needs at least three elements.
            vec[0] = (index + tier - 1) / mod1
            vec[1] = (index + tier - 1 - vec[0] * mod1) / 40
            vec[2] = index + tier - 1 - vec[0] * mod1 - vec[1] * 40
        }

        fun keyboardArrowDown(): ImageVector {
            val cached = cachedKeyboardArrowDown
            if (cached != null) {
                return cached
            }
            // A 24 by 24 dp icon over a 24 by 24 viewport maps one path unit to one dp.
            val builder = ImageVector.Builder("Filled.KeyboardArrowDown", 24.dp, 24.dp, 24f, 24f)
            val fillType = DefaultFillType
            val fill = SolidColor(Color.Black)
            val nodes = ArrayList<PathNode>()
            nodes.add(PathNode.MoveTo(7.41f, 8.59f))
            nodes.add(PathNode.LineTo(12.0f, 13.17f))
            // The points trace a downward chevron: (12, 13.17) to (16.59, 8.59), then (18, 10),
            // (12, 16), (6, 10) and back to (7.41, 8.59).
            nodes.add(PathNode.RelativeLineTo(4.59f, -4.58f))
            nodes.add(PathNode.LineTo(18.0f, 10.0f))
            nodes.add(PathNode.RelativeLineTo(-6.0f, 6.0f))
            nodes.add(PathNode.RelativeLineTo(-6.0f, -6.0f))
            nodes.add(PathNode.RelativeLineTo(1.41f, -1.41f))
            nodes.add(PathNode.Close)
            builder.addPath(nodes, fillType, fill = fill)
            val icon = builder.build()
            cachedKeyboardArrowDown = icon
            return icon
        }

        fun valueFromMillis(
            spec: VectorizedAnimationSpec<AnimationVector>,
            playTimeMillis: Long,
            start: AnimationVector,
            end: AnimationVector,
            startVelocity: AnimationVector
        ): AnimationVector {
            // Multiplying by one million turns milliseconds into nanoseconds, so 250 ms samples at
            // 250,000,000 ns.
            return spec.getValueFromNanos(playTimeMillis * 1000000L, start, end, startVelocity)
        }

        fun truncateInput(offset: Int, str: String): String {
            // Input shorter than 200 characters comes back unchanged whatever the offset.
            if (str.length < 200) return str

            // Offset -1 means there is no position, so the last 60 characters are kept, after five
            // dots. A 250-character input keeps characters 190 to 249.
            if (offset == -1) {
                val startOffset: Int = str.length - 60
                if (startOffset <= 0) return str
                val message: String = str.substring(startOffset)

                return "....." + message
            } else {
                // Keeps up to 30 characters on each side of offset, with five dots on each cut
                // side: 250 characters and offset 100 give dots, characters 70 to 129, dots;
                // offset 10 gives characters 0 to 39 with dots only after.
                val startOffset: Int = offset - 30
                val endOffset: Int = offset + 30
                val prefix: String = if (startOffset <= 0) "" else "....."
                val suffix: String = if (endOffset >= str.length) "" else "....."

                // With 250 characters, offset 300 asks for substring(270, 250), which throws, so
                // the offset should lie within the string.
                return prefix + str.substring(max(startOffset, 0), min(endOffset, str.length)) + suffix
            }
        }

    }
}
