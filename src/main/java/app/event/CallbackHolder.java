/*
 * Implements FarmListener while keeping a reference to the EventLotteryFragment it was created
 * for.
 */
package app.event;

import farm.FarmListener;

public final class CallbackHolder implements FarmListener {
    public final EventLotteryFragment owner;

    public CallbackHolder(EventLotteryFragment owner) {
        this.owner = owner;
    }
}
