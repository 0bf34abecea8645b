/*
 * Runs the app against StoriesServer, which is started on a free port used as the app's proxy and
 * fed a temporary file of tab-separated title and content lines. The steps run in name order on
 * one app, each from where the last left off: the list, a story through a pause and resume, then
 * Exit.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

import server.StoriesServer;

/** Start, a story and Exit from the main screen, against the stories server stand-in. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StoriesTest {

    /**
     * The titles appear with tags removed and &amp; turned into &, as the list's renderer shows
     * them.
     */
    static final String[] LIST = {"Bible Ministries\nCreation\nThe Flood & Noah\nExodus\n", "[About/Help]", "[Exit]"};

    @BeforeClass
    public static void start() throws Exception {
        File stories = File.createTempFile("stories", ".txt");
        stories.deleteOnExit();
        FileOutputStream out = new FileOutputStream(stories);
        // The second story holds tags and entities, so both the list and the story view show them
        // removed.
        out.write("Creation\tIn the beginning\nThe <b>Flood</b> &amp; Noah\t<p>Forty days of &quot;rain&quot;</p>\nExodus\tOut of Egypt\n".getBytes("UTF-8"));
        out.close();
        // The server's actual port, obtained through port 0, becomes the app's proxy port.
        Phone.start(StoriesServer.start(0, stories.getPath()).getAddress().getPort());
    }

    @Test
    public void step1StartListsEveryTitle() throws Exception {
        Phone.waitFor(LIST);
    }

    @Test
    public void step2StoryOpensAndBackReturnsToTheList() throws Exception {
        Phone.waitFor(LIST);
        // DOWN moves from the first row to the second, The Flood & Noah, which FIRE then opens.
        Phone.key(Phone.DOWN);
        Phone.key(Phone.FIRE);
        String[] story = {"The Flood & Noah\nForty days of \"rain\"\n", "[Back]"};
        Phone.waitFor(story);
        // A pause and a resume, as for a call, keep the story on the screen.
        MIDletBridge.getMIDletAccess().pauseApp();
        MIDletBridge.getMIDletAccess().startApp();
        Phone.waitFor(story);
        Phone.command("Back");
        Phone.waitFor(LIST);
    }

    @Test
    public void step3ExitOnTheMainScreenEndsTheApp() throws Exception {
        Phone.command("Exit");
        Phone.waitFor(new String[] {"Launcher\n"});
    }
}
