// Stands in for an internal owner type of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public class q91 {
    public Target c;

    public interface Target {
        void Q1(lq value);
    }
}
