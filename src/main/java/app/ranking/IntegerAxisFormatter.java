/*
 * Formats chart axis values as whole numbers, truncating the fraction toward zero (2.9 becomes
 * "2").
 */
package app.ranking;

public final class IntegerAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {

    @Override // com.github.mikephil.charting.formatter.ValueFormatter
    public final String getFormattedValue(float f) {return String.valueOf((int)f);}

}
