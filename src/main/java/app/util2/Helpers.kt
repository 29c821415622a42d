@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util2

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.compose.ui.platform.d1_2
import androidx.compose.ui.platform.l0_2
import androidx.compose.ui.platform.v2_2
import androidx.lifecycle.n0_2

import animation.AnimationVector
import animation.VectorizedAnimationSpec

import bytes.SegmentedBytes

import channels.BufferOverflow

import colors.ColorCompat

import com.google.android.gms.internal.measurement.k9_2
import com.google.android.gms.internal.measurement.r5_2
import com.google.android.gms.internal.measurement.x4_2
import com.google.android.gms.internal.measurement.y4_2
import com.google.android.gms.internal.measurement.z4_2
import com.proyecto.sportium.R

import compat.ComposeSupport

import composeutil.ComposeResources

import descriptors.SerialDescriptor

import extensions.ViewModelExtensions

import factory.DefaultViewModelFactory

import flows.SharingHelpers

import foundation.Arrangement
import foundation.ColumnLayout
import foundation.SizeModifiers

import graphics.Color
import graphics.SolidColor

import app.ui.UnitConversionHelper

import interaction.InteractionCollector
import interaction.InteractionSource

import java.io.IOException
import java.io.Serializable
import java.util.ArrayList

import json.JsonLexer

import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KClass

import kotlinx.coroutines.f0_2
import kotlinx.coroutines.flow.d_2
import kotlinx.coroutines.flow.i0_2
import kotlinx.coroutines.flow.k0_2
import kotlinx.coroutines.flow.q0_2
import kotlinx.coroutines.internal.Symbol
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.internal.JsonEncodingException

import layout.LayoutMaterializer

import material.TextComposables

import measurement.FlagRegistry
import measurement.Supplier

import modifiers.FlowBuilders

import navcompose.NavControllerFactory
import navcompose.NavControllerRestorer
import navcompose.NavControllerSaver

import navigation.NavHostController
import navigation.Navigator

import node.ComposeUiNode

import paging.CachedMapBlock
import paging.CompletionBlock
import paging.FlowExt
import paging.ReduceBlock
import paging.RunningReduceBlock
import paging.SharedPagingFlow
import paging.StartBlock

import parameter.ViewModelParameter

import app.photos.ScaledPhoto

import qualifier.Qualifier

import remember.SaveableHelpers

import runtime.Applier
import runtime.ComposeTrace
import runtime.Composer
import runtime.Effects
import runtime.MutableState

import saveable.Savers

import savedstate.SavedStateRegistryOwner

import scope.Scope

import app.icebreaker.config.PublicProfileScreenLambda

import serialization.InlineDescriptor
import serialization.InlineSerializerWrapper

import serializers.Serializer

import tasks.Continuation
import tasks.Task

import text.FontWeight

import textstyle.TextStyle

import theme.Colors
import theme.ContentColor
import theme.ThemeColors

import titles.CategoryTitleBinder

import view.holders.Alignment
import view.holders.Modifier

import unit.Density
import unit.LayoutDirection

import updater.UpdaterHelpers

import vector.ImageVector
import vector.PathNode
import vector.VectorDefaults

import viewbinder.ViewBinder

import viewmodel.OnboardingViewModel

open class Helpers : Supplier, Continuation {
    override fun get(): Any {
        val flags = FlagRegistry.flags
        return k9_2.x.a().f().toInt()
    }

    @Throws(IOException::class)
    override fun then(task: Task): Any {
        // Success returns the result as a Bundle. Any failure throws
        // IOException("SERVICE_NOT_AVAILABLE") with the task exception as its cause.
        if (task.isSuccessful) {
            return task.result as Bundle
        } else if (Log.isLoggable("Rpc", 3)) {
            val error = task.exception.toString()
            Log.d("Rpc", ("Error making request: " + error).toString())
            throw IOException("SERVICE_NOT_AVAILABLE", task.exception)
        } else {
            throw IOException("SERVICE_NOT_AVAILABLE", task.exception)
        }
    }

