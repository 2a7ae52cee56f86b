// Stand-in for two Play Billing parameter builders the build merged under one shortened name
// (compat.f_2): kind 13 builds a purchase flow's ProductDetailsParams (i the product details, j the
// offer token, read by j2.e_2), kind 14 a product query's Product (i the id, j the type). Play
// billing is not rebuilt here.
package compat;

import j2.o_2;

public final class f_2 {
    public final int kind;
    public Object i;
    public String j;

    public f_2(int kind, Object unused) {
        this.kind = kind;
    }

    /** Builds the product query entry. */
    public o_2 f() {
        return new o_2((String) this.i, this.j);
    }
}
