package grib;

/** What a record lookup asks for besides name and time: level type, level value and category. */
public class RecordRequest {
    public int levelType;
    public int levelValue;
    public int category;

    public RecordRequest(int levelType, int levelValue, int category) {
        this.levelType = levelType;
        this.levelValue = levelValue;
        this.category = category;
    }
}
