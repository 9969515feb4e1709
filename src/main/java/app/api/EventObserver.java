package app.api;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class EventObserver implements Observer
{
    public final Function1 callback;
    
    // Passes each event's content to the callback only the first time it is observed.
    @Override
    public void onChanged(Object value) {
        // Any value that is not a OneShotEvent throws ClassCastException here.
        OneShotEvent event = (OneShotEvent) value;
        Object content;
        if (event.handled) {
            content = null;
        } else {
            event.handled = true;
            content = event.content;
        }
        // Null content still marks the event handled but is never passed on.
        if (content != null) {
            this.callback.invoke(content);
        }
    }
    
    public EventObserver(final Function1 callback) {
        this.callback = callback;
    }
}
