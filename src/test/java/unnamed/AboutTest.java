/*
 * Drives the app's About screen in a headless emulator with no stories server, so the Network
 * Error dialog comes first. The steps run in name order on one running app, each starting where
 * the last one left off.
 */
package unnamed;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** About/Help, the vendor's pages and Exit from About, with no stories server. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AboutTest {

    @BeforeClass
    public static void start() throws Exception {
        // Nothing listens on the free port given as proxy, so loading the stories fails and the
        // error dialog shows.
        Phone.start(Phone.freePort());
        Phone.waitFor(new String[] {"Network Error\n"});
        Phone.command("Ok");
        Phone.waitFor(new String[] {"Bible Ministries\n"});
    }

    @Test
    public void step1AboutShowsItsButtonsAndBackReturns() throws Exception {
        // (icon) marks a row drawn with an image, as Phone.screen prints it.
        String[] about = {"Help/ About Us\n(icon)\n(icon)\nSupport WebSite\nBible Ministries\nVersion 1.0", "[Back]", "[Exit]"};
        Phone.command("About/Help");
        Phone.waitFor(about);
        Phone.command("Back");
        Phone.waitFor(new String[] {"Bible Ministries\n", "[About/Help]"});
        Phone.command("About/Help");
        Phone.waitFor(about);
    }

    @Test
    public void step2FacebookTwitterAndSupportGoToTheDevice() throws Exception {
        // FIRE opens the focused row and DOWN moves one row; the expected texts are matched in the
        // emulator's printed output, which Phone.screen appends.
        Phone.key(Phone.FIRE);
        Phone.waitFor(new String[] {"following URL: http://www.facebook.com/exampleuser"});
        Phone.key(Phone.DOWN);
        Phone.key(Phone.FIRE);
        Phone.waitFor(new String[] {"following URL: https://twitter.com/exampleuser"});
        Phone.key(Phone.DOWN);
        Phone.key(Phone.FIRE);
        Phone.waitFor(new String[] {"following URL: http://www.appvendor.example"});
    }

    @Test
    public void step3ExitOnAboutEndsTheApp() throws Exception {
        Phone.command("Exit");
        // Launcher is the title expected once the app has ended.
        Phone.waitFor(new String[] {"Launcher\n"});
    }
}
