/*
 * Computes the default CAM16 viewing conditions once, when the class loads, from ColorMath's white
 * point, mid-gray luminance and adaptation matrix, and stores them in DEFAULT. The constructor
 * only assigns its ten arguments to public final fields. The static block derives those values in
 * order: white-point responses, chromatic induction, degree of adaptation and channel scaling,
 * luminance adaptation, background factors, and finally the achromatic response of white.
 */
package color.cam;

import colorutil.ColorMath;

public final class ViewingConditions {

  public final float backgroundRatio;
  public final float achromaticResponse;
  public final float brightnessFactor;
  public final float surroundFactor;
  public final float chromaticInduction;
  public final float chromaticityFactor;
  public final float[] rgbScaling;
  public final float luminanceAdaptation;
  public final float luminanceAdaptationRoot;
  public final float zExponent;

  public ViewingConditions(
      float n,
      float achromaticResponse,
      float brightness,
      float surroundRatio,
      float chromaticInduction,
      float chromaticityFactor,
      float[] rgbScaling,
      float luminanceAdaptation,
      float luminanceAdaptationRoot,
      float zExponent) {
    this.backgroundRatio = n;
    this.achromaticResponse = achromaticResponse;
    this.brightnessFactor = brightness;
    this.surroundFactor = surroundRatio;
    this.chromaticInduction = chromaticInduction;
    this.chromaticityFactor = chromaticityFactor;
    this.rgbScaling = rgbScaling;
    this.luminanceAdaptation = luminanceAdaptation;
    this.luminanceAdaptationRoot = luminanceAdaptationRoot;
    this.zExponent = zExponent;
  }

  public static final ViewingConditions DEFAULT;

  static {

    float[] whitePoint = ColorMath.whitePoint;
    // 63.66197723675813 is 200 / PI
    float adaptingLuminance = (float) (ColorMath.midGrayLuminance() * 63.66197723675813 / 100.0);
    float[][] matrix = ColorMath.adaptationMatrix;

    float Xw = whitePoint[0];
    float Yw = whitePoint[1];
    float Zw = whitePoint[2];

    // White point converted with the adaptation matrix.
    float rW = matrix[0][0] * Xw + matrix[0][1] * Yw + matrix[0][2] * Zw;
    float gW = matrix[1][0] * Xw + matrix[1][1] * Yw + matrix[1][2] * Zw;
    float bW = matrix[2][0] * Xw + matrix[2][1] * Yw + matrix[2][2] * Zw;

    float inductionOffset;
    float inductionBase;
    // The surround factor is 1.0, which is at least 0.9, so the first branch runs and
    // chromaticInduction is 0.100000046 + 0.59, about 0.69.
    if (1.0F >= 0.9) {
      inductionOffset = 0.100000046F;
      inductionBase = 0.59F;
    } else {
      inductionOffset = 0.12999998F;
      inductionBase = 0.525F;
    }
    float chromaticInduction = inductionOffset + inductionBase;

    // CAM16 chromatic adaptation.
    float degreeOfAdaptation =
        (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
    double degree = degreeOfAdaptation;
    if (degree > 1.0) {
      degreeOfAdaptation = 1.0F;
    } else if (degree < 0.0) {
      degreeOfAdaptation = 0.0F;
    }

    // Each channel scale is D * 100 / whiteChannel + 1 - D. With D = 1 this normalizes that white
    // channel to 100; with D = 0 the scale is 1.
    float[] rgbScaling = {
        100.0F / rW * degreeOfAdaptation + 1.0F - degreeOfAdaptation,
        100.0F / gW * degreeOfAdaptation + 1.0F - degreeOfAdaptation,
        100.0F / bW * degreeOfAdaptation + 1.0F - degreeOfAdaptation};

    // FL blends k^4 * La with 0.1 * (1 - k^4)^2 * cbrt(5 * La), where k = 1 / (5La + 1).
    float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
    float k4 = k * k * k * k;
    float k4F = 1.0F - k4;
    float fl = 0.1F * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;

    // n is mid-gray's luminance relative to the white's Y. z = 1.48 + sqrt(n) and nbb = 0.725 /
    // n^0.2 follow from it, and nbb fills both the brightness and the surround fields.
    float n = ColorMath.midGrayLuminance() / whitePoint[1];
    double nDouble = n;
    float z = (float) Math.sqrt(nDouble) + 1.48F;
    float nbb = 0.725F / (float) Math.pow(nDouble, 0.2);

    float rA = (float) Math.pow(rgbScaling[0] * fl * rW / 100.0, 0.42);
    float gA = (float) Math.pow(rgbScaling[1] * fl * gW / 100.0, 0.42);
    float bA = (float) Math.pow(rgbScaling[2] * fl * bW / 100.0, 0.42);

    // The achromatic response of white weights the compressed red, green and blue responses 2 : 1
    // : 0.05 and scales the sum by nbb.
    float aW =
        (400.0F * bA / (bA + 27.13F) * 0.05F
            + (rA * 400.0F / (rA + 27.13F) * 2.0F + gA * 400.0F / (gA + 27.13F)))
          * nbb;

    DEFAULT =
        new ViewingConditions(n,
            aW,
                nbb,
                nbb,
                chromaticInduction,
            1.0F,
                rgbScaling,
                 fl, (float) Math.pow(fl, 0.25), z);
  }
}
