package app.ranking;

import app.serial.SerialFunction;

import java.util.function.Function;

/**
 * The cast fails with ClassCastException if TO_STRING returns something other than a String.
 */
public final class ToStringFunction implements Function {

    @Override
    public final Object apply(Object object) {return (String) SerialFunction.TO_STRING.invoke(object);}

}
