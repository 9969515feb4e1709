package app.main.tasks;

import android.os.CountDownTimer;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HomeBinding;

/**
 * The home list's row holder of the shared list adapter (MultiViewAdapter): keeps the row's
 * binding and the mission plus countdown that the row's last bind started.
 */
public final class HomeHolder extends RecyclerView.ViewHolder {
    public final HomeBinding binding;
    public CountDownTimer countDownTimer;

    public HomeHolder(HomeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
