package geo;

/**
 * A latitude/longitude box. x1/y1 and x2/y2 are the two corners as given to set, x being latitude;
 * minLat, maxLat, minLon and maxLon the same box ordered.
 */
public class GeoBounds {
    public double minLat, maxLat, minLon, maxLon;
    public double x1, y1, x2, y2;

    public void set(double lat1, double lon1, double lat2, double lon2) {
        x1 = lat1;
        y1 = lon1;
        x2 = lat2;
        y2 = lon2;
        minLat = Math.min(lat1, lat2);
        maxLat = Math.max(lat1, lat2);
        minLon = Math.min(lon1, lon2);
        maxLon = Math.max(lon1, lon2);
    }
}
