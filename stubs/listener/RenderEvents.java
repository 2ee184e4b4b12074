// Stand-in for the FaceUnity beauty SDK's renderer listener, under the name the code gives it: besides set-up, size and reset (OnGlRendererListener), each frame before it is drawn, its output, and the AI tick after a draw. The stand-in renderer draws nothing, so only the first three are called.
package listener;

import com.faceunity.core.listener.OnGlRendererListener;

import render.FrameData;
import render.RenderOutput;
import render.data.FrameMatrices;

public interface RenderEvents extends OnGlRendererListener {
    void onAiTick();

    void onFrameReady(FrameData frame);

    void onOutputReady(RenderOutput outputData, FrameMatrices matrices);
}