    companion object {

        /**
         * Set on the first keyboardArrowDown call and returned on later calls.
         */
        @JvmField
        var cachedKeyboardArrowDown: ImageVector? = null

        @JvmField
        val NULL: Symbol = Symbol("NULL")

        @JvmField
        val INSTANCE: Helpers = Helpers()

        @JvmField
        val SHARED: Helpers = Helpers()

        @JvmField
        val COMMON: Helpers = Helpers()

        @JvmField
        val NO_DECISION: Symbol = Symbol("NO_DECISION")

        /**
         * Holds 40 entries, indexed 0 to 39.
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

        /**
         * Holds 32 entries; index 0 is the backquote and indexes 1 to 26 are A to Z.
         */
        @JvmField
        val LK_UNDER: CharArray = charArrayOf(
    '`', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '{', '|', '}', '~', '\u007f')

        fun onboardingScreen(
            changed: Int,
            default: Int,
            composer: Composer,
            viewModel: OnboardingViewModel?,
            navToHome: () -> Unit
        ) {
            val tint = composer.startRestartGroup(1466899084)
            var dirty: Int
            // Bit 1 of default means navToHome was not supplied, and its three bits are set to 6
            // without asking the composer.
            if ((default and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 14) == 0) {
                // Bits 1 to 3 of changed describe navToHome. When the caller left them zero, the
                // composer is asked and 4 (changed) or 2 (same) is recorded.
                dirty = (if (tint.changed(navToHome)) 4 else 2) or changed
            } else {
                dirty = changed
            }

            var currentViewModel: OnboardingViewModel? = viewModel
            // Bits 4 to 6 (mask 112) do the same for viewModel, recording 32 or 16; a defaulted
            // viewModel always records 16.
            if ((changed and 112) == 0) {
                dirty = dirty or if ((default and 2) == 0 && tint.changed(viewModel)) 32 else 16
            }

            // Mask 91 keeps bit 0 and two of the three bits of each parameter. A result of 18
            // means both report "same" (2 and 16) with nothing else set, so the body is skipped if
            // the composer allows it.
            if ((dirty and 91) == 18 && tint.skipping) {
                tint.skipToGroupEnd()
            } else {
                tint.startDefaults()
                // Bit 0 of changed with valid defaults means the defaults were resolved on an
                // earlier pass, so they are not computed again. The viewModel bits are cleared
                // because that value came from the default.
                if ((changed and 1) != 0 && !tint.defaultsInvalid) {
                    tint.skipToGroupEnd()
                    if ((default and 2) != 0) {
                        dirty = dirty and 112.inv()
                    }
                } else if ((default and 2) != 0) {
                    // The default viewModel comes from the root Koin scope and is stored in the
                    // slot table, so later compositions reuse the same instance. If no
                    // KoinApplication has been started, this fails with an error.
                    tint.startReplaceableGroup(-909571169)
                    val koinApplication = androidx.activity.l_2.L
                    if (koinApplication == null) error("KoinApplication has not been started")
                    val rootScope: Scope = koinApplication.koin.rootScope
                    tint.startReplaceableGroup(-3686552)
                    // Both keys are null, so invalid is always false and the instance is created
                    // only when the slot is empty.
                    val invalid = tint.changed(null) or tint.changed(null)
                    var remembered: Any? = tint.nextSlot()
                    if (invalid || remembered === Composer.Companion.Empty) {
                        remembered = rootScope.get(null, OnboardingViewModel::class, null)
                        tint.updateValue(remembered)
                    }

                    tint.end(false)
                    tint.end(false)
                    currentViewModel = remembered as OnboardingViewModel
                    // A defaulted viewModel carries no change information, so its dirty bits are
                    // cleared.
                    dirty = dirty and 112.inv()
                }

                tint.endDefaults()
                val trace = ComposeTrace.marker
                tint.startReplaceableGroup(-483455358)
                val modifier = Modifier.Companion
                val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, tint)
                tint.startReplaceableGroup(-1323940314)
                val original_b: Density = tint.consume(d1_2.e_4) as Density
                val current_b: LayoutDirection = tint.consume(d1_2.k_3) as LayoutDirection
                val viewConfiguration: v2_2 = tint.consume(d1_2.o_2) as v2_2
                val nodeFactory = ComposeUiNode.Companion.Constructor
                val materializer = LayoutMaterializer.materializerOf(modifier)
                // If invalidApplier returns, the NullPointerException stops the method here.
                if (tint.applier !is Applier<*>) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }

                tint.startNode()
                if (tint.inserting) {
                    tint.createNode(nodeFactory)
                } else {
                    tint.useNode()
                }

                tint.reusing = false
                ComposeResources.setValue(tint, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                ComposeResources.setValue(tint, original_b, ComposeUiNode.Companion.SetDensity)
                ComposeResources.setValue(tint, current_b, ComposeUiNode.Companion.SetLayoutDirection)
                UnitConversionHelper.beginContent(0, materializer, UpdaterHelpers.setAndWrap(tint, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, tint), tint, 2058660585, -1163856341)
                val painter = androidx.activity.l_2.z(R.drawable.onboarding_icebreaker_success, tint)
                val spacing: Float = 16f
                ScaledPhoto.show(FlowBuilders.paddingSides(modifier, 0.0f, 24f, 0.0f, 0.0f, 13), painter, 0.0f, spacing, null, null, tint, 3142, 52)
                ComposeSupport.spacer(SizeModifiers.height(modifier, 53f), tint, 6)
                TextComposables.text(ComposeResources.stringResource(R.string.txt_congratulations, tint), FlowBuilders.paddingAxes(SizeModifiers.fillMaxWidth(modifier), spacing, 0.0f, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ComposeSupport.headlineStyle(tint), tint, 48, 0, 32764)
                val setupProfile: String = ComposeResources.stringResource(R.string.txt_setup_profile, tint)
                val setupProfileStyle = TextStyle.copyStyle(ComposeSupport.subtitleStyle(tint), 0L, 0L, FontWeight.Bold, null, 0L, null, 262139)
                TextComposables.text(setupProfile, FlowBuilders.paddingAxes(SizeModifiers.fillMaxWidth(modifier), spacing, 0.0f, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, setupProfileStyle, tint, 48, 0, 32764)
                val setupMessage: String = ComposeResources.stringResource(R.string.txt_setup_public_profile_msg, tint)
                val messageStyle = ComposeSupport.bodyStyle(tint)
                TextComposables.text(setupMessage, FlowBuilders.paddingSides(FlowBuilders.paddingAxes(SizeModifiers.fillMaxWidth(modifier), spacing, 0.0f, 2), 0.0f, spacing, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, messageStyle, tint, 48, 0, 32764)
                ComposeSupport.spacer(androidx.fragment.app.c0_2.f(), tint, 0)
                val buttonText: String = ComposeResources.stringResource(R.string.btn_txt_it_is_understood, tint)
                // The shift moves navToHome's change bits (bits 1 to 3 of dirty) into bits 16 to
                // 18 of the mask passed on. The null assertion throws when a null viewModel was
                // passed without bit 2 of default set.
                ViewBinder.actionButton(dirty shl 15 and 0x70000 or 0x1b0, 0, currentViewModel!!.buttonColors.containerColor(tint), currentViewModel.buttonColors.contentColor(tint), tint, FlowBuilders.paddingSides(FlowBuilders.paddingAxes(modifier, spacing, 0.0f, 2), 0.0f, 0.0f, 0.0f, spacing, 7), buttonText, navToHome, true)
                CategoryTitleBinder.endColumn(tint, false, false, true, false)
                tint.end(false)
            }

            // The restart block calls the screen again with the original changed and default masks
            // and the resolved viewModel.
            val end = tint.endRestartGroup()
            if (end != null) {
                end.block = PublicProfileScreenLambda(changed, default, currentViewModel, navToHome)
            }
        }

        // Splits a two-byte value into three base-40 values
        fun decodeGridPosition(vec: IntArray, slot: Int, tier: Int) {
            val index: Int = slot shl 8
            val mod1: Int = 40 * 40

            // The combined value is slot * 256 + tier - 1, split into three digits with the most
            // significant first. For slot 1 and tier 1 it is 256, giving 0, 6, 16, since 6 * 40 +
            // 16 = 256.
            vec[0] = (index + tier - 1) / mod1
            vec[1] = (index + tier - 1 - vec[0] * mod1) / 40
            vec[2] = index + tier - 1 - vec[0] * mod1 - vec[1] * 40
        }

        fun drawFromStack(highContrastAlpha: Float, lowContrastAlpha: Float, composer: Composer): Float {
            composer.startReplaceableGroup(-1528360391)
            val trace = ComposeTrace.marker
            val contentColor: Long = (composer.consume(ContentColor.LocalContentColor) as Color).value
            // At exactly 0.5 both branches pick lowContrastAlpha. A light theme selects it when
            // the value is at most 0.5, and a dark theme when it is at least 0.5.
            val useLowContrast: Boolean = if ((composer.consume(ThemeColors.LocalColors) as Colors).isLight) {
                !(ComposeResources.coerceInUnits(contentColor) > 0.5)
            } else {
                !(ComposeResources.coerceInUnits(contentColor) < 0.5)
            }
            val alpha: Float = if (useLowContrast) lowContrastAlpha else highContrastAlpha
            composer.endReplaceableGroup()
            return alpha
        }

        fun collectInteractionAsState(interactionSource: InteractionSource, composer: Composer, changed: Int): MutableState<Boolean> {
            composer.startReplaceableGroup(-1805515472)
            val trace = ComposeTrace.marker
            // The state is created once per call site and kept across recompositions.
            composer.startReplaceableGroup(-492369756)
            var rememberedState: Any? = composer.rememberedValue()
            val empty = Composer.Companion.Empty
            if (rememberedState === empty) {
                rememberedState = ViewBinder.mutableStateOf(false)
                composer.updateRememberedValue(rememberedState)
            }

            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val isActive = rememberedState as MutableState<Boolean>
            composer.startReplaceableGroup(511388516)
            // The collector is rebuilt when the source or the state object changes. The effect is
            // keyed on the source, so a new source restarts collection.
            val invalid = composer.changed(interactionSource) or composer.changed(isActive)
            var effect: Any? = composer.rememberedValue()
            if (invalid || effect === empty) {
                effect = InteractionCollector(interactionSource, isActive, null)
                composer.updateRememberedValue(effect)
            }

            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            Effects.launchedEffect(interactionSource, effect as Function2<Any?, Any?, Any?>, composer)
            composer.endReplaceableGroup()
            return isActive
        }

        fun colorResource(id: Int, composer: Composer): Long {
            val trace = ComposeTrace.marker
            val context = composer.consume(l0_2.b_4) as Context
            // Resources.getColor(int, Theme) exists from API 23 on; earlier versions fall back to
            // the getColor(int) overload that takes no theme.
            return if (Build.VERSION.SDK_INT >= 23) {
                ColorCompat.instance.getColor(context, id)
            } else {
                ComposeResources.colorFromArgb(context.resources.getColor(id))
            }
        }

        fun disabledAlpha(composer: Composer): Float {
            composer.startReplaceableGroup(621183615)
            val trace = ComposeTrace.marker
            // Both alphas are 0.38, so the result never depends on theme or content color.
            val alpha = drawFromStack(0.38f, 0.38f, composer)
            composer.endReplaceableGroup()
            return alpha
        }

        fun highAlpha(composer: Composer): Float {
            composer.startReplaceableGroup(629162431)
            val trace = ComposeTrace.marker
            // Gives 1.0 in the high-contrast case and 0.87 otherwise.
            val alpha = drawFromStack(1.0f, 0.87f, composer)
            composer.endReplaceableGroup()
            return alpha
        }

        fun keyboardArrowDown(): ImageVector {
            val cached = cachedKeyboardArrowDown
            if (cached != null) {
                return cached
            }
            val builder = ImageVector.Builder("Filled.KeyboardArrowDown")
            val fillType = VectorDefaults.defaultFillType
            val fill = SolidColor(Color.black)
            val nodes = ArrayList<PathNode>()
            nodes.add(PathNode.MoveTo(7.41f, 8.59f))
            nodes.add(PathNode.LineTo(12.0f, 13.17f))
            nodes.add(PathNode.RelativeLineTo(4.59f, -4.58f))
            nodes.add(PathNode.LineTo(18.0f, 10.0f))
            nodes.add(PathNode.RelativeLineTo(-6.0f, 6.0f))
            nodes.add(PathNode.RelativeLineTo(-6.0f, -6.0f))
            nodes.add(PathNode.RelativeLineTo(1.41f, -1.41f))
            nodes.add(PathNode.Close)
            ImageVector.Builder.addPathDefaults(builder, nodes, fill)
            val icon = builder.build()
            cachedKeyboardArrowDown = icon
            return icon
        }

        fun mediumAlpha(composer: Composer): Float {
            composer.startReplaceableGroup(1999054879)
            val trace = ComposeTrace.marker
            // Gives 0.74 in the high-contrast case and 0.6 otherwise.
            val alpha = drawFromStack(0.74f, 0.6f, composer)
            composer.endReplaceableGroup()
            return alpha
        }

        fun valueFromMillis(
            spec: VectorizedAnimationSpec,
            playTimeMillis: Long,
            start: AnimationVector,
            end: AnimationVector,
            startVelocity: AnimationVector
        ): AnimationVector {
            // Converts milliseconds to nanoseconds, so 16 ms becomes 16,000,000 ns.
            return spec.getValueFromNanos(playTimeMillis * 1000000L, start, end, startVelocity)
        }

        fun <T : Any> viewModelFactory(
            owner: androidx.lifecycle.q0_2,
            clazz: KClass<T>,
            qualifier: Qualifier?,
            parameters: (() -> Any)?,
            state: (() -> Any)?,
            scope: Scope
        ): n0_2.b_2 {
            // The saved-state path needs both a state lambda and an owner that is a
            // SavedStateRegistryOwner. Otherwise registryOwner stays null and the default factory
            // is used.
            val registryOwner: SavedStateRegistryOwner? =
                if (state != null && owner is SavedStateRegistryOwner) owner else null
            val parameter = ViewModelParameter(clazz, qualifier, state, parameters, owner, registryOwner)
            return if (parameter.registryOwner != null && parameter.state != null) {
                androidx.lifecycle.i0_2(scope, parameter)
            } else {
                DefaultViewModelFactory(scope, parameter)
            }
        }

        fun <T : Any> defaultViewModelFactory(
            owner: androidx.lifecycle.q0_2,
            clazz: KClass<T>,
            parameters: (() -> Any)?,
            scope: Scope
        ): n0_2.b_2 {
            // State is null here, so this always produces a DefaultViewModelFactory.
            return viewModelFactory(owner, clazz, null, parameters, null, scope)
        }

        fun rememberNavController(navigators: Array<Navigator>, composer: Composer): NavHostController {
            composer.startReplaceableGroup(-312215566)
            val context = composer.consume(l0_2.b_4) as Context
            val inputs = arrayOf<Any?>(*navigators)
            val restorer = NavControllerRestorer(context)
            val controller = SaveableHelpers.rememberSaveable(
                inputs,
                Savers.saver(NavControllerSaver, restorer),
                NavControllerFactory(context),
                composer,
                4
            ) as NavHostController
            // Navigators are added on every call, including to a controller restored from saved
            // state.
            for (navigator in navigators) {
                controller.navigatorProvider.addNavigator(navigator)
            }
            composer.endReplaceableGroup()
            return controller
        }

        // Escapes quotes and backslashes; non-printable bytes become three octal digits
        fun decodeToString(bytes: r5_2): String {
            // The capacity is the input length; escaped bytes grow the text past it, up to four
            // characters per byte.
            val builder = StringBuilder(bytes.e())
            var index = 0
            while (index < bytes.e()) {
                val value: Int = bytes.c(index).toInt()
                // 34, 39 and 92 are the double quote, the single quote and the backslash, and each
                // gets a backslash in front.
                if (value != 34) {
                    if (value != 39) {
                        if (value != 92) {
                            when (value) {
                                7 -> {
                                    builder.append("\\a")
                                }

                                8 -> {
                                    builder.append("\\b")
                                }

                                9 -> {
                                    builder.append("\\t")
                                }

                                10 -> {
                                    builder.append("\\n")
                                }

                                11 -> {
                                    builder.append("\\v")
                                }

                                12 -> {
                                    builder.append("\\f")
                                }

                                13 -> {
                                    builder.append("\\r")
                                }

                                else -> {
                                    if (value >= 32 && value <= 126) {
                                        builder.append(value.toChar())
                                    } else {
                                        builder.append('\\')
                                        // The octal escape uses only the low eight bits. 127
                                        // becomes \177 and 0 becomes \000; for a negative value
                                        // only the masked bits appear, so -1 becomes \377.
                                        builder.append(((value ushr 6 and 3) + 48).toChar())
                                        builder.append(((value ushr 3 and 7) + 48).toChar())
                                        builder.append(((value and 7) + 48).toChar())
                                    }
                                }
                            }
                        } else {
                            builder.append("\\\\")
                        }
                    } else {
                        builder.append("\\'")
                    }
                } else {
                    builder.append("\\\"")
                }
                index++
            }

            return builder.toString()
        }

        fun newNamedWrapper(label: String, parent: Serializer): InlineDescriptor {
            return InlineDescriptor(label, InlineSerializerWrapper(parent))
        }

        fun nonFiniteDecodingError(value: Number, key: String, output: String): JsonDecodingException {
            return unexpectedTokenError(-1, "Unexpected special floating-point value " + value + " with key " + key + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + truncateInput(-1, output))
        }

        fun nonFiniteEncodingError(output: String, value: Number): JsonEncodingException {
            return JsonEncodingException(
                "Unexpected special floating-point value " + value + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
                        "Current output: " + truncateInput(-1, output)
            )
        }

        fun invalidMapKeyError(descriptor: SerialDescriptor): JsonEncodingException {
            return JsonEncodingException("Value of type '" + descriptor.serialName + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + descriptor.kind + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.")
        }

        fun unexpectedTokenError(offset: Int, message: String): JsonDecodingException {
            // A negative offset, as the non-finite errors pass, leaves out the position prefix.
            return JsonDecodingException(
                if (offset >= 0) "Unexpected JSON token at offset " + offset + ": " + message else message
            )
        }

        fun unexpectedInputError(offset: Int, message: String, input: String): JsonDecodingException {
            return unexpectedTokenError(offset, "$message\nJSON input: ${truncateInput(width = offset, str = input)}")
        }

        fun toStateFlow(flow: d_2<Any?>, scope: f0_2): i0_2<Any?> {
            // Each stage wraps the previous one in this order: latest-value mapping, running
            // reduce, start and completion blocks, then sharing in scope.
            val mapped = FlowExt.simpleMapLatest(flow, CachedMapBlock(scope, null))
            val reducer = ReduceBlock(null)
            val reduceBlock = RunningReduceBlock(mapped, reducer, null)
            val reduced = k0_2<Any?>(reduceBlock)
            val cached = SharedPagingFlow(reduced)
            val startBlock = StartBlock(null)
            val started = kotlinx.coroutines.flow.m_2(startBlock, cached)
            val completionBlock = CompletionBlock(null)
            val completed = kotlinx.coroutines.flow.l_2(started, completionBlock)
            val sharingStarted = q0_2.a_2.b
            val config = SharingHelpers.configureSharing(completed)
            val overflow = config.onBufferOverflow as BufferOverflow
            val shared = ViewModelExtensions.mutableSharedFlow(1, config.extraBufferCapacity, overflow)
            val job = SharingHelpers.launchSharing(
                scope,
                config.context as CoroutineContext,
                config.upstream as d_2<*>,
                shared,
                sharingStarted,
                ViewModelExtensions.noValue
            )
            return i0_2(shared, job)
        }

        fun truncateInput(width: Int, str: String): String {
            // Inputs shorter than 200 characters are returned whole.
            if (str.length < 200) return str

            // Offset -1 means there is no position, so the last 60 characters are kept, followed
            // by five dots. A 250-character input keeps characters 190 to 249.
            if (width == -1) {
                val startOffset: Int = str.length - 60
                if (startOffset <= 0) return str
                val message: String = str.substring(startOffset)

                return message + "....."
            } else {
                // Otherwise the result is a window of 30 characters on each side of the offset,
                // with dots marking cut ends. Offset 100 in 250 characters gives dots, characters
                // 70 to 129, then dots. Offset 10 drops the leading dots and starts at 0.
                val startOffset: Int = width - 30
                val endOffset: Int = width + 30
                val prefix: String = if (startOffset <= 0) "" else "....."
                val suffix: String = if (endOffset >= str.length) "" else "....."

                return prefix + str.substring(max(startOffset, 0), min(endOffset, str.length)) + suffix
            }
        }

        // Binary search over the directory for the segment that holds the byte at pos
        fun findLineIndex(bytes: SegmentedBytes, pos: Int): Int {
            // Looks for pos + 1 among the first segments.size directory entries, which must be in
            // ascending order. An exact match returns that index, otherwise the insertion point.
            // With directory [3, 7], pos 2 gives index 0 and pos 3 gives index 1.
            val target: Int = pos + 1
            val directory: IntArray = bytes.directory
            var high: Int = bytes.segments.size - 1
            var low = 0
            var result: Int

            while (true) {
                if (low <= high) {
                    val mid: Int = (low + high) ushr 1
                    val value: Int = directory[mid]
                    if (value < target) {
                        low = mid + 1
                        continue
                    }
                    if (value > target) {
                        high = mid - 1
                        continue
                    }
                    result = mid
                } else {
                    result = -low - 1
                }

                // A miss is stored as -low - 1, and inv() turns that back into low.
                return if (result < 0) result.inv() else result
            }
        }

        fun throwNonFiniteError(lexer: JsonLexer, result: Number) {
            val message = "Unexpected special floating-point value " + result + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'"
            lexer.fail(lexer.currentPosition, message)
            // fail() does not return
            throw NullPointerException()
        }

        fun <T> ensureSerializable(supplier: x4_2<T>): x4_2<T> {
            // Suppliers that are already wrapped come back unchanged, so a second call adds no new
            // layer. Serializable suppliers get y4_2 and the rest get z4_2.
            if (supplier !is z4_2<*> && supplier !is y4_2<*>) {
                return if (supplier is Serializable) y4_2(supplier) else z4_2(supplier)
            }

            return supplier
        }
    }
}
