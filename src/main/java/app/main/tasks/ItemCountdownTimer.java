package app.main.tasks;

import android.os.CountDownTimer;

import com.callenia.run2gather.R;

import java.util.Locale;

import app.databinding.HomeBinding;

/**
 * The wait until the next mission plus, counted down on a home row: each second the row shows
 * the time left (hh:mm:ss); at the end the button is enabled with the two-state background and
 * the text is cleared, as a row whose wait is already over is bound.
 */
public final class ItemCountdownTimer extends CountDownTimer {
    public final HomeBinding binding;
    public final HomeHolder holder;

    public ItemCountdownTimer(HomeBinding binding, HomeHolder holder, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000L;
        binding.setDisplayName(String.format(Locale.getDefault(), "%02d:%02d:%02d",
                seconds / 3600L, seconds / 60L % 60L, seconds % 60L));
    }

    @Override
    public void onFinish() {
        binding.actionButton.setEnabled(true);
        binding.actionButton.setBackground(binding.actionButton.getContext().getResources()
                .getDrawable(R.drawable.bg_round_white_2state, binding.actionButton.getContext().getTheme()));
        binding.setDisplayName("");
    }
}
