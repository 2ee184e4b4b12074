// Stand-in for the FaceUnity UI kit's BodyBeautyBean (not served): a body-shaping item of a control view's list; its callers read no member of it.
package bean;

public class BodyBeautyBean {
}
