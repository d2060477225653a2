// Stand-in for the QuadFlask colour picker's OnColorChangedListener (com.flask.colorpicker),
// which Maven Central does not serve: told each colour the wheel settles on.
package i6;

public interface d_2 {
    void a(int selectedColor);
}
