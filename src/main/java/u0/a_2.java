package u0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * The settings of the two Json instances that read and write the server's answers (see
 * app/di/SwitchingProvider cases 1 and 5), as the builder blocks passed to JsonKt.Json. Both read
 * leniently and skip keys the models do not know; the same settings stand in app/serial/
 * SerialFunction kinds 11 and 12.
 */
public final class a_2 {

    /** MemberApi's Json (case 1): lenient, unknown keys skipped, input values not coerced. */
    public static final Function1<JsonBuilder, Unit> n = builder -> {
        builder.setLenient(true);
        builder.setIgnoreUnknownKeys(true);
        builder.setCoerceInputValues(false);
        return Unit.INSTANCE;
    };

    /**
     * TagApi's Json (case 5): as n, and a null or unknown value for a property with a default
     * takes the default; output is pretty-printed.
     */
    public static final Function1<JsonBuilder, Unit> o = builder -> {
        builder.setIgnoreUnknownKeys(true);
        builder.setLenient(true);
        builder.setCoerceInputValues(true);
        builder.setPrettyPrint(true);
        return Unit.INSTANCE;
    };

    private a_2() {
    }
}
