/*
 * Holds a size and a data object whose meaning depends on the constructor: an image with a
 * rotation tag, a success marker, byte flags, adjacency lists, or a sound payload. Each method
 * casts data to the type it expects, so it fits only holders built that way.
 */
package app.picture;

import android.media.SoundPool;

import androidx.camera.core.l_2;

import com.facebook.appevents.FlushResult;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Vector;

import capture.CaptureInfo;

import contract.Holder;

import model.Payload;

public class SortableHolder implements Holder {
    public static SortableHolder instance;
    public int size;
    public Object data;

    public SortableHolder(l_2 image, String tagKey) {
        CaptureInfo imageInfo = image.F();
        if (imageInfo == null) {
            throw new IllegalArgumentException("ImageProxy has no associated ImageInfo");
        }
        // The rotation is the tag value stored under tagKey; a missing value throws rather than
        // leaving size at 0.
        Integer rotation = imageInfo.getTags().values.get(tagKey);
        if (rotation == null) {
            throw new IllegalArgumentException("ImageProxy has no associated tag");
        }
        this.size = rotation;
        this.data = image;
    }
    // 类型为3时保存 FlushResult.SUCCESS
    public SortableHolder(int kind) {
        // Other kinds leave data null and size 0, as in the instance getInstance builds.
        if (kind != 3) {
            return;
        }
        data = FlushResult.SUCCESS;
    }
    // 类型为5时建立邻接表，否则建立标记数组
    public SortableHolder(int size, int kind) {
        if (kind != 5) {
            // Any kind other than 5 gives size zeroed flags for setFlag, and size is left at 0.
            data = new byte[size];
            this.size = 0;
            return;
        }
        this.size = size;
        data = new ArrayList[size];
        // Each node gets its own list, which holds the targets of that node's outgoing edges.
        for(int i = 0; i < this.size; ++i){
            ((List[])data)[i] = new ArrayList<Integer>();
        }
    }

    public SortableHolder(Payload soundPool, int s) {
        data = soundPool;
        size = s;
    }
    public static SortableHolder getInstance(){
        if(instance == null){
            synchronized (SortableHolder.class){
                if(instance == null){
                    instance = new SortableHolder(0);
                }
            }
        }
        return instance;
    }
    public void playSound(){
        if((SoundPool)data != null){
            ((SoundPool)data).play(size, 0.1f, 0.5f, 0, 1, 1);
        }
    }
    /**
     * Stores 1 for true and 0 for false at index id.
     */
    public void setFlag(int id, boolean flag){
        ((byte[])data)[id] = (byte)(flag?1:0);
    }
    public Vector<Integer> topologicalSort(){
        // Kahn's algorithm: count incoming edges, queue nodes with none, then emit nodes and
        // release their successors; e.g. edges 0→1 and 1→2 give in-degrees [0,1,1] and order
        // 0,1,2.
        int[] inDegree = new int[size];
        for (int i = 0; i < size; i++) {
            for (Object node : ((List[])data)[i]) {
                inDegree[(Integer) node]++;
            }
        }
        Queue<Integer> queue = new LinkedList<>();
        for (int i = 0; i < size; i++) {
            if (inDegree[i] == 0) {
                queue.add(i);
            }
        }
        int count = 0;
        Vector<Integer> topOrder = new Vector<>();
        while (!queue.isEmpty()) {
            Integer poll = queue.poll();
            topOrder.add(poll);
            List<Integer> adjacent = ((List[])data)[poll];
            for (int node : adjacent) {
                if (--inDegree[node] == 0) {
                    queue.add(node);
                }
            }
            count++;
        }
        // Nodes on a cycle never reach in-degree 0, so fewer than size nodes are emitted.
        if (count != size) {
            throw new IllegalStateException("Exists a cycle in the graph");
        }
        return topOrder;
    }
}
