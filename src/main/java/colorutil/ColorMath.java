package colorutil;

/**
 * Colour-science constants for CAM16: the D65 white point, the CAM16 adaptation matrix (XYZ to
 * cone responses) and the luminance of mid grey.
 */
public final class ColorMath {
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};

    public static final float[][] adaptationMatrix = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    private ColorMath() {
    }

    /** Relative luminance Y (0 to 100) of L* 50, the CIELAB inverse at mid grey. */
    public static float midGrayLuminance() {
        float fy = (50.0f + 16.0f) / 116.0f;
        // fy is 66/116, about 0.569, and cubed times 100 that gives a Y of about 18.42.
        return fy * fy * fy * 100.0f;
    }
}
