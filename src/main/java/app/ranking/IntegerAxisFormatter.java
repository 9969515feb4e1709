package app.ranking;

/**
 * Axis labels drop the fraction: (int) truncates toward zero, so 2.9 gives "2", -2.9 gives "-2"
 * and NaN gives "0".
 */
public final class IntegerAxisFormatter extends f8.c_2 {

    @Override // f8.c_2
    public final String a(float f) {return String.valueOf((int)f);}

}
