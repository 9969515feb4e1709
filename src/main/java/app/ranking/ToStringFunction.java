package app.ranking;

import java.util.function.Function;

/**
 * Turns one digit character into its one-letter string, for Collectors.joining.
 */
public final class ToStringFunction implements Function<Object, String> {

    @Override
    public final String apply(Object object) {return String.valueOf(object);}

}
