// Stand-in for the ads SDK's ad request builder (the ad network is not rebuilt here).
package g2;

public final class f_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }
}
