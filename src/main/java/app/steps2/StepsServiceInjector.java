package app.steps2;

import com.callenia.run2gather.service.GameTestService;
import com.callenia.run2gather.service.StepCountService;

/**
 * Member injection of the services, implemented by the service component. BaseService calls it.
 */
public interface StepsServiceInjector {

    void injectStepCountService(StepCountService service);

    void injectGameTestService(GameTestService service);
}
