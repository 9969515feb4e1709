package app.steps2;

/**
 * What StepManager tells each owner registered with setListener: today's count and walking time,
 * the sensor state and the start of a new day. StepListener is the implementation; its type picks
 * the owner (service, farm screen or home screen).
 */
public interface StepCounterCallback {

    void onDateChange();

    /**
     * flag is true when setListener replays the current totals to a newly registered owner and
     * false for a count that just changed.
     */
    void onStepUpdate(int steps, long duration, String tag, boolean flag);

    void onStateChanged(int systemStep, int stepSensorToday, int accelerationSensorToday, String message, String state, boolean started, boolean stepSensor, boolean accelerationSensor);

    /**
     * A count that just changed, as StepManager reports it after each sensor event.
     */
    default void notify(int steps, long duration, String tag) {
        onStepUpdate(steps, duration, tag, false);
    }
}
