// Stand-in for the FaceUnity UI kit's BgSegGreenMenuBean (not served): a green-screen menu item of a control view's list; its callers read no member of it.
package bean;

public class BgSegGreenMenuBean {
}
