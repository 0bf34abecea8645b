/*
 * Stand-in for the ad SDK: it shows no ad. showAtStart hands the start back to the MIDlet, and
 * showAtEnd ends it, as the SDK does once its ad is over.
 */
package unnamed;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {

    public static boolean startMainApp;
    private BibleStudy midlet;

    public VservManager(MIDlet midlet, Hashtable config) {
        this.midlet = (BibleStudy) midlet;
    }

    public void showAtStart() {
        midlet.constructorMainApp();
        startMainApp = true;
        midlet.startApp();
    }

    public void showAtEnd() {
        midlet.destroyApp(true);
        midlet.notifyDestroyed();
    }
}
