// Stand-in for the FaceUnity UI kit's PropCustomBean (not served): a custom prop item of a control view's list; its callers read no member of it.
package bean;

public class PropCustomBean {
}
