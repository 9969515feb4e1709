package app.rewards

import app.ads.AdMobRewardManager
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * Passes the reward of a watched AdMob rewarded ad to the reward pool's listeners, under the
 * request the pool is serving. Kind 2 is the only one the app builds.
 */
class RewardEarnedListener(val manager: AdMobRewardManager, val kind: Int) : OnUserEarnedRewardListener {

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        manager.currentType?.let { type -> manager.listeners.forEach { it.callback.onUserEarnedReward(type) } }
    }
}
