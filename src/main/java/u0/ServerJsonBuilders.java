package u0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * The Json builders of the two server services (SwitchingProvider cases 1 and 5). Both ignore
 * unknown keys, read leniently, put a field's default in place of a value that does not fit it and
 * pretty-print, the options that app/serial/SerialFunction's kinds 12 and 13 set.
 */
public final class ServerJsonBuilders {
    public static final Function1<JsonBuilder, Unit> MEMBER_API = ServerJsonBuilders::configure;
    public static final Function1<JsonBuilder, Unit> TAG_API = ServerJsonBuilders::configure;

    private ServerJsonBuilders() {
    }

    private static Unit configure(JsonBuilder builder) {
        builder.setIgnoreUnknownKeys(true);
        builder.setLenient(true);
        builder.setCoerceInputValues(true);
        builder.setPrettyPrint(true);
        return Unit.INSTANCE;
    }
}
