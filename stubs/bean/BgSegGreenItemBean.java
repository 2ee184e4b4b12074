// Stand-in for the FaceUnity UI kit's BgSegGreenItemBean (not served): a green-screen background item of a control view's list; its callers read no member of it.
package bean;

public class BgSegGreenItemBean {
}
