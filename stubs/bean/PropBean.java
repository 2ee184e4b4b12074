// Stand-in for the FaceUnity UI kit's PropBean (not served): a prop (sticker) item of a control view's list; its callers read no member of it.
package bean;

public class PropBean {
}
