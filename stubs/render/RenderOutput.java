// Stand-in for the FaceUnity beauty SDK's render output, under the name the code gives it (nothing is rendered here): the texture drawn and its size.
package render;

public class RenderOutput {
    public final int texture;
    public final int width;
    public final int height;

    public RenderOutput(int texture, int width, int height) {
        this.texture = texture;
        this.width = width;
        this.height = height;
    }
}
