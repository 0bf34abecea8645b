/*
 * Builds the help and about screen: a fixed text block, a row of three link buttons and an ad
 * banner, with Back and Exit commands. Each link button's listener calls one of three methods that
 * pass a stored URL to the MIDlet's platformRequest and then call destroyApp(false); any exception
 * there shows an error dialog instead. Back builds and shows a fresh Biblical list screen. Exit
 * hands a configuration table to VservManager for the end ad, guarded by a static flag so that
 * this happens once.
 */
package unnamed;

import com.downjuu.ads.AdBanner;
import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Container;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class About extends Form implements ActionListener {

    BibleStudy midlet;
    Command back;
    Command support;
    Button policy;
    Button feedback;
    String SupportUrl = "http://www.appvendor.example";
    String FBUrl = "http://www.facebook.com/exampleuser";
    String twitterUrl = "https://twitter.com/exampleuser";
    private Button phone;
    private Button web;
    private Button webb;
    private Container cntaboutdev;
    private TextArea txtdevp;
    private Button supportweb;
    private Button fbweb;
    private Button twitterweb;
    private AdBanner adbanner;
    private final Command exit;
    /**
     * These three fields are static, so every About instance shares them; Biblical keeps its own
     * separate copies with the same names.
     */
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    static boolean isEndInstanceRunning;

    public About(final BibleStudy midlet) {
        this.midlet = midlet;

        setScrollable(false);

        setTransitionInAnimator(CommonTransitions.createFade(400));

        setTitle("Help/ About Us");

        //about the app
        txtdevp = new TextArea();
        txtdevp.setText(
                "Bible Ministries\nVersion 1.0 \nhuru.\n\n Bible Ministries app allows you to understand the fundammental ideas of the gospel and know more about gospel.\nWhether you are a teaching or simply learning the bible, bible study app is important for you.\n\n\nFor more info,contact our support website ");
        // Half of the form height as read while the form is still being built.
        txtdevp.setPreferredH(getHeight()/2);
        txtdevp.setEditable(false);
        supportweb = new Button("Support WebSite");
        fbweb = new Button();
        twitterweb = new Button();
        // Both icons load in one try block, so if the first image fails the second is not
        // attempted and both buttons keep no icon.
        try {
            fbweb.setIcon(Image.createImage("/res/fb.png"));
            twitterweb.setIcon(Image.createImage("/res/twitter.png"));

        } catch (IOException ex) {
            ex.printStackTrace();
        }
        supportweb.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                SupportAccessWeb();
            }
        });
        fbweb.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                FBAccessWeb();
            }
        });

        twitterweb.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                TwitWebAccess();
            }
        });


        Container GenCont = new Container(new BorderLayout());

        Container supportCont = new Container(new BoxLayout(BoxLayout.X_AXIS));

        supportCont.addComponent(fbweb);
        supportCont.addComponent(twitterweb);
        supportCont.addComponent(supportweb);

        Container contText = new Container(new BoxLayout(BoxLayout.X_AXIS));
        contText.addComponent(txtdevp);
              
        // requestAd is called before the banner is placed; its preferred height is one eighth of
        // the form height.
        adbanner = new AdBanner(midlet);
        adbanner.requestAd();
        adbanner.setPreferredH(getHeight()/8);

        // Links go along the top, the text in the centre and the ad at the bottom of the
        // BorderLayout container.
        GenCont.addComponent(BorderLayout.NORTH, supportCont);
        GenCont.addComponent(BorderLayout.CENTER, contText);        
        GenCont.addComponent(BorderLayout.SOUTH, adbanner);
        back = new Command("Back");
        exit = new Command("Exit");

        addComponent(GenCont);

        addCommand(back);
        addCommand(exit);

        addCommandListener(this);
    }

    /**
     * Any exception from platformRequest or destroyApp is caught here and reported in a dialog;
     * which dialog button was pressed is not used.
     */
    public void SupportAccessWeb() {
        try {
            midlet.platformRequest(SupportUrl);
            midlet.destroyApp(false);
        } catch (Exception e) {
            System.out.println("Cannot Connect");
            Dialog.show("Web Error", "Web Error", "Ok", "Cancel");
        }
    }

    public void FBAccessWeb() {
        try {
            midlet.platformRequest(FBUrl);
            midlet.destroyApp(false);
        } catch (Exception e) {
            System.out.println("Cannot Connect");
            Dialog.show("Web Error", "Web Error", "Ok", "Cancel");
        }
    }

    public void TwitWebAccess() {
        try {
            midlet.platformRequest(twitterUrl);
            midlet.destroyApp(false);
        } catch (Exception e) {
            System.out.println("Cannot Connect");
            Dialog.show("Web Error", "Web Error", "Ok", "Cancel");
        }
    }

    public void actionPerformed(ActionEvent ae) {
        // Back builds a new Biblical screen rather than reusing the earlier one, so its list is
        // filled again from the MIDlet's generalVector.
        if (ae.getCommand().equals(back)) {
            new Biblical(midlet).show();
            
        }
        if (ae.getCommand().equals(exit)) {

            vservMidlet = midlet;
            // The flag is set before the manager is built and never reset in this class, so a
            // second Exit press on any About screen returns here without starting another end ad.
            if (isEndInstanceRunning) {
                return;
            }
            isEndInstanceRunning = true;
            configHashTable = new Hashtable();

            configHashTable.put("staticAdOnlyOnFailure", "false");

            configHashTable.put("zoneId", "YOUR_VSERV_ZONE_ID");
            configHashTable.put("viewMandatory", "true");

            configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");

            configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");

            configHashTable.put("staticAdPosition", "0");
            configHashTable.put("staticAdTemplate", "staticAd_end.txt");
            configHashTable.put("showAds", "true");
            // The keys match the start-ad table in BibleStudy except for the end template;
            // showAtEnd takes over from here.
            new VservManager(vservMidlet, configHashTable).showAtEnd();
            return;

        }

    }
}
