/*
 * Checks, as a Kotlin suspend lambda, whether the device's automatic date and time setting is on.
 * If it is off, it shows a bold coloured warning in the row's subtitle, disables the row and swaps
 * in a disabled background. create copies the holder and binding into a new instance for each
 * launch, and invoke builds one and runs invokeSuspend with Unit. invokeSuspend does all the work
 * in one pass and never suspends. The setting is read through the holder's binding context, while
 * the subtitle and enabled state are set on the separate binding passed in.
 */
package app.home;

import android.content.Context;
import android.graphics.Color;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.callenia.run2gather.R;
import kotlin.jvm.internal.Intrinsics;

import analytics.AppUtils;

import app.databinding.HomeBinding3;
import kotlin.ResultKt;
import timber.log.Timber;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class AutoTimeCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DateTimeViewHolder holder;

    public final HomeBinding3 binding;

    public AutoTimeCheckCoroutine(DateTimeViewHolder holder, HomeBinding3 binding, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AutoTimeCheckCoroutine(this.holder, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AutoTimeCheckCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        HomeBinding3 binding = this.binding;
        DateTimeViewHolder holder = this.holder;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so a failed start never reaches
        // the settings check.
        ResultKt.throwOnFailure(result);
        try {
            ViewDataBinding holderBinding = holder.binding;
            // The context comes from the holder's root view. getInt with a default of 0 treats a
            // missing auto_time entry as off, and only the value 1 counts as on.
            Context context = holderBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            String appTag = AppUtils.TAG;
            // Warn and disable the item while automatic date and time is off.
            if (Settings.Global.getInt(context.getContentResolver(), "auto_time", 0) != 1) {
                Timber.Tree logger = Timber.tag("fieldtrek");
                Object[] args = new Object[0];
                logger.getClass();
                Timber.d(null, args);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append("Enable automatic date and time");
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, covering the whole text from 0 to its
                // length; the colour string is a fully opaque ARGB value.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ffF97269")), 0, spannableStringBuilder.length(), 33);
                // StyleSpan(1) is Typeface.BOLD over the same whole-text range.
                spannableStringBuilder.setSpan(new StyleSpan(1), 0, spannableStringBuilder.length(), 33);
                binding.subtitleText.setText(SpannableString.valueOf(spannableStringBuilder));
                // Disabling the root, not just restyling it, stops the row from responding to
                // clicks.
                binding.getRoot().setEnabled(false);
                View root = holderBinding.getRoot();
                root.setBackground(
                        root.getContext().getResources().getDrawable(R.drawable.bg_round_white_disable,
                                holderBinding.getRoot().getContext().getTheme()));
                // Applies the holder binding's pending changes now rather than on the next frame.
                holderBinding.executePendingBindings();
            }
        } catch (Exception e) {
            Timber.Tree errorLogger = Timber.tag("FieldTrek");
            e.getMessage();
            Object[] errorArgs = new Object[0];
            errorLogger.getClass();
            Timber.e(null, errorArgs);
        }
        return Unit.INSTANCE;
    }
}
