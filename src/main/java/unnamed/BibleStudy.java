/*
 * Entry point of the MIDlet: startApp first asks VservManager to show a start ad, and once
 * VservManager.startMainApp is set it runs startMainApp a single time. startMainApp initialises
 * the LWUIT display and theme, shows a splash form and loads the story records into generalVector
 * through the DataProcessor. It then shows the Biblical list screen, which reads that vector.
 * constructorMainApp must have created the vector and the processor before startMainApp runs.
 */
package unnamed;

import com.downjuu.ads.AdBanner;
import com.kitet.foundation.DataProcessor;
import com.sun.lwuit.Command;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.plaf.UIManager;
import com.sun.lwuit.util.Resources;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.midlet.MIDlet;

public class BibleStudy extends MIDlet {

    Form frmSplash;
    public Biblical bible;
    private AdBanner adbannerDialog1;
    Vector generalVector;
    DataProcessor processor;
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    /**
     * Static guard so that, of the startApp calls made before the start ad finishes, only the
     * first builds a VservManager.
     */
    static boolean isStartInstanceRunning;

    //splash is where we welcome users of the mobile version of application
    void Splash() {
        frmSplash = new Form("Loading Data.please wait...");
        frmSplash.setScrollable(false);

        // The size is read from the new form and used both for the label and to scale the image so
        // it fills it.
        int Height = frmSplash.getHeight();
        int Width = frmSplash.getWidth();

        //Sets the background color to black
        frmSplash.getStyle().setBgColor(0);
        // Any failure loading or scaling the image is only logged; the splash still shows with its
        // black background.
        try {
            Label image1 = new Label();
            image1.setPreferredW(Width);
            image1.setPreferredH(Height);

            image1.getStyle().setBgColor(0xffffff);
            image1.setIcon(Image.createImage("/res/load.jpg").scaled(Width, Height));

            frmSplash.addComponent(image1);

        } catch (Exception ex) {
            System.err.println("Error message" + ex.getMessage());
        }
        //allows a smooth transition from splash screen to the main interface
        //the timer is 1000 milliseconds
        //transition animation is fade
        frmSplash.setTransitionOutAnimator(CommonTransitions.createFade(1000));

        frmSplash.show();
    }

    public void startMainApp() {


        // Display.init must run before any LWUIT form or resource below is created.
        Display.init(this);

        try {
            // The first theme in the resource file is applied; on IOException the default theme
            // stays in effect.
            Resources r = Resources.open("/res/sexy.res");
            UIManager.getInstance().setThemeProps(r.getTheme(r.getThemeResourceNames()[0]));
        } catch (IOException io) {
        }

        Splash();


        try {
            // Loading runs on the calling thread while the splash is visible. If processor is null
            // or loading throws, the catch shows the dialog and generalVector keeps its earlier
            // contents, so the list screen built next may be empty.
            processor.loadModels("http://appvendor.example/data/Bible Ministries/bible.php");
            generalVector = processor.getModels();

        } catch (Exception ex) {
            Dialog dialog = new Dialog("Network Error");
            TextArea t = new TextArea();
            t.setEditable(false);
            t.setText("Couldn't connect to the internet.Check your network and try again.");
            dialog.addComponent(t);
            adbannerDialog1 = new AdBanner(this);
            adbannerDialog1.requestAd();
            adbannerDialog1.setPreferredW(dialog.getPreferredW());
            adbannerDialog1.getStyle().setBgTransparency(0);
            dialog.addComponent(adbannerDialog1);
            dialog.getStyle().setBgColor(0);
            dialog.addCommand(new Command("Ok"));
            dialog.show();
        }

        // This is reached whether or not loading succeeded; Biblical reads midlet.generalVector in
        // a background thread.
        bible = new Biblical(this);
        bible.show();

    }

    public void pauseMainApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    public void pauseApp() {
        // Pauses are passed on only once the main app has been allowed to start.
        if (!VservManager.startMainApp) {
            return;
        }
        pauseMainApp();
    }

    public void constructorMainApp() {

        generalVector = new Vector();
        processor = new DataProcessor();
    }

    protected void startApp() {
        // After the start ad, the platform calls startApp again and this branch runs startMainApp
        // once; a later resume keeps the screen that was shown.
        if (VservManager.startMainApp) {
            if (bible == null) {
                startMainApp();
            }
            return;
        }
        if (isStartInstanceRunning) {
            return;
        }
        // The flag is set before the table is built and is never cleared, so any later call that
        // comes before startMainApp is set returns above.
        isStartInstanceRunning = true;
        configHashTable = new Hashtable();

        configHashTable.put("staticAdOnlyOnFailure", "false");
        configHashTable.put("staticAdTemplate", "staticAd_start.txt");
        configHashTable.put("zoneId", "YOUR_VSERV_ZONE_ID");
        configHashTable.put("viewMandatory", "true");
        configHashTable.put("staticAdPosition", "0");
        configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
        configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
        configHashTable.put("showAds", "true");

        new VservManager(this, configHashTable).showAtStart();


    }
}
