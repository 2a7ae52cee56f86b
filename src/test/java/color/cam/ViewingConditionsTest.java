/*
 * Checks that the shared default viewing conditions hold the expected background ratio, exponent
 * and induction factor, and that every other derived value is finite and positive.
 */
package color.cam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ViewingConditionsTest {

    @Test
    public void defaultConditionsAreTheCam16DefaultsAndFinite() {
        ViewingConditions vc = ViewingConditions.DEFAULT;

        // Mid grey (L* 50) over the D65 white's Y of 100.
        assertEquals(0.1842, vc.backgroundRatio, 1e-3);
        // Matches CAM16's z = 1.48 + sqrt(n): 1.48 + sqrt(0.1842) = 1.48 + 0.429 ≈ 1.909.
        assertEquals(1.909, vc.zExponent, 1e-3);
        assertEquals(0.69, vc.chromaticInduction, 1e-3);
        float[] values = {vc.achromaticResponse, vc.brightnessFactor, vc.surroundFactor, vc.luminanceAdaptation,
                vc.luminanceAdaptationRoot, vc.rgbScaling[0], vc.rgbScaling[1], vc.rgbScaling[2]};
        for (float value : values) {
            assertTrue(Float.isFinite(value) && value > 0f);
        }
    }
}
