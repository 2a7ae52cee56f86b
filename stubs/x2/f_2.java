// Stand-in for the ads SDK's ad request (the ad network is not rebuilt here), built from its
// builder.
package x2;

public final class f_2 {
    public final g2.f_2 builder;

    public f_2(g2.f_2 builder) {
        this.builder = builder;
    }
}
