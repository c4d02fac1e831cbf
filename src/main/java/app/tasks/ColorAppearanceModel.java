/*
 * Builds one shared set of viewing-condition constants once, in a static initializer, and exposes
 * it as DEFAULT. A white-point array is multiplied by a 3x3 matrix to get three channel values. A
 * discounting degree, per-channel gains, a luminance factor and a background ratio are derived
 * from them. The adapted white then passes through a compressive response to give the achromatic
 * value, and the constructor only stores its arguments.
 */
package app.tasks;

/** Precomputed default viewing conditions for the color appearance model. */
public final class ColorAppearanceModel {
  public final float achromaticResponse;
  public final float fl;
  public final float flRoot;
  public final float n;
  public final float nbb;
  public final float nc;
  public final float ncb;
  public final float[] rgbD;
  public final float surround;
  public final float z;

  public static final ColorAppearanceModel DEFAULT;

  public ColorAppearanceModel(
      float n,
      float achromaticResponse,
      float nbb,
      float ncb,
      float surround,
      float nc,
      float[] rgbD,
      float fl,
      float flRoot,
      float z) {
    this.n = n;
    this.achromaticResponse = achromaticResponse;
    this.nbb = nbb;
    this.ncb = ncb;
    this.surround = surround;
    this.nc = nc;
    // The caller's array is stored without copying, so writes to it after construction show
    // through rgbD.
    this.rgbD = rgbD;
    this.fl = fl;
    this.flRoot = flRoot;
    this.z = z;
  }

  static {
    float[] whitePoint = com.bumptech.glide.OoOoOo0O0o0oO0o0.WHITE_POINT_D65;

    float Lv = (float)(com.bumptech.glide.OoOoOo0O0o0oO0o0.yFromLstar50() * 63.66197723675813 / 100.0);

    float[][] matrix = com.bumptech.glide.OoOoOo0O0o0oO0o0.XYZ_TO_CAM16RGB;
    float rD = matrix[0][0] * whitePoint[0] + matrix[0][1] * whitePoint[1] + matrix[0][2] * whitePoint[2];
    float gD = matrix[1][0] * whitePoint[0] + matrix[1][1] * whitePoint[1] + matrix[1][2] * whitePoint[2];
    float bD = matrix[2][0] * whitePoint[0] + matrix[2][1] * whitePoint[1] + matrix[2][2] * whitePoint[2];

    // Both operands are constants and 1.0 is at least 0.9, so c is always 0.69.
    float c = (1.0f >= 0.9) ? 0.69f : 0.655f;
    float d = 1.0f * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-Lv - 42.0f) / 92.0f));
    float dClamp = Math.min(1.0f, Math.max(0.0f, d));

    // Each gain blends 100/channel and 1 by dClamp: at 1 it is 100/rD, and at 0 it is exactly 1.
    float rYA = 100.0f / rD * dClamp + 1.0f - dClamp;
    float gYA = 100.0f / gD * dClamp + 1.0f - dClamp;
    float bYA = 100.0f / bD * dClamp + 1.0f - dClamp;

    float k = 1.0f / (5.0f * Lv + 1.0f);
    float k4 = k * k * k * k;
    // k4 shrinks toward 0 as Lv grows, so for large Lv fl is close to 0.1 times the cube root of
    // 5*Lv.
    float fl = k4 * Lv + 0.1f * (1.0f - k4) * (1.0f - k4) * (float) Math.cbrt(Lv * 5.0);
    float n = com.bumptech.glide.OoOoOo0O0o0oO0o0.yFromLstar50() / whitePoint[1];
    float z = 1.48f + (float) Math.sqrt(n);
    float nbb = 0.725f / (float) Math.pow(n, 0.2);
    float ncb = nbb;
    float[] rgbD = new float[] { rYA, gYA, bYA };
    float xR = rYA * fl * rD;
    float xG = gYA * fl * gD;
    float xB = bYA * fl * bD;

    float rGC = (float) Math.pow(xR / 100.0, 0.42);
    float gGC = (float) Math.pow(xG / 100.0, 0.42);
    float bGC = (float) Math.pow(xB / 100.0, 0.42);
    // For non-negative input the response rises from 0 toward 400 but never reaches it, as x^0.42
    // grows against the fixed 27.13 offset.
    float rC = 400.0f * rGC / (rGC + 27.13f);
    float gC = 400.0f * gGC / (gGC + 27.13f);
    float bC = 400.0f * bGC / (bGC + 27.13f);

    float rA = 2.0f * rC + gC;
    float gA = rA + 0.05f * bC;
    float aw = gA * nbb;
    // Arguments follow constructor order: c fills surround, nc is fixed at 1.0,
    // and flRoot is the fourth root of fl.
    DEFAULT = new ColorAppearanceModel(n, aw, nbb, ncb, c, 1.0f, rgbD, fl, (float) Math.pow(fl, 0.25), z);
  }

}
