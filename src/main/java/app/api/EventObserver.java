/*
 * Adapts a Kotlin function into a lifecycle Observer of OneShotEvent, using a flag stored on each
 * event to decide whether to call it.
 */
package app.api;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class EventObserver<T> implements Observer<OneShotEvent<T>>
{
    public final Function1<? super T, ?> callback;
    
    // Passes each event's content to the callback only the first time it is observed.
    @Override
    public void onChanged(OneShotEvent<T> value) {
        OneShotEvent<T> event = value;
        T content;
        // The flag lives on the event, so once any observer consumes it, all others see nothing.
        // The flag is set even when content is null, and the callback is then skipped.
        if (event.handled) {
            content = null;
        } else {
            event.handled = true;
            content = event.content;
        }
        if (content != null) {
            this.callback.invoke(content);
        }
    }
    
    public EventObserver(final Function1<? super T, ?> callback) {
        this.callback = callback;
    }
}
