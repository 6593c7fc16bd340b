package comparison.distance;

/**
 * Distance of two labels: 0 when they are equal, else a fixed value.
 *
 */
public class IdentityDistance {

    double value;

    public IdentityDistance() {
        this(1.0d);
    }

    public IdentityDistance(double value) {
        this.value = value;
    }

    public double distance(Object o1, Object o2) {
        // A null o1 throws NullPointerException. Equal labels cost 0, all others cost value.
        return o1.equals(o2) ? 0 : value;
    }
}
