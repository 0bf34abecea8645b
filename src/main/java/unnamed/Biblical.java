package unnamed;

import com.downjuu.ads.AdBanner;
import com.shimba.util.StringUtil;
import com.sun.lwuit.Command;
import com.sun.lwuit.Container;
import com.sun.lwuit.Form;
import com.sun.lwuit.List;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.midlet.MIDlet;

/**
 * Main list screen. categoriesList and fullN are filled by a background thread, and entries at the
 * same index belong to one story.
 */
public class Biblical extends Form implements ActionListener {

    BibleStudy midlet;
    Command exit;
    Command about;
    Command BackN;
    Vector cmodels = new Vector();
    String[] categoriesList;
    String[] fullN;
    List newsList;
    Container news;
    private AdBanner adbanner;
    private AdBanner adbannerStory;
    AdBanner adbannerDialog1;
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    static boolean isEndInstanceRunning;

    public Biblical(final BibleStudy midlet) {
        this.midlet = midlet;
        setScrollable(false);
        setTitle("Bible Ministries");
        
        news = new Container();
        newsList = new List();
        // The thread reads midlet.generalVector as it is at this moment; data loaded later is not
        // seen until a new Biblical is built.
        LOADLISTINGS();     
        newsList.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                //sets in/ out  transition
                setTransitionOutAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_HORIZONTAL, false, 500));
                // The selected index is also used into categoriesList and fullN, so both arrays
                // must already be set, or a NullPointerException is thrown.
                fullNews(newsList.getSelectedIndex());
            }
        });
        newsList.setPreferredW(getWidth());
        newsList.setPreferredH((int) (getHeight() / 1.5));
        newsList.setListCellRenderer(new BiblicalRenderer());

        adbanner = new AdBanner(midlet);
        adbanner.requestAd();
        adbanner.getStyle().setBgTransparency(0);

        exit = new Command("Exit");
        about = new Command("About/Help");


        news.addComponent(newsList);
        addComponent(adbanner);
        addComponent(news);


        addCommand(exit);
        addCommand(about);
        addCommandListener(this);

    }

    public void LOADLISTINGS() {
        new Thread() {
            public void run() {


                //get all the categories and fullnews for all the categories
                String[] rnews = new String[midlet.generalVector.size()];
                String[] rfnews = new String[midlet.generalVector.size()];

                int i = 0;
                while (i < midlet.generalVector.size()) { //perform the loop depending on the records available

                    //get respective titles and contents then store them in their respective arrays
                    //the index of a title and its corresponding content is the same
                    Hashtable ht = (Hashtable) midlet.generalVector.elementAt(i);
                    rnews[i] = (String) ht.get("stories_title");
                    rfnews[i] = (String) ht.get("stories_content");

                    // A story missing its title or content throws a NullPointerException here and
                    // ends the thread, leaving both arrays unset.
                    rnews[i] = rnews[i].replace('\n', ' ');//removes line breaks
                    rfnews[i] = rfnews[i].replace('\n', ' ');//removes line breaks

                    i++;
                }
                //we have to loop depending on the records available
                for (i = 0; i < midlet.generalVector.size(); i++) {

                    Hashtable hm = (Hashtable) midlet.generalVector.elementAt(i);


                    //first let us get the categories
                    if (hm.get("stories_title") != null) {
                        //then we will set the array categoriesList
                        categoriesList = rnews;
                    }

                    //get the full news for all the categories
                    if (hm.get("stories_content") != null) {
                        //then we will set the array fullN
                        fullN = rfnews;
                    }
                    newsList.addItem(rnews[i]);

                }



            }//end of the thread
        }.start();
    }

    void fullNews(int i) {

        //this the news listing form
        Form f = new Form(StringUtil.removeHtml(StringUtil.removeHtml(categoriesList[i])));
        f.setScrollable(false);
        // A new Back command is made per story and replaces the field, so actionPerformed only
        // matches the command of the latest story form.
        BackN = new Command("Back");

        //create the textarea to  hold content

        TextArea ta = new TextArea();


        //we will need to remove html tags from the fullN
        ta.setText(StringUtil.removeHtml(fullN[i] + "\n"));
        ta.setPreferredH((int) (getHeight() / 1.9));
        ta.setEditable(false);
        adbannerStory = new AdBanner(midlet);
        adbannerStory.requestAd();
        adbannerStory.getStyle().setBgTransparency(0);


        //now  add ta to the form then show the form
        f.addComponent(ta);
        f.addComponent(adbannerStory);
        f.addCommand(BackN);
        f.addCommandListener(this);
        f.show();
    }

    public void actionPerformed(ActionEvent ae) {
        //cases for diffrent commands

        if (ae.getCommand() == about) {//show the about screen
            //sets in/ out  transition
            setTransitionOutAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_HORIZONTAL, false, 500));
            new About(midlet).show();
        }
        if (ae.getCommand() == BackN) {//show the main screen
            //sets in/ out  transition
            setTransitionOutAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_HORIZONTAL, false, 500));
            // Back rebuilds the list screen, which starts another loading thread.
            new Biblical(midlet).show();
        }
        if (ae.getCommand().equals(exit)) {
            vservMidlet = midlet;
            // The end ad is started at most once per run from this screen; later Exit presses are
            // ignored.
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
            new VservManager(vservMidlet, configHashTable).showAtEnd();
            return;

        }
    }
}
