/*
 * Callback that receives the new canvas width, height and density as floats.
 */
package unnamed;

public interface SizeListener {

  void onSizeChanged(float canvasWidth, float canvasHeight, float canvasDensity);
}
