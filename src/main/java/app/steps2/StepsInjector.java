package app.steps2;

import com.callenia.run2gather.service.IdleModeReceiver;
import com.callenia.run2gather.service.RestartReceiver;

/**
 * Member injection of the receivers, implemented by the application component (receivers have no
 * component of their own). BaseReceiver calls it.
 */
public interface StepsInjector {

    void injectRestartReceiver(RestartReceiver receiver);

    void injectIdleModeReceiver(IdleModeReceiver receiver);
}
