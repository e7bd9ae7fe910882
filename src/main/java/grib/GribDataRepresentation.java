package grib;

import java.util.Calendar;

/** How a record's values are to be read: parameter name, valid time, bitmap and decimal scale. */
public class GribDataRepresentation {
    public String parameterName;
    public Calendar validTime;
    public boolean bmsExists;
    public int decimalScale;

    public GribDataRepresentation(String parameterName, Calendar validTime, boolean bmsExists, int decimalScale) {
        this.parameterName = parameterName;
        this.validTime = validTime;
        this.bmsExists = bmsExists;
        this.decimalScale = decimalScale;
    }

    public String getParameterName() {
        return parameterName;
    }

    /** Reference time plus forecast time, or the end of the interval for accumulated or averaged fields; in UTC. */
    public Calendar getValidTime() {
        return validTime;
    }

    public boolean bmsExists() {
        return bmsExists;
    }

    public int getDecimalScale() {
        return decimalScale;
    }
}
