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

/**
 * Coroutine body that checks the device's automatic time setting and greys out the date/time row
 * when it is off. It never suspends and always completes with the same result object.
 */
public final class AutoTimeCheckCoroutine extends uh.g_2 implements ai.c_2 {

    public final DateTimeViewHolder holder;

    public final HomeBinding3 binding;

    public AutoTimeCheckCoroutine(DateTimeViewHolder holder, HomeBinding3 binding, sh.e_2 continuation) {
        super(2, continuation);
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public final sh.e_2 create(Object value, sh.e_2 continuation) {
        // Each launch gets a fresh instance carrying the same holder and binding.
        return new AutoTimeCheckCoroutine(this.holder, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AutoTimeCheckCoroutine) create((qk.b0_2) scope, (sh.e_2) continuation)).invokeSuspend(oh.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        HomeBinding3 binding = this.binding;
        DateTimeViewHolder holder = this.holder;
        th.a_2 suspended = th.a_2.COROUTINE_SUSPENDED;
        ja.a_2.z(result);
        try {
            ViewDataBinding holderBinding = holder.binding;
            Context context = holderBinding.h.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            String appTag = AppUtils.TAG;
            // Warn and disable the item while automatic date and time is off.
            if (Settings.Global.getInt(context.getContentResolver(), "auto_time", 0) != 1) {
                pe.a_2 logger = tm.a_2.b("fieldtrek");
                Object[] args = new Object[0];
                logger.getClass();
                pe.a_2.j(args);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append("Enable automatic date and time");
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, and both spans cover the whole text.
                // StyleSpan(1) is bold.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ffF97269")), 0, spannableStringBuilder.length(), 33);
                spannableStringBuilder.setSpan(new StyleSpan(1), 0, spannableStringBuilder.length(), 33);
                binding.subtitleText.setText(SpannableString.valueOf(spannableStringBuilder));
                // The row's own binding root is disabled, while the background change goes on the
                // holder's binding root.
                binding.h.setEnabled(false);
                View root = holderBinding.h;
                root.setBackground(
                        root.getContext().getResources().getDrawable(R.drawable.bg_round_white_disable,
                                holderBinding.h.getContext().getTheme()));
                holderBinding.I0();
            }
        } catch (Exception e) {
            pe.a_2 errorLogger = tm.a_2.b("FieldTrek");
            e.getMessage();
            Object[] errorArgs = new Object[0];
            errorLogger.getClass();
            pe.a_2.l(errorArgs);
        }
        return oh.w_2.a;
    }
}
