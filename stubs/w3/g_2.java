package w3;

import jj2000.j2k.util.ParameterList;

/** Stand-in for the JPEG 2000 decoder that GribRecordBDS.decodeJpeg2000 calls: hands on to JJ2000 (edu.ucar:jj2000), jj2000.j2k.util.ParameterList. */
public class g_2 extends ParameterList {
    public g_2() {
        super();
    }

    public g_2(g_2 defaults) {
        super(defaults);
    }

    /** getBooleanParameter(String) */
    public boolean b(String name) {
        return getBooleanParameter(name);
    }
}
